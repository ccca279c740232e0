/*
 * Lists the dealer sort choices with display labels; getNamesList returns the labels in
 * declaration order, so a position in that array maps back to its constant through convert.
 */
package com.torsavex.android.common.data.sort;

import java.util.LinkedList;
import java.util.List;

public enum DealerSort {
    MOST_RECENT("Most Recent"),
    HIGHEST_RATED("Highest Rated"),
    LOWEST_RATED("Lowest Rated");
    
    private String displayName;
    
    private DealerSort(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    /**
     * Index 1 gives HIGHEST_RATED; any index outside 0 to 2 throws ArrayIndexOutOfBoundsException.
     */
    public static DealerSort convert(int index) {
        DealerSort[] sort = DealerSort.class.getEnumConstants();
        return sort[index];
    }

    public static String[] getNamesList() {
        List<String> list = new LinkedList<String>();
        for (DealerSort dealerSort : DealerSort.class.getEnumConstants()) {
            list.add(dealerSort.getDisplayName());
        }
        return list.toArray(new String[list.size()]);
    }

}
