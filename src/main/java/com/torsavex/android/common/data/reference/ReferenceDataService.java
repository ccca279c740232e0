/*
 * Loads one of two reference data sets, chosen by the intent action, from a JSON endpoint unless
 * the local store already has rows for that set, and reports the outcome as a local broadcast.
 * onHandleIntent first checks a static per-action flag to refuse overlapping fetches, then checks
 * the store through ReferenceDataHelper and either announces success at once or queues a Volley
 * request. The request's listeners store the response through a fresh helper and then broadcast.
 * announceReferenceResult is the only place the flags are cleared, so every run that gets past the
 * flag check must end in a broadcast.
 */
package com.torsavex.android.common.data.reference;

import android.app.IntentService;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.StockType;
import com.torsavex.android.common.UrlSettings;
import com.torsavex.android.common.data.reference.model.ReferenceResponse;
import com.torsavex.android.common.volley.GsonRequest;
import com.torsavex.android.common.volley.VolleyManager;

public class ReferenceDataService extends IntentService implements Response.Listener<ReferenceResponse>, Response.ErrorListener {

    private static String LTAG = ReferenceDataService.class.getSimpleName();
    /**
     * These are static, so they outlive a single service instance. While one is true, a new intent
     * for that kind returns without fetching or broadcasting, and only the run already in flight
     * broadcasts.
     */
    private static boolean isFetchingRef = false;
    private static boolean isFetchingBB = false;
    private String action;

    /**
     * IntentService uses this string to name its worker thread.
     */
    public ReferenceDataService() {
        super(LTAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Kept in a field for this run; each queued request's callbacks carry their own copy to
        // pick the flag to clear and the data set to update.
        action = intent.getAction();

        // Matching ignores case. Any other action sets no flag and falls through to the research
        // count and URL below.
        if(action.equalsIgnoreCase("reference")){
            if(isFetchingRef){
                CarsLogger.logInfo(this, "ReferenceDataService fetch started, aborting subsequent request of Reference");
                return;
            }
            isFetchingRef = true;

        }else if(action.equalsIgnoreCase("reference_blackbook")){
            if(isFetchingBB){
                CarsLogger.logInfo(this, "ReferenceDataService fetch started, aborting subsequent request of Blackbook");
                return;
            }
            isFetchingBB = true;
        }

        final ReferenceDataHelper helper = new ReferenceDataHelper(this.getApplicationContext());
        boolean hasData = helper.hasData();

        if (hasData) {
            // This stays 0 if the count throws, so a failed count is treated like an empty table
            // and triggers a download. For example, hasData true with zero BlackBook rows still
            // fetches the BlackBook URL.
            long data = 0;
            try {
                if(action.equalsIgnoreCase("reference_blackbook"))
                    data = helper.countStockType(StockType.BLACKBOOK);
                else
                    data = helper.countStockType(StockType.RESEARCH);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if(data == 0){
                hasData = false;
            }
        }

        // The helper is closed before the network call; the response path opens its own helper.
        helper.close();

        if (hasData) {
            // On a cache hit this broadcasts at once through the field-based overload, which
            // clears this action's flag.
            announceReferenceResult(true);
        } else {
            String refUrl;
            if(action.equalsIgnoreCase("reference_blackbook")){
                CarsLogger.logInfo(this, "Attempting to obtain reference data for BlackBook");
                refUrl = UrlSettings.getRefDataBlackBookJson();
            }
            else{
                CarsLogger.logInfo(this, "Attempting to obtain reference data for CARS");
                refUrl = UrlSettings.getRefDataJson();
            }

            CarsLogger.logHttp(this, refUrl);
            // Each request gets listeners bound to its own action, so onResponse or onErrorResponse
            // ends the run for that kind and sends the broadcast.
            final String requestAction = action;
            GsonRequest<ReferenceResponse> gr = new GsonRequest<ReferenceResponse>(refUrl, ReferenceResponse.class, null,
                    new Response.Listener<ReferenceResponse>() {
                        @Override
                        public void onResponse(ReferenceResponse response) {
                            ReferenceDataService.this.onResponse(response, requestAction);
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            ReferenceDataService.this.onErrorResponse(error, requestAction);
                        }
                    });
            // The method returns before the response arrives, so the flag for this action stays
            // set until one of the listeners above broadcasts.
            VolleyManager.addRequest(gr);
        }
    }

    private void announceReferenceResult(boolean referenceDataSuccess) {
        announceReferenceResult(referenceDataSuccess, action);
    }

    /**
     * Clears the in-progress flag for the given action, then sends a local broadcast carrying
     * ReferenceIntentFilter's success or failure action. The intent has no extras, so receivers
     * cannot tell which data set finished.
     */
    private void announceReferenceResult(boolean referenceDataSuccess, String action) {
        if(action.equalsIgnoreCase("reference")){
            isFetchingRef = false;
        }else if(action.equalsIgnoreCase("reference_blackbook")){
            isFetchingBB = false;
        }


        final Intent resultIntent = new Intent();

        if (referenceDataSuccess) {
            resultIntent.setAction(ReferenceIntentFilter.getActionSuccess());
        } else {
            resultIntent.setAction(ReferenceIntentFilter.getActionFailure());
        }

        CarsLogger.logInfo(this, "Broadcasting reference data success = " + referenceDataSuccess);

        LocalBroadcastManager.getInstance(this.getApplicationContext())
                .sendBroadcast(resultIntent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * This interface entry relies on the action field. The request built in onHandleIntent
     * registers its own per-action listeners instead.
     */
    @Override
    public void onResponse(ReferenceResponse response) {
        onResponse(response, action);
    }

    /**
     * Any exception from storing or from recording success becomes a failure note and a failure
     * broadcast. The helper is closed on both paths.
     */
    private void onResponse(ReferenceResponse response, String action) {
        final ReferenceDataHelper helper = new ReferenceDataHelper(this.getApplicationContext());
        try {
            helper.updateReferenceData(response, false, action);
            helper.noteSuccessState();
            announceReferenceResult(true, action);
        } catch (Exception e) {
            helper.noteFailState();
            announceReferenceResult(false, action);
        }

        helper.close();

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        onErrorResponse(error, action);
    }

    /**
     * The store is left untouched. The failure broadcast still clears the flag, so the next intent
     * for this action can retry.
     */
    private void onErrorResponse(VolleyError error, String action) {
        CarsLogger.logInfo(this, error.getMessage());
        announceReferenceResult(false, action);
    }
}
