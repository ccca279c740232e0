/*
 * Login screen that takes an email and a password. On submit, it checks only that neither field is
 * empty, then shows a progress dialog and passes the email and password characters to
 * ProfileManager.loginWithCarsAccount with loginListener and loginErrorListener. Errors come back
 * through loginErrorListener, which is built around errorListener: bad credentials clear the
 * password and show a dialog, while disabled-account and exceeded-attempt responses show modals,
 * the second one offering a link to ForgotPasswordActivity. onLogin sets the result, routes
 * onboarding users to LifestyleActivity, and finishes. isInErrorState selects the tracked page
 * name.
 */
package com.torsavex.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Response;
import com.torsavex.android.R;
import com.torsavex.android.components.ErrorAwareHintTextInputLayout;
import com.torsavex.android.profiles.ProfileManager;
import com.torsavex.android.profiles.listener.CPSLoginErrorListenerInterface;
import com.torsavex.android.profiles.listener.CPSVolleyLoginErrorListener;
import com.torsavex.android.ui.Dialogs;
import com.torsavex.android.util.profiles.PasswordUtils;
import com.torsavex.android.utils.ContextUtilsKt;
import com.torsavex.ss.cp.client.api.Status;

import org.json.JSONObject;

/**
 * Inherits the onboarding flag handling and the onboarding back routing, which sends back from
 * this screen to the home screen.
 */
public class LoginActivity extends LoginSignUpActivity {

    public EditText emailEntry;
    public EditText passwordEntry;

    public ErrorAwareHintTextInputLayout emailLayout;
    public ErrorAwareHintTextInputLayout passwordLayout;

    /**
     * Set by validInputPresent and onCredentialError; read by getPageName to choose the tracked
     * name.
     */
    public boolean isInErrorState;

    public static Intent getStartIntent(Context context, boolean isFromOnboarding) {
        Intent intent = new Intent(context.getApplicationContext(), LoginActivity.class);

        if (isFromOnboarding) {
            setFromOnBoardingFlag(intent);
        }

        return intent;
    }

    private void dismissKeyboard() {
        ContextUtilsKt.dismissKeyboard(this, emailEntry);
        scrollToTop();
    }

