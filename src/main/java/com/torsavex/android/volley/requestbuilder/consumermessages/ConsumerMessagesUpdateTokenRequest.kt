/*
 * Replaces a device token by sending a PATCH to devices/{oldToken} with a JSON body holding
 * newToken. Unlike registration and delete, the path has no consumer id.
 */
package com.torsavex.android.volley.requestbuilder.consumermessages

import com.torsavex.android.volley.StringResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder
import org.json.JSONObject

/**
 * A Volley request to update a device token with the Consumer Messages API
 */
class ConsumerMessagesUpdateTokenRequest(
    private val oldToken: String,
    private val newToken: String
) : AbstractConsumerMessagesRequest<String>() {

    override fun getRequestBuilder(): VolleyRequestBuilder<String> {
        val url = consumerMessagesBuilder()
            .appendEncodedPath("devices")
            .appendEncodedPath(oldToken)
            .toString()
        // JSONObject.put returns the same object, so the body is built inline with a single
        // newToken field.
        return StringResponseRequestBuilder(url).patch(JSONObject().put("newToken", newToken))
    }
}
