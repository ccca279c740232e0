/*
 * Turns the repository's listing stream into badge-explanation state: each emitted result is
 * reduced to its listing data, or null when not successful, then mapped field by field into a
 * ListingDetailsBadgeExplainState. The state flow starts collecting at once in the view model
 * scope and holds an all-defaults state until the first listing arrives.
 */
package com.torsavex.android.ui.listingdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsavex.android.R
import com.torsavex.android.listingdetails.repository.ListingDetailsRepository
import com.torsavex.android.ui.BadgeNames
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class ListingDetailsBadgeExplainViewModel(
    private val listingDetailsRepository: ListingDetailsRepository,
) : ViewModel() {
    val uiState = listingDetailsRepository.getListingData()
        .map {
            // A non-success result becomes null, so every later field falls back to its default.
            it.successOrNull()?.data
        }
        .map { listing ->
            val showBatteryRatingBadge = listing?.batteryInsightsKeySpecs.isNullOrEmpty().not()
            val batteryRating = kotlin.runCatching {
                // Reads the second spec entry; with fewer than two entries the index error is
                // caught and the rating is null.
                listing?.batteryInsightsKeySpecs?.get(1)?.secondaryValue
            }.getOrNull()
            val evReportUrl = listing?.evReportUrl

            val showCpoBadge = listing?.certifiedPreOwned ?: false
            val showHotCarBadge = listing?.hotCar ?: false

            // An absent badge maps to the empty string, whose valueOf throws; that and any unknown
            // name leave priceBadgeData null.
            val priceBadgeNames =
                kotlin.runCatching { BadgeNames.valueOf(listing?.priceBadge ?: "") }
                    .getOrNull()
            var priceBadgeData: PriceBadgeData? = null
            priceBadgeNames?.apply {
                priceBadgeData = PriceBadgeData(
                    priceBadgeTextResource = when (this) {
                        // Any badge name other than GREAT or GOOD falls to the fair-deal resources
                        // in all three choices.
                        BadgeNames.GREAT -> R.string.great_deal
                        BadgeNames.GOOD -> R.string.good_deal
                        else -> R.string.fair_deal
                    },
                    priceBadgeIconResource = when (this) {
                        BadgeNames.GREAT -> R.drawable.ic_arrow_up
                        BadgeNames.GOOD -> R.drawable.ic_arrow_up_right
                        else -> R.drawable.ic_arrow_right
                    },
                    priceBadgeExplainResource = when (this) {
                        BadgeNames.GREAT -> R.string.great_deal_explain
                        BadgeNames.GOOD -> R.string.good_deal_explain
                        else -> R.string.fair_deal_explain
                    },
                    vehicleYear = listing?.modelYear ?: "",
                    vehicleModel = listing?.model ?: ""
                )
            }

            // Missing awards give an empty list, matching the state default.
            val awards = listing?.bestOfAwards ?: listOf()

            ListingDetailsBadgeExplainState(
                showBatteryRatingBadge = showBatteryRatingBadge,
                batteryRating = batteryRating,
                evReportUrl = evReportUrl,
                showCpoBadge = showCpoBadge,
                showHotCarBadge = showHotCarBadge,
                priceBadgeData = priceBadgeData,
                awards = awards
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            ListingDetailsBadgeExplainState()
        )
}
