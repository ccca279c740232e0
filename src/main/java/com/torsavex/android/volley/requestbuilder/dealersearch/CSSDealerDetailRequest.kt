/*
 * Builds a POST request for one dealer's details, sent to the proxy customer path plus "details",
 * with a JSON object body built from the legacy id, source and make id.
 */
package com.torsavex.android.volley.requestbuilder.dealersearch

import com.torsavex.android.data.search.dealer.json.request.CustomerDetailPostRequestBody
import com.torsavex.android.volley.JSONObjectResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder
import org.json.JSONObject

class CSSDealerDetailRequest(
    private val legacyId: String,
    private val searchSource: String?,
    private val makeId: String?
) : AbstractCSSProxyCustomerRequest<JSONObject>() {
    override fun getRequestBuilder(): VolleyRequestBuilder<JSONObject> {
        val url =  cssProxyCustomerBuilder()
            .appendEncodedPath("details")
            .build().toString()

        // searchSource and makeId may be null and are passed to the body unchanged.
        val requestBody = CustomerDetailPostRequestBody(legacyId, searchSource, makeId)

        return JSONObjectResponseRequestBuilder(url)
            .post(requestBody.cssDetailPayloadJSONObject)
    }
}
