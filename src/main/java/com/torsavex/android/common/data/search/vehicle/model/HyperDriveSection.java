/*
 * Parcelable response section whose payload is a HyperDrive object. It fills the inherited success
 * string and response fields from a Parcel in the same order that writeToParcel writes them.
 */
package com.torsavex.android.common.data.search.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.common.data.model.ServiceResponseSection;
import com.torsavex.android.common.data.search.vehicle.HyperDrive;

public class HyperDriveSection extends ServiceResponseSection<HyperDrive> {

	public HyperDriveSection() {
		super();
	}
	
	public HyperDriveSection(Parcel parcel) {
		super();
		// The success text is read first because writeToParcel writes it first; reversing the
		// order would misread the parcel.
		this.success = parcel.readString();
		// HyperDrive's class loader lets readParcelable find its CREATOR.
		this.response = parcel.readParcelable(HyperDrive.class.getClassLoader());
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.success);
		dest.writeParcelable(this.response, flags);
	}

	/**
	 * Android looks this field up by name to rebuild the section from a parcel.
	 */
	public static final Parcelable.Creator<HyperDriveSection> CREATOR = new Parcelable.Creator<HyperDriveSection>() {
		public HyperDriveSection createFromParcel(Parcel in) {
			return new HyperDriveSection(in);
		}

		public HyperDriveSection[] newArray(int size) {
			return new HyperDriveSection[size];
		}
	};
}
