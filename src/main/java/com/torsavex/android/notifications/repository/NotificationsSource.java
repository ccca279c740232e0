package com.torsavex.android.notifications.repository;

import kotlinx.coroutines.flow.a0_2;

/**
 * Source of notifications, exposed as a reactive stream.
 */
public interface NotificationsSource {
    /**
     * Notifications are only observed here; the interface offers no one-shot read.
     */
    a0_2 observeNotifications();
}
