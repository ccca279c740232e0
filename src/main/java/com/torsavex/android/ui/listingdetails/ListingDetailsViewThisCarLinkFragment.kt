/*
 * Shows a link to the listing on the dealer's own website and, when tapped, logs an analytics
 * event and opens the dealer URL with tracking parameters. showListing both decides the link's
 * visibility and wires its click handler. It reads the binding, so it needs onCreateView to have
 * run first.
 */
package com.torsavex.android.ui.listingdetails

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.core.view.isVisible
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.ListingContext
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.ext.appendUtmParameters
import com.torsavex.android.ext.normalizeUrl
import com.torsavex.android.url.UrlViewer
import com.torsavex.android.util.autoCleared
import com.torsavex.android.databinding.ListingDetailsViewThisCarLinkFragmentBinding
import analytics.event.ScreenActionEvent
import app.listing.details.Listing
import org.koin.android.ext.android.inject
import app.graphql.operations.ListingDetailsQuery

// Supply Base URI with query parameters appended to target dealer website.
class ListingDetailsViewThisCarLinkFragment : AbstractListingDetailsFragment() {
    var binding by autoCleared<ListingDetailsViewThisCarLinkFragmentBinding>()
    private val urlHandler: UrlViewer by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ListingDetailsViewThisCarLinkFragmentBinding.inflate(inflater).also {
            binding = it
        }.root

    override fun showListing(
        listing: Listing,
        disclaimer: ListingDetailsQuery.Disclaimers?,
        leadSource: LeadSource?,
        leadId: String?,
    ) {
        with(binding) {
            // The link shows only for dealer sellers with the normal lead form, deep linking
            // enabled in the dealer's features and a vehicle URL; a missing dealer or missing
            // features counts as disabled.
            root.isVisible =
                listing.sellerType.isDealer() &&
                listing.leadFormContext == VDPLeadFormContext.NORMAL &&
                listing.dealer?.dealerFeatures?.deepLinking == true &&
                listing.dealerVehicleUrl != null
            // The listener captures this listing, so each showListing call replaces it with one
            // bound to the latest data.
            detailsDealerUrl.setOnClickListener {
                analytics.track(
                    ScreenActionEvent(
                        screen = Screen.listingDetailScreen(),
                        analyticsId = Element.LISTING_ON_SELLER_WEBSITE,
                        context =
                            ListingContext(
                                listing = listing,
                                position = listingIdInt,
                            ),
                    ),
                )
                // The event is tracked before the URL is built. If the URL is null nothing opens;
                // otherwise it is normalized, turned into a Uri and tagged with a fixed source
                // value before the viewer receives it.
                listing
                    .dealerVehicleUrl
                    ?.normalizeUrl()
                    ?.toUri()
                    ?.appendUtmParameters(
                        "autos.example_deeplink",
                    )?.also { destinationUrl: Uri -> urlHandler.attemptToView(context, destinationUrl) }
            }
        }
    }
}
