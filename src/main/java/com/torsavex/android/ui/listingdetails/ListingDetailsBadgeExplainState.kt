/*
 * Holds the flags and values the badge explanation screen shows; every default means no badge, so
 * an empty instance renders nothing.
 */
package com.torsavex.android.ui.listingdetails

import com.torsavex.android.apollo.fragment.ListingProperties

data class ListingDetailsBadgeExplainState(
    val showBatteryRatingBadge: Boolean = false,
    val batteryRating: String? = null,
    val evReportUrl: String? = null,
    val showCpoBadge: Boolean = false,
    val showHotCarBadge: Boolean = false,
    val priceBadgeData: PriceBadgeData? = null,
    val awards: List<ListingProperties.Award> = listOf()
)
