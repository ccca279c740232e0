/*
 * Wraps a single features result so that a features pros and cons response can be parceled. The
 * Parcel constructor and writeToParcel each handle only that one nested Parcelable.
 */
package com.torsavex.android.common.data.research.features;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.common.data.research.features.model.FeaturesResult;

/**
 * Encapsulates the features pros cons response.
 * 
 */
public class YMMFeaturesResponse implements Parcelable {

	private FeaturesResult Result;

	public YMMFeaturesResponse() {
	}

	/**
	 * Reads back the one value written by writeToParcel, using FeaturesResult's class loader to
	 * rebuild it.
	 */
	public YMMFeaturesResponse(Parcel in) {
		Result = in.readParcelable(FeaturesResult.class.getClassLoader());
	}

	public FeaturesResult getResult() {
		return Result;
	}

	public void setResult(FeaturesResult result) {
		Result = result;
	}

	@Override
	public String toString() {
		return "YMMFeaturesResponse [result=" + Result + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(Result, flags);
	}

	public static final Parcelable.Creator<YMMFeaturesResponse> CREATOR = new Parcelable.Creator<YMMFeaturesResponse>() {
		public YMMFeaturesResponse createFromParcel(Parcel in) {
			return new YMMFeaturesResponse(in);
		}

		public YMMFeaturesResponse[] newArray(int size) {
			return new YMMFeaturesResponse[size];
		}
	};
}
