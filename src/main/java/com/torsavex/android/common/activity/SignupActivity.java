/*
 * Email sign-up form that validates the email, then the password, then its confirmation, and only
 * then asks ProfileCreator to create the profile through Volley listeners. On success it opens the
 * welcome screen if it was launched from settings; otherwise it sets RESULT_OK with an intent
 * whose action is "signup". Failures are sorted by CPSVolleySignupErrorListener into three
 * callbacks, each of which dismisses the progress dialog and shows a matching dialog. The screen
 * also turns the privacy and terms disclaimer into tappable links. The first validation failure
 * switches the tracked page name to the error page, and any login broadcast closes the screen.
 */
package com.torsavex.android.common.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.Response;
import com.torsavex.android.R;
import com.torsavex.android.common.fragment.dialog.v2.DialogFragmentFactory;
import com.torsavex.android.common.navigation.NavigatorBar;
import com.torsavex.android.common.profiles.ProfileCreator;
import com.torsavex.android.common.profiles.ProfileManager;
import com.torsavex.android.common.profiles.ProfileStatusBroadcastReceiver;
import com.torsavex.android.common.profiles.listener.CPSSignupErrorListenerInterface;
import com.torsavex.android.common.profiles.listener.CPSVolleySignupErrorListener;
import com.torsavex.android.common.util.profiles.EmailValidator;
import com.torsavex.android.common.util.profiles.PasswordUtils;
import com.torsavex.android.common.volley.CustomCacheJsonObjectRequest;
import com.torsavex.ss.cp.client.api.Status;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Activity for account sign up
 */
