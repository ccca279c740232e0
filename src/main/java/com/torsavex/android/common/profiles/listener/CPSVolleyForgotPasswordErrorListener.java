/*
 * Turns a Volley error from a forgot-password call into a single typed callback. The base class
 * converts the VolleyError to a Status and hands it to its listener field. The constructor points
 * that field at statListener, whose switch on the status code picks the matching
 * CPSForgotPasswordErrorListenerInterface method.
 */
package com.torsavex.android.common.profiles.listener;

import com.torsavex.ss.cp.client.api.Status;

public class CPSVolleyForgotPasswordErrorListener extends CPSVolleyErrorListener {

    private CPSVolleyErrorListener.StatusListener statListener = new StatusListener() {
        @Override
        public void onCPSError(Status errorStatus) {
            if (errorStatus != null) {
                if (listener != null) {
                    // 412 goes to onInvalidEmail, 810 to onFBUser and 801 to onUserDoesNotExist;
                    // any other code, such as 500, goes to onOtherError.
                    switch (errorStatus.getCode()) {
                        case 412:
                            cpsErrorListener.onInvalidEmail(errorStatus);
                            break;
                        case 810:
                            cpsErrorListener.onFBUser(errorStatus);
                            break;
                        case 801:
                            cpsErrorListener.onUserDoesNotExist(errorStatus);
                            break;
                        default:
                            cpsErrorListener.onOtherError(errorStatus);
                    }
                }
            }
        }
    };

    private CPSForgotPasswordErrorListenerInterface cpsErrorListener;

    /**
     * Standard constructor
     *
     * @param cpsErrorListener error listener (required)
     */
    public CPSVolleyForgotPasswordErrorListener(CPSForgotPasswordErrorListenerInterface cpsErrorListener) {
        super();

        // Field initializers run right after super(), so statListener is already non-null when it
        // is assigned here.
        this.listener = statListener;
        this.cpsErrorListener = cpsErrorListener;
    }
}
