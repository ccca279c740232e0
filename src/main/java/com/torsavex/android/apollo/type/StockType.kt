package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.EnumType


/**
 * The stock type
 */
enum class StockType(val rawValue: String) {
    ALL("ALL"),
    CPO("CPO"),
    NEW("NEW"),
    /**
     * NEW_CPO is a single raw value, separate from NEW and CPO; ALL is likewise its own value.
     */
    NEW_CPO("NEW_CPO"),
    USED("USED"),
    /**
     * Constant for raw values that match no known value
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("StockType", listOf("ALL", "CPO", "NEW", "NEW_CPO", "USED"))

        /** Maps a String raw value to a typed StockType */
        fun safeValueOf(rawValue: String): StockType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
