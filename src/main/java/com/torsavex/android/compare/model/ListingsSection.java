/*
 * Listings section of the compare response, a ServiceResponseSection whose response is a
 * ListingsContainer; CompareMashup reaches the compared vehicles through it.
 */
package com.torsavex.android.compare.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.data.model.ServiceResponseSection;

public class ListingsSection extends ServiceResponseSection<ListingsContainer> {

	public static final Parcelable.Creator<ListingsSection> CREATOR = new Parcelable.Creator<ListingsSection>() {
		@Override
		public ListingsSection createFromParcel(Parcel source) {
			return new ListingsSection(source);
		}

		@Override
		public ListingsSection[] newArray(int size) {
			return new ListingsSection[size];
		}
	};

	public ListingsSection() {
		super();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Written in the order success, response, error, which the Parcel constructor reads back
		// in the same order; the response is read with ListingsContainer's class loader.
		dest.writeString(success);
		dest.writeParcelable(response, flags);
		dest.writeString(error);
	}

	public ListingsSection(Parcel source) {
		success = source.readString();
		response = source.readParcelable(ListingsContainer.class.getClassLoader());
		error = source.readString();
	}
}
