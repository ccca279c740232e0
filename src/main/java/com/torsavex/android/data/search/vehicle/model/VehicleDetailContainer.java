/*
 * Wraps a single Vehicle so it can travel through an Android Parcel. writeToParcel nests the
 * vehicle with writeParcelable, and the Parcel constructor, reached through CREATOR, reads it back
 * with Vehicle's class loader. A null vehicle passes through both directions, because
 * writeParcelable and readParcelable carry a null marker.
 */
package com.torsavex.android.data.search.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleDetailContainer implements Parcelable {

    public Vehicle vehicle;

    public static final Creator<VehicleDetailContainer> CREATOR = new Creator<VehicleDetailContainer>() {
        public VehicleDetailContainer createFromParcel(Parcel source) {
            return new VehicleDetailContainer(source);
        }

        public VehicleDetailContainer[] newArray(int size) {
            return new VehicleDetailContainer[size];
        }
    };

    public VehicleDetailContainer() {};

    public Vehicle getVehicle() {
        return vehicle;
    }
    public void setVehicle(Vehicle vehicleDetail) {
        this.vehicle = vehicleDetail;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.vehicle, flags);
    }

    /**
     * Must read exactly what writeToParcel wrote, in the same order.
     */
    public VehicleDetailContainer(Parcel source) {
        this.vehicle = source.readParcelable(Vehicle.class.getClassLoader());
    }

}
