/*
 * Lists the dealer sort choices, each with a display label. convert maps an index to the constant
 * at that ordinal; for example, 1 gives HIGHEST_RATED.
 */
package com.torsavex.android.data.sort;

public enum DealerSort {
	
	MOST_RECENT ("Most Recent"),
	HIGHEST_RATED ("Highest Rated"),
	LOWEST_RATED ("Lowest Rated");
	
	public String displayName;
	
	private DealerSort(String displayName) {
		this.displayName = displayName;
	}
	
	public static DealerSort convert ( int sort ) {
		return DealerSort.class.getEnumConstants()[sort];
	}
	
	public String getDisplayName() {
		return displayName;
	}
}
