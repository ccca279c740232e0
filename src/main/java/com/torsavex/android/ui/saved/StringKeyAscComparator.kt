/*
 * Sorts saved listings by listPrice in its natural ascending order. A missing listing or price
 * gives null, which sorts first.
 */
package com.torsavex.android.ui.saved

import app.listing.details.SavedListing

class StringKeyAscComparator : Comparator<SavedListing> {
    override fun compare(
        o1: SavedListing,
        o2: SavedListing,
    ) = compareValues(
        o1.listing?.listPrice,
        o2.listing?.listPrice,
    )
}
