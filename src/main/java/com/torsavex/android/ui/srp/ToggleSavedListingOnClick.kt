/*
 * Forwards a click's view context, listing and position to the adapter's toggleSavedListing under
 * the given screen module.
 */
package com.torsavex.android.ui.srp

import android.view.View
import com.torsavex.android.analytics.model.analyticsid.ScreenModule
import app.listing.details.Listing

private suspend fun ListingSearchResultsAdapter.toggleSavedListingOnClick(
    view: View,
    listingId: String,
    listing: Listing,
    verticalPosition: Int,
    screenModule: ScreenModule
) {
    // The returned result is ignored, so this path changes no view state after the toggle.
    toggleSavedListing(
        context = view.context,
        listingId = listingId,
        listing = listing,
        verticalPosition = verticalPosition,
        screenModule = screenModule
    )
}
