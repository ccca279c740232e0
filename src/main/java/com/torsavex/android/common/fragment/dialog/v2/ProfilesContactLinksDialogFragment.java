/*
 * Shows a support panel with an optional change-password link plus call-support, email-support and
 * cancel links. newInstance stores the title, the message and two static settings. onCreateDialog
 * runs initialize, inflates the layout, fills it through configureTitle, configureMessage and
 * configureLinksButtons, then wraps it with getCustomAlertDialog. Each link except cancel tracks
 * its click under omniturePageName, and every link dismisses the dialog.
 */
package com.torsavex.android.common.fragment.dialog.v2;

import com.torsavex.android.fragment.dialog.v2.AbstractBaseDialogFragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torsavex.android.R;
import com.torsavex.android.activity.ForgotPasswordActivity;

public class ProfilesContactLinksDialogFragment extends AbstractBaseDialogFragment {

	/**
	 * Static fields, so each newInstance call overwrites them for every instance; they are not
	 * written to the saved-state bundle.
	 */
	private static boolean showChangePassword;
	private static String emailAddress;

	/**
	 * Leaves the change-password link hidden.
	 */
	public static ProfilesContactLinksDialogFragment newInstance(Object dialogTitle, Object dialogMessage, String omniturePageName,
			String email) {
		return newInstance(dialogTitle, dialogMessage, false, omniturePageName, email);
	}

	/**
	 * Title and message each accept a String or an Integer resource id; any other value leaves
	 * that part unset.
	 */
	public static ProfilesContactLinksDialogFragment newInstance(Object dialogTitle, Object dialogMessage, boolean showChangePwd,
			String omniturePageName, String email) {
		ProfilesContactLinksDialogFragment frag = new ProfilesContactLinksDialogFragment();
		frag.omniturePageName = omniturePageName;
		if (dialogTitle instanceof String) {
			frag.dialogTitle = (String) dialogTitle;
		} else if (dialogTitle instanceof Integer) {
			frag.dialogTitleResource = (Integer) dialogTitle;
		}
		if (dialogMessage instanceof String) {
			frag.dialogMessage = (String) dialogMessage;
		} else if (dialogMessage instanceof Integer) {
			frag.dialogMessageResource = (Integer) dialogMessage;
		}
		showChangePassword = showChangePwd;
		emailAddress = email;
		return frag;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Initialize this from the state bundle
		initialize(savedInstanceState);

		View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_profiles_disabled_account, null);
		configureTitle(view);
		configureMessage(view);
		configureLinksButtons(view);

		return getCustomAlertDialog(view);
	}

	private void configureTitle(View view) {
		// A null dialogTitle hides both the title panel and its divider. setMinimumHeight takes
		// pixels, so 30 is not scaled by screen density.
		if (dialogTitle == null) {
			view.findViewById(R.id.title_panel).setVisibility(View.GONE);
			view.findViewById(R.id.title_divider).setVisibility(View.GONE);
		} else {
			view.findViewById(R.id.title_panel).setVisibility(View.VISIBLE);
			view.findViewById(R.id.title_panel).setMinimumHeight(30);

			TextView title = (TextView) view.findViewById(R.id.dialog_title);
			title.setText(dialogTitle);
		}
	}

	private void configureMessage(View view) {
		// A null message uses GONE, so the message view takes no space in the layout.
		if (dialogMessage == null) {
			view.findViewById(R.id.dialog_message).setVisibility(View.GONE);
		} else {
			view.findViewById(R.id.dialog_message).setVisibility(View.VISIBLE);

			TextView message = (TextView) view.findViewById(R.id.dialog_message);
			message.setText(dialogMessage);
		}
	}

	private void configureLinksButtons(View view) {

		Button changePwd = (Button) view.findViewById(R.id.dialog_change_password_link);
		if (showChangePassword) {
			changePwd.setVisibility(View.VISIBLE);
			changePwd.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					getCarsFragmentActivity().trackCustomLinkWithPageName(omniturePageName, "Change Password");
					// Started from the fragment without waiting for a result, with the stored
					// address passed as the "email" extra.
					Intent forgot = new Intent(getActivity().getApplicationContext(), ForgotPasswordActivity.class);
					forgot.putExtra("email", emailAddress);
					startActivity(forgot);
					dismiss();
				}
			});
		} else {
			changePwd.setVisibility(View.GONE);
		}

		Button callUs = (Button) view.findViewById(R.id.dialog_call_us_link);
		Button emailUs = (Button) view.findViewById(R.id.dialog_email_us_link);
		TextView cancel = (TextView) view.findViewById(R.id.dialog_cancel_link);

		// These three links are always wired, unlike the change-password link.
		callUs.setOnClickListener(callUsListener);
		emailUs.setOnClickListener(emailUsListener);
		cancel.setOnClickListener(cancelTextListener);
	}

	View.OnClickListener callUsListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			getCarsFragmentActivity().trackCustomLinkWithPageName(omniturePageName, "Call Customer Support");
			// Placing the call and composing the email are left to the host activity; this
			// listener only tracks the click and closes the dialog.
			getCarsFragmentActivity().callCustomerSupport();
			dismiss();
		}
	};

	View.OnClickListener emailUsListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			getCarsFragmentActivity().trackCustomLinkWithPageName(omniturePageName, "Email Us");
			getCarsFragmentActivity().emailForPasswordSupport();
			dismiss();
		}
	};

	View.OnClickListener cancelTextListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Cancel closes the dialog without a tracking call.
			dismiss();
		}
	};

}
