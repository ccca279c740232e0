/*
 * Shows a sign-in prompt, either as a floating dialog or embedded as a plain view, offering email
 * sign-up, Facebook login, existing-account login and a "no thanks" close. The static factories
 * choose which controls appear. onSaveInstanceState writes those flags and the email to the
 * bundle, and onCreateView or onCreateDialog read them back before initialize runs. getShowsDialog
 * picks the path: onCreateView builds the embedded view and returns null in dialog mode, while
 * onCreateDialog builds the dialog and returns null otherwise. configureButtons wires the
 * listeners, which track the click, start LoginActivity or SignupActivity, and close the dialog.
 */
package com.torsavex.android.common.fragment.dialog.v2;

import com.torsavex.android.fragment.dialog.v2.StyledInfoDialogFragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.torsavex.android.R;
import com.torsavex.android.activity.LoginActivity;
import com.torsavex.android.activity.SignupActivity;
import com.torsavex.android.profiles.ProfileManager;

public class LoginDialogFragment extends StyledInfoDialogFragment {

	/**
	 * Visibility flags read by configureButtons. When carsLoginOnly is set, the top button becomes
	 * an existing-account login, and the factory clears the other four flags.
	 */
	private boolean showRegisterButton;
	private boolean showFBButton;
	private boolean showCancelButton;
	private boolean showBottomText;
	private boolean carsLoginOnly;
	/**
	 * Optional address passed to LoginActivity as the "email" extra; when it is null, no extra is
	 * added.
	 */
	private String email;

	/**
	 * Request code for the activity-level startActivityForResult calls below, so the host
	 * activity's onActivityResult receives 99 for both login and sign-up.
	 */
	public static final int LOGIN_SIGNUP_REQUEST = 99;

	/**
	 * Default prompt: no title, the profile_preamble message, sign-up, Facebook and bottom text
	 * shown, and no cancel button.
	 */
	public static LoginDialogFragment newInstance(String omniturePageName) {
		return newInstance(null, Integer.valueOf(R.string.profile_preamble), true, true, false, true, omniturePageName);
	}

	/**
	 * Title and message may each be a String or an Integer resource id; any other value, including
	 * null, leaves that part unset. All four controls are shown.
	 */
	public static LoginDialogFragment newInstance(Object dialogTitle, Object dialogMessage, String omniturePageName) {
		return newInstance(dialogTitle, dialogMessage, true, true, true, true, omniturePageName);
	}

	public static LoginDialogFragment newInstance(Object dialogTitle, Object dialogMessage, boolean showRegister, boolean showFB,
			boolean showCancel, boolean showText, String omniturePageName) {
		LoginDialogFragment frag = new LoginDialogFragment();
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
		frag.showRegisterButton = showRegister;
		frag.showFBButton = showFB;
		frag.showCancelButton = showCancel;
		frag.showBottomText = showText;
		frag.carsLoginOnly = false;
		return frag;
	}

	/**
	 * Login-only variant: only the top button shows, relabelled and wired to carsAccountListener,
	 * which records no tracking event in this mode.
	 */
	public static LoginDialogFragment newInstanceCarsLoginOnly(Object dialogTitle, Object dialogMessage, String omniturePageName) {
		LoginDialogFragment frag = new LoginDialogFragment();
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
		frag.carsLoginOnly = true;
		frag.showRegisterButton = false;
		frag.showFBButton = false;
		frag.showBottomText = false;
		frag.showCancelButton = false;
		return frag;
	}

	/**
	 * Same as newInstanceCarsLoginOnly, but also sets email, which carsAccountListener passes on
	 * as the "email" extra.
	 */
	public static LoginDialogFragment newInstanceCarsLoginOnlyWithEmail(Object dialogTitle, Object dialogMessage, String omniturePageName,
			String emailString) {
		LoginDialogFragment frag = newInstanceCarsLoginOnly(dialogTitle, dialogMessage, omniturePageName);
		frag.email = emailString;
		return frag;
	}

