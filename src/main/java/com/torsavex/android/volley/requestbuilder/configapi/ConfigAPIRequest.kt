/*
 * Builds a request for the mobileapps properties at the config-api path under the environment's
 * apigee base URL. The response is kept as a raw string for the caller to parse.
 */
package com.torsavex.android.volley.requestbuilder.configapi

import com.torsavex.android.apigee.apigeeUriBuilder
import com.torsavex.android.volley.StringResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder
import com.torsavex.android.volley.requestbuilder.EnvironmentRequest

/**
 * A Volley request to fetch config-api properties.
 */
class ConfigAPIRequest : EnvironmentRequest<String>() {

    override fun getRequestBuilder(): VolleyRequestBuilder<String> {
        val url = environmentManager.apigeeUriBuilder()
            .appendEncodedPath("config-api/1.0/rest/config/properties/mobileapps")
            .toString()
        // No method is set here, so the request keeps StringResponseRequestBuilder's default.
        return StringResponseRequestBuilder(url)
    }
}
