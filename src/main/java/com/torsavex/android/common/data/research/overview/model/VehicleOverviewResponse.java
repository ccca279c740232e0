/*
 * Holds the object that Gson maps from the JSON key "VehicleResearchResult" and parcels that
 * single field. getOverview walks from it through getResult() to the VehicleOverview, returning
 * null when any step along that chain is null.
 */
package com.torsavex.android.common.data.research.overview.model;

import com.torsavex.android.data.research.overview.model.VehicleOverview;
import com.torsavex.android.data.research.overview.model.VehicleOverviewResult;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VehicleOverviewResponse implements Parcelable {

	@SerializedName("VehicleResearchResult")
	private VehicleOverviewResult vehicleOverviewResult;

	public VehicleOverviewResponse() {

	}

	/**
	 * Reads back the one field writeToParcel writes, using the result class's loader so that its
	 * own CREATOR can be found.
	 */
	public VehicleOverviewResponse(Parcel in) {
		super();
		vehicleOverviewResult = in.readParcelable(VehicleOverviewResult.class.getClassLoader());
	}

	public VehicleOverviewResult getVehicleOverviewResult() {
		return vehicleOverviewResult;
	}

	public void setVehicleOverviewResult(VehicleOverviewResult vehicleResearchResult) {
		this.vehicleOverviewResult = vehicleResearchResult;
	}

	@Override
	public String toString() {
		return "YMMOverviewResponse [vehicleResearchResult=" + vehicleOverviewResult + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(vehicleOverviewResult, flags);

	}

	public static final Parcelable.Creator<VehicleOverviewResponse> CREATOR = new Parcelable.Creator<VehicleOverviewResponse>() {
		@Override
		public VehicleOverviewResponse createFromParcel(Parcel in) {
			return new VehicleOverviewResponse(in);
		}

		@Override
		public VehicleOverviewResponse[] newArray(int size) {
			return new VehicleOverviewResponse[size];
		}
	};

	/**
	 * A NullPointerException from any null link is swallowed without logging and leaves the result
	 * null, so callers must check for null.
	 */
	public VehicleOverview getOverview() {
		VehicleOverview result = null;
		try {
			result = vehicleOverviewResult.getResult().getVehicleOverview();
		} catch (NullPointerException e) {
		}
		return result;
	}
}
