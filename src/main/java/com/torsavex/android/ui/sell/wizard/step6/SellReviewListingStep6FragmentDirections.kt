/*
 * Builds the NavDirections objects that the review-listing step uses to navigate. Three actions
 * use ids from R directly: two take no arguments and go through ActionOnlyNavDirections, and one,
 * ActionVerifyEmail, carries arguments. Every other factory forwards its parameters unchanged to
 * MainGraphDirections, so the rules for those arguments live there. The private constructor leaves
 * the companion as the only entry point.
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

class SellReviewListingStep6FragmentDirections private constructor() {
  /**
   * Carries the two arguments for the verify-email destination; as a data class, two instances
   * with the same email and flag compare equal.
   */
  data class ActionVerifyEmail(
    public val email: String,
    public val isCarListClicked: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_verify_email

    /**
     * Built anew on each read: a fresh Bundle whose keys "email" and "isCarListClicked" must match
     * the argument names the destination reads, or those values will not reach it.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        result.putBoolean("isCarListClicked", this.isCarListClicked)
        return result
      }
  }

  public companion object {
    public fun actionEditReview(): NavDirections = ActionOnlyNavDirections(R.id.action_edit_review)

    /**
     * Arguments go email first, then the flag, which is the reverse of the field order in
     * ShowVerifyEmailUi.
     */
    public fun actionVerifyEmail(email: String, isCarListClicked: Boolean): NavDirections =
        ActionVerifyEmail(email, isCarListClicked)

    public fun actionThankYouPage(
      listingId: String,
      leadId: String,
      leadSource: LeadSource,
      verticalPosition: String,
    ): NavDirections =
        MainGraphDirections.actionThankYouPage(listingId, leadId, leadSource, verticalPosition)

    /**
     * Each of the three parameters has a default, so callers may pass only what they know; all
     * three are handed on as given.
     */
    public fun actionListingDetails(
      listingId: String? = null,
      listingPosition: String? = "null",
      searchZipCode: String? = null,
    ): NavDirections = MainGraphDirections.actionListingDetails(listingId, listingPosition,
        searchZipCode)

    public fun actionSrp(searchFilterParcel: SearchFilterParcel, searchSource: SearchSource):
        NavDirections = MainGraphDirections.actionSrp(searchFilterParcel, searchSource)

    public fun actionSellerInventory(searchFilterParcel: SearchFilterParcel, searchSource: SearchSource):
        NavDirections = MainGraphDirections.actionSellerInventory(searchFilterParcel, searchSource)

    public fun actionCarDetailsStep1(userVehicleId: String?): NavDirections =
        MainGraphDirections.actionCarDetailsStep1(userVehicleId)

    public fun actionCalculator(toAffordabilityTab: Boolean = false): NavDirections =
        MainGraphDirections.actionCalculator(toAffordabilityTab)

    public fun actionPhoneCall(
      phoneCall: PhoneCall,
      leadSource: LeadSource,
      analyticsContext: AnalyticsContext?,
    ): NavDirections = MainGraphDirections.actionPhoneCall(phoneCall, leadSource, analyticsContext)

    public fun actionContactSeller(
      listingId: String,
      leadSource: LeadSource,
      verticalPosition: String,
    ): NavDirections = MainGraphDirections.actionContactSeller(listingId, leadSource,
        verticalPosition)

    public fun actionSaved(priceDropListingId: String? = null, deepLinkPath: String? = null):
        NavDirections = MainGraphDirections.actionSaved(priceDropListingId, deepLinkPath)

    public fun actionHome(): NavDirections = MainGraphDirections.actionHome()

    public fun actionMore(): NavDirections = MainGraphDirections.actionMore()

    /**
     * Like actionEditReview, this action takes no arguments, so ActionOnlyNavDirections with just
     * the action id is enough.
     */
    public fun actionSellReviewListingStep6ToListingSubmitted(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sell_review_listing_step6_to_listing_submitted)

    public fun actionSellLookup(): NavDirections = MainGraphDirections.actionSellLookup()
  }
}
