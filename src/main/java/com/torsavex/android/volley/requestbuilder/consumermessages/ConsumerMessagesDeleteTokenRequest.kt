/*
 * Sends a DELETE to consumers/{consumerId}/devices/{token} under the Consumer Messages base URL to
 * remove one consumer's device token.
 */
package com.torsavex.android.volley.requestbuilder.consumermessages

import com.torsavex.android.volley.StringResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder

/**
 * A request to delete a token for a consumer via the Consumer Messages API
 */
class ConsumerMessagesDeleteTokenRequest(private val consumerId: String, private val token: String) : AbstractConsumerMessagesRequest<String>() {
    override fun getRequestBuilder(): VolleyRequestBuilder<String> {
        // Both ids go in through appendEncodedPath, so they must already be URL-safe, and a slash
        // inside either adds path segments.
        val url = consumerMessagesBuilder()
            .appendEncodedPath("consumers")
            .appendEncodedPath(consumerId)
            .appendEncodedPath("devices")
            .appendEncodedPath(token)
            .toString()
        return StringResponseRequestBuilder(url)
            .delete()
    }
}
