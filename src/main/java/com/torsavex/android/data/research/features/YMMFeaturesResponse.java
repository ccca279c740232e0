/*
 * Wraps one FeaturesResult so a features reply can be passed between Android components as a
 * Parcelable. The public field Result is the whole state, and writeToParcel and the Parcel
 * constructor carry only that one nested parcelable, so the two sides stay in step.
 */
package com.torsavex.android.data.research.features;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.data.research.features.model.FeaturesResult;

public class YMMFeaturesResponse implements Parcelable {

	public FeaturesResult Result;

	public YMMFeaturesResponse() {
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

	//Parcelable methods

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// writeParcelable records the concrete class name before the data, so a null Result is
		// written as null and comes back null from the Parcel constructor.
		out.writeParcelable(Result, flags);
	}

	public static final Creator<YMMFeaturesResponse> CREATOR = new Creator<YMMFeaturesResponse>() {

		@Override
		public YMMFeaturesResponse createFromParcel(Parcel source) {
			return new YMMFeaturesResponse(source);
		}

		@Override
		public YMMFeaturesResponse[] newArray(int size) {
			return new YMMFeaturesResponse[size];
		}

	};

	public YMMFeaturesResponse(Parcel in) {
		Result = in.readParcelable(FeaturesResult.class.getClassLoader());
	}
}
