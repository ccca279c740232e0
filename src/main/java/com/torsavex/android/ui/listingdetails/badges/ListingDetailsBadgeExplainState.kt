/*
 * Holds the flags and values the badge explanation screen shows; each field defaults to off, null
 * or an empty list.
 */
package com.torsavex.android.ui.listingdetails.badges

import app.graphql.adapter2.ListingProperties

data class ListingDetailsBadgeExplainState(
    val showBatteryRatingBadge: Boolean = false,
    val batteryRating: String? = null,
    val evReportUrl: String? = null,
    val showCpoBadge: Boolean = false,
    val showHotCarBadge: Boolean = false,
    val priceBadgeData: PriceBadgeData? = null,
    val awards: List<ListingProperties.Award> = emptyList(),
)
