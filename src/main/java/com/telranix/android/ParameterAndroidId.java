/*
 * Returns the Android ID, preferring a copy cached in PersistentStorage under its key and caching
 * the system value on first read. A failure records error code 102, which error() then reports.
 */
package com.telranix.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

class ParameterAndroidId extends PersistentNativeParameter {
    private static final String ANDROID_ID_KEY = "xwijr";
    private int errorStatus = 0;

    public ParameterAndroidId(Context context, PersistentStorage persistentStorage) {
        super(context, persistentStorage);
    }

    @Override
    public Integer error() {
        // Returns null until get() has failed once. After that it keeps returning the code.
        return this.errorStatus != 0 ? this.errorStatus : null;
    }

    @Override
    @SuppressLint({"HardwareIds"})
    public String get() {
        String ret = this.readFromStorage("xwijr");
        if(ret == null) {
            try {
                ret = Settings.Secure.getString(this.context.getContentResolver(), "android_id");
                // The value is only staged in the storage editor and is saved once the storage is
                // committed. A null or empty value is not staged at all, so the next call queries
                // the system again.
                this.writeToStorage("xwijr", ret);
            } catch (Exception e) {
                this.errorStatus = 102;
            }
        }

        return ret;
    }

    @Override
    public int index() {
        return 89;
    }
}
