/*
 * Wraps the sell_review_info_textview layout, whose root is a single TextView, so there are no
 * child lookups: bind only checks for null and casts the root.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsavex.android.R;

public final class SellReviewInfoTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as the root view; both fields point at one TextView.
   */
  @NonNull
  public final TextView tvInfo;

  @NonNull
  public static SellReviewInfoTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SellReviewInfoTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sell_review_info_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private SellReviewInfoTextviewBinding(@NonNull TextView rootView, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static SellReviewInfoTextviewBinding bind(@NonNull View rootView) {
    // Runs despite the NonNull annotation, so a null argument fails here with the message rootView
    // rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the passed view is not a TextView.
    TextView tvInfo = (TextView) rootView;

    return new SellReviewInfoTextviewBinding((TextView) rootView, tvInfo);
  }
}
