/*
 * Holds one process-wide, mutable listing number string that is null until assigned.
 */
package com.torsavex.android.analytics

object ListingNumber {
    var srpListingNumber: String? = null
}
