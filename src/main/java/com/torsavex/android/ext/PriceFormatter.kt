package com.torsavex.android.ext

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt

fun Double?.formatPrice(wholeDollars: Boolean): String? =
    try {
        if (wholeDollars) {
            // Whole-dollar form with thousands grouping, e.g. a rounded 12346 becomes "$12,346".
            "$" + DecimalFormat("#,###").format(this?.roundToInt())
        } else {
            // US currency with cents, e.g. 1234.5 becomes "$1,234.50".
            NumberFormat.getCurrencyInstance(Locale.US).format(this)
        }
    } catch (unused: Exception) {
        // Any format failure, including a null amount, returns null.
        null
    }

fun Double?.formatWholePrice(): String? = formatPrice(true)?.replace(".00", "")
