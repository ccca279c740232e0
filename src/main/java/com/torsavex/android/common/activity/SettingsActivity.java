/*
 * Shows the account settings screen and switches between logged-out and logged-in layouts
 * according to ProfileManager. While a login is processing, it shows a non-cancelable progress
 * dialog instead. configureProfile applies this state after each resume and on each onLogin or
 * onLogout callback from the ProfileStatusBroadcastReceiver. The public View-taking handlers
 * record a tracking link and then start sign-up, email login or password recovery, or call
 * ProfileManager directly. The email login result comes back through onActivityResult under
 * request code 99, and the action string of the returned intent decides which login or
 * account-creation event is tracked.
 */
package com.torsavex.android.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

import com.torsavex.android.R;
import com.torsavex.android.common.fragment.dialog.v2.DialogFragmentFactory;
import com.torsavex.android.common.navigation.NavigatorBar;
import com.torsavex.android.common.profiles.ProfileManager;
import com.torsavex.android.common.profiles.ProfileStatusBroadcastReceiver;
import com.torsavex.android.common.tracking.omniture.OmnitureService;
import com.torsavex.android.common.util.StringUtils;

/**
 * Activity for account settings
 */

public class SettingsActivity extends CarsFragmentActivity
        implements ProfileStatusBroadcastReceiver.ProfileBroadcastListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        navBar = new NavigatorBar(this, NavigatorBar.NavBarState.NORMAL);
        navBar.setTitle(R.string.title_settings);
        // This activity is the listener, so profile broadcasts arrive as onLogin and onLogout and
        // refresh the layout.
        profileReceiver = new ProfileStatusBroadcastReceiver(this);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        // Refreshes the profile UI every time the activity returns to the foreground, so changes
        // made in other screens show up here.
        configureProfile();
    }

    /**
     * Three outcomes: processing shows the login progress dialog; otherwise the logged-in layout
     * with the account name, or the logged-out layout.
     */
    private void configureProfile() {
        if (ProfileManager.isProcessing()) {

            // Dismissing before showing keeps at most one dialog under "LoginProgressTag" when
            // this runs repeatedly, for example on each resume during a login.
            dismissAndRemoveDialogFragment("LoginProgressTag");

            DialogFragment fragment =
                    DialogFragmentFactory.getProgressDialog(R.string.title_login, R.string
                            .profile_progress_dialog_message, null);
            // Non-cancelable, so the user can't leave the pending state until a profile callback
            // calls configureProfile again.
            fragment.setCancelable(false);
            showDialogFragment(fragment, "LoginProgressTag");
        } else {
            dismissAndRemoveDialogFragment("LoginProgressTag");

            if (ProfileManager.isLoggedIn()) {
                findViewById(R.id.not_logged_in_container).setVisibility(View.GONE);
                findViewById(R.id.logged_in_container).setVisibility(View.VISIBLE);
                setAccountName();
            } else {
                findViewById(R.id.not_logged_in_container).setVisibility(View.VISIBLE);
                findViewById(R.id.logged_in_container).setVisibility(View.GONE);
            }

            // Also clears the base-class progress dialog once processing is over.
            dismissProgressDialogFragment();
        }
    }

    private void setAccountName() {
        TextView username = (TextView) findViewById(R.id.account_name);
        // Formats the stored display name into a greeting, e.g. a display name N shows as "Hi,
        // N!".
        username.setText(String.format("Hi, %s!", ProfileManager.getUserDisplayName()));
    }

    @Override
    public String getPageName() {
        return "Account Settings";
    }

    public void setUpAccount(View view) {
        trackCustomLink("Sign up with email");
        Intent signup = new Intent(getApplicationContext(), SignupActivity.class);
        // With this flag, SignupActivity opens the welcome screen after success instead of setting
        // a result.
        signup.putExtra("fromSettings", true);
        startActivity(signup);
    }

    public void loginWithFB(View view) {
        trackCustomLink("Connect with Facebook");
        ProfileManager.loginWithFB();
    }

    public void loginWithCarsAccount(View view) {
        trackCustomLink("I have an account");
        Intent login = new Intent(getApplicationContext(), LoginActivity.class);
        // Request code 99 is the one onActivityResult checks before tracking the login.
        startActivityForResult(login, 99);
    }

    public void logOut(View view) {
        trackCustomLink("Log Out");
        ProfileManager.logOut();
        // A second tracking call records the logout as event2. The layout is not switched here; it
        // changes when configureProfile next runs.
        trackCustomLink(getPageName(), "Logged Out", null, "event2");
    }

    public void lostPassword(View view) {
        trackCustomLink("Forgot Password");
        Intent forgot = new Intent(getApplicationContext(), ForgotPasswordActivity.class);
        startActivity(forgot);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Tracks only when the login request returned, the user is now logged in and the intent
        // carries a non-empty action. The action "login" records "Logged In" as event1, and
        // SignupActivity's "signup" action records "Account Created" as event3; both pass "Logged
        // In_Email" as event info.
        if (requestCode == 99
                && ProfileManager.isLoggedIn()
                    && data != null
                        && StringUtils.hasText(data.getAction())) {

            if (data.getAction().equalsIgnoreCase("login")) {
                Bundle b = new Bundle();
                b.putString(OmnitureService.extras.eventInfo.name(), "Logged In_Email");
                trackCustomLink(getPageName(), "Logged In", b, "event1");
            } else if (data.getAction().equalsIgnoreCase(SignupActivity.SIGNUP_ACTION_SUCCESS)) {
                Bundle b = new Bundle();
                b.putString(OmnitureService.extras.eventInfo.name(), "Logged In_Email");
                trackCustomLink(getPageName(), "Account Created", b, "event3");
            }

        }

    }
    @Override
    public void onLogin(boolean gigyaUser) {
        // Only a login reported with the flag set is tracked, and it is tracked as a Facebook
        // login. The UI refresh below runs either way.
        if (gigyaUser) {
            Bundle b = new Bundle();
            b.putString(OmnitureService.extras.eventInfo.name(), "Logged In_Facebook");
            trackCustomLink(getPageName(), "Logged In", b, "event1");
        }

        configureProfile();
    }

    @Override
    public void onLogout() {
        configureProfile();
    }

}
