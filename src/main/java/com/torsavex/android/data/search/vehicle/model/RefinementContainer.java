/*
 * Holds the list of refinement categories parsed from the "category" key of a search response and
 * makes it Parcelable. RefinementContainerDeserializer produces it from JSON. writeToParcel and
 * the Parcel constructor pass the list with writeList and readList.
 */
package com.torsavex.android.data.search.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RefinementContainer implements Parcelable {

    // ----------------------------------------------------------------
    // PUBLIC MEMBER VARIABLES
    // ----------------------------------------------------------------

    public List<RefinementCategory> category;

    // ----------------------------------------------------------------
    // GETTERS AND SETTERS
    // ----------------------------------------------------------------

    public List<RefinementCategory> getCategory() {
        return category;
    }

    public void setCategory(List<RefinementCategory> category) {
        this.category = category;
    }

    // ----------------------------------------------------------------
    // PUBLIC METHODS
    // ----------------------------------------------------------------

    @Override
    public String toString() {
        return "RefinementContainer [category=" + category + "]";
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
        // writeList records each item's class, so the constructor reads with RefinementCategory's
        // class loader.
        dest.writeList(category);
    }

    /**
     * The list is allocated before readList fills it, so after a round trip category is an empty
     * list rather than null.
     */
    public RefinementContainer(Parcel in) {
        category = new ArrayList<RefinementCategory>();
        in.readList(category, RefinementCategory.class.getClassLoader());
    }

    public RefinementContainer() {
    }

    /**
     * Android uses this creator to rebuild RefinementContainer objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<RefinementContainer> CREATOR = new Parcelable.Creator<RefinementContainer>() {
        @Override
        public RefinementContainer createFromParcel(Parcel in) {
            return new RefinementContainer(in);
        }

        @Override
        public RefinementContainer[] newArray(int size) {
            return new RefinementContainer[size];
        }
    };

}