	/**
	 * These keys must match the ones read back in onCreateView and onCreateDialog; the title and
	 * message fields are left to super.
	 */
	@Override
	public void onSaveInstanceState(Bundle out) {
		super.onSaveInstanceState(out);
		out.putBoolean("showRegisterButton", showRegisterButton);
		out.putBoolean("showFBButton", showFBButton);
		out.putBoolean("showCancelButton", showCancelButton);
		out.putBoolean("showBottomText", showBottomText);
		out.putBoolean("carsLoginOnly", carsLoginOnly);
		out.putString("email", email);
	}

	/**
	 * Dismisses only in dialog mode; when the fragment is embedded, the click is tracked and the
	 * view stays.
	 */
	View.OnClickListener noThanksListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			getCarsFragmentActivity().trackCustomLinkWithPageName(omniturePageName, "No thanks");
			if (getShowsDialog())
				dismiss();
		}
	};

	/**
	 * Launches SignupActivity through the host activity with LOGIN_SIGNUP_REQUEST, so the result
	 * is delivered to the activity.
	 */
	View.OnClickListener registerListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			getCarsFragmentActivity().trackCustomLinkWithPageName(omniturePageName, "Sign up with email");
			Intent signup = new Intent(getActivity().getApplicationContext(), SignupActivity.class);
			getActivity().startActivityForResult(signup, LOGIN_SIGNUP_REQUEST);
			if (getShowsDialog())
				dismiss();
		}
	};

	View.OnClickListener facebookListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// Tracking is skipped when Facebook is the only control on screen, as decided by
			// isFaceBookLoginOnly.
			if (!isFaceBookLoginOnly())
				getCarsFragmentActivity().trackCustomLinkWithPageName(omniturePageName, "Connect with Facebook");
			ProfileManager.loginWithFB();
			if (getShowsDialog())
				dismiss();
		}
	};

	View.OnClickListener carsAccountListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if (carsLoginOnly) {
				Intent login = new Intent(getActivity().getApplicationContext(), LoginActivity.class);
				if (email != null) {
					login.putExtra("email", email);
				}
				// When the host is itself SignupActivity or LoginActivity,
				// FLAG_ACTIVITY_FORWARD_RESULT hands LoginActivity's result to whoever started the
				// host, and the host is finished so the two screens do not stack.
				if (getActivity() instanceof SignupActivity || getActivity() instanceof LoginActivity) {
					login.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
					// From SignupActivity, the typed address in emailEntry replaces any stored
					// email, because this putExtra overwrites the same key.
					if (getActivity() instanceof SignupActivity) {
						login.putExtra("email", ((SignupActivity) getActivity()).emailEntry.getText().toString());
					}
					getActivity().startActivity(login);
					getActivity().finish();
				} else {
					getActivity().startActivityForResult(login, LOGIN_SIGNUP_REQUEST);
				}
			} else {
				getCarsFragmentActivity().trackCustomLinkWithPageName(omniturePageName, "I have an account");
				Intent login = new Intent(getActivity().getApplicationContext(), LoginActivity.class);
				if (email != null) {
					login.putExtra("email", email);
				}
				getActivity().startActivityForResult(login, LOGIN_SIGNUP_REQUEST);
			}

			if (getShowsDialog())
				dismiss();
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = null;
		/*
		 * Restore BEFORE the initialize call
		 */
		if (savedInstanceState != null) {
			showRegisterButton = savedInstanceState.getBoolean("showRegisterButton");
			showFBButton = savedInstanceState.getBoolean("showFBButton");
			showCancelButton = savedInstanceState.getBoolean("showCancelButton");
			showBottomText = savedInstanceState.getBoolean("showBottomText");
			carsLoginOnly = savedInstanceState.getBoolean("carsLoginOnly");
			email = savedInstanceState.getString("email");
		}

		// In dialog mode this returns null and the content comes from onCreateDialog; when
		// embedded, the larger layout is used and signup_icons is shown.
		if (!getShowsDialog()) {
			initialize(savedInstanceState);
			view = inflater.inflate(R.layout.fragment_login_dialog_reuse_no_faves, container, false);
			view.findViewById(R.id.signup_icons).setVisibility(View.VISIBLE);
			configureTitle(view);
			configureMessage(view);
			configureButtons(view);
		}
		return view;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		System.out.println("onCreateDialog");
		AlertDialog dialog = null;
		// The restore is repeated here because the dialog path builds its content before any view
		// exists; this layout hides signup_icons and is wrapped by getCustomAlertDialog.
		if (getShowsDialog()) {
			if (savedInstanceState != null) {
				showRegisterButton = savedInstanceState.getBoolean("showRegisterButton");
				showFBButton = savedInstanceState.getBoolean("showFBButton");
				showCancelButton = savedInstanceState.getBoolean("showCancelButton");
				showBottomText = savedInstanceState.getBoolean("showBottomText");
				carsLoginOnly = savedInstanceState.getBoolean("carsLoginOnly");
				email = savedInstanceState.getString("email");
			}
			initialize(savedInstanceState);
			View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_three_button_vertical, null);
			view.findViewById(R.id.signup_icons).setVisibility(View.GONE);
			configureTitle(view);
			configureMessage(view);
			configureButtons(view);
			dialog = getCustomAlertDialog(view);
		}
		return dialog;
	}

	private void configureButtons(View view) {
		Button register = (Button) view.findViewById(R.id.top_button);
		Button facebook = (Button) view.findViewById(R.id.middle_button);
		Button nothanks = (Button) view.findViewById(R.id.bottom_button);
		TextView carsAccount = (TextView) view.findViewById(R.id.dialog_cars_account_signin_textview);

		// The top button serves two roles: in login-only mode it opens LoginActivity via
		// carsAccountListener, otherwise it is the email sign-up button or is hidden.
		if (this.carsLoginOnly) {
			register.setVisibility(View.VISIBLE);
			register.setText(getResources().getString(R.string.dialog_login_cars_account_button));
			register.setOnClickListener(carsAccountListener);
		} else {
			if (showRegisterButton) {
				register.setVisibility(View.VISIBLE);
				register.setText(getResources().getString(R.string.dialog_signin_email_button));
				register.setOnClickListener(registerListener);
			} else {
				register.setVisibility(View.GONE);
			}
		}

		if (showFBButton) {
			facebook.setVisibility(View.VISIBLE);
			facebook.setText(getResources().getString(R.string.dialog_signin_facebook_button));
			facebook.setOnClickListener(facebookListener);
		} else {
			facebook.setVisibility(View.GONE);
		}

		if (showCancelButton) {
			nothanks.setText(getResources().getString(R.string.dialog_signin_nothanks_button));
			nothanks.setOnClickListener(noThanksListener);
			nothanks.setVisibility(View.VISIBLE);
		} else {
			nothanks.setVisibility(View.GONE);
		}
		// Dialog mode uses the plain account string, while the embedded view uses the favorites
		// text with its leading part recolored.
		if (showBottomText) {
			if (getShowsDialog()) {
				carsAccount.setText(getResources().getString(R.string.dialog_signin_cars_account_button));
			} else {
				Spannable signupText = new SpannableString(getString(R.string.profile_already_signed_up_favorites));
				// The span runs from 0 to 17, the 18-character literal's length minus one, so it
				// colors "Have an account? " only if the string resource begins with that text.
				int spanLength = "Have an account?  ".length();
				signupText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.profiles_unified_text_color)), 0, spanLength - 1,
						Spanned.SPAN_INCLUSIVE_INCLUSIVE);
				carsAccount.setText(signupText);
			}
			carsAccount.setVisibility(View.VISIBLE);
			carsAccount.setOnClickListener(carsAccountListener);
		} else {
			carsAccount.setVisibility(View.GONE);
		}
	}

	/**
	 * True only when Facebook is the sole control; login-only instances clear showFBButton, so
	 * they never qualify.
	 */
	private boolean isFaceBookLoginOnly() {
		return (showFBButton && !showRegisterButton && !showCancelButton && !showBottomText);
	}

}
