/*
 * Pairs a FeaturesProsCons with its ResultStatus and carries both across a Parcel. writeToParcel
 * writes the pros and cons first and the status second. The Parcel constructor reads them in that
 * order, and CREATOR sends unparceling through that constructor.
 */
package com.torsavex.android.common.data.research.features.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.common.data.model.ResultStatus;

/**
 * Encapsulates the data for a features result
 */
public class FeaturesResult implements Parcelable {

	private FeaturesProsCons featuresProsCons;
	private ResultStatus resultStatus;

	public FeaturesResult() {
	}

	/**
	 * Each nested value is rebuilt with its own class's loader, in the order writeToParcel wrote
	 * them. A null that was written comes back as null.
	 */
	public FeaturesResult(Parcel in) {
		featuresProsCons = in.readParcelable(FeaturesProsCons.class.getClassLoader());
		resultStatus = in.readParcelable(ResultStatus.class.getClassLoader());
	}

	public FeaturesProsCons getFeaturesProsCons() {
		return featuresProsCons;
	}

	public void setFeaturesProsCons(FeaturesProsCons featuresProsCons) {
		this.featuresProsCons = featuresProsCons;
	}

	public ResultStatus getResultStatus() {
		return resultStatus;
	}

	public void setResultStatus(ResultStatus resultStatus) {
		this.resultStatus = resultStatus;
	}

	@Override
	public String toString() {
		return "FeaturesResult [featuresProsCons=" + featuresProsCons + ", resultStatus=" + resultStatus + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The pros and cons are written before the status to match the constructor. Both sides
		// must change together if the fields change.
		dest.writeParcelable(featuresProsCons, flags);
		dest.writeParcelable(resultStatus, flags);
	}

	public static final Parcelable.Creator<FeaturesResult> CREATOR = new Parcelable.Creator<FeaturesResult>() {
		public FeaturesResult createFromParcel(Parcel in) {
			return new FeaturesResult(in);
		}

		public FeaturesResult[] newArray(int size) {
			return new FeaturesResult[size];
		}
	};
}
