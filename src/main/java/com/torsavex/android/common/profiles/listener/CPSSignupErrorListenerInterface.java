/*
 * Callbacks for a failed signup, one per error case, each given the error Status.
 */
package com.torsavex.android.common.profiles.listener;

import com.torsavex.ss.cp.client.api.Status;

public interface CPSSignupErrorListenerInterface {
    void onAccountExists(Status errorStatus);

    void onFBUser(Status errorStatus);

    void onOtherError(Status errorStatus);
}
