/*
 * Turns the listing stream from the details store into badge explanation state. Each emission is
 * reduced to its listing data when it is an ApiSuccess, and to null otherwise, so any other result
 * yields the all-default state. The mapped state is shared as a StateFlow that begins at the
 * default state.
 */
package com.torsavex.android.ui.listingdetails.badges

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsavex.android.Drawables
import com.torsavex.android.ResourceIdsPrimary
import com.torsavex.android.data.ApiSuccess
import com.torsavex.android.listingdetails.repository.ListingDetailsStore
import com.torsavex.android.ui.BadgeNames
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class ListingDetailsBadgeExplainViewModel(
    listingDetailsRepository: ListingDetailsStore
) : ViewModel() {

    /**
     * Collection starts eagerly in viewModelScope, before any screen observes the state, and ends
     * when the ViewModel is cleared.
     */
    val state: StateFlow<ListingDetailsBadgeExplainState> = listingDetailsRepository.observePhotos()
        .map { apiResult -> (apiResult as? ApiSuccess)?.data }
        .map { listing ->
            val showBatteryRatingBadge = !listing?.batteryInsightsKeySpecs.isNullOrEmpty()
            // The battery rating is the second key spec; a missing entry yields no rating
            val batteryRating = try {
                listing?.batteryInsightsKeySpecs?.get(1)?.secondaryValue
            } catch (e: Throwable) {
                null
            }
            val evReportUrl = listing?.evReportUrl
            // A null listing or a null flag counts as false.
            val showCpoBadge = listing?.certifiedPreOwned ?: false
            val showHotCarBadge = listing?.hotCar ?: false
            // An unknown price badge name yields no price badge data
            val priceBadgeData = try {
                // A null price badge becomes an empty string, which valueOf rejects, so a missing
                // badge also leaves priceBadgeData null.
                val priceBadgeName = BadgeNames.valueOf(listing?.priceBadge ?: "")
                PriceBadgeData(
                    priceBadgeTextResource = when (priceBadgeName) {
                        // Names other than GREAT and GOOD fall back to the default text, icon and
                        // explanation.
                        BadgeNames.GREAT -> ResourceIdsPrimary.greatPriceBadgeText
                        BadgeNames.GOOD -> ResourceIdsPrimary.goodPriceBadgeText
                        else -> ResourceIdsPrimary.defaultPriceBadgeText
                    },
                    priceBadgeIconResource = when (priceBadgeName) {
                        BadgeNames.GREAT -> Drawables.greatPriceBadgeIcon
                        BadgeNames.GOOD -> Drawables.goodPriceBadgeIcon
                        else -> Drawables.defaultPriceBadgeIcon
                    },
                    priceBadgeExplainResource = when (priceBadgeName) {
                        BadgeNames.GREAT -> ResourceIdsPrimary.greatPriceBadgeExplain
                        BadgeNames.GOOD -> ResourceIdsPrimary.goodPriceBadgeExplain
                        else -> ResourceIdsPrimary.defaultPriceBadgeExplain
                    },
                    vehicleYear = listing?.modelYear ?: "",
                    vehicleModel = listing?.model ?: ""
                )
            } catch (e: Throwable) {
                null
            }
            // A null award list becomes an empty list, so the state always holds a list.
            val awards = listing?.bestOfAwards ?: emptyList()
            return@map ListingDetailsBadgeExplainState(
                showBatteryRatingBadge = showBatteryRatingBadge,
                batteryRating = batteryRating,
                evReportUrl = evReportUrl,
                showCpoBadge = showCpoBadge,
                showHotCarBadge = showHotCarBadge,
                priceBadgeData = priceBadgeData,
                awards = awards
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = ListingDetailsBadgeExplainState()
        )
}
