/*
 * Fragment for the dealer link button on the listing details screen. onCreateView inflates the
 * binding. setData then either wires the button to open the dealer's own page for the vehicle or
 * hides the button. Because setData reads the binding, it expects onCreateView to have run first.
 */
package com.torsavex.android.ui.listingdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import com.torsavex.android.analytics.ConnectionType
import com.torsavex.android.analytics.Page
import com.torsavex.android.analytics.eventstream.EventStreamEvent
import com.torsavex.android.analytics.eventstream.withDataFrom
import com.torsavex.android.analytics.model.EventKey
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.apollo.ListingDetailsQuery
import com.torsavex.android.databinding.ListingDetailsVinFragmentBinding
import com.torsavex.android.ext.appendReferral
import com.torsavex.android.ext.attemptToViewExternalUri
import com.torsavex.android.ext.normalizeUrl
import com.torsavex.android.util.autoCleared

class ListingDetailsVinFragment : AbstractListingDetailsFragment() {
    var binding: ListingDetailsVinFragmentBinding by autoCleared()

    override fun setData(
        vehicle: ListingDetailsQuery.Vehicle,
        localVars: Map<String, String>,
        disclaimers: ListingDetailsQuery.Disclaimers?,
        pageFrom: Page,
        source: LeadSource?,
        screenshotDisclaimer: String?
    ) {
        // The button is wired only when the dealer has deep linking enabled and the vehicle has a
        // dealer URL; otherwise it is set to GONE. The wired branch never sets visibility itself,
        // so the button keeps whatever visibility the layout gave it.
        binding.apply {
            // Deep Linking Button
            if (vehicle.inventory?.dealer?.dealerFeatures?.deepLinking == true && vehicle.dealerVehicleUrl != null) {
                detailsDealerUrl.setOnClickListener {

                    // Log deep link analytics
                    analyticsTrackingRepository.trackEvent(EventKey.DEALER_WEBSITE_DEEPLINK_VDP, localVars)
                    // Each tap records the tracked event with localVars. It also builds an
                    // event-stream connection of the dealer-website deep link type, from the VDP
                    // page, filled from the vehicle.
                    EventStreamEvent.Connection(
                        ConnectionType.DEALER_WEBSITE_DEEPLINK.type,
                        Page.VDP.type
                    ).withDataFrom(vehicle)

                    // View Deep Linked Url
                    val url = vehicle.dealerVehicleUrl.normalizeUrl().toUri()
                    // The dealer URL is normalized and parsed into a Uri, and then the fixed
                    // referral tag is appended before the link is opened.
                    val referredUrl = url.appendReferral("cars.com_deeplink")

                    // If the fragment has no context at tap time, the safe call skips opening the
                    // link.
                    context?.attemptToViewExternalUri(referredUrl)
                }
            } else {
                detailsDealerUrl.apply {
                    visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Sets the binding that setData later reads.
        binding = ListingDetailsVinFragmentBinding.inflate(inflater)
        return binding.root
    }
}
