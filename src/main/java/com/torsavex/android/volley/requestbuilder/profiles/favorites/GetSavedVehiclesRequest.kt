/*
 * Builds a read of a consumer's saved vehicles from the device/features/readvehicles path, keyed
 * only by consumerId.
 */
package com.torsavex.android.volley.requestbuilder.profiles.favorites

import com.torsavex.android.volley.StringResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder
import com.torsavex.android.volley.requestbuilder.profiles.AbstractProfileRequest

class GetSavedVehiclesRequest(val consumerId: String) : AbstractProfileRequest<String>() {

    override fun getRequestBuilder(): VolleyRequestBuilder<String> {

        val url = cpsBuilder()
                .appendEncodedPath("device/features/readvehicles")
                .appendQueryParameter("consumerId", consumerId)
                .toString()

        // Unlike the other reads here, the response type is String rather than JSONObject, so any
        // parsing happens outside this class.
        return StringResponseRequestBuilder(url)
    }
}
