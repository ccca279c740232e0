/*
 * Keeps one static consumer device, loading it from shared preferences or requesting a new one
 * from the server, and obtains an encrypted form of its device ID that is stored as the DRV header
 * value. ensureDevice reads the cached JSON; when that is missing or has no device ID,
 * createDevice queues a request. The request's DeviceListener saves the device, publishes its ID
 * and calls getDRVHeaderFromDeviceId, whose EncryptListener stores or erases the header value. A
 * non-null mockDevice makes the getters and resetDevice use the mock fields instead of
 * preferences.
 */
package com.torsavex.android.profiles;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.google.gson.Gson;

import com.android.volley.VolleyError;
import com.torsavex.android.koin.interfaces.ApptentiveInterface;
import com.torsavex.android.koin.interfaces.MParticleInterface;
import com.torsavex.android.profiles.api.ConsumerDeviceJSONPayload;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.utils.StringExtensionsKt;
import com.torsavex.android.utils.TextCarsUtils;
import com.torsavex.android.volley.requestbuilder.profiles.CreateDeviceRequest;
import com.torsavex.android.volley.requestbuilder.profiles.EncryptDeviceIdRequest;
import com.torsavex.ss.cp.client.api.ConsumerDevice;
import com.torsavex.ss.cp.client.api.Status;
import com.google.gson.JsonSyntaxException;
import com.mparticle.identity.IdentityApiRequest;

import org.koin.java.KoinJavaComponent;

import org.json.JSONObject;

public class DeviceManager {
  public static final Object DEVICE_MANAGER_TAG = DeviceManager.class.getSimpleName();

  /**
   * Live device parsed from preferences or from a server response; getStrippedDevice reads it
   * unless a mock is set.
   */
  public static ConsumerDevice device;
  public static ConsumerDevice mockDevice;
  public static String mockDRVHeaderValue;
  /**
   * Set when a create-device request is queued and cleared by either of its listeners, so
   * createDevice calls made while one is pending are dropped.
   */
  public static boolean isBusy;
  public static final String DEVICE_KEY = "com.torsavex.android.common.DEVICE";
  /**
   * Preference key for the encrypted device ID returned by the encrypt request.
   */
  public static final String DRV_HEADER_VALUE = "com.torsavex.android.common.DRV_HEADER";

  /**
   * Clears the busy flag and leaves the device as it was, so a later ensureDevice or createDevice
   * call can try again.
   */
  public static Response.ErrorListener createDeviceErrorListener = new Response.ErrorListener() {
    @Override
    public void onErrorResponse(VolleyError error) {
      isBusy = false;
      Status responseStatus = StatusConverter.newStatusFromError(error);
      if (null != responseStatus) {
        responseStatus.getCode();
      }
    }
  };

  /**
   * In the event we do not yet have a device for this profile, call this method.  It will handle
   * talking to the CP server and retrieving a device.
   */
  public static void createDevice() {
    if (!isBusy) {
      isBusy = true;
      Request mRequest = new CreateDeviceRequest().getRequestBuilder()
           .listener(new DeviceListener())
           .errorListener(createDeviceErrorListener)
           .build();
      ((RequestQueue) KoinJavaComponent.get(RequestQueue.class)).add(mRequest);
    }
  }

  /**
   * Ensures that the profile has a device.  First checks for cached device data.  If none is
   * found, it will create one.
   */
  public static void ensureDevice() {
    // With a mock set, nothing is read from preferences or sent to the server.
    if (isMocked()) {
      return;
    }
    String deviceJson = ((SharedPreferences)KoinJavaComponent.get(SharedPreferences.class)).getString(DEVICE_KEY, null);
    if (deviceJson == null) {
      createDevice();
    } else {
      SimpleLogger.INSTANCE.log(DEVICE_MANAGER_TAG, "Device already created : "+deviceJson);
      Gson gson = new Gson();
      device = gson.fromJson(deviceJson, ConsumerDevice.class);
      // Cached JSON that parses to null, or to a device with a blank ID, counts as no device and
      // leads to a new create request.
      if (device != null && !TextCarsUtils.isNullOrBlank(device.getDeviceId())) {
        LocalBroadcastManager.getInstance(((Context)KoinJavaComponent.get(Context.class))).sendBroadcast(ProfileIdDataBroadcastReceiver.getPDIDBroadcastIntent(device.getDeviceId()));
        // The encrypt request runs only when no header value is stored yet, so a cached device is
        // not encrypted again on every call.
        if(TextCarsUtils.isNullOrBlank(getDRVHeaderValue())){
          getDRVHeaderFromDeviceId();
        }
      } else {
        createDevice();
      }
    }
  }

  public static String getDeviceId() {
    // Going through the stripped copy means this returns the mock's ID when a mock is set, and
    // null when no device is known.
    ConsumerDevice deviceCopyWithOnlyDeviceId = getStrippedDevice();
    if (deviceCopyWithOnlyDeviceId != null) {
      return deviceCopyWithOnlyDeviceId.getDeviceId();
    }
    return null;
  }

  public static void resetDevice() {
    // In mock mode only the mock fields are cleared, which also ends mock mode because isMocked
    // checks mockDevice; the real device, preferences and person data stay untouched.
    if (isMocked()) {
      mockDevice = null;
      mockDRVHeaderValue = null;
    } else {
      device = null;
      ((ApptentiveInterface)KoinJavaComponent.get(ApptentiveInterface.class)).removeCustomPersonData("pdid");
      ((SharedPreferences)KoinJavaComponent.get(SharedPreferences.class)).edit().
          remove(DEVICE_KEY).
          remove(DRV_HEADER_VALUE).
          apply();
    }
  }

