/*
 * Receives Firebase Cloud Messaging pushes and sorts them before default handling.
 * onMessageReceived first calls isGhost, which parses the "itbl" data entry as JSON; a missing
 * entry or JSON that fails to parse counts as not ghost. Ghost pushes are recorded as
 * error_ghost_push. Otherwise a notification with no tag, title or body is recorded as
 * error_empty_notification. Only what is left is recorded as generic_push and passed to the
 * superclass, and all events go through one FirebaseAnalytics instance taken from Koin.
 */
package com.torsavex.android.util

import com.torsavex.android.ext.toBundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.koin.android.ext.android.get
import org.json.JSONObject
import org.koin.core.component.KoinComponent

/**
 * An Iterable ghost push: its "itbl" payload is JSON whose "isGhostPush" is true.
 */
fun RemoteMessage.isGhost(): Boolean =
    data["itbl"]?.let { runCatching { JSONObject(it).optBoolean("isGhostPush") }.getOrNull() } ?: false

class FirebaseGhostKill : FirebaseMessagingService(), KoinComponent {
    /**
     * Resolved from Koin on first access and then cached; NONE mode puts no locking around that
     * first resolution.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy(LazyThreadSafetyMode.NONE) {
        get<FirebaseAnalytics>()
    }

    /**
     * Returns true only when tag, title and body are all null or empty; a message with no
     * notification block also returns true, because each safe call then yields null.
     */
    private fun emptyNotification(remoteMessage: RemoteMessage): Boolean {
        val notification = remoteMessage.getNotification()

        val nY = notification?.getTag().isNullOrEmpty()
        val nT = notification?.getTitle().isNullOrEmpty()
        val nM = notification?.getBody().isNullOrEmpty()
        return nY && nT && nM
    }

    /**
     * Every value is turned into a string, so absent fields appear as the text "null"; any
     * exception from building or logging the event is swallowed.
     */
    private fun logEmptyNotification(rm: RemoteMessage) {
        try {
            firebaseAnalytics.logEvent(
                "error_empty_notification",
                mapOf(
                    "remotemsg" to "$rm",
                    "remotemsgtype" to "${rm.messageType}",
                    "remotemsgfrom" to "${rm.from}",
                    "remotemsgdat" to "${rm.data}",
                    "notification_present" to "${rm.notification != null}",
                    "body" to "${rm.notification?.body}",
                    "channelid" to "${rm.notification?.channelId}"
                ).toBundle()
            )
        } catch (ignore: Exception) {
        }
    }

    /**
     * Records the full notification contents just before the message goes to default handling.
     */
    private fun logFirebaseMessage(rm: RemoteMessage) {
        try {
            firebaseAnalytics.logEvent(
                "generic_push",
                mapOf(
                    "remotemsg" to "$rm",
                    "remotemsgtype" to "${rm.messageType}",
                    "remotemsgfrom" to "${rm.from}",
                    "remotemsgdat" to "${rm.data}",
                    "senderid" to "${rm.senderId}",
                    "notificationtag" to "${rm.notification?.tag}",
                    "notificationtitle" to "${rm.notification?.title}",
                    "notificationbodybody" to "${rm.notification?.body}",
                    "notificationimageurl" to "${rm.notification?.imageUrl}",
                    "channelid" to "${rm.notification?.channelId}"
                ).toBundle()
            )
        } catch (ignore: Exception) {
            // On failure it logs a fixed marker event that carries no message details.
            this.firebaseAnalytics.logEvent(
                "generic_push_exception",
                mapOf("failed" to "failed").toBundle()
            )
        }
    }

    private fun logGhost(remoteMessage: RemoteMessage) {
        try {
            this.firebaseAnalytics.logEvent(
                "error_ghost_push",
                mapOf(
                    "remotemsg" to "$remoteMessage",
                    "remotemsgtype" to "${remoteMessage.messageType}",
                    "remotemsgfrom" to "${remoteMessage.from}",
                    "remotemsgdat" to "${remoteMessage.data}",
                    "body" to "${remoteMessage.notification?.body}",
                    "channelid" to "${remoteMessage.notification?.channelId}"
                ).toBundle()
            )
        } catch (ignore: Exception) {
        }
    }

    // Ghost pushes and empty notifications are only logged, never handed on for display.
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The ghost check runs first, so a ghost push with blank notification fields is logged
        // only as a ghost.
        if (remoteMessage.isGhost()) {
            logGhost(remoteMessage)
        } else {
            if (emptyNotification(remoteMessage)) logEmptyNotification(remoteMessage)
            else {
                logFirebaseMessage(remoteMessage)
                // Only this branch reaches the base class handling.
                super.onMessageReceived(remoteMessage)
            }
        }
    }
}
