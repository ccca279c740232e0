/*
 * Carries resource ids plus vehicle year and model for the price badge.
 */
package com.torsavex.android.ui.listingdetails

data class PriceBadgeData(
    val priceBadgeTextResource: Int,
    val priceBadgeIconResource: Int,
    val priceBadgeExplainResource: Int,
    val vehicleYear: String,
    val vehicleModel: String,
)
