package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.EnumType


enum class RangeSelectionType(val rawValue: String) {
    MAX("MAX"),
    MIN("MIN"),
    /**
     * MIN_MAX is a single raw value; safeValueOf never splits it into MIN and MAX.
     */
    MIN_MAX("MIN_MAX"),
    /**
     * Constant for raw values that match no known value
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("RangeSelectionType", listOf("MAX", "MIN", "MIN_MAX"))

        /** Maps a String raw value to a typed RangeSelectionType */
        fun safeValueOf(rawValue: String): RangeSelectionType = entries.find { it.rawValue ==
                rawValue } ?: UNKNOWN__
    }
}
