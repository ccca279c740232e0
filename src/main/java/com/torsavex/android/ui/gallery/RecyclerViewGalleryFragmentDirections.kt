/*
 * Builds the NavDirections used to leave the gallery screen. Two actions are specific to the
 * gallery: each carries one video URL in a Bundle. The other factory functions pass their
 * arguments unchanged to MainGraphDirections. A caller takes a NavDirections from the companion
 * and hands it to navigation, and each one pairs an action id resource with its argument Bundle.
 * The private constructor leaves only the companion functions and the nested data classes usable.
 */
package com.torsavex.android.ui.gallery

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torsavex.android.MainGraphDirections
import com.torsavex.android.R
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.permissions.model.PhoneCall

class RecyclerViewGalleryFragmentDirections private constructor() {

    companion object {
      /**
       * Wraps the URL so that the webview destination receives it under the "videoUrl" key.
       */
      fun actionGalleryToWebviewVideo(videoUrl: String): NavDirections =
        ActionGalleryToWebviewVideo(videoUrl)

      /**
       * Same as the webview action, but the resulting direction carries the native video action
       * id.
       */
      fun actionGalleryToNativeVideo(videoUrl: String): NavDirections =
        ActionGalleryToNativeVideo(videoUrl)

        /**
         * From here on, each function delegates to the main graph's actions, so the gallery can
         * reach those screens with identical arguments.
         */
        fun actionHome(): NavDirections = MainGraphDirections.actionHome()

        fun actionMore(): NavDirections = MainGraphDirections.actionMore()

        /**
         * Both arguments default to null, so actionSaved() with no arguments is the same as
         * passing two nulls.
         */
        fun actionSaved(
            priceDropListingId: String? = null,
            deepLinkPath: String? = null
        ): NavDirections = MainGraphDirections.actionSaved(priceDropListingId = priceDropListingId,
                deepLinkPath = deepLinkPath)

        fun actionSrp(
            searchFilterParcel: SearchFilterParcel,
            searchSource: SearchSource
        ): NavDirections = MainGraphDirections.actionSrp(
                searchFilterParcel = searchFilterParcel,
                searchSource = searchSource)

        fun actionSellerInventory(
            searchFilterParcel: SearchFilterParcel,
            searchSource: SearchSource
        ): NavDirections = MainGraphDirections.actionSellerInventory(
                searchFilterParcel = searchFilterParcel,
                searchSource = searchSource)

        fun actionSellLookup(): NavDirections = MainGraphDirections.actionSellLookup()

        /**
         * analyticsContext is nullable but has no default, so callers must pass it explicitly,
         * even when it is null.
         */
        fun actionPhoneCall(
            phoneCall: PhoneCall,
            leadSource: LeadSource,
            analyticsContext: AnalyticsContext?
        ): NavDirections = MainGraphDirections.actionPhoneCall(
                phoneCall = phoneCall,
                leadSource = leadSource,
                analyticsContext = analyticsContext)

        /**
         * listingPosition defaults to the four-character string "null", not to a null value, while
         * listingId and searchZipCode default to null.
         */
        fun actionListingDetails(
            listingId: String? = null,
            listingPosition: String? = "null",
            searchZipCode: String? = null
        ): NavDirections = MainGraphDirections.actionListingDetails(
                listingId = listingId,
                listingPosition = listingPosition,
                searchZipCode = searchZipCode)

        fun actionContactSeller(
            listingId: String,
            leadSource: LeadSource,
            verticalPosition: String
        ): NavDirections = MainGraphDirections.actionContactSeller(
                listingId = listingId,
                leadSource = leadSource,
                verticalPosition = verticalPosition)

        fun actionThankYouPage(
            listingId: String,
            leadId: String,
            leadSource: LeadSource,
            verticalPosition: String
        ): NavDirections = MainGraphDirections.actionThankYouPage(
                listingId = listingId,
                leadId = leadId,
                leadSource = leadSource,
                verticalPosition = verticalPosition)

        fun actionCarDetailsStep1(userVehicleId: String?): NavDirections =
            MainGraphDirections.actionCarDetailsStep1(userVehicleId = userVehicleId)

        /**
         * Without an argument, toAffordabilityTab is false.
         */
        fun actionCalculator(toAffordabilityTab: Boolean = false): NavDirections =
            MainGraphDirections.actionCalculator(toAffordabilityTab = toAffordabilityTab)
    }

  /**
   * Because this is a data class, two directions with the same videoUrl compare equal.
   */
  data class ActionGalleryToWebviewVideo(
    val videoUrl: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_gallery_to_webview_video

    /**
     * This is a getter, so every read builds a fresh Bundle from videoUrl.
     */
    override val arguments: Bundle
      get() {
        val __result = Bundle()
        __result.putString("videoUrl", this.videoUrl)
        return __result
      }
  }

  data class ActionGalleryToNativeVideo (
    val videoUrl: String
  ) : NavDirections {
    /**
     * This action id differs from the webview one, and that alone selects the other destination
     * for the same "videoUrl" argument.
     */
    override val actionId: Int = R.id.action_gallery_to_native_video

    override val arguments: Bundle
      get() {
        val __result = Bundle()
        __result.putString("videoUrl", this.videoUrl)
        return __result
      }
  }

}
