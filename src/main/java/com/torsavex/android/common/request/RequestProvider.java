package com.torsavex.android.common.request;

import com.android.volley.Request;
import com.android.volley.Response;

/**
 * Common request provider stuff
 *
 * @param <T> Return type
 */
public interface RequestProvider<T> {

    /**
     * Build the request object
     *
     * @param successListener Success listener
     * @param errorListener   Error listener
     * @return Request
     */
    Request<T> getRequest( Response.Listener<T> successListener, Response.ErrorListener errorListener );

}
