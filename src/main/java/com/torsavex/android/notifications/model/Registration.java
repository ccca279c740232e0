/*
 * Describes one notification subscription as a message type, a delivery channel and a value. Every
 * instance gets its app name and service code from the constants declared here.
 */
package com.torsavex.android.notifications.model;

public class Registration {

    public static final String CARS_MOBILE = "CarsMobile";
    public static final String ANDROID = "Android";
    public String messageType;
    public String notificationChannel;
    public String appName;
    public String svcCode;
    public String value;

    public Registration(String messageType, String notificationChannel, String value) {
        this.messageType = messageType;
        this.notificationChannel = notificationChannel;
        this.appName = CARS_MOBILE;
        this.svcCode = ANDROID;
        this.value = value;
    }

}
