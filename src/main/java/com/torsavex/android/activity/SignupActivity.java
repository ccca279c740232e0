/*
 * Collects an email, a password and a password confirmation to create a profile. It checks them
 * locally before sending them through ProfileCreator with a success listener and an error
 * listener. From onboarding, the screen goes fullscreen with no toolbar or side drawer and offers
 * a guest option; otherwise it shows a back button. Success stores a result for the caller.
 * Failures are sorted into invalid email, existing account, FB user or other error, each with its
 * own dialog. The login, FB login and privacy policy links all carry the onboarding flag along.
 */
package com.torsavex.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Response;
import com.torsavex.android.R;
import com.torsavex.android.components.ErrorAwareHintTextInputLayout;
import com.torsavex.android.profiles.ProfileCreator;
import com.torsavex.android.profiles.ProfileManager;
import com.torsavex.android.profiles.listener.CPSSignupErrorListenerInterface;
import com.torsavex.android.profiles.listener.CPSVolleySignupErrorListener;
import com.torsavex.android.ui.Dialogs;
import com.torsavex.android.ui.validators.EmailValidator;
import com.torsavex.android.util.profiles.PasswordUtils;
import com.torsavex.android.utils.ContextUtilsKt;
import com.torsavex.ss.cp.client.api.Status;
import com.google.android.material.navigation.NavigationView;

import org.json.JSONObject;

/**
 * The user interface used to create a new user profile.
 */
public class SignupActivity extends LoginSignUpActivity {
  public ErrorAwareHintTextInputLayout emailLayout;
  public EditText emailEntry;
  public EditText passwordEntry;
  public ErrorAwareHintTextInputLayout passwordLayout;
  public ErrorAwareHintTextInputLayout passwordEchoLayout;
  public EditText passwordEcho;
  /**
   * Set by validInputPresent when any field fails. getPageName then returns the error page name,
   * so this must be set before the page view is tracked.
   */
  public boolean isInErrorState;

