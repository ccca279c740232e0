/*
 * Sorts saved listings by mileage parsed as Int, ascending. A missing listing, a missing mileage
 * or text that doesn't parse gives null, and compareValues sorts null first.
 */
package com.torsavex.android.ui.saved

import app.listing.details.SavedListing

class ParsedValueAscComparator : Comparator<SavedListing> {
    override fun compare(
        o1: SavedListing,
        o2: SavedListing,
    ) = compareValues(
        o1.listing
            ?.mileage
            ?.toIntOrNull(),
        o2
            .listing
            ?.mileage
            ?.toIntOrNull(),
    )
}
