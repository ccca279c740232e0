/*
 * Wraps the DrvData of a search answer, which Gson fills from the JSON "data" member. It parcels
 * that data as one nested parcelable, written by writeToParcel and restored by the Parcel
 * constructor through CREATOR.
 */
package com.torsavex.android.data.search.drv;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The dealer's other vehicles ("DRV") shown with a listing: the search answer wrapped in data.
 */
public class Drv implements Parcelable {

    @Expose
    @SerializedName("data")
    public DrvData data;

    public Drv() {
    }

    public Drv(Parcel in) {
        this.data = in.readParcelable(DrvData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Drv> CREATOR = new Creator<Drv>() {
        @Override
        public Drv createFromParcel(Parcel in) {
            return new Drv(in);
        }

        @Override
        public Drv[] newArray(int size) {
            return new Drv[size];
        }
    };
}
