/*
 * Supplies the navigation actions available from the seller-info step of the sell wizard, each as
 * a NavDirections object that a NavController can navigate with. The class has a private
 * constructor, so it is used only through its companion. Every function except
 * actionSellSellerInfoStep3ToListingDetailsStep4 passes its arguments unchanged to the matching
 * MainGraphDirections function, so those actions come from the main graph. That one exception
 * builds a local action with no arguments.
 */
package com.torsavex.android.ui.sell.wizard.step3

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torsavex.android.MainGraphDirections
import com.torsavex.android.R
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.permissions.model.PhoneCall

public class SellSellerInfoStep3FragmentDirections private constructor() {
  public companion object {
    /**
     * toAffordabilityTab defaults to false when omitted and is passed through as is.
     */
    public fun actionCalculator(toAffordabilityTab: Boolean = false): NavDirections =
        MainGraphDirections.actionCalculator(toAffordabilityTab)

    public fun actionCarDetailsStep1(userVehicleId: String?): NavDirections =
        MainGraphDirections.actionCarDetailsStep1(userVehicleId)

    public fun actionContactSeller(
      listingId: String,
      leadSource: LeadSource,
      verticalPosition: String,
    ): NavDirections = MainGraphDirections.actionContactSeller(listingId, leadSource,
        verticalPosition)

    public fun actionHome(): NavDirections = MainGraphDirections.actionHome()

    /**
     * listingPosition defaults to the four-character string "null", not to a null reference, so an
     * omitted argument still sends a non-null value; the other two parameters default to real
     * null.
     */
    public fun actionListingDetails(
      listingId: String? = null,
      listingPosition: String? = "null",
      searchZipCode: String? = null,
    ): NavDirections = MainGraphDirections.actionListingDetails(listingId, listingPosition,
        searchZipCode)

    public fun actionMore(): NavDirections = MainGraphDirections.actionMore()

    public fun actionPhoneCall(
      phoneCall: PhoneCall,
      leadSource: LeadSource,
      analyticsContext: AnalyticsContext?,
    ): NavDirections = MainGraphDirections.actionPhoneCall(phoneCall, leadSource, analyticsContext)

    public fun actionSaved(priceDropListingId: String? = null,
        deepLinkPath: String? = null): NavDirections =
        MainGraphDirections.actionSaved(priceDropListingId, deepLinkPath)

    public fun actionSellLookup(): NavDirections = MainGraphDirections.actionSellLookup()

    /**
     * Wraps only the action id from R in ActionOnlyNavDirections, so navigating with it carries no
     * argument bundle.
     */
    public fun actionSellSellerInfoStep3ToListingDetailsStep4(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sell_seller_info_step3_to_listing_details_step4)

    public fun actionSellerInventory(searchFilterParcel: SearchFilterParcel,
        searchSource: SearchSource): NavDirections =
        MainGraphDirections.actionSellerInventory(searchFilterParcel, searchSource)

    public fun actionSrp(searchFilterParcel: SearchFilterParcel, searchSource: SearchSource):
        NavDirections = MainGraphDirections.actionSrp(searchFilterParcel, searchSource)

    public fun actionThankYouPage(
      listingId: String,
      leadId: String,
      leadSource: LeadSource,
      verticalPosition: String,
    ): NavDirections = MainGraphDirections.actionThankYouPage(listingId, leadId, leadSource,
        verticalPosition)
  }
}
