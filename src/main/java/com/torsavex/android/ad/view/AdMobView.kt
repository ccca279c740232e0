/*
 * Builds a Google Mobile Ads AdManagerAdView from an AdSizeLayout, starts its ad request, and lets
 * Compose host such a view. createAdManagerView converts the layout with toAdSizes, sets the sizes
 * and the ad unit path, attaches a listener that logs the outcome and calls onSuccess on load,
 * then calls loadAd; AdMobView only displays the view it is given.
 */
package com.torsavex.android.ad.view

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.torsavex.android.ad.dfp.buildAdRequest
import com.torsavex.android.ad.model.AdSizeLayout
import com.torsavex.android.log.CarsLogger
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView

import kotlinx.collections.immutable.ImmutableMap

@Composable
fun AdMobView(
    adManagerAdView: AdManagerAdView,
    modifier: Modifier = Modifier,
) {
    // Adapter to Android's view system to AdManagerAdView, a view from the Google
    // Mobile Ads SDK.
    AndroidView(
        factory = { adManagerAdView },
        modifier = modifier,
    )
}

internal fun createAdManagerView(
    context: Context,
    adSizeLayout: AdSizeLayout,
    adUnitPath: String,
    adTargetingParameters: ImmutableMap<String, String>,
    onSuccess: () -> Unit,
): AdManagerAdView {
    val mAdManagerView = AdManagerAdView(context)
    val adSizes = adSizeLayout.toAdSizes()
    // With no sizes, the view is returned without an ad unit, a listener or a request, so
    // onSuccess is never called.
    if (adSizes.isEmpty()) {
        CarsLogger.i("No valid ad sizes for adUnitId:$adUnitPath")
    } else {
        mAdManagerView.setAdSizes(*adSizes.toTypedArray())
        mAdManagerView.adUnitId = adUnitPath
        mAdManagerView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                CarsLogger.e("onAdFailedToLoad adUnitId:$adUnitPath errorMsg: ${adError.message}")
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                CarsLogger.d("onAdLoaded adUnitId:$adUnitPath")
                onSuccess()
            }
        }

        // Sizes and the ad unit path are set above so they are in place before the request starts.
        mAdManagerView.loadAd(
            buildAdRequest(adTargetingParameters),
        )
    }
    return mAdManagerView
}

/**
 * Keeps the layout's size order and appends FLUID last; for example, two sizes plus fluid give
 * three entries, while no sizes without fluid give an empty list.
 */
internal fun AdSizeLayout.toAdSizes(): List<AdSize> {
    val adSizes = mutableListOf<AdSize>()
    this.adSizes.forEach {
        adSizes.add(AdSize(it.width, it.height))
    }
    if (fluid) {
        adSizes.add(AdSize.FLUID)
    }
    return adSizes
}
