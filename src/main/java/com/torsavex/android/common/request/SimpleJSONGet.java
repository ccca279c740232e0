/*
 * Builds a GET JSON request with no body from the accumulated URI. As a GET, the URL also passes
 * through the user id, location and affiliate validators in RequestBuilder.
 */
package com.torsavex.android.common.request;

import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONObject;

public class SimpleJSONGet extends Search implements RequestProvider<JSONObject> {

    public SimpleJSONGet( String urlBase ) {
        super( urlBase );
    }

    @Override
    public Request<JSONObject> getRequest( Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener ) {
        return new JSONObjectRequestBuilder().build( Request.Method.GET, searchUri.toString(), null, successListener, errorListener );
    }

}
