/*
 * Gson-bound top level of a local offers response, whose localOffers key holds the container; also
 * gives a short debug summary.
 */
package com.torsavex.android.common.data.search.localoffers.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LocalOffersInquiry {
	@SerializedName("localOffers")
	private LocalOffersContainer container;

	public LocalOffersContainer getContainer() {
		return container;
	}

	public void setContainer(LocalOffersContainer container) {
		this.container = container;
	}

	/**
	 * Requires container to be set, since a null container throws NullPointerException here.
	 */
	public ArrayList<LocalOffer> getLocalOffersList() {
		return container.getLocalOfferList();
	}

	@Override
	public String toString() {
		return "LocalOffersInquiry [container=" + container + "]";
	}
	
	/**
	 * Reports only the offer count, such as "local offer count [3]", or NULL when the container or
	 * its list is missing.
	 */
	public String toDebugString() {
		String offerCountDesc = "NULL";
		if ((container != null) &&
		    (container.getLocalOfferList() != null)) {
			offerCountDesc = String.format("local offer count [%s]", container.getLocalOfferList().size());
		}
		
		return "LocalOffersInquiry [" + offerCountDesc + "]";
	}
}
