/*
 * Binds the deal_gauge_analysis_modal layout, whose root is a RelativeLayout, to eight typed
 * TextView fields plus the root. Creation flows from either inflate overload into bind. bind
 * resolves each id in declaration order, stops at the first one absent and reports it by resource
 * name. The private constructor runs only once all eight views are found, so every public field is
 * non-null on a returned instance.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class DealGaugeAnalysisModalBinding implements ViewBinding {
  /**
   * Root view, reachable through getRoot; bind casts the given view to RelativeLayout, so any
   * other root type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind checks only that each of these TextViews is present, not their text or visibility.
   */
  @NonNull
  public final TextView addOnPackages;

  @NonNull
  public final TextView exteriorInterior;

  @NonNull
  public final TextView featureUpgrades;

  @NonNull
  public final TextView originalMsrp;

  @NonNull
  public final TextView priceGraphPrice;

  @NonNull
  public final TextView ratingsReviews;

  @NonNull
  public final TextView supplyDemand;

  @NonNull
  public final TextView vehicleHistory;

  /**
   * Private, so instances are built only by bind after all eight lookups succeed; it only stores
   * the references.
   */
  private DealGaugeAnalysisModalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addOnPackages, @NonNull TextView exteriorInterior,
      @NonNull TextView featureUpgrades, @NonNull TextView originalMsrp,
      @NonNull TextView priceGraphPrice, @NonNull TextView ratingsReviews,
      @NonNull TextView supplyDemand, @NonNull TextView vehicleHistory) {
    this.rootView = rootView;
    this.addOnPackages = addOnPackages;
    this.exteriorInterior = exteriorInterior;
    this.featureUpgrades = featureUpgrades;
    this.originalMsrp = originalMsrp;
    this.priceGraphPrice = priceGraphPrice;
    this.ratingsReviews = ratingsReviews;
    this.supplyDemand = supplyDemand;
    this.vehicleHistory = vehicleHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealGaugeAnalysisModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealGaugeAnalysisModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; with attachToParent true,
    // addView is called on it, so it must then be non-null.
    View root = inflater.inflate(R.layout.deal_gauge_analysis_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealGaugeAnalysisModalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // For example, with original_msrp absent, add_on_packages, exterior_interior and
    // feature_upgrades are found, the fourth lookup returns null, and the exception names
    // original_msrp while the last four ids are never searched.
    missingId: {
      id = R.id.add_on_packages;
      TextView addOnPackages = ViewBindings.findChildViewById(rootView, id);
      if (addOnPackages == null) {
        break missingId;
      }

      id = R.id.exterior_interior;
      TextView exteriorInterior = ViewBindings.findChildViewById(rootView, id);
      if (exteriorInterior == null) {
        break missingId;
      }

      id = R.id.feature_upgrades;
      TextView featureUpgrades = ViewBindings.findChildViewById(rootView, id);
      if (featureUpgrades == null) {
        break missingId;
      }

      id = R.id.original_msrp;
      TextView originalMsrp = ViewBindings.findChildViewById(rootView, id);
      if (originalMsrp == null) {
        break missingId;
      }

      id = R.id.price_graph_price;
      TextView priceGraphPrice = ViewBindings.findChildViewById(rootView, id);
      if (priceGraphPrice == null) {
        break missingId;
      }

      id = R.id.ratings_reviews;
      TextView ratingsReviews = ViewBindings.findChildViewById(rootView, id);
      if (ratingsReviews == null) {
        break missingId;
      }

      id = R.id.supply_demand;
      TextView supplyDemand = ViewBindings.findChildViewById(rootView, id);
      if (supplyDemand == null) {
        break missingId;
      }

      id = R.id.vehicle_history;
      TextView vehicleHistory = ViewBindings.findChildViewById(rootView, id);
      if (vehicleHistory == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the cast requires the bound root to be a
      // RelativeLayout.
      return new DealGaugeAnalysisModalBinding((RelativeLayout) rootView, addOnPackages,
          exteriorInterior, featureUpgrades, originalMsrp, priceGraphPrice, ratingsReviews,
          supplyDemand, vehicleHistory);
    }
    // Converts the failed numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps partly bound instances from reaching callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
