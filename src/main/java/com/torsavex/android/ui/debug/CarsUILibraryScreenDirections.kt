/*
 * Gives this screen typed navigation actions that each forward their arguments to the matching
 * MainGraphDirections factory, so every destination reached from here is a global action of the
 * main graph.
 */
package com.torsavex.android.ui.debug

import androidx.navigation.NavDirections
import com.torsavex.android.MainGraphDirections
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.permissions.model.PhoneCall

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
public class CarsUILibraryScreenDirections private constructor() {
  public companion object {
    /**
     * Leaving toAffordabilityTab at false forwards false to the calculator action.
     */
    public fun actionCalculator(toAffordabilityTab: Boolean = false): NavDirections =
        MainGraphDirections.actionCalculator(toAffordabilityTab)

    /**
     * Unlike the other two parameters, listingPosition defaults to the four-character text "null",
     * not a null value, and that text is what gets forwarded when a caller omits it.
     */
    public fun actionListingDetails(
      listingId: String? = null,
      listingPosition: String? = "null",
      searchZipCode: String? = null,
    ): NavDirections = MainGraphDirections.actionListingDetails(listingId, listingPosition, searchZipCode)

    public fun actionSaved(priceDropListingId: String? = null, deepLinkPath: String? = null): NavDirections =
        MainGraphDirections.actionSaved(priceDropListingId, deepLinkPath)

    /**
     * userVehicleId may be null yet has no default, so callers must pass it explicitly.
     */
    public fun actionCarDetailsStep1(userVehicleId: String?): NavDirections =
        MainGraphDirections.actionCarDetailsStep1(userVehicleId)

    public fun actionContactSeller(
      listingId: String,
      leadSource: LeadSource,
      verticalPosition: String,
    ): NavDirections = MainGraphDirections.actionContactSeller(listingId, leadSource, verticalPosition)

    public fun actionHome(): NavDirections = MainGraphDirections.actionHome()

    public fun actionMore(): NavDirections = MainGraphDirections.actionMore()

    /**
     * Only analyticsContext may be null here, while the phone call and lead source are required.
     */
    public fun actionPhoneCall(
      phoneCall: PhoneCall,
      leadSource: LeadSource,
      analyticsContext: AnalyticsContext?,
    ): NavDirections = MainGraphDirections.actionPhoneCall(phoneCall, leadSource, analyticsContext)

    public fun actionSellLookup(): NavDirections = MainGraphDirections.actionSellLookup()

    public fun actionSellerInventory(searchFilterParcel: SearchFilterParcel,
        searchSource: SearchSource): NavDirections =
        MainGraphDirections.actionSellerInventory(searchFilterParcel, searchSource)

    public fun actionSrp(searchFilterParcel: SearchFilterParcel, searchSource: SearchSource):
        NavDirections = MainGraphDirections.actionSrp(searchFilterParcel, searchSource)

    public fun actionThankYouPage(
      listingId: String,
      leadId: String,
      leadSource: LeadSource,
      verticalPosition: String,
    ): NavDirections = MainGraphDirections.actionThankYouPage(listingId, leadId, leadSource, verticalPosition)
  }
}
