/*
 * One applied search filter, read from JSON through the SerializedName keys and passed between
 * Android components as a Parcelable. The private constructor and writeToParcel must read and
 * write the same four strings in the same order. The class also fills the FilterRefinement role
 * through getValue and getDisplayName.
 */
package com.torsavex.android.common.data.search.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Breadcrumb implements FilterRefinement {

    @SerializedName("displayname")
    private String displayName;

    /**
     * Parsing maps the short JSON keys onto these fields; value has no annotation, so it is read
     * from a JSON key named "value".
     */
    @SerializedName("displaynamerange")
    private String displayNameRange;

    @SerializedName("qstradd")
    private String queryStringAddition;
    
    private String value;

    /**
     * Empty public constructor used when the object is built by JSON parsing or by hand.
     */
    public Breadcrumb() {

    }

    /**
     * The order here must match writeToParcel exactly; swapping two reads would put one field's
     * text into another without any error.
     */
    private Breadcrumb(Parcel in) {
        displayName = in.readString();
        displayNameRange = in.readString();
        queryStringAddition = in.readString();
        value = in.readString();
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayname) {
        this.displayName = displayname;
    }

    public String getDisplayNameRange() {
        return displayNameRange;
    }

    public void setDisplayNameRange(String displayNameRange) {
        this.displayNameRange = displayNameRange;
    }

    /**
     * The getter spelling differs from its setter, so both names must be kept when either is used.
     */
    public String getQueryStringAddtion() {
        return queryStringAddition;
    }

    public void setQueryStringAddition(String qstradd) {
        this.queryStringAddition = qstradd;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayName);
        dest.writeString(displayNameRange);
        dest.writeString(queryStringAddition);
        dest.writeString(value);
    }

    /**
     * Android finds this CREATOR field by name when it rebuilds a Breadcrumb from a parcel, so it
     * must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<Breadcrumb> CREATOR = new Parcelable.Creator<Breadcrumb>() {
        public Breadcrumb createFromParcel(Parcel in) {
            return new Breadcrumb(in);
        }

        public Breadcrumb[] newArray(int size) {
            return new Breadcrumb[size];
        }
    };
    
    @Override
    public String toString() {
        return "Breadcrumb [displayName=" + displayName + ", displayNameRange=" + displayNameRange +
                ", queryStringAddition=" + queryStringAddition + ", value=" + value + "]";
    }
}
