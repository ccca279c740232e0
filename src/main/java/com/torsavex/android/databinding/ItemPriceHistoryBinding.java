/*
 * Binds the item_price_history layout, whose root is a FrameLayout, to typed fields. Those fields
 * are three text views, two vertical Guidelines and an inner ConstraintLayout. inflate builds the
 * tree and hands it to bind. bind looks up all six children by id in field order and returns the
 * binding only if each is present. Otherwise it throws a NullPointerException with the first
 * missing resource name. getRoot exposes the FrameLayout, while priceLayout is a separate child
 * inside it.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class ItemPriceHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView date;

  /**
   * Both guidelines are required like every other field, so removing either from the layout makes
   * bind throw.
   */
  @NonNull
  public final Guideline guidelineVertical33;

  @NonNull
  public final Guideline guidelineVertical67;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceDifference;

  /**
   * Found by id as a child, so it is a different object from rootView, which is a FrameLayout.
   */
  @NonNull
  public final ConstraintLayout priceLayout;

  private ItemPriceHistoryBinding(@NonNull FrameLayout rootView, @NonNull TextView date,
      @NonNull Guideline guidelineVertical33, @NonNull Guideline guidelineVertical67,
      @NonNull TextView price, @NonNull TextView priceDifference,
      @NonNull ConstraintLayout priceLayout) {
    this.rootView = rootView;
    this.date = date;
    this.guidelineVertical33 = guidelineVertical33;
    this.guidelineVertical67 = guidelineVertical67;
    this.price = price;
    this.priceDifference = priceDifference;
    this.priceLayout = priceLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does that only when attachToParent is true, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_price_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceHistoryBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    // For example, if guideline_vertical67 is absent, date and guideline_vertical33 pass, the
    // break leaves id at R.id.guideline_vertical67, and price onward are never looked up.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.guideline_vertical33;
      Guideline guidelineVertical33 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical33 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical67;
      Guideline guidelineVertical67 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical67 == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_difference;
      TextView priceDifference = ViewBindings.findChildViewById(rootView, id);
      if (priceDifference == null) {
        break missingId;
      }

      id = R.id.price_layout;
      ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all six children are found. A root of another
      // type gives ClassCastException, not the missing-view error.
      return new ItemPriceHistoryBinding((FrameLayout) rootView, date, guidelineVertical33,
          guidelineVertical67, price, priceDifference, priceLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
