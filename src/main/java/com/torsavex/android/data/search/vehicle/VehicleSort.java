/*
 * Describes one vehicle search sort as a map from the request keys sf1Nm and sf1Dir to
 * single-value lists, plus a display label and a "name_DIRECTION" description that serves as its
 * identity. getSortList builds the fixed menu of sorts for a stock type, and the index and lookup
 * helpers each rebuild that menu and match entries by description. The user's choice is stored in
 * SharedPreferences as a description, and reads fall back to getDefaultSort, which takes its name
 * and direction from the remote config. The static lists of allowed values and tracking names are
 * shared by all instances and calls.
 */
package com.torsavex.android.data.search.vehicle;

import android.content.SharedPreferences;

import com.torsavex.android.StockType;
import com.torsavex.android.data.config.ConfigApiManager;
import com.torsavex.android.simplelogger.SimpleLogger;

import org.koin.java.KoinJavaComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A sort made of two elements, the property and the direction.
 * <p/>
 * sf1Nm and sf1Dir
 */
public class VehicleSort extends HashMap<String, List<String>> {
    // Constants for server-request based JSON responses
    public static final String PRIMARY_SORT = "sf1Nm";
    public static final String PRIMARY_SORT_DIR = "sf1Dir";

    public static final String PRICE = "price";
    public static final String MODEL_YEAR = "modelYear";
    public static final String MILEAGE = "miles";
    public static final String LISTING_DATE = "listingDateSeconds";
    public static final String DISTANCE = "location";
    public static final String BEST_MATCH = "searchRank1";

    public static final String ASCENDING = "ASC";
    public static final String DESCENDING = "DESC";

    public static final String DISPLAY_PRICE_LOWEST = "Lowest Price";
    public static final String DISPLAY_PRICE_HIGHEST = "Highest Price";
    public static final String DISPLAY_YEAR_NEWEST = "Newest Year";
    public static final String DISPLAY_YEAR_OLDEST = "Oldest Year";
    public static final String DISPLAY_MILEAGE_LOWEST = "Lowest Mileage";
    public static final String DISPLAY_MILEAGE_HIGHEST = "Highest Mileage";
    public static final String DISPLAY_DISTANCE_NEAREST = "Nearest by Distance";

    public static final String DISPLAY_BEST_MATCH = "Best Match";
    public static final String DISPLAY_DATEADDED_NEWLYLISTED = "Newly Listed";

    /**
     * Filled by the first constructor call and empty until any VehicleSort has been built.
     */
    public static final List<String> possibleValues = new ArrayList<>();

    public static final List<String> possibleDirections = new ArrayList<>();

    /**
     * Rebuilt by every getSortList call in the same order as the returned list, so index i holds
     * the tracking label of sort i.
     */
    public static final List<String> omnitureTrackingNames = new ArrayList<>();

    public final String displayText;
    public final String description;

    public static final String GLOBAL_SORT_DESCRIPTION = "global_sort_description";

    /**
     * Throws IllegalArgumentException unless sortName is one of the six name constants and
     * sortDirection is exactly ASC or DESC. Matching is case-sensitive. The first call fills the
     * static possibleValues and possibleDirections lists.
     */
    public VehicleSort(String sortName, String sortDirection, String displayText) {
        if (possibleValues.isEmpty()) {
            possibleValues.add(PRICE);
            possibleValues.add(MODEL_YEAR);
            possibleValues.add(MILEAGE);
            possibleValues.add(LISTING_DATE);
            possibleValues.add(DISTANCE);

            possibleValues.add(BEST_MATCH);

            possibleDirections.add(ASCENDING);
            possibleDirections.add(DESCENDING);
        }

        if (possibleValues.contains(sortName) && possibleDirections.contains(sortDirection)) {

            // Each key maps to a one-element list. For price and DESC the map becomes
            // {sf1Nm=[price], sf1Dir=[DESC]} and the description is "price_DESC".
            this.put(PRIMARY_SORT, new ArrayList<String>());
            this.put(PRIMARY_SORT_DIR, new ArrayList<String>());

            this.get(PRIMARY_SORT).add(sortName);
            this.get(PRIMARY_SORT_DIR).add(sortDirection);
        } else {
            throw new IllegalArgumentException("Invalid sort name or direction");
        }

        this.displayText = displayText;
        this.description = String.format("%s_%s", sortName, sortDirection);
    }

