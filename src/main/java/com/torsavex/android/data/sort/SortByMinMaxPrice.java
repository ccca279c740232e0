/*
 * Orders SimilarModel items by price range and ApigeeSavedVehicle items by price, lowest first.
 * For SimilarModel, sortMin picks which end leads: the minimum with the maximum as tie-break, or
 * the reverse. Saved vehicles parse their price text, reading null or blank as 0 and treating
 * unparsable text as equal. Any other types compare equal.
 */
package com.torsavex.android.data.sort;

import com.torsavex.android.data.research.similar.SimilarModel;
import com.torsavex.android.profiles.api.ApigeeSavedVehicle;
import com.torsavex.android.utils.TextCarsUtils;

import java.util.Comparator;

public class SortByMinMaxPrice implements Comparator<Object> {

	public boolean sortMin;
	
	public SortByMinMaxPrice(boolean sortMin) {
		this.sortMin = sortMin;
	}
	
	@Override
	public int compare(Object item1, Object item2) {
		if (item1 instanceof SimilarModel && item2 instanceof SimilarModel) {
			
			if (sortMin) {
				try {
					
					// For example, ranges 20000 to 30000 and 20000 to 25000 tie on the minimum, so
					// the maximum puts the second one first.
					int similarCompare = compareValues(((SimilarModel)item1).getSortMinValue(), ((SimilarModel)item2).getSortMinValue());
					
					if (similarCompare == 0) {
						similarCompare = compareValues(((SimilarModel)item1).getSortMaxValue(), ((SimilarModel)item2).getSortMaxValue());
					}

					return similarCompare;
					
				} catch (NullPointerException e) { return 0; }
			}
			
			// if not sortMin, then the default path is sorting by max 
			else {
				int similarCompare = compareValues(((SimilarModel)item1).getSortMaxValue(), ((SimilarModel)item2).getSortMaxValue());
				if (similarCompare == 0) {
					return compareValues(((SimilarModel)item1).getSortMinValue(), ((SimilarModel)item2).getSortMinValue());
				} else {
					return similarCompare;
				}
			}
		}
		
		if (item1 instanceof ApigeeSavedVehicle) {
			try {
				String value1 = TextCarsUtils.isNullOrBlank(((ApigeeSavedVehicle)item1).getPrice()) ? "0" : ((ApigeeSavedVehicle)item1).getPrice();
				String value2 = TextCarsUtils.isNullOrBlank(((ApigeeSavedVehicle)item2).getPrice()) ? "0" : ((ApigeeSavedVehicle)item2).getPrice();
				
				// For example, "15000" minus "18000" is negative, so item1 sorts first.
				int difference = Integer.parseInt(value1) - Integer.parseInt(value2);
				
				if (difference > 0) {
					return 1;
				}
				if (difference < 0) {
					return -1;
				}
			} catch (NullPointerException e) { return 0; }
			  catch (NumberFormatException e) { return 0; }
		}
		return 0;
	}
	
	/**
	 * Reduces a double difference to -1, 0 or 1; for example, 12.5 against 12.0 gives 1.
	 */
	private int compareValues(double value1, double value2) {
    	double diff = value1 - value2;
    	if ( diff > 0.00D ) {
    		return 1;
    	} else if (diff < 0.00D) {
    		return -1;
    	} else {
    		return 0;
    	}		
	}
	
}
