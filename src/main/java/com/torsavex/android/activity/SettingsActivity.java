/*
 * Hosts the account settings screen and swaps one fragment container between a profile view and
 * the login options, based on the profile manager's state. It also relays login and signup
 * outcomes. When started with the login/signup request action, it passes results through: it hands
 * any success or cancel back to its caller and finishes. Otherwise it tracks the event and shows a
 * welcome message. The container is rebuilt after every resume, login and logout.
 */
package com.torsavex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torsavex.android.R;
import com.torsavex.android.fragment.settings.LoginOptionsFragment;
import com.torsavex.android.profiles.ProfileFragment;
import com.torsavex.android.profiles.ProfileManager;
import com.torsavex.android.ui.Dialogs;

public class SettingsActivity extends CarsFragmentActivity {
	/**
	 * Request code used for login/signup screens started for a result. onActivityResult handles
	 * only this code.
	 */
	public static final int LOGIN_SIGNUP_REQUEST =  999;
	public static final String SIGNUP_ACTION_SUCCESS = "signup";
	public static final String FACEBOOK_LOGIN_ACTION_SUCCESS = "fb";
	public static final String LOGIN_ACTION_SUCCESS = "login";
	public static final String LOGIN_SIGNUP_REQUEST_ACTION = "com.torsavex.androis.intent.action_LOGIN_SIGNUP_REQUEST";

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );

  	setContentView(R.layout.activity_settings);
    useBackButtonInToolbar();
  }

	@Override
	public void onPostResume() {
		super.onPostResume();
		configureProfile();
	}

	@Override
	public void onResume() {
		super.onResume();
		trackPageView( getPageName() );
	}

	@Override
	public void onLogout() {
		super.onLogout();
		configureProfile();
		showLogoutMessage();
	}

	private void showLogoutMessage() {
	  MaterialDialog.Builder m = Dialogs.INSTANCE.getPositiveBuilder(this);
		m.title(R.string.profile_account_logout_title);
		m.content(R.string.profile_account_logout_message);
		m.positiveText(android.R.string.ok);
		m.show();
	}

	@Override
	public void onActivityResult( int requestCode, int resultCode, Intent data ) {
		switch ( requestCode )
		{
		case LOGIN_SIGNUP_REQUEST:
			if ( resultCode == RESULT_OK && data != null )
			{
				// Another screen asked for a login result, so this forwards the child's intent
				// unchanged and closes. Tracking and the welcome message are skipped.
				if ( LOGIN_SIGNUP_REQUEST_ACTION.equals( getIntent().getAction() ) ) {
					setResult( RESULT_OK, data );
					finish();
				} else {
					if ( data.getAction().equalsIgnoreCase( LOGIN_ACTION_SUCCESS ) ) {
						trackLink( getPageName(), "Logged In" );
					} else if ( data.getAction().equalsIgnoreCase( SIGNUP_ACTION_SUCCESS ) ) {
						trackLink( getPageName(), "Account Created" );
					}
					showWelcomeMessage();
				}
			} else if ( resultCode == RESULT_CANCELED && LOGIN_SIGNUP_REQUEST_ACTION.equals( getIntent().getAction() ) ) {
					setResult( RESULT_CANCELED, data );
					finish();
			}
			break;
		}
	}


	@Override
	public boolean onOptionsItemSelected( MenuItem item )
	{
		return false;
	}

	@Override
	public void onLogin( final boolean success ) {
		super.onLogin( success );
		configureProfile();
		if (success) {
		  if (LOGIN_SIGNUP_REQUEST_ACTION.equals( getIntent().getAction()) ) {
		      // Reports success with an intent whose action is "fb", so callers can tell this path
		      // from "login" and "signup".
		      setResult(RESULT_OK, new Intent(FACEBOOK_LOGIN_ACTION_SUCCESS));
		      finish();
		  } else {
		      if (getActivityInitiatedLogin()) {
			      trackLink(getPageName(), "Logged In");
			      showWelcomeMessage();
		      }
		  }
		}
	}

	public String getPageName() {
		return getString( R.string.omniture_pagename_activity_settings );
	}

	/**
	 * While a profile request is still in progress, this shows a progress dialog that cannot be
	 * cancelled and leaves the fragment as it is. Otherwise, a stored id or an active login
	 * selects the profile fragment, and anything else selects the login options.
	 */
	private void configureProfile() {
		dismissProgressDialog();
    if ( ProfileManager.isProcessing() ){
      showNonCancelableProgressDialog( R.string.title_login, R.string.profile_progress_dialog_message );
      return;
    }
    else if ( ProfileManager.hasStoredId() ||  ProfileManager.isLoggedIn() ) {
      getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new ProfileFragment()).commit();
    } else {
      getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new LoginOptionsFragment()).commit();
    }
    dismissProgressDialog();
	}
}
