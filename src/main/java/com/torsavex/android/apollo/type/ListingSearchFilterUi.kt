package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.EnumType


enum class ListingSearchFilterUi(val rawValue: String) {
    GEO("GEO"),
    KEYWORDS("KEYWORDS"),
    MULTI_SELECT("MULTI_SELECT"),
    SINGLE_SELECT("SINGLE_SELECT"),
    TEXT("TEXT"),
    TOGGLE("TOGGLE"),
    /**
     * Constant for raw values that match no known value
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * This list leaves out UNKNOWN__, so a new constant must be added both as an entry and
         * here.
         */
        val type: EnumType = EnumType("ListingSearchFilterUi", listOf("GEO", "KEYWORDS", "MULTI_SELECT",
                "SINGLE_SELECT", "TEXT", "TOGGLE"))

        /** Maps a String raw value to a typed ListingSearchFilterUi */
        fun safeValueOf(rawValue: String): ListingSearchFilterUi = entries.find { it.rawValue ==
                rawValue } ?: UNKNOWN__
    }
}
