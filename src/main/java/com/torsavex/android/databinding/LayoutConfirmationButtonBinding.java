/*
 * Binds the confirmation button layout, exposing its LinearLayout root and one Button. inflate
 * creates the tree and passes it to bind, which throws a NullPointerException naming the button id
 * if that button is absent.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class LayoutConfirmationButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmationButton;

  private LayoutConfirmationButtonBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmationButton) {
    this.rootView = rootView;
    this.confirmationButton = confirmationButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmationButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and attaching is done below through addView, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_confirmation_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmationButtonBinding bind(@NonNull View rootView) {
    // With only one child to find, a plain if replaces the labeled block that the multi-view
    // bindings use.
    int id = R.id.confirmation_button;
    Button confirmationButton = ViewBindings.findChildViewById(rootView, id);
    if (confirmationButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LayoutConfirmationButtonBinding((LinearLayout) rootView, confirmationButton);
  }
}
