package com.torsavex.android.data.sort;

import com.torsavex.android.data.research.similar.SimilarModel;

import java.util.Comparator;

/**
 * Best-bet models sort first, and ties fall back to SortByName. A pair that is not both
 * SimilarModel compares equal.
 */
public class SortByBestBets implements Comparator<Object> {

	@Override
	public int compare(Object item1, Object item2) {
		
		if (item1 instanceof SimilarModel && item2 instanceof SimilarModel) {
			try {
				SortByName nameCompare = new SortByName();
				if (((SimilarModel)item1).getOverview().getAwards().isBestBet() && ! ((SimilarModel)item2).getOverview().getAwards().isBestBet()) {
					return -1;
				} else if ( (((SimilarModel)item1).getOverview().getAwards().isBestBet() && ((SimilarModel)item2).getOverview().getAwards().isBestBet())
						|| 	(! ((SimilarModel)item1).getOverview().getAwards().isBestBet() && ! ((SimilarModel)item2).getOverview().getAwards().isBestBet())) {
					return nameCompare.compare(item1, item2);
				}
				return 1;
			} catch (NullPointerException e) {
				// A null anywhere in the overview or awards chain on either side yields -1.
				return -1;
			}
		}
		return 0;
	}
}
