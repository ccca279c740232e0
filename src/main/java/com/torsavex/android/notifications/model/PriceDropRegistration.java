/*
 * Registration for price-drop push notifications on one listing, whose id becomes the value.
 */
package com.torsavex.android.notifications.model;

public class PriceDropRegistration extends Registration {

    public PriceDropRegistration(String listingId) {
        super(MessageType.PRICEDROP, NotificationChannel.PUSHNOTIFICATION, listingId);
    }

}
