package com.torsavex.android.common.data.search.vehicle;

import com.torsavex.android.common.StockType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each instance maps the two query string variables PRIMARY_SORT and PRIMARY_SORT_DIR to lists
 * that setSort keeps at zero or one value each.
 */
public class VehicleSort extends HashMap<String, List<String>> {

	// ===========================================================
	//	Constants
	// ===========================================================

	// Sort names
	public static final String PRICE = "price";
	public static final String MODEL_YEAR = "modelYear";
	public static final String MILEAGE = "miles";
	/**
	 * The values of these names are field names sent in the query string. Listing date sorts on
	 * "listingDateSeconds", and distance sorts on "location".
	 */
	public static final String LISTING_DATE = "listingDateSeconds";
	public static final String DISTANCE = "location";
	
	// Sort directions
	public static final String ASCENDING = "ASC";
	public static final String DESCENDING = "DESC";
	
	// Query string variables
	public static final String PRIMARY_SORT = "sf1Nm";
	public static final String PRIMARY_SORT_DIR = "sf1Dir";
	
	// Displayable sort types
	private static final String DISPLAY_PRICE_HIGHEST = "<b>Price</b> - Highest";
	/**
	 * Display strings hold HTML bold tags. VehicleSortAdapter renders them through Html.fromHtml.
	 */
	private static final String DISPLAY_PRICE_LOWEST = "<b>Price</b> - Lowest";
	private static final String DISPLAY_YEAR_OLDEST = "<b>Year</b> - Oldest";
	private static final String DISPLAY_YEAR_NEWEST = "<b>Year</b> - Newest";
	private static final String DISPLAY_MILEAGE_HIGHEST = "<b>Mileage</b> - Highest";
	private static final String DISPLAY_MILEAGE_LOWEST = "<b>Mileage</b> - Lowest";
	private static final String DISPLAY_DATEADDED_NEWLYLISTED = "<b>Date Added</b> - Newly Listed";
	private static final String DISPLAY_DISANCE_NEAREST = "<b>Distance</b> - Nearest";
	
	// ===========================================================
	//	Static fields
	// ===========================================================
	
	private static int currentSortIndex;
	
	// Lists of valid sort values
	private final static List<String> possibleValues = new ArrayList<String>();
	private final static List<String> possibleDirections = new ArrayList<String>(); 
	
	// List of Omniture tracker names for table ordered the same as sort list
	public final static List<String> omnitureTrackingNames = new ArrayList<String>();
	
	// ===========================================================
	//	Member fields
	// ===========================================================
	
	private String displayText;

	// ===========================================================
	//  Constructor
	// ===========================================================
	
	public VehicleSort() {
		// Add the available sort options to the possible values array
		if (possibleValues.isEmpty()) {
			possibleValues.add(PRICE);
			possibleValues.add(MODEL_YEAR);
			possibleValues.add(MILEAGE);
			possibleValues.add(LISTING_DATE);
			possibleValues.add(DISTANCE);
			
			possibleDirections.add(ASCENDING);
			possibleDirections.add(DESCENDING);
		}
		
		ArrayList<String> sortValue = new ArrayList<String>();
		ArrayList<String> directionValue = new ArrayList<String>();
		// Both keys start with empty lists, so a sort whose setSort call was rejected still has
		// both keys, with no values.
		put(PRIMARY_SORT, sortValue);
		put(PRIMARY_SORT_DIR, directionValue);
	}
	
	// ===========================================================
	//  Methods
	// ===========================================================

	/**
	 * Set the sort values for this sort.
	 * 
	 * @param sort the sort name constant
	 * @param direction the sort direction constant
	 */
	public void setSort(String sort, String direction) {
		// Check to see if the sort and direction are one of the possible values. 
		// If they are, set the sort value and direction.
		if (possibleValues.contains(sort) && possibleDirections.contains(direction)) {
			get(PRIMARY_SORT).clear();
			get(PRIMARY_SORT).add(sort);
			get(PRIMARY_SORT_DIR).clear();
			get(PRIMARY_SORT_DIR).add(direction);
		}
	}
	
