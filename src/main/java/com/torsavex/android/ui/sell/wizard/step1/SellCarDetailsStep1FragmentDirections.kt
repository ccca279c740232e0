/*
 * Builds the navigation requests that the first car-details step of the sell wizard can issue.
 * Most companion functions pass their arguments straight to the MainGraphDirections function of
 * the same name and return its result. The one request built locally goes to the car-features
 * step. It is an ActionOnlyNavDirections holding just an action id and no arguments.
 */
package com.torsavex.android.ui.sell.wizard.step1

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
 * The private constructor leaves the stateless companion as the only entry point, and each call
 * returns a new NavDirections.
 */
public class SellCarDetailsStep1FragmentDirections private constructor() {
  public companion object {
    public fun actionHome(): NavDirections = MainGraphDirections.actionHome()

    public fun actionMore(): NavDirections = MainGraphDirections.actionMore()

    public fun actionSrp(searchFilterParcel: SearchFilterParcel, searchSource: SearchSource):
        NavDirections = MainGraphDirections.actionSrp(searchFilterParcel, searchSource)

    public fun actionSaved(priceDropListingId: String? = null, deepLinkPath: String? = null):
        NavDirections = MainGraphDirections.actionSaved(priceDropListingId, deepLinkPath)

    public fun actionCalculator(toAffordabilityTab: Boolean = false): NavDirections =
        MainGraphDirections.actionCalculator(toAffordabilityTab)

    public fun actionContactSeller(
      listingId: String,
      leadSource: LeadSource,
      verticalPosition: String,
    ): NavDirections = MainGraphDirections.actionContactSeller(listingId, leadSource,
        verticalPosition)

    public fun actionThankYouPage(
      listingId: String,
      leadId: String,
      leadSource: LeadSource,
      verticalPosition: String,
    ): NavDirections = MainGraphDirections.actionThankYouPage(listingId, leadId, leadSource,
        verticalPosition)

    /**
     * When omitted, listingPosition defaults to the four-letter text "null", not a null reference,
     * and that text is forwarded unchanged.
     */
    public fun actionListingDetails(
      listingId: String? = null,
      listingPosition: String? = "null",
      searchZipCode: String? = null,
    ): NavDirections = MainGraphDirections.actionListingDetails(listingId, listingPosition,
        searchZipCode)

    public fun actionSellerInventory(searchFilterParcel: SearchFilterParcel, searchSource: SearchSource):
        NavDirections = MainGraphDirections.actionSellerInventory(searchFilterParcel, searchSource)

    public fun actionPhoneCall(
      phoneCall: PhoneCall,
      leadSource: LeadSource,
      analyticsContext: AnalyticsContext?,
    ): NavDirections = MainGraphDirections.actionPhoneCall(phoneCall, leadSource, analyticsContext)

    /**
     * This takes no parameters because ActionOnlyNavDirections pairs the action id with an empty
     * argument set, so no value from this step travels with this request.
     */
    public fun actionSellCarDetailsStep1ToCarFeaturesStep2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sell_car_details_step1_to_car_features_step2)

    /**
     * userVehicleId has no default value, so every caller must pass it explicitly, even when it is
     * null. It is handed on unchanged.
     */
    public fun actionCarDetailsStep1(userVehicleId: String?): NavDirections =
        MainGraphDirections.actionCarDetailsStep1(userVehicleId)

    public fun actionSellLookup(): NavDirections = MainGraphDirections.actionSellLookup()
  }
}
