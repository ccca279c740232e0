package com.torsavex.android.ad.dfp

import com.google.android.gms.ads.admanager.AdManagerAdView
import di.ServiceLocator
import org.koin.core.qualifier.named

fun buildAdRequest(
    localTargeting: Map<String, String> = emptyMap(),
    dfpTargeting: DFPTargeting = ServiceLocator.get().get<DFPTargeting>(),
    darkMode: Boolean = false
): O3.a_2 {
    return O3.a_2.a_3().apply {
        // With no trip id, an empty string is passed.
        k(dfpTargeting.targetingValues["trip_id"] ?: "")

        val allTargeting = mutableMapOf<String, String>()
        allTargeting.putAll(dfpTargeting.targetingValues)
        // Local values override shared keys. The darkmode key is written last, so it always wins.
        allTargeting.putAll(localTargeting)
        allTargeting["darkmode"] = if (darkMode) "1" else "0"

        allTargeting.forEach { (key, value) ->
            i(key, value)
        }
    }.c()
}

fun String.toAdUnitPath(): String =
    "/NETWORK_CODE/" + this

fun AdManagerAdView.loadBannerAd(adRequest: O3.a_2) {
    // The request is recorded even when ads are disabled.
    lastAdRequest = adRequest
    if (shouldLoadAds()) {
        e(adRequest)
    }
}

fun N3.d_2.loadInterstitialAd(adRequest: O3.a_2) {
    lastAdRequest = adRequest
    if (shouldLoadAds()) {
        b(adRequest)
    }
}

fun shouldLoadAds(): Boolean = ServiceLocator.get().get<Boolean>(named("shouldLoadAds"))

/**
 * Banner and interstitial loads both overwrite this single shared value.
 */
var lastAdRequest: O3.a_2? = null
