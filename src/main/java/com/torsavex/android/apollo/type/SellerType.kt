package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.EnumType


/**
 * The seller type
 */
enum class SellerType(val rawValue: String) {
    /**
     * These raw values are lowercase, and matching is case-sensitive, so "DEALERSHIP" becomes
     * UNKNOWN__.
     */
    dealership("dealership"),
    online_seller("online_seller"),
    private_seller("private_seller"),
    /**
     * Constant for raw values that match no known value
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("SellerType", listOf("dealership", "online_seller", "private_seller"))

        /** Maps a String raw value to a typed SellerType */
        fun safeValueOf(rawValue: String): SellerType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
