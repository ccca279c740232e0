/*
 * Holds the success flag and the CpoData of the certified pre-owned block and parcels both in a
 * fixed order: one flag byte, then the data as a nested parcelable read with CpoData's class
 * loader.
 */
package com.torsavex.android.data.search.vehicle.mashup.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The certified pre-owned program block of the vehicle details mashup.
 */
public class Cpo implements Parcelable {
    public CpoData data;
    public boolean success;

    public Cpo(Parcel input) {
        // Reads the byte first and then the data, matching writeToParcel. Any nonzero byte reads
        // as true, so 1 gives success and 0 gives failure.
        this.success = (input.readByte() != 0);
        this.data = (CpoData) input.readParcelable(CpoData.class.getClassLoader());
    }

    public CpoData getData() {
        return data;
    }

    public boolean getSuccess() {
        return this.success;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByte(success ? (byte) 1 : (byte) 0);
        out.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Cpo> CREATOR =
            new Creator<Cpo>() {
                @Override
                public Cpo createFromParcel(Parcel in) {
                    return new Cpo(in);
                }

                @Override
                public Cpo[] newArray(int size) {
                    return new Cpo[size];
                }
            };
}
