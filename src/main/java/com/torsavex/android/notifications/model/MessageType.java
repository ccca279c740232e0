/*
 * Holds the message type string that price-drop registrations use.
 */
package com.torsavex.android.notifications.model;

public class MessageType {
    public static final String PRICEDROP = "PRICEDROP";
}
