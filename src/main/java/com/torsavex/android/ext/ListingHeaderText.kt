package com.torsavex.android.ext

/**
 * The price as whole dollars ("7500" gives "$7,500"), or the default when it is missing or no
 * number (e.g. an unpriced listing gives the default text).
 */
fun orDefault(value: String?, default: String): String = value?.toDoubleOrNull().formatWholePrice() ?: default

/**
 * The line under a listing's title: the MSRP of a new car ("MSRP $31,200"), the mileage of any
 * other ("42,118 mi."); empty when that value is missing.
 */
fun formatSubtitle(stockType: String, msrp: String?, mileage: String?): String =
    if (stockType == "NEW") {
        msrp?.toDoubleOrNull().formatWholePrice()?.let { "MSRP $it" }.orEmpty()
    } else {
        mileage?.toIntOrNull()?.let { String.format("%,d mi.", it) }.orEmpty()
    }

/**
 * The address with "https://" in front when it names no scheme, e.g. "www.dealer.example" gives
 * "https://www.dealer.example".
 */
fun String.withScheme(): String = if (contains("://")) this else "https://$this"
