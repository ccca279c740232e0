/*
 * Builds NavDirections for global navigation actions as static factory functions, each forwarding
 * its arguments unchanged to the matching action in MainGraphDirections. No destination, argument
 * bundle or state lives here; the main graph decides all of that, so a change to a global action's
 * parameters must be mirrored in these signatures.
 */
package com.torsavex.android.ui.sell.wizard.step6

import androidx.navigation.NavDirections

import com.torsavex.android.MainGraphDirections
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.permissions.model.PhoneCall

/**
 * The private constructor blocks instantiation, so every action is reached through the companion,
 * for example VerifyEmailFragmentDirections.actionHome().
 */
class VerifyEmailFragmentDirections private constructor() {
    companion object {
        fun actionThankYouPage(
            listingId: String,
            leadId: String,
            leadSource: LeadSource,
            verticalPosition: String,
        ): NavDirections = MainGraphDirections.Companion.actionThankYouPage(listingId, leadId, leadSource, verticalPosition)

        fun actionHome(): NavDirections = MainGraphDirections.Companion.actionHome()

        /**
         * Omitting the flag passes false through to the main graph action.
         */
        fun actionCalculator(toAffordabilityTab: Boolean = false): NavDirections = MainGraphDirections.Companion.actionCalculator(toAffordabilityTab)

        fun actionSellLookup(): NavDirections = MainGraphDirections.Companion.actionSellLookup()

        /**
         * All three parameters have defaults, so actionListingDetails() with no arguments is a
         * valid call, and those defaults are what the main graph action receives.
         */
        fun actionListingDetails(
            listingId: String? = null,
            listingPosition: String? = "null",
            searchZipCode: String? = null,
        ): NavDirections = MainGraphDirections.Companion.actionListingDetails(listingId, listingPosition, searchZipCode)

        fun actionSaved(
            priceDropListingId: String? = null,
            deepLinkPath: String? = null,
        ): NavDirections = MainGraphDirections.Companion.actionSaved(priceDropListingId, deepLinkPath)

        fun actionSrp(
            searchFilterParcel: SearchFilterParcel,
            searchSource: SearchSource,
        ): NavDirections = MainGraphDirections.Companion.actionSrp(searchFilterParcel, searchSource)

        fun actionSellerInventory(
            searchFilterParcel: SearchFilterParcel,
            searchSource: SearchSource,
        ): NavDirections = MainGraphDirections.Companion.actionSellerInventory(searchFilterParcel, searchSource)

        /**
         * analyticsContext may be null and is handed through as is, while phoneCall and leadSource
         * are required.
         */
        fun actionPhoneCall(
            phoneCall: PhoneCall,
            leadSource: LeadSource,
            analyticsContext: AnalyticsContext?,
        ): NavDirections = MainGraphDirections.Companion.actionPhoneCall(phoneCall, leadSource, analyticsContext)

        fun actionContactSeller(
            listingId: String,
            leadSource: LeadSource,
            verticalPosition: String,
        ): NavDirections = MainGraphDirections.Companion.actionContactSeller(listingId, leadSource, verticalPosition)

        fun actionMore(): NavDirections = MainGraphDirections.Companion.actionMore()

        /**
         * userVehicleId has no default, so callers must pass it explicitly, even when it is null.
         */
        fun actionCarDetailsStep1(userVehicleId: String?): NavDirections = MainGraphDirections.Companion.actionCarDetailsStep1(userVehicleId)
    }
}
