package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.EnumType


/**
 * A field available for sorting the listing search
 */
enum class ListingSearchSortField(val rawValue: String) {
    BEST_DEAL("BEST_DEAL"),
    /**
     * Descending order is its own value with a _DESC suffix; DISTANCE and BEST_DEAL have no _DESC
     * form, and BEST_MATCH_DESC has no plain form.
     */
    BEST_MATCH_DESC("BEST_MATCH_DESC"),
    DISTANCE("DISTANCE"),
    LISTED_AT("LISTED_AT"),
    LISTED_AT_DESC("LISTED_AT_DESC"),
    LIST_PRICE("LIST_PRICE"),
    LIST_PRICE_DESC("LIST_PRICE_DESC"),
    MILEAGE("MILEAGE"),
    MILEAGE_DESC("MILEAGE_DESC"),
    YEAR("YEAR"),
    YEAR_DESC("YEAR_DESC"),
    /**
     * Constant for raw values that match no known value
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Every name except UNKNOWN__.
         */
        val type: EnumType = EnumType("ListingSearchSortField", listOf("BEST_DEAL", "BEST_MATCH_DESC",
                "DISTANCE", "LISTED_AT", "LISTED_AT_DESC", "LIST_PRICE", "LIST_PRICE_DESC",
                "MILEAGE", "MILEAGE_DESC", "YEAR", "YEAR_DESC"))

        /** Maps a String raw value to a typed ListingSearchSortField */
        fun safeValueOf(rawValue: String): ListingSearchSortField = entries.find { it.rawValue ==
                rawValue } ?: UNKNOWN__
    }
}
