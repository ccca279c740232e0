package com.torsavex.android.ui.saved

import com.torsavex.android.MainGraphDirections
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.action.UserInteraction
import com.torsavex.android.analytics.model.analyticscontext.ListingContext
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.analytics.model.analyticsid.ScreenModule
import app.listing.details.Listing
import com.torsavex.android.ext.primaryPhoneNumber
import com.torsavex.android.navigation.Navigator
import com.torsavex.android.ui.saved.SavedTabFragment.SavedTabViewHolder
import org.koin.core.component.get

/**
 * Decides whether the listing's details provide a dealer phone:
 * - Available - opens the message thread details
 * - Unavailable - opens the lead form
 */
internal suspend fun SavedTabViewHolder.bindListingAction(listing: Listing, position: Int) {
    // The navigator is looked up from Koin on every call rather than held by the view holder.
    val navigator = get<Navigator>()

    // A failed fetch, an exception while reading the phone, or a null phone all take the lead-form
    // branch below.
    val phoneNumber = listingDetailsApi.fetchListing(listing.listingId)
        .mapCatching { it.first.dealer?.phones?.primaryPhoneNumber()?.let { (areaCode, localNumber) -> localNumber?.let { "${areaCode.orEmpty()}$it" } } }
        .getOrNull()
        ?: run {
            // if listing details couldn't be fetched, fall back to displaying lead form
            analyticsApi.track(UserInteraction(Screen.savedListingsScreen(), listOf(ScreenModule.SAVED_LISTING, Element.LEAD_FORM), ListingContext(listing, position)))
            navigator.navigateToDirections(MainGraphDirections.leadForm(listing.listingId, LeadSource.SAVED, positionLabel, null))
            // Returning here keeps the message-thread tracking and navigation from also running.
            return
        }

    // dealer phone found - open the message thread details
    analyticsApi.track(UserInteraction(Screen.savedListingsScreen(), listOf(ScreenModule.SAVED_LISTING, Element.MESSAGE_THREAD_DETAILS), ListingContext(listing, position)))
    navigator.navigateToDirections(MainGraphDirections.messageThreadDetails(phoneNumber))
}
