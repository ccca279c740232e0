/*
 * Gives typed access to the gallery layout's root FrameLayout and five of its descendants, so
 * callers avoid repeated lookups. Both inflate overloads build the hierarchy from
 * R.layout.listing_details_gallery_fragment and pass it to bind. bind finds each required child by
 * ID and either returns the binding or throws, naming the first ID it could not find. bind can
 * also be used on a hierarchy inflated elsewhere, provided its root is a FrameLayout.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torsavex.android.R;

public final class ListingDetailsGalleryFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView galleryCaptionOverlay;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final LinearLayout horizontalScrollContainer;

  @NonNull
  public final ViewPager2 mainImagePager;

  @NonNull
  public final ImageView noPhotosOverlay;

  private ListingDetailsGalleryFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView galleryCaptionOverlay, @NonNull HorizontalScrollView horizontalScroll,
      @NonNull LinearLayout horizontalScrollContainer, @NonNull ViewPager2 mainImagePager,
      @NonNull ImageView noPhotosOverlay) {
    this.rootView = rootView;
    this.galleryCaptionOverlay = galleryCaptionOverlay;
    this.horizontalScroll = horizontalScroll;
    this.horizontalScrollContainer = horizontalScrollContainer;
    this.mainImagePager = mainImagePager;
    this.noPhotosOverlay = noPhotosOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingDetailsGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDetailsGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params and inflate
    // returns the layout's own root rather than parent; addView then attaches it. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.listing_details_gallery_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingDetailsGalleryFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the missing ID;
    // the block ends in a return, so the code after it runs only on failure.
    missingId: {
      id = R.id.gallery_caption_overlay;
      TextView galleryCaptionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (galleryCaptionOverlay == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll;
      HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll_container;
      LinearLayout horizontalScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollContainer == null) {
        break missingId;
      }

      id = R.id.main_image_pager;
      ViewPager2 mainImagePager = ViewBindings.findChildViewById(rootView, id);
      if (mainImagePager == null) {
        break missingId;
      }

      id = R.id.no_photos_overlay;
      ImageView noPhotosOverlay = ViewBindings.findChildViewById(rootView, id);
      if (noPhotosOverlay == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ListingDetailsGalleryFragmentBinding((FrameLayout) rootView, galleryCaptionOverlay,
          horizontalScroll, horizontalScrollContainer, mainImagePager, noPhotosOverlay);
    }
    // Example: with gallery_caption_overlay present but horizontal_scroll absent, id is
    // R.id.horizontal_scroll and the message ends in id/horizontal_scroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
