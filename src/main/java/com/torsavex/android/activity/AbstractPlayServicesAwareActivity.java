/*
 * Checks for Google Play Services before starting or stopping push-notification registration,
 * which it hands to a headless NotificationsRegistrationFragment found or added under the tag
 * "notificationfrag". When registration finds services missing but fixable by the user, it shows
 * the library's error dialog, whose outcome returns through onActivityResult. That handler either
 * retries registration or turns the push preference off and calls onRegisterFailure. The fragment
 * reports back through the listener methods at the end, and of those only registration failure
 * shows anything: an error dialog.
 */
package com.torsavex.android.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.common.GoogleApiAvailability;
import com.torsavex.android.fragment.notifications.NotificationsRegistrationFragment;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.ui.Dialogs;

@SuppressWarnings("unused")
public abstract class AbstractPlayServicesAwareActivity extends
		AbstractProfileListeningActivity implements
		NotificationsRegistrationFragment.NotificationsRegistrationFragmentListener {

	public final static String TAG = "AbstractPlayServicesAwareActivity";

	// Intent request identifiers
	public final static int ACTIVITY_REQUEST_PLAY_SERVICES_RESOLUTION = 900;

	/**
	 * Returns TRUE if Google Play Services are available on the device
	 */
	private boolean validPlayServices() {
		// A status of 0 is the library's success code; any other value, including user-resolvable
		// ones, counts as unavailable.
		if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Attempts to register to receive push notifications
	 */
    public void beginNotificationRegistration() {

        if (validPlayServices()) {

			// Looking the fragment up by tag first keeps repeated calls from stacking several
			// registration fragments on the fragment manager.
			NotificationsRegistrationFragment notificationsFrag = (NotificationsRegistrationFragment) getSupportFragmentManager()
					.findFragmentByTag("notificationfrag");

			if (notificationsFrag == null) {
				notificationsFrag = new NotificationsRegistrationFragment();

				getSupportFragmentManager().beginTransaction()
						.add(notificationsFrag, "notificationfrag").commit();
				// commit() is asynchronous; executing pending transactions attaches the new
				// fragment before the registration call below runs on it.
				getSupportFragmentManager().executePendingTransactions();
			}

			// The saved price-drop value has its dollar sign stripped, so "$500" is passed as
			// "500".
			notificationsFrag
					.beginPriceDropRegistration(NotificationPriceAlertActivity
							.getSavedPriceDropValue().replace("$", ""));

		} else {
			int errorCode;
			GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();

			errorCode = googleAPI.isGooglePlayServicesAvailable(this);
			// When isUserResolvableError accepts the code, a dialog is shown whose result comes back through
			// onActivityResult with request code 900. Cancelling it turns push off and reports
			// failure, the same as the else branch.
			if (googleAPI.isUserResolvableError(errorCode)) {
				googleAPI
						.getErrorDialog(this, errorCode,
								ACTIVITY_REQUEST_PLAY_SERVICES_RESOLUTION,
								new DialogInterface.OnCancelListener() {

									@Override
									public void onCancel(DialogInterface dialog) {
                                        NotificationsRegistrationFragment.savePushPreference(false);
                                        onRegisterFailure();
									}
								}).show();
			} else {
                NotificationsRegistrationFragment.savePushPreference(false);
                onRegisterFailure();
            }

		}
	}

	public void beginNotificationUnRegistration() {

		// Unlike registration, unregistration does nothing at all when services are unavailable,
		// with no failure callback or dialog.
		if (validPlayServices()) {

			NotificationsRegistrationFragment notificationsFrag = (NotificationsRegistrationFragment) getSupportFragmentManager()
					.findFragmentByTag("notificationfrag");

			if (notificationsFrag == null) {
				notificationsFrag = new NotificationsRegistrationFragment();

				getSupportFragmentManager().beginTransaction()
						.add(notificationsFrag, "notificationfrag").commit();
				getSupportFragmentManager().executePendingTransactions();
			}

			notificationsFrag.beginPriceDropUnregistration();

		}
	}

	/**
	 * Handles the result of the Play Services resolution dialog
	 * 
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		SimpleLogger.log(this, "onActivityResult in PlayServices "
				+ resultCode + "------" + data);

		switch (requestCode) {
		case ACTIVITY_REQUEST_PLAY_SERVICES_RESOLUTION:
			if (resultCode == Activity.RESULT_OK) {
				// On success, registration restarts from the top, so availability is checked again
				// rather than assumed.
				beginNotificationRegistration();
			} else {
                // Any other result code leaves push disabled and shows the failure dialog, the
                // same outcome as cancelling the resolution dialog.
                NotificationsRegistrationFragment.savePushPreference(false);
                onRegisterFailure();
            }
			break;
            default:
                break;
		}
		
		// Calling the parent after the switch lets request codes other than 900 reach the
		// superclass handlers.
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onRegister() {
	}

	@Override
	public void onRegisterFailure() {
		MaterialDialog.Builder builder = Dialogs.INSTANCE.getErrorBuilder(this);
		builder.title("Error");
		builder.content("We were unable to complete the registration for push notifications.");
		builder.show();
	}

    @Override
    public void onUnRegister() {
        // No Impl
    }

    @Override
    public void onUnRegisterFailure() {
        // No Impl
    }
}