  public static boolean isMocked() {
    return mockDevice != null;
  }

  public static void setMockDevice(ConsumerDevice mockDevice, String mockEncryptedDRV) {
    DeviceManager.mockDevice = mockDevice;
    mockDRVHeaderValue = mockEncryptedDRV;
  }

  /**
   * The copy carries only the device ID and type, so saved JSON and callers of getDeviceId never
   * see the device's other fields.
   */
  public static ConsumerDevice getStrippedDevice() {
    ConsumerDevice d = device;
    if (isMocked()) {
      d = mockDevice;
    }
    if (d == null) {
      return null;
    }
    ConsumerDevice deviceCopyWithOnlyDeviceId = new ConsumerDevice();
    deviceCopyWithOnlyDeviceId.setDeviceId(d.getDeviceId());
    deviceCopyWithOnlyDeviceId.setDeviceType(d.getDeviceType());
    return deviceCopyWithOnlyDeviceId;
  }

  /**
   * Persists the stripped copy. With no device, Gson writes the string null, which ensureDevice
   * later parses back to null and answers with createDevice.
   */
  public static void saveDevice() {
    Gson gson = new Gson();
    String deviceJson = gson.toJson(getStrippedDevice());

    ((SharedPreferences)KoinJavaComponent.get(SharedPreferences.class)).edit().putString(DEVICE_KEY, deviceJson).
        apply();
  }

  private static class DeviceListener implements Response.Listener<JSONObject> {

    @Override
    public void onResponse(JSONObject response) {
      // Cleared before parsing, so a failed parse below still lets a later createDevice run.
      isBusy = false;
      SimpleLogger.INSTANCE.log(DEVICE_MANAGER_TAG, "Received CPS:device response : "+response.toString());
      Gson parser = new Gson();
      try {
        device = parser.fromJson(response.toString(),ConsumerDeviceJSONPayload.class).consumerDevice;
        if (device != null && StringExtensionsKt.hasText(device.getDeviceId())) {
          String email_addr = device.getDeviceId()+"@placeholder.email";
          IdentityApiRequest request = IdentityApiRequest.withEmptyUser().email(email_addr).build();
          ((MParticleInterface)KoinJavaComponent.get(MParticleInterface.class)).identify(request);

          ((ApptentiveInterface)KoinJavaComponent.get(ApptentiveInterface.class)).addCustomPersonData("pdid", device.getDeviceId());

          LocalBroadcastManager.getInstance(((Context)KoinJavaComponent.get(Context.class))).sendBroadcast(ProfileIdDataBroadcastReceiver.
              getPDIDBroadcastIntent(
                  device.getDeviceId()));
          // Saving comes before the encrypt request, which reads the static device just assigned
          // above.
          saveDevice();
          getDRVHeaderFromDeviceId();
        } else {
          // A response without a device ID clears any stored device and header value.
          resetDevice();
        }
      } catch (JsonSyntaxException e) {
        // Malformed JSON is handled like a missing device: stored device and header value are
        // removed.
        resetDevice();
        e.printStackTrace();
      }
    }
  }

  /**
   * Reads the static device directly, so it must run only after device holds a parsed device.
   */
  public static void getDRVHeaderFromDeviceId(){
    EncryptListener encryptListener = new EncryptListener();
    Request mRequest = new EncryptDeviceIdRequest(device.getDeviceId()).getRequestBuilder().
        listener(encryptListener).
        errorListener(encryptListener).build();
    ((RequestQueue) KoinJavaComponent.get(RequestQueue.class)).add(mRequest);
  }

  /**
   * One object handles both the response and the error, so every failure path ends with the stored
   * header value erased.
   */
  private static class EncryptListener implements Response.Listener<JSONObject>,
      Response.ErrorListener {

    @Override
    public void onErrorResponse(VolleyError error) {
      eraseDRVHeaderFromPrefs();
      SimpleLogger.INSTANCE.log(DEVICE_MANAGER_TAG, "ERROR CPS : encrypted deviceId response : "+error.toString());
    }

    @Override
    public void onResponse(JSONObject response) {
      SimpleLogger.INSTANCE.log(DEVICE_MANAGER_TAG, "Received CPS:encrypted deviceId response : "+response.toString());
      try {
        // Expects a body shaped like {"encryptedDeviceId": {"value": ...}}; a missing key throws
        // JSONException, which the catch below handles.
        String encryptedString = response.getJSONObject("encryptedDeviceId").getString("value");
        if(StringExtensionsKt.hasText(encryptedString)){
          saveDRVHeaderValue(encryptedString);
        }else{
          eraseDRVHeaderFromPrefs();
        }
      } catch (Exception e) {
        eraseDRVHeaderFromPrefs();
        e.printStackTrace();
      }
    }
  }

  public static void eraseDRVHeaderFromPrefs(){

    ((SharedPreferences)KoinJavaComponent.get(SharedPreferences.class)).edit().remove(DRV_HEADER_VALUE).apply();
  }

  public static void saveDRVHeaderValue(String encrypted) {
    ((SharedPreferences)KoinJavaComponent.get(SharedPreferences.class)).edit().
        putString(DRV_HEADER_VALUE, encrypted).
        apply();
  }

  /**
   * In mock mode the mock value is returned even when it is null, and preferences are not read.
   */
  public static String getDRVHeaderValue() {
    if (isMocked()) {
      return mockDRVHeaderValue;
    }
    String encryptedDRV = null;
    try {
      encryptedDRV = ((SharedPreferences)KoinJavaComponent.get(SharedPreferences.class)).getString(DRV_HEADER_VALUE, null);
    } catch (NullPointerException e) {
    }
    return encryptedDRV;
  }


}
