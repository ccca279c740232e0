/*
 * Settings screen with two push switches. Price-drop notifications need a logged-in profile and
 * trigger registration or unregistration; personalized notifications save a local preference and
 * turn mParticle push on or off. Changes made by code go through the quiet setters, which detach
 * the listener so no toggle handler or engagement event fires. Registration callbacks and the
 * login result feed back into updateUI, which re-reads both stored preferences and shows the price
 * threshold row only while price-drop notifications are on. The threshold label reads
 * NotificationPriceAlertActivity's saved value on create and on each resume.
 */
package com.torsavex.android.activity;

import org.koin.java.KoinJavaComponent;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torsavex.android.R;
import com.torsavex.android.fragment.notifications.NotificationsRegistrationFragment;
import com.torsavex.android.koin.interfaces.ApptentiveInterface;
import com.torsavex.android.koin.interfaces.MParticleInterface;
import com.torsavex.android.profiles.ProfileManager;
import com.torsavex.android.tracking.als.iss.ISSLogger;
import com.torsavex.android.tracking.als.iss.model.PageType;
import com.torsavex.android.ui.Dialogs;
import com.torsavex.android.utils.ContextUtilsKt;

public class NotificationSettingsActivity extends CarsFragmentActivity {
    public SwitchCompat binSwitchIterable;
    public SwitchCompat binSwitchPriceDrop;
    public View priceView;
    public View priceViewLine;

    public MParticleInterface mParticleInterface = KoinJavaComponent.get(MParticleInterface.class);
    public ApptentiveInterface apptentiveInterface = KoinJavaComponent.get(ApptentiveInterface.class);

    /**
     * Runs only on user toggles and on the toggle() in onActivityResult; quiet updates detach it
     * first.
     */
    public CompoundButton.OnCheckedChangeListener onPriceDropSwitchChange = (buttonView, isChecked) -> {
        handleSwitchToggle(isChecked);
        apptentiveInterface.engage(this, isChecked ? "click_notifications_on" : "click_notifications_off");
    };

    public CompoundButton.OnCheckedChangeListener onIterableSwitchChange = (buttonView, isChecked) -> {
        handleIterableSwitchToggle(isChecked);
        apptentiveInterface.engage(this, isChecked ? "click_notifications_on_iterable" : "click_notifications_off_iterable");
    };

    /**
     * true starts registration and false starts unregistration; the outcome arrives later through
     * onRegister, onUnRegister or their failure callbacks.
     */
    private void attemptFCMChange(boolean fcmNotificationPref) {
        //Begin registration / deregistration for fcm according to checked status
        if (fcmNotificationPref) {
            beginNotificationRegistration();
        } else {
            beginNotificationUnRegistration();
        }
    }

    private void bindIterableSwitch() {
        View iterableSwitch = findViewById(R.id.bfl_iterable_push_notifications);
        TextView category = (TextView) iterableSwitch.findViewById(R.id.bin_category);
        category.setText("Personalized Notifications");
        category.setTypeface(null, Typeface.BOLD);
        category.setTextSize(16);
        TextView item = (TextView) iterableSwitch.findViewById(R.id.bin_item);
        item.setText("");
        binSwitchIterable = (SwitchCompat) iterableSwitch.findViewById(R.id.bin_switch);
        // Initial state only; updateUI in onCreate then sets this switch quietly from the stored
        // personalized preference.
        binSwitchIterable.setChecked(NotificationsRegistrationFragment.getPriceDropNotificationPref());
        binSwitchIterable.setOnCheckedChangeListener(onIterableSwitchChange);
    }

    private void bindPriceDropSwitch(){
        View priceDropSwitch = findViewById(R.id.bfl_price_drop);
        TextView category = (TextView)priceDropSwitch.findViewById(R.id.bin_category);
        category.setText("Price Drop Notifications");
        category.setTypeface(null, Typeface.BOLD);
        category.setTextSize(16);
        TextView item = (TextView)priceDropSwitch.findViewById(R.id.bin_item);
        item.setText("");
        binSwitchPriceDrop = (SwitchCompat)priceDropSwitch.findViewById(R.id.bin_switch);
        binSwitchPriceDrop.setChecked(NotificationsRegistrationFragment.getPriceDropNotificationPref());
        binSwitchPriceDrop.setOnCheckedChangeListener(onPriceDropSwitchChange);
    }

    private void handleIterableSwitchToggle(boolean newVal) {
        quietIterableToggleSwitch(newVal);
        ContextUtilsKt.saveIterablePushPreference(this, newVal);
        if (newVal) {
            mParticleInterface.enablePushNotifications();
            trackLink(getPageName(), "marketing-push-enable");
        } else {
            mParticleInterface.disablePushNotifications();
            trackLink(getPageName(), "marketing-push-disable");
        }
    }

    private void handleSwitchToggle(boolean switchNewValue) {
        //If Profile is logged out, present popup with login or sign up
        if (!ProfileManager.isLoggedIn()) {
            // A logged-out user cannot turn the switch on: it is set back to off without firing
            // this handler again, and the login prompt opens.
            quietToggleSwitch(false);
            showLoginPrompt();
        } else { //Begin register / deregister according to value
            // The switch is left as toggled here; the register or unregister callbacks later
            // resync it from the stored preference through updateUI.
            attemptFCMChange(switchNewValue);
        }
    }

