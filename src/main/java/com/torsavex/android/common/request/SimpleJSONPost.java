/*
 * Builds a POST JSON request that sends the body stored by SimplePost to the accumulated URI. Only
 * the api key and ALS32 validators touch the URL.
 */
package com.torsavex.android.common.request;

import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONObject;

public class SimpleJSONPost extends SimplePost implements RequestProvider<JSONObject> {

    public SimpleJSONPost( String urlBase, JSONObject postBody ) {
        super( urlBase, postBody );
    }

    @Override
    public Request<JSONObject> getRequest( Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener ) {
        return new JSONObjectRequestBuilder().build( Request.Method.POST, searchUri.toString(), requestBody, successListener, errorListener );
    }

}
