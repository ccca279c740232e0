/*
 * Builds a Pusher client for one chat conversation. The app key is chosen by environment. Channel
 * authorization goes to an HTTP endpoint under the environment's apigee URI, with the conversation
 * token sent as a header. A system property can redirect the connection to another host over plain
 * ws.
 */
package com.torsavex.android.pusher

import com.torsavex.android.apigee.apigeeUriBuilder
import com.torsavex.android.environment.EnvironmentManager
import com.torsavex.android.environment.EnvironmentName
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.util.HttpAuthorizer

class PusherFactory(val environmentManager: EnvironmentManager) {
    private fun pusherKey() : String {
        // PROD gets its own key, and every other environment shares one key.
        return when (environmentManager.environmentName) {
            EnvironmentName.PROD -> "YOUR_PUSHER_PROD_KEY"
            else -> "YOUR_PUSHER_KEY"
        }
    }

    private fun pusherOptionsForToken(token: String): PusherOptions {
        val endpoint: String = environmentManager.apigeeUriBuilder()
            .appendEncodedPath("dealer-inspire-service/n/bot/pusher-auth")
            .toString()
        val authorizer = HttpAuthorizer(endpoint)
        // Each auth request carries this token, so a client built here is tied to one
        // conversation.
        authorizer.setHeaders(mapOf("x-visitor-token" to token))
        return PusherOptions().also { options ->
            options.setAuthorizer(authorizer)
            options.hostFromSettings()
        }
    }

    /**
     * Pusher's own service, unless the setting [PUSHER_HOST_PROPERTY] names another "host:port",
     * reached over plain ws (like [com.torsavex.android.environment.Environment.fromSettings]).
     */
    private fun PusherOptions.hostFromSettings() {
        // When the property is unset, the library's default host and TLS settings stay.
        val host = System.getProperty(PUSHER_HOST_PROPERTY) ?: return
        setHost(host.substringBeforeLast(':')).setWsPort(host.substringAfterLast(':').toInt()).setUseTLS(false)
    }

    fun newPusher(conversationToken: String): Pusher {
        // Each call creates a new, separate client.
        return Pusher(pusherKey(), pusherOptionsForToken(conversationToken))
    }

    companion object {
        /** System property naming the "host:port" of the Pusher service the chat connects to. */
        const val PUSHER_HOST_PROPERTY = "torsavex.pusher.host"
    }
}
