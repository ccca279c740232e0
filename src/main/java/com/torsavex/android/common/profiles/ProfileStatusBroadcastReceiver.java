package com.torsavex.android.common.profiles;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torsavex.android.common.CarsLogger;
import com.torsavex.ss.cp.client.api.Status;
import com.google.gson.Gson;

/**
 * Receiver that can be used by Activities et al to observe Profile related events statically via {@link ProfileManager}.  
 * 
 */
public class ProfileStatusBroadcastReceiver extends BroadcastReceiver {
  /**
   * May be null; every branch checks it, so a receiver without a listener ignores all broadcasts.
   */
  private ProfileBroadcastListener listener;
  
  /**
   * Private so code must supply a listener through the public constructor.
   */
  @SuppressWarnings("unused")
  private ProfileStatusBroadcastReceiver() {}
  
  /**
   * Takes a {@link ProfileBroadcastListener}.  
   * @see ProfileStatusChangeIntentFilter
   * @see ProfileManager
   * @param listener
   */
  public ProfileStatusBroadcastReceiver(ProfileBroadcastListener listener) {
    this.listener = listener;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    CarsLogger.logProfiles(this, "onReceive() - Broadcast recieved : " + intent.getAction());
    // Actions are matched against the four from ProfileStatusChangeIntentFilter; any other action
    // is ignored.
    if (intent.getAction().equals(ProfileStatusChangeIntentFilter.getLoginAction())) {
      if (listener != null) {
        // The login flag is not carried by the intent; it is read from ProfileManager when the
        // broadcast arrives.
        listener.onLogin(ProfileManager.isLoggedInWithGigya());
      }
    } else if (intent.getAction().equals(ProfileStatusChangeIntentFilter.getLogoutAction())) {
      if (listener != null) {
        listener.onLogout();
      }
    } else if (intent.getAction().equals(ProfileStatusChangeIntentFilter.getFBCPSConnectionErrorAction())) {
      if (listener != null) {
        Status s;
        try {
          // A missing or empty "status" extra makes Gson return null, so the listener then
          // receives null rather than a Status.
          String statusJson = intent.getStringExtra("status");
          Gson gson = new Gson();
          s = gson.fromJson(statusJson, Status.class);
        } catch (NullPointerException e) {
          // The status is unavailable, so the listener receives null.
          s = null;
        }
        listener.onFBCPSConnectionError(s);
      }
    } else if (intent.getAction().equals(ProfileStatusChangeIntentFilter.getNeedCarsLoginAction())) {
      if (listener != null) {
        String email = null;
        // Without the extra the listener receives null, which its contract treats as "use the
        // context the user came from".
        if (intent.hasExtra("email")) {
          email = intent.getStringExtra("email");
        }
        listener.onNeedsCarsLogin(email);
      }
    }
  }

  /**
   * Implement this interface and pass a reference of ourself into the
   * {@link ProfileStatusBroadcastReceiver} constructor to observe statically Profile related 
   * events.  
   *
   * This interface is most useful when used as an inner class in your Activity.  To use such,
   * like so:
   * <p>
   *   Create the inner class inside of your Activity subclass
   * <p>
   * <code>
   *   private class ProfileListener implements ProfileBroadcastListener {
   *   <br/><br/>
   *     public ProfileListener() {
   *       registerReceiver(new {@link ProfileStatusBroadcastReceiver}(this), 
   *                {@link ProfileStatusChangeIntentFilter}.getIntentFilter());
   *     }
   *   <br/>
   *     public void onLogin(boolean isLoggedIn) {
   *       // Do stuff when a user logs in.
   *     }
   *   <br/>
   *     public void onLogout() {
   *       // Do stuff when a user logs out.
   *     }
   *   <br/>
   *     public void onNeedsCarsLogin(String email) {
   *       // Do stuff when a user needs to log in to cars.com.
   *     }
   *   }
   * </code>
   *
   */
  public interface ProfileBroadcastListener {
    /**
     * Called to notify a {@link ProfileStatusBroadcastReceiver} that a user has logged in via any 
     * {@link ProfileStatusChangeIntentFilter} action
     * @param isLoggedIn indicates whether the user is logged in with Gigya.
     */
    public void onLogin(boolean isLoggedIn);
    
    /**
     * Called to notify a {@link ProfileStatusBroadcastReceiver} that a user has logged out via any 
     * {@link ProfileStatusChangeIntentFilter}. 
     */
    public void onLogout();
    
    /**
     * Called to notify a {@link ProfileStatusBroadcastReceiver} that a user tried to use a Facebook
     * login and they 1) do not have a cars.com account for the given Facebook email account or 2) 
     * they do have a cars.com account for the given Facebook email account but have to login to 
     * cars.com to connect their Facebook to their cars.com account.
     * @param email in String form of the Facebook email that is trying to connect with cars.com.
     *  If null consider the Context the email came from before Facebook login failed.
     */
    public void onNeedsCarsLogin(String email);
    
    /**
     * Called when a Facebook user has a problem adding a device to their CPS profile.  Optionally
     * you could use the @param optionalStatus field to display to give the user more information
     * about the error.  
     * @See {@link DeviceManager} for more information. 
     * @param optionalStatus is a {@link Status} from CPS or null if the status was unavailable.
     */
    public void onFBCPSConnectionError(Status optionalStatus);
  }
}
