/*
 * Models the combined compare response, holding a listings section and a ghost ad section as
 * parsed, and offers shortcuts into their nested data.
 */
package com.torsavex.android.compare.model;

import com.torsavex.android.data.search.vehicle.iss.model.ISSVehicle;

import java.util.List;

/**
 * Value Object representing the Mashup data object from the backend, holding the
 * listings section and the ghost ad section.
 */
public class CompareMashup {
	
	public ListingsSection listings;
	public GhostAdResponseSection ghostAD;

	public CompareMashup() {
	}

	/**
	 * Walks from listings to its response, then to the listing details response, then to the
	 * details. If any level is null, the resulting NullPointerException is caught, its stack trace
	 * is printed and null is returned, so callers see null for any missing part.
	 */
	public List<ISSVehicle> getComparedVehicleList() {
		try {
			return listings.getResponse().getListingDetailsResponse().getListingDetails();
		}
		catch (NullPointerException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Same null handling as above: a missing ghost ad section gives null instead of an exception,
	 * and the same holds for the error getter.
	 */
	public GhostAd getGhostAD() {
		try {
			return ghostAD.getResponse();
		}
		catch (NullPointerException e) {
			e.printStackTrace();
			return null;
		}
	}

	public String getGhostADError() {
		try {
			return ghostAD.getError();
		}
		catch (NullPointerException e) {
			e.printStackTrace();
			return null;
		}
	}

	public ListingsSection getListings() {
		return listings;
	}

	public void setGhostAD(GhostAdResponseSection ghostAD) {
		this.ghostAD = ghostAD;
	}

	public void setListings(ListingsSection listings) {
		this.listings = listings;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("CompareMashup [listings=");
		builder.append(this.listings);
		builder.append(", ghostAD=");
		builder.append(this.ghostAD);
		builder.append("]");
		return builder.toString();
	}
}
