/*
 * Binds the pricing_tips_fragment layout, whose root is a ConstraintLayout, to four typed child
 * views: a divider, two TextViews and a RecyclerView. inflate creates the tree and hands it to
 * bind. bind checks each child in order and either returns a binding with every field set or
 * throws naming the first missing id. The constructor is private, so bind is the only path by
 * which the fields get their values.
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

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class PricingTipsFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any view class that carries this id.
   */
  @NonNull
  public final View selectViewLineDivider;

  @NonNull
  public final TextView sellCarDetailsStep4ListingPrice;

  @NonNull
  public final TextView sellCarDetailsStep4PriceTipsClose;

  @NonNull
  public final RecyclerView sellCarDetailsStep4RecyclerviewPriceTips;

  private PricingTipsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View selectViewLineDivider, @NonNull TextView sellCarDetailsStep4ListingPrice,
      @NonNull TextView sellCarDetailsStep4PriceTipsClose,
      @NonNull RecyclerView sellCarDetailsStep4RecyclerviewPriceTips) {
    this.rootView = rootView;
    this.selectViewLineDivider = selectViewLineDivider;
    this.sellCarDetailsStep4ListingPrice = sellCarDetailsStep4ListingPrice;
    this.sellCarDetailsStep4PriceTipsClose = sellCarDetailsStep4PriceTipsClose;
    this.sellCarDetailsStep4RecyclerviewPriceTips = sellCarDetailsStep4RecyclerviewPriceTips;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PricingTipsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricingTipsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and then added by hand, so bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.pricing_tips_fragment, parent, false);
    // The one-argument inflate passes a null parent with false, so it never reaches addView; a
    // caller passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricingTipsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    // Lookups run in field order, and a break leaves id at the one that failed. For example, if
    // only the close TextView is missing, the first two lookups succeed and the message names
    // sell_car_details_step4_price_tips_close.
    missingId: {
      id = R.id.select_view_line_divider;
      View selectViewLineDivider = ViewBindings.findChildViewById(rootView, id);
      if (selectViewLineDivider == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step4_listing_price;
      TextView sellCarDetailsStep4ListingPrice = ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep4ListingPrice == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step4_price_tips_close;
      TextView sellCarDetailsStep4PriceTipsClose = ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep4PriceTipsClose == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step4_recyclerview_price_tips;
      RecyclerView sellCarDetailsStep4RecyclerviewPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep4RecyclerviewPriceTips == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after all four children were found, so a root of the
      // wrong type shows up as a ClassCastException and not as a missing-id error.
      return new PricingTipsFragmentBinding((ConstraintLayout) rootView, selectViewLineDivider,
          sellCarDetailsStep4ListingPrice, sellCarDetailsStep4PriceTipsClose,
          sellCarDetailsStep4RecyclerviewPriceTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
