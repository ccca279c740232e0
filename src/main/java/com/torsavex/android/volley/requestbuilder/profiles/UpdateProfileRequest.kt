/*
 * Sends an already-serialized profile body with PUT to the update path, without changing or
 * checking it.
 */
package com.torsavex.android.volley.requestbuilder.profiles

import com.torsavex.android.volley.JSONObjectResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder
import org.json.JSONObject

class UpdateProfileRequest(private val payload: String) : AbstractProfileRequest<JSONObject>() {

    override fun getRequestBuilder(): VolleyRequestBuilder<JSONObject>
    {
        val builder = cpsBuilder().appendEncodedPath("update")
        return JSONObjectResponseRequestBuilder(builder.toString())
                .put(payload)
    }
}
