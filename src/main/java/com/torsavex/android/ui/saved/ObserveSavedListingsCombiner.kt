package com.torsavex.android.ui.saved

import com.torsavex.android.model.SavedListing
import summary.ListingSummary

/**
 * Combines the saved listings with the listing summaries; the saved listings are passed on unchanged.
 */
internal val observeSavedListingsCombiner: suspend (List<SavedListing>, List<ListingSummary>) -> List<SavedListing> =
    { savedListings, _ -> savedListings }
