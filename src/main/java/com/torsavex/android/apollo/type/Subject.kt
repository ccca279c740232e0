package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.EnumType


enum class Subject(val rawValue: String) {
    ASK_A_QUESTION("ASK_A_QUESTION"),
    CHECK_AVAILABILITY("CHECK_AVAILABILITY"),
    DISCUSS_FINANCING("DISCUSS_FINANCING"),
    GET_A_PRICE_QUOTE("GET_A_PRICE_QUOTE"),
    REQUEST_MORE_PHOTOS("REQUEST_MORE_PHOTOS"),
    SCHEDULE_A_TEST_DRIVE("SCHEDULE_A_TEST_DRIVE"),
    /**
     * Constant for raw values that match no known value
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * safeValueOf scans entries in order and falls back to UNKNOWN__, so an unlisted string
         * never throws.
         */
        val type: EnumType = EnumType("Subject", listOf("ASK_A_QUESTION", "CHECK_AVAILABILITY",
                "DISCUSS_FINANCING", "GET_A_PRICE_QUOTE", "REQUEST_MORE_PHOTOS",
                "SCHEDULE_A_TEST_DRIVE"))

        /** Maps a String raw value to a typed Subject */
        fun safeValueOf(rawValue: String): Subject = entries.find { it.rawValue == rawValue } ?:
                UNKNOWN__
    }
}
