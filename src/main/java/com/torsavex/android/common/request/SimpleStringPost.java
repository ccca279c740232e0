/*
 * Builds a POST request that sends the stored JSON body but hands the response back as a String.
 * The URL gets only api key and ALS32 validation.
 */
package com.torsavex.android.common.request;

import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONObject;

public class SimpleStringPost extends SimplePost implements RequestProvider<String> {

    public SimpleStringPost( String urlBase, JSONObject postBody ) {
        super( urlBase, postBody );
    }

    @Override
    public Request<String> getRequest( Response.Listener<String> successListener, Response.ErrorListener errorListener ) {
        return new StringRequestBuilder().build( Request.Method.POST, searchUri.toString(), requestBody, successListener, errorListener );
    }

}
