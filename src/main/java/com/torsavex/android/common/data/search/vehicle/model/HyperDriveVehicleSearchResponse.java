/*
 * Groups a search's listings section with its HyperDrive section as one response object; either is
 * null if it was never set, and toString prints both.
 */
package com.torsavex.android.common.data.search.vehicle.model;

public class HyperDriveVehicleSearchResponse {
    
    /**
     * Unlike the two section types, this wrapper does not implement Parcelable itself.
     */
    private VehicleSearchResultsSection listings;
    private HyperDriveSection hyperDrive;
    
    public VehicleSearchResultsSection getListings() {
        return listings;
    }
    public void setListings(VehicleSearchResultsSection listings) {
        this.listings = listings;
    }
    public HyperDriveSection getHyperDrive() {
        return hyperDrive;
    }
    public void setHyperDrive(HyperDriveSection hyperDrive) {
        this.hyperDrive = hyperDrive;
    }
    
    @Override
    public String toString() {
        return "HyperDriveVehicleSearchResponse [listings=" + listings + ", hyperDrive=" + hyperDrive + "]";
    }
    
    
}
