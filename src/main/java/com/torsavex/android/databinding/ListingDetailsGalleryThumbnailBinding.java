/*
 * Gives typed access to the gallery thumbnail layout: its root FrameLayout, plus an image and a
 * linear layout inside it. inflate builds R.layout.listing_details_gallery_thumbnail and passes
 * the root to bind, which returns the binding or throws naming the first missing child ID.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class ListingDetailsGalleryThumbnailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout videoPlayOverlay;

  private ListingDetailsGalleryThumbnailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frame, @NonNull ImageView image,
      @NonNull LinearLayout videoPlayOverlay) {
    this.rootView = rootView;
    this.frame = frame;
    this.image = image;
    this.videoPlayOverlay = videoPlayOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingDetailsGalleryThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDetailsGalleryThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attachment happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.listing_details_gallery_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingDetailsGalleryThumbnailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // frame is the root itself rather than a looked-up child, so it has no ID check. The cast
      // throws ClassCastException if the root is not a FrameLayout, and the frame and rootView
      // fields then refer to the same view.
      FrameLayout frame = (FrameLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.video_play_overlay;
      LinearLayout videoPlayOverlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayOverlay == null) {
        break missingId;
      }

      return new ListingDetailsGalleryThumbnailBinding((FrameLayout) rootView, frame, image,
          videoPlayOverlay);
    }
    // Example: if image is missing, id is R.id.image and the message ends in id/image, as
    // video_play_overlay is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
