/*
 * Builds a fixed set of device, locale, time and carrier parameters through ParametersFactory when
 * the collector is constructed, and adds them in a set order. The constructor captures one instant
 * in setUpCurrentTime before any parameter is built, so every time-based parameter reads the same
 * moment and the same January and July offsets. The MCC and MNC are split from the operator string
 * in setUpMccMnc before those two parameters are added. The hashed Wi-Fi MAC, root check and
 * random id are added only when readContextProperties is true.
 */
package com.telranix.android;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Calendar;
import java.util.Date;

class NonPersistentCollector extends NativeCollector<NativeParameter> {
    /**
     * currentCal and currentTime hold the same instant, which is set once in setUpCurrentTime and
     * never refreshed.
     */
    private Calendar currentCal;
    private Date currentTime;
    private final Context context;
    /**
     * These offsets come from DateTimeUtility for the current time with month/day arguments 1, 15
     * and 7, 15. They feed the time zone, winter/summer offset and DST parameters.
     */
    private int januaryOffset;
    private int julyOffset;
    private final ParametersFactory parametersFactory;
    /**
     * mcc and mnc stay null when there is no TelephonyManager or the operator string is empty. mnc
     * also stays null when the operator has three or fewer characters.
     */
    private String mcc;
    /**
     * This stays null unless setUpMccMnc throws, in which case it is 110. It is passed to both the
     * MCC and the MNC parameter.
     */
    private Integer mccMncStatus;
    private String mnc;

    public NonPersistentCollector(ParametersFactory parametersFactory, Context context, boolean readContextProperties) {
        this.parametersFactory = parametersFactory;
        this.context = context;
        // This must run before addPublicNativeParameters, because those parameters read
        // currentTime, currentCal and the offsets. Otherwise they would receive null and 0.
        this.setUpCurrentTime();
        this.addPublicNativeParameters();
        if (readContextProperties) {
            this.addPrivateNativeParameters();
        }

    }

    private void addPrivateNativeParameters() {
        this.add(this.parametersFactory.newSha1WifiMac(this.context));
        this.add(this.parametersFactory.newJailbroken());
        this.add(this.parametersFactory.newRandomId());
    }

    private void addPublicNativeParameters() {
        this.add(this.parametersFactory.newDeviceModel());
        this.add(this.parametersFactory.newDeviceOSVersion());
        this.add(this.parametersFactory.newDeviceUserLanguage());
        this.add(this.parametersFactory.newBrowserLocalTimeUTC(this.currentTime));
        this.add(this.parametersFactory.newDeviceUserTimeZone(this.januaryOffset, this.julyOffset));
        this.add(this.parametersFactory.newFixedPastDateTime());
        this.add(this.parametersFactory.newDeviceWinterTZOffset(this.januaryOffset));
        this.add(this.parametersFactory.newDeviceSummerTZOffset(this.julyOffset));
        this.add(this.parametersFactory.newDeviceDstActive(this.currentCal, this.januaryOffset, this.julyOffset));
        this.add(this.parametersFactory.newDeviceDstSupported(this.januaryOffset, this.julyOffset));
        this.add(this.parametersFactory.newBrowserLocaleTimeString(this.currentTime));
        this.add(this.parametersFactory.newDeviceCarrierAllowsVOIP(this.context));
        // The "phone" service may be null. The carrier name and ISO code parameters are still
        // built and receive that null.
        TelephonyManager telephonyManager = (TelephonyManager)this.context.getSystemService("phone");
        this.add(this.parametersFactory.newDeviceCarrierName(telephonyManager));
        this.add(this.parametersFactory.newDeviceCarrierISOCode(telephonyManager));
        if(telephonyManager != null) {
            this.setUpMccMnc(telephonyManager);
        }

        // The MCC and MNC parameters are always added, even when their values are null.
        this.add(this.parametersFactory.newDeviceCarrierMCC(this.mcc, this.mccMncStatus));
        this.add(this.parametersFactory.newDeviceCarrierMNC(this.mnc, this.mccMncStatus));
        this.add(this.parametersFactory.newNativeCollectorVersion());
        this.add(this.parametersFactory.newOsName());
        this.add(this.parametersFactory.newOsVersion());
        this.add(this.parametersFactory.newAppVersion(this.context));
    }

    private void setUpCurrentTime() {
        this.currentTime = new Date();
        this.currentCal = Calendar.getInstance();
        this.currentCal.setTime(this.currentTime);
        this.januaryOffset = DateTimeUtility.getNearbyLocalTimeOffset(this.currentTime, 1, 15);
        this.julyOffset = DateTimeUtility.getNearbyLocalTimeOffset(this.currentTime, 7, 15);
    }

    private void setUpMccMnc(TelephonyManager telephonyManager) {
        try {
            String networkOperator = null;
            // Phone type 2 is CDMA, where the SIM operator is used instead of the network operator.
            if (telephonyManager.getPhoneType() == 2) {
                networkOperator = telephonyManager.getSimOperator();
            } else {
                networkOperator = telephonyManager.getNetworkOperator();
            }

            if (!TextUtils.isEmpty(networkOperator)) {
                // For example, "310260" gives mcc "310" and mnc "260", while "310" gives mcc "310"
                // and leaves mnc null.
                if (networkOperator.length() <= 3) {
                    this.mcc = networkOperator;
                } else {
                    this.mcc = networkOperator.substring(0, 3);
                    this.mnc = networkOperator.substring(3);
                }
            }
        } catch (Exception e) {
            // Any failure sets status 110. Any mcc already assigned before the failure is kept.
            this.mccMncStatus = 110;
        }

    }
}
