/*
 * Returns the telephony device id, taken from storage if cached. Otherwise it is read from
 * TelephonyManager, but only when READ_PHONE_STATE is granted and the manager is non-null. Without
 * the permission it returns null and sets no error. A thrown exception sets error code 110.
 */
package com.telranix.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

class ParameterDeviceId extends PersistentNativeParameter {
    private static final String DEVICE_ID_KEY = "kngvb";
    private int errorStatus = 0;
    private final TelephonyManager telephonyManager;

    public ParameterDeviceId(TelephonyManager telephonyManager, Context context, PersistentStorage persistentStorage) {
        super(context, persistentStorage);
        this.telephonyManager = telephonyManager;
    }

    @Override
    public Integer error() {
        return this.errorStatus != 0 ? this.errorStatus : null;
    }

    @Override
    @SuppressLint({"HardwareIds"})
    public String get() {
        String ret = this.readFromStorage("kngvb");
        if(ret == null) {
            try {
                if(this.readPhonePermissionGranted() && this.telephonyManager != null) {
                    ret = this.telephonyManager.getDeviceId();
                    // A null or empty id is rejected by PersistentStorage.put and is not cached,
                    // so it is queried again on the next call.
                    this.writeToStorage("kngvb", ret);
                }
            } catch (Exception e) {
                this.errorStatus = 110;
            }
        }

        return ret;
    }

    @Override
    public int index() {
        return 90;
    }
}
