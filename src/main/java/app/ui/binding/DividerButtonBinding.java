/*
 * Holds typed references to a layout's ConstraintLayout root, its MaterialDivider and its Button.
 * Both inflate overloads inflate the layout without attaching it, add it to the parent only when
 * asked, then hand the root to bind. bind looks each child up by id in a fixed order and either
 * builds the binding or throws, naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import com.google.android.material.divider.MaterialDivider;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a divider and a button.
 */
public final class DividerButtonBinding {
  public final ConstraintLayout rootView;

  public final MaterialDivider divider;

  public final Button button;

  public DividerButtonBinding(ConstraintLayout rootView,
      MaterialDivider divider, Button button) {
    this.rootView = rootView;
    this.divider = divider;
    this.button = button;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DividerButtonBinding inflate(LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root comes back standalone.
    return inflate(inflater, null, false);
  }

  public static DividerButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With false the call returns the inflated root rather than the parent, which is what bind
    // needs. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.dividerButton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DividerButtonBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed,
    // so the code after the block can report it.
    missingId: {
      id = ResourceIds.dividerButtonDivider;
      MaterialDivider divider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.dividerButtonButton;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Both children were found; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new DividerButtonBinding((ConstraintLayout) rootView, divider, button);
    }
    // getResourceName turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
