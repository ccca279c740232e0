/*
 * Provides a NavDirections factory for each action this screen can start, each a one-line
 * delegation that passes its parameters unchanged to the same-named MainGraphDirections function
 * and returns its result. The class holds no fields. All choice of destination and packing of
 * arguments happen in MainGraphDirections.
 */
package com.torsavex.android.ui.privacy

import androidx.navigation.NavDirections
import com.torsavex.android.MainGraphDirections
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.permissions.model.PhoneCall

/**
 * The private constructor means no instance exists. Callers use the companion methods statically,
 * for example PrivacyAndTermsFragmentDirections.actionHome().
 */
public class PrivacyAndTermsFragmentDirections private constructor() {
  public companion object {
    /**
     * Calling actionCalculator() with no argument is the same as passing false.
     */
    public fun actionCalculator(toAffordabilityTab: Boolean = false): NavDirections =
        MainGraphDirections.actionCalculator(toAffordabilityTab)

    public fun actionCarDetailsStep1(userVehicleId: String?): NavDirections =
        MainGraphDirections.actionCarDetailsStep1(userVehicleId)

    public fun actionContactSeller(
      listingId: String,
      leadSource: LeadSource,
      verticalPosition: String,
    ): NavDirections = MainGraphDirections.actionContactSeller(listingId, leadSource,
        verticalPosition)

    public fun actionHome(): NavDirections = MainGraphDirections.actionHome()

    /**
     * If left out, listingPosition becomes the quoted string "null" rather than a null reference,
     * while listingId and searchZipCode default to real nulls.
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

    public fun actionSaved(priceDropListingId: String? = null, deepLinkPath: String? = null):
        NavDirections = MainGraphDirections.actionSaved(priceDropListingId, deepLinkPath)

    public fun actionSellLookup(): NavDirections = MainGraphDirections.actionSellLookup()

    public fun actionSellerInventory(searchFilterParcel: SearchFilterParcel,
        searchSource: SearchSource): NavDirections =
        MainGraphDirections.actionSellerInventory(searchFilterParcel, searchSource)

    public fun actionSrp(searchFilterParcel: SearchFilterParcel, searchSource: SearchSource):
        NavDirections = MainGraphDirections.actionSrp(searchFilterParcel, searchSource)

    /**
     * All four arguments are required and non-null here, and they are forwarded in the order
     * listingId, leadId, leadSource, verticalPosition.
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
