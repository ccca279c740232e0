/*
 * Fetches the device's advertising id on a background coroutine when an instance is built and
 * stores it in a shared static slot that get() reads. Until that fetch finishes, or if it fails or
 * ad tracking is limited, get() returns null.
 */
package com.torsavex.android.tracking

import android.content.Context
import com.torsavex.android.koin.interfaces.ApptentiveInterface
import com.torsavex.android.simplelogger.SimpleLogger
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

class AdvertiserId(context: Context) : KoinComponent {
    private val TAG = "AdvertiserId"

    companion object {
        private var advertiserId: String? = null

        @JvmStatic
        fun get() = advertiserId
    }

    init {
        CoroutineScope(Dispatchers.Default).launch {
            try {
                // The id is only kept when the user has not limited ad tracking
                advertiserId = AdvertisingIdClient.getAdvertisingIdInfo(context)?.takeIf {
                    !it.isLimitAdTrackingEnabled
                }?.id
                SimpleLogger.log(TAG, "Advertiser ID: $advertiserId")
                // Only a non-null id is sent on as the advertiser_id custom person data.
                advertiserId?.let { getKoin().get<ApptentiveInterface>().addCustomPersonData("advertiser_id", it) }
            } catch (e: Exception) {
                // Any failure is only logged, and the stored id stays as it was.
                SimpleLogger.log(TAG, "Advertiser ID error", e)
            }
        }
    }
}
