/*
 * Sorts saved listings by listPrice, descending, with the arguments swapped, so a missing listing
 * or price sorts last.
 */
package com.torsavex.android.ui.saved

import app.listing.details.SavedListing

class StringKeyDescComparator : Comparator<SavedListing> {
    override fun compare(
        o1: SavedListing,
        o2: SavedListing,
    ) = compareValues(
        o2.listing?.listPrice,
        o1.listing?.listPrice,
    )
}
