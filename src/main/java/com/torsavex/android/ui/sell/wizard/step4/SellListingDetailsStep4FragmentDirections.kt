/*
 * Supplies the step-4 listing details screen with navigation direction factories. All but one
 * forward their arguments unchanged to the same-named global action in MainGraphDirections. The
 * exception is the step-4-to-step-5 photos action, which is built locally from a resource id. None
 * of them keeps state: a caller builds a direction here and passes it to a NavController.
 */
package com.torsavex.android.ui.sell.wizard.step4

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
 * With a private constructor the class cannot be instantiated, so factories are called on the
 * companion, for example SellListingDetailsStep4FragmentDirections.actionSellLookup().
 */
class SellListingDetailsStep4FragmentDirections private constructor() {
  companion object {
    fun actionCalculator(toAffordabilityTab: Boolean = false): NavDirections =
        MainGraphDirections.actionCalculator(toAffordabilityTab)

    fun actionCarDetailsStep1(userVehicleId: String?): NavDirections =
        MainGraphDirections.actionCarDetailsStep1(userVehicleId)

    fun actionContactSeller(
      listingId: String,
      leadSource: LeadSource,
      verticalPosition: String,
    ): NavDirections = MainGraphDirections.actionContactSeller(listingId, leadSource,
        verticalPosition)

    fun actionHome(): NavDirections = MainGraphDirections.actionHome()

    /**
     * Each argument is optional, so actionListingDetails() with no arguments forwards all three
     * defaults as they stand.
     */
    fun actionListingDetails(
      listingId: String? = null,
      listingPosition: String? = "null",
      searchZipCode: String? = null,
    ): NavDirections = MainGraphDirections.actionListingDetails(listingId, listingPosition,
        searchZipCode)

    fun actionMore(): NavDirections = MainGraphDirections.actionMore()

    fun actionPhoneCall(
      phoneCall: PhoneCall,
      leadSource: LeadSource,
      analyticsContext: AnalyticsContext?,
    ): NavDirections = MainGraphDirections.actionPhoneCall(phoneCall, leadSource, analyticsContext)

    fun actionSaved(priceDropListingId: String? = null, deepLinkPath: String? = null):
        NavDirections = MainGraphDirections.actionSaved(priceDropListingId, deepLinkPath)

    /**
     * ActionOnlyNavDirections carries only the action id and an empty argument bundle, so the
     * add-photos step receives no arguments through this action. Navigating with it needs that
     * action id to be reachable from the current destination.
     */
    fun actionSellListingDetailsStep4ToAddPhotosStep5(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sell_listing_details_step4_to_add_photos_step5)

    fun actionSellLookup(): NavDirections = MainGraphDirections.actionSellLookup()

    fun actionSellerInventory(searchFilterParcel: SearchFilterParcel, searchSource: SearchSource):
        NavDirections = MainGraphDirections.actionSellerInventory(searchFilterParcel, searchSource)

    fun actionSrp(searchFilterParcel: SearchFilterParcel, searchSource: SearchSource):
        NavDirections = MainGraphDirections.actionSrp(searchFilterParcel, searchSource)

    fun actionThankYouPage(
      listingId: String,
      leadId: String,
      leadSource: LeadSource,
      verticalPosition: String,
    ): NavDirections = MainGraphDirections.actionThankYouPage(listingId, leadId, leadSource,
        verticalPosition)
  }
}
