/*
 * Builds the request for trim specs by acode. The result is a builder that parses the response as
 * a JSON object. It calls build() on the URI builder before taking its text.
 */
package com.torsavex.android.volley.requestbuilder.research

import com.torsavex.android.apigee.apigeeUriBuilder
import com.torsavex.android.volley.JSONObjectResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder
import com.torsavex.android.volley.requestbuilder.EnvironmentRequest
import org.json.JSONObject

class NewCarTrimRequest(
    @JvmField val acode: String
) : EnvironmentRequest<JSONObject>() {
    override fun getRequestBuilder() : VolleyRequestBuilder<JSONObject> {
        val urlArgs = environmentManager.apigeeUriBuilder().apply {
            appendEncodedPath("ResearchService/2.0/rest/research/specs/trim")
            // appendQueryParameter escapes the acode value.
            appendQueryParameter("acode", acode)
        }.build().toString()
        return JSONObjectResponseRequestBuilder(urlArgs)
    }
}
