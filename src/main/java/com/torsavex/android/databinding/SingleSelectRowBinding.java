/*
 * Binds a layout whose root view is a single MaterialRadioButton with no children, so the binding
 * holds only that root. inflate creates the view, and bind checks it for null and casts it; no id
 * lookups take place.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.torsavex.android.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class SingleSelectRowBinding implements ViewBinding {
  @NonNull
  private final MaterialRadioButton rootView;

  private SingleSelectRowBinding(@NonNull MaterialRadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSelectRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSelectRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; the radio button is attached by the addView call
    // below when requested.
    View root = inflater.inflate(R.layout.single_select_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSelectRowBinding bind(@NonNull View rootView) {
    // With no id lookup to fail first, this explicit null check is the only guard before the cast;
    // a root of another type fails with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SingleSelectRowBinding((MaterialRadioButton) rootView);
  }
}
