/*
 * Binds the sell_review_car_thumbnail layout, whose root AppCompatImageView is the single bound
 * view. inflate passes the inflated root to bind, which checks it for null, casts it and uses the
 * same object for both rootView and thumbnail.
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

public final class SellReviewCarThumbnailBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * Refers to the same view that getRoot returns.
   */
  @NonNull
  public final AppCompatImageView thumbnail;

  private SellReviewCarThumbnailBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView thumbnail) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SellReviewCarThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellReviewCarThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; with attachToParent true, addView below attaches it, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.sell_review_car_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellReviewCarThumbnailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException when bind gets a view that is not an
    // AppCompatImageView.
    AppCompatImageView view = (AppCompatImageView) rootView;

    return new SellReviewCarThumbnailBinding((AppCompatImageView) rootView, view);
  }
}
