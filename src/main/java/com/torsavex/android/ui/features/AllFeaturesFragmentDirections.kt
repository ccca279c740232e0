/*
 * Holds the navigation actions reachable from the all-features screen. It is a companion-only
 * holder, and its private constructor keeps it from being instantiated. Each function forwards its
 * arguments unchanged to the same-named MainGraphDirections function and returns that
 * NavDirections, so these actions use the main graph's destinations and argument handling. Only
 * the defaults declared here decide what an omitted argument becomes.
 */
package com.torsavex.android.ui.features

import androidx.navigation.NavDirections
import com.torsavex.android.MainGraphDirections
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.permissions.model.PhoneCall

class AllFeaturesFragmentDirections private constructor() {
  companion object {
    /**
     * Because toAffordabilityTab defaults to false, a bare actionCalculator() call forwards false.
     */
    fun actionCalculator(toAffordabilityTab: Boolean = false): NavDirections =
        MainGraphDirections.actionCalculator(toAffordabilityTab)

    fun actionHome(): NavDirections = MainGraphDirections.actionHome()

    /**
     * listingPosition defaults to the four-character string "null", not a null reference, while
     * listingId and searchZipCode default to a real null.
     */
    fun actionListingDetails(
      listingId: String? = null,
      listingPosition: String? = "null",
      searchZipCode: String? = null
    ): NavDirections = MainGraphDirections.actionListingDetails(listingId, listingPosition,
        searchZipCode)

    fun actionMore(): NavDirections = MainGraphDirections.actionMore()

    /**
     * analyticsContext is nullable but has no default, so every caller must pass it explicitly,
     * even when passing null.
     */
    fun actionPhoneCall(
      phoneCall: PhoneCall,
      leadSource: LeadSource,
      analyticsContext: AnalyticsContext?
    ): NavDirections = MainGraphDirections.actionPhoneCall(phoneCall, leadSource, analyticsContext)

    /**
     * Both parameters default to null, so actionSaved() with no arguments forwards two nulls.
     */
    fun actionSaved(priceDropListingId: String? = null, deepLinkPath: String? = null):
        NavDirections = MainGraphDirections.actionSaved(priceDropListingId, deepLinkPath)

    fun actionSellLookup(): NavDirections = MainGraphDirections.actionSellLookup()

    fun actionSellerInventory(searchFilterParcel: SearchFilterParcel, searchSource: SearchSource):
        NavDirections = MainGraphDirections.actionSellerInventory(searchFilterParcel, searchSource)

    fun actionSrp(searchFilterParcel: SearchFilterParcel, searchSource: SearchSource):
        NavDirections = MainGraphDirections.actionSrp(searchFilterParcel, searchSource)

    fun actionContactSeller(
      listingId: String,
      leadSource: LeadSource,
      verticalPosition: String
    ): NavDirections = MainGraphDirections.actionContactSeller(listingId, leadSource,
        verticalPosition)

    fun actionThankYouPage(
      listingId: String,
      leadId: String,
      leadSource: LeadSource,
      verticalPosition: String
    ): NavDirections = MainGraphDirections.actionThankYouPage(listingId, leadId, leadSource,
        verticalPosition)

    /**
     * userVehicleId is nullable but has no default, so each call must supply a value or an
     * explicit null.
     */
    fun actionCarDetailsStep1(userVehicleId: String?): NavDirections =
        MainGraphDirections.actionCarDetailsStep1(userVehicleId)
  }
}
