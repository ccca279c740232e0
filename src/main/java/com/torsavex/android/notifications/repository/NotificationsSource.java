package com.torsavex.android.notifications.repository;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Source of notifications, exposed as a reactive stream.
 */
public interface NotificationsSource {
    /**
     * Notifications are only observed here; the interface offers no one-shot read.
     */
    StateFlow<Boolean> observeNotifications();
}
