/*
 * Background job that fetches the Firebase instance-ID token and uses it to register, unregister
 * or refresh price-drop push notifications. The static starters build an Intent with an action and
 * extras and enqueue it under one job id. onHandleWork blocks for the token and hands it to
 * handleRegistration, which dispatches on the action and runs a blocking Volley request. The last
 * token sent to the server is kept in SharedPreferences under TOKEN_PREF_KEY. Results go out as
 * local broadcasts, and the six result actions are gathered in
 * NOTIFICATION_REGISTRATION_INTENT_FILTER for receivers.
 */
package com.torsavex.android.fcm;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import androidx.core.app.JobIntentService;

import com.android.volley.RequestQueue;
import com.google.android.gms.tasks.Tasks;

import com.android.volley.VolleyError;
import com.torsavex.android.fragment.notifications.NotificationsRegistrationFragment;
import com.torsavex.android.profiles.ProfileManager;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.utils.StringExtensionsKt;
import com.torsavex.android.volley.requestbuilder.consumermessages.ConsumerMessagesDeleteTokenRequest;
import com.torsavex.android.volley.requestbuilder.consumermessages.ConsumerMessagesRegistrationRequest;
import com.torsavex.android.volley.requestbuilder.consumermessages.ConsumerMessagesUpdateTokenRequest;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import org.koin.java.KoinJavaComponent;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;

public class FCMRegistrationIntentService extends JobIntentService {
    public static final String TAG = "FCMRegistrationIntentService";
    public static final String ACTION_FCM_ID = "com.torsavex.android.fcm.action.FCM_ID";
    public static final String EXTRA_NOTIFICATION_TYPE = "notificationType";
    /**
     * Holds the price drop setting as a string, and handleRegistration rejects it unless
     * StringExtensionsKt.isNumeric accepts it.
     */
    public static final String EXTRA_PRIVE_DROP_AMOUNT = "priveDropAmount";
    public static final String EXTRA_CONSUMER_ID = "consumerId";
    public static final String ACTION_REGISTER = "com.torsavex.android.intant.action.REGISTER";
    public static final String ACTION_UNREGISTER = "com.torsavex.android.intant.action.UNREGISTER";
    public static final String ACTION_TOKEN_REFRESH = "com.torsavex.android.intant.action.TOKEN_REFRESH";
    /**
     * Result actions are sent through LocalBroadcastManager, and the failure ones carry the caught
     * exception under EXTRA_EXCEPTION.
     */
    public static final String ACTION_REGISTER_SUCCESS = "com.torsavex.android.pref.ACTION_REGISTER_SUCCESS";
    public static final String ACTION_REGISTER_FAILURE = "com.torsavex.android.pref.ACTION_REGISTER_FAILURE";
    public static final String ACTION_UNREGISTER_SUCCESS = "com.torsavex.android.pref.ACTION_UNREGISTER_SUCCESS";
    public static final String ACTION_UNREGISTER_FAILURE = "com.torsavex.android.pref.ACTION_UNREGISTER_FAILURE";
    public static final String ACTION_TOKEN_REFRESH_SUCCESS = "com.torsavex.android.pref.ACTION_TOKEN_REFRESH_SUCCESS";
    public static final String ACTION_TOKEN_REFRESH_FAILURE = "com.torsavex.android.pref.ACTION_TOKEN_REFRESH_FAILURE";
    public static final String EXTRA_EXCEPTION = "exception";
    /**
     * Filled by the static block below with all six result actions, so one receiver registration
     * hears every outcome.
     */
    public static final IntentFilter NOTIFICATION_REGISTRATION_INTENT_FILTER = new IntentFilter();
    /**
     * Every start method enqueues under this same id through JobIntentService.
     */
    public static final int JOB_ID_FCM = 11;
    /**
     * Remembers the token last sent to the server, and token refresh compares against it to decide
     * whether a server-side swap is needed.
     */
    public static String TOKEN_PREF_KEY = "token";
    /**
     * Resolved from Koin when the service instance is created, before any work is handled.
     */
    public SharedPreferences sharedPreferences = KoinJavaComponent.get(SharedPreferences.class);

