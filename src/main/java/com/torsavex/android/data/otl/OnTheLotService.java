/*
 * Asks a server whether the device is on a dealer's lot, using the device id and current location,
 * and tells the rest of the app through a local broadcast. startOTLInquiry and clearData both
 * enqueue work under one job id, and onHandleWork either clears the data or builds a Volley
 * request with this service as both listeners. onResponse parses the reply into OtlData, stores it
 * on MainApplication, may record the last visited dealer in shared preferences, and broadcasts the
 * result that MainApplication.isOtl() then reports. The isFetching flag drops new inquiries while
 * one request is in flight, and every path that finishes a request resets it.
 */
package com.torsavex.android.data.otl;

import org.koin.java.KoinJavaComponent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import androidx.core.app.JobIntentService;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

import com.android.volley.VolleyError;
import com.torsavex.android.MainApplication;
import com.torsavex.android.data.otl.model.OtlData;
import com.torsavex.android.data.otl.model.OtlDataGsonBuilder;
import com.torsavex.android.koin.interfaces.ApptentiveInterface;
import com.torsavex.android.location.LocationController;
import com.torsavex.android.profiles.DeviceManager;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.volley.requestbuilder.otl.OTLRequest;

import org.json.JSONObject;

public class OnTheLotService extends JobIntentService implements Response.Listener<JSONObject>, Response.ErrorListener {

    /**
     * CLEAR and INQUIRY are set on work intents sent to this service, while TRUE and FALSE are the
     * broadcast actions that carry the result.
     */
    public static final String ACTION_OTL_CLEAR = "com.torsavex.android.action_OTL_CLEAR";
    public static final String ACTION_OTL_FALSE = "com.torsavex.android.action_OTL_FALSE";
    public static final String ACTION_OTL_INQUIRY = "com.torsavex.android.action_OTL_INQUIRY";
    public static final String ACTION_OTL_TRUE = "com.torsavex.android.action_OTL_TRUE";
    /**
     * Preference keys written together in onResponse after an on-the-lot visit.
     */
    public static final String LAST_OTL_VISIT_DEALER_ID = "LAST_OTL_VISIT_DEALER_ID";
    public static final String LAST_OTL_VISIT_TIMESTAMP = "LAST_OTL_VISIT_TIMESTAMP";

    /**
     * Both enqueue calls use this id, so clear and inquiry work share one queue for this service.
     */
    public static final int JOB_ID = 2;
    /**
     * Set to true just before a request is built, and reset by onResponse, by onErrorResponse, or
     * when building or queueing fails.
     */
    public boolean isFetching;
    public SharedPreferences sharedPreferences;
    public ApptentiveInterface apptentiveInterface;

    /**
     * Work is handled in onHandleWork, which wipes the stored data and still broadcasts a result.
     */
    public static void clearData(Context context) {
        Intent clearDataIntent = new Intent(context, OnTheLotService.class);
        clearDataIntent.setAction(ACTION_OTL_CLEAR);
        JobIntentService.enqueueWork(context, OnTheLotService.class, JOB_ID, clearDataIntent);
        SimpleLogger.log(OnTheLotService.class.getSimpleName(), "OTL service clearing data");
    }

    /**
     * Matches only the two result actions, for receivers registered with LocalBroadcastManager.
     */
    public static IntentFilter getIntentFilter() {
        IntentFilter otlIntentFilter = new IntentFilter();
        otlIntentFilter.addAction(ACTION_OTL_TRUE);
        otlIntentFilter.addAction(ACTION_OTL_FALSE);
        return otlIntentFilter;
    }

    /**
     * Dependencies come from Koin at construction, so the no-argument constructor that Android
     * uses to create the service is enough.
     */
    public OnTheLotService() {
        apptentiveInterface = KoinJavaComponent.get(ApptentiveInterface.class);
        sharedPreferences = KoinJavaComponent.get(SharedPreferences.class);
    }

