/*
 * Creates a profile for an FB-access account by posting the email-based payload from the parent to
 * the service's create path.
 */
package com.torsavex.android.volley.requestbuilder.profiles

import com.torsavex.android.volley.JSONObjectResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder
import org.json.JSONObject

class CreateFBProfileRequest(val validatedEmail: String) : AbstractFBProfileRequest<JSONObject>() {

    override fun getRequestBuilder(): VolleyRequestBuilder<JSONObject>
    {
        val builder = cpsBuilder()
                .appendEncodedPath("create")

        return JSONObjectResponseRequestBuilder(builder.toString())
                .post(getFBProfilePayload(validatedEmail))
    }
}
