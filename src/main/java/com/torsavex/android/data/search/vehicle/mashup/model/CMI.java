package com.torsavex.android.data.search.vehicle.mashup.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The listing activity counts block (views, saves, leads) of the vehicle details mashup. CMIData is
 * not Parcelable, so a parcel keeps only the success flag.
 */
public class CMI implements Parcelable {
    public CMIData data;
    public boolean success;

    public CMI(Parcel input) {
        this.success = (input.readByte() != 0);

    }

    public CMIData getData() {
        return data;
    }

    public boolean getSuccess() {
        return this.success;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByte(success ? (byte) 1 : (byte) 0);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CMI> CREATOR =
            new Creator<CMI>() {
                @Override
                public CMI createFromParcel(Parcel in) {
                    return new CMI(in);
                }

                @Override
                public CMI[] newArray(int size) {
                    return new CMI[size];
                }
            };
}
