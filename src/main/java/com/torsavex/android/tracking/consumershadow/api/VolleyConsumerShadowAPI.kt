package com.torsavex.android.tracking.consumershadow.api

import c.b.a.d_2
import c.b.a.l
import c.b.a.n
import c.g.e.q

import com.torsavex.android.apigee.apigeeUriBuilder
import com.torsavex.android.environment.EnvironmentManager
import com.torsavex.android.profiles.DeviceManager
import com.torsavex.android.profiles.ProfileManager
import com.torsavex.android.tracking.consumershadow.model.ShadowSettings
import com.torsavex.android.volley.StringResponseRequestBuilder

class VolleyConsumerShadowAPI(private val environmentManager: EnvironmentManager, private val requestQueue: n) :
    ConsumerShadowAPI {
    private val endpointPath = "consumer-shadow-settings"
    /**
     * Overwritten on every postEvent call; only the latest request is kept.
     */
    private var request: l<String>? = null

    private fun createEventHeader(
        deviceId: String,
        consumerId: String?
    ): Map<String, String> {
        val headers: MutableMap<String, String> = mutableMapOf()
        headers["x-cars-device-id"] = deviceId
        // The consumer-id header is sent only for logged-in users; anonymous events carry just the
        // device id.
        consumerId?.let {
            headers["x-cars-consumer-id"] = it
        }
        return headers
    }

    override fun postEvent(settings: ShadowSettings) {
        val deviceId = DeviceManager.getDeviceId()
        val consumerId = if (ProfileManager.isLoggedIn()) {
            ProfileManager.getProfile().pcid
        } else {
            null
        }

        // Path is consumer-shadow-settings/events/<eventType>/, e.g. .../events/VDP_VIEW/.
        val uri = apigeeUriBuilder(environmentManager)
            .appendEncodedPath(endpointPath)
            .appendEncodedPath("events")
            .appendEncodedPath(settings.eventType.type)
            .appendEncodedPath("")
            .build()

        request = StringResponseRequestBuilder(url = uri.toString())
            .post(q().a(settings))
            .headers(createEventHeader(deviceId, consumerId)).build()

        // 15 s timeout, 3 retries, backoff multiplier 1.0
        val retryPolicy = d_2(
            15000,
            3, 1.0f
        )
        request?.retryPolicy = retryPolicy
        requestQueue.add(request)
    }
}
