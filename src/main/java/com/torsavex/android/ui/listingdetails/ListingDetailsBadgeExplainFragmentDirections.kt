/*
 * Gives this screen navigation actions that reach the main graph's global destinations. Each
 * function builds its NavDirections by forwarding its arguments unchanged to the same-named
 * MainGraphDirections function. Nothing is stored or computed here, so the arguments, their
 * nullability and their defaults alone decide what the destination receives. There is no state and
 * no required call order.
 */
package com.torsavex.android.ui.listingdetails

import androidx.navigation.NavDirections
import com.torsavex.android.MainGraphDirections
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.permissions.model.PhoneCall

/**
 * The private constructor means no instance is ever made; the companion functions are the only
 * entry points.
 */
class ListingDetailsBadgeExplainFragmentDirections private constructor() {
  companion object {
    /**
     * Passes false unless the caller asks for the affordability tab.
     */
    public fun actionCalculator(toAffordabilityTab: Boolean = false): NavDirections =
        MainGraphDirections.actionCalculator(toAffordabilityTab)

    public fun actionCarDetailsStep1(userVehicleId: String?): NavDirections =
        MainGraphDirections.actionCarDetailsStep1(userVehicleId)

    /**
     * No defaults here, so every caller must supply the listing, lead source and vertical
     * position.
     */
    public fun actionContactSeller(
      listingId: String,
      leadSource: LeadSource,
      verticalPosition: String,
    ): NavDirections = MainGraphDirections.actionContactSeller(listingId, leadSource, verticalPosition)

    public fun actionHome(): NavDirections = MainGraphDirections.actionHome()

    /**
     * Unlike the other two arguments, listingPosition defaults to the four-character string
     * "null", not a null reference.
     */
    public fun actionListingDetails(
      listingId: String? = null,
      listingPosition: String? = "null",
      searchZipCode: String? = null,
    ): NavDirections = MainGraphDirections.actionListingDetails(listingId, listingPosition,
        searchZipCode)

    public fun actionMore(): NavDirections = MainGraphDirections.actionMore()

    public fun actionPhoneCall(
      phoneCall: PhoneCall,
      leadSource: LeadSource,
      analyticsContext: AnalyticsContext?,
    ): NavDirections = MainGraphDirections.actionPhoneCall(phoneCall, leadSource, analyticsContext)

    /**
     * Both default to null, so actionSaved() forwards no price-drop listing and no deep-link path.
     */
    public fun actionSaved(priceDropListingId: String? = null, deepLinkPath: String? = null):
        NavDirections = MainGraphDirections.actionSaved(priceDropListingId, deepLinkPath)

    public fun actionSellLookup(): NavDirections = MainGraphDirections.actionSellLookup()

    /**
     * Takes the same filter parcel and search source as actionSrp; the two differ only in which
     * MainGraphDirections action they pick.
     */
    public fun actionSellerInventory(searchFilterParcel: SearchFilterParcel, searchSource: SearchSource):
        NavDirections = MainGraphDirections.actionSellerInventory(searchFilterParcel, searchSource)

    public fun actionSrp(searchFilterParcel: SearchFilterParcel, searchSource: SearchSource):
        NavDirections = MainGraphDirections.actionSrp(searchFilterParcel, searchSource)

    /**
     * Like actionContactSeller but also needs the lead id, and none of the four arguments has a
     * default.
     */
    public fun actionThankYouPage(
      listingId: String,
      leadId: String,
      leadSource: LeadSource,
      verticalPosition: String,
    ): NavDirections = MainGraphDirections.actionThankYouPage(listingId, leadId, leadSource,
        verticalPosition)
  }
}
