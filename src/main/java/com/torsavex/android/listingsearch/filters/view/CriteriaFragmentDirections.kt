/*
 * Builds the navigation actions that leave the filters screen, each as a NavDirections holding a
 * destination action id and an argument Bundle. The one local action, to refinement options
 * selection, is a data class that packs a refinement id and a selection mode into its Bundle.
 * Every other factory in the companion object forwards its arguments unchanged to the matching
 * MainGraphDirections function. Callers hand the returned value to a NavController, which reads
 * actionId and arguments when navigating.
 */
package com.torsavex.android.listingsearch.filters.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torsavex.android.MainGraphDirections
import com.torsavex.android.R
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.listingsearch.domain.RefinementId
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.permissions.model.PhoneCall
import com.torsavex.android.ui.refinements.RefinementSelectionMode
import java.io.Serializable

/**
 * The private constructor means nothing creates an instance; callers use only the companion
 * object's functions.
 */
class CriteriaFragmentDirections private constructor() {
  public data class ActionFiltersToRefinementOptionsSelection(
    public val refinementId: RefinementId,
    public val selectionMode: RefinementSelectionMode,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_filters_to_refinement_options_selection

    /**
     * A new Bundle is built on every read, so later reads never share or change an earlier Bundle.
     * The keys "refinementId" and "selectionMode" are the names the destination reads its
     * arguments under.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check uses the declared class RefinementId, not the runtime object, so every value
        // of that type takes the same branch. Parcelable wins if the class implements both
        // interfaces.
        if (Parcelable::class.java.isAssignableFrom(RefinementId::class.java)) {
          result.putParcelable("refinementId", this.refinementId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RefinementId::class.java)) {
          result.putSerializable("refinementId", this.refinementId as Serializable)
        } else {
          // The failure happens when arguments is read during navigation, not when the action is
          // constructed.
          throw UnsupportedOperationException(RefinementId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This is the same Parcelable, then Serializable, then throw sequence as for refinementId,
        // applied to RefinementSelectionMode under its own key.
        if (Parcelable::class.java.isAssignableFrom(RefinementSelectionMode::class.java)) {
          result.putParcelable("selectionMode", this.selectionMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RefinementSelectionMode::class.java)) {
          result.putSerializable("selectionMode", this.selectionMode as Serializable)
        } else {
          throw UnsupportedOperationException(RefinementSelectionMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * This is the only factory that builds a local action rather than forwarding to
     * MainGraphDirections.
     */
    public fun actionFiltersToRefinementOptionsSelection(refinementId: RefinementId,
        selectionMode: RefinementSelectionMode): NavDirections =
        ActionFiltersToRefinementOptionsSelection(refinementId, selectionMode)

    /**
     * These parameterless actions return whatever the main graph defines, so their ids and
     * arguments live there rather than in this class.
     */
    public fun actionHome(): NavDirections =
        MainGraphDirections.actionHome()

    public fun actionMore(): NavDirections =
        MainGraphDirections.actionMore()

    public fun actionSellLookup(): NavDirections =
        MainGraphDirections.actionSellLookup()

    public fun actionCarDetailsStep1(userVehicleId: String?): NavDirections =
        MainGraphDirections.actionCarDetailsStep1(userVehicleId)

    /**
     * The default values apply only when a caller omits an argument, and they are then passed
     * through unchanged.
     */
    public fun actionListingDetails(listingId: String? = null,
        listingPosition: String? = "null", searchZipCode: String? = null): NavDirections =
        MainGraphDirections.actionListingDetails(listingId, listingPosition, searchZipCode)

    public fun actionCalculator(toAffordabilityTab: Boolean = false): NavDirections =
        MainGraphDirections.actionCalculator(toAffordabilityTab)

    public fun actionSrp(searchFilterParcel: SearchFilterParcel, searchSource: SearchSource):
        NavDirections = MainGraphDirections.actionSrp(searchFilterParcel, searchSource)

    public fun actionSellerInventory(searchFilterParcel: SearchFilterParcel, searchSource:
        SearchSource): NavDirections = MainGraphDirections.actionSellerInventory(searchFilterParcel,
        searchSource)

    public fun actionPhoneCall(phoneCall: PhoneCall, leadSource: LeadSource,
        analyticsContext: AnalyticsContext?): NavDirections = MainGraphDirections.actionPhoneCall(
        phoneCall, leadSource, analyticsContext)

    public fun actionSaved(priceDropListingId: String? = null, deepLinkPath: String? = null):
        NavDirections = MainGraphDirections.actionSaved(priceDropListingId, deepLinkPath)

    public fun actionContactSeller(listingId: String, leadSource: LeadSource, verticalPosition:
        String): NavDirections = MainGraphDirections.actionContactSeller(listingId, leadSource,
        verticalPosition)

    public fun actionThankYouPage(listingId: String, leadId: String, leadSource: LeadSource,
        verticalPosition: String): NavDirections = MainGraphDirections.actionThankYouPage(listingId,
        leadId, leadSource, verticalPosition)
  }
}
