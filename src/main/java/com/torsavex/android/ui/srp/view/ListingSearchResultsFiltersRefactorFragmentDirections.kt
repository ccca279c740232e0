/*
 * Supplies the navigation actions used from the filters screen. A companion object of factory
 * functions each returns a NavDirections, which carries an actionId and an arguments Bundle that
 * the Navigation library reads when navigating. All but one of these functions forward their
 * arguments unchanged to the matching MainGraphDirections function. Only the transition to
 * refinement option selection is built here, as a nested data class. The private constructor
 * leaves the companion functions as the only entry point.
 */
package com.torsavex.android.ui.srp.view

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

class ListingSearchResultsFiltersRefactorFragmentDirections private constructor() {
    /**
     * Holds the two arguments for the transition to refinement option selection. Because it is a
     * data class, two instances with an equal id and an equal mode compare equal.
     */
    data class ActionFiltersToRefinementOptionsSelection(
        val refinementId: RefinementId,
        val selectionMode: RefinementSelectionMode
    ) : NavDirections {
        override val actionId: Int = R.id.action_filters_to_refinement_options_selection

        /**
         * Builds a new Bundle on each read. Each argument is stored under its own key,
         * "refinementId" or "selectionMode", in whichever form its type supports.
         */
        override val arguments: Bundle
            /**
             * Runtime isAssignableFrom checks guard the casts below, so the compiler warning that
             * they can never succeed is silenced.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Chooses the Bundle form from the declared class at runtime, trying Parcelable
                // before Serializable. A Kotlin enum class extends java.lang.Enum, which is
                // Serializable, so an enum falls into the second branch.
                if (Parcelable::class.java.isAssignableFrom(RefinementId::class.java)) {
                    result.putParcelable("refinementId", this.refinementId as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RefinementId::class.java)) {
                    result.putSerializable("refinementId", this.refinementId as Serializable)
                } else {
                    // Reached only when RefinementId is neither Parcelable nor Serializable.
                    // Reading arguments then throws instead of leaving the key out of the Bundle.
                    throw UnsupportedOperationException(RefinementId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Uses the same selection order as refinementId, applied to the selection mode.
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

    /**
     * Each call returns a new directions object. The functions hold no state, so they can be
     * called in any order.
     */
    companion object {
        public fun actionCalculator(toAffordabilityTab: Boolean = false): NavDirections =
                MainGraphDirections.actionCalculator(toAffordabilityTab)

        public fun actionCarDetailsStep1(userVehicleId: String?): NavDirections =
                MainGraphDirections.actionCarDetailsStep1(userVehicleId)

        public fun actionContactSeller(
            listingId: String,
            leadSource: LeadSource,
            verticalPosition: String
        ): NavDirections = MainGraphDirections.actionContactSeller(listingId, leadSource,
                verticalPosition)

        /**
         * This is the only action built locally. The arguments are kept in the data class and are
         * converted to a Bundle only when arguments is read.
         */
        public fun actionFiltersToRefinementOptionsSelection(
            refinementId: RefinementId,
            selectionMode: RefinementSelectionMode
        ): NavDirections = ActionFiltersToRefinementOptionsSelection(refinementId, selectionMode)

        public fun actionHome(): NavDirections = MainGraphDirections.actionHome()

        public fun actionListingDetails(
            listingId: String? = null,
            listingPosition: String? = "null",
            searchZipCode: String? = null
        ): NavDirections = MainGraphDirections.actionListingDetails(listingId, listingPosition,
                searchZipCode)

        public fun actionMore(): NavDirections = MainGraphDirections.actionMore()

        public fun actionPhoneCall(
            phoneCall: PhoneCall,
            leadSource: LeadSource,
            analyticsContext: AnalyticsContext?
        ): NavDirections = MainGraphDirections.actionPhoneCall(phoneCall, leadSource,
                analyticsContext)

        public fun actionSaved(priceDropListingId: String? = null, deepLinkPath: String? = null):
                NavDirections = MainGraphDirections.actionSaved(priceDropListingId, deepLinkPath)

        public fun actionSellLookup(): NavDirections = MainGraphDirections.actionSellLookup()

        public fun actionSellerInventory(searchFilterParcel: SearchFilterParcel, searchSource:
                SearchSource): NavDirections = MainGraphDirections.actionSellerInventory(searchFilterParcel,
                searchSource)

        public fun actionSrp(searchFilterParcel: SearchFilterParcel, searchSource: SearchSource):
                NavDirections = MainGraphDirections.actionSrp(searchFilterParcel, searchSource)

        public fun actionThankYouPage(
            listingId: String,
            leadId: String,
            leadSource: LeadSource,
            verticalPosition: String
        ): NavDirections = MainGraphDirections.actionThankYouPage(listingId, leadId, leadSource,
                verticalPosition)
    }
}
