/*
 * Carries the resource ids and vehicle text that one price badge explanation renders.
 */
package com.torsavex.android.ui.listingdetails.badges

data class PriceBadgeData(
    val priceBadgeTextResource: Int,
    val priceBadgeIconResource: Int,
    val priceBadgeExplainResource: Int,
    val vehicleYear: String,
    val vehicleModel: String,
)
