/*
 * Keeps the app-wide set of vehicles chosen for comparison in one static, insertion-ordered map
 * keyed by listing ID. It exposes that set as a comma-joined ID string, as key and value arrays,
 * as a text summary and through a lookup of the first entry. Every caller shares the same set.
 * Additions are capped at three and reject IDs already present, and every view of the set follows
 * the order in which vehicles were added.
 */
package com.torsavex.android.common.compare;

import com.torsavex.android.common.data.search.vehicle.model.CompareData;

import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Compare manager used for the compare data creation.
 */
public class CompareManager {

    /**
     * LinkedHashMap keeps insertion order, which fixes the ID order in the query string and
     * decides which entry counts as first.
     */
    private static LinkedHashMap<String, CompareData> compareMap = new LinkedHashMap<String, CompareData>();

    public static String getListingIdsForCompare() {
        if ( compareMap.size() == 0 ) {
            return "";
        } else {
            Set<String> compareIds = compareMap.keySet();
            StringBuilder sb = new StringBuilder();
            for ( String id : compareIds ) {
                sb.append( id ).append( "," );
            }

            // Drops the trailing comma, so IDs "101" and "202" build "101,202," and end as
            // "101,202".
            sb.replace( sb.length() - 1, sb.length(), "" );
            return sb.toString();
        }
    }

    /**
     * Requires a non-empty map, because iterator().next() throws NoSuchElementException on an
     * empty one. Returns the earliest-added vehicle still present.
     */
    public static CompareData getFirstCompareVehicle() {
        return compareMap.entrySet().iterator().next().getValue();
    }

    /**
     * Returns the live map itself, so changes made through it alter the shared compare set
     * directly and skip the three-entry check in addToCompare.
     */
    public static LinkedHashMap<String, CompareData> getCompareMap() {
        return compareMap;
    }

    public static boolean isInCompare( String paID ) {
        boolean result = false;
        if ( compareMap.containsKey( paID ) ) {
            result = true;
        }
        return result;
    }

    public static String[] getCompareArray() {
        Object[] result = compareMap.keySet().toArray();
        String[] stringResult = new String[result.length];
        for ( int x = 0; x < result.length; x++ ) {
            stringResult[x] = (String) result[x];
        }
        return stringResult;
    }

    public static CompareData[] getCompareDialogArray() {
        Object[] result = compareMap.values().toArray();
        CompareData[] compareArray = new CompareData[result.length];
        for ( int x = 0; x < result.length; x++ ) {
            compareArray[x] = (CompareData) result[x];
        }
        return compareArray;
    }

    public static boolean isCompareEmpty() {
        return compareMap.size() == 0;
    }

    /**
     * Returns false for null input, for a full set or for an ID already present. An existing entry
     * is never replaced.
     */
    public static boolean addToCompare( CompareData toBeAdded ) {
        boolean result = false;
        if ( toBeAdded != null ) {
            final String paID = toBeAdded.getPaID();
            // at most three vehicles can be compared
            if ( compareMap.size() < 3 && !isInCompare( paID ) ) {
                compareMap.put( paID, toBeAdded );
                result = true;
            }
        }
        return result;
    }

    public static boolean removeFromCompare( String paID ) {
        boolean result = false;
        if ( isInCompare( paID ) ) {
            compareMap.remove( paID );
            result = true;
        }
        return result;
    }

    public static String getOmnitureCompareSetSummary() {
        StringBuilder sb = new StringBuilder();
        for ( CompareData cd : compareMap.values() ) {
            // Newlines become spaces and any run of whitespace collapses to one space, so "Sport\n
            // Wagon" becomes "Sport Wagon". Entries are joined with " | ".
            sb.append( cd.getDescription().replace( "\n", " " ).replaceAll( "\\s+", " " ) ).append( " | " );
        }
        if ( sb.length() == 0 ) {
            return "";
        }
        // Cuts the final " | " separator, which is three characters long. The empty check above
        // keeps the end index from going negative.
        return sb.substring( 0, sb.length() - 3 ).toString();
    }

    public static void removeAll() {
        compareMap.clear();
    }

    /**
     * Fills the caller's pattern with the count, the word car and a plural suffix. With "%d %s%s",
     * size 2 gives "2 cars", size 1 gives "1 car" and size 0 gives "0 car".
     */
    public static String formatCompareHeaderText( String compareString, int size ) {
        String ending = "";
        String type = "car";
        if ( size > 1 ) {
            ending = "s";
        }

        return String.format( compareString, size, type, ending );
    }
}
