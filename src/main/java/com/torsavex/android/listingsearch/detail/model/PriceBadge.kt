/*
 * Price deal ratings with display labels; FAIR_DEAL shows as Fair Price and NONE as empty text.
 */
package com.torsavex.android.listingsearch.detail.model

enum class PriceBadge {
    GREAT_DEAL, GOOD_DEAL, FAIR_DEAL, NONE;

    override fun toString(): String = when (this) {
        GREAT_DEAL -> "Great Deal"
        GOOD_DEAL -> "Good Deal"
        FAIR_DEAL -> "Fair Price"
        else -> ""
    }
}
