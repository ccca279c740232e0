package com.torsavex.android.data.newcar.json;

import c.g.e.a.c_2;

import java.util.List;

@SuppressWarnings("unused")
public class NewCarSpecificationGroupContainer {
	/**
	 * The order of this list decides which group getGroupWithDescription finds first.
	 */
	@c_2("specificationGroup")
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
