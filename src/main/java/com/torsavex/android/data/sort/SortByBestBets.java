/*
 * Orders SimilarModel items so best bets come first. Ties within each group are broken by
 * SortByName's order of make, model, then year from high to low. Any other pair compares equal.
 */
package com.torsavex.android.data.sort;

import com.torsavex.android.data.research.similar.SimilarModel;

import java.util.Comparator;

public class SortByBestBets implements Comparator<Object> {

	@Override
	public int compare(Object item1, Object item2) {
		
		if (item1 instanceof SimilarModel && item2 instanceof SimilarModel) {
			try {
				SortByName nameCompare = new SortByName();
				if (isBestBet(item1) && ! isBestBet(item2)) {
					return -1;
				} else if ( (isBestBet(item1) && isBestBet(item2))
						|| 	(! isBestBet(item1) && ! isBestBet(item2))) {
					return nameCompare.compare(item1, item2);
				}
				// The only case left is item1 not a best bet and item2 a best bet, so item1 sorts
				// after.
				return 1;
			} catch (NullPointerException e) {
				return 0;
			}
		}
		return 0;
	}

	// Missing overview or award data counts as not a best bet.
	private static boolean isBestBet(Object item) {
		try {
			return ((SimilarModel)item).getOverview().getAwards().isBestBet();
		} catch (NullPointerException e) {
			return false;
		}
	}
}
