/*
 * Sorts saved listings by mileage parsed as Int, descending, with the arguments swapped. Nulls
 * from a missing listing or unparseable mileage therefore sort last.
 */
package com.torsavex.android.ui.saved

import app.listing.details.SavedListing

class ParsedValueDescComparator : Comparator<SavedListing> {
    override fun compare(
        o1: SavedListing,
        o2: SavedListing,
    ) = compareValues(
        o2
            .listing
            ?.mileage
            ?.toIntOrNull(),
        o1.listing
            ?.mileage
            ?.toIntOrNull(),
    )
}