    private void quietIterableToggleSwitch(boolean state) {
        // Detaching the listener keeps setChecked from running the toggle handler and its tracking
        // calls; it is reattached afterwards.
        binSwitchIterable.setOnCheckedChangeListener(null);
        binSwitchIterable.setChecked(state);
        binSwitchIterable.requestLayout();
        binSwitchIterable.setOnCheckedChangeListener(onIterableSwitchChange);
    }

    private void quietToggleSwitch(boolean state) {
        binSwitchPriceDrop.setOnCheckedChangeListener(null);
        binSwitchPriceDrop.setChecked(state);
        binSwitchPriceDrop.requestLayout();
        binSwitchPriceDrop.setOnCheckedChangeListener(onPriceDropSwitchChange);
    }

    private void showLoginPrompt() {
        MaterialDialog.Builder materialDialogBuilder = Dialogs.INSTANCE.getBasicBuilder(this);
        // The negative button is login and the positive one is sign up; both use the same request
        // code, so onActivityResult handles either.
        materialDialogBuilder.negativeText(R.string.dialog_action_text_login);
        materialDialogBuilder.title("Login/Sign up");
        materialDialogBuilder.content(R.string.dialog_content_notification_switch_prompt);
        materialDialogBuilder.positiveText(R.string.dialog_action_text_sign_up);
        materialDialogBuilder.onPositive((MaterialDialog dialog, DialogAction which) -> {
            Intent intent = new Intent(getApplicationContext(), SignupActivity.class);
            intent.setAction(SettingsActivity.LOGIN_SIGNUP_REQUEST_ACTION);
            startActivityForResult(intent, SettingsActivity.LOGIN_SIGNUP_REQUEST);
        });
        materialDialogBuilder.onNegative((MaterialDialog dialog, DialogAction which) -> {
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            intent.setAction(SettingsActivity.LOGIN_SIGNUP_REQUEST_ACTION);
            startActivityForResult(intent, SettingsActivity.LOGIN_SIGNUP_REQUEST);
        });
        materialDialogBuilder.show();
    }

    private void updatePriceViewVisibility(){
        // The threshold row and its divider follow the price-drop preference, not the current
        // switch position.
        if(NotificationsRegistrationFragment.getPriceDropNotificationPref()){
            priceView.setVisibility(View.VISIBLE);
            priceViewLine.setVisibility(View.VISIBLE);

        } else {
            priceView.setVisibility(View.GONE);
            priceViewLine.setVisibility(View.GONE);
        }
    }

    private void updateUI(){
        quietToggleSwitch(NotificationsRegistrationFragment.getPriceDropNotificationPref());
        quietIterableToggleSwitch(ContextUtilsKt.getIterableNotificationPref(this));
        updatePriceViewVisibility();
    }

    public String getPageName() {
        return getString(R.string.omniture_pagename_activity_notification_settings);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After a successful login or sign-up, toggling with the listener attached reruns
        // handleSwitchToggle, which can now pass the login check and start registration.
        if (SettingsActivity.LOGIN_SIGNUP_REQUEST == requestCode &&
                RESULT_OK == resultCode) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binSwitchPriceDrop.toggle();
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_settings);
        useBackButtonInToolbar();

        bindPriceDropSwitch();
        bindIterableSwitch();

        // These must be found before updateUI runs, since updatePriceViewVisibility uses them.
        priceView = findViewById(R.id.ll_notifications_settings_price_alert);
        priceViewLine = findViewById(R.id.line_notification_settings);

        TextView value = (TextView) findViewById(R.id.tv_notifications_settings);
        value.setText(NotificationPriceAlertActivity.getSavedPriceDropValue());

        updateUI();
    }

    @Override
    public void onRegister() {
        trackLink(getPageName(), "Push Notifications On");
        // Records the change, then resyncs both switches and the threshold row from stored
        // preferences.
        updateUI();
    }

    @Override
    public void onRegisterFailure() {
        // On failure the switches are reset from the stored preferences, with no tracking.
        updateUI();
    }

    @Override
    public void onResume() {
        // The threshold label is refreshed on each resume because the value is chosen in
        // NotificationPriceAlertActivity, which closes back to this screen.
        super.onResume();
        ((TextView) findViewById(R.id.tv_notifications_settings)).setText(NotificationPriceAlertActivity.getSavedPriceDropValue());
        trackPageView(getPageName());
    }

    @Override
    public void onUnRegister() {
        trackLink(getPageName(), "Push Notifications Off");
        // Opting out of price drops is also logged as an impression with the opt-out page type.
        KoinJavaComponent.<ISSLogger>get(ISSLogger.class).logImpression(PageType.PRICE_DROP_ALERT_OPT_OUT.getId());

        updateUI();
    }

    @Override
    public void onUnRegisterFailure() {
        updateUI();
    }
}
