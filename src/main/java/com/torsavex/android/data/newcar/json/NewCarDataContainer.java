/*
 * Bean that wraps the container of specification groups, with an accessor pair and a toString.
 * Unlike the group and specification classes, it is not Parcelable.
 */
package com.torsavex.android.data.newcar.json;

/** Holds the vehicle specification groups of a new car response.
 */
@SuppressWarnings("unused")
public class NewCarDataContainer {
	/**
	 * Stays null when the field is absent, and toString then prints "null".
	 */
	public NewCarSpecificationGroupContainer vehicleSpecifications;
	public NewCarSpecificationGroupContainer getVehicleSpecifications() {
		return this.vehicleSpecifications;
	}
	public void setVehicleSpecifications(NewCarSpecificationGroupContainer vehicleSpecifications) {
		this.vehicleSpecifications = vehicleSpecifications;
	}
	@Override
	public String toString() {
		return "NewCarDataContainer [vehicleSpecifications=" + vehicleSpecifications + "]";
	}
}
