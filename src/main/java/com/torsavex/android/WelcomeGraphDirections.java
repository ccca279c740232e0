/*
 * Static factory for navigation directions that can be used from the welcome graph. Every method
 * except the last forwards its arguments unchanged to the same-named factory on
 * MainGraphDirections and returns that result. This lets welcome screens reach main-graph
 * destinations with the same argument objects. The home action is built here instead, as an
 * argument-less ActionOnlyDirections for R.id.action_global_navigation_home.
 */
package com.torsavex.android;

import android.net.Uri;

import com.torsavex.android.analytics.eventstream.EventStreamEvent;
import com.torsavex.android.analytics.model.LeadSource;
import com.torsavex.android.data.SearchFilterParcel;
import com.torsavex.android.permissions.model.PhoneCall;
import com.torsavex.android.ui.sellerinventory.SellerInventoryArgs;

import z0.ActionOnlyDirections;
import z0.NavDirections;

public class WelcomeGraphDirections {
  /**
   * Private, so the class is only used through its static factories.
   */
  private WelcomeGraphDirections() {
  }

  public static NavDirections actionLocateVinHelper() {
    return MainGraphDirections.actionLocateVinHelper();
  }

  public static NavDirections actionSellLookup() {
    return MainGraphDirections.actionSellLookup();
  }

  public static NavDirections actionPricingTips() {
    return MainGraphDirections.actionPricingTips();
  }

  public static NavDirections actionPhotoGuidelines() {
    return MainGraphDirections.actionPhotoGuidelines();
  }

  /**
   * Arguments go in the order make, source, model, matching the MainGraphDirections call. Swapping
   * make and model would still compile, since both are strings.
   */
  public static MainGraphDirections.ActionContactSeller actionContactSeller(String make,
      LeadSource source, String model) {
    return MainGraphDirections.actionContactSeller(make, source, model);
  }

  public static MainGraphDirections.ActionUploadPhotos actionUploadPhotos(Uri[] uris) {
    return MainGraphDirections.actionUploadPhotos(uris);
  }

  public static MainGraphDirections.ActionSellerInventory actionSellerInventory(
      SellerInventoryArgs args, SearchFilterParcel parcel, EventStreamEvent.Search search) {
    return MainGraphDirections.actionSellerInventory(args, parcel, search);
  }

  public static MainGraphDirections.ActionThankYouPage actionThankYouPage(String make,
      String sellerId, LeadSource source, String model) {
    return MainGraphDirections.actionThankYouPage(make, sellerId, source, model);
  }

  public static MainGraphDirections.ActionSrp actionSrp(SearchFilterParcel parcel,
      EventStreamEvent.Search search, String text) {
    return MainGraphDirections.actionSrp(parcel, search, text);
  }

  public static MainGraphDirections.ActionPhoneCall actionPhoneCall(PhoneCall call) {
    return MainGraphDirections.actionPhoneCall(call);
  }

  public static MainGraphDirections.ActionListingDetails actionListingDetails() {
    return MainGraphDirections.actionListingDetails();
  }

  /**
   * Carries only the action ID and no argument bundle, unlike the forwarded actions that return
   * typed MainGraphDirections classes.
   */
  public static NavDirections actionGlobalNavigationHome() {
    return new ActionOnlyDirections(R.id.action_global_navigation_home);
  }
}
