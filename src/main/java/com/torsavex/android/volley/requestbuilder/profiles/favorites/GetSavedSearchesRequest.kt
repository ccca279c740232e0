/*
 * Builds a read of a consumer's saved searches from the shared read path. It filters by groupCode
 * SAVEDSEARCH and requests the summary form.
 */
package com.torsavex.android.volley.requestbuilder.profiles.favorites

import com.torsavex.android.volley.JSONObjectResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder
import com.torsavex.android.volley.requestbuilder.profiles.AbstractProfileRequest

import org.json.JSONObject

class GetSavedSearchesRequest(val consumerId: String) : AbstractProfileRequest<JSONObject>() {

    override fun getRequestBuilder(): VolleyRequestBuilder<JSONObject> {

        val url = cpsBuilder()
                .appendEncodedPath("read")
                .appendQueryParameter("consumerId", consumerId)
                .appendQueryParameter("summary", "true")
                .appendQueryParameter("groupCode", "SAVEDSEARCH")
                .toString()

        return JSONObjectResponseRequestBuilder(url)
    }
}