    /**
     * Attached only to the password field, so Done on the last field closes the keyboard without
     * submitting.
     */
    public TextView.OnEditorActionListener editListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                dismissKeyboard();
                handled = true;
            }
            return handled;
        }
    };

    /**
     * Passed to CPSVolleyLoginErrorListener below. Only onCredentialError changes isInErrorState;
     * the other callbacks show dialogs and leave the tracked page name unchanged.
     */
    CPSLoginErrorListenerInterface errorListener = new CPSLoginErrorListenerInterface() {
        @Override
        public void onCredentialError(Status status) {
            dismissProgressDialog();
            setErrorText();
            // Set before tracking so the error page name is recorded.
            isInErrorState = true;
            trackPageView(getPageName());
        }

        @Override
        public void onDisabled(Status status) {
            dismissProgressDialog();
            Dialogs.INSTANCE.getProfileDisabledExceeded(
                    LoginActivity.this,
                    R.string.dialog_login_disabled_account_title,
                    R.string.dialog_login_disabled_account_message,
                    "Disabled Account Modal").show();
        }

        @Override
        public void onExceededAttempts(Status status) {
            dismissProgressDialog();
            MaterialDialog.Builder builder = Dialogs.INSTANCE.getProfileDisabledExceeded(
                    LoginActivity.this,
                    R.string.dialog_login_password_change_title,
                    R.string.dialog_login_password_change_message,
                    "Change Password Modal");

            builder.positiveText("Change Password");
            builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog dialog, DialogAction which) {
                    // The tracked page name is the modal's own name, matching the name given to
                    // getProfileDisabledExceeded above.
                    trackLink("Change Password Modal", "Change Password");

                    Intent intent = new Intent(getApplicationContext(), ForgotPasswordActivity.class);
                    // Carries the typed email so the forgot-password screen starts prefilled and
                    // with its send button already validated.
                    intent.putExtra("email", emailEntry.getText().toString());

                    startActivity(intent);
                }
            });
            builder.show();
        }

        @Override
        public void onFBUser(Status status) {
            dismissProgressDialog();
            Dialogs.INSTANCE.getSignInFB(LoginActivity.this).show();
        }

        @Override
        public void onOtherError(Status status) {
            dismissProgressDialog();

            // Both conditions must hold for the no-network dialog. For example, a message starting
            // "com.android.volley.NoConnectionError" with code 0 shows the no-network dialog,
            // while the same message with code -9, or any other message, shows the no-connection
            // dialog.
            if (status.getMessage().startsWith("com.android.volley.NoConnectionError")
                    && status.getCode() != -9
                    ) {
                Dialogs.INSTANCE.getNoNetworkBuilder(LoginActivity.this).show();
            } else {
                Dialogs.INSTANCE.getNoConnectionBuilder(LoginActivity.this).show();
            }
        }
    };

    /**
     * Declared after errorListener because field initializers run in order and the wrapper needs a
     * non-null delegate.
     */
    public Response.ErrorListener loginErrorListener = new CPSVolleyLoginErrorListener(errorListener);

    /**
     * Only records RESULT_OK with action "login"; this listener neither dismisses the progress
     * dialog nor finishes, and in this class both happen in onLogin.
     */
    public Response.Listener<JSONObject> loginListener = new Response.Listener<JSONObject>() {
        @Override
        public void onResponse(JSONObject response) {

            Intent intent = new Intent("login");
            setResult(RESULT_OK, intent);
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // finish() does not stop the rest of onCreate from running.
        if (ProfileManager.isProcessing()) {
            finish();
        }

        setContentView(R.layout.activity_account_login);

        if (isFromOnBoarding()) {
            hideNavigation();
        } else {
            useBackButtonInToolbar();
        }

        emailEntry = (EditText)findViewById(R.id.login_email);
        emailLayout = (ErrorAwareHintTextInputLayout)findViewById(R.id.input_layout_email);
        passwordEntry = (EditText)findViewById(R.id.login_password);
        passwordEntry.setOnEditorActionListener(editListener);
        passwordLayout = (ErrorAwareHintTextInputLayout)findViewById(R.id.input_layout_password);

        // Prefills the email, for example when the forgot-password confirmation returns here.
        if (getIntent().getStringExtra("email") != null) {
            emailEntry.setText(getIntent().getStringExtra("email"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        trackPageView(getPageName());
    }

    /**
     * Checks only for empty fields, not address format. Both checks always run, so both errors can
     * show at once; for example, an empty email with password "abc" sets only the email error and
     * returns false.
     */
    private boolean validInputPresent() {
        boolean isEmailGood = true;
        boolean isPasswordGood = true;

        if (emailEntry.getText().length() == 0) {
            emailLayout.setError(getString(R.string.enter_valid_email_address));
            isEmailGood = false;
        }
        if (passwordEntry.getText().length() == 0) {
            passwordLayout.setError(getString(R.string.password_error_and_subtext));
            isPasswordGood = false;
        }

        isInErrorState = !(isEmailGood && isPasswordGood);

        if (isInErrorState) {
            trackPageView(getPageName());
        }

        return (isEmailGood && isPasswordGood);
    }

    /**
     * Does not forward the typed email, so the forgot-password screen opens with an empty field
     * unless the layout fills it.
     */
    public void lostPassword(View view) {
        trackLink(getPageName(), getString(R.string.omniture_pagename_activity_forgot_password));

        startActivity(ForgotPasswordActivity.getStartIntent(this, isFromOnBoarding()));
    }

    public void signUp(View view) {
        trackLink(getPageName(), "Sign Up Now");

        Intent signupIntent = SignupActivity.getStartIntent(this, isFromOnBoarding());
        // FLAG_ACTIVITY_FORWARD_RESULT hands this activity's result target to SignupActivity, so
        // the caller of the login screen receives signup's result.
        signupIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);

        startActivity(signupIntent);
    }

    public void loginWithCarsAccount(View view) {
        trackLink(getPageName(), "Log In");
        // Old errors are cleared first because validInputPresent only sets errors and never
        // removes them.
        emailLayout.setError(null);
        passwordLayout.setError(null);
        dismissKeyboard();
        if (validInputPresent()) {
            showNonCancelableProgressDialog(R.string.title_login, R.string.profile_progress_dialog_message);
            // The password is passed as a char array from PasswordUtils rather than as a String.
            ProfileManager.loginWithCarsAccount(emailEntry.getText().toString(), PasswordUtils.getCharArrayFromEditText(passwordEntry), loginListener, loginErrorListener);
        }
    }

    public void loginWithFB(View view) {
        trackLink(getPageName(), "Connect with Facebook");
        ProfileManager.loginWithFB(this);
    }

    /**
     * Despite the name, it sets no field error: it scrolls up, empties the password field and
     * shows the invalid-credentials dialog.
     */
    public void setErrorText() {

        scrollToTop();
        passwordEntry.setText(null);

        MaterialDialog.Builder customBuilder = Dialogs.INSTANCE.getBasicBuilder(this);
        customBuilder.title(R.string.profile_error_invalid_credentials_title);
        customBuilder.content(R.string.profile_error_invalid_credentials_message);
        customBuilder.positiveText(android.R.string.ok);
        customBuilder.show();
    }

    private void scrollToTop() {
        ScrollView scrollView = (ScrollView) findViewById(R.id.main_scroll);

        scrollView.smoothScrollTo(0,0);
    }

    public String getPageName() {
        if (isInErrorState) {
            return "Account Log In Error Page";
        }

        return "Account Log In";
    }

    /**
     * The "fb" result is set only for a POST request. The progress dialog is dismissed either way,
     * and the activity always finishes.
     */
    @Override
    public void onLogin(boolean wasRequestPost) {
        super.onLogin(wasRequestPost);

        if (wasRequestPost) {
            Intent intent = new Intent("fb");
            setResult(RESULT_OK, intent);
        }

        if (isFromOnBoarding()) {
            // CLEAR_TOP clears activities above an existing LifestyleActivity in the task instead
            // of stacking another one.
            Intent mainIntent = new Intent(getApplicationContext(), LifestyleActivity.class);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mainIntent);
            // The dismissal is posted one second later on the email view's handler, so the
            // progress dialog is still up while LifestyleActivity starts.
            emailEntry.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissProgressDialog();
                }
            }, 1000);
        } else {
            dismissProgressDialog();
        }

        finish();
    }
}
