/*
 * Exposes the main navigation graph's global actions from this screen. The class cannot be
 * instantiated. Each companion function builds its NavDirections by passing its arguments
 * unchanged to the same-named MainGraphDirections function, so destinations and argument rules are
 * defined there.
 */
package com.torsavex.android.ui.listingdetails

import androidx.navigation.NavDirections

import com.torsavex.android.MainGraphDirections
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.permissions.model.PhoneCall

class ListingDetailsRecurrentKeySpecsExplainDirections private constructor() {
  companion object {
    /**
     * Opens the calculator on its default tab unless true is passed.
     */
    fun actionCalculator(toAffordabilityTab: Boolean = false): NavDirections =
        MainGraphDirections.actionCalculator(toAffordabilityTab)
  
    fun actionCarDetailsStep1(userVehicleId: String?): NavDirections =
        MainGraphDirections.actionCarDetailsStep1(userVehicleId)
  
    fun actionContactSeller(
        listingId: String,
        leadSource: LeadSource,
        verticalPosition: String
    ): NavDirections = MainGraphDirections.actionContactSeller(listingId, leadSource, verticalPosition)
  
    fun actionHome(): NavDirections = MainGraphDirections.actionHome()
  
    /**
     * All arguments are optional. The listingPosition default is the four-character text "null",
     * not a null reference, and it is forwarded as that text.
     */
    fun actionListingDetails(
        listingId: String? = null,
        listingPosition: String? = "null",
        searchZipCode: String? = null
    ): NavDirections = MainGraphDirections.actionListingDetails(listingId, listingPosition, searchZipCode)
  
    fun actionMore(): NavDirections = MainGraphDirections.actionMore()
  
    /**
     * analyticsContext may be null, while the phone call and lead source are required.
     */
    fun actionPhoneCall(
        phoneCall: PhoneCall,
        leadSource: LeadSource,
        analyticsContext: AnalyticsContext?
    ): NavDirections = MainGraphDirections.actionPhoneCall(phoneCall, leadSource, analyticsContext)
  
    /**
     * Both arguments are optional, so actionSaved() alone opens the saved destination with no
     * price-drop listing or deep-link path.
     */
    fun actionSaved(priceDropListingId: String? = null, deepLinkPath: String? = null): NavDirections =
        MainGraphDirections.actionSaved(priceDropListingId, deepLinkPath)
  
    fun actionSellLookup(): NavDirections = MainGraphDirections.actionSellLookup()
  
    fun actionSellerInventory(searchFilterParcel: SearchFilterParcel, searchSource: SearchSource):
        NavDirections = MainGraphDirections.actionSellerInventory(searchFilterParcel, searchSource)
  
    fun actionSrp(searchFilterParcel: SearchFilterParcel, searchSource: SearchSource): NavDirections =
        MainGraphDirections.actionSrp(searchFilterParcel, searchSource)
  
    /**
     * Takes the same arguments as actionContactSeller plus the lead id, in the order
     * MainGraphDirections expects.
     */
    fun actionThankYouPage(
        listingId: String,
        leadId: String,
        leadSource: LeadSource,
        verticalPosition: String
    ): NavDirections = MainGraphDirections.actionThankYouPage(listingId, leadId, leadSource,
        verticalPosition)
  }
}
