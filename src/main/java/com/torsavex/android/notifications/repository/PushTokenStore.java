package com.torsavex.android.notifications.repository;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Source for the current push notification token.
 */
public interface PushTokenStore {
    /**
     * A synchronous read of the token; observeToken offers it as a stream.
     */
    String getPushToken();

    StateFlow<Boolean> observeToken();

    void refresh();

    void clear();
}
