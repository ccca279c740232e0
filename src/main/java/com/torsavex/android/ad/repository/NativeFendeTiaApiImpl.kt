/*
 * Loads one native custom-format ad and returns it as a Result. getNativeFendeTia takes only the
 * first value from the callbackFlow built by getNativeAdFlow. That flow reads a site id from
 * shared preferences, falling back to the first configured id, and builds an AdLoader whose
 * success callback and failure listener each send a Result into the flow before the load starts.
 */
package com.torsavex.android.ad.repository

import android.content.Context
import android.content.SharedPreferences
import com.torsavex.android.ResourceArrays
import com.torsavex.android.ad.dfp.buildAdRequest
import com.torsavex.android.ad.dfp.loadInterstitialAd
import com.torsavex.android.ext.isDarkMode
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Loads the native custom-format ad shown in the hero ad slot.
 */
class NativeFendeTiaApiImpl : NativeFendeTiaApi, KoinComponent {

    /**
     * Injected by Koin on first access, which is inside the flow when the site id is read.
     */
    private val preferences: SharedPreferences by inject()

    @Suppress("ReturnCount")
    override suspend fun getNativeFendeTia(context: Context): Result<NativeCustomFormatAd> {
        // getOrThrow turns a failure emission into an exception, so load errors and any other
        // throwable both end up in the catch branch.
        return try {
            Result.success(
                getNativeAdFlow(
                    context = context,
                ).first().getOrThrow(),
            )
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Each call builds a new AdLoader and starts a new load when the flow is collected.
     */
    private fun getNativeAdFlow(
        context: Context,
    ): Flow<Result<NativeCustomFormatAd>> = callbackFlow {
        // The first configured site id is the fallback when none is stored
        val siteId = preferences.getString(
            "hero_ad_site_id",
            context.resources.getStringArray(ResourceArrays.fendeTiaSiteIds).first(),
        ) ?: context.resources.getStringArray(ResourceArrays.fendeTiaSiteIds).first()

        val adLoader = AdLoader.Builder(context, siteId)
            .forCustomFormatAd(
                "11877721",
                { ad: NativeCustomFormatAd ->
                    launch {
                        // send suspends, so it is launched in the producer scope because the ad
                        // callback itself cannot suspend.
                        send(Result.success(ad))
                    }
                },
                null,
            )
            .withAdListener(
                object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: com.google.android.gms.ads.LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        launch {
                            // The LoadAdError is not passed on, so callers only see this fixed
                            // message.
                            send(Result.failure(Exception("Failed to load hero ad")))
                        }
                    }
                },
            )
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .c(2)
                    .build(),
            )
            .build()

        adLoader.loadInterstitialAd(
            buildAdRequest(isDarkMode = context.isDarkMode()),
        )

        // callbackFlow requires awaitClose, which keeps the producer open until first() cancels it
        // after the first emission.
        awaitClose { }
    }

    companion object
}
