/*
 * Posts one impression payload to logimpression under the ISS base path, while
 * ISSBatchImpressionLoggingRequest sends many to logimpression/batch.
 */
package com.torsavex.android.volley.requestbuilder.als.iss

import com.torsavex.android.volley.StringResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder
import org.json.JSONObject

/**
 * An ISS "Impression" logging request
 */
class ISSImpressionLoggingRequest(private val payload: JSONObject) : AbstractISSLoggingRequest<String>() {
    override fun getRequestBuilder(): VolleyRequestBuilder<String> {
        // The same logimpression segment gets a batch suffix only in the batch request.
        val url = issLoggingBuilder()
            .appendEncodedPath("logimpression")
            .toString()
        return StringResponseRequestBuilder(url).post(payload)
    }
}
