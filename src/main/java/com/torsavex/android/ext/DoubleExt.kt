/*
 * Formats nullable dollar amounts as US-style strings. A null amount, or any exception while
 * formatting, gives null.
 */
package com.torsavex.android.ext

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt

fun Double?.asCurrency(round: Boolean = false): String? {
  return try {
    this?.let {
      if (round) {
        // Rounds to the nearest integer and groups with commas, so 1234.56 gives "$1,235". The
        // return leaves asCurrency directly, and NaN makes roundToInt throw, which yields null.
        return DecimalFormat("#,###").format(it.roundToInt())?.let { "$${it}" }
      } else {
        // Unrounded amounts keep cents, so 1234.5 gives "$1,234.50".
        NumberFormat.getCurrencyInstance(Locale.US)
          .format(this)
      }
    }
  } catch (e: Exception) {
    null
  }
}

fun Double?.asWholeDollars(): String? {
  return this.asCurrency(round = true)?.replace(".00", "")
}
