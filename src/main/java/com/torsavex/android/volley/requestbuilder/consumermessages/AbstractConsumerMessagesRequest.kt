/*
 * Gives Consumer Messages requests a shared base URL: the environment's apigee builder plus
 * consumer-messages/1.0, which subclasses extend with their own path.
 */
package com.torsavex.android.volley.requestbuilder.consumermessages

import android.net.Uri
import com.torsavex.android.apigee.apigeeUriBuilder
import com.torsavex.android.volley.requestbuilder.EnvironmentRequest

/**
 * An abstract Volley request for the Consumer Messages API
 */
abstract class AbstractConsumerMessagesRequest<T> : EnvironmentRequest<T>() {

    fun consumerMessagesBuilder(): Uri.Builder = environmentManager.apigeeUriBuilder()
        .appendEncodedPath("consumer-messages/1.0")
}
