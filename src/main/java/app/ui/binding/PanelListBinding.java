/*
 * Binds the panel_list layout, a ConstraintLayout root with five required children. inflate passes
 * the new tree to bind. bind looks up layout2, layout3, layout4, panel_text and panel_row in that
 * order and stops at the first one missing, throwing with its resource name. Only when all five
 * exist is the root cast and the binding built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class PanelListBinding {
  public final ConstraintLayout rootView;

  public final LinearLayout layout2;

  public final LinearLayout layout3;

  public final LinearLayout layout4;

  /**
   * The TextView found under the id panel_text.
   */
  public final TextView text1;

  /**
   * Despite its name, a LinearLayout found under the id panel_row.
   */
  public final LinearLayout text2;

  public PanelListBinding(ConstraintLayout rootView, LinearLayout layout2,
      LinearLayout layout3, LinearLayout layout4, TextView text1,
      LinearLayout text2) {
    this.rootView = rootView;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.text1 = text1;
    this.text2 = text2;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PanelListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PanelListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the parent only shapes layout params, and the explicit addView below
    // does the attaching. That call throws if attachToParent is true and parent is null.
    View root = inflater.inflate(LayoutIds.panel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PanelListBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    // Each id is stored before its lookup so the error path below can name it. For example, if
    // layout3 is absent, layout4 and the later ids are never searched.
    missingId: {
      id = ResourceIds.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = ResourceIds.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = ResourceIds.layout4;
      LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = ResourceIds.panel_text;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = ResourceIds.panel_row;
      LinearLayout text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      return new PanelListBinding((ConstraintLayout) rootView, layout2, layout3, layout4, text1,
          text2);
    }
    // Here a missing panel_text is reported as "id/panel_text", not under the field name text1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
