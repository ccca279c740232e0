package com.torsavex.android.common.profiles.listener;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.torsavex.android.common.profiles.StatusConverter;
import com.torsavex.ss.cp.client.api.Status;

/**
 * Turns a Volley error into a CPS Status and hands it to listener. Subclasses must set listener
 * before any error is delivered.
 */
public abstract class CPSVolleyErrorListener implements Response.ErrorListener {

    /**
     * Callback interface to get CPS error status
     */
    public interface StatusListener {
        void onCPSError(Status errorStatus);
    }

    /**
     * CPS error status listener
     */
    protected StatusListener listener;

    /**
     * Callback from VolleyErrorListener
     *
     * @param error Volley error
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        Status errorStatus = StatusConverter.newStatusFromError(error);
        // The Status is passed on even when null. The subclasses drop a null one without calling
        // back.
        listener.onCPSError(errorStatus);
    }
}
