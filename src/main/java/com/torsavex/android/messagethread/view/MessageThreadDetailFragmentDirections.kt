/*
 * Gives the message thread detail screen its navigation targets. Each of the twelve functions
 * passes its arguments unchanged to the MainGraphDirections function of the same name and returns
 * the NavDirections that function builds. The class has a private constructor and no state, so
 * callers use only the companion functions.
 */
package com.torsavex.android.messagethread.view

import androidx.navigation.NavDirections

import com.torsavex.android.MainGraphDirections
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.permissions.model.PhoneCall

public class MessageThreadDetailFragmentDirections private constructor() {
  public companion object {
    public fun actionHome(): NavDirections = MainGraphDirections.actionHome()

    /**
     * Both arguments are optional and default to null, so actionSaved() with no arguments forwards
     * two nulls.
     */
    public fun actionSaved(priceDropListingId: String? = null, deepLinkPath: String? = null): NavDirections =
        MainGraphDirections.actionSaved(priceDropListingId = priceDropListingId, deepLinkPath =
            deepLinkPath)

    /**
     * listingPosition defaults to the four-character string "null", not to a null reference, while
     * listingId and searchZipCode default to null.
     */
    public fun actionListingDetails(
        listingId: String? = null,
        listingPosition: String? = "null",
        searchZipCode: String? = null,
    ): NavDirections = MainGraphDirections.actionListingDetails(listingId = listingId, listingPosition = listingPosition,
        searchZipCode = searchZipCode)

    public fun actionMore(): NavDirections = MainGraphDirections.actionMore()

    public fun actionContactSeller(
        listingId: String,
        leadSource: LeadSource,
        verticalPosition: String,
    ): NavDirections = MainGraphDirections.actionContactSeller(listingId = listingId, leadSource = leadSource,
        verticalPosition = verticalPosition)

    /**
     * When the caller omits the flag, false is forwarded.
     */
    public fun actionCalculator(toAffordabilityTab: Boolean = false): NavDirections =
        MainGraphDirections.actionCalculator(toAffordabilityTab = toAffordabilityTab)

    public fun actionSellerInventory(searchFilterParcel: SearchFilterParcel, searchSource: SearchSource):
            NavDirections = MainGraphDirections.actionSellerInventory(searchFilterParcel = searchFilterParcel,
        searchSource = searchSource)

    public fun actionSellLookup(): NavDirections = MainGraphDirections.actionSellLookup()

    /**
     * userVehicleId has no default, so every caller must pass a value, even if that value is null.
     */
    public fun actionCarDetailsStep1(userVehicleId: String?): NavDirections =
        MainGraphDirections.actionCarDetailsStep1(userVehicleId = userVehicleId)

    public fun actionThankYouPage(
        listingId: String,
        leadId: String,
        leadSource: LeadSource,
        verticalPosition: String,
    ): NavDirections = MainGraphDirections.actionThankYouPage(listingId = listingId, leadId = leadId, leadSource =
        leadSource, verticalPosition = verticalPosition)

    public fun actionSrp(searchFilterParcel: SearchFilterParcel, searchSource: SearchSource): NavDirections =
        MainGraphDirections.actionSrp(searchFilterParcel = searchFilterParcel, searchSource =
            searchSource)

    /**
     * analyticsContext accepts null but has no default, so callers must still pass it explicitly.
     */
    public fun actionPhoneCall(
        phoneCall: PhoneCall,
        leadSource: LeadSource,
        analyticsContext: AnalyticsContext?,
    ): NavDirections = MainGraphDirections.actionPhoneCall(phoneCall = phoneCall, leadSource = leadSource,
        analyticsContext = analyticsContext)
  }
}
