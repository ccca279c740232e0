/*
 * Groups related filter options under one named category, with a flag for whether several may be
 * chosen at once. Gson reads them from the @allowmultiple, displayname and refinement keys.
 * Parceling writes the flag, then three strings, then the option list. The private Parcel
 * constructor reads them back in that order and rebuilds each Refinement through its CREATOR.
 */
package com.torsavex.android.common.data.search.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RefinementCategory implements FilterCategory {
	@SerializedName("@allowmultiple")
	private boolean allowMultiple;
	private String name;
	@SerializedName("displayname")
	private String displayName;
	private String value;
	@SerializedName("refinement")
	private ArrayList<Refinement> refinements;
	
	public RefinementCategory() {}
	
	/**
	 * The reads mirror writeToParcel field by field, and the list must come last because it is
	 * written last.
	 */
	private RefinementCategory(Parcel in) {
		// The flag is written as a one-element boolean array, so it is read into an array of the
		// same length, since Parcel requires the lengths to match.
		boolean[] temp = new boolean[1];
		in.readBooleanArray(temp);
		allowMultiple = temp[0];
		name = in.readString();
		displayName = in.readString();
		value = in.readString();
		// readList appends into an existing list, so a fresh one is made first, and the Refinement
		// class loader lets each element be unparceled.
		refinements = new ArrayList<Refinement>();
		in.readList(refinements, Refinement.class.getClassLoader());
	}

	public boolean getAllowMultiple() {
		return allowMultiple;
	}

	public void setAllowMultiple(boolean allowmultiple) {
		this.allowMultiple = allowmultiple;
	}

	@Override
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayname) {
		this.displayName = displayname;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
	
	public ArrayList<Refinement> getRefinements() {
		return refinements;
	}
	
	public void setRefinements(ArrayList<Refinement> refinements) {
		this.refinements = refinements;
	}

	@Override
	public String toString() {
		return "RefinementCategory [allowMultiple=" + allowMultiple + ", name=" + name
				+ ", displayName=" + displayName + ", value=" + value + ", refinements="
				+ refinements + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeBooleanArray(new boolean[] {allowMultiple});
		dest.writeString(name);
		dest.writeString(displayName);
		dest.writeString(value);
		dest.writeList(refinements);
	}
	
	public static final Parcelable.Creator<RefinementCategory> CREATOR = new Parcelable.Creator<RefinementCategory>() {
		
        public RefinementCategory createFromParcel(Parcel in) {
            return new RefinementCategory(in);
        }

        public RefinementCategory[] newArray(int size) {
            return new RefinementCategory[size];
        }
    };
}
