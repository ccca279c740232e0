package com.torsavex.android.profiles.listener;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.torsavex.android.profiles.StatusConverter;
import com.torsavex.ss.cp.client.api.Status;

/**
 * given a Volley Error, use StatusConverter to turn it into a Status, then pass the Status to the listener
 */
public abstract class CPSVolleyErrorListener implements Response.ErrorListener {
    /**
     * the StatusListener that receives the converted Status
     */
    public StatusListener listener;

    /**
     * Subclasses implement this to route the converted Status to flow-specific callbacks.
     */
    public interface StatusListener{
        void onCPSError(Status status);
    }

    /**
     * listener must be assigned before Volley reports an error, since a null listener throws here.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        listener.onCPSError(StatusConverter.newStatusFromError(error));
    }

}
