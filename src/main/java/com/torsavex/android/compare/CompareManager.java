/*
 * Keeps the app-wide comparison selection in one static map from paID to CompareData, capped at
 * three entries. Because the map is a LinkedHashMap, the key array, the dialog array, the
 * comma-joined ID string and the summary all list vehicles in the order they were added. Callers
 * share this state directly, and getCompareMap returns the live map rather than a copy.
 */
package com.torsavex.android.compare;

import com.torsavex.android.data.search.vehicle.model.CompareData;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;

/**
 * Holds the vehicles (at most three) selected for comparison, keyed by paID.
 */
public class CompareManager {

	public static LinkedHashMap<String, CompareData> compareMap = new LinkedHashMap<String, CompareData>();

	public static boolean addToCompare(CompareData CompareData) {

		if (CompareData == null) {

			return false;
		}

		String paID = CompareData.getPaID();

		// A vehicle is rejected when the tray already holds three or when its paID is already
		// present, so adding the same paID twice returns false and leaves the first entry in
		// place.
		if ( (compareMap.size() < 3) && (!isInCompare(paID)) ) {
			compareMap.put(paID, CompareData);

			return true;
		}

		return false;
	}

	public static String formatCompareHeaderText() {
		// Create the header String in the form "n/3 cars added"
		// n is the number of Vehicles in the Compare Tray
		String text = String.format(Locale.US, "%d/3 cars added", getCompareArray().length);
		return text;
	}

	public static String[] getCompareArray() {

		// Java Objects Array easily convertible to String Array
		Object[] ids = compareMap.keySet().toArray();
		String[] returnArray = new String[ids.length];

		for (int i = 0; i < ids.length; i++) {
			returnArray[i] = (String)ids[i];
		}

		return returnArray;
	}

	public static CompareData[] getCompareDialogArray() {
		Object[] data = compareMap.values().toArray();
		CompareData[] returnArray = new CompareData[data.length];

		for (int i = 0; i < data.length; i++) {
			returnArray[i] = (CompareData)data[i];
		}
		return returnArray;
	}

	public static LinkedHashMap<String, CompareData> getCompareMap() {
		return compareMap;
	}

	/**
	 * The map must be non-empty, because next() on an empty iterator throws
	 * NoSuchElementException.
	 */
	public static CompareData getFirstCompareVehicle() {
		return compareMap.entrySet().iterator().next().getValue();
	}

	public static String getListingIdsForCompare() {

		if (compareMap.size() == 0) {
			return "";
		}

		Set<String> set = compareMap.keySet();

		StringBuilder ids = new StringBuilder();

		Iterator<String> iterator = set.iterator();

		String id;
		while (iterator.hasNext()) {

			id = iterator.next();

			ids.append(id);
			ids.append(",");
		}
		// Chomp the trailing separator
		ids.replace(ids.length() - 1, ids.length(), "");

		return ids.toString();
	}


	public static String getOmnitureCompareSetSummary() {

		Collection<CompareData> comparisonSet = compareMap.values();

		StringBuilder sb = new StringBuilder();
		for (CompareData vehicle : comparisonSet) {
			// Newlines become spaces and runs of whitespace collapse to one, so "2019  Sedan\nLX"
			// becomes "2019 Sedan LX", and entries are joined with " | ". With an empty map the
			// final substring end would be -3 and throw, so this must be called only when the map
			// holds a vehicle.
			sb.append(vehicle.getDescription().replace("\n", " ").replaceAll("\\s+", " "));
			sb.append(" | ");
		}

		// Chomp the trailing space pipe space
		return sb.substring(0, sb.length() - 3);
	}

	public static boolean isCompareEmpty() {

		if (compareMap.size() == 0) {
			return true;
		}
		return false;
	}

	public static boolean isInCompare(String PAID) {

		if (compareMap.containsKey(PAID)) {
			return true;
		}
		return false;
	}

	public static void removeAll() {
		compareMap.clear();
	}

	public static boolean removeFromCompare(String paID) {

		if (isInCompare(paID)) {
			compareMap.remove(paID);
			return true;
		}
		return false;
	}
}
