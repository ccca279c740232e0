/*
 * Typed section holding a YMMFeaturesResponse, with Parcelable support for the success string and
 * response fields it inherits from ServiceResponseSection.
 */
package com.torsavex.android.data.research.features;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.data.model.ServiceResponseSection;

public class YMMFeaturesSection extends ServiceResponseSection<YMMFeaturesResponse> {

	public YMMFeaturesSection() {
	}

	public YMMFeaturesSection( Parcel in ) {
		// Reads must follow the write order in writeToParcel: the success string first, then the
		// response. Swapping either side misreads the parcel.
		success = in.readString();
		response = in.readParcelable(YMMFeaturesResponse.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel( Parcel dest, int flags ) {
		dest.writeString(success);
		dest.writeParcelable(response, flags);
	}

	public static final Parcelable.Creator<YMMFeaturesSection> CREATOR = new Parcelable.Creator<YMMFeaturesSection>() {

		@Override
		public YMMFeaturesSection createFromParcel( Parcel source ) {
			return new YMMFeaturesSection(source);
		}

		@Override
		public YMMFeaturesSection[] newArray( int size ) {
			return new YMMFeaturesSection[size];
		}

	};
}
