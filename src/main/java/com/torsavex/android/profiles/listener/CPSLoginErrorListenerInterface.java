/*
 * Callback contract for login failures, with one method per error category, each handed the Status
 * that triggered it.
 */
package com.torsavex.android.profiles.listener;

import com.torsavex.ss.cp.client.api.Status;

public interface CPSLoginErrorListenerInterface {
    void onCredentialError(Status status);

    void onFBUser(Status status);

    void onDisabled(Status status);

    void onExceededAttempts(Status status);

    void onOtherError(Status status);
}
