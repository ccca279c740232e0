package com.torsavex.android.notifications.repository;

import kotlinx.coroutines.flow.a0_2;

/**
 * Client-facing abstraction for notifications state, exposed as a reactive stream.
 */
public interface NotificationsRepository {
    /**
     * Unread state is only observed; there is no synchronous query.
     */
    a0_2 observeUnread();
}
