/*
 * Builds an impression-logging payload for the local offers page from a vehicle. The superclass
 * receives the vehicle and a fixed page id, and this class adds the vehicle's special offer ids.
 */
package com.torsavex.android.common.data.search.localoffers.model;

import com.torsavex.android.data.search.vehicle.model.SpecialOffers;
import com.torsavex.android.data.search.vehicle.model.Vehicle;
import com.torsavex.android.common.tracking.VehicleBasedListingSearchImpressionLoggingPayload;

public class LocalOffersImpressionLoggingPayload extends VehicleBasedListingSearchImpressionLoggingPayload {
	private static final String LOCAL_OFFERS_PAGE_ID = "2210";
	
	private String offerIds;
	
	public LocalOffersImpressionLoggingPayload(Vehicle vehicle) throws IllegalArgumentException {
		super(vehicle, LOCAL_OFFERS_PAGE_ID);
		
		SpecialOffers specialOffers = vehicle.getSpecialOffers();
		// Throws IllegalArgumentException when the special offers or their ids are missing; the
		// superclass constructor has already run by this point.
		if ((specialOffers == null) ||
		    (specialOffers.getOfferIds() == null)) {
			throw new IllegalArgumentException("LocalOffersImpressionLoggingRequest(vehicle) : special offers cannot be null");
		}
		
		this.offerIds = specialOffers.getOfferIds();
	}
}
