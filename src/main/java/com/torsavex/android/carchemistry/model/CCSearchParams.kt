/*
 * Holds one saved search. searchSaveDtUtc is set to the current epoch millis when the object is
 * built and, being declared in the body, is left out of equals.
 */
package com.torsavex.android.carchemistry.model

import java.util.Calendar
import java.util.TimeZone

data class CCSearchParams(
        val category: SelectedCategory,
        val zipCode: String,
        val stockType: String?,
        val priceRanges: PriceRanges
) {
    // automatically timestamp search to now
    val searchSaveDtUtc: Long = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
}
