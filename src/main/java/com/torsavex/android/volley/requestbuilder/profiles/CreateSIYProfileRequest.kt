/*
 * Creates an SIY profile by posting the email, password and device payload built by the parent
 * class to the service's create path.
 */
package com.torsavex.android.volley.requestbuilder.profiles

import com.torsavex.android.volley.JSONObjectResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder
import org.json.JSONObject

/**
 * The password is kept as a char array until the payload is built, where it turns into a String.
 */
class CreateSIYProfileRequest(private val validatedEmail: String, private val validatedPassword: CharArray) : AbstractSIYProfileRequest<JSONObject>() {

    override fun getRequestBuilder(): VolleyRequestBuilder<JSONObject>
    {
        val builder = cpsBuilder()
                .appendEncodedPath("create")

        return JSONObjectResponseRequestBuilder(builder.toString())
                .post(getSIYProfilePayload(validatedEmail, validatedPassword))
    }
}
