/*
 * Wraps multi_select_row, whose root is itself a MaterialCheckBox with no child views to look up,
 * so bind only checks for null and casts.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.torsavex.android.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class MultiSelectRowBinding implements ViewBinding {
  @NonNull
  private final MaterialCheckBox rootView;

  private MultiSelectRowBinding(@NonNull MaterialCheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSelectRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSelectRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Builds layout params from parent without attaching. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.multi_select_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSelectRowBinding bind(@NonNull View rootView) {
    // With no id lookups, this is the only guard before the cast. The cast throws
    // ClassCastException for a root of any other type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MultiSelectRowBinding((MaterialCheckBox) rootView);
  }
}
