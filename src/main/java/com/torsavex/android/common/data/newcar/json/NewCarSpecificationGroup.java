/*
 * Models one named group of specifications, such as safety or seating, and makes it Parcelable so
 * it can travel between Android components. The parcel constructor and writeToParcel must read and
 * write the same fields in the same order: the name, then the list. getShortTitle turns known long
 * group names into short labels for display.
 */
package com.torsavex.android.common.data.newcar.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NewCarSpecificationGroup implements Parcelable {

	@SerializedName("description")
	private String groupName;

	@SerializedName("specification")
	private List<NewCarSpecification> specList;

	public NewCarSpecificationGroup() {
	}

	public NewCarSpecificationGroup(Parcel in) {
		groupName = in.readString();
		specList = new ArrayList<NewCarSpecification>();
		// Elements are rebuilt with NewCarSpecification's class loader, so each element must be a
		// type that writeList can write and readList can read back.
		in.readList(specList, NewCarSpecification.class.getClassLoader());
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public List<NewCarSpecification> getSpecList() {
		return specList;
	}

	public void setSpecList(List<NewCarSpecification> specList) {
		this.specList = specList;
	}

	@Override
	public String toString() {
		return "NewCarSpecificationGroup [groupName=" + groupName + ", specList=" + specList + "]";
	}

	/**
	 * Required by Parcelable; createFromParcel hands reading over to the Parcel constructor above.
	 */
	public static final Parcelable.Creator<NewCarSpecificationGroup> CREATOR = new Parcelable.Creator<NewCarSpecificationGroup>() {
		public NewCarSpecificationGroup createFromParcel(Parcel in) {
			return new NewCarSpecificationGroup(in);
		}

		public NewCarSpecificationGroup[] newArray(int size) {
			return new NewCarSpecificationGroup[size];
		}
	};

	/**
	 * Zero means the parcel carries no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(groupName);
		dest.writeList(specList);
	}

	/**
	 * Maps eight known group names to short labels and returns any other name unchanged; for
	 * example "Suspension/Handling" becomes "Suspension". A null groupName throws
	 * NullPointerException on the first comparison.
	 */
	public CharSequence getShortTitle() {
		return groupName.equals("Convenience Features") ? "Convenience" : groupName.equals("Seats and Trim") ? "Seating" : groupName
				.equals("Safety and Security") ? "Safety" : groupName.equals("Entertainment Features") ? "Entertainment" : groupName
				.equals("Body Exterior Features") ? "Exterior" : groupName
				.equals("Lighting, Visibility and Instrumentation Features") ? "Lighting" : groupName
				.equals("Standard Specs and Dimensions") ? "Specifications" : groupName.equals("Suspension/Handling") ? "Suspension"
				: groupName;
	}

}
