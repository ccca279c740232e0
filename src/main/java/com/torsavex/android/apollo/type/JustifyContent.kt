/*
 * Maps the GraphQL enum JustifyContent to Kotlin entries, each keeping the exact string the server
 * uses, plus UNKNOWN__ for strings not listed.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.EnumType

enum class JustifyContent(val rawValue: String) {
    BASELINE("BASELINE"),
    CENTER("CENTER"),
    END("END"),
    SPACE_AROUND("SPACE_AROUND"),
    SPACE_BETWEEN("SPACE_BETWEEN"),
    SPACE_EVENLY("SPACE_EVENLY"),
    START("START"),
    /**
     * Fallback for raw values that match no other entry.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Scans entries for an exact, case-sensitive rawValue match; "CENTER" yields CENTER, while
         * "center" or any unlisted string yields UNKNOWN__ rather than throwing as valueOf would.
         */
        fun safeValueOf(rawValue: String): JustifyContent = entries.find { it.rawValue == rawValue }
                ?: UNKNOWN__
        /**
         * Lists the seven schema values only; UNKNOWN__ is left out because it is a fallback and
         * not a schema value.
         */
        val type = EnumType(
            name = "JustifyContent",
            values = listOf(
                "BASELINE",
                "CENTER",
                "END",
                "SPACE_AROUND",
                "SPACE_BETWEEN",
                "SPACE_EVENLY",
                "START"
            )
        )
    }
}
