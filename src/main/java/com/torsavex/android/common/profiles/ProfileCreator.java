/*
 * Builds and sends the request that registers a new consumer account with the profile service.
 * createProfile posts a JSON body made of a ConsumerProfile holding the account and a one-device
 * list. It wraps the caller's listeners in ProfileManager's listeners, so a successful reply is
 * stored as the current profile and followed by the device update, while a failure keeps the
 * current profile and relays the error. getAccount is shared with ProfileManager's login payload,
 * and whether a password is given decides between password and Facebook access.
 */
package com.torsavex.android.common.profiles;

import com.android.volley.Request;
import com.android.volley.Response;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.UrlSettings;
import com.torsavex.android.common.profiles.api.ConsumerProfileJSONPayload;
import com.torsavex.android.common.request.SimpleJSONPost;
import com.torsavex.android.common.volley.VolleyManager;
import com.torsavex.ss.cp.client.api.ConsumerAccount;
import com.torsavex.ss.cp.client.api.ConsumerDevices;
import com.torsavex.ss.cp.client.api.ConsumerProfile;
import com.google.gson.Gson;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileCreator {

    private static final String PROFILE_CREATOR_TAG = "ProfileCreator";
    private static final String PARTY_TYPE_CODE_PERSON = "PERSON";
    public static final String ACCESS_TYPE_SIY = "SIY";
    private static final String ACCESS_TYPE_FACEBOOK = "FB";
    

    public static void createProfile(String validatedEmail, char[] validatedPassword, Response.Listener<JSONObject> createProfileListener, Response.ErrorListener createProfileErrorListener) {
        boolean broadcastLogin = true;
        boolean updateProfileWithDevice =true;
		// Both flags are true, so on success the returned profile is stored and then has this
		// device added. On error the current profile is kept before the caller's error listener
		// runs.
		Request<JSONObject> req = new ProfileCreator.CreateProfileRequest(validatedEmail, validatedPassword).getRequest(new ProfileManager.SetAndRelayProfileListener(createProfileListener, broadcastLogin, updateProfileWithDevice), new ProfileManager.SetAndRelayProfileErrorListener(broadcastLogin, createProfileErrorListener));
		VolleyManager.addRequest(req);
	}
    
	private static class CreateProfileRequest extends SimpleJSONPost {
	    public CreateProfileRequest(String validatedEmail, char[] validatedPassword) {
		super(UrlSettings.getCreateAccountUrl(), getCreateProfilePayload(validatedEmail, validatedPassword));
	    }
	}

    /**
     * Serializes the profile with Gson and reparses it as org.json, returning null instead of
     * throwing when that parse fails.
     */
    private static JSONObject getCreateProfilePayload(String validatedEmail, char[] validatedPassword) {
	ConsumerProfile profile = new ConsumerProfile();
	profile.setConsumerAccount(getAccount(validatedEmail, validatedPassword));
	profile.setConsumerDevices(getConsumerDevices());
	JSONObject object = null;
	try {
            object = new JSONObject(new Gson().toJson(new ConsumerProfileJSONPayload(profile)));
	    
	} catch (JSONException e) {
	    e.printStackTrace();
	    CarsLogger.logProfiles(PROFILE_CREATOR_TAG, "Could not build ConsumerProfileJSONPayload");
	    object = null;
	}
	return object;
    }

    static ConsumerDevices getConsumerDevices() {
        ConsumerDevices devices = new ConsumerDevices();
	// The list holds exactly one entry, the device returned by DeviceManager.getStrippedDevice.
	devices.getConsumerDevice().add(DeviceManager.getStrippedDevice());
	return devices;
    }

    public static ConsumerAccount getAccount(String validatedEmail, char[] validatedPassword) {
	ConsumerAccount account = new ConsumerAccount();
        account.setEmail(validatedEmail.toLowerCase(Locale.US));
        // A null password marks a Facebook account: no password is set and the access type is FB.
        if (validatedPassword != null) {
	    account.setPassword(new String(validatedPassword));
	    account.setAccessType(ProfileCreator.ACCESS_TYPE_SIY);
        } else {
            account.setAccessType(ACCESS_TYPE_FACEBOOK);
        }
        account.setPartyTypeCode(PARTY_TYPE_CODE_PERSON);
	return account;
    }
}
