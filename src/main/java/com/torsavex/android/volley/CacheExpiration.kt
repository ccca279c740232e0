/*
 * Pairs an amount with a time unit and precomputes it as milliseconds.
 */
package com.torsavex.android.volley

import java.util.concurrent.TimeUnit

data class CacheExpiration(val qty: Long, val timeUnit: TimeUnit) {
    val millis = timeUnit.toMillis(qty)
}
