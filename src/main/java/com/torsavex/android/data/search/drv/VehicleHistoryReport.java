package com.torsavex.android.data.search.drv;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The history report entry of a listing result. The app reads none of its fields; it only carries
 * the entry with its listing.
 */
public class VehicleHistoryReport implements Parcelable {

    public VehicleHistoryReport() {
    }

    public VehicleHistoryReport(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VehicleHistoryReport> CREATOR = new Creator<VehicleHistoryReport>() {
        @Override
        public VehicleHistoryReport createFromParcel(Parcel in) {
            return new VehicleHistoryReport(in);
        }

        @Override
        public VehicleHistoryReport[] newArray(int size) {
            return new VehicleHistoryReport[size];
        }
    };
}
