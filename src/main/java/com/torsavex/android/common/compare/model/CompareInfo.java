package com.torsavex.android.common.compare.model;

import com.torsavex.android.common.data.search.vehicle.iss.model.ISSVehicle;

import java.util.List;

/**
 * Container for the compared vehicles and the ghost ad of a compare Mashup request.
 */
public class CompareInfo {

    private List<ISSVehicle> vehicleList;
    private GhostAd ghostAd;

    public CompareInfo(List<ISSVehicle> vehicleList, GhostAd ghostAd) {
        this.vehicleList = vehicleList;
        this.ghostAd = ghostAd;
    }

    /**
     * @return the {@link ISSVehicle} vehicle list
     */
    public List<ISSVehicle> getVehicleList() {
        return vehicleList;
    }

    /**
     * @return the {@link GhostAd}
     */
    public GhostAd getGhostAd() {
        return ghostAd;
    }

    @Override
    public String toString() {
        // The label reads CompareSummary, not the class name.
        return "CompareSummary [vehicleList=" + vehicleList + ", ghostAd=" + ghostAd + "]";
    }

}
