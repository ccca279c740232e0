/*
 * Logs in with SIY credentials by posting the email, password and device payload from the parent
 * class to the service's login path.
 */
package com.torsavex.android.volley.requestbuilder.profiles

import com.torsavex.android.volley.JSONObjectResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder
import org.json.JSONObject

class LoginSIYRequest(private val validatedEmail: String, private val validatedPassword: CharArray) : AbstractSIYProfileRequest<JSONObject>() {

    override fun getRequestBuilder(): VolleyRequestBuilder<JSONObject>
    {
        val builder = cpsBuilder().appendEncodedPath("login")

        return JSONObjectResponseRequestBuilder(builder.toString())
                .post(getSIYProfilePayload(validatedEmail, validatedPassword))
    }
}
