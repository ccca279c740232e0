package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.EnumType

/**
 * DniType enumerates the different types of DNIs
 *
 */
enum class DniType(
    val rawValue: String
) {
    DYNAMIC("DYNAMIC"),
    
    STATIC("STATIC"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Holds only the schema values, so UNKNOWN__ never appears here. safeValueOf matches
         * exactly and case-sensitively, so "dynamic" gives UNKNOWN__.
         */
        val type: EnumType = EnumType("DniType", listOf("DYNAMIC", "STATIC"))

        /**
         * Safe method for converting a raw value to a [DniType] enum value.
         * Will return [DniType.UNKNOWN__] if no matching constant is found.
         */
        fun safeValueOf(rawValue: String): DniType = values().find { it.rawValue == rawValue } ?:
            UNKNOWN__

    }
}
