/*
 * Binds the sell_review_car_gallery_layout layout, whose ConstraintLayout root holds a caption
 * TextView, a ViewPager2 and a RecyclerView. inflate hands the inflated root to bind, which looks
 * up the three by id and returns a binding only if none is missing.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class SellReviewCarGalleryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView imageCaption;

  @NonNull
  public final ViewPager2 imageViewPager;

  @NonNull
  public final RecyclerView rvImages;

  /**
   * Private; only bind constructs it, after every lookup has succeeded.
   */
  private SellReviewCarGalleryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView imageCaption, @NonNull ViewPager2 imageViewPager,
      @NonNull RecyclerView rvImages) {
    this.rootView = rootView;
    this.imageCaption = imageCaption;
    this.imageViewPager = imageViewPager;
    this.rvImages = rvImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellReviewCarGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellReviewCarGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false here; when attachToParent is true, the addView below attaches the
    // root and needs a non-null parent.
    View root = inflater.inflate(R.layout.sell_review_car_gallery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Three lookups in the order image_caption, imageViewPager, rvImages; if only rvImages is
   * absent, the first two succeed and the error names rvImages.
   */
  @NonNull
  public static SellReviewCarGalleryLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.image_caption;
      TextView imageCaption = ViewBindings.findChildViewById(rootView, id);
      if (imageCaption == null) {
        break missingId;
      }

      id = R.id.imageViewPager;
      ViewPager2 imageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPager == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or ClassCastException is thrown.
      return new SellReviewCarGalleryLayoutBinding((ConstraintLayout) rootView, imageCaption,
          imageViewPager, rvImages);
    }
    // getResourceName gives the readable package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
