/*
 * Shows a three-button rating prompt built on YesNoCancelDialogFragment. The left button opens the
 * app's store listing, the middle button defers the prompt and the right button declines it. Each
 * choice closes the dialog, records the answer in shared preferences through setPreference and
 * sends a tracking event named after the button. The left button goes ahead only if the store
 * package is found on the device.
 */
package com.torsavex.android.common.fragment.dialog.v2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.torsavex.android.common.MainApplication;

public class RateUsDialogFragment extends YesNoCancelDialogFragment {

	public static final String ratedKey = "com.torsavex.android.rated.app";

	/**
	 * When true, the left button opens the store link even if isPlayStoreInstalled returns false.
	 */
	private Boolean runWithoutPlayStore = false;

	public enum RateUs {		
		RATED, LATER, NEVER
	};

	public RateUsDialogFragment(Object title, Object message, Object leftText, Object middleText, Object rightText,
			String omniturePageName) {
		super(title, message, leftText, middleText, rightText, true, true, true, omniturePageName);
	}

	public static RateUsDialogFragment newInstance(Object title, Object message, Object leftText, Object middleText,
			Object rightText, String omniturePageName) {

		return new RateUsDialogFragment(title, message, leftText, middleText, rightText, omniturePageName);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Must run first because left, middle and right are inherited fields that the parent's
		// onCreateView is expected to set up.
		super.onCreateView(inflater, container, savedInstanceState);

		left.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// If the check fails, only a toast is shown; the dialog stays open and no
				// preference is written.
				if (isPlayStoreInstalled() || runWithoutPlayStore) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.torsavex.android")));
					dismiss();
					// setPreference is static and touches only application-level preferences, so
					// it still works after dismiss() has run.
					setPreference(RateUs.RATED);
					getCarsFragmentActivity().trackCustomLinkWithPageName("Rate Our App Modal",
							"Rate Our App");
				}
				else {
					Toast.makeText(getActivity(), "No Play Store installed on device.", Toast.LENGTH_LONG).show();
				}
			}
		});

		middle.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dismiss();
				setPreference(RateUs.LATER);
				getCarsFragmentActivity().trackCustomLinkWithPageName("Rate Our App Modal",
						"Remind Me Later");
			}
		});

		right.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dismiss();
				setPreference(RateUs.NEVER);
				getCarsFragmentActivity().trackCustomLinkWithPageName("Rate Our App Modal", "No, Thanks");
			}
		});

		return container;
	}

	/**
	 * RATED and NEVER both set the ratedKey flag to true. LATER instead resets the app-start
	 * counter to 0, so counting starts again: after three starts, Remind Me Later sets it back to
	 * 0. commit() writes synchronously.
	 */
	public static void setPreference(RateUs action) {
		SharedPreferences mPrefs = MainApplication.getSharedPreferences();
		String startKey = MainApplication.getNumberTimeAppStartedPrefKey();
		switch (action) {
		case RATED:
		case NEVER:
			mPrefs.edit().putBoolean(ratedKey, true).commit();
			break;

		case LATER:
			mPrefs.edit().putInt(startKey, 0).commit();
			break;
		}
	}

	private Boolean isPlayStoreInstalled() {
		PackageManager pm = MainApplication.getInstance().getPackageManager();
		try {
			// getApplicationInfo throws NameNotFoundException when no package has this name, and
			// that exception is the false case.
			pm.getApplicationInfo("com.android.vending", 0);
			return true;
		}
		catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
