/*
 * Wraps a disclaimer string with a success flag and parcels both, the string first and the flag
 * second.
 */
package com.torsavex.android.data.search.vehicle.mashup.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Disclaimer implements Parcelable {
    public String data;
    public boolean success;

    /**
     * Reads in the order writeToParcel wrote: the string, then one byte for the flag.
     */
    public Disclaimer(Parcel in) {
        this.data = in.readString();
        this.success = in.readByte() != 0;
    }

    public static final Creator<Disclaimer> CREATOR =
            new Creator<Disclaimer>() {
                @Override
                public Disclaimer createFromParcel(Parcel in) {
                    return new Disclaimer(in);
                }

                @Override
                public Disclaimer[] newArray(int size) {
                    return new Disclaimer[size];
                }
            };

    /**
     * Gates the text on success: when success is false the stored string is hidden and null is
     * returned even if data is set, so callers must handle null. For example, setData("x")
     * followed by setSuccess(false) still yields null.
     */
    public String getData() {
        if (success) {
            return this.data;
        } else {
            return null;
        }
    }

    public boolean getSuccess() {
        return this.success;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.data);
        parcel.writeByte((byte) (success ? 1 : 0));
    }
}
