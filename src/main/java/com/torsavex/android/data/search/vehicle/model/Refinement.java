/*
 * One selectable filter value in a search refinement category: its display name, query-string
 * addition, value and result count. Gson fills it from keys such as "displayname" and "qstradd".
 * It implements FilterRefinement and Parcelable; writeToParcel and the private Parcel constructor
 * handle the four strings in the same order.
 */
package com.torsavex.android.data.search.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Refinement implements FilterRefinement {

    // ----------------------------------------------------------------
    // PUBLIC MEMBER VARIABLES
    // ----------------------------------------------------------------

    @SerializedName("displayname")
    public String displayName;
    /**
     * "qstradd" is the JSON key that maps to this field.
     */
    @SerializedName("qstradd")
    public String queryStringAddition;
    public String value;
    /**
     * The count is kept as the raw string; getCountInt gives a numeric view.
     */
    public String count;

    // ----------------------------------------------------------------
    // GETTERS AND SETTERS
    // ----------------------------------------------------------------

    public String getCount() {
        return count;
    }

    /**
     * Parses count as a base-10 int and falls back to 0 on any failure. For example, "42" gives
     * 42, while "1,024", " 42" and a null count each throw NumberFormatException and return 0. A
     * value above Integer.MAX_VALUE also gives 0.
     */
    public int getCountInt() {
        int countInt = 0;
        try {
            countInt = Integer.parseInt(count);
        } catch (NumberFormatException e) {
            // don't freak out, just default to 0
        }
        return countInt;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    public String getQueryStringAddtion() {
        return queryStringAddition;
    }

    @Override
    public String getValue() {
        return value;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setQueryStringAddition(String queryStringAddition) {
        this.queryStringAddition = queryStringAddition;
    }

    public void setValue(String value) {
        this.value = value;
    }

    // ----------------------------------------------------------------
    // PUBLIC METHODS
    // ----------------------------------------------------------------

    @Override
    public String toString() {
        return "Refinement [displayName=" + displayName + ", queryStringAddition=" + queryStringAddition + ", value="
                + value + ", count=" + count + "]";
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
        // The fields must be read back in exactly this order: displayName, queryStringAddition,
        // value, count. Changing one side without the other would shift values between fields.
        dest.writeString(displayName);
        dest.writeString(queryStringAddition);
        dest.writeString(value);
        dest.writeString(count);
    }

    private Refinement(Parcel in) {
        displayName = in.readString();
        queryStringAddition = in.readString();
        value = in.readString();
        count = in.readString();
    }

    public Refinement() {
    }

    /**
     * Android uses this creator to rebuild Refinement objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<Refinement> CREATOR = new Parcelable.Creator<Refinement>() {
        @Override
        public Refinement createFromParcel(Parcel in) {
            return new Refinement(in);
        }

        @Override
        public Refinement[] newArray(int size) {
            return new Refinement[size];
        }
    };

}
