/*
 * Receives local profile broadcasts and relays each of the four actions in FILTER_ACTIONS to one
 * ProfileBroadcastListener method. registerLocally stores the listener, then registers this
 * receiver with LocalBroadcastManager using getIntentFilter. unregisterLocally clears the listener
 * and unregisters the receiver. A broadcast that arrives while no listener is set is logged and
 * then dropped.
 */
package com.torsavex.android.profiles;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;

import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.ss.cp.client.api.Status;

public class ProfileStatusBroadcastReceiver extends BroadcastReceiver {
    /**
     * Holds a single listener, so a second registerLocally call replaces the first. While it is
     * null, onReceive only logs.
     */
    public ProfileBroadcastListener mListener;


    public static final String ACTION_PROFILE_LOGIN = "com.torsavex.ACTION.PROFILE.LOGIN";

    public static final String ACTION_PROFILE_LOGOUT = "com.torsavex.ACTION.PROFILE.LOGOUT";
    public static final String ACTION_TRIED_FB_NEED_CARS = "com.torsavex.ACTION.PROFILE.NEED.CARS.LOGIN";
    public static final String ACTION_FB_CPS_CONNECTION_ERROR = "com.torsavex.ACTION.PROFILE.CPS.CONN.ERROR";

    /**
     * getIntentFilter adds every entry here. A new action must be added to this array and also
     * handled in onReceive before it can reach the listener.
     */
    public static final String[] FILTER_ACTIONS = {ACTION_PROFILE_LOGIN, ACTION_PROFILE_LOGOUT, ACTION_TRIED_FB_NEED_CARS, ACTION_FB_CPS_CONNECTION_ERROR};

    public static IntentFilter getIntentFilter(){
        IntentFilter filter = new IntentFilter();
        for(String string : FILTER_ACTIONS){
            filter.addAction(string);
        }
        return filter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        SimpleLogger.INSTANCE.log(this, "onReceive() - Broadcast recieved : " + intent.getAction());
        if(mListener != null){
            if(intent.getAction().equals(ACTION_PROFILE_LOGIN)){
                // The login broadcast carries no result. Success is read from
                // ProfileManager.isLoggedInWithGigya() when the broadcast is received.
                mListener.onLogin(ProfileManager.isLoggedInWithGigya());
            }
            else if(intent.getAction().equals(ACTION_PROFILE_LOGOUT)){
                mListener.onLogout();
            }
            else if(intent.getAction().equals(ACTION_FB_CPS_CONNECTION_ERROR)){
                Status status = null;
                try{
                    // The status extra is expected to hold a Status as a JSON string, which Gson
                    // deserializes.
                    String statusJson = intent.getStringExtra("status");
                    status = new Gson().fromJson(statusJson, Status.class);
                }
                catch(NullPointerException e){
                    // The status is unavailable, so the listener receives null.
                }
                mListener.onFBCPSConnectionError(status);
            }
            else if(intent.getAction().equals(ACTION_TRIED_FB_NEED_CARS)){
                String lastEmail = null;
                // Without an email extra, the listener receives null.
                if(intent.hasExtra("email")){
                    lastEmail = intent.getStringExtra("email");
                }
                mListener.onNeedsCarsLogin(lastEmail);
            }
        }
    }

    public void registerLocally(Context context, ProfileBroadcastListener listener){
        mListener = listener;
        LocalBroadcastManager.getInstance(context).registerReceiver(this, getIntentFilter());
    }

    public void unregisterLocally(Context context){
        mListener = null;
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
    }

    /**
     * Implementations must accept null in onNeedsCarsLogin and onFBCPSConnectionError, because
     * missing extras are passed on as null.
     */
    public interface ProfileBroadcastListener{
        void onLogin(boolean successful);
        void onLogout();
        void onNeedsCarsLogin(String lastEmail);
        void onFBCPSConnectionError(Status status);
    }

}
