/*
 * Callbacks for a failed forgot-password request, one per error case, each given the error Status.
 */
package com.torsavex.android.common.profiles.listener;

import com.torsavex.ss.cp.client.api.Status;

public interface CPSForgotPasswordErrorListenerInterface {
    void onInvalidEmail(Status errorStatus);

    void onFBUser(Status errorStatus);

    void onUserDoesNotExist(Status errorStatus);

    void onOtherError(Status errorStatus);
}
