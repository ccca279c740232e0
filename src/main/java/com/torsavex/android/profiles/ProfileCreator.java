/*
 * Sends a create-profile request for an email. A null password builds a CreateFBProfileRequest,
 * and otherwise a CreateSIYProfileRequest that carries the password. Both go through
 * ProfileManager's wrapper listeners, which receive the caller's listeners, and the built request
 * is queued on the RequestQueue taken from Koin.
 */
package com.torsavex.android.profiles;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

import com.torsavex.android.volley.requestbuilder.profiles.CreateFBProfileRequest;
import com.torsavex.android.volley.requestbuilder.profiles.CreateSIYProfileRequest;

import org.koin.java.KoinJavaComponent;

import org.json.JSONObject;

public class ProfileCreator {

    public static void createProfile(String email, char[] pass, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener){

        // Only a null pass selects the password-free request; an empty array still takes the SIY
        // branch.
        Request<JSONObject> request = (pass == null
                ? new CreateFBProfileRequest(email).getRequestBuilder()
                : new CreateSIYProfileRequest(email, pass).getRequestBuilder())
                .listener(new ProfileManager.SetAndRelayProfileListener(listener, true, true))
                .errorListener(new ProfileManager.SetAndRelayProfileErrorListener(true, errorListener))
                .build();

        KoinJavaComponent.<RequestQueue>get(RequestQueue.class).add(request);
    }

}
