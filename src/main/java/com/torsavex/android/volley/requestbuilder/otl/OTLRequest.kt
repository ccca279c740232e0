/*
 * Posts the device id and coordinates as a Gson-serialized JSON body to the lot-composite-service
 * lot path, and expects a JSONObject response.
 */
package com.torsavex.android.volley.requestbuilder.otl

import com.google.gson.Gson

import com.torsavex.android.apigee.apigeeUriBuilder
import com.torsavex.android.volley.JSONObjectResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder
import com.torsavex.android.volley.requestbuilder.EnvironmentRequest

import org.json.JSONObject

class OTLRequest(val pdid: String, val latitude: String, val longitude: String) : EnvironmentRequest<JSONObject>() {
    override fun getRequestBuilder(): VolleyRequestBuilder<JSONObject> =
        JSONObjectResponseRequestBuilder(
            environmentManager.apigeeUriBuilder()
                .appendEncodedPath("lot-composite-service/1.0/lot")
                .toString()
        )
        // Device id and coordinates are sent as a JSON post body
            .post(Gson().toJson(OTLPostBody(pdid, latitude, longitude)))

    /**
     * Gson names the JSON fields after these properties, so pdid goes out as deviceId, e.g.
     * {"deviceId":"abc","latitude":"1.0","longitude":"2.0"}. Renaming a property changes the body.
     */
    private class OTLPostBody(
        val deviceId: String,
        val latitude: String,
        val longitude: String
    )
}
