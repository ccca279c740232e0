package com.torsavex.android.common.profiles.api;

/**
 * Top level JSON container holding the saved vehicles response.
 */
public class ApigeeSavedVehicleResponseContainer {
	private ApigeeSavedVehicleResponse savedVehicles;

	public ApigeeSavedVehicleResponse getSavedVehicles() {
		return savedVehicles;
	}

	/**
	 * Holds the parsed response under the single savedVehicles field.
	 */
	public void setSavedVehicles(ApigeeSavedVehicleResponse savedVehicleResponse) {
		this.savedVehicles = savedVehicleResponse;
	}
}
