/*
 * Shows the price-drop sign-up dialog at most once while the static flag stays set, and only when
 * the stored notification preference says the user has not signed up. Each button reports a
 * tracked link under the caller's category, and showing the dialog is recorded as a page view.
 */
package com.torsavex.android.managers;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.torsavex.android.R;
import com.torsavex.android.activity.CarsFragmentActivity;
import com.torsavex.android.fragment.notifications.NotificationsRegistrationFragment;
import com.torsavex.android.ui.Dialogs;

/**
 * Manages showing the Price Drop Reminder modal.
 */
public class PriceDropReminderManager {

    // only show during this session
    public static boolean shouldRemind = true;

    public static void showPriceDropReminderIfNeeded(final CarsFragmentActivity activity, final String trackingCategory) {
        boolean isSignedUpForPriceDrops = NotificationsRegistrationFragment.getPriceDropNotificationPref();
        if (shouldRemind && !isSignedUpForPriceDrops) {
            // The flag is cleared before the dialog is built, so later calls skip it even if the
            // user dismisses it without pressing a button.
            shouldRemind = false;

            MaterialDialog.Builder builder = Dialogs.INSTANCE.getBasicBuilder(activity);
            builder.title(activity.getString(R.string.dialog_title_price_drop_reminder_format));
            builder.content(activity.getString(R.string.dialog_content_price_drop_signed_in_html));
            builder.positiveText(R.string.dialog_action_text_get_price_drop_notifications);
            builder.negativeText(R.string.no_thanks);

            builder.onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog dialog, DialogAction which) {
                    activity.trackLink(trackingCategory, "No Thanks");
                }});

            builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog dialog, DialogAction which) {
                    // Registration starts before the tap is tracked, in the activity that was
                    // passed in.
                    activity.beginNotificationRegistration();
                    activity.trackLink(trackingCategory, "Get Price Drops");
                }});

            builder.onNeutral(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog dialog, DialogAction which) {
                    activity.trackLink(trackingCategory, "Remind Me Later");
                }});

            builder.show();
            // Recorded right after show(), whichever button the user later presses.
            activity.trackPageView("Price Drop Sign Up Modal");
        }
    }

}
