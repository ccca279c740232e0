/*
 * Builds the navigation actions that lead away from the listing details screen, each pairing a
 * destination action ID with a Bundle of arguments. Callers use only the companion factories,
 * which return the NavDirections interface and keep the private data classes hidden. Actions that
 * carry data write their constructor values under fixed string keys each time arguments is read.
 * Those keys must match the argument names the target destinations read back. Actions with nothing
 * to pass use ActionOnlyNavDirections, whose argument Bundle is empty.
 */
package com.torsavex.android.ui.listingdetails

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torsavex.android.R

abstract class ListingDetailsDirections {
  /**
   * Carries a label and its description for the key specs explanation, and both strings go into
   * the Bundle unchanged.
   */
  private data class ActionListingDetailsKeySpecsExplain(
    val label: String,
    val description: String
  ) : NavDirections {
    override val actionId: Int = R.id.actionListingDetailsKeySpecsExplain

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changing the returned Bundle does
        // not alter this object's properties.
        val result = Bundle()
        result.putString("label", this.label)
        result.putString("description", this.description)
        return result
      }
  }

  /**
   * Holds two label and description pairs plus a rating string, and all five are written as
   * separate string entries.
   */
  private data class ActionListingDetailsRecurrentKeySpecsExplain(
    val expectedRangeLabel: String,
    val expectedRangeDescription: String,
    val batteryRangeScoreLabel: String,
    val batteryRangeScoreDescription: String,
    val batteryRangeScoreRating: String
  ) : NavDirections {
    override val actionId: Int = R.id.actionListingDetailsRecurrentKeySpecsExplain

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("expectedRangeLabel", this.expectedRangeLabel)
        result.putString("expectedRangeDescription", this.expectedRangeDescription)
        result.putString("batteryRangeScoreLabel", this.batteryRangeScoreLabel)
        result.putString("batteryRangeScoreDescription", this.batteryRangeScoreDescription)
        result.putString("batteryRangeScoreRating", this.batteryRangeScoreRating)
        return result
      }
  }

  private data class ActionListingDetailsToAllFeatures(
    val allFeatures: Array<String>
  ) : NavDirections {
    override val actionId: Int = R.id.actionListingDetailsToAllFeatures

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The whole array is stored under one key, and its entries keep their order.
        result.putStringArray("allFeatures", this.allFeatures)
        return result
      }
  }

  private data class ActionListingDetailsToGallery(
    val listingId: String,

    val galleryIndex: Int
  ) : NavDirections {
    override val actionId: Int = R.id.actionListingDetailsToGallery

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("listingId", this.listingId)
        result.putInt("galleryIndex", this.galleryIndex)
        return result
      }
  }

  private data class ActionListingDetailsToPriceAdvice(
    val listingId: String?,

    val affordabilityEstimate: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.actionListingDetailsToPriceAdvice

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null listingId is still written, so the key is present with a null value rather than
        // absent.
        result.putString("listingId", this.listingId)
        result.putBoolean("affordabilityEstimate", this.affordabilityEstimate)
        return result
      }
  }

  companion object {
    fun actionListingDetailsKeySpecsExplain(label: String, description: String): NavDirections
        = ActionListingDetailsKeySpecsExplain(label, description)

    fun actionListingDetailsRecurrentKeySpecsExplain(
      expectedRangeLabel: String,
      expectedRangeDescription: String,
      batteryRangeScoreLabel: String,
      batteryRangeScoreDescription: String,
      batteryRangeScoreRating: String
    ): NavDirections = ActionListingDetailsRecurrentKeySpecsExplain(expectedRangeLabel,
        expectedRangeDescription, batteryRangeScoreLabel, batteryRangeScoreDescription,
        batteryRangeScoreRating)

    fun actionListingDetailsToAllFeatures(allFeatures: Array<String>): NavDirections =
        ActionListingDetailsToAllFeatures(allFeatures)

    /**
     * Returns an action with no arguments, unlike the factories above that wrap a data class.
     */
    fun actionListingDetailsToSellerContact(): NavDirections = ActionOnlyNavDirections(R.id.actionListingDetailsToSellerContact)

    fun actionListingDetailsToGallery(listingId: String, galleryIndex: Int): NavDirections =
        ActionListingDetailsToGallery(listingId, galleryIndex)

    /**
     * Both parameters have defaults, so actionListingDetailsToPriceAdvice() yields a null
     * listingId and affordabilityEstimate false.
     */
    fun actionListingDetailsToPriceAdvice(listingId: String? = null, affordabilityEstimate: Boolean =
        false): NavDirections = ActionListingDetailsToPriceAdvice(listingId, affordabilityEstimate)

    fun actionListingDetailsToReviews(): NavDirections = ActionOnlyNavDirections(R.id.actionListingDetailsToReviews)

    fun actionListingDetailsToNearbyListings(): NavDirections =
        ActionOnlyNavDirections(R.id.actionListingDetailsToNearbyListings)

    fun toFairPriceFactors(): NavDirections =
        ActionOnlyNavDirections(R.id.action_listing_details_to_price_graph_analysis)

    fun toWhyFairPrice(): NavDirections =
        ActionOnlyNavDirections(R.id.action_listing_details_to_price_graph_why_fair)
  }
}
