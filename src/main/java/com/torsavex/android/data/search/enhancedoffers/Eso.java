/*
 * Holds the success flag and the EsoData of the enhanced offers block and parcels both: the flag
 * as one byte, then the data as a nested parcelable.
 */
package com.torsavex.android.data.search.enhancedoffers;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The enhanced special offers block of the vehicle details mashup.
 */
public class Eso implements Parcelable {
    public EsoData data;
    public boolean success;

    public Eso(Parcel input) {
        // Reads in the order writeToParcel writes: the flag byte first, then the data. Any nonzero
        // byte counts as true.
        this.success = (input.readByte() != 0);
        this.data = (EsoData) input.readParcelable(EsoData.class.getClassLoader());
    }

    public EsoData getData() {
        return data;
    }

    public boolean getSuccess() {
        return this.success;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The flag goes out as 1 or 0, which the constructor turns back into a boolean with its
        // nonzero test.
        out.writeByte(success ? (byte) 1 : (byte) 0);
        out.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Eso> CREATOR =
            new Creator<Eso>() {
                @Override
                public Eso createFromParcel(Parcel in) {
                    return new Eso(in);
                }

                @Override
                public Eso[] newArray(int size) {
                    return new Eso[size];
                }
            };
}
