/*
 * Builds an Ad Manager banner view for one ad unit and size list, and attaches a listener that
 * ties the view's visibility to each load result.
 */
package com.torsavex.android.ad.dfp

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView

data class AdData(val adUnitId: String, private val adSizes: Array<AdSize>) {
    fun createAdManagerView(context: Context) = AdManagerAdView(context).apply {
        this.adUnitId = this@AdData.adUnitId
        setAdSizes(*this@AdData.adSizes)
        // The listener keeps a reference to this same view so it can set its visibility.
        this.adListener = AdViewVisibilityListener(this)
        // Keeps the ad's child views from taking focus.
        descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
    }

    // Hides the view when loading fails and shows it once an ad is loaded
    private class AdViewVisibilityListener(private val view: AdManagerAdView) :
        AdListener() {
        /**
         * The view becomes GONE and stays so until a later load succeeds.
         */
        override fun onAdFailedToLoad(error: LoadAdError) {
            super.onAdFailedToLoad(error)
            view.visibility = View.GONE
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            view.visibility = View.VISIBLE
        }
    }
}
