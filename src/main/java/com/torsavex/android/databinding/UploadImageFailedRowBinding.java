/*
 * Binds the upload_image_failed_row layout: a ConstraintLayout root with an image view imageCar
 * and three AppCompatTextViews, separator, textDelete and textRetry. inflate produces the row and
 * hands it to bind, which fetches each child by id in the order the fields are declared. The
 * resulting object holds only final references, so the row's children can be read repeatedly
 * without further lookups. Any missing child aborts binding with a NullPointerException.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class UploadImageFailedRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageCar;

  @NonNull
  public final AppCompatTextView separator;

  @NonNull
  public final AppCompatTextView textDelete;

  @NonNull
  public final AppCompatTextView textRetry;

  private UploadImageFailedRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageCar, @NonNull AppCompatTextView separator,
      @NonNull AppCompatTextView textDelete, @NonNull AppCompatTextView textRetry) {
    this.rootView = rootView;
    this.imageCar = imageCar;
    this.separator = separator;
    this.textDelete = textDelete;
    this.textRetry = textRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadImageFailedRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadImageFailedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the method returns the row itself. With attachToParent true,
    // the row is appended to parent as its last child.
    View root = inflater.inflate(R.layout.upload_image_failed_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadImageFailedRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the shared error below.
    int id;
    // The four lookups share one exit: the first null breaks out with id naming that child. A row
    // missing both textDelete and textRetry therefore reports only textDelete.
    missingId: {
      id = R.id.imageCar;
      AppCompatImageView imageCar = ViewBindings.findChildViewById(rootView, id);
      if (imageCar == null) {
        break missingId;
      }

      id = R.id.separator;
      AppCompatTextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textDelete;
      AppCompatTextView textDelete = ViewBindings.findChildViewById(rootView, id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.textRetry;
      AppCompatTextView textRetry = ViewBindings.findChildViewById(rootView, id);
      if (textRetry == null) {
        break missingId;
      }

      // The cast assumes the row's root is a ConstraintLayout. Any other root type throws
      // ClassCastException, even after all four lookups succeed.
      return new UploadImageFailedRowBinding((ConstraintLayout) rootView, imageCar, separator,
          textDelete, textRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
