/*
 * Translates Volley errors from a login request into calls on a CPSLoginErrorListenerInterface.
 * The base class converts the error to a Status, and statListener sorts it by code into one
 * callback.
 */
package com.torsavex.android.profiles.listener;

import com.torsavex.ss.cp.client.api.Status;

/**
 *
 * An <code>ErrorListener</code> for Volley to use with Login.
 * see {@linkplain com.android.volley.RequestQueue RequestQueue}
 *
 */
public class CPSVolleyLoginErrorListener extends CPSVolleyErrorListener {

    public CPSLoginErrorListenerInterface cpsErrorListener;

    public CPSVolleyLoginErrorListener(CPSLoginErrorListenerInterface listener){
        // statListener is initialized before this constructor body runs, so the inherited listener
        // receives a non-null value.
        super.listener = statListener;
        cpsErrorListener = listener;
    }


    public CPSVolleyErrorListener.StatusListener statListener = new StatusListener() {
        @Override
        public void onCPSError(Status status) {
            if (status != null && listener != null){
                int error_code = status.getCode();

                // Three codes share the credential branch, so 412, 801 and 804 all call
                // onCredentialError; any code not named here, for example 800, reaches
                // onOtherError.
                switch (error_code){
                    case 412:
                    case 801:
                    case 804:
                        cpsErrorListener.onCredentialError(status);
                    break;

                    case 809:
                        cpsErrorListener.onFBUser(status);
                    break;

                    case 803:
                        cpsErrorListener.onExceededAttempts(status);
                    break;

                    case 802:
                        cpsErrorListener.onDisabled(status);
                    break;

                    default:
                        cpsErrorListener.onOtherError(status);
                }

            }
        }

    };


}
