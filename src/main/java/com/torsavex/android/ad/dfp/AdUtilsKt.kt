/*
 * Builds Ad Manager requests from shared and per-call targeting, and loads banner or interstitial
 * ads only while a flag supplied by Koin allows it. Each load helper first stores its request in
 * the top-level lastAdRequest and then checks shouldLoadAds. So a request is recorded even when it
 * is never sent.
 */
package com.torsavex.android.ad.dfp

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import org.koin.core.context.GlobalContext
import com.torsavex.android.koin.SHOULD_LOAD_ADS
import org.koin.core.qualifier.named

fun buildAdRequest(
    localTargeting: Map<String, String> = emptyMap(),
    dfpTargeting: DFPTargeting = GlobalContext.get().get<DFPTargeting>(),
    darkMode: Boolean = false
): AdManagerAdRequest {
    return AdManagerAdRequest.Builder().apply {
        // Without a trip_id entry the publisher-provided id is an empty string.
        setPublisherProvidedId(dfpTargeting.targetingValues["trip_id"] ?: "")

        val allTargeting = mutableMapOf<String, String>()
        // Later puts overwrite earlier ones for the same key. With shared {"pgv":"3"} and local
        // {"pgv":"5"} the request carries pgv=5, and darkmode always wins.
        allTargeting.putAll(dfpTargeting.targetingValues)
        allTargeting.putAll(localTargeting)
        allTargeting["darkmode"] = if (darkMode) "1" else "0"

        allTargeting.forEach { (key, value) ->
            addCustomTargeting(key, value)
        }
    }.build()
}

fun String.toAdUnitPath(): String =
    "/NETWORK_CODE/" + this

fun AdManagerAdView.loadBannerAd(adRequest: AdManagerAdRequest) {
    // Stored before the flag check, and shared with the interstitial helper, so it holds whichever
    // request came last.
    lastAdRequest = adRequest
    if (shouldLoadAds()) {
        loadAd(adRequest)
    }
}

fun AdLoader.loadInterstitialAd(adRequest: AdManagerAdRequest) {
    lastAdRequest = adRequest
    if (shouldLoadAds()) {
        loadAd(adRequest)
    }
}

/**
 * The flag is looked up from Koin's global context on every call, not cached.
 */
fun shouldLoadAds(): Boolean = GlobalContext.get().get<Boolean>(named(SHOULD_LOAD_ADS))

var lastAdRequest: AdManagerAdRequest? = null
