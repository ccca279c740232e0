/*
 * Reads and changes push-notification state. The user's choice combines a stored preference with
 * the system setting. Turning push off goes to mParticle at once and to Iterable on a retrying
 * background coroutine.
 */
package com.torsavex.android.notifications

import android.content.SharedPreferences
import androidx.core.app.NotificationManagerCompat
import com.iterable.iterableapi.IterableApi
import com.mparticle.messaging.MPMessagingAPI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.context.KoinContextHandler

const val NOTIFICATION_PREF_KEY = "notifications_enabled"

fun getNotificationsEnabledInSettings(): Boolean =
        KoinContextHandler.get().get<NotificationManagerCompat>().areNotificationsEnabled()

// Retries disabling Iterable push with an exponential backoff of up to 1600 ms
private fun disableIterablePush() = CoroutineScope(Dispatchers.IO).launch {
    var backoff = 0L
    var success = false
    do {
        try {
            delay(backoff)
            IterableApi.getInstance().disablePush()
            success = true
        } catch (e: Exception) {
            // Backoff goes 0, 100, 200, 400, 800, 1600; a failure after the 1600 ms try makes it
            // 3200 and ends the loop, so there are at most six attempts.
            backoff = if (backoff == 0L) 100L else backoff * 2
        }
    } while (backoff <= 1600L && !success)
}

fun MPMessagingAPI.setPushNotificationState(enabled: Boolean) {
    if (enabled) {
        enablePushNotifications("YOUR_FCM_SENDER_ID")
    } else {
        disablePushNotifications()
        disableIterablePush()
    }
}

/**
 * The system setting is also the default for the stored value, so the result is true only when the
 * system allows notifications and the stored preference isn't false.
 */
fun userNotificationPreference(sharedPreferences: SharedPreferences = KoinContextHandler.get().get()): Boolean = sharedPreferences.getBoolean(NOTIFICATION_PREF_KEY, getNotificationsEnabledInSettings()) && getNotificationsEnabledInSettings()
