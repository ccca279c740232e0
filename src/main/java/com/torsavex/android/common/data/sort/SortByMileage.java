/*
 * Orders ApigeeSavedVehicle pairs by mileage, lowest first; any other pair compares as equal.
 */
package com.torsavex.android.common.data.sort;

import com.torsavex.android.common.profiles.api.ApigeeSavedVehicle;
import com.torsavex.android.common.util.StringUtils;

import java.util.Comparator;

/**
 * Sort object based on their mileage<br>
 * 
 */
public class SortByMileage implements Comparator<Object> {

    @Override
    public int compare(Object sim1, Object sim2) {
        int flag = 0;
        if (sim1 instanceof ApigeeSavedVehicle && sim2 instanceof ApigeeSavedVehicle) {
            try {
                String miles1 = ((ApigeeSavedVehicle)sim1).getMiles();
                String miles2 = ((ApigeeSavedVehicle)sim2).getMiles();
                // A null or empty mileage counts as 0, so it sorts first; text that is not a plain
                // integer, such as "12,000", throws NumberFormatException and leaves the pair
                // equal.
                if (StringUtils.isNullOrEmpty(miles1)) miles1 = "0";
                if (StringUtils.isNullOrEmpty(miles2)) miles2 = "0";
                int i = Integer.parseInt(miles1) - Integer.parseInt(miles2);
                // Only the sign of the difference is returned: 500 against 1200 gives -1.
                flag = i > 0 ? 1 : i < 0 ? -1 : 0;
            } catch (NullPointerException e) {
                flag = 0;
            } catch (NumberFormatException e) {
            	flag = 0;
            }
        }
        return flag;
    }

}
