/*
 * Lets the user request a password-reset email for the address typed in the email field. That
 * field can be prefilled from the "email" intent extra, and the submit button is enabled only
 * while EmailValidator accepts its text. lostPassword validates the text, shows a non-cancelable
 * progress dialog and queues a Volley POST whose body comes from getForgotPasswordPayload. On
 * success forgotListener shows a confirmation dialog whose OK button opens LoginActivity with the
 * email. On failure forgotErrorListener shows an error message or a Facebook sign-in dialog and
 * may switch the tracked page to the error page. Every response callback shown here dismisses the
 * progress dialog first.
 */
package com.torsavex.android.common.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.torsavex.android.R;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.UrlSettings;
import com.torsavex.android.common.fragment.dialog.v2.DialogFragmentFactory;
import com.torsavex.android.common.navigation.NavigatorBar;
import com.torsavex.android.common.profiles.MailMessage;
import com.torsavex.android.common.profiles.ProfileManager;
import com.torsavex.android.common.profiles.api.ConsumerProfileJSONPayload;
import com.torsavex.android.common.profiles.listener.CPSForgotPasswordErrorListenerInterface;
import com.torsavex.android.common.profiles.listener.CPSVolleyForgotPasswordErrorListener;
import com.torsavex.android.common.request.SimpleJSONPost;
import com.torsavex.android.common.util.profiles.EmailValidator;
import com.torsavex.android.common.volley.VolleyManager;
import com.torsavex.ss.cp.client.api.ConsumerAccount;
import com.torsavex.ss.cp.client.api.ConsumerProfile;
import com.torsavex.ss.cp.client.api.Status;
import com.google.gson.Gson;

