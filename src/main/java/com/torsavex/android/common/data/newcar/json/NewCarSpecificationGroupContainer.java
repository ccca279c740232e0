/*
 * Holds the specification groups read from the "specificationGroup" key and is the last step of
 * the chain that NewCarTrimDetailResponse.getSpecGroups walks.
 */
package com.torsavex.android.common.data.newcar.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewCarSpecificationGroupContainer {

	@SerializedName(value = "specificationGroup")
	private List<NewCarSpecificationGroup> vehicleSpecGroups;

	/**
	 * @return the vehicleSpecGroups
	 */
	public List<NewCarSpecificationGroup> getVehicleSpecGroups() {
		// Null when the key was absent; callers in NewCarTrimDetailResponse turn the resulting
		// NullPointerException into a null result.
		return vehicleSpecGroups;
	}

	/**
	 * @param vehicleSpecGroups
	 *            the vehicleSpecGroups to set
	 */
	public void setVehicleSpecGroups(List<NewCarSpecificationGroup> vehicleSpecGroups) {
		this.vehicleSpecGroups = vehicleSpecGroups;
	}

	@Override
	public String toString() {
		return "NewCarSpecificationGroupContainer [vehicleSpecGroups=" + vehicleSpecGroups + "]";
	}

}