public class SignupActivity extends CarsFragmentActivity
        implements ProfileStatusBroadcastReceiver.ProfileBroadcastListener {

    /**
     * Action of the result intent on a successful sign-up; SettingsActivity compares against this
     * value.
     */
    public static final String SIGNUP_ACTION_SUCCESS = "signup";

    /**
     * Becomes errorPageName on the first validation failure and stays that way for the rest of the
     * activity's life. getPageName returns this field, so later tracking and the web view page
     * names use the error name.
     */
    private String pageName = "Account Sign Up";
    private String errorPageName = "Account Sign Up Error Page";

    private TextView errorText;
    public EditText emailEntry;
    private EditText passwordEntry;
    private EditText passwordEcho;

    private CustomCacheJsonObjectRequest signupRequest;

    /**
     * The Done key on the confirmation field hides the keyboard and scrolls to the top. It returns
     * true only for IME_ACTION_DONE, so other editor actions keep their default handling.
     */
    private TextView.OnEditorActionListener editListener = new TextView.OnEditorActionListener() {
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
     * The page name follows the current getPageName(), so after a validation error it becomes
     * "Account Sign Up Error Page/Privacy Policy".
     */
    private View.OnClickListener privacyPolicyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent viewUrl = new Intent(getApplicationContext(), MWebViewActivity.class);
            viewUrl.putExtra("urlToOpen", getString(R.string.privacy_url));
            viewUrl.putExtra("pageTitle", getString(R.string.privacy_label));
            viewUrl.putExtra("pageName", getPageName() + "/Privacy Policy");
            startActivity(viewUrl);
        }
    };

    private View.OnClickListener termsOfServiceClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent viewUrl = new Intent(getApplicationContext(), MWebViewActivity.class);
            viewUrl.putExtra("urlToOpen", getString(R.string.tos_url));
            viewUrl.putExtra("pageTitle", getString(R.string.terms_of_service));
            viewUrl.putExtra("pageName", getPageName() + "/Terms of Service");
            startActivity(viewUrl);
        }
    };


    private Response.Listener<JSONObject> createProfileListener =
            new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // Runs for any successful response; no response fields are read.
                    dismissProgressDialogFragment();

                    // if accessing from settings, launch welcome screen
                    if (getIntent().getBooleanExtra("fromSettings", false)) {
                        Intent welcome = new Intent(getApplicationContext(),
                                AccountWelcomeActivity.class);
                        startActivity(welcome);
                    } else {
                        // otherwise, report the successful sign up to the caller
                        Intent signupSuccess = new Intent(SIGNUP_ACTION_SUCCESS);
                        setResult(RESULT_OK, signupSuccess);
                    }
                }
            };

    private Response.ErrorListener createProfileErrorListener = new CPSVolleySignupErrorListener(
            new CPSSignupErrorListenerInterface() {
                @Override
                public void onOtherError(Status error) {
                    dismissProgressDialogFragment();

                    // A message starting with the Volley NoConnectionError class name, with a code
                    // other than -9, shows the no-network dialog. Every other failure shows the
                    // no-connection dialog.
                    if (error.getMessage().startsWith("com.android.volley.NoConnectionError") &&
                            !(error.getCode() == -9)) {
                        showDialogFragment(
                                DialogFragmentFactory.getNoNetworkDialog(),
                                "NoNetworkTag");
                    } else {
                        showDialogFragment(
                                DialogFragmentFactory.getNoConnectionDialog(),
                                "NoConnectionTag");
                    }
                }

                @Override
                public void onFBUser(Status error) {
                    dismissProgressDialogFragment();

                    // All three fields are cleared because the email belongs to a Facebook
                    // account; the dialog then offers a Facebook sign-in.
                    emailEntry.setText(null);
                    passwordEntry.setText(null);
                    passwordEcho.setText(null);

                    showDialogFragment(
                            DialogFragmentFactory.getSignInFBDialog(
                                    getResources().getString(
                                            R.string.dialog_login_facebook_account_exists_title),
                                    getResources().getString(
                                            R.string.dialog_login_facebook_account_exists_message),
                                    "Existing Facebook Account Log In Error"),
                            "LoginFbOptionTag");
                }

                @Override
                public void onAccountExists(Status error) {
                    dismissProgressDialogFragment();

                    // Unlike the Facebook case, the entered fields are kept, and the dialog offers
                    // a sign-in with an existing account.
                    showDialogFragment(
                            DialogFragmentFactory.getSignInCarsDialog(
                                    getResources().getString(
                                            R.string.dialog_signup_matching_email_title),
                                    getResources().getString(
                                            R.string.dialog_signup_matching_email_message),
                                    "Matching Email Address Error Modal"),
                            "LoginCarsOptionTag");
                }
            });


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // if currently logging in, don't sign up
        if (ProfileManager.isProcessing()) {
            finish();
        }

        setContentView(R.layout.activity_account_sign_up);

        navBar = new NavigatorBar(this, NavigatorBar.NavBarState.NORMAL);
        navBar.setTitleSize(22f);
        navBar.setTitle(R.string.title_sign_up);
        profileReceiver = new ProfileStatusBroadcastReceiver(this);

        // The keys of clickMap are the link labels, which linkText searches for inside the
        // disclaimer string.
        TextView privacyTerms = (TextView) findViewById(R.id.privacy_terms_agreement);
        String privacyAgreeString = getString(R.string.profiles_privacy_terms_agreement_disclaimer);
        Map<String, View.OnClickListener> clickMap = new HashMap<>();
        clickMap.put(getString(R.string.privacy_label), privacyPolicyClickListener);
        clickMap.put(getString(R.string.terms_of_service), termsOfServiceClickListener);
        privacyTerms.setText(linkText(privacyAgreeString, clickMap));
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        privacyTerms.setMovementMethod(LinkMovementMethod.getInstance());

        emailEntry = (EditText) findViewById(R.id.signup_email);
        passwordEntry = (EditText) findViewById(R.id.signup_password);
        passwordEcho = (EditText) findViewById(R.id.signup_password_echo);

        passwordEcho.setOnEditorActionListener(editListener);
        // The global error line stays hidden until a validation check fails.
        errorText = (TextView) findViewById(R.id.global_error);
        errorText.setVisibility(View.GONE);

    }

    private Spannable linkText(String source, Map<String, View.OnClickListener> clickMap) {

        Spannable spanText = null;

        if (source != null && clickMap != null) {
            spanText = new SpannableString(source);

            for (final Map.Entry<String, View.OnClickListener> entry : clickMap.entrySet()) {
                int startText = source.indexOf(entry.getKey());

                if (startText != -1) {
                    int endText = startText + entry.getKey().length();

                    ClickableSpan linkClick = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // Forwards the tap with a null view; both listeners ignore their view
                            // argument.
                            entry.getValue().onClick(null);
                        }
                    };

                    // Turns off the underline that the ClickableSpan would otherwise draw, leaving
                    // color and bold as the link cues.
                    UnderlineSpan uSpan = new UnderlineSpan() {
                        @Override
                        public void updateDrawState(TextPaint tp) {
                            tp.setUnderlineText(false);
                        }
                    };

                    int linkColor = getResources().getColor(R.color.link_color);

                    // The click, no-underline, color and bold spans all cover the same range from
                    // startText to endText.
                    spanText.setSpan(linkClick, startText, endText, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    spanText.setSpan(uSpan, startText, endText, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    spanText.setSpan(
                            new ForegroundColorSpan(linkColor),
                            startText,
                            endText,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    spanText.setSpan(
                            new StyleSpan(Typeface.BOLD),
                            startText,
                            endText,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }

        }

        return spanText;
    }

    private void dismissKeyboard() {

        InputMethodManager imm =
                (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Any view attached to the window gives a usable token; errorText is simply always
        // present.
        imm.hideSoftInputFromWindow(errorText.getWindowToken(), 0);
        scrollToTop();
    }

    private boolean validInputPresent() {
        // The && short-circuits: when the email is invalid, the password checks never run, so only
        // one error message shows and the password fields are kept.
        return ((isValidEmailState()) && isValidPasswordState());
    }

    private boolean isValidEmailState() {
        boolean valid = EmailValidator.isValidEmail(emailEntry.getText().toString());
        if (!valid) {
            errorText.setText(R.string.signup_error_invalid_email);
            errorText.setVisibility(View.VISIBLE);
            setErrorPage();
        }
        return valid;
    }

    private boolean isValidPasswordState() {
        // The confirmation is only compared when the password itself is valid, so the error text
        // reports the first problem found.
        return validatePassword() && validatePasswordEcho();
    }

    private boolean validatePassword() {
        boolean valid = false;

        // On failure both password fields are cleared, so the user retypes the password and its
        // confirmation together.
        if (!PasswordUtils.isValidPassword(passwordEntry)) {
            errorText.setText(R.string.signup_error_invalid_password);
            errorText.setVisibility(View.VISIBLE);
            passwordEntry.setText(null);
            passwordEcho.setText(null);
            setErrorPage();
        } else {
            valid = true;
        }
        return valid;
    }

    private boolean validatePasswordEcho() {
        boolean valid = false;
        if (!PasswordUtils.confirmPasswordEcho(passwordEntry, passwordEcho)) {
            errorText.setText(R.string.signup_error_passwords_dont_match);
            errorText.setVisibility(View.VISIBLE);
            passwordEntry.setText(null);
            passwordEcho.setText(null);
            setErrorPage();
        } else {
            valid = true;
        }

        return valid;
    }

    @Override
    public String getPageName() {
        return pageName;
    }

    private void scrollToTop() {
        ScrollView scroll = (ScrollView) findViewById(R.id.main_scroll);
        scroll.smoothScrollTo(0, 0);
    }

    public void signUp(View view) {
        // Hides any earlier error before validating, so a successful pass leaves no stale message
        // on screen.
        errorText.setVisibility(View.GONE);
        dismissKeyboard();
        trackCustomLink("Sign Up");

        if (validInputPresent()) {
            // The non-cancelable progress dialog stays up until one of the Volley listeners
            // dismisses it.
            showNonCancelableProgressDialog(
                    R.string.title_sign_up, R.string.profile_progress_dialog_message);

            ProfileCreator.createProfile(
                    emailEntry.getText().toString(),
                    PasswordUtils.getCharArrayFromEditText(passwordEntry),
                    createProfileListener,
                    createProfileErrorListener);
        }
    }

    public void loginWithFB(View view) {
        trackCustomLink("Connect with Facebook");
        ProfileManager.loginWithFB();
    }

    public void loginWithCarsAccount(View view) {
        trackCustomLink("I have an account");
        Intent login = new Intent(getApplicationContext(), LoginActivity.class);
        // FORWARD_RESULT makes LoginActivity deliver its result to whichever activity started this
        // one for a result, not to this activity.
        login.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(login);
    }


    /**
     * Any login broadcast closes the sign-up screen, whether the login was by email or by
     * Facebook.
     */
    @Override
    public void onLogin(boolean gigyaUser) {
        finish();
    }

    @Override
    public void onLogout() {
        //no-op
    }

    /**
     * Tracks the error page view only once; later failures find pageName already set and skip
     * tracking.
     */
    private void setErrorPage() {
        if (!pageName.equals(errorPageName)) {
            pageName = errorPageName;
            trackPageView(errorPageName);
        }
    }
}
