/*
 * Supplies navigation actions for the add-photos step. Most of them forward to global actions in
 * MainGraphDirections. Two are built here: one leads to the review listing step, and one carries
 * the chosen photo URIs to the upload destination. Each call returns a NavDirections for a
 * NavController and stores no state.
 */
package com.torsavex.android.ui.sell.wizard.step5

import android.net.Uri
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

class SellAddPhotosStep5FragmentDirections private constructor() {
  /**
   * Carries the photo URI array as the only argument of the upload action. Because this is a data
   * class with an array property, its equals and hashCode compare the array by reference, not by
   * contents.
   */
  data class ActionUploadPhotos(
    val photoUriList: Array<Uri>
  ) : NavDirections {
    override val actionId: Int = R.id.action_upload_photos

    /**
     * Builds a new Bundle on every read and stores the URIs as a Parcelable array under the key
     * photoUriList, which the destination has to read back under the same key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray("photoUriList", this.photoUriList)
        return result
      }
  }

  companion object {
    fun actionCalculator(toAffordabilityTab: Boolean = false): NavDirections = MainGraphDirections.actionCalculator(
            toAffordabilityTab)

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
    ): NavDirections = MainGraphDirections.actionListingDetails(listingId, listingPosition,
            searchZipCode)

    fun actionMore(): NavDirections = MainGraphDirections.actionMore()

    fun actionPhoneCall(
            phoneCall: PhoneCall,
            leadSource: LeadSource,
            analyticsContext: AnalyticsContext?,
    ): NavDirections = MainGraphDirections.actionPhoneCall(phoneCall, leadSource, analyticsContext)

    fun actionSaved(priceDropListingId: String? = null, deepLinkPath: String? = null): NavDirections =
            MainGraphDirections.actionSaved(priceDropListingId, deepLinkPath)

    /**
     * Uses ActionOnlyNavDirections, so the move to the review step carries only the action id and
     * no arguments.
     */
    fun actionSellAddPhotosStep5ToReviewListingStep6(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sell_add_photos_step5_to_review_listing_step6)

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
     * Keeps a reference to the caller's array, so any later change to that array shows up in each
     * arguments Bundle built afterward.
     */
    fun actionUploadPhotos(photoUriList: Array<Uri>): NavDirections = ActionUploadPhotos(photoUriList)
  }
}
