/*
 * Provides the saved screen's navigation actions. Each one passes its arguments unchanged to the
 * factory of the same name in MainGraphDirections and returns that NavDirections. No state is
 * held, so calls may come in any order. If a parameter list in MainGraphDirections changes, it
 * must be changed here too or these calls stop compiling. Defaults declared here are passed
 * explicitly, so they win over any defaults declared there.
 */
package com.torsavex.android.ui.saved

import androidx.navigation.NavDirections
import com.torsavex.android.MainGraphDirections
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.permissions.model.PhoneCall

/**
 * The private constructor means this class cannot be instantiated, so every action is reached
 * through the companion object.
 */
public class SavedFragmentDirections private constructor() {
  public companion object {
    public fun actionHome(): NavDirections = MainGraphDirections.actionHome()

    public fun actionMore(): NavDirections = MainGraphDirections.actionMore()

    /**
     * Both arguments default to null, so a plain actionSaved() passes null for each.
     */
    public fun actionSaved(priceDropListingId: String? = null, deepLinkPath: String? = null):
        NavDirections = MainGraphDirections.actionSaved(priceDropListingId, deepLinkPath)

    public fun actionSellerInventory(searchFilterParcel: SearchFilterParcel,
        searchSource: SearchSource): NavDirections =
        MainGraphDirections.actionSellerInventory(searchFilterParcel, searchSource)

    /**
     * Even when the caller omits them, all three values are passed to MainGraphDirections, so
     * these defaults are what it receives.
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
     * There is no default here, so callers must pass userVehicleId explicitly, even when it is
     * null.
     */
    public fun actionCarDetailsStep1(userVehicleId: String?): NavDirections =
        MainGraphDirections.actionCarDetailsStep1(userVehicleId)

    /**
     * Omitting the argument passes false.
     */
    public fun actionCalculator(toAffordabilityTab: Boolean = false): NavDirections =
        MainGraphDirections.actionCalculator(toAffordabilityTab)

    public fun actionPhoneCall(phoneCall: PhoneCall, leadSource: LeadSource, analyticsContext:
        AnalyticsContext?): NavDirections = MainGraphDirections.actionPhoneCall(phoneCall,
        leadSource, analyticsContext)

    public fun actionSellLookup(): NavDirections = MainGraphDirections.actionSellLookup()
  }
}
