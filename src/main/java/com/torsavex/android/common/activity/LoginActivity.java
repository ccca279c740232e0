/*
 * Drives the account sign-in screen. The user's email and password are checked for blanks, then
 * ProfileManager is asked to log in, with loginListener and loginErrorListener as callbacks.
 * Success ends the activity with RESULT_OK and a "login" action Intent. Each failure from the
 * error listener either opens a dialog or shows inline error text and clears the password.
 * pageName switches once to the error page name, which is tracked as a page view and returned by
 * getPageName. A ProfileStatusBroadcastReceiver lets login broadcasts close the screen.
 */
package com.torsavex.android.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.torsavex.android.R;
import com.torsavex.android.common.fragment.dialog.v2.DialogFragmentFactory;
import com.torsavex.android.common.navigation.NavigatorBar;
import com.torsavex.android.common.profiles.ProfileManager;
import com.torsavex.android.common.profiles.ProfileStatusBroadcastReceiver;
import com.torsavex.android.common.profiles.listener.CPSLoginErrorListenerInterface;
import com.torsavex.android.common.profiles.listener.CPSVolleyLoginErrorListener;
import com.torsavex.android.common.util.profiles.PasswordUtils;
import com.torsavex.ss.cp.client.api.Status;

import org.json.JSONObject;

/**
 * Activity that shows the Login Screen. Allows for Facebook or carscom
 * email/password.
 */
public class LoginActivity extends CarsFragmentActivity implements ProfileStatusBroadcastReceiver.ProfileBroadcastListener {

    // Intent Action for Login Success
    public static final String LOGIN_ACTION_SUCCESS = "login";

    private EditText emailEntry;
    private EditText passwordEntry;
    private TextView errorText;

    /**
     * Starts as the normal page name; setErrorPage replaces it with errorPageName at most once per
     * activity instance, so getPageName reports the error page after the first failure.
     */
    private String pageName = "Account Log In";
    private String errorPageName = "Account Log In Error Page";

