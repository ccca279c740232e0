/*
 * Collects an email address and keeps the send button enabled only while the text passes
 * EmailValidator. On tap, it posts a forgot-password request through the Koin-provided Volley
 * RequestQueue. A response with a parseable "MailMessage" opens a non-cancelable confirmation
 * dialog whose OK button starts LoginActivity with the email prefilled. Failures reach
 * forgotErrorListener, which is built around errorListener; most of those callbacks set
 * isInErrorState, so getPageName switches to the error page name for tracking. Every shown
 * response callback dismisses the progress dialog that lostPassword opens.
 */
package com.torsavex.android.activity;

import org.koin.java.KoinJavaComponent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.google.gson.Gson;
import com.android.volley.ParseError;
import com.torsavex.android.R;
import com.torsavex.android.components.ErrorAwareHintTextInputLayout;
import com.torsavex.android.profiles.MailMessage;
import com.torsavex.android.profiles.ProfileManager;
import com.torsavex.android.profiles.listener.CPSForgotPasswordErrorListenerInterface;
import com.torsavex.android.profiles.listener.CPSVolleyForgotPasswordErrorListener;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.ui.Dialogs;
import com.torsavex.android.ui.validators.EmailValidator;
import com.torsavex.android.utils.ContextUtilsKt;
import com.torsavex.android.volley.requestbuilder.profiles.ForgotPasswordRequest;
import com.torsavex.ss.cp.client.api.Status;

import org.json.JSONObject;

/**
 * Extends LoginSignUpActivity for the onboarding flag and the onboarding back-button routing,
 * under which back from this screen opens LoginActivity.
 */
public class ForgotPasswordActivity extends LoginSignUpActivity {

    /**
     * The view fields are bound in onCreate; listeners and callbacks that touch them assume
     * setContentView has already run.
     */
    public EditText emailEntry;
    public ErrorAwareHintTextInputLayout emailLayout;
    public Button sendLinkButton;

    /**
     * Read by getPageName to pick the error or normal tracking name, so it must be updated before
     * any trackPageView call that should reflect the new state.
     */
    public boolean isInErrorState;
    /**
     * Consumes only the IME Done action, closing the keyboard and scrolling to the top; any other
     * action returns false so the system's default handling still applies.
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
     * The extra is written only when the flag is true; a missing extra reads as false in
     * isFromOnBoarding.
     */
    public static Intent getStartIntent(Context context, boolean isFromOnBoarding) {
        Intent intent = new Intent(context.getApplicationContext(), ForgotPasswordActivity.class);

        if (isFromOnBoarding) {
            setFromOnBoardingFlag(intent);
        }

        return intent;
    }

    private void dismissKeyboard() {
        ContextUtilsKt.dismissKeyboard(this, emailEntry);
        scrollToTop();
    }

