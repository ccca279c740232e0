/*
 * Data holder for a saved-vehicle response: error and success strings plus the list of
 * ApigeeSavedVehicle, each with a plain getter and setter.
 */
package com.torsavex.android.profiles.api;

import java.util.ArrayList;

public class ApigeeSavedVehicleResponse {
    public String error;
    public String success;
    public ArrayList<ApigeeSavedVehicle> vehicles;

    public String getError() {
        return error;
    }

    public String getSuccess() {
        return success;
    }

    /**
     * Returns the stored list itself, null until set.
     */
    public ArrayList<ApigeeSavedVehicle> getVehicles() {
        return vehicles;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setVehicles(ArrayList<ApigeeSavedVehicle> vehicles){
        this.vehicles = vehicles;
    }
}
