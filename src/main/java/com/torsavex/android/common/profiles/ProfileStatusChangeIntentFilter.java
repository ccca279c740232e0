package com.torsavex.android.common.profiles;

import android.content.IntentFilter;

/**
 * Intent filter that can be used by Activities et al to observe Profile related events statically
 * via {@link ProfileManager}.  
 * @See {@link ProfileStatusBroadcastReceiver}.
 */
public abstract class ProfileStatusChangeIntentFilter {
  /**
   * Notifies {@link ProfileStatusBroadcastReceiver} when a user has logged in to cars.com.
   * @See {@link ProfileBroadcastListener#onLogin(boolean)}
   */
  private static final String ACTION_PROFILE_LOGIN = "com.torsavex.ACTION.PROFILE.LOGIN";
  
  /**
   * Notifies {@link ProfileStatusBroadcastReceiver} when a user has logged out from cars.com.
   * @See {@link ProfileBroadcastListener#onLogout()}
   */
  private static final String ACTION_PROFILE_LOGOUT = "com.torsavex.ACTION.PROFILE.LOGOUT";

  /**
   * Notifies {@link ProfileStatusBroadcastReceiver} when a user tries to login via their Facebook profile but their
   * Facebook Email Address is not associated with a cars.com account or if their Facebook Email Address is not associated
   * with the cars.com account they expect to be associated.   
   * @See {@link ProfileBroadcastListener#onNeedsCarsLogin(String email)} 
   */
  private static final String ACTION_TRIED_FB_NEED_CARS = "com.torsavex.ACTION.PROFILE.NEED.CARS.LOGIN";
  
  /**
   * Notifies a {@link ProfileStatusBroadcastReceiver} when a Facebook user cannot connect to cars.com. 
   * This is not necessarily related to an internet connection issue but more often related to an API error. 
   * @See {@link ProfileBroadcastListener#onFBCPSConnectionError(Status optional)}
   */
  private static final String ACTION_FB_CPS_CONNECTION_ERROR = "com.torsavex.ACTION.PROFILE.CPS.CONN.ERROR";

  /**
   * Every action the receiver handles. An action added here also needs a branch in onReceive, or
   * it is delivered and then ignored.
   */
  private static final String[] FILTER_ACTIONS = { 
    ACTION_PROFILE_LOGIN,
    ACTION_PROFILE_LOGOUT,
    ACTION_TRIED_FB_NEED_CARS,
    ACTION_FB_CPS_CONNECTION_ERROR };

  /**
   * Getters let the receiver compare actions while the constants stay private.
   */
  public static String getLoginAction() {
    return ACTION_PROFILE_LOGIN;
  }

  public static String getLogoutAction() {
    return ACTION_PROFILE_LOGOUT;
  }

  public static String getFBCPSConnectionErrorAction() {
    return ACTION_FB_CPS_CONNECTION_ERROR;
  }

  public static String getNeedCarsLoginAction() {
    return ACTION_TRIED_FB_NEED_CARS;
  }

  /**
   * Returns the shared array itself; callers must not write into it, because getIntentFilter reads
   * the same array.
   */
  public static String[] getFilterActions() {
    return FILTER_ACTIONS;
  }

  /**
   * Returns a {@link IntentFilter} including the filter actions for LOGIN, LOGOUT, FACEBOOK, CPS errors 
   */
  public static IntentFilter getIntentFilter() {
    // A new filter on each call, so every registration gets its own instance.
    IntentFilter filter = new IntentFilter();
    for (String action : FILTER_ACTIONS) {
      filter.addAction(action);  
    }
    
    return filter;
  }


}
