/*
 * Breadcrumb is one filter refinement, filled from the JSON keys named by its SerializedName
 * annotations and passed between Android components as a Parcelable. The parcel carries
 * displayName, displayNameRange and value in that order, and the private Parcel constructor reads
 * them back in the same order. queryStringAddition is not written, so it is null on a copy rebuilt
 * from a parcel.
 */
package com.torsavex.android.data.search.vehicle.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

public class Breadcrumb implements FilterRefinement {

    @SerializedName("displayname")
    public String displayName;

    @SerializedName("displaynamerange")
    public String displayNameRange;

    @SerializedName("qstradd")
    public String queryStringAddition;

    public String value;

    public Breadcrumb() {

    }

    /**
     * Reads must mirror writeToParcel field by field; swapping two lines would put one string into
     * the other field without any error.
     */
    private Breadcrumb(Parcel in) {
        displayName = in.readString();
        displayNameRange = in.readString();
        value = in.readString();
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDisplayNameRange() {
        return displayNameRange;
    }

    public String getValue() {
        return value;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDisplayNameRange(String displayNameRange) {
        this.displayNameRange = displayNameRange;
    }

    public void setQueryStringAddition(String queryStringAddition) {
        this.queryStringAddition = queryStringAddition;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "Breadcrumb{" +
                "displayName='" + displayName + '\'' +
                ", displayNameRange='" + displayNameRange + '\'' +
                ", value='" + value + '\'' +
                '}';
    }

    // / Parcelable interface implementation /////

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayName);
        dest.writeString(displayNameRange);
        dest.writeString(value);
    }

    /**
     * Android looks up this public static CREATOR field to rebuild Breadcrumb objects and arrays
     * from a parcel.
     */
    public static final Creator<Breadcrumb> CREATOR = new Creator<Breadcrumb>() {
        @Override
        public Breadcrumb createFromParcel(Parcel in) {
            return new Breadcrumb(in);
        }

        @Override
        public Breadcrumb[] newArray(int size) {
            return new Breadcrumb[size];
        }
    };
}
