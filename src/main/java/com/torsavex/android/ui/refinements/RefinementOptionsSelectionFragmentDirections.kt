package com.torsavex.android.ui.refinements

import androidx.navigation.p_2
import com.torsavex.android.MainGraphDirections
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.permissions.model.PhoneCall

/**
 * Holds only companion factories, and the private constructor prevents instances. Each action
 * passes its arguments to MainGraphDirections unchanged, so any rule on those arguments is applied
 * there.
 */
class RefinementOptionsSelectionFragmentDirections private constructor() {
    companion object {
        /**
         * toAffordabilityTab may be omitted, in which case false is passed on.
         */
        fun actionCalculator(toAffordabilityTab: Boolean = false): p_2 =
            MainGraphDirections.actionCalculator(toAffordabilityTab)

        fun actionCarDetailsStep1(userVehicleId: String?): p_2 =
            MainGraphDirections.actionCarDetailsStep1(userVehicleId)

        fun actionContactSeller(
            listingId: String,
            leadSource: LeadSource,
            verticalPosition: String
        ): p_2 = MainGraphDirections.actionContactSeller(listingId,
            leadSource, verticalPosition)

        fun actionHome(): p_2 = MainGraphDirections.actionHome()

        /**
         * listingPosition defaults to the text "null", not a null reference, unlike listingId and
         * searchZipCode.
         */
        fun actionListingDetails(
            listingId: String? = null,
            listingPosition: String? = "null",
            searchZipCode: String? = null
        ): p_2 = MainGraphDirections.actionListingDetails(listingId,
            listingPosition, searchZipCode)

        fun actionMore(): p_2 = MainGraphDirections.actionMore()

        fun actionPhoneCall(
            phoneCall: PhoneCall,
            leadSource: LeadSource,
            analyticsContext: AnalyticsContext?
        ): p_2 = MainGraphDirections.actionPhoneCall(phoneCall,
            leadSource, analyticsContext)

        /**
         * Both arguments may be omitted and default to null.
         */
        fun actionSaved(priceDropListingId: String? = null, deepLinkPath: String? = null): p_2 =
            MainGraphDirections.actionSaved(priceDropListingId, deepLinkPath)

        fun actionSellLookup(): p_2 = MainGraphDirections.actionSellLookup()

        fun actionSellerInventory(
            searchFilterParcel: SearchFilterParcel,
            searchSource: SearchSource
        ): p_2 = MainGraphDirections.actionSellerInventory(searchFilterParcel,
            searchSource)

        fun actionSrp(
            searchFilterParcel: SearchFilterParcel,
            searchSource: SearchSource
        ): p_2 = MainGraphDirections.actionSrp(searchFilterParcel,
            searchSource)

        fun actionThankYouPage(
            listingId: String,
            leadId: String,
            leadSource: LeadSource,
            verticalPosition: String
        ): p_2 = MainGraphDirections.actionThankYouPage(listingId,
            leadId, leadSource, verticalPosition)
    }
}
