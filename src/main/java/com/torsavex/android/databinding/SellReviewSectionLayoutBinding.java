/*
 * Gives typed access to sell_review_section_layout, a LinearLayoutCompat root holding a
 * RecyclerView and a subtitle TextView. The inflate overloads feed the inflated root to bind,
 * which finds rvSellListingInfo and then tvSubtitle by ID and throws NullPointerException naming
 * the first one absent.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class SellReviewSectionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Only the view reference is held; no adapter or layout manager is set here, so callers attach
   * those before any rows show.
   */
  @NonNull
  public final RecyclerView rvSellListingInfo;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public static SellReviewSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SellReviewSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null; inflating detached and then adding
    // keeps the returned view the section root.
    View root = inflater.inflate(R.layout.sell_review_section_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private SellReviewSectionLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvSellListingInfo, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.rvSellListingInfo = rvSellListingInfo;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public static SellReviewSectionLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      // The RecyclerView is checked first, so a layout lacking both views reports
      // rvSellListingInfo.
      id = R.id.rvSellListingInfo;
      RecyclerView rvSellListingInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvSellListingInfo == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new SellReviewSectionLayoutBinding((LinearLayoutCompat) rootView, rvSellListingInfo,
          tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
