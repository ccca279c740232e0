/*
 * Pairs the FeaturesProsCons payload with a ResultStatus and makes the pair Parcelable. It sits
 * under YMMFeaturesResponse.Result and above FeaturesProsCons, so parcelling the response walks
 * down through this class into the holders. Both fields are written and read as nested
 * parcelables, featuresProsCons first and resultStatus second.
 */
package com.torsavex.android.data.research.features.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.data.model.ResultStatus;

public class FeaturesResult implements Parcelable {

	public FeaturesProsCons featuresProsCons;
	public ResultStatus resultStatus;

	public FeaturesResult() {
	}

	public FeaturesProsCons getFeaturesProsCons() {
		return featuresProsCons;
	}

	public ResultStatus getResultStatus() {
		return resultStatus;
	}

	public void setFeaturesProsCons(FeaturesProsCons featuresProsCons) {
		this.featuresProsCons = featuresProsCons;
	}

	public void setResultStatus(ResultStatus resultStatus) {
		this.resultStatus = resultStatus;
	}

	@Override
	public String toString() {
		return "FeaturesResult [featuresProsCons=" + featuresProsCons + ", resultStatus="
				+ resultStatus + "]";
	}

	// Parcelable Methods

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(featuresProsCons, flags);
		// ResultStatus must itself be Parcelable for writeParcelable to accept it. It is restored
		// second in the Parcel constructor to mirror this order.
		dest.writeParcelable(resultStatus, flags);
	}

	public FeaturesResult(Parcel in) {
		featuresProsCons = in.readParcelable(FeaturesProsCons.class.getClassLoader());
		resultStatus = in.readParcelable(ResultStatus.class.getClassLoader());
	}

	public static final Creator<FeaturesResult> CREATOR = new Creator<FeaturesResult>() {

		@Override
		public FeaturesResult createFromParcel(Parcel source) {
			return new FeaturesResult(source);
		}

		@Override
		public FeaturesResult[] newArray(int size) {
			return new FeaturesResult[size];
		}

	};
}
