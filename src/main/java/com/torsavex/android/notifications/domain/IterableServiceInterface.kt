/*
 * Contract for handling a received Firebase RemoteMessage with a Context, and for reacting to a
 * token refresh.
 */
package com.torsavex.android.notifications.domain

import android.content.Context

import com.google.firebase.messaging.RemoteMessage

interface IterableServiceInterface {

    fun handleMessageReceived(
        context: Context,
        remoteMessage: RemoteMessage
    )

    fun handleTokenRefresh()
}
