/*
 * Keeps the signed-in consumer profile in static fields, stores its id, display name and Gigya
 * user in SharedPreferences, and runs login, refresh and logout against the CPS service and the
 * Gigya SDK. A Facebook login goes through Gigya. Its onLogin callback stores the user and calls
 * callCPSLogin with the email. CPS responses reach setConsumerProfile through
 * SetAndRelayProfileListener, which may go on to add the device or broadcast a login or logout
 * action locally. A non-null mockProfile makes most getters and entry points use mock data
 * instead, and the shared isProcessing flag stops a second login or logout from starting while one
 * is in flight.
 */
package com.torsavex.android.profiles;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.android.volley.VolleyError;
import com.torsavex.android.compare.CompareManager;
import com.torsavex.android.fcm.FCMRegistrationIntentService;
import com.torsavex.android.koin.interfaces.ApptentiveInterface;
import com.torsavex.android.koin.interfaces.MParticleInterface;
import com.torsavex.android.network.NetworkMonitor;
import com.torsavex.android.profiles.api.ConsumerProfileJSONPayload;
import com.torsavex.android.profiles.api.NullDeserializer;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.utils.DateExtensionsKt;
import com.torsavex.android.utils.StringExtensionsKt;
import com.torsavex.android.utils.TextCarsUtils;
import com.torsavex.android.volley.requestbuilder.profiles.LoginFBRequest;
import com.torsavex.android.volley.requestbuilder.profiles.LoginSIYRequest;
import com.torsavex.android.volley.requestbuilder.profiles.ReadProfileRequest;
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
import com.google.gson.JsonSyntaxException;

import me.drakeet.support.toast.ToastCompat;

