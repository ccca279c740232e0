/*
 * Holds a non-null minimum and maximum price; nothing checks that the minimum is below the
 * maximum.
 */
package com.torsavex.android.carchemistry.model

data class PriceRanges(
    val priceMin: Int,
    val priceMax: Int
)
