/*
 * One refinement category in search results: a name, display name, value, whether several
 * refinements may be chosen at once, and its list of Refinement entries. Gson maps
 * "@allowmultiple", "displayname" and the singular "refinement" key onto these fields. It
 * implements FilterCategory and Parcelable, writing and reading its fields in one fixed order.
 */
package com.torsavex.android.data.search.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RefinementCategory implements FilterCategory {

    // ----------------------------------------------------------------
    // PUBLIC MEMBER VARIABLES
    // ----------------------------------------------------------------

    @SerializedName("@allowmultiple")
    public boolean allowMultiple;
    public String name;
    @SerializedName("displayname")
    public String displayName;
    public String value;
    @SerializedName("refinement")
    public ArrayList<Refinement> refinements;

    // ----------------------------------------------------------------
    // GETTERS AND SETTERS
    // ----------------------------------------------------------------

    public boolean getAllowMultiple() {
        return allowMultiple;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String getName() {
        return name;
    }

    public ArrayList<Refinement> getRefinements() {
        return refinements;
    }

    public String getValue() {
        return value;
    }

    public void setAllowMultiple(boolean allowMultiple) {
        this.allowMultiple = allowMultiple;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRefinements(ArrayList<Refinement> refinements) {
        this.refinements = refinements;
    }

    public void setValue(String value) {
        this.value = value;
    }

    // ----------------------------------------------------------------
    // PUBLIC METHODS
    // ----------------------------------------------------------------

    @Override
    public String toString() {
        return "RefinementCategory [allowMultiple=" + allowMultiple + ", name=" + name + ", displayName=" + displayName
                + ", value=" + value + ", refinements=" + refinements + "]";
    }

    // ----------------------------------------------------------------
    // PARCELABLE METHODS
    // ----------------------------------------------------------------

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean goes out as a one-element array, so the constructor must read it back with a
        // one-element array before the strings. After that come name, displayName and value, then
        // the list, in that order.
        dest.writeBooleanArray(new boolean[] { allowMultiple });
        dest.writeString(name);
        dest.writeString(displayName);
        dest.writeString(value);
        dest.writeList(refinements);
    }

    private RefinementCategory(Parcel in) {
        boolean[] tempBool = new boolean[1];
        in.readBooleanArray(tempBool);
        allowMultiple = tempBool[0];
        name = in.readString();
        displayName = in.readString();
        value = in.readString();
        // The list is created before readList fills it, so after a round trip refinements is never
        // null, even if it was null when written.
        refinements = new ArrayList<Refinement>();
        in.readList(refinements, Refinement.class.getClassLoader());
    }

    public RefinementCategory() {
    }

    /**
     * Android uses this creator to rebuild RefinementCategory objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<RefinementCategory> CREATOR = new Parcelable.Creator<RefinementCategory>() {
        @Override
        public RefinementCategory createFromParcel(Parcel in) {
            return new RefinementCategory(in);
        }

        @Override
        public RefinementCategory[] newArray(int size) {
            return new RefinementCategory[size];
        }
    };

}
