/*
 * Describes a deep-link destination that opens one listing: the listing id is packed into the
 * argument bundle of a single navigation action, and the caller's flag passes through.
 */
package com.torsavex.android.navigation

import com.torsavex.android.R
import com.torsavex.android.ui.listingdetails.ListingDetailsFragmentArgs

data class ListingDetailsDirection(
    override val fromDeepLink: Boolean,
    val listingId: String
) : DeepLinkDestination (
    fromDeepLink,
    NavActionDirection(R.id.action_lds, ListingDetailsFragmentArgs(listingId).toBundle())
) {
    override fun toString(): String = "VDP(fromDeepLink=$fromDeepLink, listingId=$listingId)"
}
