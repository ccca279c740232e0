/*
 * HyperDriveVehicleSearchResponse groups three parts of a search reply: the listings section, the
 * HyperDrive section and the sponsored video items. It is a plain holder with no parsing logic and
 * is not Parcelable.
 */
package com.torsavex.android.data.search.vehicle.model;

import java.util.List;

public class HyperDriveVehicleSearchResponse {

    public VehicleSearchResultsSection listings;
    public HyperDriveSection hyperDrive;
    public List<SponsoredVideoDataItem> sponsoredVideoData;

    public HyperDriveVehicleSearchResponse() {

    }

    public HyperDriveSection getHyperDrive() {
        return hyperDrive;
    }

    public VehicleSearchResultsSection getListings() {
        return listings;
    }

    /**
     * The accessors are named SponsoredVideoDataItems while the field itself is
     * sponsoredVideoData.
     */
    public List<SponsoredVideoDataItem> getSponsoredVideoDataItems() {
        return sponsoredVideoData;
    }

    public void setHyperDrive(HyperDriveSection hyperDrive) {
        this.hyperDrive = hyperDrive;
    }

    public void setListings(VehicleSearchResultsSection listings) {
        this.listings = listings;
    }

    public void setSponsoredVideoDataItems(List<SponsoredVideoDataItem> sponsoredVideoDataItems) {
        this.sponsoredVideoData = sponsoredVideoDataItems;
    }

    /**
     * toString leaves out sponsoredVideoData.
     */
    @Override
    public String toString() {
        return "HyperDriveVehicleSearchResponse [listings=" + listings + ", hyperDrive=" + hyperDrive + "]";
    }
}
