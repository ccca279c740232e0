/*
 * Holds one VehicleOverview, with a no-argument constructor for empty instances and a Parcel
 * constructor that reads the single nested Parcelable.
 */
package com.torsavex.android.data.search.vehicle.mashup.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.data.research.overview.model.VehicleOverview;

public class ResearchData implements Parcelable {
    public VehicleOverview vehicleOverview;

    public VehicleOverview getVehicleOverview() {
        return vehicleOverview;
    }

    public void setVehicleOverview(VehicleOverview vehicleOverview) {
        this.vehicleOverview = vehicleOverview;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves vehicleOverview null; ResearchMashUp.getData returns such an instance when success is
     * false, so callers can get a null overview from it.
     */
    public ResearchData() {}

    public ResearchData(Parcel in) {
        // An overview written as null reads back as null; a non-null one is rebuilt with
        // VehicleOverview's class loader.
        this.vehicleOverview = in.readParcelable(VehicleOverview.class.getClassLoader());
    }

    public static final Parcelable.Creator<ResearchData> CREATOR =
            new Parcelable.Creator<ResearchData>() {
                @Override
                public ResearchData createFromParcel(Parcel in) {
                    return new ResearchData(in);
                }

                @Override
                public ResearchData[] newArray(int size) {
                    return new ResearchData[size];
                }
            };

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeParcelable(this.vehicleOverview, i);
    }
}
