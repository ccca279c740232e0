/*
 * Int helpers that format numbers for a locale and convert between dp and px using display
 * density.
 */
package com.torsavex.android.utils

import android.content.Context
import android.content.res.Resources

import java.text.NumberFormat
import java.util.Locale

/**
 * With the default US locale, 1234567 formats as "1,234,567".
 */
fun Int.format(locale: Locale = Locale.US): String {
    return NumberFormat.getNumberInstance(locale).format(this)
}

fun Int.toDpFromPx(context: Context): Float {
    return this / context.resources.displayMetrics.density
}

fun Int.toPxFromDp(context: Context): Float {
    return this * context.resources.displayMetrics.density
}

/**
 * Uses the system density, so no Context is needed, and truncates the result: at density 2.75, 10
 * gives 27.
 */
fun Int.toPx(): Int {
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}
