/*
 * Callback contract for sign-up failures, with one method per error category, each receiving the
 * originating Status.
 */
package com.torsavex.android.profiles.listener;

import com.torsavex.ss.cp.client.api.Status;

public interface CPSSignupErrorListenerInterface {
    void onFBUser(Status status);
    void onInvalidEmail(Status status);
    void onAccountExists(Status status);
    void onOtherError(Status status);
}
