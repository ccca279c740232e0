/*
 * Orders two DRMSDealerReview or two CSSDealer items by their date text, compared as strings
 * without regard to case. Mixed types, other types or a null date on either side compare equal.
 */
package com.torsavex.android.data.sort;

import com.torsavex.android.data.search.dealer.drms.model.DRMSDealerReview;
import com.torsavex.android.data.search.dealer.json.model.CSSDealer;

import java.util.Comparator;

public class SortByDate implements Comparator<Object> {

	@Override
	public int compare(Object item1, Object item2) {
		
		int comparison = 0;
		
		// CARS_DRMS dealer reviews
		if (item1 instanceof DRMSDealerReview && item2 instanceof DRMSDealerReview) {
			try {
				String date1 = ((DRMSDealerReview)item1).getSubmittedDate();
				String date2 = ((DRMSDealerReview)item2).getSubmittedDate();
				if (date1 != null && date2 != null) {
					// Strings compare character by character from the left, so the order follows
					// time only when the date text puts its most significant part first.
					comparison = date1.compareToIgnoreCase(date2);
				}
				else {
					comparison = 0;
				}
			} catch(NullPointerException e) {}
		}
		
		// CSS saved dealers
		else if (item1 instanceof CSSDealer && item2 instanceof CSSDealer) {
			try {
				String date1 = ((CSSDealer)item1).getSortableDate();
				String date2 = ((CSSDealer)item2).getSortableDate();
				if (date1 != null && date2 != null) {
					comparison = date1.compareToIgnoreCase(date2);
				}
				else {
					comparison = 0;
				}
			} catch(NullPointerException e) {}
		}
		
		return comparison;
	}
	
}