    /**
     * The intent carries no extras, so receivers read the result from the action alone. The
     * Apptentive event fires only for a true result.
     */
    private void sendOTLBroadcast(boolean isOtl) {
        Intent otlIntent = new Intent();
        if (isOtl) {
            otlIntent.setAction(ACTION_OTL_TRUE);
            // Tells Apptentive that this event has occurred.
            apptentiveInterface.engage(this, "android_otl_visit");
        } else {
            otlIntent.setAction(ACTION_OTL_FALSE);
        }
        SimpleLogger.log(this, "Broadcasting OTL result = " + isOtl);

        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(otlIntent);
    }

    public static void startOTLInquiry(final Context context) {
        final Intent serviceIntent = new Intent(context, OnTheLotService.class);
        serviceIntent.setAction(ACTION_OTL_INQUIRY);

        // Inquiries are queued as work, as is clearData.
        JobIntentService.enqueueWork(context, OnTheLotService.class, JOB_ID, serviceIntent);
    }

    /**
     * A failed request leaves the stored data untouched and rebroadcasts the current state, which
     * may come from an earlier response.
     */
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        SimpleLogger.log(this, "OTL response error : " + volleyError.getMessage());

        sendOTLBroadcast(MainApplication.isOtl());

        this.isFetching = false;
    }

    @Override
    public void onHandleWork(Intent intent) {

        if (intent == null) {
            return;
        }

        // This check comes before the isFetching check, so a clear runs even while a request is
        // still in flight.
        if (ACTION_OTL_CLEAR.equals(intent.getAction())) {
            // A null response fails to parse, which clears the stored OTL data.
            onResponse(null);
            return;
        }

        if (isFetching) {
            return;
        }

        // Without a location fix nothing is sent and no broadcast goes out, so listeners keep
        // their last result.
        if (LocationController.getLatitudeString() == null || LocationController.getLongitudeString() == null) {
            return;
        }

        this.isFetching = true;

        try {
            Request<JSONObject> otlRequestGet = new OTLRequest(DeviceManager.getDeviceId(),
                    LocationController.getLatitudeString(), LocationController.getLongitudeString())
                    .getRequestBuilder()
                    .listener(this)
                    .errorListener(this)
                    .build();

            SimpleLogger.log(this, "OTL service adding request");

            // The request goes on the shared queue from Koin, and its result comes back later
            // through onResponse or onErrorResponse.
            KoinJavaComponent.<RequestQueue>get(RequestQueue.class).add(otlRequestGet);

        } catch (Exception exception) {
            SimpleLogger.log(this,"Unable to perform otl POST", exception);
            // Reset so that a failure to build or queue the request does not block later
            // inquiries. No broadcast is sent on this path.
            this.isFetching = false;
        }

    }

    @Override
    public void onResponse(JSONObject response) {
        SimpleLogger.log(this, "OTL response : " + ((response == null) ? "null" : response.toString()));

        try {
            // A null response makes toString throw, which sends control to the catch block.
            OtlData otlData = OtlDataGsonBuilder.getGson().fromJson(response.toString(), OtlData.class);
            MainApplication.setOtlData(otlData);

            // A dealer is recorded only when the device is on the lot, at least one dealer id came
            // back, and the review opt-out preference is unset. getDealerId never returns null, so
            // isEmpty is safe here.
            if (MainApplication.isOtl() && !otlData.getDealerId().isEmpty() && !sharedPreferences.getBoolean("com.torsavex.otl.dealer.reviews.opt.out", false)) {
                final SharedPreferences.Editor editor = sharedPreferences.edit();
                // Only the first dealer id is kept, for example 417 from [417, 902].
                editor.putLong(LAST_OTL_VISIT_DEALER_ID, otlData.getDealerId().get(0).longValue());
                // apply writes both keys in one asynchronous commit.
                editor.putLong(LAST_OTL_VISIT_TIMESTAMP, System.currentTimeMillis()).apply();
            }
        } catch (Exception e) {
            SimpleLogger.log(this, "Failed to parse OTL data into class " + ((response == null) ? "null" : response.toString()));
            MainApplication.setOtlData(null);
        }

        // Reads the state after setOtlData, so a clear or a parse failure broadcasts whatever
        // isOtl reports with null data.
        sendOTLBroadcast(MainApplication.isOtl());

        this.isFetching = false;
    }
}
