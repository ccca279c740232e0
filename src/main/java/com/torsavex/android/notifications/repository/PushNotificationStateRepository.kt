/*
 * Exposes whether push notifications are enabled as an observable StateFlow.
 */
package com.torsavex.android.notifications.repository

import kotlinx.coroutines.flow.StateFlow

internal interface PushNotificationStateRepository {

    val pushNotificationsAreEnabled: StateFlow<Boolean>
}
