/*
 * Wraps the GraphQL enum UserVehicleStep: each constant carries its exact raw string, and
 * safeValueOf scans entries in declaration order, returning UNKNOWN__ rather than throwing when
 * nothing matches, so "details" (wrong case) yields UNKNOWN__.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.EnumType


enum class UserVehicleStep(val rawValue: String) {
    DETAILS("DETAILS"),
    FEATURES("FEATURES"),
    MOBILE_DETAILS("MOBILE_DETAILS"),
    MOBILE_FEATURES("MOBILE_FEATURES"),
    MOBILE_PRICE("MOBILE_PRICE"),
    MOBILE_SELLER("MOBILE_SELLER"),
    PRICE("PRICE"),
    SELLERS_NOTES("SELLERS_NOTES"),
    YOUR_GARAGE_DETAILS("YOUR_GARAGE_DETAILS"),
    YOUR_GARAGE_INTAKE("YOUR_GARAGE_INTAKE"),
    YOUR_GARAGE_INTAKE_MMYS("YOUR_GARAGE_INTAKE_MMYS"),
    /**
     * Constant for raw values that match no known value
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lists the eleven known raw values in the same order as the constants, leaving out the
         * UNKNOWN__ fallback; a new constant must be added here too.
         */
        val type: EnumType = EnumType("UserVehicleStep", listOf("DETAILS", "FEATURES", "MOBILE_DETAILS",
                "MOBILE_FEATURES", "MOBILE_PRICE", "MOBILE_SELLER", "PRICE", "SELLERS_NOTES",
                "YOUR_GARAGE_DETAILS", "YOUR_GARAGE_INTAKE", "YOUR_GARAGE_INTAKE_MMYS"))

        /** Maps a String raw value to a typed UserVehicleStep */
        fun safeValueOf(rawValue: String): UserVehicleStep = entries.find { it.rawValue ==
                rawValue } ?: UNKNOWN__
    }
}
