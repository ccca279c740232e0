/*
 * Wraps the list of vehicles in a search result so it can be parceled as one object. The field
 * named vehicle is reached through getVehicles and setVehicles.
 */
package com.torsavex.android.common.data.search.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class VehicleListingsContainer implements Parcelable {
	
	private List<Vehicle> vehicle;
	
	public VehicleListingsContainer() {}
	
	/**
	 * readList fills a supplied list, so an empty ArrayList is made first, and the Vehicle class
	 * loader lets each element be rebuilt.
	 */
	public VehicleListingsContainer(Parcel in) {
		vehicle = new ArrayList<Vehicle>();
		in.readList(vehicle, Vehicle.class.getClassLoader());
	}
	
	public List<Vehicle> getVehicles() {
		return vehicle;
	}

	public void setVehicles(List<Vehicle> vehicles) {
		this.vehicle = vehicles;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeList(vehicle);
	}
	
	public static final Parcelable.Creator<VehicleListingsContainer> CREATOR = new Parcelable.Creator<VehicleListingsContainer>() {
		
        public VehicleListingsContainer createFromParcel(Parcel in) {
            return new VehicleListingsContainer(in);
        }

        public VehicleListingsContainer[] newArray(int size) {
            return new VehicleListingsContainer[size];
        }
    };
}
