/*
 * Exposes whether notifications are enabled in system settings as a StateFlow.
 */
package com.torsavex.android.notifications.repository

import kotlinx.coroutines.flow.StateFlow

public interface SystemNotificationStateRepository {

    public val notificationsEnabledInSettings: StateFlow<Boolean>
}
