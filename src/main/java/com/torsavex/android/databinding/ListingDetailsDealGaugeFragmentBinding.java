/*
 * Binds the listing_details_deal_gauge_fragment layout: a LinearLayout root with text, image and
 * marker views beneath it. inflate creates the tree and calls bind; bind looks up eighteen
 * children by ID in a fixed order, stops at the first one that is absent, and otherwise passes all
 * of them with the root to the private constructor. The root is exposed twice, through getRoot and
 * through applyBorderForPriceGraph, which both point at one object. Fields are final and set once,
 * so a binding never changes after bind returns; callers that need fresh views must bind again.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class ListingDetailsDealGaugeFragmentBinding {
  /**
   * Kept private and returned by getRoot; it is the same LinearLayout as applyBorderForPriceGraph.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by ID: bind assigns the root itself here, so changes made through this field apply
   * to the whole layout.
   */
  @NonNull
  public final LinearLayout applyBorderForPriceGraph;

  @NonNull
  public final TextView dealGaugeAvgMarketPrice;

  @NonNull
  public final TextView dealGaugeAvgMarketPriceActual;

  @NonNull
  public final ImageView dealGaugeBlackCirc;

  @NonNull
  public final TextView dealGaugeExplain;

  /**
   * Typed as plain View, so any view class under this ID is accepted without a cast failure; only
   * absence can fail this lookup.
   */
  @NonNull
  public final View dealGaugeLine;

  @NonNull
  public final ImageView dealGaugeMarker;

  @NonNull
  public final ImageView dealGaugeMarkerAbove;

  @NonNull
  public final TextView dealGaugePoint1;

  @NonNull
  public final TextView dealGaugePoint2;

  @NonNull
  public final TextView dealGaugePoint3;

  @NonNull
  public final TextView dealGaugePoint4;

  @NonNull
  public final ImageView dealGaugePurpRec;

  @NonNull
  public final ImageView dealGaugeRecHighb;

  @NonNull
  public final ImageView dealGaugeRecLowb;

  @NonNull
  public final TextView dealGaugeTitle;

  @NonNull
  public final ConstraintLayout markerConstraintLayout;

  @NonNull
  public final TextView realPrice;

  @NonNull
  public final TextView realPriceSubtitle;

  /**
   * Private, so instances come only from bind; argument order must match the order bind passes
   * them, since many neighbours share a type and a swap would still compile.
   */
  private ListingDetailsDealGaugeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout applyBorderForPriceGraph, @NonNull TextView dealGaugeAvgMarketPrice,
      @NonNull TextView dealGaugeAvgMarketPriceActual, @NonNull ImageView dealGaugeBlackCirc,
      @NonNull TextView dealGaugeExplain, @NonNull View dealGaugeLine,
      @NonNull ImageView dealGaugeMarker, @NonNull ImageView dealGaugeMarkerAbove,
      @NonNull TextView dealGaugePoint1, @NonNull TextView dealGaugePoint2,
      @NonNull TextView dealGaugePoint3, @NonNull TextView dealGaugePoint4,
      @NonNull ImageView dealGaugePurpRec, @NonNull ImageView dealGaugeRecHighb,
      @NonNull ImageView dealGaugeRecLowb, @NonNull TextView dealGaugeTitle,
      @NonNull ConstraintLayout markerConstraintLayout, @NonNull TextView realPrice,
      @NonNull TextView realPriceSubtitle) {
    this.rootView = rootView;
    this.applyBorderForPriceGraph = applyBorderForPriceGraph;
    this.dealGaugeAvgMarketPrice = dealGaugeAvgMarketPrice;
    this.dealGaugeAvgMarketPriceActual = dealGaugeAvgMarketPriceActual;
    this.dealGaugeBlackCirc = dealGaugeBlackCirc;
    this.dealGaugeExplain = dealGaugeExplain;
    this.dealGaugeLine = dealGaugeLine;
    this.dealGaugeMarker = dealGaugeMarker;
    this.dealGaugeMarkerAbove = dealGaugeMarkerAbove;
    this.dealGaugePoint1 = dealGaugePoint1;
    this.dealGaugePoint2 = dealGaugePoint2;
    this.dealGaugePoint3 = dealGaugePoint3;
    this.dealGaugePoint4 = dealGaugePoint4;
    this.dealGaugePurpRec = dealGaugePurpRec;
    this.dealGaugeRecHighb = dealGaugeRecHighb;
    this.dealGaugeRecLowb = dealGaugeRecLowb;
    this.dealGaugeTitle = dealGaugeTitle;
    this.markerConstraintLayout = markerConstraintLayout;
    this.realPrice = realPrice;
    this.realPriceSubtitle = realPriceSubtitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingDetailsDealGaugeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from one and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDetailsDealGaugeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout root, not parent, and bind needs
    // that root. Passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.listing_details_deal_gauge_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingDetailsDealGaugeFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read the last ID tried.
    int id;
    missingId: {
      // Cast without a lookup; throws ClassCastException if the root is not a LinearLayout, before
      // any child is checked.
      LinearLayout applyBorderForPriceGraph = (LinearLayout) rootView;

      // Lookups run in field order; if several views are missing, only the first, for example
      // deal_gauge_avg_market_price ahead of real_price, is reported.
      id = R.id.deal_gauge_avg_market_price;
      TextView dealGaugeAvgMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (dealGaugeAvgMarketPrice == null) {
        break missingId;
      }

      id = R.id.deal_gauge_avg_market_price_actual;
      TextView dealGaugeAvgMarketPriceActual = ViewBindings.findChildViewById(rootView, id);
      if (dealGaugeAvgMarketPriceActual == null) {
        break missingId;
      }

      id = R.id.deal_gauge_black_circ;
      ImageView dealGaugeBlackCirc = ViewBindings.findChildViewById(rootView, id);
      if (dealGaugeBlackCirc == null) {
        break missingId;
      }

      id = R.id.deal_gauge_explain;
      TextView dealGaugeExplain = ViewBindings.findChildViewById(rootView, id);
      if (dealGaugeExplain == null) {
        break missingId;
      }

      id = R.id.deal_gauge_line;
      View dealGaugeLine = ViewBindings.findChildViewById(rootView, id);
      if (dealGaugeLine == null) {
        break missingId;
      }

      id = R.id.deal_gauge_marker;
      ImageView dealGaugeMarker = ViewBindings.findChildViewById(rootView, id);
      if (dealGaugeMarker == null) {
        break missingId;
      }

      id = R.id.deal_gauge_marker_above;
      ImageView dealGaugeMarkerAbove = ViewBindings.findChildViewById(rootView, id);
      if (dealGaugeMarkerAbove == null) {
        break missingId;
      }

      id = R.id.deal_gauge_point1;
      // dealGaugePoint1 through dealGaugePoint4 are four separate IDs, each checked on its own;
      // one missing point fails the whole bind.
      TextView dealGaugePoint1 = ViewBindings.findChildViewById(rootView, id);
      if (dealGaugePoint1 == null) {
        break missingId;
      }

      id = R.id.deal_gauge_point2;
      TextView dealGaugePoint2 = ViewBindings.findChildViewById(rootView, id);
      if (dealGaugePoint2 == null) {
        break missingId;
      }

      id = R.id.deal_gauge_point3;
      TextView dealGaugePoint3 = ViewBindings.findChildViewById(rootView, id);
      if (dealGaugePoint3 == null) {
        break missingId;
      }

      id = R.id.deal_gauge_point4;
      TextView dealGaugePoint4 = ViewBindings.findChildViewById(rootView, id);
      if (dealGaugePoint4 == null) {
        break missingId;
      }

      id = R.id.deal_gauge_purp_rec;
      ImageView dealGaugePurpRec = ViewBindings.findChildViewById(rootView, id);
      if (dealGaugePurpRec == null) {
        break missingId;
      }

      id = R.id.deal_gauge_rec_highb;
      ImageView dealGaugeRecHighb = ViewBindings.findChildViewById(rootView, id);
      if (dealGaugeRecHighb == null) {
        break missingId;
      }

      id = R.id.deal_gauge_rec_lowb;
      ImageView dealGaugeRecLowb = ViewBindings.findChildViewById(rootView, id);
      if (dealGaugeRecLowb == null) {
        break missingId;
      }

      id = R.id.deal_gauge_title;
      TextView dealGaugeTitle = ViewBindings.findChildViewById(rootView, id);
      if (dealGaugeTitle == null) {
        break missingId;
      }

      id = R.id.marker_constraint_layout;
      // Found under its own ID like the other children; the result is checked against
      // ConstraintLayout here, so a different layout class under this ID throws
      // ClassCastException.
      ConstraintLayout markerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (markerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.real_price;
      TextView realPrice = ViewBindings.findChildViewById(rootView, id);
      if (realPrice == null) {
        break missingId;
      }

      id = R.id.real_price_subtitle;
      // Last lookup; if only real_price_subtitle is absent, id still holds its ID when the break
      // fires, so the message names it.
      TextView realPriceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (realPriceSubtitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded, so every argument is non-null as the
      // annotations require; rootView is cast again though it equals applyBorderForPriceGraph.
      return new ListingDetailsDealGaugeFragmentBinding((LinearLayout) rootView,
          applyBorderForPriceGraph, dealGaugeAvgMarketPrice, dealGaugeAvgMarketPriceActual,
          dealGaugeBlackCirc, dealGaugeExplain, dealGaugeLine, dealGaugeMarker, dealGaugeMarkerAbove,
          dealGaugePoint1, dealGaugePoint2, dealGaugePoint3, dealGaugePoint4, dealGaugePurpRec,
          dealGaugeRecHighb, dealGaugeRecLowb, dealGaugeTitle, markerConstraintLayout, realPrice,
          realPriceSubtitle);
    }
    // Reached only through a break. getResourceName turns the stored ID into a name such as
    // "com.torsavex.android:id/deal_gauge_marker" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
