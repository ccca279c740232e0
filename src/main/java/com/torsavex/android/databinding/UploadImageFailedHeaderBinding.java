/*
 * Binds the upload_image_failed_header layout: a ConstraintLayout root with an AppCompatTextView
 * header_failed_uploads and an AppCompatImageView imageFailed. Callers obtain it through inflate,
 * which always ends in bind, or call bind on a view inflated elsewhere. bind resolves both
 * children before constructing anything, so it never returns a partly bound instance.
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

public final class UploadImageFailedHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView headerFailedUploads;

  @NonNull
  public final AppCompatImageView imageFailed;

  private UploadImageFailedHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView headerFailedUploads, @NonNull AppCompatImageView imageFailed) {
    this.rootView = rootView;
    this.headerFailedUploads = headerFailedUploads;
    this.imageFailed = imageFailed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadImageFailedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadImageFailedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. Attaching waits for the explicit addView,
    // so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.upload_image_failed_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadImageFailedHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the shared error below.
    int id;
    missingId: {
      id = R.id.header_failed_uploads;
      AppCompatTextView headerFailedUploads = ViewBindings.findChildViewById(rootView, id);
      if (headerFailedUploads == null) {
        break missingId;
      }

      // Reached only after header_failed_uploads was found. If imageFailed is missing, id now
      // holds R.id.imageFailed and the error names it instead of the header.
      id = R.id.imageFailed;
      AppCompatImageView imageFailed = ViewBindings.findChildViewById(rootView, id);
      if (imageFailed == null) {
        break missingId;
      }

      return new UploadImageFailedHeaderBinding((ConstraintLayout) rootView, headerFailedUploads,
          imageFailed);
    }
    // getResourceName turns the numeric id back into its package:id/name form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
