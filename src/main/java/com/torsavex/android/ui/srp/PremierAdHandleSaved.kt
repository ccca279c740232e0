/*
 * Toggles the saved state of a premier sponsored listing and then re-enables that ad row's save
 * icon.
 */
package com.torsavex.android.ui.srp

import android.view.View
import com.torsavex.android.analytics.model.analyticsid.ScreenModule
import app.listing.details.Listing

private suspend fun ListingSearchResultsAdapter.premierAdHandleSaved(
    view: View,
    listingId: String,
    listing: Listing,
    verticalPosition: Int,
    holder: ListingSearchResultsAdapter.SponsoredAdViewHolder
) {
    // The premier screen module is used here instead of the ordinary search-result one.
    toggleSavedListing(
        context = view.context,
        listingId = listingId.toString(),
        listing = listing,
        verticalPosition = verticalPosition,
        screenModule = ScreenModule.SEARCH_RESULT_PREMIER_LISTING
    ).onSuccess {
        // The same enable runs on success and on failure, so the icon is usable again after either
        // outcome.
        holder.binding.srpRowSaveIcon.isEnabled = true
    }.onFailure {
        holder.binding.srpRowSaveIcon.isEnabled = true
    }
}
