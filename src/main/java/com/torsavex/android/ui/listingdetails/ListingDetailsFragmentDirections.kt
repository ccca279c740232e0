package com.torsavex.android.ui.listingdetails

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

/**
 * Not instantiable; callers use the companion factories. Each result pairs an action ID with a
 * Bundle whose keys must match the argument names the target destination declares.
 */
class ListingDetailsFragmentDirections private constructor() {
  /**
   *
   * @property label Key specs item header
   * @property description Key specs item details
   */
  data class ActionListingDetailsKeySpecsExplain(
    val label: String,
    val description: String
  ) : NavDirections {
    /**
     * navigate() resolves this ID against the current destination, so it only works while the
     * listing details destination (or a destination with the same action) is on screen; otherwise
     * NavController throws IllegalArgumentException.
     */
    override val actionId: Int = R.id.action_listing_details_key_specs_explain

    /**
     * Built anew on every read, so each navigate() call gets its own Bundle from the current
     * property values.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The "label" and "description" keys must stay in step with the destination's argument
        // names; a rename on one side leaves the other reading a missing argument.
        result.putString("label", this.label)
        result.putString("description", this.description)
        return result
      }
  }

  /**
   *
   * @property expectedRangeLabel Expected range label
   * @property expectedRangeDescription Expected range explanation
   * @property batteryRangeScoreLabel Battery range score label
   * @property batteryRangeScoreDescription Battery range score explanation
   * @property batteryRangeScoreRating Battery range score rating
   */
  data class ActionListingDetailsRecurrentKeySpecsExplain(
    val expectedRangeLabel: String,
    val expectedRangeDescription: String,
    val batteryRangeScoreLabel: String,
    val batteryRangeScoreDescription: String,
    val batteryRangeScoreRating: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_listing_details_recurrent_key_specs_explain

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // All five values are required non-null strings, each stored under a key spelled exactly
        // like its property.
        result.putString("expectedRangeLabel", this.expectedRangeLabel)
        result.putString("expectedRangeDescription", this.expectedRangeDescription)
        result.putString("batteryRangeScoreLabel", this.batteryRangeScoreLabel)
        result.putString("batteryRangeScoreDescription", this.batteryRangeScoreDescription)
        result.putString("batteryRangeScoreRating", this.batteryRangeScoreRating)
        return result
      }
  }

  /**
   *
   * @property allFeatures All available features
   */
  data class ActionListingDetailsToAllFeatures(
    val allFeatures: Array<String>
  ) : NavDirections {
    override val actionId: Int = R.id.action_listing_details_to_all_features

    /**
     * Being a data class holding an Array, equals() and hashCode() compare the array by identity,
     * so two instances with equal feature lists are not equal.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The whole feature list travels in the Bundle; an empty array is passed through as is.
        result.putStringArray("allFeatures", this.allFeatures)
        return result
      }
  }

  /**
   *
   * @property listingId Listing ID
   * @property galleryIndex Index of the currently selected image
   */
  data class ActionListingDetailsToGallery(
    val listingId: String,
    val galleryIndex: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_listing_details_to_gallery

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("listingId", this.listingId)
        // The index is forwarded unchecked; the gallery receives whatever position the caller
        // supplies, including one outside the image count.
        result.putInt("galleryIndex", this.galleryIndex)
        return result
      }
  }

