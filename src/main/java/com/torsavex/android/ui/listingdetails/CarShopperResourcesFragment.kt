/*
 * Shows a vertical list of banner ads on a listing's detail page and keeps the whole fragment view
 * hidden until an ad loads. onCreateView inflates the binding and returns its root as GONE.
 * showListing then rebuilds the ad container with one AdManagerAdView per carousel slot. Each view
 * gets a slot-numbered ad unit path built from the listing's stock type. The first ad to load
 * makes the view visible, and no later call hides it again.
 */
package com.torsavex.android.ui.listingdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.torsavex.android.ad.dfp.buildAdRequest
import com.torsavex.android.ad.dfp.loadBannerAd
import com.torsavex.android.ad.dfp.toAdUnitPath
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.ext.stockTypeForAds
import com.torsavex.android.ext.isDarkMode
import com.torsavex.android.util.autoCleared
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.torsavex.android.databinding.CarShopperResourcesFragmentBinding
import app.listing.details.Listing
import app.graphql.operations.ListingDetailsQuery

/**
 * This is the number of ad slots. The loop runs indices 1 to 3, so the paths end in
 * shopper.resource.1, .2 and .3.
 */
private const val CAROUSEL_SIZE = 3

class CarShopperResourcesFragment : AbstractListingDetailsFragment() {

    var binding by autoCleared<CarShopperResourcesFragmentBinding>()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = CarShopperResourcesFragmentBinding.inflate(inflater)
        // Hidden until an ad's onAdLoaded fires, so a page whose ads fail to load shows no empty
        // block.
        return binding.root.apply { visibility = View.GONE }
    }

    override fun showListing(listing: Listing, disclaimer: ListingDetailsQuery.Disclaimers?, leadSource: LeadSource?, leadId: String?) {
        // When the fragment is not attached to a context, nothing is removed or added.
        context?.let { context ->
            val alloyListingType = listing.stockTypeForAds
            // clear previously added ad views
            binding.ads.removeAllViewsInLayout()
            (1 until CAROUSEL_SIZE + 1).forEach { index ->
                val adUnitPath = "droid.shop/$alloyListingType.vdp/shopper.resource.$index".toAdUnitPath()
                AdManagerAdView(context).let {
                    // Each ad gets a 20px top and bottom margin, which spaces the stacked slots
                    // apart.
                    it.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                            .apply { setMargins(0, 20, 0, 20) }
                    it.setAdSizes(AdSize(288, 94))
                    it.setAdUnitId(adUnitPath)
                    binding.ads.addView(it)
                    // the fragment view stays hidden until an ad has loaded
                    it.adListener = object : AdListener() {
                        override fun onAdLoaded() {
                            // Uses the fragment's current view, which is null if that view was
                            // destroyed before the ad loaded; the safe call then skips it.
                            view?.visibility = View.VISIBLE
                        }
                    }
                    // Stops the ad's child views from taking focus inside the page.
                    it.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                    it.loadBannerAd(buildAdRequest(darkMode = context.isDarkMode()))
                }
            }
        }
    }
}
