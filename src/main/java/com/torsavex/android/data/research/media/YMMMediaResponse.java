/*
 * Top of the media reply: wraps one VehicleResearchMediaResult, which Gson fills from the JSON key
 * named in the annotation. It is made Parcelable by writing and reading that single nested
 * parcelable.
 */
package com.torsavex.android.data.research.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import com.torsavex.android.data.research.media.model.VehicleResearchMediaResult;

public class YMMMediaResponse implements Parcelable {

	/**
	 * Gson maps the JSON key VehicleResearchResult onto this field, since the key differs from the
	 * Java name.
	 */
	@SerializedName("VehicleResearchResult")
	public VehicleResearchMediaResult vehicleResearchMediaResult;

	public YMMMediaResponse() {
	}

	public VehicleResearchMediaResult getVehicleResearchMediaResult() {
		return vehicleResearchMediaResult;
	}

	public void setVehicleResearchMediaResult(VehicleResearchMediaResult vehicleResearchMediaResult) {
		this.vehicleResearchMediaResult = vehicleResearchMediaResult;
	}

	@Override
	public String toString() {
		return "YMMMediaResponse [vehicleResearchMediaResult=" + vehicleResearchMediaResult + "]";
	}

	//Parcelable methods

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeParcelable(vehicleResearchMediaResult, flags);
	}

	public static final Creator<YMMMediaResponse> CREATOR = new Creator<YMMMediaResponse>() {

		@Override
		public YMMMediaResponse createFromParcel(Parcel source) {
			return new YMMMediaResponse(source);
		}

		@Override
		public YMMMediaResponse[] newArray(int size) {
			return new YMMMediaResponse[size];
		}

	};

	public YMMMediaResponse(Parcel in) {
		// Reads the one value writeToParcel wrote, so a null result written there comes back null.
		vehicleResearchMediaResult = in.readParcelable(VehicleResearchMediaResult.class.getClassLoader());
	}
}
