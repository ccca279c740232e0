/*
 * Base class for fragments hosted inside a listing-details parent. It reads the parent fragment's
 * navigation arguments, fetches an analytics listener from Koin on first use, and requires each
 * subclass to render a listing through showListing.
 */
package com.torsavex.android.ui.listingdetails

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.torsavex.android.analytics.api.AnalyticsListener
import com.torsavex.android.analytics.model.LeadSource
import app.listing.details.Listing
import app.graphql.operations.ListingDetailsQuery
import org.koin.android.ext.android.getKoin

abstract class AbstractListingDetailsFragment : Fragment() {

    /**
     * Null when this fragment has no parent fragment.
     */
    val navArgsOrNull: ListingDetailsFragmentArgs?
        get() = parentFragment?.navArgs<ListingDetailsFragmentArgs>()?.value

    /**
     * Null when listingPosition is absent or not an integer: "12" gives 12 and "abc" gives null.
     */
    val listingIdInt: Int?
        get() = navArgsOrNull?.listingPosition?.toIntOrNull()

    val analytics: AnalyticsListener by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<AnalyticsListener>()
    }

    abstract fun showListing(
        listing: Listing,
        disclaimer: ListingDetailsQuery.Disclaimers?,
        leadSource: LeadSource?,
        leadId: String?
    )
}
