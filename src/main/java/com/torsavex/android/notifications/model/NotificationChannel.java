/*
 * Holds the channel string that price-drop registrations are sent under.
 */
package com.torsavex.android.notifications.model;

public class NotificationChannel {
    public static final String PUSHNOTIFICATION = "PUSHNOTIFICATION";
}
