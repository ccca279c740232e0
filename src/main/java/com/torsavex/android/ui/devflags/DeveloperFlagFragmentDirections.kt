/*
 * Navigation actions for the developer flags screen: each companion function passes its arguments
 * unchanged to the function of the same name on MainGraphDirections and returns the NavDirections
 * it produces. No logic is added, so each action's destination and arguments come entirely from
 * the main graph.
 */
package com.torsavex.android.ui.devflags

import androidx.navigation.NavDirections
import com.torsavex.android.MainGraphDirections
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.permissions.model.PhoneCall

/**
 * The private constructor prevents instances, so callers use the companion functions only, for
 * example DeveloperFlagFragmentDirections.actionHome().
 */
class DeveloperFlagFragmentDirections private constructor() {
    companion object {
        /**
         * Defaults to false, so actionCalculator() is the same as actionCalculator(false).
         */
        fun actionCalculator(toAffordabilityTab: Boolean = false): NavDirections = MainGraphDirections.actionCalculator(toAffordabilityTab)

        fun actionCarDetailsStep1(userVehicleId: String?): NavDirections = MainGraphDirections.actionCarDetailsStep1(userVehicleId)

        fun actionContactSeller(listingId: String, leadSource: LeadSource, verticalPosition: String): NavDirections =
            MainGraphDirections.actionContactSeller(listingId, leadSource, verticalPosition)

        fun actionHome(): NavDirections = MainGraphDirections.actionHome()

        fun actionListingDetails(listingId: String? = null, listingPosition: String? = "null", searchZipCode: String? = null): NavDirections =
            MainGraphDirections.actionListingDetails(listingId, listingPosition, searchZipCode)

        fun actionMore(): NavDirections = MainGraphDirections.actionMore()

        /**
         * analyticsContext may be null but has no default, so callers must pass it, even when it
         * is null.
         */
        fun actionPhoneCall(phoneCall: PhoneCall, leadSource: LeadSource, analyticsContext: AnalyticsContext?): NavDirections =
            MainGraphDirections.actionPhoneCall(phoneCall, leadSource, analyticsContext)

        /**
         * Both arguments are optional, so actionSaved() forwards two nulls.
         */
        fun actionSaved(priceDropListingId: String? = null, deepLinkPath: String? = null): NavDirections =
            MainGraphDirections.actionSaved(priceDropListingId, deepLinkPath)

        fun actionSellLookup(): NavDirections = MainGraphDirections.actionSellLookup()

        fun actionSellerInventory(searchFilterParcel: SearchFilterParcel, searchSource: SearchSource): NavDirections =
            MainGraphDirections.actionSellerInventory(searchFilterParcel, searchSource)

        fun actionSrp(searchFilterParcel: SearchFilterParcel, searchSource: SearchSource): NavDirections =
            MainGraphDirections.actionSrp(searchFilterParcel, searchSource)

        fun actionThankYouPage(listingId: String, leadId: String, leadSource: LeadSource, verticalPosition: String): NavDirections =
            MainGraphDirections.actionThankYouPage(listingId, leadId, leadSource, verticalPosition)
    }
}
