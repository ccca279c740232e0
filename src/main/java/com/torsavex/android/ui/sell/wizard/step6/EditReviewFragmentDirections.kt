/*
 * Builds the NavDirections used to leave the edit-review screen. Shared app-wide actions in the
 * companion delegate to MainGraphDirections, so callers reach them from this one place. The
 * screen's own actions either carry no arguments, through ActionOnlyNavDirections, or use
 * NavigationEditReviewToCarDetails, which packs a vehicle id into the argument Bundle. The private
 * constructor means no instance is ever made, so every call goes through the companion.
 */
package com.torsavex.android.ui.sell.wizard.step6

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torsavex.android.MainGraphDirections
import com.torsavex.android.R
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.permissions.model.PhoneCall

class EditReviewFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same userVehicleId are equal. The Bundle is built
   * fresh each time arguments is read.
   */
  data class NavigationEditReviewToCarDetails(
    val userVehicleId: String?,
  ) : NavDirections {
    /**
     * This id must name an action reachable from the current destination in the navigation graph,
     * or navigating with it fails at runtime.
     */
    override val actionId: Int = R.id.navigation_edit_review_to_car_details

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The destination reads the id back under this exact key, so the string must match the
        // argument name in the graph. A null id is stored as a null entry, not left out.
        result.putString("userVehicleId", this.userVehicleId)
        return result
      }
  }

  companion object {
    /**
     * Only forwards to the main graph. The default false is applied here, before the call, so
     * callers that omit the flag always pass false.
     */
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

    fun actionListingDetails(
      listingId: String? = null,
      listingPosition: String? = "null",
      searchZipCode: String? = null,
    ): NavDirections = MainGraphDirections.actionListingDetails(listingId, listingPosition, searchZipCode)

    fun actionMore(): NavDirections = MainGraphDirections.actionMore()

    fun actionPhoneCall(
      phoneCall: PhoneCall,
      leadSource: LeadSource,
      analyticsContext: AnalyticsContext?,
    ): NavDirections = MainGraphDirections.actionPhoneCall(phoneCall, leadSource, analyticsContext)

    fun actionSaved(priceDropListingId: String? = null, deepLinkPath: String? = null): NavDirections =
      MainGraphDirections.actionSaved(priceDropListingId, deepLinkPath)

    fun actionSellLookup(): NavDirections = MainGraphDirections.actionSellLookup()

    fun actionSellerInventory(searchFilterParcel: SearchFilterParcel, searchSource: SearchSource): NavDirections =
      MainGraphDirections.actionSellerInventory(searchFilterParcel, searchSource)

    fun actionSrp(searchFilterParcel: SearchFilterParcel, searchSource: SearchSource): NavDirections =
      MainGraphDirections.actionSrp(searchFilterParcel, searchSource)

    fun actionThankYouPage(
      listingId: String,
      leadId: String,
      leadSource: LeadSource,
      verticalPosition: String,
    ): NavDirections = MainGraphDirections.actionThankYouPage(listingId, leadId, leadSource, verticalPosition)

    /**
     * These actions pass no arguments, so the destination gets an empty Bundle and must load
     * anything it needs by itself.
     */
    fun navigationEditReviewToAddPhotos(): NavDirections =
      ActionOnlyNavDirections(R.id.navigation_edit_review_to_add_photos)

    /**
     * Unlike the sibling actions, this one needs the data class so the vehicle id travels in the
     * Bundle.
     */
    fun navigationEditReviewToCarDetails(userVehicleId: String?): NavDirections =
      NavigationEditReviewToCarDetails(userVehicleId)

    fun navigationEditReviewToCarFeatures(): NavDirections =
      ActionOnlyNavDirections(R.id.navigation_edit_review_to_car_features)

    fun navigationEditReviewToListingDetails(): NavDirections =
      ActionOnlyNavDirections(R.id.navigation_edit_review_to_listing_details)

    fun navigationEditReviewToSellerInfo(): NavDirections =
      ActionOnlyNavDirections(R.id.navigation_edit_review_to_seller_info)
  }
}
