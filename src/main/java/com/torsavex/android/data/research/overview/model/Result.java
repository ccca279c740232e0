/*
 * Wraps the VehicleCompetitors of an overview response so it can be parcelled. writeToParcel nests
 * the competitors' parcel data, and the Parcel constructor, reached through CREATOR, restores it
 * from the same position.
 */
package com.torsavex.android.data.research.overview.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The overview response's result: the researched vehicle's competitors and overview.
 */
public class Result implements Parcelable {
    public VehicleCompetitors vehicleCompetitors;

    public Result() {
    }

    public VehicleCompetitors getVehicleCompetitors() {
        return vehicleCompetitors;
    }

    @Override
    public String toString() {
        return "Result [vehicleCompetitors=" + vehicleCompetitors + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null vehicleCompetitors is written as a null marker and reads back as null.
        dest.writeParcelable(this.vehicleCompetitors, flags);
    }

    public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
        @Override
        public Result createFromParcel(Parcel source) {
            return new Result(source);
        }

        @Override
        public Result[] newArray(int size) {
            return new Result[size];
        }
    };

    /**
     * Kept in step with writeToParcel, which writes one nested parcelable; it is read here with
     * VehicleCompetitors' class loader so that class can be found.
     */
    public Result(Parcel in) {
        this.vehicleCompetitors = in.readParcelable(VehicleCompetitors.class.getClassLoader());
    }
}
