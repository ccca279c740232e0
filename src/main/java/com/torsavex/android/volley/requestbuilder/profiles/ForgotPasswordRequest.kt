/*
 * Requests a password reset email for an SIY account. The body contains only the email and access
 * type: no party type and no device. The query flag asks the service to send the email right away.
 */
package com.torsavex.android.volley.requestbuilder.profiles

import com.google.gson.Gson
import com.torsavex.android.profiles.api.ConsumerProfileJSONPayload
import com.torsavex.android.volley.JSONObjectResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder
import com.torsavex.ss.cp.client.api.ConsumerAccount
import com.torsavex.ss.cp.client.api.ConsumerProfile
import org.json.JSONObject

class ForgotPasswordRequest(private val email: String) : AbstractProfileRequest<JSONObject>() {

    private fun getForgotPasswordPayload(email: String) : String {
        val profile = ConsumerProfile()
        val account = ConsumerAccount()
        // Unlike the login and create payloads, the email here is used as given and is not
        // lowercased.
        account.email = email
        account.accessType = ACCESS_TYPE_SIY
        profile.consumerAccount = account

        return Gson().toJson(ConsumerProfileJSONPayload(profile))
    }

    override fun getRequestBuilder(): VolleyRequestBuilder<JSONObject>
    {
        val builder = cpsBuilder()
                .appendEncodedPath("pwd/reset/request")
                .appendQueryParameter("sendEmailImmediately", "true")

        return JSONObjectResponseRequestBuilder(builder.toString())
                .post(getForgotPasswordPayload(email))
    }
}
