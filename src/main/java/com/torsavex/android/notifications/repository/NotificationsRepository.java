package com.torsavex.android.notifications.repository;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Client-facing abstraction for notifications state, exposed as a reactive stream.
 */
public interface NotificationsRepository {
    /**
     * Unread state is only observed; there is no synchronous query.
     */
    StateFlow<Boolean> observeUnread();
}
