/*
 * Shows the vehicle's VIN, its stock number and a link to the listing on the dealer's own website,
 * each only when the vehicle has that value. onLoaded fills and reveals these views. Tapping the
 * dealer link calls handleWebsiteClick, which tracks the tap, logs a dealer-website lead through
 * CSSLogger and Firebase, then opens the dealer URL with referral parameters added.
 */
package com.torsavex.android.listingsearch.detail.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.torsavex.android.MainApplication
import com.torsavex.android.R
import com.torsavex.android.koin.interfaces.FirebaseAnalyticsTracker
import com.torsavex.android.tracking.als.css.CSSLogger
import com.torsavex.android.tracking.als.css.model.DealerLeadType
import com.torsavex.android.tracking.als.iss.model.PageType
import com.torsavex.android.ui.TextViewHtmlStyled
import com.torsavex.android.util.UriUtils

import org.koin.android.ext.android.get

class VDPVinStockFragment : VDPMainContainerFragment() {

    /**
     * Has no effect without vdpActivity. The three tracking calls all run before the URL opens.
     * The logger and tracker are fetched from Koin on each click. The lead carries the seller's
     * customer id, the listing id, the current search id and a null lead event id.
     */
    internal fun handleWebsiteClick(url: String, leadTypeName: String, pageId: String) {
        vdpActivity?.apply {
            trackLink(pageName, "Visit Dealer Website Deep Link")
            get<CSSLogger>().logLead(
                partyId = vehicle?.seller?.odsCustomerId,
                listingId = vehicle?.paID,
                searchId = MainApplication.getVehicleSearchId(),
                leadType = leadTypeName,
                leadEventId = null,
                webPageFromId = pageId)
            get<FirebaseAnalyticsTracker>().trackViewDealerWebsite(pageName)

            // LinkedHashMap keeps insertion order, so campaign, medium and source reach
            // addParamMapToExistingUrl in that order.
            val referralParams = LinkedHashMap<String, String>()
                    .also { map ->
                        map["utm_campaign"] = "deeplink"
                        map["utm_medium"] = "referral"
                        map["utm_source"] = "listings.example"
                    }

            attemptToViewExternalUrl(UriUtils.addParamMapToExistingUrl(url, referralParams))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_vehicle_vin_stock, container, false)
    }

    override fun onLoaded() {
        super.onLoaded()

        // Each view is changed only when its value is non-null. Only the VIN and stock-number
        // branches make the root view visible; the dealer-link branch does not.
        vehicle?.apply {
            vin?.let {
                requireView().findViewById<TextViewHtmlStyled>(R.id.tv_vdp_vin)?.let {
                    // The inner it is the TextView, so the vehicle's vin property is what fills
                    // the format string.
                    it.text = String.format(getString(R.string.vdp_vin), vin)
                    it.visibility = View.VISIBLE
                    view?.visibility = View.VISIBLE
                }
            }
            stockNumber?.let {
                requireView().findViewById<TextViewHtmlStyled>(R.id.tv_vdp_stock_number)?.let {
                    it.text = String.format(getString(R.string.vdp_stock_number), stockNumber)
                    it.visibility = View.VISIBLE
                    view?.visibility = View.VISIBLE
                }
            }

            // The lead type name and VDP page id passed on click mark this as a deep-link transfer
            // from the detail page.
            externalVdpLink?.let { externalVdpLink ->
                requireView().findViewById<TextView?>(R.id.tv_vdp_on_dealer_site_link)?.run {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        handleWebsiteClick(externalVdpLink, DealerLeadType.DEEP_LINK_WEBSITE_TRANSFER.name, PageType.VDP.id)
                    }
                }
            }
        }
    }

}
