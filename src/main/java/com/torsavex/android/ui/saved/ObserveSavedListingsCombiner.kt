package com.torsavex.android.ui.saved

import app.listing.details.SavedListing
import summary.ListingSummary

/**
 * Combines the saved listings with the listing summaries; the saved listings are passed on unchanged.
 */
internal val observeSavedListingsCombiner: suspend (List<SavedListing>, List<ListingSummary>) -> List<SavedListing> =
    { savedListings, _ -> savedListings }
