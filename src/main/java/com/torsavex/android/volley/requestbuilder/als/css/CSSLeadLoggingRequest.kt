/*
 * Builds a POST that sends a caller-built JSON payload to the loglead segment under the CSS proxy
 * customer base URL and reads the reply as a string.
 */
package com.torsavex.android.volley.requestbuilder.als.css

import com.torsavex.android.volley.StringResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder
import com.torsavex.android.volley.requestbuilder.dealersearch.AbstractCSSProxyCustomerRequest
import org.json.JSONObject

/**
 * A CSS "Lead" logging request
 */
class CSSLeadLoggingRequest(private val payload: JSONObject) : AbstractCSSProxyCustomerRequest<String>() {
    override fun getRequestBuilder(): VolleyRequestBuilder<String> {
        // The URL differs from the click-thru and impression requests only in this last segment.
        val url = cssProxyCustomerBuilder()
            .appendEncodedPath("loglead")
            .toString()
        return StringResponseRequestBuilder(url).post(payload)
    }
}
