/*
 * Pairs a status string with a nested Result object and makes the pair Parcelable, writing status
 * first and result second. It is the value YMMMediaResponse holds, so parcelling a media reply
 * walks through this class.
 */
package com.torsavex.android.data.research.media.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleResearchMediaResult implements Parcelable {

	public String status;
	public Result result;

	public VehicleResearchMediaResult() {
	}

	public Result getResult() {
		return result;
	}

	public String getStatus() {
		return status;
	}

	public void setResult(Result result) {
		this.result = result;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Override
	public String toString() {
		return "VehicleResearchResult [status=" + status + ", result=" + result + "]";
	}

	//Parcelable Methods

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(status);
		// Result must be Parcelable. Its class name is written before its data, so a null result
		// reads back as null.
		dest.writeParcelable(result, flags);
	}

	public VehicleResearchMediaResult(Parcel in) {
		status = in.readString();
		// The read order mirrors writeToParcel, and the Result class loader resolves the stored
		// class name.
		result = in.readParcelable(Result.class.getClassLoader());
	}

	public static final Creator<VehicleResearchMediaResult> CREATOR = new Creator<VehicleResearchMediaResult>() {

		@Override
		public VehicleResearchMediaResult createFromParcel(Parcel source) {
			return new VehicleResearchMediaResult(source);
		}

		@Override
		public VehicleResearchMediaResult[] newArray(int size) {
			return new VehicleResearchMediaResult[size];
		}

	};
}
