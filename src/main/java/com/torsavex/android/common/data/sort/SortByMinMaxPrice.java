/*
 * Orders SimilarModel pairs by their min and max sort values, or ApigeeSavedVehicle objects by
 * price, lowest first; other types compare as equal. The constructor flag picks which SimilarModel
 * bound decides first.
 */
package com.torsavex.android.common.data.sort;

import com.torsavex.android.common.data.research.similar.SimilarModel;
import com.torsavex.android.common.profiles.api.ApigeeSavedVehicle;
import com.torsavex.android.common.util.StringUtils;

import java.util.Comparator;

/**
 * Sort object based on their min/max prices<br>
 * 
 */
public class SortByMinMaxPrice implements Comparator<Object> {

	/**
	 * True: min value first, max breaks ties; false: max first, min breaks ties.
	 */
	boolean sortMin;
	
	public SortByMinMaxPrice(boolean sortMin) {
		this.sortMin = sortMin;
	}
    @Override
    public int compare(Object sim1, Object sim2) {
        int flag = 0;
        if(sim1 instanceof SimilarModel && sim2 instanceof SimilarModel) {
	        if (sortMin) {
		        try {
		        	// With mins 20000 and 20000 and maxes 30000 and 25000, the min gives 0 and the
		        	// max gives 1.
		        	flag = compareValues(((SimilarModel)sim1).getSortMinValue(), ((SimilarModel)sim2).getSortMinValue());
		        	if (flag == 0) {
		        		flag = compareValues(((SimilarModel)sim1).getSortMaxValue(), ((SimilarModel)sim2).getSortMaxValue());
		        	}
		        } catch (NullPointerException e) {
		            flag = 0;
		        }
	        } else {
	        	flag = compareValues(((SimilarModel)sim1).getSortMaxValue(), ((SimilarModel)sim2).getSortMaxValue());
	        	if (flag == 0) {
	        		flag = compareValues(((SimilarModel)sim1).getSortMinValue(), ((SimilarModel)sim2).getSortMinValue());
	        	}
	        }
	    } else if (sim1 instanceof ApigeeSavedVehicle) {
	    	try {
                // Only sim1's type is checked; sim2 is cast to the same type. Empty prices count
                // as 0, and a price that is not a plain integer makes the pair equal.
                String price1 = ((ApigeeSavedVehicle)sim1).getPrice();
                String price2 = ((ApigeeSavedVehicle)sim2).getPrice();
                if (StringUtils.isNullOrEmpty(price1)) price1 = "0";
                if (StringUtils.isNullOrEmpty(price2)) price2 = "0";
                int i = Integer.parseInt(price1) - Integer.parseInt(price2);
                flag = i > 0 ? 1 : i < 0 ? -1 : 0;
            } catch (NullPointerException e) {
                flag = 0;
            } catch (NumberFormatException e) {
            	flag = 0;
            }
	    }
        return flag;
    }
    
    /**
     * Returns the sign of the difference, so a gap of 0.5 still gives 1 instead of truncating to
     * 0.
     */
    private int compareValues(double num1, double num2) {
    	double result = num1 - num2;
    	int flag = result > 0 ? 1 : result < 0 ? -1 : 0;
    	return flag;
    }

}