    public static VehicleSort getDefaultSort() {

        // If the first config call throws, the name stays price. If either call throws
        // NullPointerException or IllegalArgumentException, the direction becomes DESC while the
        // name keeps whatever was already read.
        String defaultSortName = PRICE;
        String defaultSortDirection;

        try {
            defaultSortName = ConfigApiManager.getInstance().getConfig().getDefaultSortName();
            defaultSortDirection = ConfigApiManager.getInstance().getConfig().getDefaultSortDirection();

            // The result of this check is ignored; invalid values are rejected by the constructor
            try {
                if (!possibleValues.contains(defaultSortName) || !possibleDirections.contains(defaultSortDirection)) {
                    throw new IllegalArgumentException("Invalid sort name or direction");
                }
            } catch (NullPointerException | IllegalArgumentException e) {
            }
        } catch (NullPointerException | IllegalArgumentException e) {
            defaultSortDirection = DESCENDING;
        }


        // Starts as Highest Price, so a name that matches none of the cases keeps that label. For
        // example, a config of modelYear and ASC yields "Oldest Year" and the description
        // "modelYear_ASC".
        String displayText = DISPLAY_PRICE_HIGHEST;
        // Try to make display text based on defaults.  If it fails then defaults
        switch (defaultSortName) {
            case BEST_MATCH:
                displayText = DISPLAY_BEST_MATCH;
                break;
            case PRICE:
                if (defaultSortDirection.equalsIgnoreCase(DESCENDING)) {
                    displayText = DISPLAY_PRICE_HIGHEST;
                } else {
                    displayText = DISPLAY_PRICE_LOWEST;
                }
                break;
            case MODEL_YEAR:
                if (defaultSortDirection.equalsIgnoreCase(DESCENDING)) {
                    displayText = DISPLAY_YEAR_NEWEST;
                } else {
                    displayText = DISPLAY_YEAR_OLDEST;
                }
                break;
            case DISTANCE:
                if (defaultSortDirection.equalsIgnoreCase(ASCENDING)) {
                    displayText = DISPLAY_DISTANCE_NEAREST;
                } else {
                    // No display text exists for descending distance or ascending listing date, so
                    // the label is empty.
                    displayText = "";
                }
                break;
            case MILEAGE:
                if (defaultSortDirection.equalsIgnoreCase(DESCENDING)) {
                    displayText = DISPLAY_MILEAGE_HIGHEST;
                } else {
                    displayText = DISPLAY_MILEAGE_LOWEST;
                }
                break;
            case LISTING_DATE:
                if (defaultSortDirection.equalsIgnoreCase(DESCENDING)) {
                    displayText = DISPLAY_DATEADDED_NEWLYLISTED;
                } else {
                    displayText = "";
                }
                break;
        }

        // The constructor still validates the chosen pair and throws IllegalArgumentException for
        // a name or direction outside the allowed constants.
        return new VehicleSort(defaultSortName, defaultSortDirection, displayText);

    }

    /**
     * Indexes the menu for the given stock type, and an index at or past its size gives null. For
     * example, index 8 is Newly Listed for stock other than NEW, but it is null for NEW, whose
     * menu has 7 entries.
     */
    public static String getDescriptionForIndex(int index, StockType stockType) {
        List<VehicleSort> sortList = getSortList(stockType);

        if (index < sortList.size()) {
            return sortList.get(index).getDescription();
        }

        return null;
    }

    public String getDescription() {
        return description;
    }

    private String getDisplayText() {
        return displayText;
    }

