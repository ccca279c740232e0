/*
 * Holds the list of specification groups taken from the JSON key "specificationGroup".
 * NewCarTrimDetailResponse.getSpecGroups reaches this list and searches it by group name.
 */
package com.torsavex.android.data.newcar.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class NewCarSpecificationGroupContainer {
	@SerializedName("specificationGroup")
	public List<NewCarSpecificationGroup> vehicleSpecGroups;
	public List<NewCarSpecificationGroup> getVehicleSpecGroups() {
		return this.vehicleSpecGroups;
	}
	public void setVehicleSpecGroups(List<NewCarSpecificationGroup> vehicleSpecGroups) {
		this.vehicleSpecGroups = vehicleSpecGroups;
	}
	@Override
	public String toString() {
		return "NewCarSpecificationGroupContainer [vehicleSpecGroups=" + vehicleSpecGroups + "]";
	}
}
