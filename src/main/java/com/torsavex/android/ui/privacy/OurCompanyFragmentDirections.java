/*
 * Supplies navigation directions by forwarding each call to the static factory of the same name on
 * MainGraphDirections, passing every argument unchanged and in the same order. The class holds no
 * state and needs no call order, since each method is an independent one-line pass-through.
 */
package com.torsavex.android.ui.privacy;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.torsavex.android.MainGraphDirections;
import com.torsavex.android.analytics.eventstream.EventStreamEvent;
import com.torsavex.android.analytics.model.LeadSource;
import com.torsavex.android.data.SearchFilterParcel;
import com.torsavex.android.permissions.model.PhoneCall;
import com.torsavex.android.ui.sellerinventory.SellerInventoryArgs;

public class OurCompanyFragmentDirections {
  /**
   * The private constructor keeps the class from being instantiated, so only its static methods
   * are used.
   */
  private OurCompanyFragmentDirections() {
  }

  @NonNull
  public static MainGraphDirections.ActionListingDetails actionListingDetails() {
    return MainGraphDirections.actionListingDetails();
  }

  /**
   * shouldSortIncentive is a nullable String and is forwarded as given, with no parsing or default
   * applied here.
   */
  @NonNull
  public static MainGraphDirections.ActionSrp actionSrp(@NonNull SearchFilterParcel filter,
      @NonNull EventStreamEvent.Search originatingEvent, @Nullable String shouldSortIncentive) {
    return MainGraphDirections.actionSrp(filter, originatingEvent, shouldSortIncentive);
  }

  /**
   * originatingEvent may be null here, unlike in actionSrp where it is required.
   */
  @NonNull
  public static MainGraphDirections.ActionSellerInventory actionSellerInventory(
      @NonNull SellerInventoryArgs args, @NonNull SearchFilterParcel searchFilter,
      @Nullable EventStreamEvent.Search originatingEvent) {
    return MainGraphDirections.actionSellerInventory(args, searchFilter, originatingEvent);
  }

  /**
   * Like the other methods declared as returning plain NavDirections, this one takes no arguments.
   */
  @NonNull
  public static NavDirections actionSellLookup() {
    return MainGraphDirections.actionSellLookup();
  }

  /**
   * listingId may be null, while the lead source and originating path are required.
   */
  @NonNull
  public static MainGraphDirections.ActionContactSeller actionContactSeller(
      @Nullable String listingId, @NonNull LeadSource listingLeadSource,
      @NonNull String originatingPath) {
    return MainGraphDirections.actionContactSeller(listingId, listingLeadSource, originatingPath);
  }

  /**
   * The Uri array reference is passed straight through, with no copy made in this method.
   */
  @NonNull
  public static MainGraphDirections.ActionUploadPhotos actionUploadPhotos(
      @NonNull Uri[] existingUris) {
    return MainGraphDirections.actionUploadPhotos(existingUris);
  }

  /**
   * The parameter order is sellerComments, firstName, leadSource, lastName, and forwarding keeps
   * it. Swapping the two name strings at a call site would still compile but send each name to the
   * wrong slot.
   */
  @NonNull
  public static MainGraphDirections.ActionThankYouPage actionThankYouPage(
      @NonNull String sellerComments, @NonNull String firstName, @NonNull LeadSource leadSource,
      @NonNull String lastName) {
    return MainGraphDirections.actionThankYouPage(sellerComments, firstName, leadSource, lastName);
  }

  @NonNull
  public static MainGraphDirections.ActionPhoneCall actionPhoneCall(@NonNull PhoneCall call) {
    return MainGraphDirections.actionPhoneCall(call);
  }

  @NonNull
  public static NavDirections actionLocateVinHelper() {
    return MainGraphDirections.actionLocateVinHelper();
  }

  @NonNull
  public static NavDirections actionPricingTips() {
    return MainGraphDirections.actionPricingTips();
  }

  @NonNull
  public static NavDirections actionPhotoGuidelines() {
    return MainGraphDirections.actionPhotoGuidelines();
  }
}