	/**
	 * Return the default sort for search results.  This is set as price descending.
	 * 
	 * @return the default sort
	 */
	public static VehicleSort getDefaultSort() {
		VehicleSort defaultSort = new VehicleSort();
		// setSort accepts only names and directions found in the static lists, which the
		// constructor has already filled.
		defaultSort.setSort(PRICE, DESCENDING);
		return defaultSort;
	}
	
	/**
	 * Return the currently active sort index.
	 *
	 * @return the active sort index
	 */
	public static int getActiveSortIndex() {
		return currentSortIndex;
	}
	
	// Getters and setters
	
	public String getDisplayText() { return displayText; }
	
	public void setDisplayText(String displayText) {
		this.displayText = displayText;
	}
		
	/**
	 * Returns a list of possible sort values that are available depending on context.
	 * 
	 * @param activeSortIndex index of active sort
	 * @param type {@link com.torsavex.android.common.StockType StockType} of current inventory
	 * 
	 * @return List&lt;VehicleSort&gt; list of sort objects
	 */
	public static List<VehicleSort> getSortList(int activeSortIndex, StockType type) {
		// The index is static and shared by all callers. getActiveSortIndex returns the last value
		// passed here, and it is not checked against the list size.
		currentSortIndex = activeSortIndex;
		
		List<VehicleSort> sortList = new ArrayList<VehicleSort>();
		// The tracking names are cleared and refilled in step with sortList, so entry i names
		// sortList entry i. Every add to sortList needs a matching add here.
		omnitureTrackingNames.clear();

		sortList.add(createSort(PRICE, DESCENDING, DISPLAY_PRICE_HIGHEST));
		omnitureTrackingNames.add("Sort|Price-DESC");
		
		sortList.add(createSort(PRICE, ASCENDING, DISPLAY_PRICE_LOWEST));
		omnitureTrackingNames.add("Sort|Price-ASC");
		
		sortList.add(createSort(MODEL_YEAR, DESCENDING, DISPLAY_YEAR_NEWEST));
		omnitureTrackingNames.add("Sort|Year-DESC");
		
		sortList.add(createSort(MODEL_YEAR, ASCENDING, DISPLAY_YEAR_OLDEST));
		omnitureTrackingNames.add("Sort|Year-ASC");

		// Only show mileage options if it is not new inventory
		if (type != StockType.NEW) {
			// Mileage options are left out for NEW stock. That shifts the later entries down by
			// two: "Newly Listed" is index 4 for NEW and index 6 otherwise.
			sortList.add(createSort(MILEAGE, ASCENDING, DISPLAY_MILEAGE_LOWEST));
			omnitureTrackingNames.add("Sort|Mileage-ASC");
			
			sortList.add(createSort(MILEAGE, DESCENDING, DISPLAY_MILEAGE_HIGHEST));
			omnitureTrackingNames.add("Sort|Mileage-DESC");
		}
		
		// Listing date is offered only newest first, and distance only nearest first.
		sortList.add(createSort(LISTING_DATE, DESCENDING, DISPLAY_DATEADDED_NEWLYLISTED));
		omnitureTrackingNames.add("Sort|Newly Listed");
		
		sortList.add(createSort(DISTANCE, ASCENDING, DISPLAY_DISANCE_NEAREST));
		omnitureTrackingNames.add("Sort|Distance-ASC");

		return sortList;
	}
	
	/**
	 * Creates and returns a VehicleSort object.
	 * 
	 * @param sortName primary sort type
	 * @param orderType primary sort direction - typically ascending/descending
	 * @param displayName string to represent the sort object in the ui
	 * 
	 * @return the new sort object
	 */
	public static VehicleSort createSort(String sortName, String orderType, String displayName) {
		VehicleSort vehicleSort = new VehicleSort();
		// A name or direction that setSort does not accept is ignored. The sort then has display
		// text but empty sort lists.
		vehicleSort.setSort(sortName, orderType);
		vehicleSort.setDisplayText(displayName);

		return vehicleSort;
	}
	
	@Override
	public String toString() {
		return "VehicleSort [displayText=" + displayText + "]";
	}
}
