/*
 * Wraps one VehicleOverview and moves it through a Parcel as a single nested Parcelable, so
 * VehicleOverview sets its own layout. Both sides go through writeParcelable and readParcelable
 * with VehicleOverview's class loader. A null overview comes back as null.
 */
package com.torsavex.android.data.research.overview.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OverviewResult implements Parcelable {
    public VehicleOverview vehicleOverview;

    public OverviewResult() {
    }

    public VehicleOverview getVehicleOverview() {
        return vehicleOverview;
    }

    public void setVehicleOverview(VehicleOverview vehicleOverview) {
        this.vehicleOverview = vehicleOverview;
    }

    @Override
    public String toString() {
        return "Result [vehicleCompetitors=" + vehicleOverview + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.vehicleOverview, flags);
    }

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

    @SuppressWarnings("unchecked")
    public OverviewResult(Parcel in) {
        // The class loader lets readParcelable find VehicleOverview's CREATOR when it rebuilds the
        // object.
        this.vehicleOverview = in.readParcelable(VehicleOverview.class.getClassLoader());

    }
}
