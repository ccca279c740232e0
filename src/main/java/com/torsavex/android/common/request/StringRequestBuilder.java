/*
 * String-response counterpart of JSONObjectRequestBuilder. validateUrl runs the api key and ALS32
 * validators on every URL, and also the user id, location and affiliate ones for GET. The result
 * is used to create a CustomCacheStringRequest.
 */
package com.torsavex.android.common.request;

import com.android.volley.Request;
import com.android.volley.Response;
import com.torsavex.android.common.volley.CustomCacheStringRequest;

import org.json.JSONObject;

public class StringRequestBuilder extends RequestBuilder {

    public Request<String> build( int method, String url, JSONObject requestBody, Response.Listener<String> successListener, Response.ErrorListener errorListener ) {
        // Passes 0 as callTimeInMinutes.
        return build( method, url, requestBody, successListener, errorListener, 0 );
    }

    public Request<String> build( int method, String url, JSONObject requestBody, Response.Listener<String> successListener, Response.ErrorListener errorListener, long callTimeInMinutes ) {
        String validUrl = validateUrl( method, url );

        return new CustomCacheStringRequest( method, validUrl, requestBody, successListener, errorListener, callTimeInMinutes );
    }

}
