/*
 * Posts consumer shadow events through a Volley queue. postEvent reads the device id and, only for
 * a logged-in user, the profile pcid. It then builds the endpoint from the environment's base URI
 * plus consumer-shadow-settings/events/<event type>/ and serializes the whole ShadowSettings with
 * Gson as the POST body. After that it attaches the id headers and a retry policy, then hands the
 * request to the queue. The call returns once the request is queued, and the caller sees no
 * result.
 */
package com.torsavex.android.tracking.consumershadow.api

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.google.gson.Gson

import com.torsavex.android.apigee.apigeeUriBuilder
import com.torsavex.android.environment.EnvironmentManager
import com.torsavex.android.profiles.DeviceManager
import com.torsavex.android.profiles.ProfileManager
import com.torsavex.android.tracking.consumershadow.model.ShadowSettings
import com.torsavex.android.volley.StringResponseRequestBuilder

class VolleyConsumerShadowAPI(private val environmentManager: EnvironmentManager, private val requestQueue: RequestQueue) :
    ConsumerShadowAPI {
    private val endpointPath = "consumer-shadow-settings"
    /**
     * Holds only the most recently built request, and each postEvent call replaces it.
     */
    private var request: Request<String>? = null

    /**
     * The consumer header is left out entirely, not sent empty, when consumerId is null.
     */
    private fun createEventHeader(
        deviceId: String,
        consumerId: String?
    ): Map<String, String> {
        val headers: MutableMap<String, String> = mutableMapOf()
        headers["x-cars-device-id"] = deviceId
        consumerId?.let {
            headers["x-cars-consumer-id"] = it
        }
        return headers
    }

    override fun postEvent(settings: ShadowSettings) {
        val deviceId = DeviceManager.getDeviceId()
        // Anonymous users send only the device id header.
        val consumerId = if (ProfileManager.isLoggedIn()) {
            ProfileManager.getProfile().pcid
        } else {
            null
        }

        // The type string fills the path segment; the empty last segment adds a trailing slash, so
        // VDPView yields .../consumer-shadow-settings/events/VDP_VIEW/.
        val uri = environmentManager.apigeeUriBuilder()
            .appendEncodedPath(endpointPath)
            .appendEncodedPath("events")
            .appendEncodedPath(settings.eventType.type)
            .appendEncodedPath("")
            .build()

        // The body repeats the event type, which Gson writes through EventType's @SerializedName.
        request = StringResponseRequestBuilder(url = uri.toString())
            .post(Gson().toJson(settings))
            .headers(createEventHeader(deviceId, consumerId)).build()

        // 15 s timeout, 3 retries, backoff multiplier 1.0
        val retryPolicy = DefaultRetryPolicy(
            15000,
            3, 1.0f
        )
        // The policy must be set before the request is queued, or the queue runs it with its
        // default policy.
        request?.retryPolicy = retryPolicy
        requestQueue.add(request)
    }
}
