/*
 * Keeps the signed-in consumer profile for the whole app in static state and drives the sign-in,
 * sign-out and refresh flows against the profile service and Gigya's Facebook login. Requests go
 * out through Volley wrapped in SetAndRelayProfileListener or SetAndRelayProfileErrorListener.
 * These parse the reply, store it with setConsumerProfile, persist the consumer id in shared
 * preferences and usually end in a local broadcast announcing login, logout or an error. The
 * isProcessing flag marks a flow in progress: sign-in, Facebook login and logout do not start
 * while it is set. initialize reloads a stored id and sets up Gigya.
 */
package com.torsavex.android.common.profiles;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.MainApplication;
import com.torsavex.android.common.UrlSettings;
import com.torsavex.android.common.profiles.api.ConsumerProfileJSONPayload;
import com.torsavex.android.common.profiles.api.NullDeserializer;
import com.torsavex.android.common.request.SimpleJSONPost;
import com.torsavex.android.common.util.StringUtils;
import com.torsavex.android.common.volley.VolleyManager;
import com.torsavex.ss.cp.client.api.ConsumerAccount;
import com.torsavex.ss.cp.client.api.ConsumerDevices;
import com.torsavex.ss.cp.client.api.ConsumerProfile;
import com.torsavex.ss.cp.client.api.Status;
import com.gigya.socialize.GSKeyNotFoundException;
import com.gigya.socialize.GSObject;
import com.gigya.socialize.GSResponse;
import com.gigya.socialize.GSResponseListener;
import com.gigya.socialize.android.GSAPI;
import com.gigya.socialize.android.event.GSSocializeEventListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.time.DateFormatUtils;
import org.apache.commons.lang.time.FastDateFormat;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileManager {
	
	public static final String PROFILE_MANAGER_TAG = "ProfileManager";
	/**
	 * Shared-preferences key for the stored consumer id; reads default to -1, and only a value
	 * above zero counts as a stored sign-in.
	 */
	private static final String PROFILE_KEY = "com.torsavex.android.commom.PROFILE";
	private static final String PROFILE_TIMESTAMP_KEY = "com.torsavex.android.commom.PROFILE.TIMESTAMP";
	/**
	 * Formats the save time written under PROFILE_TIMESTAMP_KEY as ISO date-time with time zone.
	 */
	private static FastDateFormat fdf = DateFormatUtils.ISO_DATETIME_TIME_ZONE_FORMAT;
	/**
	 * Current profile shared by every flow; a consumer id above zero counts as signed in.
	 */
	private static ConsumerProfile profile;
	public static final String CONSUMER_ID_PARAM = "consumerId";
	public static final String PROFILE_STATUS_INTENT_KEY = "status";
	private static final String GIGYA_API_KEY = "YOUR_GIGYA_API_KEY";
	/**
	 * Busy flag for the sign-in and sign-out flows, checked in loginWithCarsAccount, loginWithFB
	 * and logOut.
	 */
	private static boolean isProcessing = false;
	/**
	 * Set only after initGigya finishes without an exception; loginWithFB retries initialization
	 * while it is false.
	 */
	private static boolean gigyaInitialized;
	private static GSObject gigyaUser;
	private static String gigyaEmail;
	
	/**
	 * With the device flag set, a usable profile goes on to ProfileUpdater.addDeviceToProfile
	 * instead of broadcasting here; otherwise the status broadcast is sent right away.
	 */
	private static void setConsumerProfile(ConsumerProfile incomingProfile, boolean shouldUpdateProfileWithDevice) {
		setConsumerProfile(incomingProfile);
		if (shouldUpdateProfileWithDevice) {
			updateProfileWithDevice();
		} else {
			broadcastProfileLoginStatusChange();
		}
	}

	private static void updateProfileWithDevice() {
		// A profile without an account or a positive id has nothing to attach a device to, so the
		// current status is broadcast instead.
		if (profile != null && profile.getConsumerAccount() != null && profile.getConsumerId() > 0) {
			CarsLogger.logProfiles(PROFILE_MANAGER_TAG, "received CPS profile : " + profile.toString());
			ProfileUpdater.addDeviceToProfile();
		} else {
			broadcastProfileLoginStatusChange();
		}
	}

	/**
	 * Persisting also runs for null, which removes the stored id so the next initialize starts
	 * signed out.
	 */
	private static void setConsumerProfile(ConsumerProfile incomingProfile) {
		profile = incomingProfile;
		saveConsumerId();
		// FavoriteManager is seeded only when the profile carries a feature list, keyed by the
		// consumerId parameter and the id as text.
		if (profile != null
				&& profile.getSummaryProfileFeatures() != null
				&& profile.getSummaryProfileFeatures().getProfileFeature() != null) {
			FavoriteManager.initWithIdAndData(CONSUMER_ID_PARAM, Long.toString(profile.getConsumerId()), profile.getSummaryProfileFeatures().getProfileFeature());
		}
	}
	
	/**
	 * Reloads the profile with broadcast on and device update off, so the refreshed profile ends
	 * in a status broadcast rather than another device update.
	 */
	static void afterProfileUpdate() {
		if (profile != null && profile.getConsumerId() > 0) {
			boolean broadcastLogin = true;
			boolean upadteProfileWithDevice = false;
			refreshProfile(Long.toString(profile.getConsumerId()), broadcastLogin, upadteProfileWithDevice);
		} else {
			broadcastProfileLoginStatusChange();
		}
	}

	public static ConsumerProfile getProfile() {
		return profile;
	}

	public static boolean isLoggedIn() {
	    return isLoggedInWithCPS();
	}

	private static boolean isLoggedInWithCPS() {
	    return profile != null && profile.getConsumerId() > 0;
	}
	
	public static boolean isLoggedInWithGigya() {
	    // Needs a valid Gigya session, a Gigya user object and a CPS sign-in; a Gigya session
	    // alone is not enough.
	    return GSAPI.getInstance().getSession() != null && GSAPI.getInstance().getSession().isValid() && gigyaUser != null && isLoggedInWithCPS();
	}
	
	public static String getUserDisplayName() {
	    String result = "";

	    // Gigya first name wins, then Gigya email; a missing key leaves the result empty so the
	    // CPS account is tried next.
	    if (isLoggedInWithGigya()) {
		try {
		    if (StringUtils.hasText(gigyaUser.getString("firstName"))) {
			result = gigyaUser.getString("firstName");
		    } else {
			result = gigyaUser.getString("email");
		    }
		} catch (GSKeyNotFoundException e) {
		}
	    }
	    // Falls back to the CPS account's first name, then its email; with neither sign-in the
	    // result is the empty string.
	    if (result.equals("") && isLoggedInWithCPS()) {
		ConsumerAccount acct = profile.getConsumerAccount();
		if (StringUtils.hasText(acct.getFirstName())) {
		    result = acct.getFirstName();
		} else {
		    result = acct.getEmail();
		}
	    }
	    return result;
	}
	
	public static void initialize() {
	        // Marked busy before the refresh; the refresh listener clears the flag when it
	        // schedules its broadcast. Without a stored id nothing is pending, so the flag is
	        // cleared in the else branch.
	        isProcessing = true;
		long profileID = MainApplication.getSharedPreferences().getLong(PROFILE_KEY, -1);
		// Example: a stored 12345 reloads profile "12345" with a login broadcast, while the
		// default -1 takes the anonymous branch.
		if (profileID > 0) {
			DeviceManager.ensureDevice(true);
			boolean broadcastLogin = true;
			boolean upadteProfileWithDevice = false;
			refreshProfile(Long.toString(profileID), broadcastLogin, upadteProfileWithDevice);
		} else {
			DeviceManager.ensureDevice(false);
			isProcessing = false;
		}
		initGigya();
	}

	/**
	 * Check to see if we have a stored id.
	 */
	public static boolean hasStoredId() {
		return MainApplication.getSharedPreferences().getLong(PROFILE_KEY, -1) > 0;
	}

	private static void refreshProfile(String profileID, boolean loginBroadcast, boolean updateProfileWithDevice) {
		// No outside listener is passed, so only ProfileManager's own handlers see the reply.
		ProfileReader.readProfile(profileID,
				new SetAndRelayProfileListener(null, loginBroadcast,updateProfileWithDevice),
				new SetAndRelayProfileErrorListener(loginBroadcast));
	}

	/**
	 * Clean up all of the local information that we have.
	 */
	private static void resetAnonymousState() {
		resetProfile();
		DeviceManager.resetDevice();
		// Runs after the stored id was removed, so initialize takes its no-id branch and leaves
		// isProcessing false.
		initialize();
	}
	
	private static void saveConsumerId() {
		SharedPreferences.Editor ed = MainApplication.getSharedPreferences().edit();
		if (profile != null) {
			ed.putLong(PROFILE_KEY, profile.getConsumerId());
			ed.putString(PROFILE_TIMESTAMP_KEY, fdf.format(new Date()));
		} else {
			ed.remove(PROFILE_KEY);
			ed.remove(PROFILE_TIMESTAMP_KEY);
		}
		// commit writes synchronously, so a later initialize or hasStoredId sees the change.
		ed.commit();
	}
	
	private static void resetProfile() {
		setConsumerProfile(null);
		SharedPreferences.Editor ed = MainApplication.getSharedPreferences().edit();
		ed.remove(PROFILE_KEY);
		ed.remove(PROFILE_TIMESTAMP_KEY);
		ed.commit();
	}

    public static void loginWithCarsAccount(String validatedEmail, char[] validatedPassword, Response.Listener<JSONObject> loginListener, Response.ErrorListener loginErrorListener) {
	    // A call made while another flow is running is dropped without notifying either listener.
	    if (!isProcessing) {
		callCPSLogin(validatedEmail, validatedPassword, loginListener, loginErrorListener);
	    }
    }

    private static void callCPSLogin(String validatedEmail, char[] validatedPassword, Response.Listener<JSONObject> loginListener, Response.ErrorListener loginErrorListener) {
	boolean broadcastLogin = true;
	boolean updateProfileWithDevice =true;
	// Set before the request is queued, so overlapping sign-in or sign-out attempts are refused
	// until a reply is handled.
	isProcessing = true;
	Request<JSONObject> req = (new LoginRequest(validatedEmail, validatedPassword)).getRequest(new SetAndRelayProfileListener(loginListener, broadcastLogin, updateProfileWithDevice), new SetAndRelayProfileErrorListener(broadcastLogin, loginErrorListener));
        VolleyManager.addRequest(req);
    }

    /**
     * Same Gson-to-org.json conversion as the create payload but carrying only the account;
     * returns null when parsing fails.
     */
    private static JSONObject getLoginPayload(String validatedEmail, char[] validatedPassword) {
	ConsumerProfile profile = new ConsumerProfile();
	profile.setConsumerAccount(ProfileCreator.getAccount(validatedEmail, validatedPassword));
	JSONObject object = null;
	try {
            object = new JSONObject(new Gson().toJson(new ConsumerProfileJSONPayload(profile)));
	    
	} catch (JSONException e) {
	    e.printStackTrace();
	    CarsLogger.logProfiles(PROFILE_MANAGER_TAG, "Could not build ConsumerProfileJSONPayload");
	    object = null;
	}
	return object;
    }

    private static class LoginRequest extends SimpleJSONPost {
	public LoginRequest(String validatedEmail, char[] validatedPassword) {
	    super(UrlSettings.getCarsAccountLoginUrl(), getLoginPayload(validatedEmail, validatedPassword));
	}
    }
    
    private static void logVolleyError(VolleyError error) {
        // Volley errors may carry no message, so toString is logged instead.
        if (error.getMessage() != null) {
            CarsLogger.logProfiles(PROFILE_MANAGER_TAG, error.getMessage());
        } else {
            CarsLogger.logProfiles(PROFILE_MANAGER_TAG, error.toString());
        }
    }

    public static void loginWithFB() {
	// While busy the user only gets a toast; otherwise Gigya is initialized on demand, and if that
	// fails the user gets a message and nothing is sent.
	if (isProcessing) {
	    Toast.makeText(MainApplication.getInstance().getApplicationContext(), "Working on a few things...", Toast.LENGTH_LONG).show();
	} else {
	    if (!gigyaInitialized) {
		initGigya();
		if (!gigyaInitialized) {
		    Toast.makeText(MainApplication.getInstance().getApplicationContext(), "Sorry, can't connect to facebook at this time", Toast.LENGTH_LONG).show();
		    return;
		}
	    }
	    GSObject params = new GSObject();
	    params.put("provider", "facebook");
	    try {
		GSAPI.getInstance().login(params, new GSResponseListener() {			
			@Override
			public void onGSResponse(String method, GSResponse response, Object context) {
				// A nonzero error code becomes a Status broadcast as an FB/CPS connection error.
				// Success only marks busy, and the CPS step continues in the onLogin event
				// registered in initGigya.
				if (response != null) {
				    if (response.getErrorCode() != 0) {
					Status s = new Status();
					s.setCode(response.getErrorCode());
					s.setMessage(response.getErrorMessage());
					// Code 500026 with a "No Internet" message is reported with the Volley
					// NoConnectionError class name as its message.
					if (s.getCode() == 500026 && s.getMessage() != null && s.getMessage().contains("No Internet")) {
					    s.setMessage("com.android.volley.NoConnectionError");
					}
					broadcastFBCPSConnectionError(s);
                    			    } else {
						isProcessing = true;
					    }
				}
					
			}
		}, null);
	    } catch (Exception e) {
		e.printStackTrace();
	    }
	}
    }

    private static void initGigya() {
	try {
	    GSAPI.getInstance().initialize(MainApplication.getInstance().getApplicationContext(), GIGYA_API_KEY);
	    
	    // Gigya events drive the profile state: logout clears the Gigya user and email, and login
	    // stores the user and starts the CPS check.
	    GSAPI.getInstance().setSocializeEventListener(new GSSocializeEventListener() {
					@Override
					public void onLogout(Object context) {
						CarsLogger.logProfiles(PROFILE_MANAGER_TAG, "Gigya logged out");
						setUser(null);
				    		gigyaEmail = null;
					}
					
					@Override
					public void onLogin(String provider, GSObject user, Object context) {
					    	System.out.println("onLogin()");
						// Marked busy because the CPS login started next runs asynchronously.
						isProcessing = true;
						CarsLogger.logProfiles(PROFILE_MANAGER_TAG, "Gigya logged in with " + provider);
						setUser(user);
				    		// facebook login flow
						validateCPSStateForFBUser();
					}
					
					@Override
					public void onConnectionRemoved(String provider, Object context) {
						CarsLogger.logProfiles(PROFILE_MANAGER_TAG, provider + " connection was removed");
					}
					
					@Override
					public void onConnectionAdded(String provider, GSObject user, Object context) {
						CarsLogger.logProfiles(PROFILE_MANAGER_TAG, provider + " connection was added");
					}
				});
	    GSAPI.OPTION_SHOW_PROGRESS_ON_REQUEST = true;
	    gigyaInitialized = true;
	} catch (Exception fatal) {
	    gigyaInitialized = false;
	    fatal.printStackTrace();
	}
    }
    
    private static void validateCPSStateForFBUser() {
	gigyaEmail = null;
	try {
	     gigyaEmail = gigyaUser.getString("email");
	     CarsLogger.logProfiles(PROFILE_MANAGER_TAG, gigyaEmail);
        } catch (GSKeyNotFoundException e1) {
        }
	
	// Without an email in the Gigya user no CPS step is possible, so the flow ends with the flag
	// cleared and no broadcast.
	if (gigyaEmail == null) {
	    isProcessing = false;
	} else {
	    // A null password makes getAccount build an FB account; only errors are handled, through
	    // createFBProfileErrorListener.
	    callCPSLogin(gigyaEmail, null, null, createFBProfileErrorListener);
	}
    }

    /**
     * Success handler shared by every profile request: parses the reply into
     * ConsumerProfileJSONPayload, stores the profile, then passes the raw JSON to the caller's
     * listener if one was given.
     */
    static class SetAndRelayProfileListener implements Response.Listener<JSONObject> {

		private Response.Listener<JSONObject> outsideObjectListener;
		private boolean shouldBroadcastLogin;
		private boolean shouldUpdateProfileWithDevice;

		public SetAndRelayProfileListener(boolean broadcastLogin, boolean updateProfileWithDevice) {
			shouldBroadcastLogin = broadcastLogin;
			shouldUpdateProfileWithDevice = updateProfileWithDevice;
		}

		public SetAndRelayProfileListener(Response.Listener<JSONObject> external,
				boolean broadcastLogin,boolean updateProfileWithDevice) {
			this(broadcastLogin, updateProfileWithDevice);
			outsideObjectListener = external;
		}

		@Override
		public void onResponse(JSONObject response) {
			try {
				// NullDeserializer is registered for ConsumerDevices values in the reply.
				Gson gson = new GsonBuilder().registerTypeAdapter(ConsumerDevices.class, new NullDeserializer<ConsumerDevices>()).create();
				ConsumerProfileJSONPayload payload = gson.fromJson(response.toString(), ConsumerProfileJSONPayload.class);
				setProfile(payload.consumerProfile);
			} catch (JsonSyntaxException jse) {
				// setProfile still runs afterwards, so a parse failure goes through the same save
				// and broadcast path.
				jse.printStackTrace();
				// use current profile data on exception

				setProfile(profile);
			} 
			if (outsideObjectListener != null) {
				outsideObjectListener.onResponse(response);
			}
		}

	    /**
	     * With broadcast on, the broadcast or device update that follows clears isProcessing; with
	     * it off, the profile is stored quietly and the flag is cleared here.
	     */
	    private void setProfile(ConsumerProfile result) {
			if (shouldBroadcastLogin) {
				setConsumerProfile(result,shouldUpdateProfileWithDevice);
			} else {
				setConsumerProfile(result);
				isProcessing = false;
			}
	    }
	}

    /**
     * Error handler for profile requests: keeps the current profile, clears isProcessing and
     * relays the error to the caller's listener if one was given.
     */
    static class SetAndRelayProfileErrorListener implements Response.ErrorListener {

	private Response.ErrorListener outsideErrorListener;
	private boolean shouldBroadcastLogin = false;
	private boolean shouldUpdateProfileWithDevice = false;

	public SetAndRelayProfileErrorListener(
			boolean broadcastLogin) {
		shouldBroadcastLogin = broadcastLogin;
	}

	public SetAndRelayProfileErrorListener(
			boolean broadcastLogin,
			Response.ErrorListener external) {
		this(broadcastLogin);
		outsideErrorListener = external;
	}

	private void setProfile(ConsumerProfile result) {
		if (shouldBroadcastLogin) {
			setConsumerProfile(result,shouldUpdateProfileWithDevice);
		} else {
			setConsumerProfile(result);
			isProcessing = false;
		}
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// Forcing the flag off sends setProfile down its quiet branch, so an error re-saves the
		// existing profile and clears isProcessing without a status broadcast.
		shouldBroadcastLogin = false;
		setProfile(profile);
		if (outsideErrorListener != null) {
			outsideErrorListener.onErrorResponse(error);
		}
	}
    }
    
    private static void setUser(GSObject user) {
        gigyaUser = user;
    }

    /**
     * Error handler for the Facebook flow's CPS login, also passed to the account creation it may
     * start. It signs out of Gigya first, then picks the next step from the status code.
     */
    private static Response.ErrorListener createFBProfileErrorListener = new Response.ErrorListener() {

		@Override
		public void onErrorResponse(VolleyError error) {
			Status s = StatusConverter.newStatusFromError(error);
			GSAPI.getInstance().logout();
			System.out.println(s.getCode());
			System.out.println(s.getMessage());
			switch (s.getCode()) {
			case 401:
				// A 401 from the login leads to creating an account for the Gigya email with no
				// password, which makes it an FB account.
				ProfileCreator.createProfile(gigyaEmail, null, null,
						createFBProfileErrorListener);
				break;
			// pass on the email found in the error message
			case 808:
				broadcastNeedsCarsLoginError(findEmailInMessage(s.getMessage()));
				break;
			default:
				broadcastFBCPSConnectionError(s);
				break;
			}
		   logVolleyError(error);
		}
	};

	/**
	 * Returns one address matched anywhere in the text, ignoring case, or null when none matches;
	 * with several distinct addresses the one returned follows HashSet iteration order.
	 */
	protected static String findEmailInMessage(String message) {
        Pattern p = Pattern.compile("\\b[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,4}\\b", Pattern.CASE_INSENSITIVE);
	    Matcher matcher = p.matcher(message);
	    Set<String> emails = new HashSet<String>();
	    while (matcher.find()) {
	    	emails.add(matcher.group());
	    }
		return emails.isEmpty() ? null : emails.iterator().next();
	}

	public static void logOut() {
	    if (isProcessing) {
		// alert user that we are processing
		Toast.makeText(MainApplication.getInstance().getApplicationContext(), "Still working on some things, try logging out again in a second or two...", Toast.LENGTH_LONG).show();		
	    } else {
		// The flag stays set through the reset; initialize's no-id branch clears it, and the
		// closing broadcast clears it again.
		isProcessing = true;
		resetAnonymousState();
		try {
		    GSAPI.getInstance().logout();
		} catch (Exception fatal) {
		    fatal.printStackTrace();
		}
		// isLoggedIn is false after the reset, so this sends the logout action.
		broadcastProfileLoginStatusChange();
	    }
	}

	public static String getAccountEmail() {
		String s = "";
		try {
			// Any null along the profile and account chain yields the empty string.
			s = profile.getConsumerAccount().getEmail();
		} catch (NullPointerException e) {
		}
		return s;
	}
	
	private static void broadcastProfileLoginStatusChange() {
		Intent profileStatus = new Intent();
		// The action reflects the state at call time: login when isLoggedIn holds, logout
		// otherwise.
		if (isLoggedIn()) {
			profileStatus.setAction(ProfileStatusChangeIntentFilter.getLoginAction());
		} else {
			profileStatus.setAction(ProfileStatusChangeIntentFilter.getLogoutAction());
		}
		sendLocalBroadcast(profileStatus);
	}
	
	private static void broadcastNeedsCarsLoginError(String email) {
	   Intent errorBroadcast = new Intent();
           errorBroadcast.setAction(ProfileStatusChangeIntentFilter.getNeedCarsLoginAction());
           errorBroadcast.putExtra("email", email);
           sendLocalBroadcast(errorBroadcast);
   }

	private static void broadcastFBCPSConnectionError(Status s) {
		Intent errorBroadcast = new Intent();
		// The Status travels as Gson JSON under the "status" extra.
		errorBroadcast.putExtra(PROFILE_STATUS_INTENT_KEY, new Gson().toJson(s));
		errorBroadcast.setAction(ProfileStatusChangeIntentFilter.getFBCPSConnectionErrorAction());
		sendLocalBroadcast(errorBroadcast);			
	}

	private static void sendLocalBroadcast(final Intent errorBroadcast) {
	    // Delivery is posted one second later through a Handler on the calling thread's Looper,
	    // while isProcessing is cleared at once, so a new flow may start before receivers see the
	    // broadcast.
	    Handler h = new Handler();
	    h.postDelayed(new Runnable() {
			
			@Override
			public void run() {
			    LocalBroadcastManager.getInstance(MainApplication.getInstance().getApplicationContext()).sendBroadcast(errorBroadcast);
			}
		}, 1000);
	    isProcessing = false;
	}

	public static void quietResetAfterMigration() {
		// Refreshes with broadcast and device update off, so a signed-in user gets an updated
		// profile stored without any status broadcast; signed-out users only refresh the device.
		if (isLoggedIn()) {
			boolean broadcastLogin = false;
			boolean updateProfileWithDevice = false;
			refreshProfile(Long.toString(profile.getConsumerId()),broadcastLogin,updateProfileWithDevice);
		} else {
			DeviceManager.refreshDevice();
		}
	}

	public static boolean isProcessing() {
		return isProcessing;
	}
}
