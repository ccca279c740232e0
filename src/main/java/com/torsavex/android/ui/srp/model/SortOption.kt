/*
 * Lists the sort orders for search results and looks them up by constant name.
 */
package com.torsavex.android.ui.srp.model

enum class SortOption {
    LOWEST_PRICE_SORT,
    HIGHEST_PRICE_SORT,
    NEWEST_YEAR_SORT,
    OLDEST_YEAR_SORT,
    HIGHEST_MILEAGE_SORT,
    LOWEST_MILEAGE_SORT,
    BEST_MATCH_SORT,
    BEST_DEAL_SORT,
    NEWEST_LISTED_SORT,
    NEAREST_LOCATION_SORT;

    companion object {
        /**
         * The match is case-sensitive, and an unknown name throws IllegalArgumentException instead
         * of returning null.
         */
        fun fromName(name: String) = values().firstOrNull { it.name == name } ?: throw IllegalArgumentException("No SortOption was found from name: $name")
    }
}
