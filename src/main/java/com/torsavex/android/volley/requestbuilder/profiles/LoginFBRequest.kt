/*
 * Logs in an FB-access account by posting the email-based profile payload, including the stripped
 * device, to the login path.
 */
package com.torsavex.android.volley.requestbuilder.profiles

import com.torsavex.android.volley.JSONObjectResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder
import org.json.JSONObject

class LoginFBRequest(private val validatedEmail: String) : AbstractFBProfileRequest<JSONObject>() {

    override fun getRequestBuilder(): VolleyRequestBuilder<JSONObject>
    {
        val builder = cpsBuilder()
                .appendEncodedPath("login")

        return JSONObjectResponseRequestBuilder(builder.toString())
                .post(getFBProfilePayload(validatedEmail))
    }
}
