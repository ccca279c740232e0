package com.torsavex.android.ui.srp

import android.view.View
import com.torsavex.android.analytics.model.analyticsid.ScreenModule
import app.listing.details.Listing

/**
 * Coroutine body that toggles the saved state of a listing, using the context of the clicked view.
 */
internal class ToggleSavedListing2Launcher(
    private val adapter: ListingSearchResultsAdapter,
    private val view: View,
    private val listingId: String,
    private val listing: Listing,
    private val verticalPosition: Int,
    private val isaServerContext: String,
    private val screenModule: ScreenModule,
) {

    /**
     * Operator invoke lets callers run this as launcher() from within a coroutine.
     */
    suspend operator fun invoke() {
        // The context is read when the body runs, not when the launcher is built.
        val context = view.context
        adapter.toggleSavedListing(
            context, listingId, listing, verticalPosition, isaServerContext, screenModule
        )
    }
}
