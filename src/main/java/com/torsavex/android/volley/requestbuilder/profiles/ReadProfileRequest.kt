/*
 * Reads one consumer's profile by id; the request passes summary=true as a query parameter and
 * sends no body.
 */
package com.torsavex.android.volley.requestbuilder.profiles

import com.torsavex.android.volley.JSONObjectResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder
import org.json.JSONObject

class ReadProfileRequest(private val consumerId: String) : AbstractProfileRequest<JSONObject>() {

    override fun getRequestBuilder(): VolleyRequestBuilder<JSONObject>
    {
        val builder = cpsBuilder()
                .appendEncodedPath("read")
                .appendQueryParameter("consumerId", consumerId)
                .appendQueryParameter("summary", "true")
        return JSONObjectResponseRequestBuilder(builder.toString())
    }
}
