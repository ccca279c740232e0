package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.EnumType

/**
 * All of the different gap sizes we support in layout.
 *
 */
enum class GapSize(
    val rawValue: String
) {
    /**
     * large gap
     */
    LG("LG"),
    
    /**
     * medium gap
     */
    MD("MD"),
    
    /**
     * small gap
     */
    SM("SM"),
    
    /**
     * extra large gap
     */
    XL("XL"),
    
    /**
     * extra small gap
     */
    XS("XS"),
    
    /**
     * extra extra large gap
     */
    XXL("XXL"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Listed alphabetically, not by size: LG comes before MD, and XS follows XL. UNKNOWN__ is
         * left out, and safeValueOf returns it for any other string, such as "xl".
         */
        val type: EnumType = EnumType("GapSize", listOf("LG", "MD", "SM", "XL", "XS", "XXL"))

        /**
         * Safe method for converting a raw value to a [GapSize] enum value.
         * Will return [GapSize.UNKNOWN__] if no matching constant is found.
         */
        fun safeValueOf(rawValue: String): GapSize = values().find { it.rawValue == rawValue } ?:
            UNKNOWN__

    }
}
