/*
 * Maps Volley errors from a sign-up request to CPSSignupErrorListenerInterface callbacks, using
 * the code of the Status that the base class derives from the error.
 */
package com.torsavex.android.profiles.listener;

import com.torsavex.ss.cp.client.api.Status;

/**
 * An <code>ErrorListener</code> for Volley to use with sign up.
 * see {@linkplain com.android.volley.RequestQueue RequestQueue}
 */
public class CPSVolleySignupErrorListener extends CPSVolleyErrorListener{
    public CPSSignupErrorListenerInterface cpsErrorListener;

    public CPSVolleySignupErrorListener(CPSSignupErrorListenerInterface listener){
        // Field initializers have already run here, so statListener is non-null when it is handed
        // to the base class.
        super.listener = statListener ;
        cpsErrorListener = listener ;
    }


    public CPSVolleyErrorListener.StatusListener statListener = new StatusListener(){
        @Override
        public void onCPSError(Status status) {
            if (status != null && listener != null){
                int error_code = status.getCode();

                // For example, code 600 calls onAccountExists and 809 calls onFBUser; every other
                // code, including 810, goes to onOtherError.
                switch(error_code)
                {
                    case 412:
                        cpsErrorListener.onInvalidEmail(status);
                        break;

                    case 600:
                        cpsErrorListener.onAccountExists(status);
                        break;

                    case 809:
                        cpsErrorListener.onFBUser(status);
                        break;

                    default:
                        cpsErrorListener.onOtherError(status) ;
                }
            }
        }

    };

}
