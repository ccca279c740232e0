/*
 * Pairs a device token with its notification registrations. The list constructor stores the list
 * it is given without copying it, while the single-registration constructor builds a new list
 * holding just that one entry.
 */
package com.torsavex.android.notifications.model;

import java.util.ArrayList;
import java.util.List;

public class Device {

    public String deviceToken;
    public List<Registration> notifications;

    public Device(String deviceToken, List<Registration> notifications) {
        this.deviceToken = deviceToken;
        this.notifications = notifications;
    }

    public Device(String deviceToken, Registration registration) {
        this.deviceToken = deviceToken;
        this.notifications = new ArrayList<>();
        notifications.add(registration);
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public List<Registration> getNotifications() {
        return notifications;
    }
}
