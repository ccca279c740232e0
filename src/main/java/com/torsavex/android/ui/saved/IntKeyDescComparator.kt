/*
 * Orders saved listings newest first by comparing savedAt with the arguments swapped.
 */
package com.torsavex.android.ui.saved

import app.listing.details.SavedListing

class IntKeyDescComparator : Comparator<SavedListing> {
    override fun compare(
        o1: SavedListing,
        o2: SavedListing,
    ) = compareValues(o2.savedAt, o1.savedAt)
}
