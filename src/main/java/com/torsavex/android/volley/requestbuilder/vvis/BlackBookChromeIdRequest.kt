/*
 * Requests a valuation for the given id from the vvis valuation endpoint, passing the state or ZIP
 * as the state query parameter and reading the reply as a string.
 */
package com.torsavex.android.volley.requestbuilder.vvis

import com.torsavex.android.apigee.apigeeUriBuilder
import com.torsavex.android.volley.StringResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder
import com.torsavex.android.volley.requestbuilder.EnvironmentRequest

class BlackBookChromeIdRequest (
        val chromeId: String,
        val stateOrZIP: String
) : EnvironmentRequest<String>() {

    override fun getRequestBuilder(): VolleyRequestBuilder<String> {
        val urlBuilder = environmentManager.apigeeUriBuilder()
                .appendEncodedPath("vvis/1.0/rest/valuation/chromeid")
                .appendEncodedPath(chromeId)
                .appendQueryParameter("state", stateOrZIP)

        val url = urlBuilder.toString()
        return StringResponseRequestBuilder(url)
    }
}
