/*
 * Builds the request for recommendations tied to one device and one ZIP code, and returns a
 * builder that yields the raw response text. The device ID sits in the path, and the other values
 * go in the query string.
 */
package com.torsavex.android.volley.requestbuilder.relatedvehicles

import com.torsavex.android.apigee.apigeeUriBuilder
import com.torsavex.android.volley.StringResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder
import com.torsavex.android.volley.requestbuilder.EnvironmentRequest

class RecommendedVehiclesRequest(
    @JvmField val deviceID: String,
    @JvmField val zipCode: String,
    @JvmField val resultCount: Int,
    @JvmField val pageType: String?
) : EnvironmentRequest<String>() {
    override fun getRequestBuilder(): VolleyRequestBuilder<String> {
        val url = environmentManager.apigeeUriBuilder().apply {
            appendEncodedPath("lifestyle-srp-composite-service/1.0/vdp-recommendations")
            // appendEncodedPath takes its text as already encoded, so the device ID is added as it
            // stands and is not escaped.
            appendEncodedPath(deviceID)
            appendQueryParameter("zipCode",zipCode)
            appendQueryParameter("resultCount",resultCount.toString())
            // The pageType parameter appears only when pageType is non-null; otherwise the URL
            // carries only zipCode and resultCount.
            pageType?.let {
                appendQueryParameter("pageType", it)
            }
        }.toString()
        return StringResponseRequestBuilder(url)
    }
}
