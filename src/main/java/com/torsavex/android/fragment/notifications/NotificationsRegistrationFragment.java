/*
 * A fragment without its own layout that drives push registration for price drop notifications. It
 * shows a progress dialog, starts the FCM registration intent service, and waits for a local
 * broadcast with the outcome. The receiver is registered only between onResume and onPause, so
 * outcomes broadcast while the fragment is paused do not reach it. A success stores the on/off
 * flag in the Koin-provided SharedPreferences, and the host activity hears the result if it
 * implements the listener.
 */
package com.torsavex.android.fragment.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torsavex.android.fcm.FCMRegistrationIntentService;
import com.torsavex.android.profiles.ProfileManager;
import com.torsavex.android.ui.Dialogs;

import org.koin.java.KoinJavaComponent;
public class NotificationsRegistrationFragment extends Fragment {

	/**
	 * This SharedPreferences key holds whether price drop pushes are on. Reads default to false.
	 */
	public final static String PRICE_DROP_NOTIFICATION_TOGGLE = "notifications.push.toggle";

	public static final String NOTIFICATION_FRAG_TAG = "notificationfrag";

	public NotificationsRegistrationFragmentListener mListener;

	/**
	 * This is the dialog for the request in flight, or null once a result has arrived. Each begin
	 * call replaces it.
	 */
	public MaterialDialog mProgress;

	public BroadcastReceiver fcmRegistrationReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (mProgress != null) {
				if (mProgress.isShowing()) {
					mProgress.dismiss();
				}
			}

			mProgress = null;
			// Every action dismisses the dialog first. Only the two success actions change the
			// stored flag, and failures leave it untouched. Actions not listed are ignored.
			switch (intent.getAction()) {
				case "com.torsavex.android.pref.ACTION_REGISTER_FAILURE": {
					if (mListener != null) {
						mListener.onRegisterFailure();
					}
					break;
				}
				case "com.torsavex.android.pref.ACTION_REGISTER_SUCCESS": {
					savePushPreference(true);
					if (mListener != null) {
						mListener.onRegister();
					}
					break;
				}
				case "com.torsavex.android.pref.ACTION_UNREGISTER_SUCCESS": {
					savePushPreference(false);
					if (mListener != null) {
						mListener.onUnRegister();
					}
					break;
				}
				case "com.torsavex.android.pref.ACTION_UNREGISTER_FAILURE": {
					if (mListener != null) {
						mListener.onUnRegisterFailure();
					}
					break;
				}
			}
		}
	};

	/**
	 * This leaves the reference in mProgress, and the next begin call overwrites it.
	 */
	private void dismissDialog() {
		if (mProgress != null) {
			if (mProgress.isShowing()) {
				mProgress.dismiss();
			}
		}
	}

	/**
	 * Returns false until a registration success has been saved.
	 */
	public static boolean getPriceDropNotificationPref() {
		final SharedPreferences pref = KoinJavaComponent.get(SharedPreferences.class);
		return (pref.getBoolean(PRICE_DROP_NOTIFICATION_TOGGLE, false));
	}

	public static void savePushPreference(boolean enabled) {
		KoinJavaComponent.<SharedPreferences>get(SharedPreferences.class).edit().putBoolean(PRICE_DROP_NOTIFICATION_TOGGLE, enabled).apply();
	}

	public NotificationsRegistrationFragment() {

	}

	/**
	 * Closing any earlier dialog first keeps at most one progress dialog open. The outcome comes
	 * back through the receiver above.
	 */
	public void beginPriceDropRegistration(String token) {
		dismissDialog();

		MaterialDialog.Builder aProgressBuilder = Dialogs.INSTANCE.getProgressBuilder(getActivity());
		aProgressBuilder.content("Registering for price drop notifications");
		mProgress = aProgressBuilder.build();
		mProgress.show();

		FCMRegistrationIntentService.startPriceDropRegistrationOrUpdate(getActivity(), token);
	}

	public void beginPriceDropUnregistration() {
		dismissDialog();

		MaterialDialog.Builder aProgressBuilder = Dialogs.INSTANCE.getProgressBuilder(getActivity());
		aProgressBuilder.content("Unregistering for price drop notifications");
		mProgress = aProgressBuilder.build();
		mProgress.show();

		// Unregistering identifies the user by the current profile's consumer id rather than by a
		// token.
		FCMRegistrationIntentService.startUnregisterPriceDropNotifications(getActivity(), ProfileManager.getProfile().getConsumerId());
	}

//-----------------------------------------------------------------------------
//- Fragment Overrides
//-----------------------------------------------------------------------------

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// A host that does not implement the listener gets no callbacks, but a success still saves
		// the preference.
		if (context instanceof NotificationsRegistrationFragmentListener) {
			mListener = (NotificationsRegistrationFragmentListener) context;
		}
	}

	@Override
	public void onDetach() {
		// The dialog was built from the activity, so it is dismissed before the fragment detaches.
		dismissDialog();

		super.onDetach();
		mListener = null;
	}

	@Override
	public void onPause() {
		super.onPause();
		// This pairs with the registration in onResume.
		LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(fcmRegistrationReceiver);
	}

	@Override
	public void onResume() {
		super.onResume();
		LocalBroadcastManager.getInstance(getContext()).registerReceiver(fcmRegistrationReceiver,
				FCMRegistrationIntentService.NOTIFICATION_REGISTRATION_INTENT_FILTER);
	}

	/**
	 * The receiver calls these on the main thread, one per outcome action.
	 */
	public interface NotificationsRegistrationFragmentListener {
		void onRegister();
		void onRegisterFailure();
		void onUnRegister();
		void onUnRegisterFailure();
	}

}
