/*
 * GET request that adds a getRequest overload taking callTimeInMinutes and passes it to the JSON
 * builder. The inherited two-argument getRequest still builds with 0.
 */
package com.torsavex.android.common.request;

import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONObject;

public class SimpleCachedJSONGet extends SimpleJSONGet {

    public SimpleCachedJSONGet( String urlBase ) {
        super( urlBase );
    }

    public Request<JSONObject> getRequest( Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener, long callTimeInMinutes ) {
        return new JSONObjectRequestBuilder().build( Request.Method.GET, searchUri.toString(), null, successListener, errorListener, callTimeInMinutes );
    }

}
