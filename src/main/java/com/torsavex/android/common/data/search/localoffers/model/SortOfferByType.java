/*
 * Orders local offers by the numeric id of their type code: cash first, add-on last, and unknown
 * codes (id 0) ahead of all.
 */
package com.torsavex.android.common.data.search.localoffers.model;

import java.util.Comparator;

public class SortOfferByType implements Comparator<LocalOffer> {

	@Override
	public int compare(LocalOffer lhs, LocalOffer rhs) {
		// Both offers need a non-null type with a non-null code, or toId throws.
		int lhVal = OfferType.toId(lhs.getType().getCode());
		int rhVal = OfferType.toId(rhs.getType().getCode());
		
		return (lhVal == rhVal ? 0 : (lhVal < rhVal ? -1 : 1));
	}

}
