/*
 * Builds the navigation actions that the first-time-user screen can fire, each wrapped as a
 * companion function. Every function hands its arguments, unchanged and in the same order, to the
 * function of the same name on FirstTimeUserGraphDirections and returns the NavDirections that
 * call gives back. No state is kept between calls, so they may be made in any order.
 */
package com.torsavex.android.ui.onboarding

import androidx.navigation.NavDirections
import com.torsavex.android.FirstTimeUserGraphDirections
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.permissions.model.PhoneCall

/**
 * The private constructor leaves the companion functions as the only way in, so no instance can be
 * made.
 */
class FirstTimeUserFragmentDirections private constructor() {
  public companion object {
    public fun actionHome(): NavDirections = FirstTimeUserGraphDirections.actionHome()

    public fun actionSrp(searchFilterParcel: SearchFilterParcel, searchSource: SearchSource):
        NavDirections = FirstTimeUserGraphDirections.actionSrp(searchFilterParcel, searchSource)

    /**
     * Of the three defaults, only listingPosition's is not a null reference: it is the four-letter
     * text "null", which is forwarded as is.
     */
    public fun actionListingDetails(
      listingId: String? = null,
      listingPosition: String? = "null",
      searchZipCode: String? = null,
    ): NavDirections = FirstTimeUserGraphDirections.actionListingDetails(listingId, listingPosition,
        searchZipCode)

    /**
     * Both values default to null and are forwarded untouched.
     */
    public fun actionSaved(priceDropListingId: String? = null, deepLinkPath: String? = null):
        NavDirections = FirstTimeUserGraphDirections.actionSaved(priceDropListingId, deepLinkPath)

    /**
     * Leaving out the flag passes false.
     */
    public fun actionCalculator(toAffordabilityTab: Boolean = false): NavDirections =
        FirstTimeUserGraphDirections.actionCalculator(toAffordabilityTab)

    public fun actionMore(): NavDirections = FirstTimeUserGraphDirections.actionMore()

    public fun actionContactSeller(
      listingId: String,
      leadSource: LeadSource,
      verticalPosition: String,
    ): NavDirections = FirstTimeUserGraphDirections.actionContactSeller(listingId, leadSource,
        verticalPosition)

    public fun actionThankYouPage(
      listingId: String,
      leadId: String,
      leadSource: LeadSource,
      verticalPosition: String,
    ): NavDirections = FirstTimeUserGraphDirections.actionThankYouPage(listingId, leadId,
        leadSource, verticalPosition)

    public fun actionSellLookup(): NavDirections = FirstTimeUserGraphDirections.actionSellLookup()

    /**
     * There is no default here, so callers must pass userVehicleId explicitly, even when it is
     * null.
     */
    public fun actionCarDetailsStep1(userVehicleId: String?): NavDirections =
        FirstTimeUserGraphDirections.actionCarDetailsStep1(userVehicleId)

    public fun actionSellerInventory(searchFilterParcel: SearchFilterParcel,
        searchSource: SearchSource): NavDirections =
        FirstTimeUserGraphDirections.actionSellerInventory(searchFilterParcel, searchSource)

    /**
     * The analyticsContext may be null, but it still has to be given.
     */
    public fun actionPhoneCall(
      phoneCall: PhoneCall,
      leadSource: LeadSource,
      analyticsContext: AnalyticsContext?,
    ): NavDirections = FirstTimeUserGraphDirections.actionPhoneCall(phoneCall, leadSource,
        analyticsContext)
  }
}
