/*
 * Turns a Volley error from a signup call into a single typed callback. The base class converts
 * the VolleyError to a Status and gives it to its listener field, which the constructor sets to
 * statListener. That listener switches on the code and calls one CPSSignupErrorListenerInterface
 * method.
 */
package com.torsavex.android.common.profiles.listener;

import com.torsavex.ss.cp.client.api.Status;

public class CPSVolleySignupErrorListener extends CPSVolleyErrorListener {

    private CPSVolleyErrorListener.StatusListener statListener = new StatusListener() {
        @Override
        public void onCPSError(Status errorStatus) {
            if (errorStatus != null) {
                if (listener != null) {
                    // 600 goes to onAccountExists and 809 to onFBUser; any other code, such as
                    // 412, goes to onOtherError.
                    switch (errorStatus.getCode()) {
                        case 600:
                            cpsErrorListener.onAccountExists(errorStatus);
                            break;
                        case 809:
                            cpsErrorListener.onFBUser(errorStatus);
                            break;
                        default:
                            cpsErrorListener.onOtherError(errorStatus);
                    }
                }
            }
        }
    };

    /**
     * CPS error status listener
     */
    private CPSSignupErrorListenerInterface cpsErrorListener;


    /**
     * Standard constructor
     *
     * @param cpsErrorListener error listener (required)
     */
    public CPSVolleySignupErrorListener(CPSSignupErrorListenerInterface cpsErrorListener) {
        super();

        this.listener = statListener;
        this.cpsErrorListener = cpsErrorListener;
    }
}
