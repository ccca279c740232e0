/*
 * Binds one page of the recycler_view_gallery_fragment_item layout: a FrameLayout root holding a
 * zoomable PhotoView image plus a video play overlay with its icon. Either inflate overload builds
 * the tree and passes it to bind. bind casts the root first, then looks up the three children in
 * order, returning an instance or throwing on the first failure.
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
import com.github.chrisbanes.photoview.PhotoView;

public final class RecyclerViewGalleryFragmentItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, because bind takes this field from the root itself rather than by
   * id lookup.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final PhotoView image;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final LinearLayout videoPlayOverlay;

  private RecyclerViewGalleryFragmentItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frame, @NonNull PhotoView image, @NonNull ImageView playIcon,
      @NonNull LinearLayout videoPlayOverlay) {
    this.rootView = rootView;
    this.frame = frame;
    this.image = image;
    this.playIcon = playIcon;
    this.videoPlayOverlay = videoPlayOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewGalleryFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewGalleryFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_view_gallery_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewGalleryFragmentItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any missing-view check.
      FrameLayout frame = (FrameLayout) rootView;

      id = R.id.image;
      // The lookup's result is assigned to a PhotoView, from the chrisbanes photoview library. A
      // view with this id of another type would fail the cast instead of returning null.
      PhotoView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.video_play_overlay;
      LinearLayout videoPlayOverlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayOverlay == null) {
        break missingId;
      }

      return new RecyclerViewGalleryFragmentItemBinding((FrameLayout) rootView, frame, image,
          playIcon, videoPlayOverlay);
    }
    // id holds the last id set before the break. If image and play_icon are found but
    // video_play_overlay is not, the message names video_play_overlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