  @Override public void onCreate( Bundle savedInstanceState ) {
    super.onCreate( savedInstanceState );

    // Closes the screen when a profile request is already in progress.
    if ( ProfileManager.isProcessing() ) {
      finish();
    }

    if(isFromOnBoarding()) {
      // Onboarding variant: fullscreen, no title, no toolbar, and the side drawer is hidden when
      // the layout has one. The header and the guest button are shown.
      getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,
          WindowManager.LayoutParams.FLAG_FULLSCREEN );
      requestWindowFeature( Window.FEATURE_NO_TITLE );
      setContentView( R.layout.activity_account_sign_up );
      hideToolbar();
      NavigationView drawer = findViewById( R.id.side_nav_view );
      if(drawer!=null) {
        drawer.setVisibility(View.GONE);
      }
      findViewById(R.id.sign_up_header).setVisibility(View.VISIBLE);
      findViewById(R.id.btn_shop_as_guest).setVisibility(View.VISIBLE);
      findViewById(R.id.btn_shop_as_guest).setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          trackLink(getPageName(), getString(R.string.omniture_action_shop_as_guest));
          showSignupReminder();
        }
      });
    } else {
      setContentView( R.layout.activity_account_sign_up );
      useBackButtonInToolbar();
      findViewById(R.id.sign_up_header).setVisibility(View.GONE);
      findViewById(R.id.btn_shop_as_guest).setVisibility(View.GONE);
    }
    emailEntry = findViewById( R.id.signup_email );
    emailLayout = findViewById( R.id.input_layout_email );
    passwordEntry = findViewById( R.id.signup_password );
    passwordLayout = findViewById( R.id.input_layout_password );
    passwordEcho = findViewById( R.id.signup_password_echo );
    // Only the confirmation field gets the editor listener, so Done on the keyboard is handled
    // there alone.
    passwordEcho.setOnEditorActionListener( editListener );
    passwordEchoLayout = findViewById( R.id.input_layout_password_echo );

    // Privacy Policy.
    findViewById( R.id.btn_privacy_policy ).setOnClickListener( new View.OnClickListener() {
      @Override public void onClick( View v ) {
        startActivity( PrivacyPolicyActivity.getStartIntent(getApplicationContext(), isFromOnBoarding()) );
      }
    } );
  }
  /**
   * Builds the intent on the application context and adds the onboarding flag only when asked.
   */
  public static Intent getStartIntent( Context context, boolean isFromOnBoarding ) {
    Intent intent =  new Intent(context.getApplicationContext(), SignupActivity.class);
    if(isFromOnBoarding) {
      setFromOnBoardingFlag(intent);
    }
    return intent;
  }

  /**
   * Called after a login attempt; a successful one sets an "fb" OK result. The screen finishes
   * either way. From onboarding, it first starts the lifestyle screen with clear-top and keeps the
   * progress dialog for 1000 ms more, posted on the email field, so the dialog covers the
   * transition.
   */
  @Override public void onLogin(boolean success) {
    super.onLogin(success);
    if (success) {
      setResult( RESULT_OK, new Intent(SettingsActivity.FACEBOOK_LOGIN_ACTION_SUCCESS) );
    }
    // Delay dismissing login progress dialog for the activity transition.
    if (isFromOnBoarding()) {
      Intent menuIntent = new Intent(getApplicationContext(), LifestyleActivity.class);
      menuIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(menuIntent);
      emailEntry.postDelayed( this::dismissProgressDialog, 1000 );
    } else {
      dismissProgressDialog();
    }
    finish();
  }

  public String getPageName() {
    if (isInErrorState) {
      return getString( R.string.omniture_pagename_activity_signup_error );
    } else {
      return getString( R.string.omniture_pagename_activity_signup );
    }
  }

  /*
   * Responds to 'Log In' button click.
   *
   * @param v the view that has been pressed
   */
  public void loginWithCarsAccount( View v ) {
    trackLink( getPageName(), "I have an account" );
    Intent intent = LoginActivity.getStartIntent(this, isFromOnBoarding());
    // Keeps the login/signup request action on the new intent when this screen was started with
    // it. FLAG_ACTIVITY_FORWARD_RESULT sends the login screen's result to whoever started this
    // screen, not to this one.
    if(getIntent().getAction()!=null && getIntent().getAction().equals(
          SettingsActivity.LOGIN_SIGNUP_REQUEST_ACTION)) {
      intent.setAction(SettingsActivity.LOGIN_SIGNUP_REQUEST_ACTION);
    }
    intent.addFlags( Intent.FLAG_ACTIVITY_FORWARD_RESULT );
    startActivity( intent );
  }

  /*
   * Responds to 'Log In' using Facebook button click.
   *
   * @param v the view that has been pressed
   */
  public void loginWithFB( View v ) {
    trackLink( getPageName(), "Connect with Facebook" );
    ProfileManager.loginWithFB( SignupActivity.this );
  }

  /**
   * Clears all three error messages and hides the keyboard, then sends the request only when every
   * field passes. On failure, the error listener dismisses the progress dialog. The Sign Up tap is
   * tracked whether or not the input was valid.
   */
  public void signUp( View v ) {
    emailLayout.setError( null );
    passwordLayout.setError( null );
    passwordEchoLayout.setError( null );
    dismissKeyboard();
    if ( validInputPresent() ) {
      showNonCancelableProgressDialog( R.string.title_sign_up, R.string.profile_progress_dialog_message );
      ProfileCreator.createProfile( emailEntry.getText().toString(),
          PasswordUtils.getCharArrayFromEditText( passwordEntry ),
          createProfileListener, createProfileErrorListener );
    }
    trackLink( getPageName(), "Sign Up" );
  }


  private void dismissKeyboard() {
    ContextUtilsKt.dismissKeyboard(this, emailEntry);
    scrollToTop();
  }

  /**
   * Previous and Next return false, so default handling still moves focus. Only Done is consumed,
   * after hiding the keyboard and scrolling to the top.
   */
  public TextView.OnEditorActionListener editListener = new TextView.OnEditorActionListener() {
    @Override public boolean onEditorAction( TextView v, int actionId, KeyEvent event ) {
      boolean handled = false;
      switch ( actionId ) {
        case EditorInfo.IME_ACTION_PREVIOUS:
          handled = false;
          break;
        case EditorInfo.IME_ACTION_NEXT:
          handled = false;
          break;
        case EditorInfo.IME_ACTION_DONE:
          dismissKeyboard();
          handled = true;
          break;
      }
      return handled;
    }
  };

  /**
   * Only records the result here (action "signup", RESULT_OK). From onboarding, it also tracks the
   * account creation under the onboarding page name.
   */
  public Response.Listener<JSONObject> createProfileListener = new Response.Listener<JSONObject>() {
    @Override public void onResponse( JSONObject response ) {
      if(isFromOnBoarding()) {
        trackLink( getString(R.string.omniture_pagename_activity_onboard), "Account Created" );
      }
      Intent i = new Intent();
      i.setAction( SettingsActivity.SIGNUP_ACTION_SUCCESS );
      setResult( RESULT_OK, i );
    }
  };

  /**
   * CPSVolleySignupErrorListener routes a Volley error to one of the four callbacks below. Each
   * one dismisses the progress dialog first.
   */
  public Response.ErrorListener createProfileErrorListener = new CPSVolleySignupErrorListener(
          new CPSSignupErrorListenerInterface() {
            @Override
            public void onInvalidEmail(Status status) {
              dismissProgressDialog();
              MaterialDialog.Builder b = Dialogs.INSTANCE.getErrorBuilder(SignupActivity.this);
              b.title( "Invalid Email" );
              b.content( "The email provided cannot be used." );
              b.show();
            }

            @Override public void onAccountExists(Status status) {
              dismissProgressDialog();
              MaterialDialog.Builder b = Dialogs.INSTANCE.getCarsLoginOnly(SignupActivity.this, R.string.dialog_signup_matching_email_title,
                      R.string.dialog_signup_matching_email_message, null);
              b.show();
              trackPageView("Matching Email Address Error Modal");
            }

            @Override public void onFBUser(Status status) {
              dismissProgressDialog();
              // Empties all three fields before offering FB sign-in.
              emailEntry.setText( null );
              passwordEntry.setText( null );
              passwordEcho.setText( null );

              MaterialDialog.Builder b = Dialogs.INSTANCE.getSignInFB(SignupActivity.this);
              b.show();
            }

            @Override public void onOtherError(Status status) {
              dismissProgressDialog();
              // A message starting with the no-connection error class name shows the no-network
              // dialog, unless the status code is -9. Every other error, including that code,
              // shows the no-connection dialog.
              if (status.getMessage().startsWith("com.android.volley.NoConnectionError") &&
                    status.getCode() != -9) {
                Dialogs.INSTANCE.getNoNetworkBuilder(SignupActivity.this).show();
              } else {
                Dialogs.INSTANCE.getNoConnectionBuilder(SignupActivity.this).show();
              }
            }
          });

  /**
   * Both checks always run because &= does not short-circuit, so every bad field shows its error
   * at once. For example, a bad email plus mismatched passwords mark both layouts.
   */
  private boolean validInputPresent() {
    boolean result = true;
    result &= isValidEmailState();
    result &= isValidPasswordState();
    isInErrorState = !result;
    if (isInErrorState) {
      trackPageView(getPageName());
    }
    return result;
  }

  private boolean isValidEmailState() {
    boolean result = EmailValidator.isValidEmail( emailEntry.getText().toString() );

    if ( !result ) {
      emailLayout.setError( getString( R.string.enter_valid_email_address ) );
    } else {
      emailLayout.setError( null );
    }
    return result;
  }

  /**
   * Runs in order: a failed password check has already emptied both fields before the confirmation
   * is compared.
   */
  private boolean isValidPasswordState() {
    boolean result = true;

    result &= validatePassword();
    result &= validatePasswordEcho();
    return result;
  }

  private boolean validatePassword() {
    boolean result = PasswordUtils.isValidPassword( passwordEntry );

    // A rejected password empties both password fields, so they are retyped together.
    if ( !result ) {
      passwordLayout.setError( getString( R.string.password_error_and_subtext ) );
      passwordEntry.setText( null );
      passwordEcho.setText( null );
    } else {
      passwordLayout.setError( null );
    }
    return result;
  }

  private boolean validatePasswordEcho() {
    boolean result = PasswordUtils.confirmPasswordEcho( passwordEntry, passwordEcho );

    // A mismatch also empties both fields, but only the confirmation layout shows the error.
    if ( !result ) {
      passwordEchoLayout.setError( getString( R.string.passwords_dont_match ) );
      passwordEntry.setText( null );
      passwordEcho.setText( null );
    } else {
      passwordEchoLayout.setError( null );
    }
    return result;
  }

  private void scrollToTop() {
    ScrollView scrollView = (ScrollView) findViewById( R.id.main_scroll );
    scrollView.smoothScrollTo(0, 0);
  }
}
