/*
 * Hosts five partner marketplace banner ad slots for the vehicle detail page and shows the section
 * once any of them loads. onViewCreated builds one PublisherAdViewController per container, and
 * all five share adListener. onResume, onPause and onDestroy pass the matching lifecycle call on
 * to every controller. onLoaded then gives each controller an ad unit name, dealer targeting and
 * the vehicle price, and requests an ad. Calls on a controller use safe calls, so a configure call
 * made before onViewCreated has built the controllers does nothing for them.
 */
package com.torsavex.android.listingsearch.detail.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.torsavex.android.R
import com.torsavex.android.ad.dfp.AdTargetingParam
import com.torsavex.android.ad.dfp.PublisherAdViewController

class VDPPartnerMarketplaceFragment : VDPMainContainerFragment() {
    /**
     * Each field pairs with the container of the same number and with the ad unit suffix at a
     * tenth of that number; each is null until onViewCreated runs with a context.
     */
    private var partnerAdController10: PublisherAdViewController? = null
    private var partnerAdController20: PublisherAdViewController? = null
    private var partnerAdController30: PublisherAdViewController? = null
    private var partnerAdController40: PublisherAdViewController? = null
    private var partnerAdController50: PublisherAdViewController? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflater.inflate(R.layout.fragment_vdp_partner_marketplace, container, false).apply {
                this?.visibility = View.GONE
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a context no controllers are built, and the later lifecycle and configure calls
        // skip them.
        val context = context ?: return
        // Controllers from an earlier view of this fragment are released before being replaced.
        partnerAdController10?.destroy()
        partnerAdController20?.destroy()
        partnerAdController30?.destroy()
        partnerAdController40?.destroy()
        partnerAdController50?.destroy()
        // Four slots request a 288x50 banner; only slot 40 uses 288x75.
        partnerAdController10 = PublisherAdViewController(
                context,
                requireView().findViewById<LinearLayout>(R.id.partner_marketplace_ad_container_10),
                null,
                adListener,
                null,
                AdSize(288, 50)
        )
        partnerAdController20 = PublisherAdViewController(
                context,
                requireView().findViewById<LinearLayout>(R.id.partner_marketplace_ad_container_20),
                null,
                adListener,
                null,
                AdSize(288, 50)
        )
        partnerAdController30 = PublisherAdViewController(
                context,
                requireView().findViewById<LinearLayout>(R.id.partner_marketplace_ad_container_30),
                null,
                adListener,
                null,
                AdSize(288, 50)
        )
        partnerAdController40 = PublisherAdViewController(
                context,
                requireView().findViewById<LinearLayout>(R.id.partner_marketplace_ad_container_40),
                null,
                adListener,
                null,
                AdSize(288, 75)
        )
        partnerAdController50 = PublisherAdViewController(
                context,
                requireView().findViewById<LinearLayout>(R.id.partner_marketplace_ad_container_50),
                null,
                adListener,
                null,
                AdSize(288, 50)
        )
    }

    /**
     * Resume and pause are forwarded to each controller so ad refresh follows the fragment's
     * lifecycle.
     */
    override fun onResume() {
        super.onResume()
        partnerAdController10?.resume()
        partnerAdController20?.resume()
        partnerAdController30?.resume()
        partnerAdController40?.resume()
        partnerAdController50?.resume()
    }

    override fun onPause() {
        super.onPause()
        partnerAdController10?.pause()
        partnerAdController20?.pause()
        partnerAdController30?.pause()
        partnerAdController40?.pause()
        partnerAdController50?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases all five controllers; onViewCreated also releases any controllers still held
        // from an earlier view before creating new ones.
        partnerAdController10?.destroy()
        partnerAdController20?.destroy()
        partnerAdController30?.destroy()
        partnerAdController40?.destroy()
        partnerAdController50?.destroy()
    }

    override fun onLoaded() {
        super.onLoaded()
        // Suffixes "1" to "5" are appended to the prefix; for example, a CPO vehicle in slot 3
        // gets the CPO prefix string followed by "3".
        configureAdUnitForVehicle(partnerAdController10, "1")
        configureAdUnitForVehicle(partnerAdController20, "2")
        configureAdUnitForVehicle(partnerAdController30, "3")
        configureAdUnitForVehicle(partnerAdController40, "4")
        configureAdUnitForVehicle(partnerAdController50, "5")
    }

    private fun configureAdUnitForVehicle(
            partnerAdController: PublisherAdViewController?,
            suffix: String
    ) {
        val vehicle = vehicle ?: return
        // Checks run in order, so a vehicle flagged both CPO and new gets the CPO prefix; the
        // current-model-year prefix applies only when neither flag is set.
        val prefix = when {
            vehicle.isCpo -> R.string.ad_unit_prefix_vehicle_details_partner_marketplace_cpo
            vehicle.isNew -> R.string.ad_unit_prefix_vehicle_details_partner_marketplace_new
            vehicle.isCurrentModelYear -> R.string.ad_unit_prefix_vehicle_details_partner_marketplace_cmy
            else -> R.string.ad_unit_prefix_vehicle_details_partner_marketplace_used
        }
        partnerAdController?.adUnitName = getString(prefix) + suffix
        // Dealer targeting is added only when the vehicle has a seller.
        vehicle.seller?.let { partnerAdController?.setTargetingParam(AdTargetingParam.DEALER_ID, it.customerId, false) }
        partnerAdController?.setPrice(vehicle.price, false)
        // The request comes after the name, targeting and price are set, so the new ad uses them.
        partnerAdController?.requestNewAd()
    }

    /**
     * Created as the fragment is constructed, so it exists before onViewCreated passes it to the
     * controllers. The first slot to load reveals the whole section, and nothing here hides it
     * again.
     */
    val adListener = object : AdListener() {
        override fun onAdLoaded() {
            super.onAdLoaded()
            view?.visibility = View.VISIBLE
        }
    }
}
