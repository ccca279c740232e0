/*
 * Builds the request for one expert review, picked by its ID in the path and narrowed by make,
 * model and year IDs. The result is a builder that yields the raw response text.
 */
package com.torsavex.android.volley.requestbuilder.research

import com.torsavex.android.apigee.apigeeUriBuilder
import com.torsavex.android.volley.StringResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder
import com.torsavex.android.volley.requestbuilder.EnvironmentRequest

class ExpertReviewRequest(
    @JvmField val reviewId: String,
    @JvmField val makeId: Int,
    @JvmField val modelId: Int,
    @JvmField val yearId: Int,
) : EnvironmentRequest<String>() {

    override fun getRequestBuilder(): VolleyRequestBuilder<String> {

        val urlArgs = environmentManager.apigeeUriBuilder().apply {
            appendEncodedPath("expertreviewservice/2.0/rest/reviews")
            // The review ID is added unescaped as the segment after reviews.
            appendEncodedPath(reviewId)
            appendQueryParameter("mkId", makeId.toString())
            appendQueryParameter("mdId", modelId.toString())
            appendQueryParameter("yrId", yearId.toString())
        }.toString()
        return StringResponseRequestBuilder(urlArgs)
    }
}
