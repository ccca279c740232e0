/*
 * Wraps the photo upload layout, whose NestedScrollView root holds an add-photos Button, a camera
 * image, a RecyclerView for uploaded photos and one for failed uploads, a count TextView, a bottom
 * Space and two included sub-layouts. The inflate overloads create the tree and pass it to bind,
 * which looks up each child in order. For the two included views, bind hands the found view to the
 * nested binding class's own bind. The outer holder stores those nested bindings rather than raw
 * views, so callers reach the included content through divider and failedUploadHeader.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class LayoutUploadImagesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button addPhotosCta;

  /**
   * Holds the result of LineSeparatorBinding.bind on the view with id divider, not that view
   * itself.
   */
  @NonNull
  public final LineSeparatorBinding divider;

  @NonNull
  public final UploadImageFailedHeaderBinding failedUploadHeader;

  @NonNull
  public final AppCompatImageView imageCamera;

  @NonNull
  public final RecyclerView recyclerviewUploadedPhotos;

  @NonNull
  public final RecyclerView rvFailedUploads;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final AppCompatTextView uploadedPhotoCount;

  private LayoutUploadImagesBinding(@NonNull NestedScrollView rootView,
      @NonNull Button addPhotosCta, @NonNull LineSeparatorBinding divider,
      @NonNull UploadImageFailedHeaderBinding failedUploadHeader,
      @NonNull AppCompatImageView imageCamera,
      @NonNull RecyclerView recyclerviewUploadedPhotos, @NonNull RecyclerView rvFailedUploads,
      @NonNull Space spaceBottom, @NonNull AppCompatTextView uploadedPhotoCount) {
    this.rootView = rootView;
    this.addPhotosCta = addPhotosCta;
    this.divider = divider;
    this.failedUploadHeader = failedUploadHeader;
    this.imageCamera = imageCamera;
    this.recyclerviewUploadedPhotos = recyclerviewUploadedPhotos;
    this.rvFailedUploads = rvFailedUploads;
    this.spaceBottom = spaceBottom;
    this.uploadedPhotoCount = uploadedPhotoCount;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false and the view is added to the parent manually below, so attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_upload_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadImagesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.addPhotosCta;
      Button addPhotosCta = ViewBindings.findChildViewById(rootView, id);
      if (addPhotosCta == null) {
        break missingId;
      }

      // The included view is first found as a plain View; only after the null check is it passed
      // to the nested bind.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // An exception from the nested bind is not caught here, so it leaves this method directly
      // instead of through the missing-view error below.
      LineSeparatorBinding binding_divider = LineSeparatorBinding.bind(divider);

      id = R.id.failed_upload_header;
      View failedUploadHeader = ViewBindings.findChildViewById(rootView, id);
      if (failedUploadHeader == null) {
        break missingId;
      }
      // Same two-step pattern as the divider: find and null-check the included view, then bind its
      // inner layout.
      UploadImageFailedHeaderBinding binding_failedUploadHeader =
          UploadImageFailedHeaderBinding.bind(failedUploadHeader);

      id = R.id.imageCamera;
      AppCompatImageView imageCamera = ViewBindings.findChildViewById(rootView, id);
      if (imageCamera == null) {
        break missingId;
      }

      id = R.id.recyclerviewUploadedPhotos;
      RecyclerView recyclerviewUploadedPhotos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewUploadedPhotos == null) {
        break missingId;
      }

      id = R.id.rvFailedUploads;
      RecyclerView rvFailedUploads = ViewBindings.findChildViewById(rootView, id);
      if (rvFailedUploads == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.uploadedPhotoCount;
      AppCompatTextView uploadedPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (uploadedPhotoCount == null) {
        break missingId;
      }

      // The root must be a NestedScrollView or this cast throws ClassCastException.
      return new LayoutUploadImagesBinding((NestedScrollView) rootView, addPhotosCta,
          binding_divider, binding_failedUploadHeader, imageCamera, recyclerviewUploadedPhotos,
          rvFailedUploads, spaceBottom, uploadedPhotoCount);
    }
    // The message names only an id looked up in this method; for example, a missing RecyclerView
    // with id rvFailedUploads is reported as com.torsavex.android:id/rvFailedUploads.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