    /**
     * Success path of the Volley request built in lostPassword.
     */
    public Response.Listener<JSONObject> forgotListener = new Response.Listener<JSONObject>() {
        @Override
        public void onResponse(JSONObject response) {
            // Dismissed first, so the progress dialog closes even when the response is null or
            // parsing fails below.
            dismissProgressDialog();

            if (response != null) {
                try {
                    // getString throws when the "MailMessage" key is absent; that exception and
                    // any Gson failure land in the catch below.
                    MailMessage forgotMessage = new Gson().fromJson(response.getString("MailMessage"), MailMessage.class);

                    // A null parse result shows no dialog and tracks nothing; the progress dialog
                    // is already gone.
                    if (forgotMessage != null) {
                        MaterialDialog.Builder forgotConfirmation = Dialogs.INSTANCE.getBasicBuilder(ForgotPasswordActivity.this);
                        forgotConfirmation.title(R.string.dialog_login_password_reset_title);
                        // The message is formatted with whatever the email field holds now, not a
                        // copy taken when the request was sent.
                        forgotConfirmation.content(String.format(getString(R.string.dialog_login_password_reset_message), emailEntry.getText().toString()));
                        // Not cancelable, so the only way out is the Ok button, which leads to the
                        // login screen.
                        forgotConfirmation.cancelable(false);
                        forgotConfirmation.positiveText("Ok");
                        forgotConfirmation.onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {

                                // Passes the onboarding flag on, so the login screen keeps the
                                // onboarding back behaviour.
                                Intent intent = LoginActivity.getStartIntent(getApplicationContext(), isFromOnBoarding());
                                intent.putExtra("email", emailEntry.getText().toString());
                                startActivity(intent);

                            }
                        });
                        forgotConfirmation.show();

                        trackPageView("Change Password Email Sent");
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    // Any failure while parsing or building the dialog is reported as a ParseError
                    // through the activity's own onErrorResponse.
                    ForgotPasswordActivity.this.onErrorResponse(new ParseError());
                }
            }
        }
    };

    private void scrollToTop() {
        ScrollView scrollView = (ScrollView) findViewById(R.id.main_scroll);

        scrollView.smoothScrollTo(0,0);
    }

    /**
     * Three of the four callbacks set isInErrorState before trackPageView, so the error page name
     * is the one tracked; onFBUser leaves the state unchanged and shows the Facebook sign-in
     * dialog instead of a field error.
     */
    CPSForgotPasswordErrorListenerInterface errorListener = new CPSForgotPasswordErrorListenerInterface() {
        @Override
        public void onInvalidEmail(Status status) {
            dismissProgressDialog();
            isInErrorState = true;
            trackPageView(getPageName());
            emailLayout.setError(getString(R.string.profile_reset_password_error_invalid_email));
            SimpleLogger.log(this, "ServerError: " + status.getMessage());
        }

        @Override
        public void onUserDoesNotExist(Status status) {
            dismissProgressDialog();
            isInErrorState = true;
            trackPageView(getPageName());
            emailLayout.setError(getString(R.string.profile_reset_password_error_no_matching_email));
            SimpleLogger.log(this, "AuthFailureError: " + status.getMessage());
        }

        @Override
        public void onFBUser(Status status) {
            dismissProgressDialog();
            // Clearing the text fires the TextWatcher added in onCreate, which re-evaluates
            // whether the send button is enabled.
            emailEntry.getText().clear();

            Dialogs.INSTANCE.getSignInFB(ForgotPasswordActivity.this).show();
            SimpleLogger.log(this, "FB email in Forgot Password Activity = " + status.getMessage());
        }

        @Override
        public void onOtherError(Status status) {
            dismissProgressDialog();
            isInErrorState = true;
            trackPageView(getPageName());
            emailLayout.setError(getString(R.string.profile_reset_password_error_unknown_error));
            SimpleLogger.log(this, "Unknown error in Forgot Password Activity = " + status.getMessage());
        }
    };

    /**
     * Field initializers run in textual order, so errorListener is already assigned here;
     * declaring this field above it would pass null.
     */
    public Response.ErrorListener forgotErrorListener = new CPSVolleyForgotPasswordErrorListener(errorListener);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // finish() does not return early, so the rest of onCreate still runs and the layout is
        // still inflated.
        if (ProfileManager.isProcessing()) {
            finish();
        }

        setContentView(R.layout.activity_forgot_password);

        if (isFromOnBoarding()) {
            hideNavigation();
        } else {
            useBackButtonInToolbar();
        }

        emailEntry = (EditText) findViewById(R.id.login_email);
        emailLayout = (ErrorAwareHintTextInputLayout) findViewById(R.id.input_layout_email);
        sendLinkButton = (Button) findViewById(R.id.action_send_link);

        // A prefilled email, such as the one LoginActivity sends after too many attempts, is
        // validated here because the TextWatcher is attached later and does not see this setText.
        // Without the extra, the button keeps its layout-defined state.
        if (getIntent().getStringExtra("email") != null) {
            emailEntry.setText(getIntent().getStringExtra("email"));
            boolean isValidEmail = EmailValidator.isValidEmail(getIntent().getStringExtra("email"));
            sendLinkButton.setEnabled(isValidEmail);
        }

        emailEntry.setOnEditorActionListener(editListener);

        emailEntry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-validates the whole field on every keystroke; for example, typing the last
                // letter of a valid address enables the button, and deleting it disables the
                // button again.
                boolean isValidEmail = EmailValidator.isValidEmail(emailEntry.getText().toString());

                sendLinkButton.setEnabled(isValidEmail);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracks whichever page name matches isInErrorState when the activity resumes.
        trackPageView(getPageName());
    }

    /**
     * Sets or clears the field error and recomputes isInErrorState from the same check; only
     * failures are tracked.
     */
    private boolean validInputPresent() {
        boolean isEmailSuccessful = EmailValidator.isValidEmail(emailEntry.getText().toString());

        if (!isEmailSuccessful) {
            emailLayout.setError(getString(R.string.enter_valid_email_address));
        } else {
            emailLayout.setError(null);
        }

        // Assigned before the tracking call below, so getPageName already returns the error name.
        isInErrorState = !isEmailSuccessful;

        if (isInErrorState) {
            trackPageView(getPageName());
        }

        return isEmailSuccessful;
    }

    public String getPageName() {
        if (isInErrorState) {
            return getString(R.string.omniture_pagename_activity_forgot_password_error);
        }

        return getString(R.string.omniture_pagename_activity_forgot_password);
    }

    /**
     * The link is tracked with the page name from the previous state, before validation updates
     * isInErrorState.
     */
    public void lostPassword(View view) {
        emailLayout.setError(null);
        dismissKeyboard();
        trackLink(getPageName(), "Email Me");
        if (validInputPresent()) {
            // Non-cancelable, so no second request can be started while this one is pending.
            showNonCancelableProgressDialog(R.string.profile_progressdialog_title_forgot_password, R.string.profile_progressdialog_message_forgot_password);
            Request<JSONObject> request = new ForgotPasswordRequest(emailEntry.getText().toString()).getRequestBuilder()
                    .listener(forgotListener)
                    .errorListener(forgotErrorListener)
                    .build();

            // The result arrives on forgotListener or forgotErrorListener.
            KoinJavaComponent.<RequestQueue>get(RequestQueue.class).add(request);
        }
    }
}
