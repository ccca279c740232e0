/*
 * Typed section holding a YMMMediaResponse, parcelling the inherited success string and response
 * in the same way as YMMFeaturesSection.
 */
package com.torsavex.android.data.research.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.data.model.ServiceResponseSection;

public class YMMMediaSection extends ServiceResponseSection<YMMMediaResponse> {

	public YMMMediaSection() {
	}

	public YMMMediaSection( Parcel in ) {
		// Order must match writeToParcel: the success string, then the response parcelable. A
		// mismatch shifts every later read.
		success = in.readString();
		response = in.readParcelable(YMMMediaResponse.class.getClassLoader());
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

	public static final Parcelable.Creator<YMMMediaSection> CREATOR = new Parcelable.Creator<YMMMediaSection>() {

		@Override
		public YMMMediaSection createFromParcel( Parcel source ) {
			return new YMMMediaSection(source);
		}

		@Override
		public YMMMediaSection[] newArray( int size ) {
			return new YMMMediaSection[size];
		}

	};
}
