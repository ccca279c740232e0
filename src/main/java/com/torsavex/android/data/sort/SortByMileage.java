/*
 * Orders two ApigeeSavedVehicle items by mileage, lowest first, and treats null or blank mileage
 * as 0. Text that is not a plain integer, such as one with commas, makes the pair compare equal,
 * as do any other types.
 */
package com.torsavex.android.data.sort;

import com.torsavex.android.profiles.api.ApigeeSavedVehicle;
import com.torsavex.android.utils.TextCarsUtils;

import java.util.Comparator;

public class SortByMileage implements Comparator<Object> {

	@Override
	public int compare(Object item1, Object item2) {
		
		int comparison = 0;
		
		if (item1 instanceof ApigeeSavedVehicle && item2 instanceof ApigeeSavedVehicle) {
			try {
				String mile1 = TextCarsUtils.isNullOrBlank(((ApigeeSavedVehicle)item1).getMiles()) ? "0" : ((ApigeeSavedVehicle)item1).getMiles();
				String mile2 = TextCarsUtils.isNullOrBlank(((ApigeeSavedVehicle)item2).getMiles()) ? "0" : ((ApigeeSavedVehicle)item2).getMiles();
				
				// For example, "1200" and "800" give 400, so item1 sorts after.
				int difference = Integer.parseInt(mile1) - Integer.parseInt(mile2);
				
				if (difference > 0) {
					comparison = 1;
				} else if (difference < 0) {
					comparison = -1;
				}
			} catch (NullPointerException e) {} catch (NumberFormatException e) {}
		}

		return comparison;
	}
}