import org.droidparts.widget.ClearableEditText;
import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPasswordActivity extends CarsFragmentActivity {

  /**
   * Link name sent to trackCustomLink each time lostPassword runs.
   */
  private static final String     EMAIL_ME    = "Email Me";
  private ClearableEditText       emailEntry;
  private TextView                errorText;
  private Button                  loginButton;
  /**
   * Returned by getPageName. It starts as the normal page name and is replaced by errorPageName
   * the first time setOmnitureErrorPage runs.
   */
  private volatile String         pageName    = "Forgot Password";
  private String                  errorPageName = "Forgot Password Error Page";

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Finish the Forgot Pwd activity if the User manages to get here, while
    // ProfileManager is processing
    if (ProfileManager.isProcessing()) {
      finish();
    }

    setContentView(R.layout.activity_forgot_password);
    navBar = new NavigatorBar(this, NavigatorBar.NavBarState.NORMAL);

    emailEntry = (ClearableEditText) findViewById(R.id.login_email);
    // Error text view used for Omniture page load error tracking
    errorText = (TextView) findViewById(R.id.global_error);
    loginButton = (Button) findViewById(R.id.login_button);
    navBar.setTitle(R.string.title_forgot_password);

    // Hidden on start; only setErrorText makes it visible again.
    errorText.setVisibility(View.GONE);
    // Pre-populate the email field
    if (getIntent().getStringExtra("email") != null) {
      emailEntry.setText(getIntent().getStringExtra("email"));
      boolean emailValid = EmailValidator.isValidEmail(getIntent()
          .getStringExtra("email"));
      // Enable/disable Login button based on valid email
      loginButton.setEnabled((emailValid ? true : false));
    }

    // editListener and the other listener fields are assigned when the activity object is
    // constructed, so they are already set when onCreate wires them here.
    emailEntry.setOnEditorActionListener(editListener);
    // Clearing the field with its clear control also hides any error message left from an earlier
    // attempt.
    emailEntry.setListener(new ClearableEditText.Listener() {
      @Override
      public void didClearText() {
        errorText.setVisibility(View.GONE);
      }
    });

    // Revalidates on every change, so typing a valid address enables the button and deleting a
    // character that breaks it disables it again. The before/after callbacks are intentionally
    // empty.
    emailEntry.addTextChangedListener(new TextWatcher() {

      @Override
      public void onTextChanged(CharSequence s, int start, int before,
          int count) {
        // Check to ensure emailEntry is a valid email address
        boolean emailValid = EmailValidator.isValidEmail(emailEntry
            .getText().toString());
        // Enable/disable Login button based on valid email
        loginButton.setEnabled((emailValid ? true : false));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }

    });
  }

  @Override
  public String getPageName() {
    return pageName;
  }

  private TextView.OnEditorActionListener  editListener = new TextView.OnEditorActionListener() {
                                                 @Override
                                                 public boolean onEditorAction(
                                                     TextView v,
                                                     int actionId,
                                                     KeyEvent event) {
                                                   boolean consumed = false;
                                                   // Only the Done action is handled: it hides the
                                                   // keyboard and scrolls to the top, and returning
                                                   // true stops further handling. Any other action
                                                   // returns false so default handling still runs.
                                                   if (actionId == EditorInfo.IME_ACTION_DONE) {
                                                     dismissKeyboard();
                                                     consumed = true;
                                                   }
                                                   return consumed;
                                                 }
                                               };

  private Response.Listener<JSONObject>    forgotListener = new Response.Listener<JSONObject>() {
                                                   @Override
                                                   public void onResponse(
                                                       JSONObject response) {
                                                     // Dismissed before anything else so the
                                                     // non-cancelable dialog goes away even if parsing
                                                     // fails. A null response then ends here with nothing
                                                     // shown.
                                                     dismissProgressDialogFragment();
                                                     if (response != null) {
                                                       try {
                                                         Gson gson = new Gson();
                                                         // The reset confirmation is read from the
                                                         // "MailMessage" key as a JSON string. A missing key
                                                         // makes getString throw, which lands in the catch
                                                         // below.
                                                         MailMessage message = gson
                                                             .fromJson(
                                                                 response.getString("MailMessage"),
                                                                 MailMessage.class);
                                                         // Only a non-null parsed message shows the
                                                         // confirmation; otherwise nothing further appears.
                                                         if (message != null) {
                                                           // The message resource is formatted with the email
                                                           // currently in the field. OK is handled by
                                                           // clickOkButton, there is no cancel listener, and
                                                           // the last string is the dialog's tracking name.
                                                           showDialogFragment(
                                                               DialogFragmentFactory
                                                                   .getProfilesOkCancelDialog(
                                                                       R.string.dialog_login_password_reset_title,
                                                                       String.format(
                                                                           getString(R.string.dialog_login_password_reset_message),
                                                                           emailEntry
                                                                               .getText()
                                                                               .toString()),
                                                                       clickOkButton,
                                                                       null,
                                                                       "Change Password Email Sent"),
                                                               "LoginPasswordResetTag");
                                                         }
                                                       } catch (Exception jse) {
                                                         jse.printStackTrace();
                                                         // onErrorResponse needs a VolleyError,
                                                         // so lets pass a ParseError.
                                                         // Seems like an easy way to handle.
                                                         onErrorResponse(new ParseError());
                                                       }
                                                     }
                                                   }
                                                 };

  /**
   * The wrapping listener decides which of these four callbacks runs for a failed request. Each
   * one dismisses the progress dialog.
   */
  private Response.ErrorListener  forgotErrorListener =
      new CPSVolleyForgotPasswordErrorListener(
          new CPSForgotPasswordErrorListenerInterface() {
            @Override
            public void onInvalidEmail(Status error) {
              dismissProgressDialogFragment();
              // Called before the error text so the error page is tracked once, even when several
              // errors follow in a row.
              setOmnitureErrorPage();
              setErrorText(R.string.profile_reset_password_error_invalid_email, View.VISIBLE);
              // `this` here is the anonymous callback object, not the activity, and that object is
              // what the logger receives.
              CarsLogger.logError(this, "ServerError: " + error.getMessage());
            }

            @Override
            public void onUserDoesNotExist(Status error) {
              dismissProgressDialogFragment();
              setOmnitureErrorPage();
              setErrorText(R.string.profile_reset_password_error_no_matching_email, View.VISIBLE);
              CarsLogger.logError(this, "AuthFailureError: " + error.getMessage());
            }

            @Override
            public void onOtherError(Status error) {
              dismissProgressDialogFragment();
              setOmnitureErrorPage();
              setErrorText(R.string.profile_reset_password_error_unknown_error, View.VISIBLE);
              CarsLogger.logError(this, "Unknown error in Forgot Password Activity = " + error.getMessage());
            }

            @Override
            public void onFBUser(Status error) {
              dismissProgressDialogFragment();
              // A Facebook-linked account gets no error text and no error-page tracking. The field
              // is cleared, which fires the text watcher, and a dialog pointing to Facebook
              // sign-in is shown instead.
              emailEntry.getText().clear();
             showDialogFragment(DialogFragmentFactory.getSignInFBDialog(
                 R.string.dialog_login_facebook_account_exists_title,
                 R.string.dialog_login_facebook_account_exists_message,
                 "Existing Facebook Account Password Reset Error"),
                 "LoginFbOptionTag");
              CarsLogger.logError(this, "FB email in Forgot Password Activity = " + error.getMessage());
            }
          });

  /**
   * Opens LoginActivity and passes the current email as its "email" extra. This activity is not
   * finished here.
   */
  private DialogInterface.OnClickListener         clickOkButton  = new DialogInterface.OnClickListener() {

                                                   @Override
                                                   public void onClick(
                                                       DialogInterface dialog,
                                                       int which) {
                                                     Intent intent = new Intent(
                                                         getApplicationContext(),
                                                         LoginActivity.class);
                                                     intent.putExtra(
                                                         "email",
                                                         emailEntry.getText()
                                                             .toString());
                                                     startActivity(intent);
                                                   }
                                                 };

  private void dismissKeyboard() {
    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    // Any view attached to the window can supply the token; the error view is used. The scroll
    // afterwards brings the top of the form into view.
    imm.hideSoftInputFromWindow(errorText.getWindowToken(), 0);
    scrollToTop();
  }

  /**
   * Returns the validator's verdict and, as a side effect, shows the invalid-email message or
   * hides any visible error.
   */
  private boolean validInputPresent() {
    boolean emailValid = EmailValidator.isValidEmail(emailEntry
        .getText().toString());
    if (!emailValid) {
      setErrorText(R.string.signup_error_invalid_email, View.VISIBLE);
    } else {
      errorText.setVisibility(View.GONE);
    }
    return emailValid;
  }


  private void scrollToTop() {
    ScrollView scroll = (ScrollView) findViewById(R.id.main_scroll);
    scroll.smoothScrollTo(0, 0);
  }

  /**
   * Entry point for the submit action. The keyboard is hidden and the tap is tracked before
   * validation, so an invalid address is still tracked.
   */
  public void lostPassword(View view) {
    dismissKeyboard();
    trackCustomLink(EMAIL_ME);

    // An invalid address stops here with the error text shown and no request sent.
    if (validInputPresent()) {
      // Non-cancelable, so the user waits until a response callback dismisses it.
      showNonCancelableProgressDialog(
          R.string.profile_progressdialog_title_forgot_password,
          R.string.profile_progressdialog_message_forgot_password);

      // The request posts to UrlSettings.getForgotPasswordUrl(), and its two listeners are wired
      // here before it is queued.
      Request<JSONObject> forgotPwdRequest
          = new ForgotPasswordRequest(emailEntry
              .getText().toString())
          .getRequest(forgotListener, forgotErrorListener);
      VolleyManager.addRequest(forgotPwdRequest);
    }
  }

  /**
   * Switches the tracked page to the error page, tracking it only once.
   */
  private void setOmnitureErrorPage() {
    // Comparing against errorPageName makes this a one-time switch: a second error leaves pageName
    // unchanged and sends no new page view.
    if (!pageName.equals(errorPageName)) {
      pageName = errorPageName;
      trackPageView(errorPageName);
    }
  }

  protected void setErrorText(int text, int visibility) {
    // Scrolling first keeps the error message, which sits at the top of the form, on screen.
    scrollToTop();
    errorText.setText(text);
    errorText.setVisibility(visibility);
  }

  /**
   * Builds a ConsumerProfile holding a ConsumerAccount with the email and access type "SIY",
   * serializes the wrapper with Gson, then reparses it into a JSONObject. If the reparse throws,
   * the error is logged and null is returned.
   */
  public static JSONObject getForgotPasswordPayload(String validatedEmail) {
    // Create CPS user with account and profile objects
    ConsumerProfile cpsProfile = new ConsumerProfile();
    ConsumerAccount cpsAccount = new ConsumerAccount();
    cpsAccount.setEmail(validatedEmail);
    cpsAccount.setAccessType("SIY");
    cpsProfile.setConsumerAccount(cpsAccount);
    JSONObject forgotPasswordJSON = null;
    try {
      forgotPasswordJSON = new JSONObject(new Gson()
          .toJson(new ConsumerProfileJSONPayload(cpsProfile)));
    } catch (JSONException e) {
      e.printStackTrace();
      CarsLogger.logProfiles("ProfileManager", "Could not build ConsumerProfileJSONPayload");
    }

    return forgotPasswordJSON;
  }


  /**
   * Binds the forgot-password URL and payload into SimpleJSONPost. The caller then obtains the
   * Volley request from it with getRequest.
   */
  private static class ForgotPasswordRequest extends SimpleJSONPost {
    public ForgotPasswordRequest(String emailAddress) {
      super(UrlSettings.getForgotPasswordUrl(),
          getForgotPasswordPayload(emailAddress));
    }
  }

}
