/*
 * Binds text_list_item_2, a ConstraintLayout root with two required TextViews, text1 and text2.
 * inflate passes the new tree to bind, which finds both by id and then casts the root and builds
 * the binding. If either view is missing, bind throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class TextListItem2Binding {
  public final ConstraintLayout rootView;

  public final TextView text1;

  public final TextView text2;

  public TextListItem2Binding(ConstraintLayout rootView, TextView text1, TextView text2) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TextListItem2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true it must be non-null,
    // or addView throws.
    View root = inflater.inflate(LayoutIds.text_list_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TextListItem2Binding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    // id is set before each lookup so that a break leaves it pointing at the missing view.
    missingId: {
      id = ResourceIds.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = ResourceIds.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      return new TextListItem2Binding((ConstraintLayout) rootView, text1, text2);
    }
    // If text1 is missing, text2 is never looked up, so the message names text1 only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
