/*
 * Base activity that listens for profile and login status broadcasts while it is in the foreground
 * and turns their outcomes into dialogs and tracking calls. onCreate builds the receiver, onResume
 * registers this activity as both context and listener, and onPause unregisters it, so the
 * receiver must exist before the first onResume and callbacks stop while paused. Login errors are
 * sorted by their Status message and code into a matching dialog. The mActivityInitiatedLogin flag
 * is kept with a plain getter and setter.
 */
package com.torsavex.android.activity;

import android.os.Bundle;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torsavex.android.R;
import com.torsavex.android.profiles.ProfileStatusBroadcastReceiver;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.ui.Dialogs;
import com.torsavex.ss.cp.client.api.Status;

public abstract class AbstractProfileListeningActivity
        extends AbstractInitializeActivity
        implements ProfileStatusBroadcastReceiver.ProfileBroadcastListener
 {

    /**
     * flag used to determine if this listener is dispatching the account request to CARSwebservices
     */
    public boolean mActivityInitiatedLogin = false;

    /**
     * broadcast receiver for messages associated with entire process of user/profile intialization
     */
    public ProfileStatusBroadcastReceiver profileReceiver;

    /**
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver is created once per activity instance and reused across every pause and
        // resume cycle.
        this.profileReceiver = new ProfileStatusBroadcastReceiver();
    }

    /**
     * A login call from CARSwebservices failed
     */
    @Override
	public void onFBCPSConnectionError(Status status) {
        // A null status shows nothing. Otherwise the checks run in order and the first match wins:
        // a no-connection message, code 200001 with "canceled", the open range 100001 to 504002,
        // code 802, then a generic no-connection dialog.
        if (status != null) {
            if (status.getMessage().startsWith(
                    "com.android.volley.NoConnectionError")) {
                final MaterialDialog.Builder builder = Dialogs.INSTANCE
                        .getNoNetworkBuilder(this);
                builder.show();
            } else if (status.getCode() == 200001
                    && status.getMessage().contains("canceled")) {
                // User canceled facebook, do nothing
            } else if (status.getCode() > 100001
                    && status.getCode() < 504002) {
                // Because the cancel check comes first, code 200001 without "canceled" in its
                // message still lands here, since 100001 < 200001 < 504002; code 802 falls below
                // the range and reaches the next branch.
                final MaterialDialog.Builder builder = Dialogs.INSTANCE
                        .getFBConnectionTroubleDialog(this,
                                new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(final MaterialDialog dialog,
                                            final DialogAction which) {
                                        // Closing the dialog records a link event before
                                        // dismissing it.
                                        trackLink("Facebook Error Modal",
                                                "Close");
                                        dialog.dismiss();
                                    }
                                });
                builder.show();
            } else if (status.getCode() == 802) {
                final MaterialDialog.Builder builder = Dialogs.INSTANCE
                        .getProfileDisabledExceeded(this,
                                R.string.dialog_login_disabled_account_title,
                                R.string.dialog_login_disabled_account_message,
                                "Disabled Account Modal");
                builder.show();
            } else {
                // Codes at or below 100001 other than 802, and codes at or above 504002, end here.
                final MaterialDialog.Builder builder = Dialogs.INSTANCE
                        .getNoConnectionBuilder(this);
                builder.show();
            }
        }
	}

    /**
     * @return the mActivityInitiatedLogin
     */
    public boolean getActivityInitiatedLogin() {
        return mActivityInitiatedLogin;
    }

    /**
     * A login call from CARSwebservices was successful
     */
    @Override
    public void onLogin(final boolean linkedCarsAccount) {
        // Only logs the call with the concrete class name; no dialog or tracking happens here.
        SimpleLogger.log(this.getClass().getSimpleName(),
                "onLogin(" + linkedCarsAccount + ")");
    }

    /**
     * A logout call from CARSwebservices was successful
     */
    @Override
    public void onLogout() {
        SimpleLogger.log(this.getClass().getSimpleName(), "onLogout()");
    }

    /**
     * The user tried to login to a Facebook account that matches an email address for a current cars.com profile but has not yet linked their account.
     * 
     * @param carsAccount
     */
    @Override
    public void onNeedsCarsLogin(String carsAccount) {
        final MaterialDialog.Builder builder;
        // Both branches use the same title and message resources and differ only in whether the
        // account string or null reaches the dialog builder.
        if (carsAccount != null) {
            builder = Dialogs.INSTANCE.getCarsLoginOnly(this, R.string.dialog_login_cars_account_exists_title, R.string.dialog_login_cars_account_exists_message, carsAccount);
        } else {
            builder = Dialogs.INSTANCE.getCarsLoginOnly(this, R.string.dialog_login_cars_account_exists_title, R.string.dialog_login_cars_account_exists_message, null);
        }
        builder.show();
        this.trackPageView("Existing Cars.com Account Log In Error");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here pairs with the registration in onResume, so broadcasts are not
        // delivered to a paused activity.
        this.profileReceiver.unregisterLocally(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.profileReceiver.registerLocally(this, this);
    }

    /**
     * @param activityInitiatedLogin the mActivityInitiatedLogin to set
     */
    public void setActivityInitiatedLogin(final boolean activityInitiatedLogin) {
        this.mActivityInitiatedLogin = activityInitiatedLogin;
    }
}
