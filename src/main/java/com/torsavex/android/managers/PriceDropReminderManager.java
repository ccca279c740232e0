package com.torsavex.android.managers;

import c.a.a.c_2;
import c.a.a.m;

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

    /**
     * Shows the reminder at most once while the process lives, because shouldRemind is static. It
     * is skipped entirely when the user already has price drop notifications on.
     */
    public static void showPriceDropReminderIfNeeded(final CarsFragmentActivity activity, final String trackingCategory) {
        boolean isSignedUpForPriceDrops = NotificationsRegistrationFragment.getPriceDropNotificationPref();
        if (shouldRemind && !isSignedUpForPriceDrops) {
            // Cleared before the dialog is built, so later calls in this session never show a
            // second reminder.
            shouldRemind = false;

            m.a_2 builder = Dialogs.INSTANCE.getBasicBuilder(activity);
            builder.e(activity.getString(R.string.dialog_title_price_drop_reminder_format));
            builder.a(activity.getString(R.string.dialog_content_price_drop_signed_in_html));
            builder.n(R.string.dialog_action_text_get_price_drop_notifications);
            builder.j(R.string.no_thanks);

            builder.b(new m.j() {
                @Override
                public void onClick(m dialog, c_2 which) {
                    activity.trackLink(trackingCategory, "No Thanks");
                }});

            builder.d(new m.j() {
                @Override
                public void onClick(m dialog, c_2 which) {
                    activity.beginNotificationRegistration();
                    activity.trackLink(trackingCategory, "Get Price Drops");
                }});

            builder.b(new m.j() {
                @Override
                public void onClick(m dialog, c_2 which) {
                    activity.trackLink(trackingCategory, "Remind Me Later");
                }});

            builder.d();
            // Counted each time the modal is shown, separately from the per-button link tracking.
            activity.trackPageView("Price Drop Sign Up Modal");
        }
    }

}
