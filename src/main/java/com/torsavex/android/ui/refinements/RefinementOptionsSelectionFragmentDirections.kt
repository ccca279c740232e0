/*
 * Lists the navigation actions that can be taken from the refinement options selection screen.
 * Every function forwards its arguments unchanged to the same-named function on
 * MainGraphDirections and returns that NavDirections, so the targets and argument handling are
 * defined there. The private constructor leaves the companion functions as the only way to use the
 * class.
 */
package com.torsavex.android.ui.refinements

import androidx.navigation.NavDirections
import com.torsavex.android.MainGraphDirections
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.permissions.model.PhoneCall

/**
 * The constructor is private, so no instance can be made and callers use the companion functions
 * directly.
 */
class RefinementOptionsSelectionFragmentDirections private constructor() {
    companion object {
        /**
         * When the argument is omitted, false is passed on explicitly.
         */
        fun actionCalculator(toAffordabilityTab: Boolean = false): NavDirections =
            MainGraphDirections.actionCalculator(toAffordabilityTab)

        fun actionCarDetailsStep1(userVehicleId: String?): NavDirections =
            MainGraphDirections.actionCarDetailsStep1(userVehicleId)

        fun actionContactSeller(
            listingId: String,
            leadSource: LeadSource,
            verticalPosition: String
        ): NavDirections = MainGraphDirections.actionContactSeller(listingId,
            leadSource, verticalPosition)

        fun actionHome(): NavDirections = MainGraphDirections.actionHome()

        /**
         * listingPosition defaults to the four-character string "null", not to a null value,
         * unlike listingId and searchZipCode. A caller that omits it therefore forwards that text.
         */
        fun actionListingDetails(
            listingId: String? = null,
            listingPosition: String? = "null",
            searchZipCode: String? = null
        ): NavDirections = MainGraphDirections.actionListingDetails(listingId,
            listingPosition, searchZipCode)

        fun actionMore(): NavDirections = MainGraphDirections.actionMore()

        /**
         * analyticsContext may be null, while phoneCall and leadSource are required.
         */
        fun actionPhoneCall(
            phoneCall: PhoneCall,
            leadSource: LeadSource,
            analyticsContext: AnalyticsContext?
        ): NavDirections = MainGraphDirections.actionPhoneCall(phoneCall,
            leadSource, analyticsContext)

        /**
         * Both arguments default to null, so actionSaved() forwards two nulls.
         */
        fun actionSaved(priceDropListingId: String? = null, deepLinkPath: String? = null): NavDirections =
            MainGraphDirections.actionSaved(priceDropListingId, deepLinkPath)

        fun actionSellLookup(): NavDirections = MainGraphDirections.actionSellLookup()

        /**
         * Takes the same two arguments as actionSrp and differs only in the MainGraphDirections
         * action it forwards to.
         */
        fun actionSellerInventory(
            searchFilterParcel: SearchFilterParcel,
            searchSource: SearchSource
        ): NavDirections = MainGraphDirections.actionSellerInventory(searchFilterParcel,
            searchSource)

        fun actionSrp(
            searchFilterParcel: SearchFilterParcel,
            searchSource: SearchSource
        ): NavDirections = MainGraphDirections.actionSrp(searchFilterParcel,
            searchSource)

        /**
         * Needs leadId in addition to the three contact arguments that actionContactSeller takes.
         */
        fun actionThankYouPage(
            listingId: String,
            leadId: String,
            leadSource: LeadSource,
            verticalPosition: String
        ): NavDirections = MainGraphDirections.actionThankYouPage(listingId,
            leadId, leadSource, verticalPosition)
    }
}
