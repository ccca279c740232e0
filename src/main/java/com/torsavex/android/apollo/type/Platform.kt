package com.torsavex.android.apollo.type

import K1.G_2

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
        val type: G_2 = G_2("Platform", listOf("ANDROID", "IOS"))

        /** Maps a String raw value to a typed Platform */
        fun fromRawValue(rawValue: String): Platform = entries.find { it.rawValue == rawValue } ?:
                UNKNOWN__
    }
}
