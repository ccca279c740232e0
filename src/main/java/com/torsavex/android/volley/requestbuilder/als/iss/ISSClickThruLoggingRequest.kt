/*
 * Posts one caller-built JSON payload to logclickthru under the ISS ListingSearch base path and
 * reads the reply as a string.
 */
package com.torsavex.android.volley.requestbuilder.als.iss

import com.torsavex.android.volley.StringResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder
import org.json.JSONObject

/**
 * An ISS "Click Thru" logging request
 */
class ISSClickThruLoggingRequest(private val payload: JSONObject) : AbstractISSLoggingRequest<String>() {
    override fun getRequestBuilder(): VolleyRequestBuilder<String> {
        // Unlike the batch request, this sends a single JSONObject.
        val url = issLoggingBuilder()
            .appendEncodedPath("logclickthru")
            .toString()
        return StringResponseRequestBuilder(url).post(payload)
    }
}