    static {
        NOTIFICATION_REGISTRATION_INTENT_FILTER.addAction(ACTION_REGISTER_SUCCESS);
        NOTIFICATION_REGISTRATION_INTENT_FILTER.addAction(ACTION_REGISTER_FAILURE);
        NOTIFICATION_REGISTRATION_INTENT_FILTER.addAction(ACTION_TOKEN_REFRESH_SUCCESS);
        NOTIFICATION_REGISTRATION_INTENT_FILTER.addAction(ACTION_TOKEN_REFRESH_FAILURE);
        NOTIFICATION_REGISTRATION_INTENT_FILTER.addAction(ACTION_UNREGISTER_SUCCESS);
        NOTIFICATION_REGISTRATION_INTENT_FILTER.addAction(ACTION_UNREGISTER_FAILURE);
    }

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, FCMRegistrationIntentService.class, JOB_ID_FCM, work);
    }



    public static void startUnregisterPriceDropNotifications(Context context, long consumerId) {
        // Saves the preference as off before the job runs, so it stays off even if the unregister
        // request later fails.
        NotificationsRegistrationFragment.savePushPreference(false);
        Intent intent = new Intent(context.getApplicationContext(), FCMRegistrationIntentService.class);
        intent.setAction(ACTION_UNREGISTER);
        intent.putExtra(EXTRA_NOTIFICATION_TYPE, "PRICEDROP");
        // Sent as text, e.g. consumer id 42 becomes "42".
        intent.putExtra(EXTRA_CONSUMER_ID, String.valueOf(consumerId));
        enqueueWork(context, intent);
    }

    public static void startPriceDropRegistrationOrUpdate(Context context, String priceDropSetting) {
        Intent intent = new Intent(context.getApplicationContext(), FCMRegistrationIntentService.class);
        intent.setAction(ACTION_REGISTER);
        intent.putExtra(EXTRA_NOTIFICATION_TYPE, "PRICEDROP");
        // Not checked here; a non-numeric value fails later in handleRegistration and yields
        // REGISTER_FAILURE.
        intent.putExtra(EXTRA_PRIVE_DROP_AMOUNT, priceDropSetting);
        enqueueWork(context, intent);
    }

    public static void startTokenRefresh(Context context) {
        Intent intent = new Intent(context.getApplicationContext(), FCMRegistrationIntentService.class);
        // Takes no extras, because the refresh path reads the consumer id from the current profile
        // when the job runs.
        intent.setAction(ACTION_TOKEN_REFRESH);
        enqueueWork(context, intent);
    }

    /**
     * Runs on the job's worker thread, where blocking on the Task with Tasks.await is allowed. Any
     * exception or a null result passes a null token, which handleRegistration turns into the
     * failure broadcast for the action.
     */
    @Override
    public void onHandleWork(Intent intent) {
        try {
            // blocks until the instance id task completes
            InstanceIdResult result = Tasks.await(KoinJavaComponent.<FirebaseInstanceId>get(FirebaseInstanceId.class).getInstanceId());
            if (result != null) {
                handleRegistration(intent, result.getToken());
            } else {
                handleRegistration(intent, null);
            }
        } catch (Exception e) {
            handleRegistration(intent, null);
        }
    }

    @SuppressWarnings("ThrowablePrintedToSystemOut")
    private void handleRegistration(Intent intent, String token) {
        try {
            // Checked before dispatch so every action fails the same way when no token is
            // available.
            if (token == null) {
                throw new IOException("Token is null");
            }
            if (ACTION_REGISTER.equals(intent.getAction())) {
                // A REGISTER with any other notification type sends no request and still reaches
                // the success broadcast.
                if ("PRICEDROP".equals(intent.getStringExtra(EXTRA_NOTIFICATION_TYPE))) {
                    String priceDropSettingAmount = intent.getStringExtra(EXTRA_PRIVE_DROP_AMOUNT);

                    // Validated before the login check, so a bad amount reports its own message
                    // even when the user is signed out.
                    if (!StringExtensionsKt.isNumeric(priceDropSettingAmount)) {
                        throw new IOException("Price drop amount not numeric");
                    }

                    // The order of the checks matters: getProfile() is only dereferenced after
                    // isLoggedIn and the null check pass.
                    if ((!ProfileManager.isLoggedIn()) ||
                            (ProfileManager.getProfile() == null) ||
                            (ProfileManager.getProfile().getConsumerId() == null)) {
                        throw new IOException("User not logged in");
                    }

                    registerForPriceDrops(token, priceDropSettingAmount);
                }

            } else if (ACTION_UNREGISTER.equals(intent.getAction())) {
                if ("PRICEDROP".equals(intent.getStringExtra(EXTRA_NOTIFICATION_TYPE))) {
                    unregisterForPriceDrops(token, intent.getStringExtra(EXTRA_CONSUMER_ID));
                } else {
                    // Unlike REGISTER, an unknown notification type here is reported as
                    // UNREGISTER_FAILURE.
                    throw new IOException("Only price drop notifications are available for register/unregister");
                }

            } else if (ACTION_TOKEN_REFRESH.equals(intent.getAction())) {
                // Compares the saved token with the current one; e.g. saved "a" and current "b"
                // swaps them on the server, while a missing or identical saved token reports
                // TOKEN_REFRESH_FAILURE.
                String oldToken = sharedPreferences.getString(TOKEN_PREF_KEY, null);
                if (oldToken != null && !oldToken.equals(token)) {
                    // When signed out, the swap is skipped, the saved token stays as it was, and
                    // the refresh still reports success.
                    if (ProfileManager.isLoggedIn()) {
                        swapTokens(oldToken, token, String.valueOf(ProfileManager.getProfile().getConsumerId()));
                    }
                } else {
                    throw new IOException("No old token or old token is same as new token");
                }
            }
        } catch (JSONException | InterruptedException | ExecutionException | TimeoutException | IOException | NullPointerException e) {
            // Listing NullPointerException here turns a missing profile or null field into a
            // failure broadcast instead of ending the job with an exception.
            e.printStackTrace();

            Intent broadcastIntent = new Intent();
            // Throwable is Serializable, so the exception goes in as a Serializable extra for
            // receivers to read back.
            broadcastIntent.putExtra(EXTRA_EXCEPTION, e);

            // The failure action mirrors the request action, and an unknown action leaves the
            // broadcast with no action.
            if (ACTION_REGISTER.equals(intent.getAction())) {
                broadcastIntent.setAction(ACTION_REGISTER_FAILURE);
            } else if (ACTION_UNREGISTER.equals(intent.getAction())) {
                broadcastIntent.setAction(ACTION_UNREGISTER_FAILURE);
            } else if (ACTION_TOKEN_REFRESH.equals(intent.getAction())) {
                broadcastIntent.setAction(ACTION_TOKEN_REFRESH_FAILURE);
            }

            LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);
            // Returning here keeps the success broadcast below from also being sent.
            return;
        }

        // Reached only when no listed exception was thrown; an action outside the three gives a
        // broadcast with no action set.
        Intent broadcastIntent = new Intent();

        if (ACTION_REGISTER.equals(intent.getAction())) {
            broadcastIntent.setAction(ACTION_REGISTER_SUCCESS);
        } else if (ACTION_UNREGISTER.equals(intent.getAction())) {
            broadcastIntent.setAction(ACTION_UNREGISTER_SUCCESS);
        } else if (ACTION_TOKEN_REFRESH.equals(intent.getAction())) {
            broadcastIntent.setAction(ACTION_TOKEN_REFRESH_SUCCESS);
        }

        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);
    }

    /**
     * Logs and rethrows every exception, so the caller reports REGISTER_FAILURE on error. The
     * saved token is written on success and removed on failure.
     */
    private void registerForPriceDrops(String token, String priceDropSettingAmount) throws JSONException, InterruptedException, ExecutionException, TimeoutException, NullPointerException {
        try {
            // The consumer id, already checked non-null by handleRegistration, is sent as text
            // along with the token and amount.
            ConsumerMessagesRegistrationRequest registrationRequest = new ConsumerMessagesRegistrationRequest(String.valueOf(ProfileManager.getProfile().getConsumerId()), token, priceDropSettingAmount);
            registrationRequest
                    .getRequestBuilder()
                    .performBlockingRequest(KoinJavaComponent.get(RequestQueue.class));
            // Stored only after the blocking request returns, so the saved token always matches
            // one the server accepted.
            sharedPreferences.edit().putString(TOKEN_PREF_KEY, token).apply();
        } catch (Exception e) {
            sharedPreferences.edit().remove(TOKEN_PREF_KEY).apply();

            SimpleLogger.log(TAG, e.getMessage(), e);

            // When the cause is a VolleyError, its HTTP status and body are logged as well, and
            // the body bytes are decoded with the platform default charset.
            if (e.getCause() != null && e.getCause() instanceof VolleyError) {
                VolleyError cause = (VolleyError) e.getCause();
                SimpleLogger.log(TAG, cause.getMessage(), cause);
                if (cause.networkResponse != null) {
                    SimpleLogger.log(TAG, "error response code : " + cause.networkResponse.statusCode);
                    SimpleLogger.log(TAG, "error response : " + new String(cause.networkResponse.data));
                }
            }
            // Rethrowing the caught Exception compiles because Java's precise rethrow limits it to
            // the checked types the try block can throw, which the signature declares.
            throw e;
        }
    }

    /**
     * As in registration, request failures are rethrown and end as UNREGISTER_FAILURE. A missing
     * consumer id extra becomes the text "null".
     */
    private void unregisterForPriceDrops(String token, String consumerId) throws InterruptedException, ExecutionException, TimeoutException, NullPointerException {
        try {
            ConsumerMessagesDeleteTokenRequest deleteTokenRequest = new ConsumerMessagesDeleteTokenRequest(String.valueOf(consumerId), token);
            deleteTokenRequest
                    .getRequestBuilder()
                    .performBlockingRequest(KoinJavaComponent.get(RequestQueue.class));
            // With no token saved after a successful delete, a later token refresh finds no old
            // token and reports failure.
            sharedPreferences.edit().remove(TOKEN_PREF_KEY).apply();
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            // On failure the token is saved again, the opposite of what registration does on its
            // failure path.
            sharedPreferences.edit().putString(TOKEN_PREF_KEY, token).apply();
            SimpleLogger.log(TAG, e.getMessage(), e);
            if (e.getCause() != null && e.getCause() instanceof VolleyError) {
                VolleyError cause = (VolleyError) e.getCause();
                SimpleLogger.log(TAG, cause.getMessage(), cause);
                if (cause.networkResponse != null) {
                    SimpleLogger.log(TAG, "error response code : "+ cause.networkResponse.statusCode);
                    SimpleLogger.log(TAG, "error response : "+ new String(cause.networkResponse.data));
                }
            }
            throw e;
        }
    }

    /**
     * Asks the server to replace oldToken with newToken, and the saved token follows the outcome
     * of that request.
     */
    private void swapTokens(String oldToken, String newToken, String consumerId) throws InterruptedException, ExecutionException, TimeoutException, NullPointerException, JSONException {
        try {
            ConsumerMessagesUpdateTokenRequest updateTokenRequest = new ConsumerMessagesUpdateTokenRequest(oldToken, newToken);
            updateTokenRequest
                    .getRequestBuilder()
                    .performBlockingRequest(KoinJavaComponent.get(RequestQueue.class));
            // After a successful swap, the new token is the one the next refresh compares against.
            sharedPreferences.edit().putString(TOKEN_PREF_KEY, newToken).apply();
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            // Removing the token on failure means later refreshes find no old token and report
            // failure until a registration stores one again.
            sharedPreferences.edit().remove(TOKEN_PREF_KEY).apply();
            SimpleLogger.log(TAG, e.getMessage(), e);
            if (e.getCause() != null && e.getCause() instanceof VolleyError) {
                VolleyError cause = (VolleyError) e.getCause();
                SimpleLogger.log(TAG, cause.getMessage(), cause);
                if (cause.networkResponse != null) {
                    SimpleLogger.log(TAG, "error response code : "+ cause.networkResponse.statusCode);
                    SimpleLogger.log(TAG, "error response : "+ new String(cause.networkResponse.data));
                }
            }
            // Rethrown so handleRegistration sends TOKEN_REFRESH_FAILURE carrying this exception.
            throw e;
        }
    }
}
