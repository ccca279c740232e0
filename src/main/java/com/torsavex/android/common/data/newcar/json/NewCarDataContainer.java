/*
 * Links a trim result to its specification groups; NewCarTrimDetailResponse walks from response to
 * result, then to this container's vehicleSpecifications, then to the group list.
 */
package com.torsavex.android.common.data.newcar.json;

public class NewCarDataContainer {

	private NewCarSpecificationGroupContainer vehicleSpecifications;

	/**
	 * @return the vehicleSpecifications
	 */
	public NewCarSpecificationGroupContainer getVehicleSpecifications() {
		// Null when the data has no specifications; getSpecGroups then catches the resulting
		// NullPointerException and returns null.
		return vehicleSpecifications;
	}

	/**
	 * @param vehicleSpecifications
	 *            the vehicleSpecifications to set
	 */
	public void setVehicleSpecifications(NewCarSpecificationGroupContainer vehicleSpecifications) {
		this.vehicleSpecifications = vehicleSpecifications;
	}

	@Override
	public String toString() {
		return "NewCarDataContainer [vehicleSpecifications=" + vehicleSpecifications + "]";
	}
}
