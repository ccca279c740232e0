package com.torsavex.android.ext

fun Int?.formatPriceOrDefault(default: String? = null) =
        this?.let { it.toDouble().formatPrice(true) } ?: default

/**
 * Uses the default locale. In US English 1234567 gives "1,234,567", and a null receiver gives
 * "null".
 */
fun Int?.formatWithCommas(): String = String.format("%,d", this)

fun Int.formatCents(): String? = (this / 100.0).formatWholePrice()


/** The digits of a typed number as a number; null when it holds none. */
fun String.toNumericValue(): Long? = filter(Char::isDigit).toLongOrNull()

/** The number with grouping commas; null stays null. */
fun Long?.toFormattedNumber(): String? = this?.let { String.format("%,d", it) }
