/*
 * Builds NavDirections for navigations launched from the stand-alone lead form screen, exposed as
 * companion functions. Each function forwards its arguments unchanged, and in the same order, to
 * the MainGraphDirections function of the same name. The destination, argument keys and defaults
 * of the shared graph therefore decide what is navigated to. Nothing here holds state, and the
 * functions can be called in any order.
 */
package com.torsavex.android.ui.leads

import androidx.navigation.NavDirections

import com.torsavex.android.MainGraphDirections
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.permissions.model.PhoneCall

/**
 * The private constructor leaves the companion object as the only entry point; no instance is ever
 * needed because no function reads instance state.
 */
class StandAloneLeadFormFragmentDirections private constructor() {
    companion object {
        /**
         * Omitting toAffordabilityTab passes false, so a bare actionCalculator() call behaves
         * exactly like actionCalculator(false).
         */
        fun actionCalculator(toAffordabilityTab: Boolean = false): NavDirections =
            MainGraphDirections.actionCalculator(toAffordabilityTab)

        fun actionCarDetailsStep1(userVehicleId: String?): NavDirections =
            MainGraphDirections.actionCarDetailsStep1(userVehicleId)

        fun actionContactSeller(
            listingId: String,
            leadSource: LeadSource,
            verticalPosition: String,
        ): NavDirections = MainGraphDirections.actionContactSeller(listingId, leadSource, verticalPosition)

        fun actionHome(): NavDirections = MainGraphDirections.actionHome()

        /**
         * listingPosition defaults to the four-letter string "null", not a null reference, so a
         * call with no arguments forwards (null, "null", null); a caller wanting a real null
         * position must pass null explicitly.
         */
        fun actionListingDetails(
            listingId: String? = null,
            listingPosition: String? = "null",
            searchZipCode: String? = null,
        ): NavDirections = MainGraphDirections.actionListingDetails(listingId, listingPosition, searchZipCode)

        fun actionMore(): NavDirections = MainGraphDirections.actionMore()

        fun actionPhoneCall(
            phoneCall: PhoneCall,
            leadSource: LeadSource,
            analyticsContext: AnalyticsContext?,
        ): NavDirections = MainGraphDirections.actionPhoneCall(phoneCall, leadSource, analyticsContext)

        fun actionSaved(priceDropListingId: String? = null, deepLinkPath: String? = null): NavDirections =
            MainGraphDirections.actionSaved(priceDropListingId, deepLinkPath)

        fun actionSellLookup(): NavDirections = MainGraphDirections.actionSellLookup()

        fun actionSellerInventory(
            searchFilterParcel: SearchFilterParcel,
            searchSource: SearchSource,
        ): NavDirections = MainGraphDirections.actionSellerInventory(searchFilterParcel, searchSource)

        fun actionSrp(searchFilterParcel: SearchFilterParcel, searchSource: SearchSource): NavDirections =
            MainGraphDirections.actionSrp(searchFilterParcel, searchSource)

        fun actionThankYouPage(
            listingId: String,
            leadId: String,
            leadSource: LeadSource,
            verticalPosition: String,
        ): NavDirections = MainGraphDirections.actionThankYouPage(listingId, leadId, leadSource, verticalPosition)
    }
}
