/*
 * Builds a POST that sends a caller-built JSON payload to the logclickthru segment under the CSS
 * proxy customer base URL and reads the reply as a string.
 */
package com.torsavex.android.volley.requestbuilder.als.css

import com.torsavex.android.volley.StringResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder
import com.torsavex.android.volley.requestbuilder.dealersearch.AbstractCSSProxyCustomerRequest
import org.json.JSONObject

/**
 * A CSS "Click Thru" logging request
 */
class CSSClickThruLoggingRequest(private val payload: JSONObject) : AbstractCSSProxyCustomerRequest<String>() {

    override fun getRequestBuilder(): VolleyRequestBuilder<String> {
        // appendEncodedPath adds the segment as is, after whatever path cssProxyCustomerBuilder
        // already holds.
        val url = cssProxyCustomerBuilder()
            .appendEncodedPath("logclickthru")
            .toString()
        return StringResponseRequestBuilder(url).post(payload)
    }
}
