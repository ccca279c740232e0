/*
 * Handles a tap on a saved listing by fetching its details to learn whether the buyer already has
 * a message thread. With a thread id, it tracks an analytics action for the message thread module
 * and opens that thread. Otherwise it tracks a lead form action and opens the lead form, tagged
 * with the SAVED source and the tapped position. NavigationHandler is looked up from Koin on every
 * call.
 */
package com.torsavex.android.ui.saved

import analytics.event.ScreenActionEvent
import com.torsavex.android.MainNavDirections
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.ListingContext
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.analytics.model.analyticsid.ScreenModule
import app.listing.details.Listing

internal suspend fun SavedTabFragment.SavedTabViewHolder.handleListingClick(
    listing: Listing,
    listingPosition: Int,
) {
    val navigationHandler = getKoin().get<com.torsavex.android.navigation.NavigationHandler>()
    // A failed fetch, a null first value or a null thread id all yield null, which sends the user
    // to the lead form.
    val buyerMessageThreadId =
        listingDetailsRepository
            .fetchListing(listing.listingId)
            .getOrNull()
            ?.first
            ?.buyerMessageThreadId
    if (buyerMessageThreadId != null) {
        analyticsApi.track(
            ScreenActionEvent(
                screen = Screen.savedTab(),
                modules = listOf(ScreenModule.SAVED_LISTING, Element.MESSAGE_THREAD_DETAILS),
                listingContext = ListingContext(listing, listingPosition),
            ),
        )

        // Tracking runs before navigation in both branches.
        navigationHandler.navigate(
            MainNavDirections.factory.messageThread(buyerMessageThreadId),
        )
    } else {
        analyticsApi.track(
            ScreenActionEvent(
                screen = Screen.savedTab(),
                modules = listOf(ScreenModule.SAVED_LISTING, Element.LEAD_FORM),
                listingContext = ListingContext(listing, listingPosition),
            ),
        )

        // The same listingPosition goes into the analytics context and the lead form arguments.
        navigationHandler.navigate(
            MainNavDirections.factory.leadForm(
                listing.listingId,
                LeadSource.SAVED,
                listingPosition
            ),
        )
    }
}
