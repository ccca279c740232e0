/*
 * Callback contract for forgot-password failures, with one method per error kind, each receiving
 * the failing Status.
 */
package com.torsavex.android.profiles.listener;

import com.torsavex.ss.cp.client.api.Status;

public interface CPSForgotPasswordErrorListenerInterface {
    void onUserDoesNotExist(Status status);
    void onFBUser(Status status);
    void onInvalidEmail(Status status);
    void onOtherError(Status status);
}
