/*
 * Orders SimilarModel, CSSDealer or DRMSDealerReview items by rating, lowest first. item1's type
 * picks the branch; only the DRMS branch also checks item2's type. Missing ratings, unparsable
 * text and other types leave the result at 0, meaning equal.
 */
package com.torsavex.android.data.sort;

import com.torsavex.android.data.research.similar.SimilarModel;
import com.torsavex.android.data.search.dealer.drms.model.DRMSDealerReview;
import com.torsavex.android.data.search.dealer.json.model.CSSDealer;

import java.util.Comparator;

public class SortByConsumerRating implements Comparator<Object> {

	@Override
	public int compare(Object item1, Object item2) {
		
		int comparison = 0;
		
		// handle CARSapp similar models
		if (item1 instanceof SimilarModel) {
			try {
				// The sign of the difference decides the order; for example, 4.5 against 3.8 gives
				// a positive difference and 1.
				double difference = ((SimilarModel)item1).getReviewSummary().getOverallTotalRate() - ((SimilarModel)item2).getReviewSummary().getOverallTotalRate();
				if (Double.compare(difference, 0.00D) > 0.00D) {
					comparison = 1;
				} else if (Double.compare(difference, 0.00D) < 0.00D) {
					comparison = -1;
				} else {
					comparison = 0;
				}
			} catch (NullPointerException e) {}
		}
		
		// handle CARS CSS dealers
		else if (item1 instanceof CSSDealer) {
			try {
				double difference = ((CSSDealer)item1).getDealerRating() - ((CSSDealer)item2).getDealerRating();
				if (Double.compare(difference, 0.00D) > 0.00D) {
					comparison = 1;
				} else if (Double.compare(difference, 0.00D) < 0.00D) {
					comparison = -1;
				} else {
					comparison = 0;
				}
			} catch (NullPointerException e) {}
		}
		
		// handle CARS DRMS dealers
		else if (item1 instanceof DRMSDealerReview && item2 instanceof DRMSDealerReview) {
			try {
				// DRMS ratings arrive as text, so both are parsed. For example, "4" and "4.0"
				// compare equal, and a null or non-numeric rating leaves the pair equal.
				double rating1 = Double.parseDouble(((DRMSDealerReview)item1).getOverallRating());
				double rating2 = Double.parseDouble(((DRMSDealerReview)item2).getOverallRating());
				double difference = rating1 - rating2;
				if (Double.compare(difference, 0.00D) > 0.00D) {
					comparison = 1;
				} else if (Double.compare(difference, 0.00D) < 0.00D) {
					comparison = -1;
				} else {
					comparison = 0;
				}
			} catch (NullPointerException e) {} catch (NumberFormatException e) {}
		}
		
		return comparison;
	}
}
