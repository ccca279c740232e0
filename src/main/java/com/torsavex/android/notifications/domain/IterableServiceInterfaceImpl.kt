/*
 * Implements the message and token-refresh contract by forwarding each call unchanged to the
 * static handlers of IterableFirebaseMessagingService. It adds no state or logic of its own.
 */
package com.torsavex.android.notifications.domain

import android.content.Context

import com.google.firebase.messaging.RemoteMessage
import com.iterable.iterableapi.IterableFirebaseMessagingService

class IterableServiceInterfaceImpl : IterableServiceInterface {

    override fun handleMessageReceived(context: Context, remoteMessage: RemoteMessage) {
        IterableFirebaseMessagingService.handleMessageReceived(context, remoteMessage)
    }

    override fun handleTokenRefresh() {
        IterableFirebaseMessagingService.handleTokenRefresh()
    }
}
