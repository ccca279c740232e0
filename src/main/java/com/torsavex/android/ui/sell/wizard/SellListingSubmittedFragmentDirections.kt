/*
 * Builds the navigation requests that the listing-submitted screen of the sell wizard can issue.
 * Nearly every companion function passes its arguments unchanged to the MainGraphDirections
 * function of the same name and returns that result. Only actionSellListingSubmittedToMyGarage is
 * built here. It returns an ActionSellListingSubmittedToMyGarage, which packs two optional strings
 * into a Bundle under this screen's own action id.
 */
package com.torsavex.android.ui.sell.wizard

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torsavex.android.MainGraphDirections
import com.torsavex.android.R
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.permissions.model.PhoneCall

/**
 * The private constructor leaves the companion as the only entry point. The class holds no state,
 * and each call returns a new NavDirections.
 */
public class SellListingSubmittedFragmentDirections private constructor() {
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
     * When the caller omits listingPosition, it defaults to the four-letter text "null", not a
     * null reference, and that text is passed on unchanged.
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

    public fun actionCarDetailsStep1(userVehicleId: String?): NavDirections =
        MainGraphDirections.actionCarDetailsStep1(userVehicleId)

    public fun actionSellLookup(): NavDirections = MainGraphDirections.actionSellLookup()

    /**
     * This takes the same optional pair as actionSaved, but the result carries this screen's own
     * action id instead of coming from MainGraphDirections.
     */
    public fun actionSellListingSubmittedToMyGarage(priceDropListingId: String? = null,
        deepLinkPath: String? = null): NavDirections =
        ActionSellListingSubmittedToMyGarage(priceDropListingId, deepLinkPath)
  }

  /**
   * As a data class, two instances with equal priceDropListingId and deepLinkPath compare equal
   * and share a hash code.
   */
  public data class ActionSellListingSubmittedToMyGarage(
    public val priceDropListingId: String? = null,
    public val deepLinkPath: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_sell_listing_submitted_to_my_garage

    /**
     * A new Bundle is built on every read, so changing a returned Bundle does not affect later
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both keys are written even when their value is null, so the Bundle always contains both
        // keys. A reader must look them up by these exact key strings.
        result.putString("priceDropListingId", this.priceDropListingId)
        result.putString("deepLinkPath", this.deepLinkPath)
        return result
      }
  }
}
