/*
 * Builds profile-update payloads from the current ProfileManager profile, sends them as
 * UpdateProfileRequests on the Koin RequestQueue, and reports the outcome. There are two listener
 * pairs. The device pair, used by addDeviceToProfile, calls
 * ProfileManager.afterProfileUpdatedWithDevice on both success and error. The edit pair, used by
 * the updateProfile overloads, resets ProfileManager quietly and maps the result to one of four
 * local broadcast actions. Those broadcasts go out 500 ms later through a Handler, and
 * getUpdateIntentFilter matches all four actions for receivers.
 */
package com.torsavex.android.profiles;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.google.gson.Gson;

import com.android.volley.VolleyError;
import com.torsavex.android.profiles.api.ConsumerProfileJSONPayload;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.volley.requestbuilder.profiles.UpdateProfileRequest;
import com.torsavex.ss.cp.client.api.ConsumerAccount;
import com.torsavex.ss.cp.client.api.ConsumerDevices;
import com.torsavex.ss.cp.client.api.ConsumerProfile;
import com.torsavex.ss.cp.client.api.Status;
import com.google.gson.JsonSyntaxException;

import org.koin.java.KoinJavaComponent;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileUpdater {
    /**
     * These four actions are the only ones broadcast here, and getUpdateIntentFilter registers all
     * of them.
     */
    public static final String UPDATE_ACTION_SUCCESS = "com.torsavex.android.ACTION_PROFILE_UPDATE_SUCCESS";
    public static final String UPDATE_ACTION_ERROR = "com.torsavex.android.ACTION_PROFILE_UPDATE_ERROR";
    public static final String UPDATE_ACTION_ERROR_EMAIL_IN_USE = "com.torsavex.android.ACTION_PROFILE_UPDATE_ERROR_EMAIL_IN_USE";
    public static final String UPDATE_ACTION_ERROR_PROVIDED_PASSWORD_INCORRECT = "com.torsavex.android.ACTION_PROFILE_UPDATE_PROVIDED_PASSWORD_INCORRECT";



    public static Response.Listener<JSONObject> updateProfileWithDeviceListener = new Response.Listener<JSONObject>() {
        @Override
        public void onResponse(JSONObject response) {
            try{
                ConsumerProfileJSONPayload payload = new Gson().fromJson(response.toString(), ConsumerProfileJSONPayload.class);
            }
            catch(JsonSyntaxException e){
                e.printStackTrace();
            }
            // This runs whether or not the response parses, so the follow-up step is not skipped
            // when the body is malformed.
            ProfileManager.afterProfileUpdatedWithDevice();
        }
    };
    public static Response.ErrorListener updateProfileWithDeviceErrorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            // The error path runs the same follow-up as the success path before logging, so
            // whatever waits on it continues either way.
            ProfileManager.afterProfileUpdatedWithDevice();
            SimpleLogger.INSTANCE.log(this, StatusConverter.newStatusFromError(error).toString());
        }
    };

    public static Response.Listener<JSONObject> editProfileUpdateListener = new Response.Listener<JSONObject>() {
        @Override
        public void onResponse(JSONObject response) {
            // The reset and the success broadcast run only when the response parses. On a
            // JsonSyntaxException the error broadcast is sent instead.
            try{
                ConsumerProfileJSONPayload payload = new Gson().fromJson(response.toString(), ConsumerProfileJSONPayload.class);
                ProfileManager.quietResetAfterMigration();
                broadcastProfileUpdateSuccess();
            }
            catch(JsonSyntaxException e){
                e.printStackTrace();
                broadcastProfileUpdateError();
            }
        }
    };
    public static Response.ErrorListener editProfileUpdateErrorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            // The reset happens before the error is classified, so it runs for every failure code.
            ProfileManager.quietResetAfterMigration();
            Status status = StatusConverter.newStatusFromError(error);
            SimpleLogger.INSTANCE.log(this, status.toString());
            // Codes come from newStatusFromError. That is the server Status code when the body
            // parses, otherwise the HTTP status, -9 when there is no response, or -99 for a null
            // error. For example, an HTTP 401 whose body holds no status gives code 401 and the
            // password-incorrect broadcast, while -9 falls through to the generic error.
            switch(status.getCode()){
                case 401:
                    broadcastProfileUpdateProvidedPasswordIncorrectError();
                    break;
                case 602:
                case 605:
                    broadcastProfileUpdateErrorEmailInUse();
                    break;
                default:
                    broadcastProfileUpdateError();
                    break;
            }
        }
    };

    public static void addDeviceToProfile(){
        // The payload comes from the ProfileManager profile after its device list is set to this
        // device alone.
        String payload = getUpdateProfileWithDevicePayload();
        if (payload != null){
            Request<JSONObject> request = new UpdateProfileRequest(payload).getRequestBuilder()
                    .listener(updateProfileWithDeviceListener)
                    .errorListener(updateProfileWithDeviceErrorListener)
                    .build();
            KoinJavaComponent.<RequestQueue>get(RequestQueue.class).add(request);
        }
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must be called on a thread that
     * has one, such as the main thread. The Intent is built now and sent on that thread after the
     * delay.
     */
    public static void broadcast(final String actionString){
        /** Sends the local broadcast after a 500 ms delay */
        final Intent profileUpdateSuccessBroadcast = new Intent();
        profileUpdateSuccessBroadcast.setAction(actionString);
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The Context for LocalBroadcastManager is resolved from Koin when the delayed
                // task runs, not when broadcast is called.
                LocalBroadcastManager.getInstance(KoinJavaComponent.get(Context.class)).sendBroadcast(profileUpdateSuccessBroadcast);
            }
        }, 500);

    }

    public static void broadcastProfileUpdateError() {
        broadcast(UPDATE_ACTION_ERROR);
    }

    public static void broadcastProfileUpdateErrorEmailInUse() {
        broadcast(UPDATE_ACTION_ERROR_EMAIL_IN_USE);
    }

    public static void broadcastProfileUpdateProvidedPasswordIncorrectError() {
        broadcast(UPDATE_ACTION_ERROR_PROVIDED_PASSWORD_INCORRECT);
    }

    public static void broadcastProfileUpdateSuccess() {
         broadcast(UPDATE_ACTION_SUCCESS);

    }

    public static ConsumerDevices getConsumerDevices(){
        // The list holds exactly one entry: the stripped current device from DeviceManager.
        ConsumerDevices devices = new ConsumerDevices();
        devices.getConsumerDevice().add(DeviceManager.getStrippedDevice());
        return devices;
    }

    /** Builds a copy of the current profile's account and consumer id */
    public static ConsumerProfile getProfileCopyForUpdate() {
        ConsumerProfile newProfile = new ConsumerProfile();
        ConsumerProfile cpsProfile = ProfileManager.getProfile();
        Gson gson = new Gson();
        // The account is copied by a Gson round trip, so edits made in updateProfile change the
        // copy and not the account object of the profile returned by ProfileManager. Only the
        // account and consumer id are carried over; other profile fields stay unset.
        newProfile.setConsumerAccount(gson.fromJson(gson.toJson(cpsProfile.getConsumerAccount()), ConsumerAccount.class));
        newProfile.setConsumerId(cpsProfile.getConsumerId());
        return newProfile;
    }

    public static IntentFilter getUpdateIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ProfileUpdater.UPDATE_ACTION_SUCCESS);
        filter.addAction(ProfileUpdater.UPDATE_ACTION_ERROR);
        filter.addAction(ProfileUpdater.UPDATE_ACTION_ERROR_EMAIL_IN_USE);
        filter.addAction(ProfileUpdater.UPDATE_ACTION_ERROR_PROVIDED_PASSWORD_INCORRECT);
        return filter;
    }

    public static String getUpdateProfileWithDevicePayload(){
        // Unlike getProfileCopyForUpdate, this sets the devices directly on the object that
        // ProfileManager.getProfile returns rather than on a copy.
        ConsumerProfile profile = ProfileManager.getProfile();
        profile.setConsumerDevices(getConsumerDevices());
        return new Gson().toJson(new ConsumerProfileJSONPayload(profile));
    }

    public static void updateProfile(String firstName, String lastName, String email) {
        ConsumerProfile profile = getProfileCopyForUpdate();
        ConsumerAccount account = profile.getConsumerAccount();
        account.setFirstName(firstName);
        account.setLastName(lastName);
        account.setEmail(email);
        // Delegates to updateProfile(String), so the result is reported through the edit listeners
        // and their broadcasts.
        updateProfile(new Gson().toJson(new ConsumerProfileJSONPayload(profile)));
    }

    public static void updateProfile(String payload){

        RequestQueue queue = KoinJavaComponent.get(RequestQueue.class);
        Request<JSONObject> request = new UpdateProfileRequest(payload).getRequestBuilder()
                .listener(editProfileUpdateListener)
                .errorListener(editProfileUpdateErrorListener)
                .build();
        queue.add(request);
    }



    /**
     * The current and new passwords become Strings on the account. A null array makes
     * String.valueOf throw a NullPointerException before any request is built.
     */
    public static void updateProfile(String firstName, String lastName, String email, char[] password, char[] newPassword) throws JSONException {
        ConsumerProfile profile = getProfileCopyForUpdate();
        ConsumerAccount account = profile.getConsumerAccount();

        account.setFirstName(firstName);
        account.setLastName(lastName);
        account.setEmail(email);
        account.setPassword(String.valueOf(password));
        account.setUpdatedPassword(String.valueOf(newPassword));
        updateProfile(new Gson().toJson(new ConsumerProfileJSONPayload(profile)));
    }
}
