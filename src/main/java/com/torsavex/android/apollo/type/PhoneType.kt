package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.EnumType


/**
 * The phone number type
 */
enum class PhoneType(val rawValue: String) {
    /**
     * CPO, NEW and USED are also StockType names; a raw value is matched only against the enum
     * whose safeValueOf is called.
     */
    CPO("CPO"),
    CPO_TOLL_FREE("CPO_TOLL_FREE"),
    NEW("NEW"),
    NEW_TOLL_FREE("NEW_TOLL_FREE"),
    PRIMARY("PRIMARY"),
    REPAIR_PAL_TOLL_FREE("REPAIR_PAL_TOLL_FREE"),
    SERVICE("SERVICE"),
    SERVICE_TOLL_FREE("SERVICE_TOLL_FREE"),
    TEXT("TEXT"),
    USED("USED"),
    USED_TOLL_FREE("USED_TOLL_FREE"),
    /**
     * Constant for raw values that match no known value
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * UNKNOWN__ is left out of this list.
         */
        val type: EnumType = EnumType("PhoneType", listOf("CPO", "CPO_TOLL_FREE", "NEW", "NEW_TOLL_FREE",
                "PRIMARY", "REPAIR_PAL_TOLL_FREE", "SERVICE", "SERVICE_TOLL_FREE", "TEXT", "USED",
                "USED_TOLL_FREE"))

        /** Maps a String raw value to a typed PhoneType */
        fun safeValueOf(rawValue: String): PhoneType = entries.find { it.rawValue == rawValue } ?:
                UNKNOWN__
    }
}
