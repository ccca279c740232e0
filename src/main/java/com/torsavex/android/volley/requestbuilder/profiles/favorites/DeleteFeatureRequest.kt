/*
 * Builds a request that removes one saved feature instance from a device. The delete path and both
 * identifiers are appended to the URL builder returned by cpsBuilder.
 */
package com.torsavex.android.volley.requestbuilder.profiles.favorites

import com.torsavex.android.volley.JSONObjectResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder
import com.torsavex.android.volley.requestbuilder.profiles.AbstractProfileRequest

import org.json.JSONObject

class DeleteFeatureRequest(val pdid: String, val featureInstanceId: String) : AbstractProfileRequest<JSONObject>() {

    override fun getRequestBuilder(): VolleyRequestBuilder<JSONObject> {

        val url = cpsBuilder()
                .appendEncodedPath("device/features/delete")
                .appendQueryParameter("deviceId", pdid)
                .appendQueryParameter("featureInstanceId", featureInstanceId)
                .toString()

        // Uses DELETE, and both identifiers travel only in the query string because no payload is
        // passed.
        return JSONObjectResponseRequestBuilder(url)
                .delete()
    }
}
