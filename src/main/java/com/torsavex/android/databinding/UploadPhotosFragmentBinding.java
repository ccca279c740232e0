/*
 * Binds the upload_photos_fragment layout: a LinearLayoutCompat root with a ProgressBar and three
 * TextViews for cancel, description and progress text. inflate creates the view tree and calls
 * bind. bind resolves progress_upload_photo, upload_photos_cancel, upload_photos_desc and
 * upload_progress in that order and stores them in public final fields. A missing child ends bind
 * with a NullPointerException whose message carries that child's resource name.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class UploadPhotosFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressBar progressUploadPhoto;

  @NonNull
  public final TextView uploadPhotosCancel;

  @NonNull
  public final TextView uploadPhotosDesc;

  @NonNull
  public final TextView uploadProgress;

  private UploadPhotosFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar progressUploadPhoto, @NonNull TextView uploadPhotosCancel,
      @NonNull TextView uploadPhotosDesc, @NonNull TextView uploadProgress) {
    this.rootView = rootView;
    this.progressUploadPhoto = progressUploadPhoto;
    this.uploadPhotosCancel = uploadPhotosCancel;
    this.uploadPhotosDesc = uploadPhotosDesc;
    this.uploadProgress = uploadProgress;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadPhotosFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadPhotosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.upload_photos_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadPhotosFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the shared error below.
    int id;
    // id is overwritten before every lookup and read only after a break, so it always names the
    // child that was not found.
    missingId: {
      id = R.id.progress_upload_photo;
      ProgressBar progressUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (progressUploadPhoto == null) {
        break missingId;
      }

      id = R.id.upload_photos_cancel;
      TextView uploadPhotosCancel = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotosCancel == null) {
        break missingId;
      }

      id = R.id.upload_photos_desc;
      TextView uploadPhotosDesc = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotosDesc == null) {
        break missingId;
      }

      id = R.id.upload_progress;
      TextView uploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgress == null) {
        break missingId;
      }

      // All four children were found by this point. The root is cast to LinearLayoutCompat to
      // match the field and getRoot's return type.
      return new UploadPhotosFragmentBinding((LinearLayoutCompat) rootView, progressUploadPhoto,
          uploadPhotosCancel, uploadPhotosDesc, uploadProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
