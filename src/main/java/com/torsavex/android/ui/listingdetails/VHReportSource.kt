/*
 * Maps the two vehicle-history report providers to their lowercase strings; fromValue returns the
 * matching constant, or null when none matches.
 */
package com.torsavex.android.ui.listingdetails

enum class VHReportSource(val expectedGrapqlQLValue: String) {
    CARFAX("carfax"),
    AUTOCHECK("autocheck");

    companion object {
        fun fromValue(value: String?): VHReportSource? {
            // first throws NoSuchElementException when nothing matches, and the catch turns that
            // into null; matching is exact, so "Carfax" or null also gives null.
            return try {
                values().first { source: VHReportSource -> source.expectedGrapqlQLValue == value }
            } catch (e: Exception) {
                null
            }
        }
    }
}
