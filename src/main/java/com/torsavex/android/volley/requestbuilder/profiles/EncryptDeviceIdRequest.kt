/*
 * Asks the profile service to encrypt a device id; the id is sent as a query parameter, not in a
 * body.
 */
package com.torsavex.android.volley.requestbuilder.profiles

import com.torsavex.android.volley.JSONObjectResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder
import org.json.JSONObject

class EncryptDeviceIdRequest(private val pdid: String) : AbstractProfileRequest<JSONObject>() {

    override fun getRequestBuilder(): VolleyRequestBuilder<JSONObject>
    {
        val builder = cpsBuilder().appendEncodedPath("generateUid/encryptDeviceId")
                .appendQueryParameter("deviceId", pdid)

        return JSONObjectResponseRequestBuilder(builder.toString())
    }
}
