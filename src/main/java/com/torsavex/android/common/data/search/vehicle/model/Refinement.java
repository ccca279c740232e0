/*
 * Holds one selectable filter option from a vehicle search response: its label, the query-string
 * fragment that applies it, its value and a result count. Gson fills it through the serialized
 * names, and it moves between Android components as a Parcelable. The Parcel constructor reads the
 * four strings in the same order that writeToParcel writes them, and CREATOR sends unparceling to
 * that constructor.
 */
package com.torsavex.android.common.data.search.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Refinement implements FilterRefinement {
	@SerializedName("displayname")
	private String displayName;
	@SerializedName("qstradd")
	private String queryStringAddition;
	private String value;
	/**
	 * Kept as the string from the response and never parsed to a number here.
	 */
	private String count;
	
	public Refinement() {}
	
	/**
	 * The order must match writeToParcel exactly, because swapping two reads would put each string
	 * in the wrong field.
	 */
	private Refinement(Parcel in) {
		displayName = in.readString();
		queryStringAddition = in.readString();
		value = in.readString();
		count = in.readString();
	}

	@Override
	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayname) {
		this.displayName = displayname;
	}

	public String getQueryStringAddtion() {
		return queryStringAddition;
	}

	public void setQueryStringAddition(String qstradd) {
		this.queryStringAddition = qstradd;
	}

	@Override
	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}

	@Override
	public String toString() {
		return "Refinement [displayName=" + displayName + ", queryStringAddition="
				+ queryStringAddition + ", value=" + value + ", count=" + count + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(displayName);
		dest.writeString(queryStringAddition);
		dest.writeString(value);
		dest.writeString(count);
	}
	
	public static final Parcelable.Creator<Refinement> CREATOR = new Parcelable.Creator<Refinement>() {
		
        public Refinement createFromParcel(Parcel in) {
            return new Refinement(in);
        }

        public Refinement[] newArray(int size) {
            return new Refinement[size];
        }
    };
	
}
