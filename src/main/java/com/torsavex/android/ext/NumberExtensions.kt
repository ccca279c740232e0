package com.torsavex.android.ext

fun Int?.formatPriceOrDefault(default: String? = null) =
        this?.let { it.toDouble().formatPrice(true) } ?: default

/**
 * Uses the default locale. In US English 1234567 gives "1,234,567", and a null receiver gives
 * "null".
 */
fun Int?.formatWithCommas(): String = String.format("%,d", this)

fun Int.formatCents(): String? = (this / 100.0).formatWholePrice()
