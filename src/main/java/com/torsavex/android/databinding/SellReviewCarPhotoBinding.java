/*
 * Binds the sell_review_car_photo layout, whose root is itself the only bound view, an
 * AppCompatImageView. bind does no child lookup: it casts the root once and stores that one object
 * both as the root and as image.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.torsavex.android.R;

public final class SellReviewCarPhotoBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * Same object as the root; there is no separate child view.
   */
  @NonNull
  public final AppCompatImageView image;

  private SellReviewCarPhotoBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SellReviewCarPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellReviewCarPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sell_review_car_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellReviewCarPhotoBinding bind(@NonNull View rootView) {
    // With no child lookups this is the only guard, since @NonNull is not checked at runtime; the
    // exception message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is some other kind of view.
    AppCompatImageView view = (AppCompatImageView) rootView;

    return new SellReviewCarPhotoBinding((AppCompatImageView) rootView, view);
  }
}
