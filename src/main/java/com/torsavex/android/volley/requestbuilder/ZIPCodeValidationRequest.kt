/*
 * Validates a ZIP code by building a URL from gmsBuilder with the path zip/validation/<zipCode>,
 * then reading the response as a JSON object.
 */
package com.torsavex.android.volley.requestbuilder

import com.torsavex.android.volley.JSONObjectResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder
import com.torsavex.android.volley.requestbuilder.gms.AbstractGMSRequest

import org.json.JSONObject

class ZIPCodeValidationRequest(val zipCode: String) : AbstractGMSRequest<JSONObject>() {

    override fun getRequestBuilder(): VolleyRequestBuilder<JSONObject> {
        // The first call adds two segments in one string, and neither call escapes its text, so
        // 60601 yields a URL ending in zip/validation/60601.
        val urbBuilder = gmsBuilder()
                .appendEncodedPath("zip/validation")
                .appendEncodedPath(zipCode)
                .toString()
        return JSONObjectResponseRequestBuilder(urbBuilder)
    }
}
