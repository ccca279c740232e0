/*
 * Gives typed access to the gallery main-image layout's root FrameLayout and four descendants: an
 * image, two text views and a linear layout. inflate builds the hierarchy from
 * R.layout.listing_details_gallery_main_image and passes it to bind. bind resolves each child by
 * ID in a fixed order and either returns the binding or throws for the first ID not found.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class ListingDetailsGalleryMainImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView galleryImage;

  @NonNull
  public final TextView indexTextView;

  @NonNull
  public final TextView stockPhotoOverlay;

  @NonNull
  public final LinearLayout videoPlayOverlay;

  private ListingDetailsGalleryMainImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView galleryImage, @NonNull TextView indexTextView,
      @NonNull TextView stockPhotoOverlay, @NonNull LinearLayout videoPlayOverlay) {
    this.rootView = rootView;
    this.galleryImage = galleryImage;
    this.indexTextView = indexTextView;
    this.stockPhotoOverlay = stockPhotoOverlay;
    this.videoPlayOverlay = videoPlayOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingDetailsGalleryMainImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDetailsGalleryMainImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's root for bind;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.listing_details_gallery_main_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingDetailsGalleryMainImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break from this labeled block skips the return and leaves id set to the ID whose lookup
    // returned null.
    missingId: {
      id = R.id.gallery_image;
      ImageView galleryImage = ViewBindings.findChildViewById(rootView, id);
      if (galleryImage == null) {
        break missingId;
      }

      id = R.id.indexTextView;
      TextView indexTextView = ViewBindings.findChildViewById(rootView, id);
      if (indexTextView == null) {
        break missingId;
      }

      id = R.id.stock_photo_overlay;
      TextView stockPhotoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (stockPhotoOverlay == null) {
        break missingId;
      }

      id = R.id.video_play_overlay;
      LinearLayout videoPlayOverlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayOverlay == null) {
        break missingId;
      }

      return new ListingDetailsGalleryMainImageBinding((FrameLayout) rootView, galleryImage,
          indexTextView, stockPhotoOverlay, videoPlayOverlay);
    }
    // Example: if only video_play_overlay is missing, the three earlier lookups pass, id ends as
    // R.id.video_play_overlay, and its resource name is put in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
