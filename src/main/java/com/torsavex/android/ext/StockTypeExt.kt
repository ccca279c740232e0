/*
 * Maps a nullable StockType to a display label, a tracking tag and a search-results tag, with a
 * catch-all for other values and null.
 */
package com.torsavex.android.ext

import com.torsavex.android.apollo.type.SearchFilterInput
import com.torsavex.android.apollo.type.SellerType
import com.torsavex.android.apollo.type.StockType

fun StockType?.asString(): String = when(this) {
    StockType.NEW -> "New cars"
    StockType.USED -> "Used cars"
    StockType.NEW_CPO -> "New & certified cars"
    StockType.CPO -> "Certified cars"
    else -> "New & used cars"
}

fun StockType?.asTrackingString(): String = when(this) {
    StockType.NEW -> "new"
    StockType.USED -> "used"
    StockType.NEW_CPO -> "new-certified"
    StockType.CPO -> "certified"
    else -> "all"
}

fun StockType?.stockSubStockSRP(filter: SearchFilterInput?): String{
    // True only when the filter's seller types are present and include private_seller.
    val isPrivate = filter?.sellerTypes?.getOrNull()?.contains(SellerType.private_seller) == true
    return when {
        this == StockType.ALL -> "all"
        this == StockType.NEW_CPO -> "new & used:cpo"
        this == StockType.NEW -> "new"
        // This must come before the plain USED case, which would otherwise match private-seller
        // searches first.
        this == StockType.USED && isPrivate -> "used:siy"
        this == StockType.CPO -> "used:cpo"
        this == StockType.USED -> "used"
        else -> ""
    }
}
