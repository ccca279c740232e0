/*
 * Registers a device token for a consumer by POSTing a Gson-serialized Device to
 * consumers/{consumerId}/devices. The Device carries the token and a PriceDropRegistration built
 * from priceDropAmount.
 */
package com.torsavex.android.volley.requestbuilder.consumermessages

import com.torsavex.android.notifications.model.Device
import com.torsavex.android.notifications.model.PriceDropRegistration
import com.torsavex.android.volley.StringResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder
import com.google.gson.Gson

/**
 * A Volley request to register a new token with the Consumer Messages API
 */
class ConsumerMessagesRegistrationRequest(
    private val consumerId: String,
    private val token: String,
    private val priceDropAmount: String
) : AbstractConsumerMessagesRequest<String>() {

    override fun getRequestBuilder(): VolleyRequestBuilder<String> {
        // consumerId is inserted with appendEncodedPath, so it must already be percent-encoded.
        val url = consumerMessagesBuilder()
            .appendEncodedPath("consumers")
            .appendEncodedPath(consumerId)
            .appendEncodedPath("devices")
            .toString()
        // priceDropAmount stays a String and is passed to PriceDropRegistration without parsing.
        return StringResponseRequestBuilder(url)
            .post(Gson().toJson(Device(token, PriceDropRegistration(priceDropAmount))))
    }
}