    // @formatter:off
    //*** Listeners ***
    /**
     * Listener to action "done" button in keyboard
     */
    private TextView.OnEditorActionListener editListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the keyboard's done action is consumed, by hiding the keyboard; returning false
            // for other actions leaves them to the EditText's default handling.
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                dismissKeyboard();
                handled = true;
            }
            return handled;
        }
    };


    /**
     * Success Listener for carscom login
     */
    private Response.Listener<JSONObject> loginListener = new Response.Listener<JSONObject>() {
        @Override
        public void onResponse(JSONObject response) {
            // The progress dialog opened in loginWithCarsAccount is closed before the result is
            // set; the caller receives RESULT_OK with an Intent whose action is
            // LOGIN_ACTION_SUCCESS.
            dismissProgressDialogFragment();
            // Return Success to calling activity
            Intent loginSuccess = new Intent(LOGIN_ACTION_SUCCESS);
            setResult(Activity.RESULT_OK, loginSuccess);
            finish();
        }
    };

    /**
     * Error Response for carscom login failure
     */
    private Response.ErrorListener loginErrorListener = new CPSVolleyLoginErrorListener(new CPSLoginErrorListenerInterface() {
        // Each callback below handles one kind of login failure passed through
        // CPSVolleyLoginErrorListener, and every one first closes the progress dialog opened for
        // the request.
        @Override
        public void onOtherError(Status s) {
            dismissProgressDialogFragment();
            // A status whose message starts with the NoConnectionError class name and whose code
            // is not -9 gets the no-network dialog; any other status gets the no-connection
            // dialog.
            if (s.getMessage().startsWith((NoConnectionError.class.getName())) && s.getCode() != -9) {
                showDialogFragment(DialogFragmentFactory.getNoNetworkDialog(), "NoNetworkTag");
            } else {
                showDialogFragment(DialogFragmentFactory.getNoConnectionDialog(), "NoConnectionTag");
            }
        }

        @Override
        public void onFBUser(Status s) {
            dismissProgressDialogFragment();
            showDialogFragment(DialogFragmentFactory.getSignInFBDialog(
                    getString(R.string.dialog_login_facebook_account_exists_title),
                    getString(R.string.dialog_login_facebook_account_exists_message),
                    "Existing Facebook Account Log In Error"), "LoginFbOptionTag");
        }

        @Override
        public void onExceededAttempts(Status s) {
            dismissProgressDialogFragment();
            // Offers a password change and hands the dialog the email the user typed, along with
            // its tracking name.
            showDialogFragment(DialogFragmentFactory.getPasswordReset(
                    getString(R.string.dialog_login_password_change_title),
                    getString(R.string.dialog_login_password_change_message),
                    "Change Password Modal", emailEntry.getText().toString()), "LoginDisabledAccountTag");
        }

        @Override
        public void onCredentialError(Status s) {
            // Wrong credentials keep the user on this screen: the error page is tracked once, the
            // view scrolls to the top, the message shows and the password field is emptied for a
            // retry.
            dismissProgressDialogFragment();
            setErrorPage();
            setErrorText();
        }

        @Override
        public void onDisabled(Status s) {
            dismissProgressDialogFragment();
            // Same pattern as the attempts case: the typed email is handed to the disabled-account
            // dialog.
            showDialogFragment(DialogFragmentFactory.getDisabledAccount(
                    getString(R.string.dialog_login_disabled_account_title),
                    getString(R.string.dialog_login_disabled_account_message),
                    "Disabled Account Modal", emailEntry.getText().toString()), "LoginDisabledAccountTag");
        }
    });
    // @formatter:on

    // *** Activity LifeCycle ***
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Precaution: close if a profile request is already being processed
        if (ProfileManager.isProcessing()) {
            finish();
        }

        setContentView(R.layout.activity_account_login);
        navBar = new NavigatorBar(this, NavigatorBar.NavBarState.NORMAL);
        navBar.setTitle(R.string.title_login);
        // This activity is passed as the receiver's listener, so profile broadcasts reach onLogin
        // and onLogout below.
        profileReceiver = new ProfileStatusBroadcastReceiver(this);

        emailEntry = (EditText) findViewById(R.id.login_email);
        passwordEntry = (EditText) findViewById(R.id.login_password);
        // Pressing done in the password field only hides the keyboard; it does not submit the
        // login.
        passwordEntry.setOnEditorActionListener(editListener);
        errorText = (TextView) findViewById(R.id.global_error);
        // Hidden until a validation or credential error shows it.
        errorText.setVisibility(View.GONE);

        // A caller can prefill the email through the "email" extra; without it the field starts
        // empty.
        if (getIntent().getStringExtra("email") != null) {
            emailEntry.setText(getIntent().getStringExtra("email"));
        }
    }

    // *** Button Listeners ***
    /**
     * Function for Taking Signup Action
     */
    @SuppressWarnings("unused")
    // Used in the XML
    public void signUp(View view) {
        trackCustomLink("Sign Up Now");
        Intent signup = new Intent(this, SignupActivity.class);
        // Started for a result with request code 99.
        startActivityForResult(signup, 99);
    }

    /**
     * Function for Taking FB Login Action
     */
    @SuppressWarnings("unused")
    // Used in the XML
    public void loginWithFB(View view) {
        trackCustomLink("Connect with Facebook");
        ProfileManager.loginWithFB();
    }

    /**
     * Function for Taking Cars Login Action
     */
    @SuppressWarnings("unused")
    // Used in the XML
    public void loginWithCarsAccount(View view) {
        trackCustomLink("Log In");
        // Clears any earlier error before a new attempt, so a stale message does not stay up once
        // the input is fixed.
        errorText.setVisibility(View.GONE);
        dismissKeyboard();
        if (validInputPresent()) {
            // The dialog cannot be cancelled, so it stays up until one of the listeners dismisses
            // it.
            showNonCancelableProgressDialog(R.string.title_login, R.string.profile_progress_dialog_message);
            // The password is read from the EditText as a char array and handed over that way, not
            // as a String.
            ProfileManager.loginWithCarsAccount(emailEntry.getText().toString(),
                                                PasswordUtils.getCharArrayFromEditText(passwordEntry),
                                                loginListener,
                                                loginErrorListener);
        }
    }

    /**
     * Function for Forgot Password
     */
    @SuppressWarnings("unused")
    // Used in the XML
    public void lostPassword(View view) {
        trackCustomLink("Forgot Password");
        Intent forgot = new Intent(getApplicationContext(), ForgotPasswordActivity.class);
        startActivity(forgot);
    }

    // *** End Button Listeners ***

    // *** Helpers ***
    /**
     * Helper to set Error Page
     */
    private void setErrorPage() {
        // The guard means repeated failures track the error page view only once.
        if (!pageName.equals(errorPageName)) {
            pageName = errorPageName;
            trackPageView(errorPageName);
        }
    }

    /**
     * Helper to set error text on login failure
     */
    protected void setErrorText() {
        scrollToTop();
        errorText.setText(R.string.profile_login_error);
        errorText.setVisibility(View.VISIBLE);
        // Null empties the password field so the user has to type it again.
        passwordEntry.setText(null);
    }

    /**
     * Helper function to dismiss the SoftKeyBoard
     */
    private void dismissKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The error label's window token identifies this window to the input method manager; flag
        // 0 means no special hide options.
        imm.hideSoftInputFromWindow(errorText.getWindowToken(), 0);

        scrollToTop();
    }

    // *** Input Validation ***
    /**
     * Check that input is valid before sending CARS server login request.
     *
     * @return true if both email and password were entered
     */
    private boolean validInputPresent() {
        // Email is checked before password, so only one message shows at a time; with both empty
        // the email message appears. Only emptiness is checked here, not the email's format.
        boolean validInput = false;
        if (emailEntry.getText().length() == 0) {
            errorText.setText(R.string.signup_error_invalid_email);
            errorText.setVisibility(View.VISIBLE);
            setErrorPage();
        } else if (passwordEntry.getText().length() == 0) {
            errorText.setText(R.string.signup_error_invalid_password);
            errorText.setVisibility(View.VISIBLE);
            setErrorPage();
        } else {
            validInput = true;
        }
        return validInput;
    }


    /**
     * Helper to Scroll the view to the top
     */
    private void scrollToTop() {
        ScrollView scroll = (ScrollView) findViewById(R.id.main_scroll);
        // Animates to the top-left corner of the scroll content rather than jumping there.
        scroll.smoothScrollTo(0, 0);
    }
    // *** End Helpers ***

    // *** Broadcast Listeners (Profile) ***
    @Override
    public void onLogin(boolean isGigyaLogin) {
        // Any login broadcast closes this screen without setting a result.
        finish();
    }

    @Override
    public void onLogout() {
        // do nothing
    }
    // *** End Broadcast Listeners (Profile) ***

    @Override
    public String getPageName() {
        // Returns the normal page name, or the error page name once setErrorPage has run.
        return pageName;
    }
}
// *** End Login ***
