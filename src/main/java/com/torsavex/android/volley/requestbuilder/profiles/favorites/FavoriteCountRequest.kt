/*
 * Builds a read of one consumer's favorites by adding the favorites/read path and the consumerId
 * query parameter to the cpsBuilder URL, with a JSON object expected back.
 */
package com.torsavex.android.volley.requestbuilder.profiles.favorites

import com.torsavex.android.volley.JSONObjectResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder
import com.torsavex.android.volley.requestbuilder.profiles.AbstractProfileRequest

import org.json.JSONObject

class FavoriteCountRequest(val consumerId: String) : AbstractProfileRequest<JSONObject>() {

    override fun getRequestBuilder(): VolleyRequestBuilder<JSONObject> {
        val url = cpsBuilder()
                .appendEncodedPath("favorites/read")
                .appendQueryParameter("consumerId", consumerId)
                .toString()

        // No HTTP method call is chained here, unlike the delete, put and post variants in this
        // package, so the builder's default method applies.
        return JSONObjectResponseRequestBuilder(url)
    }
}
