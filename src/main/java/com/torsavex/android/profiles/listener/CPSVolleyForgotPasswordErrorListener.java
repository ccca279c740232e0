/*
 * Routes a converted Volley error to a forgot-password callback by status code. The base class
 * turns the VolleyError into a Status and hands it to statListener, which picks the matching
 * method on cpsErrorListener.
 */
package com.torsavex.android.profiles.listener;

import com.torsavex.ss.cp.client.api.Status;

/**
 * An <code>ErrorListener</code> for Volley to use with forgot password.
 * see {@linkplain com.android.volley.RequestQueue RequestQueue}
 */
public class CPSVolleyForgotPasswordErrorListener extends CPSVolleyErrorListener {

    public CPSForgotPasswordErrorListenerInterface cpsErrorListener;

    public CPSVolleyForgotPasswordErrorListener(CPSForgotPasswordErrorListenerInterface listener){
        // Instance field initializers run before this constructor body, so statListener is already
        // built when it is stored in the inherited field.
        super.listener = statListener ;
        cpsErrorListener = listener ;
    }


    public CPSVolleyErrorListener.StatusListener statListener = new StatusListener(){
        @Override
        public void onCPSError(Status status) {
            // A null status is dropped without any callback; listener here is the inherited field
            // that the constructor set to this object.
            if (status != null && listener != null){
                int error_code = status.getCode();

                switch(error_code)
                {
                    case 801:
                        cpsErrorListener.onUserDoesNotExist(status);
                    break;

                    case 412:
                        cpsErrorListener.onInvalidEmail(status);
                    break;

                    case 810:
                        cpsErrorListener.onFBUser(status);
                    break;

                    // Every code not matched above, for example 500 or the login and sign-up code
                    // 809, ends up in onOtherError.
                    default:
                        cpsErrorListener.onOtherError(status) ;
                }
            }
        }

    };

}