  /**
   *
   * @property listingId Listing ID
   * @property affordabilityEstimate Whether we're checking the affordability estimate or not
   */
  data class ActionListingDetailsToPriceAdvice(
    val listingId: String? = null,
    val affordabilityEstimate: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_listing_details_to_price_advice

    /**
     * Both keys are always written, even with the defaults, so the destination finds "listingId"
     * present with a null value rather than absent.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("listingId", this.listingId)
        // Defaults to false when the caller gives no value, matching the factory's default.
        result.putBoolean("affordabilityEstimate", this.affordabilityEstimate)
        return result
      }
  }

  /**
   * Factories that call MainGraphDirections reuse directions defined for the main graph, letting
   * this screen reach them through one entry point; the rest build this file's listing-details
   * actions.
   */
  companion object {
    /**
     *
     * @property toAffordabilityTab Whether to go to the affordability tab
     */
    fun actionCalculator(toAffordabilityTab: Boolean = false): NavDirections =
        MainGraphDirections.actionCalculator(toAffordabilityTab)

    /**
     *
     * @property userVehicleId User vehicle ID
     */
    fun actionCarDetailsStep1(userVehicleId: String?): NavDirections =
        MainGraphDirections.actionCarDetailsStep1(userVehicleId)

    /**
     *
     * @property listingId Unique identifier of the listing from which the lead originated
     * @property leadSource From where did this lead originate
     * @property verticalPosition The vertical position on the screen that the user came from
     */
    fun actionContactSeller(
      listingId: String,
      leadSource: LeadSource,
      verticalPosition: String
    ): NavDirections = MainGraphDirections.actionContactSeller(listingId, leadSource,
        verticalPosition)

    fun actionHome(): NavDirections = MainGraphDirections.actionHome()

    /**
     *
     * @property listingId Currently displayed listing details
     * @property listingPosition Listing position
     * @property searchZipCode Search zip code
     */
    fun actionListingDetails(
      listingId: String? = null,
      listingPosition: String? = "null",
      searchZipCode: String? = null
    ): NavDirections = MainGraphDirections.actionListingDetails(listingId, listingPosition,
        searchZipCode)

    /**
     *
     * @property label Key specs item header
     * @property description Key specs item details
     */
    fun actionListingDetailsKeySpecsExplain(label: String, description: String): NavDirections =
        ActionListingDetailsKeySpecsExplain(label, description)

    /**
     *
     * @property expectedRangeLabel Expected range label
     * @property expectedRangeDescription Expected range explanation
     * @property batteryRangeScoreLabel Battery range score label
     * @property batteryRangeScoreDescription Battery range score explanation
     * @property batteryRangeScoreRating Battery range score rating
     */
    fun actionListingDetailsRecurrentKeySpecsExplain(
      expectedRangeLabel: String,
      expectedRangeDescription: String,
      batteryRangeScoreLabel: String,
      batteryRangeScoreDescription: String,
      batteryRangeScoreRating: String
    ): NavDirections = ActionListingDetailsRecurrentKeySpecsExplain(expectedRangeLabel,
        expectedRangeDescription, batteryRangeScoreLabel, batteryRangeScoreDescription,
        batteryRangeScoreRating)

    /**
     *
     * @property allFeatures All available features
     */
    fun actionListingDetailsToAllFeatures(allFeatures: Array<String>): NavDirections =
        ActionListingDetailsToAllFeatures(allFeatures)

    /**
     * Carries only the action ID; ActionOnlyNavDirections supplies an empty argument Bundle.
     */
    fun actionListingDetailsToBadgeExplain(): NavDirections =
        ActionOnlyNavDirections(R.id.action_listing_details_to_badge_explain)

    /**
     *
     * @property listingId Listing ID
     * @property galleryIndex Index of the currently selected image
     */
    fun actionListingDetailsToGallery(listingId: String, galleryIndex: Int): NavDirections =
        ActionListingDetailsToGallery(listingId, galleryIndex)

    /**
     *
     * @property listingId Listing ID
     * @property affordabilityEstimate Whether we're checking the affordability estimate or not
     */
    fun actionListingDetailsToPriceAdvice(listingId: String? = null, affordabilityEstimate: Boolean
        = false): NavDirections = ActionListingDetailsToPriceAdvice(listingId, affordabilityEstimate)

    /**
     * No arguments; the price graph analysis screen gets only the action ID.
     */
    fun actionListingDetailsToPriceGraphAnalysis(): NavDirections =
        ActionOnlyNavDirections(R.id.action_listing_details_to_price_graph_analysis)

    /**
     * Likewise argument-free, like the badge and analysis actions.
     */
    fun actionListingDetailsToPriceGraphWhyFair(): NavDirections =
        ActionOnlyNavDirections(R.id.action_listing_details_to_price_graph_why_fair)

    fun actionMore(): NavDirections = MainGraphDirections.actionMore()

    /**
     *
     * @property phoneCall Parcelable defining the phone call to be made
     * @property leadSource From where did this lead originate
     * @property analyticsContext The context in which the consumer will call the seller
     */
    fun actionPhoneCall(
      phoneCall: PhoneCall,
      leadSource: LeadSource,
      analyticsContext: AnalyticsContext?
    ): NavDirections = MainGraphDirections.actionPhoneCall(phoneCall, leadSource, analyticsContext)

    /**
     *
     * @property priceDropListingId An optional price drop listing ID
     * @property deepLinkPath Tab router deep link path
     */
    fun actionSaved(priceDropListingId: String? = null, deepLinkPath: String? = null): NavDirections
        = MainGraphDirections.actionSaved(priceDropListingId, deepLinkPath)

    fun actionSellLookup(): NavDirections = MainGraphDirections.actionSellLookup()

    /**
     *
     * @property searchFilterParcel Selected search filters organized by category
     * @property searchSource Where is the search initiated from
     */
    fun actionSellerInventory(searchFilterParcel: SearchFilterParcel, searchSource: SearchSource):
        NavDirections = MainGraphDirections.actionSellerInventory(searchFilterParcel, searchSource)

    /**
     *
     * @property searchFilterParcel Selected search filters organized by category
     * @property searchSource Where is the search initiated from
     */
    fun actionSrp(searchFilterParcel: SearchFilterParcel, searchSource: SearchSource):
        NavDirections = MainGraphDirections.actionSrp(searchFilterParcel, searchSource)

    /**
     *
     * @property listingId Unique identifier of the source listing.
     * @property leadId Unique identifier of the lead submitted to the seller.
     * @property leadSource The lead source.
     * @property verticalPosition The vertical position on the screen that the user came from
     */
    fun actionThankYouPage(
      listingId: String,
      leadId: String,
      leadSource: LeadSource,
      verticalPosition: String
    ): NavDirections = MainGraphDirections.actionThankYouPage(listingId, leadId, leadSource,
        verticalPosition)
  }
}