    /**
     * Searches a freshly built menu by description, one entry at a time. A description with no
     * match returns 0, the Best Match position, so "miles_ASC" with NEW stock maps to Best Match.
     */
    public static int getIndexOf(String description, StockType stockType) {
        List<VehicleSort> sortList = getSortList(stockType);

        for (int i = 0; i < sortList.size(); i++) {
            if (description.equals(sortList.get(i).getDescription())) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Never returns null, because an unknown description resolves to the first entry through
     * getIndexOf's fallback of 0.
     */
    public static VehicleSort getSortFor(String description, StockType stockType) {
        return getSortList(stockType).get(getIndexOf(description, stockType));
    }

    /**
     * Returns a list of all VehicleSort objects
     * 
     * @return list of vehicle sort objects
     */
    public static List<VehicleSort> getSortList(StockType stockType) {
        // The order below defines the indices used by getIndexOf and getDescriptionForIndex: Best
        // Match, price high and low, year new and old, nearest distance, then mileage low and high
        // only for stock other than NEW, and Newly Listed last. That gives 9 entries, or 7 for
        // NEW.
        List<VehicleSort> sortList = new ArrayList<>();

        // Clear omniture tracking names
        omnitureTrackingNames.clear();

        // Best Match
        sortList.add(new VehicleSort(BEST_MATCH, DESCENDING, DISPLAY_BEST_MATCH));
        omnitureTrackingNames.add("Best Match");

        // Price (highest)
        sortList.add(new VehicleSort(PRICE, DESCENDING, DISPLAY_PRICE_HIGHEST));
        omnitureTrackingNames.add("Price-" + DESCENDING);

        // Price (lowest)
        sortList.add(new VehicleSort(PRICE, ASCENDING, DISPLAY_PRICE_LOWEST));
        omnitureTrackingNames.add("Price-" + ASCENDING);

        // Year (newest)
        sortList.add(new VehicleSort(MODEL_YEAR, DESCENDING, DISPLAY_YEAR_NEWEST));
        omnitureTrackingNames.add("Year-" + DESCENDING);

        // Year (oldest)
        sortList.add(new VehicleSort(MODEL_YEAR, ASCENDING, DISPLAY_YEAR_OLDEST));
        omnitureTrackingNames.add("Year-" + ASCENDING);

        // Nearest by distance
        sortList.add(new VehicleSort(DISTANCE, ASCENDING, DISPLAY_DISTANCE_NEAREST));
        omnitureTrackingNames.add("Distance-" + ASCENDING);

        // Mileage (lowest), doesn't make sense for NEW inventory
        if (stockType != StockType.NEW) {
            sortList.add(new VehicleSort(MILEAGE, ASCENDING, DISPLAY_MILEAGE_LOWEST));
            omnitureTrackingNames.add("Mileage-" + ASCENDING);

            // Mileage (highest), doesn't make sense for NEW inventory
            sortList.add(new VehicleSort(MILEAGE, DESCENDING, DISPLAY_MILEAGE_HIGHEST));
            omnitureTrackingNames.add("Mileage-" + DESCENDING);
        }
        // Date added (newly listed)
        sortList.add(new VehicleSort(LISTING_DATE, DESCENDING, DISPLAY_DATEADDED_NEWLYLISTED));
        omnitureTrackingNames.add(DISPLAY_DATEADDED_NEWLYLISTED);

        return sortList;
    }

    public static CharSequence[] getSortListTextDisplayArray(StockType stockType) {

        List<VehicleSort> sortList = getSortList(stockType);

        // Labels come out in menu order, so a position picked from this array maps back to its
        // sort through getDescriptionForIndex with the same stock type.
        CharSequence[] sortListAsTextArray = new CharSequence[sortList.size()];

        for (int i = 0; i < sortList.size(); i++) {
            sortListAsTextArray[i] = sortList.get(i).getDisplayText();
        }

        return sortListAsTextArray;
    }

    public static String getUserPreferredDisplayHtml(StockType stockType) {

        // Resolves the stored description through getSortFor, so a stored sort missing from this
        // stock type's menu shows the Best Match label.
        return getSortFor(getUserPreferredSortDescription(), stockType).getDisplayText();

    }

    public static String getUserPreferredSortDescription() {
        // Reads through the SharedPreferences instance supplied by Koin. getDefaultSort is
        // evaluated on every call as the fallback argument, even when a value is stored, so it
        // reads the config each time.
        return KoinJavaComponent.<SharedPreferences>get(SharedPreferences.class).getString(GLOBAL_SORT_DESCRIPTION, getDefaultSort().getDescription());
    }

    public static void saveUserPreferredSortDescription(String description) {
        // apply writes to disk asynchronously but updates the in-memory preferences at once, so a
        // following read sees the new description.
        KoinJavaComponent.<SharedPreferences>get(SharedPreferences.class).edit().putString(GLOBAL_SORT_DESCRIPTION, description).apply();
    }

    /**
     * The index is a position within the current stock type's menu, so one saved description can
     * give different indices: Newly Listed is 8 for used stock and 6 for NEW.
     */
    public static int getUserPreferredSortIndex(StockType stockType) {
        return getIndexOf(getUserPreferredSortDescription(), stockType);
    }

    public static VehicleSort updateUserPreferredSort(String sortDescription, StockType stockType) {
        // Normalises the requested description through the menu, so an unknown one becomes Best
        // Match before it is compared and saved.
        VehicleSort derivedSort = getSortFor(sortDescription, stockType);

        // Verify sort requiring refresh and update user preferred sort
        SimpleLogger.log(VehicleSort.class.getSimpleName(),
                String.format("Derived sort : %s", derivedSort.getDescription()));
        SimpleLogger.log(VehicleSort.class.getSimpleName(),
                String.format("Current user preferred sort :  %s", getUserPreferredSortDescription()));
        String newPreferredSortDescription = derivedSort.getDescription();
        // Saves only when the resolved description differs from the stored or default one, so
        // nothing is written when the choice is unchanged. The resolved sort is returned in either
        // case.
        if (!newPreferredSortDescription.equals(VehicleSort.getUserPreferredSortDescription())) {
            SimpleLogger.log(VehicleSort.class.getSimpleName(),
                    "Saving new user preferred sort : " + newPreferredSortDescription);
            VehicleSort.saveUserPreferredSortDescription(newPreferredSortDescription);
        }

        return derivedSort;
    }

    @Override
    public String toString() {
        return "VehicleSort{" +
                "displayText='" + displayText + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
