/*
 * Orders offers by ascending ordinal from getOrdinal.
 */
package com.torsavex.android.common.data.search.localoffers.model;

import java.util.Comparator;

public class SortOfferByOrdinal implements Comparator<AbstractOffer> {

	@Override
	public int compare(AbstractOffer lhs, AbstractOffer rhs) {
		int lhVal = lhs.getOrdinal();
		int rhVal = rhs.getOrdinal();
		
		// Explicit comparisons, rather than subtraction, avoid int overflow for extreme ordinals.
		return (lhVal < rhVal ? -1 : (lhVal == rhVal ? 0 : 1));
	}

}
