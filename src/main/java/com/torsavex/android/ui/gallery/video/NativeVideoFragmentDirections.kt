/*
 * Exposes navigation actions, each returning the NavDirections produced by the matching
 * MainGraphDirections action with its arguments passed through unchanged. The private constructor
 * leaves the companion functions as the only entry points. Defaults declared here are applied
 * before forwarding.
 */
package com.torsavex.android.ui.gallery.video

import androidx.navigation.NavDirections
import com.torsavex.android.MainGraphDirections
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.permissions.model.PhoneCall

class NativeVideoFragmentDirections private constructor() {
  companion object {
    fun actionHome(): NavDirections = MainGraphDirections.actionHome()

    fun actionSellLookup(): NavDirections = MainGraphDirections.actionSellLookup()

    fun actionMore(): NavDirections = MainGraphDirections.actionMore()

    /**
     * Both arguments default to null, so a bare call opens the saved action with no price-drop
     * listing id or deep-link path.
     */
    fun actionSaved(priceDropListingId: String? = null, deepLinkPath: String? = null):
        NavDirections = MainGraphDirections.actionSaved(priceDropListingId, deepLinkPath)

    /**
     * listingPosition defaults to the four-character string "null", not a null reference, while
     * the other two parameters default to null.
     */
    fun actionListingDetails(
      listingId: String? = null,
      listingPosition: String? = "null",
      searchZipCode: String? = null,
    ): NavDirections = MainGraphDirections.actionListingDetails(listingId, listingPosition,
        searchZipCode)

    fun actionSellerInventory(searchFilterParcel: SearchFilterParcel, searchSource: SearchSource):
        NavDirections = MainGraphDirections.actionSellerInventory(searchFilterParcel, searchSource)

    fun actionContactSeller(
      listingId: String,
      leadSource: LeadSource,
      verticalPosition: String,
    ): NavDirections = MainGraphDirections.actionContactSeller(listingId, leadSource,
        verticalPosition)

    /**
     * userVehicleId is nullable but has no default, so every caller must pass it, even if only as
     * null.
     */
    fun actionCarDetailsStep1(userVehicleId: String?): NavDirections =
        MainGraphDirections.actionCarDetailsStep1(userVehicleId)

    fun actionPhoneCall(
      phoneCall: PhoneCall,
      leadSource: LeadSource,
      analyticsContext: AnalyticsContext?,
    ): NavDirections = MainGraphDirections.actionPhoneCall(phoneCall, leadSource,
        analyticsContext)

    fun actionThankYouPage(
      listingId: String,
      leadId: String,
      leadSource: LeadSource,
      verticalPosition: String,
    ): NavDirections = MainGraphDirections.actionThankYouPage(listingId, leadId, leadSource,
        verticalPosition)

    /**
     * Called without an argument, this forwards false to the calculator action.
     */
    fun actionCalculator(toAffordabilityTab: Boolean = false): NavDirections =
        MainGraphDirections.actionCalculator(toAffordabilityTab)

    fun actionSrp(searchFilterParcel: SearchFilterParcel, searchSource: SearchSource):
        NavDirections = MainGraphDirections.actionSrp(searchFilterParcel, searchSource)
  }
}
