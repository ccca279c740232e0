/*
 * Exposes the main graph's global navigation actions from this screen. Each function passes its
 * arguments unchanged to the matching MainGraphDirections builder and returns the NavDirections it
 * builds. The private constructor and the companion-only members mean callers use the functions
 * statically and never create an instance. Defaults declared here fill in omitted arguments before
 * the call reaches MainGraphDirections.
 */
package com.torsavex.android.ui.listingdetails

import androidx.navigation.NavDirections

import com.torsavex.android.MainGraphDirections
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.permissions.model.PhoneCall

class ListingDetailsKeySpecsExplainDirections private constructor() {
    companion object {
        /**
         * listingPosition defaults to the four-character string "null", not a null reference,
         * while listingId and searchZipCode default to real null.
         */
        fun actionListingDetails(
            listingId: String? = null,
            listingPosition: String? = "null",
            searchZipCode: String? = null,
        ): NavDirections =
            MainGraphDirections.actionListingDetails(listingId,listingPosition,searchZipCode)

        /**
         * All three arguments are required here, with no defaults.
         */
        fun actionContactSeller(
            listingId: String,
            leadSource: LeadSource,
            `verticalPosition`: String,
        ): NavDirections = MainGraphDirections.actionContactSeller(listingId,leadSource,verticalPosition)

        fun actionThankYouPage(
            listingId: String,
            leadId: String,
            leadSource: LeadSource,
            `verticalPosition`: String,
        ): NavDirections =
            MainGraphDirections.actionThankYouPage(listingId,leadId,leadSource,verticalPosition)

        fun actionSellerInventory(searchFilterParcel: SearchFilterParcel,
            searchSource: SearchSource): NavDirections =
            MainGraphDirections.actionSellerInventory(searchFilterParcel,searchSource)

        fun actionSrp(searchFilterParcel: SearchFilterParcel, searchSource: SearchSource):
            NavDirections = MainGraphDirections.actionSrp(searchFilterParcel,searchSource)

        /**
         * Without an argument the calculator action passes false.
         */
        fun actionCalculator(toAffordabilityTab: Boolean = false): NavDirections =
            MainGraphDirections.actionCalculator(toAffordabilityTab)

        fun actionPhoneCall(
            phoneCall: PhoneCall,
            leadSource: LeadSource,
            analyticsContext: AnalyticsContext?,
        ): NavDirections = MainGraphDirections.actionPhoneCall(phoneCall,leadSource,analyticsContext)

        /**
         * userVehicleId is nullable but has no default, so callers must pass it, even as null.
         */
        fun actionCarDetailsStep1(userVehicleId: String?): NavDirections =
            MainGraphDirections.actionCarDetailsStep1(userVehicleId)

        /**
         * Both arguments are optional and default to null.
         */
        fun actionSaved(priceDropListingId: String? = null, deepLinkPath: String? = null):
            NavDirections = MainGraphDirections.actionSaved(priceDropListingId,deepLinkPath)

        /**
         * The more, sell lookup and home actions take no arguments and simply forward to their
         * graph builders.
         */
        fun actionMore(): NavDirections = MainGraphDirections.actionMore()

        fun actionSellLookup(): NavDirections = MainGraphDirections.actionSellLookup()

        fun actionHome(): NavDirections = MainGraphDirections.actionHome()
    }
}
