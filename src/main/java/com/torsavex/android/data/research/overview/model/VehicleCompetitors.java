/*
 * Pairs one VehicleOverview in overview with a list of VehicleOverview entries, and moves both
 * through a Parcel. The single overview goes through writeParcelable and the list through
 * writeList. The Parcel constructor reads them in that order with VehicleOverview's class loader.
 */
package com.torsavex.android.data.research.overview.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class VehicleCompetitors implements Parcelable {
    public VehicleOverview overview;
    public List<VehicleOverview> vehicleOverview;

    public VehicleCompetitors() {
    }

    public VehicleOverview getOverview() {
        return overview;
    }

    public List<VehicleOverview> getVehicleOverview() {
        return vehicleOverview;
    }

    public void setOverview(VehicleOverview overview) {
        this.overview = overview;
    }

    public void setVehicleOverview(List<VehicleOverview> vehicleOverview) {
        this.vehicleOverview = vehicleOverview;
    }

    @Override
    public String toString() {
        return "VehicleCompetitors [overview=" + overview
                + ", vehicleOverview=" + vehicleOverview + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // overview is written first, so the Parcel constructor reads it first.
        dest.writeParcelable(this.overview, flags);
        // Each entry is written with writeValue, which records its class so readList can rebuild
        // it through the loader passed when reading.
        dest.writeList(this.vehicleOverview);
    }

    public static final Parcelable.Creator<VehicleCompetitors> CREATOR =
            new Parcelable.Creator<VehicleCompetitors>() {
                @Override
                public VehicleCompetitors createFromParcel(Parcel source) {
                    return new VehicleCompetitors(source);
                }

                @Override
                public VehicleCompetitors[] newArray(int size) {
                    return new VehicleCompetitors[size];
                }
            };

    @SuppressWarnings("unchecked")
    public VehicleCompetitors(Parcel in) {
        this.overview = in.readParcelable(VehicleOverview.class.getClassLoader());
        // readList only appends, so a fresh list is needed. A null list that was written comes
        // back empty, not null.
        this.vehicleOverview = new ArrayList<VehicleOverview>();
        in.readList(this.vehicleOverview, VehicleOverview.class.getClassLoader());
    }

}
