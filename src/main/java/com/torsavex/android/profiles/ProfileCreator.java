package com.torsavex.android.profiles;

import c.b.a.l;
import c.b.a.n;
import c.b.a.o;

import com.torsavex.android.volley.requestbuilder.profiles.CreateFBProfileRequest;
import com.torsavex.android.volley.requestbuilder.profiles.CreateSIYProfileRequest;

import h.b.e.a_2;

import org.json.JSONObject;

public class ProfileCreator {

    /**
     * A null pass selects the Facebook request, while any non-null array, even an empty one,
     * selects the password request. Both responses go through ProfileManager's relaying listeners.
     */
    public static void createProfile(String email, char[] pass, o.b_2<JSONObject> listener, o.a_2 errorListener){

        l<JSONObject> request = (pass == null
                ? new CreateFBProfileRequest(email).getRequestBuilder()
                : new CreateSIYProfileRequest(email, pass).getRequestBuilder())
                .listener(new ProfileManager.SetAndRelayProfileListener(listener, true, true))
                .errorListener(new ProfileManager.SetAndRelayProfileErrorListener(true, errorListener))
                .build();

        a_2.a(n.class).add(request);
    }

}