import org.koin.java.KoinJavaComponent;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileManager {
    public static final String GIGYA_API_KEY = "YOUR_GIGYA_API_KEY";
    /**
     * The consumer id is stored as a long under PROFILE_KEY, and readers pass -1 as the default,
     * so -1 means no stored id.
     */
    public static final String PROFILE_KEY = "com.torsavex.android.commom.PROFILE";
    public static final String PROFILE_DISPLAY_NAME_KEY = "com.torsavex.android.commom.PROFILE_DISPLAY_NAME";
    public static final String PROFILE_GIGYA_OBJECT_JSON = "com.torsavex.android.commom.PROFILE_GIGYA_OBJECT";
    public static final String PROFILE_TIMESTAMP_KEY = "com.torsavex.android.commom.PROFILE.TIMESTAMP";
    public static final String PROFILE_MANAGER_TAG = "ProfileManager";
    /**
     * Extra name under which broadcastFBCPSConnectionError puts the Gson-serialized Status.
     */
    public static final String PROFILE_STATUS_INTENT_KEY = "status";

    /**
     * Cached lead form values; eraseCachedLeadFormData removes all four when the profile is
     * cleared.
     */
    public static final String FIRST_NAME_KEY = "email.form.firstName";
    public static final String LAST_NAME_KEY = "email.form.lastName";
    public static final String EMAIL_ADDR_KEY = "email.form.email";
    public static final String PHONE_KEY = "email.form.phone";

    /**
     * While mockProfile is non-null, isMocked is true and the getters read mockProfile and, if
     * set, mockFBUser instead of the live profile; logOut clears both.
     */
    public static MockFBUser mockFBUser;
    /**
     * The live CPS profile, replaced only by setConsumerProfile when isProfileLoadedFromServer is
     * true. A positive consumer id on it is what isLoggedInWithCPS treats as logged in.
     */
    public static ConsumerProfile profile;
    public static ConsumerProfile mockProfile;

    /**
     * gigyaInitialized records whether initGigya finished without throwing. isProcessing marks a
     * login, refresh or logout in flight, and loginWithFB, loginWithCarsAccount and logOut refuse
     * to start while it is set.
     */
    public static boolean gigyaInitialized = false, isProcessing = false;

    // General Profile methods

    public static void setMockProfile(ConsumerProfile consumerProfile, MockFBUser facebookUser) {
        // A non-null consumerProfile switches the manager into mock mode; facebookUser may be
        // null, and then names and email come from the mock profile.
        mockProfile = consumerProfile;
        mockFBUser = facebookUser;
    }

    public static void initialize() {
        // Does nothing offline. Online, it makes sure a device exists, refreshes the stored
        // profile when a positive id is known (broadcasting login status when it arrives), then
        // sets up Gigya.
        if (KoinJavaComponent.<NetworkMonitor>get(NetworkMonitor.class).isConnected()) {
            DeviceManager.ensureDevice();

            // The flag is raised before the id is read, so logins are refused during the refresh;
            // with no stored id (-1) no request is sent and the flag is lowered at once.
            isProcessing = true;
            long consumerId = getConsumerId();
            if (consumerId > 0) {
                refreshProfile(Long.toString(consumerId), true, false);
            } else {
                isProcessing = false;
            }

            initGigya();
        }
    }

    public static String getUserDisplayName() {
        // In mock mode the name is computed from mock data; otherwise the name cached by
        // saveConsumerIdAndName is returned, or an empty string if none was saved.
        if (isMocked()) {
            return getUserDisplayNameFromProfile();
        } else {
            return KoinJavaComponent.<SharedPreferences>get(SharedPreferences.class).getString(PROFILE_DISPLAY_NAME_KEY, "");
        }
    }

    public static String getUserDisplayNameFromProfile() {
        // For a live login the Gigya first name or email is tried first; when that is blank or the
        // login is not Gigya-linked, the CPS first name or email is used. Not logged in gives an
        // empty string.
        String retval = "";
        if (isMocked()) {
            if (mockFBUser == null) {
                retval = getCPSFirstNameOrEmail(mockProfile);
            } else {
                retval = mockFBUser.getFirstNameOrEmail();
            }
        } else if (isLoggedInWithCPS()) {
            if (isLoggedInWithGigya()) {
                retval = getGigyaFirstNameOrEmail(getGigyaUser());
            }
            if (TextCarsUtils.isNullOrBlank(retval)) {
                retval = getCPSFirstNameOrEmail(profile);
            }
        }
        return retval;
    }

    public static String getUserFirstName() {
        // Returns null when nobody is logged in. For a Gigya-linked login the stored Gigya user is
        // read, and if none is stored getGigyaKey gets a null object and returns null.
        if (isMocked()) {
            if (mockFBUser == null) {
                return getCPSFirstName(mockProfile);
            } else {
                return mockFBUser.getFirstName();
            }
        } else if (isLoggedInWithCPS()) {
            if (isLoggedInWithGigya())
                return getGigyaFirstName(getGigyaUser());
            else
                return getCPSFirstName(profile);
        } else
            return null;
    }

    public static String getUserLastName() {
        // Picks its source the same way as getUserFirstName, reading the last name.
        if (isMocked()) {
            if (mockFBUser == null) {
                return getCPSLastName(mockProfile);
            } else {
                return mockFBUser.getLastName();
            }
        } else if (isLoggedInWithCPS()) {
            if (isLoggedInWithGigya())
                return getGigyaLastName(getGigyaUser());
            else
                return getCPSLastName(profile);
        } else
            return null;
    }

    public static String getUserEmailAddress() {
        // Unlike the name getters, a live login's email comes only from the CPS profile, not from
        // Gigya.
        if (isMocked()) {
            if (mockFBUser == null) {
                return getCPSEmail(mockProfile);
            } else {
                return mockFBUser.getEmail();
            }
        } else if (isLoggedInWithCPS())
            return getCPSEmail(profile);
        else
            return null;
    }

    public static long getConsumerId() {
        long id;
        // Mock mode reads the mock profile's id; otherwise the stored id, or -1 when none was
        // saved. Callers only treat values above zero as a real id.
        if (isMocked()) {
            id = mockProfile.getConsumerId();
        } else {
            id = KoinJavaComponent.<SharedPreferences>get(SharedPreferences.class).getLong(PROFILE_KEY, -1);
        }

        return id;
    }

    public static boolean hasStoredId() {
        // Reads preferences directly, so unlike getConsumerId it ignores mock mode.
        return KoinJavaComponent.<SharedPreferences>get(SharedPreferences.class).getLong(PROFILE_KEY, -1) > 0;
    }

    public static void saveConsumerIdAndName() {
        // Mirrors the in-memory profile into preferences. A profile writes its id, display name
        // and a timestamp, while null removes those keys and the cached lead form data. The
        // display name is computed from the static profile, so setConsumerProfile assigns the
        // field before calling this.
        SharedPreferences.Editor edit = KoinJavaComponent.<SharedPreferences>get(SharedPreferences.class).edit();
        if (profile != null) {
            edit.putLong(PROFILE_KEY, profile.getConsumerId());
            edit.putString(PROFILE_DISPLAY_NAME_KEY, getUserDisplayNameFromProfile());
            edit.putString(PROFILE_TIMESTAMP_KEY, DateExtensionsKt.getCommonsLangStyleDateString(new Date()));
        } else {
            edit.remove(PROFILE_KEY);
            edit.remove(PROFILE_DISPLAY_NAME_KEY);
            edit.remove(PROFILE_TIMESTAMP_KEY);
            eraseCachedLeadFormData();
        }

        // apply writes to disk asynchronously, but later reads through the same SharedPreferences
        // instance see the new values at once.
        edit.apply();
    }

    /**
     * Stores the Gigya user as JSON, or clears it when null.
     */
    public static void setUser(GSObject gsObject) {

        if (gsObject == null) {
            KoinJavaComponent.<SharedPreferences>get(SharedPreferences.class).edit().remove(PROFILE_GIGYA_OBJECT_JSON).apply();
        } else {
            // Saved as JSON text so getGigyaUser can rebuild the GSObject later, even after a
            // restart.
            KoinJavaComponent.<SharedPreferences>get(SharedPreferences.class).edit().putString(PROFILE_GIGYA_OBJECT_JSON, gsObject.toJsonString()).apply();
        }
    }

    public static void quietResetAfterMigration() {
        if (isLoggedIn()) {
            // Re-reads the current live profile from CPS quietly: no login broadcast and no device
            // update, and the response handler clears isProcessing itself.
            refreshProfile(Long.toString(profile.getConsumerId()), false, false);
        }
    }

    /**
     * If the mockProfile is there, returns that, otherwise, returns the cps profile
     */
    public static ConsumerProfile getProfile() {
        return isMocked() ? mockProfile : profile;
    }

    public static String getAccountEmail() {
        // A null anywhere along the profile-to-account chain is caught, so a missing profile or
        // account yields an empty string.
        try {
            if (isMocked()) {
                return mockProfile.getConsumerAccount().getEmail();
            } else {
                return profile.getConsumerAccount().getEmail();
            }
        } catch (NullPointerException ignored) {

        }

        return "";
    }

    // Gigya

    public static void initGigya() {
        // Initializes the Gigya SDK with the application Context from Koin and registers a session
        // listener. Any exception leaves gigyaInitialized false, and loginWithFB then tries this
        // again before giving up.
        try {
            GSAPI.getInstance()
                    .initialize(KoinJavaComponent.get(Context.class), GIGYA_API_KEY);

            // Only onLogin and onLogout change state; connection events are just logged.
            GSAPI.getInstance().setSocializeEventListener(new GSSocializeEventListener() {
                @Override
                public void onConnectionAdded(String provider,
                                              GSObject socialNetwork,
                                              Object context) {
                    SimpleLogger.INSTANCE.log(PROFILE_MANAGER_TAG, provider + " connection was added");
                }

                @Override
                public void onConnectionRemoved(String provider, Object context) {
                    SimpleLogger.INSTANCE.log(PROFILE_MANAGER_TAG, provider + " connection was removed");
                }

                @Override
                public void onLogin(String
                                            provider,
                                    GSObject
                                            user,
                                    Object
                                            context) {
                    // store the Gigya user and log in to CPS with its email
                    isProcessing = true;
                    SimpleLogger.INSTANCE.log(PROFILE_MANAGER_TAG, "Gigya logged in with " + provider);
                    // The user is stored before the CPS login so that createFBProfileErrorListener
                    // can read its email through getGigyaUser if CPS answers that an account must
                    // be created.
                    setUser(user);
                    validateCPSStateForFBUser(user);
                }

                @Override
                public void onLogout(Object context) {
                    SimpleLogger.INSTANCE.log(PROFILE_MANAGER_TAG, "Gigya logged out");
                    // Clears only the stored Gigya user; the CPS profile is left as it is.
                    setUser(null);
                }
            });

            // A static SDK option that applies to Gigya requests made after this point.
            GSAPI.OPTION_SHOW_PROGRESS_ON_REQUEST = true;

            gigyaInitialized = true;
        } catch (Exception e) {
            gigyaInitialized = false;
            e.printStackTrace();
        }
    }

    public static GSObject getGigyaUser() {
        // Rebuilds the Gigya user from its stored JSON; returns null when nothing is stored or the
        // JSON cannot be parsed.
        String json = KoinJavaComponent.<SharedPreferences>get(SharedPreferences.class).getString(PROFILE_GIGYA_OBJECT_JSON, null);
        if (json != null) {
            try {
                return new GSObject(json);
            } catch (Exception ignored) {

            }
        }

        return null;
    }

    public static void validateCPSStateForFBUser(GSObject gsUser) {
        // log in to CPS with the Gigya user's email; without an email, stop processing

        String email = null;
        // A user without an email key throws GSKeyNotFoundException, which leaves email null.
        try {
            email = gsUser.getString("email");
            SimpleLogger.INSTANCE.log(PROFILE_MANAGER_TAG, email);
        } catch (GSKeyNotFoundException ignored) {

        }

        // Without an email no CPS request is sent, so the isProcessing raised in onLogin is
        // lowered here.
        if (email == null) {
            isProcessing = false;
            return;
        }

        // A null password makes callCPSLogin send the email-only LoginFBRequest; failures go to
        // createFBProfileErrorListener, which can create the account.
        callCPSLogin(email, null, null, createFBProfileErrorListener);
    }

    public static boolean isLoggedIn() {
        return isMocked() || isLoggedInWithCPS();
    }

    public static boolean isLoggedInWithGigya() {
        // In mock mode, having a mock Facebook user counts as Gigya. Live, it needs a CPS login
        // plus either a valid Gigya session with a stored Gigya user, or a CPS account whose
        // access type is FB.
        if (isMocked()) {
            return mockFBUser != null;
        } else {
            return (GSAPI.getInstance().getSession() != null && GSAPI.getInstance().getSession().isValid() && getGigyaUser() != null && isLoggedInWithCPS()) || (isLoggedInWithCPS() && profile.getConsumerAccount().getAccessType().equals("FB"));
        }
    }

    public static boolean isLoggedInWithCPS() {
        // Only a loaded profile with a positive consumer id counts; mock mode is not considered
        // here.
        return profile != null && profile.getConsumerId() > 0;
    }

    // Facebook

    public static void loginWithFB(Activity callingActivity) {
        // Skipped in mock mode, refused with a toast while isProcessing is set, and if Gigya setup
        // failed earlier it is tried once more before giving up with a toast.
        if (isMocked()) {
            return;
        }

        if (isProcessing) {
            ToastCompat.makeText(KoinJavaComponent.get(Context.class), "Working on a few things...", Toast.LENGTH_LONG).show();
            return;
        }

        if (!gigyaInitialized) {
            initGigya();
            if (!gigyaInitialized) {
                ToastCompat.makeText(KoinJavaComponent.get(Context.class), "Sorry, can't connect to facebook at this time", Toast.LENGTH_LONG).show();
                return;
            }
        }

        // Requests the facebook provider. A successful login reaches the onLogin listener
        // registered in initGigya, which runs the CPS login.
        GSObject parms = new GSObject();
        parms.put("provider", "facebook");
        try {
            GSAPI.getInstance().login(callingActivity, parms, new GSResponseListener() {
                @Override
                public void onGSResponse(String s, GSResponse response, Object Response) {
                    // relay a Gigya login error as a connection error
                    if (response != null) {
                        // A nonzero error code becomes a Status and is broadcast. Code 500026 with
                        // a message containing No Internet has its message replaced by the Volley
                        // NoConnectionError class name, so it reads the same as a Volley
                        // connection failure.
                        if (response.getErrorCode() != 0) {
                            Status status = new Status();
                            status.setCode(response.getErrorCode());
                            status.setMessage(response.getErrorMessage());
                            if ((status.getCode() == 500026) && (status.getMessage() != null) && status.getMessage().contains("No Internet")) {
                                status.setMessage("com.android.volley.NoConnectionError");
                            }
                            broadcastFBCPSConnectionError(status);
                        } else {
                            // On success the flag is raised so other logins wait until the CPS
                            // response is handled.
                            isProcessing = true;
                        }
                    }
                }
            }, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void broadcastFBCPSConnectionError(Status status) {
        // The Status travels as Gson JSON under the status extra; sendLocalBroadcast delays
        // delivery and clears isProcessing.
        Intent message = new Intent();
        message.putExtra(PROFILE_STATUS_INTENT_KEY, new Gson().toJson(status));
        message.setAction("com.torsavex.ACTION.PROFILE.CPS.CONN.ERROR");
        sendLocalBroadcast(message);
    }

    /**
     * Handles CPS failures of the email-only login. The Gigya session is logged out first in every
     * case. Code 801 creates a CPS profile from the stored Gigya email and reuses this same
     * listener for its errors; 808 asks for a login with the existing account, using the email
     * found in the error message; any other code is broadcast as a connection error.
     */
    public static Response.ErrorListener createFBProfileErrorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            Status status = StatusConverter.newStatusFromError(error);

            GSAPI.getInstance().logout();

            switch (status.getCode()) {
                case 801:
                    //need to create an account
                    ProfileCreator.createProfile(getGigyaEmail(getGigyaUser()), null, null, createFBProfileErrorListener);
                    break;
                case 808:
                    //need to login with account
                    broadcastNeedsCarsLoginError(findEmailInMessage(status.getMessage()));
                    break;
                default:
                    broadcastFBCPSConnectionError(status);
            }

            logVolleyError(error);
        }
    };

    /**
     * The email extra is null when findEmailInMessage finds no address.
     */
    public static void broadcastNeedsCarsLoginError(String email) {
        Intent message = new Intent();
        message.setAction("com.torsavex.ACTION.PROFILE.NEED.CARS.LOGIN");
        message.putExtra("email", email);

        sendLocalBroadcast(message);
    }

    public static String findEmailInMessage(String sourceString) {

        Pattern emailExtractor =
                Pattern.compile("\\b[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,4}\\b", Pattern.CASE_INSENSITIVE);
        Matcher emailExtractorMatcher = emailExtractor.matcher(sourceString);
        Set<String> uniqueEmailAddresses = new HashSet<>();
        while (emailExtractorMatcher.find()) {
            uniqueEmailAddresses.add(emailExtractorMatcher.group());
        }
        if (!uniqueEmailAddresses.isEmpty()) {
            return uniqueEmailAddresses.iterator().next();
        }
        return null;

    }

    // CPS

    public static void loginWithCarsAccount(String email, char[] password,
                                            Response.Listener<JSONObject> listener,
                                            Response.ErrorListener errorListener) {
        // Password login entry point. In mock mode, or while another profile operation is running,
        // it returns without sending anything, so neither listener is called.
        if (isMocked()) {
            return;
        }

        if (isProcessing) {
            return;
        }

        callCPSLogin(email, password, listener, errorListener);
    }

    public static void callCPSLogin(String email, char[] password, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Raises isProcessing and queues a CPS login on the Koin RequestQueue. A null password
        // selects the email-only LoginFBRequest, otherwise LoginSIYRequest is used. Both wrap the
        // caller's listeners, so the profile is stored and the device update or broadcast is
        // started before the caller's listener runs.
        isProcessing = true;

        LoginSIYRequest loginSIYRequest;
        LoginFBRequest loginFBRequest;
        Request<JSONObject> request;
        if (password == null) {
            loginFBRequest = new LoginFBRequest(email);
            request = loginFBRequest.getRequestBuilder()
                    .listener(new SetAndRelayProfileListener(listener, true, true))
                    .errorListener(new SetAndRelayProfileErrorListener(true, errorListener)).build();
        } else {
            loginSIYRequest = new LoginSIYRequest(email, password);
            request = loginSIYRequest.getRequestBuilder()
                    .listener(new SetAndRelayProfileListener(listener, true, true))
                    .errorListener(new SetAndRelayProfileErrorListener(true, errorListener)).build();
        }

        KoinJavaComponent.<RequestQueue>get(RequestQueue.class).add(request);

    }

    // CPS Account Models
    public static String getCPSFirstNameOrEmail(ConsumerProfile profile) {
        // Expects a non-null profile with an account. Returns the first name when it has text,
        // else the email, which may itself be null.
        ConsumerAccount consumerAccount = profile.getConsumerAccount();
        if (StringExtensionsKt.hasText(consumerAccount.getFirstName())) {
            return consumerAccount.getFirstName();
        } else {
            return consumerAccount.getEmail();
        }
    }

    public static String getCPSFirstName(ConsumerProfile profile) {
        // These CPS readers return null instead of a blank string and expect a non-null profile
        // and account.
        ConsumerAccount consumerAccount = profile.getConsumerAccount();
        if (StringExtensionsKt.hasText(consumerAccount.getFirstName())) {
            return consumerAccount.getFirstName();
        } else {
            return null;
        }
    }

    public static String getCPSLastName(ConsumerProfile profile) {
        ConsumerAccount consumerAccount = profile.getConsumerAccount();
        if (StringExtensionsKt.hasText(consumerAccount.getLastName())) {
            return consumerAccount.getLastName();
        } else {
            return null;
        }
    }

    public static String getCPSEmail(ConsumerProfile profile) {
        ConsumerAccount consumerAccount = profile.getConsumerAccount();
        if (StringExtensionsKt.hasText(consumerAccount.getEmail())) {
            return consumerAccount.getEmail();
        } else {
            return null;
        }
    }

    // Gigya Models
    public static String getGigyaFirstNameOrEmail(GSObject profile) {
        // Falls back to the Gigya email when the first name is blank; a null object gives null.
        if (profile != null) {
            String firstName = getGigyaFirstName(profile);
            if (StringExtensionsKt.hasText(firstName)) {
                return firstName;
            } else {
                firstName = getGigyaEmail(profile);

                return firstName;
            }
        } else {
            return null;
        }
    }

    public static String getGigyaFirstName(GSObject profile) {
        return getGigyaKey("firstName", profile);
    }

    public static String getGigyaLastName(GSObject profile) {
        return getGigyaKey("lastName", profile);
    }

    public static String getGigyaEmail(GSObject profile) {
        return getGigyaKey("email", profile);
    }

    public static String getGigyaKey(String key, GSObject profile) {
        try {
            // Reads through the object's JSON text. A missing key raises JSONException and a null
            // object a NullPointerException; both end in null, as does a blank value.
            JSONObject jsonobj = new JSONObject(profile.toJsonString());
            String value = jsonobj.getString(key);
            if (StringExtensionsKt.hasText(value)) {
                return value;
            } else {
                return null;
            }
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
            return null;
        }
    }

    // MISC Helper methods

    public static void broadcastProfileLoginStatusChange() {
        Intent message = new Intent();
        // The action is chosen from isLoggedIn at call time, so mock mode counts as logged in.
        if (isLoggedIn()) {
            message.setAction("com.torsavex.ACTION.PROFILE.LOGIN");
        } else {
            message.setAction("com.torsavex.ACTION.PROFILE.LOGOUT");
        }

        sendLocalBroadcast(message);
    }

    public static void sendLocalBroadcast(final Intent message) {
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one; the broadcast is delivered one second later. isProcessing is
        // cleared at once, before delivery.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LocalBroadcastManager.getInstance(KoinJavaComponent.get(Context.class)).sendBroadcast(message);
            }
        }, 1000);
        isProcessing = false;
    }

    public static void eraseCachedLeadFormData() {
        // Removes the four lead form keys in a single edit.
        KoinJavaComponent.<SharedPreferences>get(SharedPreferences.class).edit()
                .remove(FIRST_NAME_KEY)
                .remove(LAST_NAME_KEY)
                .remove(EMAIL_ADDR_KEY)
                .remove(PHONE_KEY)
                .apply();
    }

    public static void logVolleyError(VolleyError error) {
        // Logs the message when present, otherwise the error's toString.
        if (error.getMessage() != null) {
            SimpleLogger.INSTANCE.log(PROFILE_MANAGER_TAG, error.getMessage());
        } else {
            SimpleLogger.INSTANCE.log(PROFILE_MANAGER_TAG, error.toString());
        }
    }

    public static boolean isProcessing() {
        return isProcessing;
    }

    public static boolean isMocked() {
        // Mock mode depends only on mockProfile; setting mockFBUser alone does not turn it on.
        return mockProfile != null;
    }

    /**
     * @param profile
     * @param isProfileLoadedFromServer whether the profile is set and saved locally;
     *                                  when false, nothing changes.
     */
    public static void setConsumerProfile(ConsumerProfile profile, boolean isProfileLoadedFromServer) {
        if (isProfileLoadedFromServer) {
            // Assigning null here is how resetProfile clears the login; saveConsumerIdAndName then
            // removes the stored keys.
            ProfileManager.profile = profile;
            saveConsumerIdAndName();
            if (ProfileManager.profile != null) {
                // With a profile, the MParticleInterface and ApptentiveInterface services get the
                // pcid, a PCID broadcast is sent right away rather than delayed, and favorites are
                // seeded from the profile features when present.
                KoinJavaComponent.<MParticleInterface>get(MParticleInterface.class).login(getAccountEmail(), ProfileManager.profile.getPcid());
                KoinJavaComponent.<ApptentiveInterface>get(ApptentiveInterface.class).addCustomPersonData("pcid", ProfileManager.profile.getPcid());
                LocalBroadcastManager.getInstance(KoinJavaComponent.get(Context.class)).sendBroadcast(ProfileIdDataBroadcastReceiver.getPCIDBroadcastIntent(ProfileManager.profile.getPcid()));
                if (ProfileManager.profile.getSummaryProfileFeatures() != null && ProfileManager.profile.getSummaryProfileFeatures().getProfileFeature() != null) {

                    FavoriteManager.initWithIdAndData(Long.toString(ProfileManager.profile.getConsumerId()), ProfileManager.profile.getSummaryProfileFeatures().getProfileFeature());
                    // The refresh results are ignored; both callbacks are empty.
                    FavoriteManager.refreshApigeeVehicles(new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {

                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                        }
                    });
                }
            }
        }
    }

    public static void setConsumerProfile(ConsumerProfile profile, boolean shouldUpdateProfileWithDevice, boolean isProfileLoadedFromServer) {
        // After storing, a server-loaded profile either goes on to updateProfileWithDevice or
        // broadcasts login status directly. A profile not loaded from the server triggers neither
        // step.
        setConsumerProfile(profile, isProfileLoadedFromServer);
        if (isProfileLoadedFromServer) {
            if (shouldUpdateProfileWithDevice) {
                updateProfileWithDevice();
            } else {
                broadcastProfileLoginStatusChange();
            }
        }
    }

    /**
     * Adds this device to a valid profile, otherwise broadcasts the login status.
     */
    public static void updateProfileWithDevice() {
        // A device is added only to a profile with an account and a positive id; otherwise the
        // current login state is broadcast, which also clears isProcessing.
        if (profile != null && profile.getConsumerAccount() != null &&
                profile.getConsumerId() > 0) {
            SimpleLogger.INSTANCE.log(PROFILE_MANAGER_TAG, "received CPS profile : " + profile.toString());
            ProfileUpdater.addDeviceToProfile();
        } else {
            broadcastProfileLoginStatusChange();
        }
    }

    public static void refreshProfile(String id, boolean shouldBroadcastLogin, boolean shouldUpdateProfileWithDevice) {
        // Queues a read of the profile by id. The two flags are passed to
        // SetAndRelayProfileListener and decide whether a successful result is broadcast or
        // followed by a device update. On failure the current profile stays and isProcessing is
        // cleared.
        Request<JSONObject> refreshProfileRequest = new ReadProfileRequest(id).getRequestBuilder()
                .listener(new SetAndRelayProfileListener(null, shouldBroadcastLogin, shouldUpdateProfileWithDevice))
                .errorListener(new SetAndRelayProfileErrorListener(shouldBroadcastLogin)).build();
        KoinJavaComponent.<RequestQueue>get(RequestQueue.class).add(refreshProfileRequest);
    }

    public static void afterProfileUpdatedWithDevice() {
        // Re-reads the profile with a login broadcast but no device update, so this path does not
        // lead back into updateProfileWithDevice; without a valid profile it broadcasts the
        // current state.
        if (profile != null && profile.getConsumerId() > 0) {
            refreshProfile(Long.toString(profile.getConsumerId()), true, false);
        } else {
            broadcastProfileLoginStatusChange();
        }
    }

    public static void resetProfile() {
        // Passing true makes setConsumerProfile really clear the profile and its stored keys; the
        // pcid person data is removed afterwards.
        setConsumerProfile(null, true);
        KoinJavaComponent.<ApptentiveInterface>get(ApptentiveInterface.class).removeCustomPersonData("pcid");
    }

    // parses and stores the received profile, then relays the response
    static class SetAndRelayProfileListener implements Response.Listener<JSONObject> {
        /**
         * Login requests pass true for both flags; refreshProfile passes its caller's values.
         */
        public boolean shouldBroadcastLogin;
        public boolean shouldUpdateProfileWithDevice;
        /**
         * Optional caller listener, called after the profile is handled; null for refreshes.
         */
        public Response.Listener<JSONObject> outsideObjectListener;

        public SetAndRelayProfileListener(boolean shouldBroadcastLogin, boolean shouldUpdateProfileWithDevice) {
            this.shouldBroadcastLogin = shouldBroadcastLogin;
            this.shouldUpdateProfileWithDevice = shouldUpdateProfileWithDevice;
        }

        public SetAndRelayProfileListener(Response.Listener<JSONObject> outsideListener, boolean shouldBroadcastLogin, boolean shouldUpdateProfileWithDevice) {
            this(shouldBroadcastLogin, shouldUpdateProfileWithDevice);
            this.outsideObjectListener = outsideListener;
        }


        /**
         * With shouldBroadcastLogin, the three-argument setConsumerProfile is used and its
         * follow-up broadcast or device update handles isProcessing; without it, the flag is
         * cleared here directly.
         */
        private void setProfile(ConsumerProfile profile, boolean isProfileLoadedFromServer) {
            if (shouldBroadcastLogin) {
                ProfileManager.setConsumerProfile(profile, shouldUpdateProfileWithDevice, isProfileLoadedFromServer);
            } else {
                ProfileManager.setConsumerProfile(profile, isProfileLoadedFromServer);
                ProfileManager.isProcessing = false;
            }
        }

        @Override
        public void onResponse(JSONObject response) {
            try {

                GsonBuilder gson = new GsonBuilder();
                gson.registerTypeAdapter(ConsumerDevices.class, new NullDeserializer());
                ConsumerProfileJSONPayload responseJSONPayload = gson.create().fromJson(response.toString(), ConsumerProfileJSONPayload.class);
                
                // The parsed profile is stored as loaded from the server; if the payload holds no
                // profile, setConsumerProfile clears the current one.
                setProfile(responseJSONPayload.consumerProfile, true);

            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                // On malformed JSON the current profile is kept, because false makes
                // setConsumerProfile a no-op. With shouldBroadcastLogin the login state is then
                // broadcast, which releases isProcessing.
                setProfile(profile, false);
                if (shouldBroadcastLogin) {
                    broadcastProfileLoginStatusChange();
                }
            }

            // The caller's listener gets the raw JSON whether or not parsing succeeded.
            if (this.outsideObjectListener != null) {
                this.outsideObjectListener.onResponse(response);
            }
        }
    }

    /**
     * Error counterpart: keeps the current profile unchanged, clears isProcessing, then passes the
     * error to the caller's listener if one was given.
     */
    static class SetAndRelayProfileErrorListener implements Response.ErrorListener {
        public boolean shouldBroadcastLogin;
        /**
         * This flag stays false, and onErrorResponse forces shouldBroadcastLogin to false, so
         * setProfile here only reaches the branch that clears isProcessing.
         */
        public boolean shouldUpdateProfileWithDevice = false;
        public Response.ErrorListener outsideErrorListener;

        public SetAndRelayProfileErrorListener(boolean shouldBroadcastLogin) {
            this.shouldBroadcastLogin = shouldBroadcastLogin;
        }

        public SetAndRelayProfileErrorListener(boolean shouldBroadcastLogin, Response.ErrorListener outsideErrorListener) {
            this(shouldBroadcastLogin);
            this.outsideErrorListener = outsideErrorListener;
        }

        private void setProfile(ConsumerProfile profile) {
            if (shouldBroadcastLogin) {
                ProfileManager.setConsumerProfile(profile, shouldUpdateProfileWithDevice, false);
            } else {
                ProfileManager.setConsumerProfile(profile, false);
                ProfileManager.isProcessing = false;
            }
        }

        @Override
        public void onErrorResponse(VolleyError volleyError) {
            shouldBroadcastLogin = false;
            setProfile(profile);
            if (this.outsideErrorListener != null) {
                this.outsideErrorListener.onErrorResponse(volleyError);
            }
        }
    }

    public static void logOut() {
        // Mock mode is left by clearing both mock fields, with no broadcast or service calls. A
        // live logout is refused while isProcessing is set.
        if (isMocked()) {
            mockProfile = null;
            mockFBUser = null;

            return;
        }

        if (isProcessing) {
            ToastCompat.makeText(KoinJavaComponent.get(Context.class),
                    "Still working on some things, try logging out again in a second or two...", Toast.LENGTH_LONG).show();
            return;
        }

        isProcessing = true;

        // Online the Gigya session is ended through the SDK; offline only the stored Gigya user is
        // removed, and only when the login counts as Gigya.
        if (KoinJavaComponent.<NetworkMonitor>get(NetworkMonitor.class).isConnected()) {
            try {
                GSAPI.getInstance().logout();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            if (isLoggedInWithGigya()) {
                setUser(null);
            }
        }

        // The consumer id is read here, before resetAnonymousState clears it, so notifications are
        // unregistered for the account being left.
        FCMRegistrationIntentService.startUnregisterPriceDropNotifications(KoinJavaComponent.get(Context.class), getConsumerId());

        // Local favorites and compare lists are emptied.
        FavoriteManager.purgeData();
        CompareManager.removeAll();

        resetAnonymousState();

        KoinJavaComponent.<MParticleInterface>get(MParticleInterface.class).logout();
        // sendLocalBroadcast clears isProcessing, and the next line clears it again after the
        // broadcast is scheduled.
        broadcastProfileLoginStatusChange();
        isProcessing = false;
    }

    public static void resetAnonymousState() {
        // Clears the profile and device, then runs initialize again; outside mock mode no id is
        // stored by then, so when online it only ensures a device and sets up Gigya.
        resetProfile();
        DeviceManager.resetDevice();
        initialize();
    }


}
