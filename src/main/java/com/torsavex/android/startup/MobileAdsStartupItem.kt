/*
 * Starts the Mobile Ads SDK as a named startup task, turning its completion callback into a
 * suspending result on the IO dispatcher. It fails unless every adapter reports READY, then logs
 * the statuses and mutes app ads.
 */
package com.torsavex.android.startup

import android.content.Context
import app.logging.Logger
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.AdapterStatus
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class MobileAdsStartupItem(
    context: Context,
) : StartupTask {
    override val name = "MobileAds"
    /**
     * Held weakly so the task does not keep the context alive, so it may be null when initialize
     * runs.
     */
    private val contextRef = WeakReference(context)

    override suspend fun initialize() {
        Logger.debug("Starting MobileAds")
        val statusMap =
            withContext(Dispatchers.IO) {
                suspendCoroutine { cont ->
                    val context = contextRef.get() ?: throw MobileAdsStartupException("Context is null")
                    MobileAds.initialize(context) {
                        cont.resume(it.adapterStatusMap)
                    }
                }
            }
        // An empty status map passes, because any finds no adapter to reject.
        if (statusMap.values.any { it.initializationState != AdapterStatus.State.READY }) {
            throw MobileAdsStartupException("Not ready: $statusMap")
        }
        Logger.debug("MobileAds startup ok, $statusMap")
        MobileAds.setAppMuted(true)
    }
}
