/*
 * Passes ZIP code changes over the app-local broadcast bus. getZIPUpdateBroadcastIntent builds the
 * intent. An instance registered with registerLocally forwards each matching broadcast to its
 * single listener until unregisterLocally is called. A null ZIP is sent as the EXTRA_NO_ZIP_CODE
 * marker and turned back into null on receipt, so listeners only see a ZIP string or null.
 */
package com.torsavex.android.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class LocationZIPCodeUpdateBroadcastReceiver extends BroadcastReceiver {

    public static final String ACTION_ZIP_CODE_UPDATED = "com.torsavex.android.location.ACTION_ZIP_CODE_UPDATED";
    public static final String EXTRA_ZIP_CODE = "com.torsavex.android.location.extras.EXTRA_ZIP_CODE";
    public static final String EXTRA_NO_ZIP_CODE = "com.torsavex.android.location.EXTRA_NO_ZIP_CODE";
    public LocationZIPCodeUpdateListener mListener;

    public interface LocationZIPCodeUpdateListener {
        void onLocationZIPCodeUpdated(String updatedZIPCode);
    }

    public static Intent getZIPUpdateBroadcastIntent(String updatedZIPCode) {
        Intent updateIntent = new Intent(ACTION_ZIP_CODE_UPDATED);
        if (updatedZIPCode == null) {
            updateIntent.putExtra(EXTRA_ZIP_CODE, EXTRA_NO_ZIP_CODE);
        } else {
            updateIntent.putExtra(EXTRA_ZIP_CODE, updatedZIPCode);
        }
        return updateIntent;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra also yields null here, and it reaches the listener as null too.
        String updatedZIPCode = intent.getStringExtra(EXTRA_ZIP_CODE);
        // simplify the listener logic - do the null-check here.
        if (mListener != null) {
            if (EXTRA_NO_ZIP_CODE.equals(updatedZIPCode)) {
                mListener.onLocationZIPCodeUpdated(null);
            } else {
                mListener.onLocationZIPCodeUpdated(updatedZIPCode);
            }
        }
    }

    /**
     * The listener is set before registering, so any broadcast delivered after registration finds
     * it in place.
     */
    public void registerLocally(Context context, LocationZIPCodeUpdateListener listener) {
        mListener = listener;
        IntentFilter filter = new IntentFilter(ACTION_ZIP_CODE_UPDATED);
        LocalBroadcastManager.getInstance(context).registerReceiver(this, filter);
    }

    /**
     * Clearing the listener makes any broadcast that still arrives a no-op rather than a call into
     * a stale listener.
     */
    public void unregisterLocally(Context context) {
        mListener = null;
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
    }
}
