/*
 * Returns the SHA-1 of the SIM serial number. The raw serial is taken from storage if cached, or
 * otherwise from TelephonyManager when READ_PHONE_STATE is granted and the manager is non-null.
 * Missing permission yields null with no error, and a thrown exception sets error code 103.
 */
package com.telranix.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

class ParameterSha1SimSerialNumber extends PersistentNativeParameter {
    private static final String SIM_SERIAL_NUMBER_KEY = "gntdz";
    private int errorStatus = 0;
    private final TelephonyManager telephonyManager;

    public ParameterSha1SimSerialNumber(TelephonyManager telephonyManager, Context context, PersistentStorage persistentStorage) {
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
        String ret = this.readFromStorage("gntdz");
        if(ret == null) {
            try {
                if(this.readPhonePermissionGranted() && this.telephonyManager != null) {
                    ret = this.telephonyManager.getSimSerialNumber();
                    // The raw serial is what gets staged for storage, not the hash.
                    this.writeToStorage("gntdz", ret);
                }
            } catch (Exception e) {
                this.errorStatus = 103;
            }
        }

        // The hash is computed on every call, for both cached and freshly read serials. A null
        // serial returns null instead of being hashed.
        return ret == null?null: CollectorUtils.sha1(ret);
    }

    @Override
    public int index() {
        return 91;
    }
}
