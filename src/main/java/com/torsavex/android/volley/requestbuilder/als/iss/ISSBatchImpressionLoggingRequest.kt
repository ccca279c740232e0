/*
 * Posts several impression records in one call to the ISS logimpression/batch path. It serializes
 * them with Gson inside a BatchImpression wrapper, so the body is a JSON object holding the list
 * rather than a bare array.
 */
package com.torsavex.android.volley.requestbuilder.als.iss

import com.torsavex.android.tracking.als.iss.model.ImpressionRequest
import com.torsavex.android.volley.StringResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder
import com.google.gson.Gson

/**
 * An ISS "Impression" logging request
 * that supports batch logging
 */
class ISSBatchImpressionLoggingRequest(private val impressions: List<ImpressionRequest>) : AbstractISSLoggingRequest<String>() {
    override fun getRequestBuilder(): VolleyRequestBuilder<String> {
        val url = issLoggingBuilder()
            .appendEncodedPath("logimpression")
            .appendEncodedPath("batch")
            .toString()
        // An empty list still posts, with batch serialized as an empty array.
        return StringResponseRequestBuilder(url).post(Gson().toJson(BatchImpression(impressions)))
    }
}
