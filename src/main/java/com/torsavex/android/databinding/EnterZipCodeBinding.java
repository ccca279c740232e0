/*
 * Provides typed access to the zip code input of enter_zip_code, whose root is a LinearLayout.
 * inflate produces the tree and hands it to bind. bind requires the TextInputEditText zip_code and
 * then the TextInputLayout zip_code_layout, failing with a NullPointerException that names the
 * first id not found.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EnterZipCodeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText zipCode;

  @NonNull
  public final TextInputLayout zipCodeLayout;

  /**
   * zipCode and zipCodeLayout come from separate lookups in bind, so each id must be found on its
   * own before construction.
   */
  private EnterZipCodeBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText zipCode,
      @NonNull TextInputLayout zipCodeLayout) {
    this.rootView = rootView;
    this.zipCode = zipCode;
    this.zipCodeLayout = zipCodeLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterZipCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterZipCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, not by the inflater; attachToParent true with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.enter_zip_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterZipCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.zip_code;
      TextInputEditText zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }

      // Checked after zip_code, so when both are missing the error names zip_code.
      id = R.id.zip_code_layout;
      TextInputLayout zipCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new EnterZipCodeBinding((LinearLayout) rootView, zipCode, zipCodeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
