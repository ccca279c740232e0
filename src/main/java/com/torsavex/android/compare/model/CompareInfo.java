/*
 * Pairs a list of compared ISSVehicle entries with one GhostAd so that both can be passed around
 * together.
 */
package com.torsavex.android.compare.model;

import com.torsavex.android.data.search.vehicle.iss.model.ISSVehicle;

import java.util.List;

/**
 * Value Object - POJO - for representing the ListingDetails and GhostAd data elements
 * in the mashup service responses. 
 */
public class CompareInfo {
	public List<ISSVehicle> vehicleList;
	public GhostAd ghostAd;
	
	/**
	 * Stores the given references as they are, without copying the list; either argument may be
	 * null, and the getters return whatever was stored.
	 */
	public CompareInfo(List<ISSVehicle> vehicleList,GhostAd ghostAd){
		this.vehicleList = vehicleList;
		this.ghostAd = ghostAd;
	}
	
	public GhostAd getGhostAd() {
		return this.ghostAd;
	}
	
	public List<ISSVehicle> getVehicleList() {
		return this.vehicleList;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("CompareSummary [vehicleList=");
		builder.append(this.vehicleList);
		builder.append(", ghostAd=");
		builder.append(this.ghostAd);
		builder.append("]");
		return builder.toString();
	}
}
