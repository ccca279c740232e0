/*
 * Callbacks for a failed login, one method per error case, each handed the Status that describes
 * the failure.
 */
package com.torsavex.android.common.profiles.listener;

import com.torsavex.ss.cp.client.api.Status;

public interface CPSLoginErrorListenerInterface {
    void onCredentialError(Status errorStatus);

    void onFBUser(Status errorStatus);

    void onExceededAttempts(Status errorStatus);

    void onDisabled(Status errorStatus);

    void onOtherError(Status errorStatus);
}
