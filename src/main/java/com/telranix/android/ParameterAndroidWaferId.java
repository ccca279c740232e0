/*
 * Supplies a persistent id made of a random UUID and its creation time in milliseconds, kept in
 * PersistentStorage. It is regenerated when absent, malformed or not in the past. Unlike the other
 * persistent parameters, it commits storage right after each write and returns null if the commit
 * fails, so a caller never gets an id that was not saved. Any other exception sets error code 109
 * and returns whatever ret held at that point.
 */
package com.telranix.android;

import android.content.Context;

import java.util.Date;
import java.util.UUID;

class ParameterAndroidWaferId extends PersistentNativeParameter {
    private static final String WAFER_ID_KEY = "bweum";
    private int errorStatus = 0;

    public ParameterAndroidWaferId(Context context, PersistentStorage persistentStorage) {
        super(context, persistentStorage);
    }

    @Override
    public Integer error() {
        return this.errorStatus != 0 ? this.errorStatus : null;
    }

    // The stored value is "<uuid> <creation time in ms>"; a missing or invalid value is regenerated.
    @Override
    public String get() {
        String ret = this.readFromStorage("bweum");

        try {
            if(ret == null || ret.length() <= 0) {
                ret = UUID.randomUUID().toString() + " " + (new Date()).getTime();
                this.writeToStorage("bweum", ret);
                if(!this.storage.commit()) {
                    ret = null;
                }
            } else {
                try {
                    String[] e = ret.split(" ");
                    // A stored value is kept only if it has exactly two space-separated parts, the
                    // first parses as a UUID and the timestamp is strictly before now. For
                    // example, a timestamp far in the future fails the before() check and a new id
                    // is generated.
                    if(e.length != 2 || UUID.fromString(e[0]) == null || !(new Date(Long.parseLong(e[1]))).before(new Date())) {
                        ret = UUID.randomUUID().toString() + " " + (new Date()).getTime();
                        this.writeToStorage("bweum", ret);
                        if(!this.storage.commit()) {
                            ret = null;
                        }
                    }
                } catch (IllegalArgumentException invalid) {
                    // UUID.fromString and Long.parseLong throw IllegalArgumentException
                    // (NumberFormatException is a subclass) on bad parts, such as "abc 12x". That
                    // case regenerates the id instead of falling through to error 109.
                    ret = UUID.randomUUID().toString() + " " + (new Date()).getTime();
                    this.writeToStorage("bweum", ret);
                    if(!this.storage.commit()) {
                        ret = null;
                    }
                }
            }
        } catch (Exception e) {
            this.errorStatus = 109;
        }

        return ret;
    }

    @Override
    public int index() {
        return 107;
    }
}
