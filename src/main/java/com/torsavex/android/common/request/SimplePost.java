/*
 * Search subclass that also holds the JSON body for the POST and PUT requests.
 */
package com.torsavex.android.common.request;

import org.json.JSONObject;

public abstract class SimplePost extends Search {

    protected JSONObject requestBody;

    public SimplePost( String urlBase, JSONObject postBody ) {
        super( urlBase );

        requestBody = postBody;
    }

}
