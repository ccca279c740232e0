/*
 * Supplies the navigation actions that can be taken from the calculator screen. Each function
 * builds a NavDirections by passing its arguments, unchanged and in the same order, to the
 * matching MainGraphDirections factory, so every action here resolves to a graph-wide action. A
 * NavController consumes the returned object. Only the defaults are applied here, before
 * forwarding, which lets callers leave those arguments out.
 */
package com.torsavex.android.ui.calculator

import androidx.navigation.NavDirections
import com.torsavex.android.MainGraphDirections
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.permissions.model.PhoneCall

/**
 * The private constructor means the class is never instantiated; callers reach every action
 * through the companion on the class name.
 */
class CalculatorFragmentDirections private constructor() {
  companion object {
    /**
     * Called with no argument, this requests the calculator with toAffordabilityTab set to false.
     */
    fun actionCalculator(toAffordabilityTab: Boolean = false): NavDirections =
        MainGraphDirections.actionCalculator(toAffordabilityTab)

    fun actionCarDetailsStep1(userVehicleId: String?): NavDirections =
        MainGraphDirections.actionCarDetailsStep1(userVehicleId)

    fun actionContactSeller(
      listingId: String,
      leadSource: LeadSource,
      verticalPosition: String
    ): NavDirections = MainGraphDirections.actionContactSeller(listingId, leadSource,
        verticalPosition)

    fun actionHome(): NavDirections = MainGraphDirections.actionHome()

    /**
     * Any of the three arguments may be omitted. Each default is filled in here, so
     * MainGraphDirections always receives three values.
     */
    fun actionListingDetails(
      listingId: String? = null,
      listingPosition: String? = "null",
      searchZipCode: String? = null
    ): NavDirections = MainGraphDirections.actionListingDetails(listingId, listingPosition,
        searchZipCode)

    fun actionMore(): NavDirections = MainGraphDirections.actionMore()

    fun actionPhoneCall(
      phoneCall: PhoneCall,
      leadSource: LeadSource,
      analyticsContext: AnalyticsContext?
    ): NavDirections = MainGraphDirections.actionPhoneCall(phoneCall, leadSource, analyticsContext)

    /**
     * Both identifiers default to null, so actionSaved() asks for the saved destination with no
     * price-drop listing and no deep-link path.
     */
    fun actionSaved(priceDropListingId: String? = null, deepLinkPath: String? = null): NavDirections
        = MainGraphDirections.actionSaved(priceDropListingId, deepLinkPath)

    fun actionSellLookup(): NavDirections = MainGraphDirections.actionSellLookup()

    fun actionSellerInventory(searchFilterParcel: SearchFilterParcel,
        searchSource: SearchSource): NavDirections =
        MainGraphDirections.actionSellerInventory(searchFilterParcel, searchSource)

    fun actionSrp(searchFilterParcel: SearchFilterParcel, searchSource: SearchSource): NavDirections
        = MainGraphDirections.actionSrp(searchFilterParcel, searchSource)

    fun actionThankYouPage(
      listingId: String,
      leadId: String,
      leadSource: LeadSource,
      verticalPosition: String
    ): NavDirections = MainGraphDirections.actionThankYouPage(listingId, leadId, leadSource,
        verticalPosition)
  }
}
