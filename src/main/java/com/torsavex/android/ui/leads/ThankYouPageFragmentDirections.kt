/*
 * Supplies the navigation actions for the thank-you page screen as companion functions that return
 * NavDirections. Every function is a one-line pass-through to the MainGraphDirections function of
 * the same name with identical arguments, so any change to an argument list here must match that
 * shared graph. The object keeps no state, and its functions can be called in any order.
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
 * Cannot be instantiated; callers use the companion functions directly, for example
 * ThankYouPageFragmentDirections.actionHome().
 */
class ThankYouPageFragmentDirections private constructor() {
    companion object {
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
         * Because listingPosition's default is the literal text "null",
         * actionListingDetails(listingId = "42") forwards ("42", "null", null), while listingId
         * and searchZipCode default to genuine nulls.
         */
        fun actionListingDetails(
            listingId: String? = null,
            listingPosition: String? = "null",
            searchZipCode: String? = null,
        ): NavDirections = MainGraphDirections.actionListingDetails(listingId, listingPosition, searchZipCode)

        fun actionMore(): NavDirections = MainGraphDirections.actionMore()

        /**
         * analyticsContext may be null and is forwarded as given, while phoneCall and leadSource
         * are non-null by type.
         */
        fun actionPhoneCall(
            phoneCall: PhoneCall,
            leadSource: LeadSource,
            analyticsContext: AnalyticsContext?,
        ): NavDirections = MainGraphDirections.actionPhoneCall(phoneCall, leadSource, analyticsContext)

        /**
         * Both arguments default to null, so actionSaved() forwards (null, null) to the shared
         * graph action.
         */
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
