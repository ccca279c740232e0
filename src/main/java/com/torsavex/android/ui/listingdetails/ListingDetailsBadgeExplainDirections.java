/*
 * Supplies the navigation actions reachable from the listing-details badge explanation screen,
 * each as a static factory returning a NavDirections object. Every method forwards its arguments
 * unchanged, in the same order, to the matching factory on MainGraphDirections. The destinations
 * and argument handling therefore come from that shared graph class, and this class holds no state
 * or logic of its own.
 */
package com.torsavex.android.ui.listingdetails;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.torsavex.android.MainGraphDirections;
import com.torsavex.android.analytics.eventstream.EventStreamEvent;
import com.torsavex.android.analytics.model.LeadSource;
import com.torsavex.android.analytics.model.analyticsid.SearchSource;
import com.torsavex.android.data.SearchFilterParcel;
import com.torsavex.android.permissions.model.PhoneCall;

import java.util.HashMap;

public class ListingDetailsBadgeExplainDirections {
  /**
   * The private constructor keeps the class from being instantiated; callers use only the static
   * factories.
   */
  private ListingDetailsBadgeExplainDirections() {
  }

  @NonNull
  public static MainGraphDirections.ActionCarDetailsStep1 actionCarDetailsStep1(
      @Nullable String listingId) {
    // The listing id may be null per its annotation, and no check is made here, so a null reaches
    // the destination factory as is.
    return MainGraphDirections.actionCarDetailsStep1(listingId);
  }

  @NonNull
  public static NavDirections actionMore() {
    return MainGraphDirections.actionMore();
  }

  @NonNull
  public static MainGraphDirections.ActionSrp actionSrp(
      @Nullable SearchFilterParcel searchFilter, @Nullable SearchSource srcKey,
      @NonNull EventStreamEvent.Search search, @Nullable String vehicleHistoryId) {
    // Only the search event is marked non-null; the filter, source and history id are nullable and
    // passed through without defaults.
    return MainGraphDirections.actionSrp(searchFilter, srcKey, search, vehicleHistoryId);
  }

  @NonNull
  public static MainGraphDirections.ActionSaved actionSaved() {
    return MainGraphDirections.actionSaved();
  }

  @NonNull
  public static NavDirections actionSellLookup() {
    return MainGraphDirections.actionSellLookup();
  }

  @NonNull
  public static NavDirections actionHome() {
    return MainGraphDirections.actionHome();
  }

  @NonNull
  public static MainGraphDirections.ActionCalculator actionCalculator() {
    return MainGraphDirections.actionCalculator();
  }

  @NonNull
  public static MainGraphDirections.ActionContactSeller actionContactSeller(
      @Nullable String listingId, @Nullable LeadSource src, @Nullable String vehicleHistoryId) {
    return MainGraphDirections.actionContactSeller(listingId, src, vehicleHistoryId);
  }

  @NonNull
  public static MainGraphDirections.ActionSellerInventory actionSellerInventory(
      @Nullable SearchFilterParcel searchFilter, @Nullable SearchSource searchSource,
      @NonNull EventStreamEvent.Search search) {
    return MainGraphDirections.actionSellerInventory(searchFilter, searchSource, search);
  }

  @NonNull
  public static MainGraphDirections.ActionPhoneCall actionPhoneCall(@Nullable PhoneCall phoneCall,
      @Nullable LeadSource leadSource, @Nullable HashMap seller, @Nullable HashMap event) {
    // Both maps are raw HashMap types and are handed on as the same references, with no copying or
    // type checking in this method.
    return MainGraphDirections.actionPhoneCall(phoneCall, leadSource, seller, event);
  }

  @NonNull
  public static MainGraphDirections.ActionThankYouPage actionThankYouPage(
      @Nullable String listingId, @Nullable String phoneLabel, @Nullable LeadSource src,
      @Nullable String title) {
    return MainGraphDirections.actionThankYouPage(listingId, phoneLabel, src, title);
  }

  @NonNull
  public static MainGraphDirections.ActionListingDetails actionListingDetails() {
    // Unlike actionCarDetailsStep1, this factory takes no listing id, so this call attaches
    // nothing that identifies a listing.
    return MainGraphDirections.actionListingDetails();
  }
}
