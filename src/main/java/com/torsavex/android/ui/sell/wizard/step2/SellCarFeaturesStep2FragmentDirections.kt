/*
 * Builds navigation directions for the car features step. Only the move to the seller info step
 * uses an action defined here, and it takes no arguments. Every other function forwards its
 * arguments unchanged to the same-named MainGraphDirections function, so this step can reach
 * shared destinations such as home, listing details, search results or the calculator.
 */
package com.torsavex.android.ui.sell.wizard.step2

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.torsavex.android.MainGraphDirections
import com.torsavex.android.R
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.permissions.model.PhoneCall

/**
 * Holds no state; the private constructor leaves the companion functions as the only way to get
 * directions.
 */
class SellCarFeaturesStep2FragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries just the action id and an empty argument bundle.
     */
    fun actionSellCarFeaturesStep2ToSellerInfoStep3(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sell_car_features_step2_to_seller_info_step3)

    /**
     * A null userVehicleId is handed to the graph action as it stands.
     */
    fun actionCarDetailsStep1(userVehicleId: String?): NavDirections =
        MainGraphDirections.actionCarDetailsStep1(userVehicleId)

    fun actionPhoneCall(
        phoneCall: PhoneCall,
        leadSource: LeadSource,
        analyticsContext: AnalyticsContext?,
    ): NavDirections = MainGraphDirections.actionPhoneCall(phoneCall, leadSource, analyticsContext)

    fun actionContactSeller(
        listingId: String,
        leadSource: LeadSource,
        verticalPosition: String,
    ): NavDirections = MainGraphDirections.actionContactSeller(listingId, leadSource,
        verticalPosition)

    fun actionThankYouPage(
        listingId: String,
        leadId: String,
        leadSource: LeadSource,
        verticalPosition: String,
    ): NavDirections = MainGraphDirections.actionThankYouPage(listingId, leadId, leadSource,
        verticalPosition)

    /**
     * Defaults apply only when the caller leaves an argument out; explicit values, null included,
     * go through as given.
     */
    fun actionListingDetails(
        listingId: String? = null,
        listingPosition: String? = "null",
        searchZipCode: String? = null,
    ): NavDirections = MainGraphDirections.actionListingDetails(listingId, listingPosition,
        searchZipCode)

    fun actionHome(): NavDirections = MainGraphDirections.actionHome()

    fun actionSrp(searchFilterParcel: SearchFilterParcel, searchSource: SearchSource):
        NavDirections = MainGraphDirections.actionSrp(searchFilterParcel, searchSource)

    fun actionSellerInventory(searchFilterParcel: SearchFilterParcel, searchSource: SearchSource):
        NavDirections = MainGraphDirections.actionSellerInventory(searchFilterParcel, searchSource)

    fun actionSellLookup(): NavDirections = MainGraphDirections.actionSellLookup()

    /**
     * Both arguments default to null, so actionSaved() with no arguments passes neither a
     * price-drop listing id nor a deep-link path.
     */
    fun actionSaved(priceDropListingId: String? = null, deepLinkPath: String? = null): NavDirections =
        MainGraphDirections.actionSaved(priceDropListingId, deepLinkPath)

    fun actionCalculator(toAffordabilityTab: Boolean = false): NavDirections =
        MainGraphDirections.actionCalculator(toAffordabilityTab)

    fun actionMore(): NavDirections = MainGraphDirections.actionMore()
  }
}
