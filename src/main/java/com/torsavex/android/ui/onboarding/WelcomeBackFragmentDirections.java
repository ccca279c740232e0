/*
 * Provides static factory methods for navigation actions the welcome-back screen can trigger. Each
 * method passes its arguments unchanged to WelcomeGraphDirections and returns that result. No
 * action classes are defined here, and the declared return types are either NavDirections or
 * nested types of MainGraphDirections.
 */
package com.torsavex.android.ui.onboarding;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.torsavex.android.MainGraphDirections;
import com.torsavex.android.WelcomeGraphDirections;
import com.torsavex.android.analytics.eventstream.EventStreamEvent.Search;
import com.torsavex.android.analytics.model.LeadSource;
import com.torsavex.android.data.SearchFilterParcel;
import com.torsavex.android.permissions.model.PhoneCall;
import com.torsavex.android.ui.sellerinventory.SellerInventoryArgs;

public class WelcomeBackFragmentDirections {
  /**
   * The private constructor keeps the class as a holder of static methods only.
   */
  private WelcomeBackFragmentDirections() {
  }

  /**
   * This is the only method here whose name has no counterpart in the home screen's action set; it
   * returns a plain NavDirections toward home.
   */
  public static NavDirections actionGlobalNavigationHome() {
    return WelcomeGraphDirections.actionGlobalNavigationHome();
  }

  /**
   * The nullability annotations are not enforced at this layer, so any null handling comes from
   * the delegated call.
   */
  public static MainGraphDirections.ActionSrp actionSrp(@NonNull SearchFilterParcel searchFilterParcel,
      @Nullable Search searchEvent, @Nullable String searchTrackingName) {
    return WelcomeGraphDirections.actionSrp(searchFilterParcel, searchEvent, searchTrackingName);
  }

  public static NavDirections actionLocateVinHelper() {
    return WelcomeGraphDirections.actionLocateVinHelper();
  }

  public static MainGraphDirections.ActionListingDetails actionListingDetails() {
    return WelcomeGraphDirections.actionListingDetails();
  }

  public static MainGraphDirections.ActionContactSeller actionContactSeller(@Nullable String sellerId,
      @NonNull LeadSource leadSource, @NonNull String listingId) {
    return WelcomeGraphDirections.actionContactSeller(sellerId, leadSource, listingId);
  }

  public static MainGraphDirections.ActionUploadPhotos actionUploadPhotos(@NonNull Uri[] photos) {
    return WelcomeGraphDirections.actionUploadPhotos(photos);
  }

  public static MainGraphDirections.ActionThankYouPage actionThankYouPage(@NonNull String sellerName,
      @NonNull String sellerEmail, @NonNull LeadSource leadSource, @NonNull String listingId) {
    return WelcomeGraphDirections.actionThankYouPage(sellerName, sellerEmail, leadSource, listingId);
  }

  public static NavDirections actionPricingTips() {
    return WelcomeGraphDirections.actionPricingTips();
  }

  public static NavDirections actionPhotoGuidelines() {
    return WelcomeGraphDirections.actionPhotoGuidelines();
  }

  public static NavDirections actionSellLookup() {
    return WelcomeGraphDirections.actionSellLookup();
  }

  public static MainGraphDirections.ActionPhoneCall actionPhoneCall(@NonNull PhoneCall phoneCall) {
    return WelcomeGraphDirections.actionPhoneCall(phoneCall);
  }

  /**
   * The return type is declared as MainGraphDirections.ActionSellerInventory even though the value
   * comes from WelcomeGraphDirections.
   */
  public static MainGraphDirections.ActionSellerInventory actionSellerInventory(@NonNull SellerInventoryArgs sellerInventoryArgs, @Nullable SearchFilterParcel searchFilterParcel, @Nullable Search searchEvent) {
    return WelcomeGraphDirections.actionSellerInventory(sellerInventoryArgs, searchFilterParcel, searchEvent);
  }
}
