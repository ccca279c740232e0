/*
 * Builds a response section holding a YMMFeaturesResponse, and writes the inherited success string
 * and response into a Parcel. The Parcel constructor reads them back in the same order. Both
 * fields come from the superclass and are assigned directly here.
 */
package com.torsavex.android.common.data.research.features;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.common.data.model.ServiceResponseSection;

/**
 * Encapsulates a response section for the features pros cons response
 * section
 * 
 */
public class YMMFeaturesSection extends ServiceResponseSection<YMMFeaturesResponse> {

	public YMMFeaturesSection() {
	}

	public YMMFeaturesSection(Parcel in) {
		// The success string is read before the response because writeToParcel writes it first.
		// Both methods must keep this order.
		success = in.readString();
		response = in.readParcelable(YMMFeaturesResponse.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(success);
		dest.writeParcelable(response, flags);
	}

	public static final Parcelable.Creator<YMMFeaturesSection> CREATOR = new Parcelable.Creator<YMMFeaturesSection>() {
		public YMMFeaturesSection createFromParcel(Parcel in) {
			return new YMMFeaturesSection(in);
		}

		public YMMFeaturesSection[] newArray(int size) {
			return new YMMFeaturesSection[size];
		}
	};
}
