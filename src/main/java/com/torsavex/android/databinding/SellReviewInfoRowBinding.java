/*
 * Gives typed access to the sell_review_info_row layout, whose root is a ConstraintLayout holding
 * a nested info view, the lInfo LinearLayout and the tvLabel TextView. Both inflate overloads end
 * in bind, which looks the three children up by ID in that order. It wraps the info child in a
 * SellReviewInfoTextviewBinding and throws NullPointerException naming the first ID it cannot
 * find.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class SellReviewInfoRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a raw view; the view under R.id.info must be a TextView because
   * SellReviewInfoTextviewBinding.bind casts it.
   */
  @NonNull
  public final SellReviewInfoTextviewBinding info;

  @NonNull
  public final LinearLayout lInfo;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public static SellReviewInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellReviewInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, so bind always sees the row and
    // not the parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.sell_review_info_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private SellReviewInfoRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull SellReviewInfoTextviewBinding info, @NonNull LinearLayout lInfo,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.info = info;
    this.lInfo = lInfo;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static SellReviewInfoRowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.info;
      View info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }
      SellReviewInfoTextviewBinding binding_info = SellReviewInfoTextviewBinding.bind(info);

      id = R.id.lInfo;
      LinearLayout lInfo = ViewBindings.findChildViewById(rootView, id);
      if (lInfo == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new SellReviewInfoRowBinding((ConstraintLayout) rootView, binding_info, lInfo,
          tvLabel);
    }
    // id still holds the last ID tried, so if only tvLabel is missing the message names the
    // tvLabel resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
