package com.torsavex.android.ad.dfp

import N3.b_2
import N3.f_2
import N3.k_2
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.admanager.AdManagerAdView

data class AdData(val adUnitId: String, private val adSizes: Array<f_2>) {
    fun createAdManagerView(context: Context) = AdManagerAdView(context).apply {
        this.adUnitId = this@AdData.adUnitId
        setAdSizes(*this@AdData.adSizes)
        // A failed load leaves the view GONE until a later load succeeds.
        this.adListener = AdViewVisibilityListener(this)
        // This keeps focus from moving into the ad's child views.
        descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
    }

    // Hides the view when loading fails and shows it once an ad is loaded
    private class AdViewVisibilityListener(private val view: AdManagerAdView) :
        b_2() {
        override fun f(error: k_2) {
            super.f(error)
            view.visibility = View.GONE
        }

        override fun n() {
            super.n()
            view.visibility = View.VISIBLE
        }
    }
}
