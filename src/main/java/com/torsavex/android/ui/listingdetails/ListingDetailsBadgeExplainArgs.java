/*
 * Carries three optional string navigation arguments (badge types, vehicle year, vehicle model) in
 * a map keyed by argument name, and converts them to and from a Bundle and a SavedStateHandle. The
 * Builder fills its own map, and build() copies it into a new instance. fromBundle and
 * fromSavedStateHandle store all three keys, with null for any key the source lacks. toBundle and
 * toSavedStateHandle likewise write all three keys, so reading their output back gives an instance
 * with every key present.
 */
package com.torsavex.android.ui.listingdetails;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ListingDetailsBadgeExplainArgs implements NavArgs {
    /**
     * Raw map from argument name to String value; values are cast on every read, and a key is
     * present only once something has put it, even if the value put is null.
     */
    private final HashMap arguments;

    public static final class Builder {
        private final HashMap arguments;

        public Builder() {
            arguments = new HashMap();
        }

        /**
         * Copies the entries so that later setter calls on this builder leave the source instance
         * unchanged.
         */
        public Builder(ListingDetailsBadgeExplainArgs listingDetailsBadgeExplainArgs) {
            arguments = new HashMap();
            arguments.putAll(listingDetailsBadgeExplainArgs.arguments);
        }

        /**
         * The private constructor copies the map again, so further setter calls on this builder do
         * not alter an instance already built.
         */
        public ListingDetailsBadgeExplainArgs build() {
            return new ListingDetailsBadgeExplainArgs(arguments);
        }

        /**
         * Returns null both when the key was never set and when it was set to null.
         */
        public String getBadgeTypes() {
            return (String) arguments.get("badgeTypes");
        }

        public String getVehicleModel() {
            return (String) arguments.get("vehicleModel");
        }

        public String getVehicleYear() {
            return (String) arguments.get("vehicleYear");
        }

        /**
         * Each setter returns the builder for chaining; passing null still marks the key as
         * present, which matters to equals.
         */
        public Builder setBadgeTypes(String str) {
            arguments.put("badgeTypes", str);
            return this;
        }

        public Builder setVehicleModel(String str) {
            arguments.put("vehicleModel", str);
            return this;
        }

        public Builder setVehicleYear(String str) {
            arguments.put("vehicleYear", str);
            return this;
        }
    }

    /**
     * Starts empty; the fromBundle and fromSavedStateHandle factories then put every key
     * themselves.
     */
    private ListingDetailsBadgeExplainArgs() {
        arguments = new HashMap();
    }

    private ListingDetailsBadgeExplainArgs(HashMap hashMap) {
        arguments = new HashMap();
        arguments.putAll(hashMap);
    }

    /**
     * A bundle holding only badgeTypes "A" yields badgeTypes "A" and null vehicleYear and
     * vehicleModel, with all three keys present in the map.
     */
    public static ListingDetailsBadgeExplainArgs fromBundle(Bundle bundle) {
        ListingDetailsBadgeExplainArgs listingDetailsBadgeExplainArgs = new ListingDetailsBadgeExplainArgs();
        // Sets the loader the Bundle uses when unpacking its contents; this happens before any key
        // is read.
        bundle.setClassLoader(ListingDetailsBadgeExplainArgs.class.getClassLoader());
        String str = "badgeTypes";
        if (bundle.containsKey(str)) {
            listingDetailsBadgeExplainArgs.arguments.put(str, bundle.getString(str));
        } else {
            listingDetailsBadgeExplainArgs.arguments.put(str, null);
        }
        str = "vehicleYear";
        if (bundle.containsKey(str)) {
            listingDetailsBadgeExplainArgs.arguments.put(str, bundle.getString(str));
        } else {
            listingDetailsBadgeExplainArgs.arguments.put(str, null);
        }
        str = "vehicleModel";
        if (bundle.containsKey(str)) {
            listingDetailsBadgeExplainArgs.arguments.put(str, bundle.getString(str));
        } else {
            listingDetailsBadgeExplainArgs.arguments.put(str, null);
        }
        return listingDetailsBadgeExplainArgs;
    }

    /**
     * Same key handling as fromBundle; the String cast throws ClassCastException if the handle
     * holds a value of another type under one of these keys.
     */
    public static ListingDetailsBadgeExplainArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        String str = "badgeTypes";
        ListingDetailsBadgeExplainArgs listingDetailsBadgeExplainArgs = new ListingDetailsBadgeExplainArgs();
        if (savedStateHandle.contains(str)) {
            listingDetailsBadgeExplainArgs.arguments.put(str, (String) savedStateHandle.get(str));
        } else {
            listingDetailsBadgeExplainArgs.arguments.put(str, null);
        }
        str = "vehicleYear";
        if (savedStateHandle.contains(str)) {
            listingDetailsBadgeExplainArgs.arguments.put(str, (String) savedStateHandle.get(str));
        } else {
            listingDetailsBadgeExplainArgs.arguments.put(str, null);
        }
        str = "vehicleModel";
        if (savedStateHandle.contains(str)) {
            listingDetailsBadgeExplainArgs.arguments.put(str, (String) savedStateHandle.get(str));
        } else {
            listingDetailsBadgeExplainArgs.arguments.put(str, null);
        }
        return listingDetailsBadgeExplainArgs;
    }

    /**
     * Compares key presence as well as values, so a built instance lacking vehicleYear is unequal
     * to one holding vehicleYear as null, even though both give the same hashCode.
     */
    public boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ListingDetailsBadgeExplainArgs listingDetailsBadgeExplainArgs = (ListingDetailsBadgeExplainArgs) obj;
        String str = "badgeTypes";
        // Key presence must match before the values are compared; a null value alone cannot show
        // whether the key exists.
        if (arguments.containsKey(str) != listingDetailsBadgeExplainArgs.arguments.containsKey(str)) {
            return false;
        }
        if (getBadgeTypes() == null ? listingDetailsBadgeExplainArgs.getBadgeTypes() != null : !getBadgeTypes().equals(listingDetailsBadgeExplainArgs.getBadgeTypes())) {
            return false;
        }
        str = "vehicleYear";
        if (arguments.containsKey(str) != listingDetailsBadgeExplainArgs.arguments.containsKey(str)) {
            return false;
        }
        if (getVehicleYear() == null ? listingDetailsBadgeExplainArgs.getVehicleYear() != null : !getVehicleYear().equals(listingDetailsBadgeExplainArgs.getVehicleYear())) {
            return false;
        }
        str = "vehicleModel";
        if (arguments.containsKey(str) != listingDetailsBadgeExplainArgs.arguments.containsKey(str)) {
            return false;
        }
        if (getVehicleModel() == null ? listingDetailsBadgeExplainArgs.getVehicleModel() != null : !getVehicleModel().equals(listingDetailsBadgeExplainArgs.getVehicleModel())) {
            result = false;
        }
        return result;
    }

    public String getBadgeTypes() {
        return (String) arguments.get("badgeTypes");
    }

    public String getVehicleModel() {
        return (String) arguments.get("vehicleModel");
    }

    public String getVehicleYear() {
        return (String) arguments.get("vehicleYear");
    }

    /**
     * Folds the three values as ((31 + badge) * 31 + year) * 31 + model, with null counting as 0;
     * all null gives 29791, and badgeTypes "a" (hash 97) with the rest null gives 128 * 31 * 31 =
     * 123008.
     */
    public int hashCode() {
        int i = 0;
        int hashCode = ((((31 + (getBadgeTypes() != null ? getBadgeTypes().hashCode() : 0)) * 31)
                + (getVehicleYear() != null ? getVehicleYear().hashCode() : 0)) * 31);
        if (getVehicleModel() != null) {
            i = getVehicleModel().hashCode();
        }
        return hashCode + i;
    }

    /**
     * Writes null for any absent key, so the Bundle always holds all three keys and fromBundle on
     * it marks every key present.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        String str = "badgeTypes";
        if (arguments.containsKey(str)) {
            bundle.putString(str, (String) arguments.get(str));
        } else {
            bundle.putString(str, null);
        }
        str = "vehicleYear";
        if (arguments.containsKey(str)) {
            bundle.putString(str, (String) arguments.get(str));
        } else {
            bundle.putString(str, null);
        }
        str = "vehicleModel";
        if (arguments.containsKey(str)) {
            bundle.putString(str, (String) arguments.get(str));
        } else {
            bundle.putString(str, null);
        }
        return bundle;
    }

    /**
     * Mirrors toBundle: every key is set, with null when the key is absent from the map.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        String str = "badgeTypes";
        if (arguments.containsKey(str)) {
            savedStateHandle.set(str, (String) arguments.get(str));
        } else {
            savedStateHandle.set(str, null);
        }
        str = "vehicleYear";
        if (arguments.containsKey(str)) {
            savedStateHandle.set(str, (String) arguments.get(str));
        } else {
            savedStateHandle.set(str, null);
        }
        str = "vehicleModel";
        if (arguments.containsKey(str)) {
            savedStateHandle.set(str, (String) arguments.get(str));
        } else {
            savedStateHandle.set(str, null);
        }
        return savedStateHandle;
    }

    /**
     * Prints "null" for a value that is null or whose key is absent, so the text cannot tell the
     * two cases apart.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ListingDetailsBadgeExplainArgs{badgeTypes=");
        stringBuilder.append(getBadgeTypes());
        stringBuilder.append(", vehicleYear=");
        stringBuilder.append(getVehicleYear());
        stringBuilder.append(", vehicleModel=");
        stringBuilder.append(getVehicleModel());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
