/*
 * Wraps a single VehicleOverview from this package and parcels it as one nested Parcelable, which
 * readParcelable rebuilds with VehicleOverview's class loader.
 */
package com.torsavex.android.common.data.research.overview.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OverviewResult implements Parcelable {

    private VehicleOverview vehicleOverview;

    public static final Parcelable.Creator<OverviewResult> CREATOR = new Parcelable.Creator<OverviewResult>() {

        @Override
        public OverviewResult createFromParcel(Parcel source) {
            return new OverviewResult(source);
        }

        @Override
        public OverviewResult[] newArray(int size) {
            return new OverviewResult[size];
        }
    };

    public OverviewResult() {

    }

    public OverviewResult(Parcel source) {
        // An overview written as null reads back as null, so an empty result round-trips.
        this.vehicleOverview = source.readParcelable(VehicleOverview.class.getClassLoader());
    }

    public VehicleOverview getVehicleOverview() {
        return vehicleOverview;
    }

    public void setVehicleOverview(VehicleOverview vehicleOverview) {
        this.vehicleOverview = vehicleOverview;
    }

    @Override
    public String toString() {
        // Log output uses the labels "Result" and "vehicleCompetitors", not the class and field
        // names, which matters when searching logs.
        return "Result [vehicleCompetitors=" + vehicleOverview + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(vehicleOverview, flags);
    }
}
