/*
 * Builds a DELETE JSON request with no body from the accumulated URI. Because it is not a GET, the
 * URL gets only the api key and ALS32 validators.
 */
package com.torsavex.android.common.request;

import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONObject;

public class SimpleJSONDelete extends Search implements RequestProvider<JSONObject> {

    public SimpleJSONDelete( String urlBase ) {
        super( urlBase );
    }

    @Override
    public Request<JSONObject> getRequest( Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener ) {
        return new JSONObjectRequestBuilder().build( Request.Method.DELETE, searchUri.toString(), null, successListener, errorListener );
    }

}
