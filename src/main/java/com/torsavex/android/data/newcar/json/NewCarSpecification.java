/*
 * One specification as a description and data pair, made Parcelable by writing the two strings in
 * order. The Parcel constructor reads them back in that same order, so the two must change
 * together.
 */
package com.torsavex.android.data.newcar.json;

import android.os.Parcel;
import android.os.Parcelable;

public class NewCarSpecification implements Parcelable {
	public String description;
	/**
	 * Holds the value, e.g. "Standard" for standard equipment or an engine or transmission name.
	 */
	public String data;
	public String getData() {
		return this.data;
	}
	public String getDescription() {
		return this.description;
	}
	public void setData(String data) {
		this.data = data;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	@Override
	public String toString() {
		return "NewCarSpecification [description=" + description + ", data=" + data + "]";
	}
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.description);
		dest.writeString(this.data);
	}
	/**
	 * A no-argument constructor is kept alongside the Parcel constructor, so instances can be
	 * built empty and filled through the setters.
	 */
	public NewCarSpecification() {} // Default
	public NewCarSpecification(Parcel source) {
		this.description = source.readString();
		this.data = source.readString();
	}

	/**
	 * Lets Android rebuild instances from a Parcel through the Parcel constructor.
	 */
	public static final Parcelable.Creator<NewCarSpecification> CREATOR
			= new Parcelable.Creator<NewCarSpecification>() {
		@Override
		public NewCarSpecification createFromParcel(Parcel source) {
			return new NewCarSpecification(source);
		}

		@Override
		public NewCarSpecification[] newArray(int size) {
			return new NewCarSpecification[size];
		}
	};
}
