/*
 * Builds the bank rate request from environmentManager's apigeeUriBuilder plus a fixed versioned
 * path, and the response is read as a JSON object.
 */
package com.torsavex.android.volley.requestbuilder

import com.torsavex.android.apigee.apigeeUriBuilder
import com.torsavex.android.volley.JSONObjectResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder

import org.json.JSONObject

/**
 * Represents the Get Bank Rate Service Request
 */
class BankRateRequest : EnvironmentRequest<JSONObject>() {

    override fun getRequestBuilder(): VolleyRequestBuilder<JSONObject> {
        // appendEncodedPath does not escape its argument, so the slashes stay path separators.
        val urlBuilder = environmentManager.apigeeUriBuilder()
                .appendEncodedPath("BankRateService/1.0/rates")
                .toString()
        return JSONObjectResponseRequestBuilder(urlBuilder)
    }
}
