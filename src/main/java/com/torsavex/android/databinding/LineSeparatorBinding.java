/*
 * Wraps the root view of the line_separator layout, and no child views are bound. inflate builds
 * the layout and passes its root to bind. bind only checks that root for null before storing it,
 * and getRoot returns that same view.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsavex.android.R;

public final class LineSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LineSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; adding it to the parent is a
    // separate step that requires a non-null parent.
    View root = inflater.inflate(R.layout.line_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineSeparatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LineSeparatorBinding(rootView);
  }
}
