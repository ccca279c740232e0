/*
 * Holds the two sections of a compare reply, the listings section and the ghost ad section, and
 * offers getters that reach into them. Each getter that digs into a section turns a
 * NullPointerException from a missing section or nested value into a printed stack trace and a
 * null result. Callers must therefore check these results for null.
 */
package com.torsavex.android.common.compare.model;

import com.torsavex.android.common.data.search.vehicle.iss.model.ISSVehicle;

import java.util.List;

public class CompareMashup {

    private ListingsSection listings;
    private GhostAdResponseSection ghostAD;

    public ListingsSection getListings() {
        return listings;
    }

    public void setListings( ListingsSection listings ) {
        this.listings = listings;
    }

    // accessors with null checking
    public GhostAd getGhostAD() {
        try {
            return ghostAD.getResponse();
        } catch ( NullPointerException npe ) {
            npe.printStackTrace();
            return null;
        }
    }

    // accessors with null checking
    public String getGhostADError() {
        try {
            return ghostAD.getError();
        } catch ( NullPointerException npe ) {
            npe.printStackTrace();
            return null;
        }
    }

    public void setGhostAD( GhostAdResponseSection ghostAD ) {
        this.ghostAD = ghostAD;
    }

    /**
     * Walks from listings to its response, then to the ListingDetailsResponse, then to its listing
     * details. A null at any step yields null rather than an exception.
     */
    public List<ISSVehicle> getComparedVehicleList() {
        try {
            return listings.getResponse().getListingDetailsResponse().getListingDetails();
        } catch ( NullPointerException npe ) {
            npe.printStackTrace();
            return null;
        }
    }

    @Override
    public String toString() {
        return "CompareMashup [listings=" + listings + ", ghostAD=" + ghostAD + "]";
    }

}
