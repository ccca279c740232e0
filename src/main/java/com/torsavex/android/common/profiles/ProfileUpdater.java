/*
 * Sends the current profile, with its device list set from ProfileCreator, to the CPS profile
 * update URL as a Volley PUT. addDeviceToProfile builds the request and queues it through
 * VolleyManager. The request body is computed when the request is constructed. Both listeners call
 * ProfileManager.afterProfileUpdate, so it runs whether the request succeeds or fails.
 */
package com.torsavex.android.common.profiles;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.UrlSettings;
import com.torsavex.android.common.profiles.api.ConsumerProfileJSONPayload;
import com.torsavex.android.common.request.SimpleJSONPut;
import com.torsavex.android.common.volley.VolleyManager;
import com.torsavex.ss.cp.client.api.ConsumerProfile;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Contains some shared code to update profile data.
 */
public class ProfileUpdater {

  /**
   * A response that is not valid JSON for the payload type only prints a stack trace;
   * afterProfileUpdate still runs after the catch.
   */
  private static Response.Listener<JSONObject> updateProfileWithDeviceListener = new Response.Listener<JSONObject>() {
    @Override
    public void onResponse(JSONObject response) {
      try {
        Gson gson = new Gson();
        @SuppressWarnings("unused")
        ConsumerProfileJSONPayload payload = gson.fromJson(response.toString(),
            ConsumerProfileJSONPayload.class);
      } catch (JsonSyntaxException jse) {
        jse.printStackTrace();
      }
      ProfileManager.afterProfileUpdate();
    }
  };

  private static Response.ErrorListener updateProfileWithDeviceErrorListener = new Response.ErrorListener() {
    @Override
    public void onErrorResponse(VolleyError error) {
      // The status logged here is never null, because newStatusFromError falls back to a status
      // built from the error itself.
      ProfileManager.afterProfileUpdate();
      CarsLogger.logProfiles(this, StatusConverter.newStatusFromError(error).toString());
    }
  };

  public static void addDeviceToProfile() {
    Request<JSONObject> updateProfileWithDevice = new UpdateProfileRequest().getRequest(
        updateProfileWithDeviceListener, updateProfileWithDeviceErrorListener);
    VolleyManager.addRequest(updateProfileWithDevice);
  }

  private static class UpdateProfileRequest extends SimpleJSONPut {
    public UpdateProfileRequest() {
      // The payload argument is evaluated before super runs, so the body reflects the profile at
      // the moment the request is created.
      super(UrlSettings.getCPSProfileUpdateUrl(), getUpdateProfilePayload());
    }
  }

  private static JSONObject getUpdateProfilePayload() {
    JSONObject object = null;
    try {
      ConsumerProfile pro = ProfileManager.getProfile();
      pro.setConsumerDevices(ProfileCreator.getConsumerDevices());
      Gson gson = new Gson();
      object = new JSONObject(gson.toJson(new ConsumerProfileJSONPayload(pro)));
    } catch (JSONException e) {
      e.printStackTrace();
    }
    // If the JSON conversion throws, this returns null, and that null becomes the body passed to
    // SimpleJSONPut.
    return object;
  }

}
