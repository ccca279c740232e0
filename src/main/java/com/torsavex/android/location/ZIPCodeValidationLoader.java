/*
 * Checks a ZIP code with a remote validation request on the loader's worker thread and yields
 * whether it is valid. A null ZIP returns false without any request.
 */
package com.torsavex.android.location;

import android.content.Context;

import com.android.volley.RequestQueue;
import androidx.loader.content.AsyncTaskLoader;
import org.koin.java.KoinJavaComponent;

import com.torsavex.android.volley.requestbuilder.ZIPCodeValidationRequest;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class used to call the API on the background thread to retrieve ZIP Code Validation response.
 */
public class ZIPCodeValidationLoader extends AsyncTaskLoader<Boolean> {

    public static final String TAG = "ZIPCodeValidationLoader";
    public String mZIP;

    public ZIPCodeValidationLoader(Context context, String zip) {
        super(context);
        mZIP = zip;
    }

    @Override
    public Boolean loadInBackground() {
        if (mZIP == null) {
            return false;
        }

        boolean isValid = false;
        try {
            ZIPCodeValidationRequest request = new ZIPCodeValidationRequest(mZIP);
            // Blocks this worker thread until the response arrives or the request fails, using the
            // RequestQueue obtained from Koin.
            JSONObject validateZIPResponse = (JSONObject) request.getRequestBuilder()
                    .performBlockingRequest(KoinJavaComponent.get(RequestQueue.class));
            // A response without an "isValid" field throws JSONException, which is caught below,
            // so the result stays false. Network failures, timeouts and interruption end the same
            // way.
            isValid = validateZIPResponse.getBoolean("isValid");
        } catch (InterruptedException | ExecutionException | TimeoutException | JSONException e) {
            // defaults to false if an exception is thrown.
        }
        return isValid;
    }
}
