/*
 * Toggles the saved state of a search-result listing and then re-enables the row's save icon. The
 * item's list position and the search-result module are passed along with the toggle.
 */
package com.torsavex.android.ui.srp

import android.view.View
import com.torsavex.android.analytics.model.analyticsid.ScreenModule
import app.listing.details.Listing

private suspend fun ListingSearchResultsAdapter.bindListingsToggle(
    view: View,
    listingId: String,
    listing: Listing,
    item: SearchResultItem.ListingSearchItem,
    holder: ListingSearchResultsAdapter.ListingSearchResultsViewHolder
) {
    toggleSavedListing(
        context = view.context,
        listingId = listingId,
        listing = listing,
        verticalPosition = item.listingPosition,
        screenModule = ScreenModule.SEARCH_RESULT_LISTING
    ).onSuccess {
        // Success and failure set the same state, so the icon is clickable again whatever the
        // toggle's outcome.
        holder.binding.srpRowSaveIcon.isEnabled = true
    }.onFailure {
        holder.binding.srpRowSaveIcon.isEnabled = true
    }
}
