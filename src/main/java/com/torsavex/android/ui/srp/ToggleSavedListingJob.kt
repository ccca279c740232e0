package com.torsavex.android.ui.srp

import android.view.View
import app.listing.details.Listing
import com.torsavex.android.analytics.model.analyticsid.ScreenModule

// Runs the saved-state change for a listing from the clicked view's context; the outcome is discarded.
internal suspend fun ListingSearchResultsAdapter.toggleSavedListingJob(
    view: View,
    listingId: String,
    listing: Listing,
    verticalPosition: Int,
    screenModule: ScreenModule,
) {
    // Only the view's context is used here; the view itself is neither passed on nor kept.
    toggleSavedListing(view.context, listingId, listing, verticalPosition, screenModule = screenModule)
}
