package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.EnumType


enum class Platform(val rawValue: String) {
    ANDROID("ANDROID"),
    IOS("IOS"),
    /**
     * Constant for raw values that match no known value
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "android" resolves to UNKNOWN__, not ANDROID.
         */
        val type: EnumType = EnumType("Platform", listOf("ANDROID", "IOS"))

        /** Maps a String raw value to a typed Platform */
        fun safeValueOf(rawValue: String): Platform = entries.find { it.rawValue == rawValue } ?:
                UNKNOWN__
    }
}
