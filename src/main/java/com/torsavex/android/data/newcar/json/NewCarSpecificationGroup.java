/*
 * A named group of specifications parsed from JSON, with the keys mapped by SerializedName.
 * getShortTitle turns the long group names into short labels and returns unknown names unchanged.
 * Parceling writes the name and then the list. The Parcel constructor reads them back in that
 * order, using NewCarSpecification's class loader for the list elements.
 */
package com.torsavex.android.data.newcar.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** A named group of specifications, such as 'Safety and Security'.
 */
@SuppressWarnings("unused")
public class NewCarSpecificationGroup implements Parcelable {
	/**
	 * The JSON key "description" fills groupName, which is the key that NewCarTrimDetailResponse
	 * searches on.
	 */
	@SerializedName("description") public String groupName;
	@SerializedName("specification") public List<NewCarSpecification> specList;
	public String getGroupName() {
		return this.groupName;
	}

	/**
	 * Matching is exact and case-sensitive, except that "Specs and Dimensions" also matches in any
	 * case. For example, "Seats and Trim" gives "Seating" and "Warranty" comes back as "Warranty".
	 * A null groupName throws NullPointerException.
	 */
	public CharSequence getShortTitle() {
		if (this.groupName.equals("Convenience Features")) {
			return "Convenience";
		} else if (this.groupName.equals("Seats and Trim")) {
			return "Seating";
		} else if (this.groupName.equals("Safety and Security")) {
			return "Safety";
		} else if (this.groupName.equals("Entertainment Features")) {
			return "Entertainment";
		} else if (this.groupName.equals("Body Exterior Features")) {
			return "Exterior";
		} else if (this.groupName.equals("Lighting, Visibility and Instrumentation Features")) {
			return "Lighting";
		} else if (this.groupName.equals("Standard Specs and Dimensions") || this.groupName.equalsIgnoreCase("Specs and Dimensions")) {
			return "Specifications";
		} else if (this.groupName.equals("Specs and Dimensions")) {
			return "Specifications";
		} else if (this.groupName.equals("Suspension/Handling")) {
			return "Suspension";
		} else {
			return this.groupName;
		}
	}

	public List<NewCarSpecification> getSpecList() {
		return this.specList;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public void setSpecList(List<NewCarSpecification> specList) {
		this.specList = specList;
	}
	@Override
	public String toString() {
		return "NewCarSpecificationGroup [groupName=" + groupName + ", specList=" + specList + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.groupName);
		// writeList stores each element with its class, which is why readList needs a class
		// loader.
		dest.writeList(this.specList);
	}

	public NewCarSpecificationGroup() {}

	public NewCarSpecificationGroup(Parcel source) {
		this.groupName = source.readString();
		// readList fills the list it is given, so a fresh list is made first.
		this.specList = new ArrayList<>();
		source.readList(this.specList, NewCarSpecification.class.getClassLoader());
	}

	/**
	 * Lets Android rebuild groups from a Parcel through the Parcel constructor.
	 */
	public static final Parcelable.Creator<NewCarSpecificationGroup> CREATOR
			= new Parcelable.Creator<NewCarSpecificationGroup>() {
		@Override
		public NewCarSpecificationGroup createFromParcel(Parcel source) {
			return new NewCarSpecificationGroup(source);
		}

		@Override
		public NewCarSpecificationGroup[] newArray(int size) {
			return new NewCarSpecificationGroup[size];
		}
	};
}
