/*
 * Exposes a nullable user notification preference as a StateFlow, along with a preference key and
 * calls to enable or disable notifications.
 */
package com.torsavex.android.notifications.repository

import kotlinx.coroutines.flow.StateFlow

public interface UserNotificationPreferenceRespository {

    public val preferenceKey: String

    public val userNotificationPreference: StateFlow<Boolean?>

    public fun enableNotifcations()

    public fun disableNotifications()
}
