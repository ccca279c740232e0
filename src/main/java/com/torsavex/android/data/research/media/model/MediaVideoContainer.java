/*
 * Parcelable type with no fields. writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so the two sides agree and an instance round-trips as an empty object.
 */
package com.torsavex.android.data.research.media.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaVideoContainer implements Parcelable {
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel( Parcel dest, int flags ) {

	}

	public static final Creator<MediaVideoContainer> CREATOR = new Creator<MediaVideoContainer>() {

		@Override
		public MediaVideoContainer createFromParcel( Parcel source ) {
			return new MediaVideoContainer(source);
		}

		@Override
		public MediaVideoContainer[] newArray( int size ) {
			return new MediaVideoContainer[size];
		}
	};

	public MediaVideoContainer( Parcel in ) {

	}

}
