/*
 * Pairs one VehicleOverview with a list of further VehicleOverview entries and carries both
 * through a Parcel, writing the single overview as a nested Parcelable and then the list. The
 * Parcel constructor reads them back in that same order, so the two methods must change together.
 */
package com.torsavex.android.common.data.research.overview.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class VehicleCompetitors implements Parcelable {

    private VehicleOverview overview;

    private List<VehicleOverview> vehicleOverview;

    public static final Parcelable.Creator<VehicleCompetitors> CREATOR = new Parcelable.Creator<VehicleCompetitors>() {

        @Override
        public VehicleCompetitors createFromParcel(Parcel source) {
            return new VehicleCompetitors(source);
        }

        @Override
        public VehicleCompetitors[] newArray(int size) {
            return new VehicleCompetitors[size];
        }
    };

    public VehicleCompetitors() {

    }

    public VehicleCompetitors(Parcel source) {
        // Must come first, matching writeToParcel; a null overview reads back as null.
        this.overview = source.readParcelable(VehicleOverview.class.getClassLoader());
        // readList appends into the list it is given, so a new list is created first. A null list
        // written by writeList comes back as an empty list, and each entry is rebuilt with
        // VehicleOverview's class loader.
        this.vehicleOverview = new ArrayList<VehicleOverview>();
        source.readList(this.vehicleOverview, VehicleOverview.class.getClassLoader());
    }

    public VehicleOverview getOverview() {
        return overview;
    }

    public void setOverview(VehicleOverview overview) {
        this.overview = overview;
    }

    public List<VehicleOverview> getVehicleOverview() {
        return vehicleOverview;
    }

    public void setVehicleOverview(List<VehicleOverview> vehicleOverview) {
        this.vehicleOverview = vehicleOverview;
    }

    @Override
    public String toString() {
        return "VehicleCompetitors [overview=" + overview + ", vehicleOverview="
              + vehicleOverview + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(overview, flags);
        // writeList writes each element according to its runtime type, so every entry must be of a
        // type that Parcel can write.
        dest.writeList(vehicleOverview);
    }
}
