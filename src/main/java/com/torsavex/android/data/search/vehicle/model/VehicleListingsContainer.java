/*
 * Holds a list of vehicles and flattens it into a Parcel as a typed list. Each element is written
 * by Vehicle's own parcelling and rebuilt with Vehicle.CREATOR when read back. getVehicles and
 * setVehicles read and replace the same public list without copying it.
 */
package com.torsavex.android.data.search.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VehicleListingsContainer implements Parcelable {
    public List<Vehicle> vehicle;

    public static final Creator<VehicleListingsContainer> CREATOR = new Creator<VehicleListingsContainer>() {
        public VehicleListingsContainer createFromParcel(Parcel source) {
            return new VehicleListingsContainer(source);
        }

        public VehicleListingsContainer[] newArray(int size) {
            return new VehicleListingsContainer[size];
        }
    };

    public List<Vehicle> getVehicles() {
        return vehicle;
    }

    public void setVehicles(List<Vehicle> vehicles) {
        this.vehicle = vehicles;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.vehicle);
    }

    public VehicleListingsContainer() {
    }

    public VehicleListingsContainer(Parcel in) {
        // Pairs with writeTypedList, so a list written as null is read back as null rather than
        // empty.
        this.vehicle = in.createTypedArrayList(Vehicle.CREATOR);
    }
}
