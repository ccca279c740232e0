/*
 * Base class for the account screens. It stores the onboarding flag as a boolean intent extra and
 * overrides back navigation during onboarding. In that mode, the back target is chosen by subclass
 * type: signup shows a reminder dialog, forgot-password opens login, privacy policy opens signup,
 * and any other subclass opens the home screen. Outside onboarding, back behaves as the superclass
 * defines.
 */
package com.torsavex.android.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torsavex.android.R;
import com.torsavex.android.ui.Dialogs;

public abstract class LoginSignUpActivity extends CarsFragmentActivity {

    public static final String PARAM_FROM_ONBOARDING = "fromOnBoarding";

    /**
     * Returns null for subclasses other than login and signup, so any tracking call made from
     * those screens receives a null page name.
     */
    private String getSubClassPageName() {
        if (this instanceof LoginActivity) {
            return ((LoginActivity) this).getPageName();
        } else if (this instanceof SignupActivity) {
            return ((SignupActivity) this).getPageName();
        }

        return null;
    }

    public static void setFromOnBoardingFlag( Intent intent) {
        intent.putExtra(LoginSignUpActivity.PARAM_FROM_ONBOARDING, true);
    }

    public boolean isFromOnBoarding() {
        // Safe when there is no intent or no extra; both cases count as not onboarding.
        return (getIntent() != null && getIntent().getBooleanExtra(PARAM_FROM_ONBOARDING, false));
    }

    private void launchHomeScreen() {
        Intent homeIntent = LifestyleActivity.getStartIntent(this);
        // CLEAR_TOP lets an existing home activity be reused instead of stacking a new one.
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(homeIntent);
    }

    private void launchSignup() {
        startActivity(SignupActivity.getStartIntent(getApplicationContext(), isFromOnBoarding()));
    }

    private void launchLogin() {
        startActivity(LoginActivity.getStartIntent(getApplicationContext(), isFromOnBoarding()));
    }

    @Override
    public void onBackPressed() {
        // The instanceof checks run in order, and the first match wins.
        if (isFromOnBoarding()) {
            if (this instanceof SignupActivity) {
                showSignupReminder();
            } else if (this instanceof ForgotPasswordActivity) {
                launchLogin();
            } else if (this instanceof PrivacyPolicyActivity) {
                launchSignup();
            } else {
                launchHomeScreen();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Cancelling and the negative button both track the reconsider action and keep the user on the
     * signup screen; the positive button tracks the start-shopping action and opens the home
     * screen.
     */
    public void showSignupReminder() {
        MaterialDialog.Builder reminderBuilder = Dialogs.INSTANCE.getBasicBuilder(this);
        reminderBuilder.title(R.string.title_dont_miss_out);
        reminderBuilder.content(R.string.dont_miss_out_content);
        reminderBuilder.positiveText(R.string.dont_miss_out_positive);
        reminderBuilder.negativeText(R.string.dont_miss_out_negative);
        reminderBuilder.cancelable(true);
        reminderBuilder.canceledOnTouchOutside(true);

        reminderBuilder.cancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                trackLink(getSubClassPageName(), LoginSignUpActivity.this.getString(R.string.omniture_action_signup_reconsider));
            }
        });

        reminderBuilder.onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                // Dismisses explicitly before tracking, so the dialog closes even if tracking
                // fails.
                dialog.dismiss();

                trackLink(getSubClassPageName(), LoginSignUpActivity.this.getString(R.string.omniture_action_signup_reconsider));
            }
        });

        reminderBuilder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                trackLink(getSubClassPageName(), LoginSignUpActivity.this.getString(R.string.omniture_action_start_shopping));

                launchHomeScreen();
            }
        });

        reminderBuilder.show();
    }
}
