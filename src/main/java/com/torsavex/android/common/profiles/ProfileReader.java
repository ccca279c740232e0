/*
 * Issues a GET for one consumer profile at the URL UrlSettings builds from the given id and queues
 * it on VolleyManager. ProfileManager uses it to reload a stored or current profile.
 */
package com.torsavex.android.common.profiles;

import com.android.volley.Request;
import com.android.volley.Response;
import com.torsavex.android.common.UrlSettings;
import com.torsavex.android.common.request.SimpleJSONGet;
import com.torsavex.android.common.volley.VolleyManager;

import org.json.JSONObject;

public class ProfileReader {

	public static void readProfile(String consumerId, Response.Listener<JSONObject> readProfileListener, Response.ErrorListener readProfileErrorListener) {
		// The caller's listeners go straight to the request, so parsing and state updates are up
		// to them.
		Request<JSONObject> req = new ProfileReader.ReadProfileRequest(consumerId).getRequest(readProfileListener, readProfileErrorListener);
		VolleyManager.addRequest(req);
	}

	private static class ReadProfileRequest extends SimpleJSONGet {
		public ReadProfileRequest(String consumerId) {
			super(UrlSettings.getCPSProfileReadWithConsumerID(consumerId));
		}
	}
}
