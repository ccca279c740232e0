/*
 * Supplies the navigation actions the web-view video screen can take by passing each call straight
 * to MainGraphDirections with its arguments unchanged. The class holds no state, and the calls
 * need no particular order.
 */
package com.torsavex.android.ui.gallery.video

import androidx.navigation.NavDirections
import com.torsavex.android.MainGraphDirections
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.permissions.model.PhoneCall

/**
 * The private constructor stops instances from being made, so callers use the companion functions.
 */
public class WebViewVideoFragmentDirections private constructor() {
  public companion object {
    public fun actionHome(): NavDirections = MainGraphDirections.actionHome()

    public fun actionSrp(searchFilterParcel: SearchFilterParcel, searchSource: SearchSource):
        NavDirections = MainGraphDirections.actionSrp(searchFilterParcel, searchSource)

    /**
     * analyticsContext has no default, so callers must pass it explicitly, though null is
     * accepted.
     */
    public fun actionPhoneCall(
      phoneCall: PhoneCall,
      leadSource: LeadSource,
      analyticsContext: AnalyticsContext?,
    ): NavDirections = MainGraphDirections.actionPhoneCall(phoneCall, leadSource,
        analyticsContext)

    public fun actionMore(): NavDirections = MainGraphDirections.actionMore()

    /**
     * Both parameters default to null, so actionSaved() forwards two nulls.
     */
    public fun actionSaved(priceDropListingId: kotlin.String? = null, deepLinkPath: kotlin.String?
        = null): NavDirections = MainGraphDirections.actionSaved(priceDropListingId, deepLinkPath)

    public fun actionCarDetailsStep1(userVehicleId: kotlin.String?): NavDirections =
        MainGraphDirections.actionCarDetailsStep1(userVehicleId)

    public fun actionSellLookup(): NavDirections = MainGraphDirections.actionSellLookup()

    /**
     * listingPosition defaults to the four-character string "null", not a null reference, while
     * the other two default to real null; for example, actionListingDetails("42") forwards ("42",
     * "null", null).
     */
    public fun actionListingDetails(
      listingId: kotlin.String? = null,
      listingPosition: kotlin.String? = "null",
      searchZipCode: kotlin.String? = null,
    ): NavDirections = MainGraphDirections.actionListingDetails(listingId, listingPosition,
        searchZipCode)

    /**
     * Every parameter is non-null and has no default, so callers must supply all three.
     */
    public fun actionContactSeller(
      listingId: kotlin.String,
      leadSource: LeadSource,
      verticalPosition: kotlin.String,
    ): NavDirections = MainGraphDirections.actionContactSeller(listingId, leadSource,
        verticalPosition)

    public fun actionThankYouPage(
      listingId: kotlin.String,
      leadId: kotlin.String,
      leadSource: LeadSource,
      verticalPosition: kotlin.String,
    ): NavDirections = MainGraphDirections.actionThankYouPage(listingId, leadId, leadSource,
        verticalPosition)

    public fun actionSellerInventory(searchFilterParcel: SearchFilterParcel, searchSource:
        SearchSource): NavDirections = MainGraphDirections.actionSellerInventory(searchFilterParcel,
        searchSource)

    /**
     * toAffordabilityTab defaults to false, so actionCalculator() forwards false.
     */
    public fun actionCalculator(toAffordabilityTab: Boolean = false): NavDirections =
        MainGraphDirections.actionCalculator(toAffordabilityTab)
  }
}
