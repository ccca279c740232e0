/*
 * Holds one ApigeeSavedVehicleResponse in the savedVehicles field, null until filled.
 */
package com.torsavex.android.profiles.api;

public class ApigeeSavedVehicleResponseContainer {
    public ApigeeSavedVehicleResponse savedVehicles;

    public ApigeeSavedVehicleResponseContainer(){}

    public ApigeeSavedVehicleResponse getSavedVehicles() {
        return savedVehicles;
    }
}
