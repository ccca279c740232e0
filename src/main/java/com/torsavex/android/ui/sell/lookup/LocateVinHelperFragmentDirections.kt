/*
 * Provides the navigation actions for the locate-VIN helper screen. Each one forwards its
 * arguments unchanged to the factory of the same name in MainGraphDirections and returns that
 * NavDirections. Its names, parameters and defaults match SavedFragmentDirections exactly. It
 * holds no state and performs no checks. If a parameter list in MainGraphDirections changes, this
 * object must be changed to match or it stops compiling. Defaults given here are passed
 * explicitly, so they override any defaults declared there.
 */
package com.torsavex.android.ui.sell.lookup

import androidx.navigation.NavDirections
import com.torsavex.android.MainGraphDirections
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.permissions.model.PhoneCall

/**
 * The constructor is private, so nothing creates an instance; callers use the companion functions.
 */
public class LocateVinHelperFragmentDirections private constructor() {
  public companion object {
    public fun actionHome(): NavDirections = MainGraphDirections.actionHome()

    public fun actionMore(): NavDirections = MainGraphDirections.actionMore()

    /**
     * If either argument is omitted, null is passed on for it.
     */
    public fun actionSaved(priceDropListingId: String? = null, deepLinkPath: String? = null):
        NavDirections = MainGraphDirections.actionSaved(priceDropListingId, deepLinkPath)

    public fun actionSellerInventory(searchFilterParcel: SearchFilterParcel,
        searchSource: SearchSource): NavDirections =
        MainGraphDirections.actionSellerInventory(searchFilterParcel, searchSource)

    /**
     * All three values reach MainGraphDirections even when they are omitted, because the defaults
     * here fill them in first.
     */
    public fun actionListingDetails(listingId: String? = null, listingPosition: String? = "null",
        searchZipCode: String? = null): NavDirections =
        MainGraphDirections.actionListingDetails(listingId, listingPosition, searchZipCode)

    public fun actionContactSeller(listingId: String, leadSource: LeadSource, verticalPosition:
        String): NavDirections = MainGraphDirections.actionContactSeller(listingId, leadSource,
        verticalPosition)

    public fun actionThankYouPage(listingId: String, leadId: String, leadSource: LeadSource,
        verticalPosition: String): NavDirections =
        MainGraphDirections.actionThankYouPage(listingId, leadId, leadSource, verticalPosition)

    public fun actionSrp(searchFilterParcel: SearchFilterParcel, searchSource: SearchSource):
        NavDirections = MainGraphDirections.actionSrp(searchFilterParcel, searchSource)

    /**
     * This parameter is nullable but has no default, so the caller must supply it.
     */
    public fun actionCarDetailsStep1(userVehicleId: String?): NavDirections =
        MainGraphDirections.actionCarDetailsStep1(userVehicleId)

    /**
     * Calling actionCalculator() passes false.
     */
    public fun actionCalculator(toAffordabilityTab: Boolean = false): NavDirections =
        MainGraphDirections.actionCalculator(toAffordabilityTab)

    public fun actionPhoneCall(phoneCall: PhoneCall, leadSource: LeadSource, analyticsContext:
        AnalyticsContext?): NavDirections = MainGraphDirections.actionPhoneCall(phoneCall,
        leadSource, analyticsContext)

    public fun actionSellLookup(): NavDirections = MainGraphDirections.actionSellLookup()
  }
}
