package com.torsavex.android.ext

/**
 * The digits of a typed car price ("$12,500" gives "12500"); text without digits gives "0".
 */
fun String.sanitizeCarPrice(): String = filter { it.isDigit() }.trimStart('0').take(9).ifEmpty { "0" }

/**
 * A price of digits in whole dollars with thousands grouping: "12500" gives "$12,500".
 */
fun String.applyCarPriceFormatting(): String = (toLongOrNull()?.toDouble() ?: 0.0).formatPrice(true) ?: "$$this"

/**
 * The pattern of an e-mail address anywhere in a text.
 */
fun emailRegex(): String = "[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}"
