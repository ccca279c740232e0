/*
 * Login choices for the settings flow, wiring four controls: email sign-up, FB login,
 * existing-account login and the privacy policy; the Home button acts as back. When the host is
 * SettingsActivity, each of the first three reports a tracking link first. Where the host listens
 * for profile changes, FB login and account login always mark the login as started by the
 * activity, and sign-up does so only on the request path. Account login always returns its result
 * to the host under LOGIN_SIGNUP_REQUEST, while sign-up does so only when the host was opened with
 * LOGIN_SIGNUP_REQUEST_ACTION.
 */
package com.torsavex.android.fragment.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.torsavex.android.R;
import com.torsavex.android.activity.AbstractProfileListeningActivity;
import com.torsavex.android.activity.LoginActivity;
import com.torsavex.android.activity.PrivacyPolicyActivity;
import com.torsavex.android.activity.SettingsActivity;
import com.torsavex.android.activity.SignupActivity;
import com.torsavex.android.fragment.CarsFragment;
import com.torsavex.android.profiles.ProfileManager;

/**
 * Shows a number of login options and handles each response
 */
public class LoginOptionsFragment extends CarsFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onOptionsItemSelected would not receive the Home item.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_options, container, false);

        Button carsSignUp = (Button)view.findViewById(R.id.action_cars_signup);
        carsSignUp.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getCarsFragmentActivity() instanceof SettingsActivity) {
                    SettingsActivity settingsActivity = (SettingsActivity) getCarsFragmentActivity();
                    settingsActivity.trackLink(settingsActivity.getPageName(), "Sign up with email");                        }

                Intent signupRegister = new Intent(getActivity().getApplicationContext(), SignupActivity.class);
                // On the request action, sign-up reports back through the host activity. Otherwise
                // it starts without a result and the extra proceedToWelcome is set to true.
                if (SettingsActivity.LOGIN_SIGNUP_REQUEST_ACTION.equals(getActivity().getIntent().getAction())) {
                    if (getActivity() instanceof AbstractProfileListeningActivity) {
                        ((AbstractProfileListeningActivity) getActivity()).setActivityInitiatedLogin(true);
                    }
                    getActivity().startActivityForResult(signupRegister, SettingsActivity.LOGIN_SIGNUP_REQUEST);
                } else {
                    signupRegister.putExtra("proceedToWelcome", true);
                    getActivity().startActivity(signupRegister);
                }
            }
        });

        final Button buttonfbLogin = (Button) view.findViewById(R.id.action_fb_login);
        buttonfbLogin.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getCarsFragmentActivity() instanceof SettingsActivity) {
                    SettingsActivity settingsActivity = (SettingsActivity) getCarsFragmentActivity();
                    settingsActivity.trackLink(settingsActivity.getPageName(), "Connect with Facebook");
                }

                // The flag is set before starting FB login, as the account-login path also does.
                if (getActivity() instanceof AbstractProfileListeningActivity) {
                    ((AbstractProfileListeningActivity) getActivity()).setActivityInitiatedLogin(true);
                }
                ProfileManager.loginWithFB(getActivity());
            }
        });

        View carLogin = view.findViewById(R.id.action_cars_login);
        carLogin.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getCarsFragmentActivity() instanceof SettingsActivity) {
                    SettingsActivity settingsActivity = (SettingsActivity) getCarsFragmentActivity();
                    settingsActivity.trackLink(settingsActivity.getPageName(), "I have an account");
                }

                if (getActivity() instanceof AbstractProfileListeningActivity) {
                    ((AbstractProfileListeningActivity)getActivity()).setActivityInitiatedLogin(true);
                }
                Intent loginIntent = new Intent(getActivity().getApplicationContext(), LoginActivity.class);
                // The host activity, not this fragment, receives the result, whatever the intent
                // action.
                getActivity().startActivityForResult(loginIntent, SettingsActivity.LOGIN_SIGNUP_REQUEST);
            }
        });

        view.findViewById(R.id.footer_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent policy = new Intent(getActivity().getApplicationContext(), PrivacyPolicyActivity.class);
                startActivity(policy);
            }
        });
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is handled as back only while the fragment is attached. With no activity, or for
        // any other item, the call falls through to the superclass.
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return true;
                }
        }
        return super.onOptionsItemSelected(item);
    }
}
