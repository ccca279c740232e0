/*
 * Builds a GET request with no body whose response arrives as a String. As a GET, the URL also
 * gets user id, location and affiliate validation.
 */
package com.torsavex.android.common.request;

import com.android.volley.Request;
import com.android.volley.Response;

public class SimpleStringGet extends Search implements RequestProvider<String> {

    public SimpleStringGet( String urlBase ) {
        super( urlBase );
    }

    @Override
    public Request<String> getRequest( Response.Listener<String> successListener, Response.ErrorListener errorListener ) {
        return new StringRequestBuilder().build( Request.Method.GET, searchUri.toString(), null, successListener, errorListener );
    }

}
