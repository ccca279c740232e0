/*
 * Turns a Volley error from a login call into a single typed callback. The base class converts the
 * VolleyError to a Status and passes it to its listener field. The constructor sets that field to
 * statListener, which switches on the status code and calls one CPSLoginErrorListenerInterface
 * method. The anonymous listener reads cpsErrorListener only when an error arrives, so setting
 * that field after this initializer still works.
 */
package com.torsavex.android.common.profiles.listener;

import com.torsavex.ss.cp.client.api.Status;

public class CPSVolleyLoginErrorListener extends CPSVolleyErrorListener {

    private CPSVolleyErrorListener.StatusListener statListener = new StatusListener() {
        @Override
        public void onCPSError(Status errorStatus) {
            // A null Status produces no callback at all.
            if (errorStatus != null) {
                if (listener != null) {
                    // 412, 801 and 804 all go to onCredentialError; 809 goes to onFBUser, 802 to
                    // onDisabled and 803 to onExceededAttempts; any other code goes to
                    // onOtherError.
                    switch (errorStatus.getCode()) {
                        case 412:
                        case 801:
                        case 804:
                            cpsErrorListener.onCredentialError(errorStatus);
                            break;
                        case 809:
                            cpsErrorListener.onFBUser(errorStatus);
                            break;
                        case 802:
                            cpsErrorListener.onDisabled(errorStatus);
                            break;
                        case 803:
                            cpsErrorListener.onExceededAttempts(errorStatus);
                            break;
                        default:
                            cpsErrorListener.onOtherError(errorStatus);
                    }
                }
            }
        }
    };

    private CPSLoginErrorListenerInterface cpsErrorListener;

    /**
     * Standard constructor
     *
     * @param cpsErrorListener error listener (required)
     */
    public CPSVolleyLoginErrorListener(CPSLoginErrorListenerInterface cpsErrorListener) {
        super();

        this.listener = statListener;
        this.cpsErrorListener = cpsErrorListener;
    }
}
