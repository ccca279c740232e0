/*
 * Wraps the ui_radio_button layout, whose root is itself a MaterialRadioButton, so bind looks up
 * no children and only checks and casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torsavex.android.LayoutIds;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class RadioButtonBinding {
  public final MaterialRadioButton rootView;

  public RadioButtonBinding(MaterialRadioButton rootView) {
    this.rootView = rootView;
  }

  public MaterialRadioButton getRoot() {
    return rootView;
  }

  public static RadioButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.ui_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RadioButtonBinding bind(View rootView) {
    // With no child lookup to fail, this is the only check on the root. A non-null root of another
    // type fails at the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RadioButtonBinding((MaterialRadioButton) rootView);
  }
}
