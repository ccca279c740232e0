package com.torsavex.android.notifications.repository;

import kotlinx.coroutines.flow.a0_2;

/**
 * Source for the current push notification token.
 */
public interface PushTokenStore {
    /**
     * A synchronous read of the token; observeToken offers it as a stream.
     */
    String getPushToken();

    a0_2 observeToken();

    void refresh();

    void clear();
}
