/*
 * Wraps one MediaImageContainer so a researched vehicle's media can be parcelled. writeToParcel
 * nests the container's own parcel data, and the Parcel constructor, which CREATOR calls, reads it
 * back.
 */
package com.torsavex.android.data.research.media.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A researched vehicle's media: its image container.
 */
public class Media implements Parcelable {

	public MediaImageContainer mediaImage;

	public Media() {
	}

	public MediaImageContainer getMediaImage() {
		return mediaImage;
	}

	@Override
	public String toString() {
		return "Media [mediaImage=" + mediaImage + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(mediaImage, flags);
	}

	public Media(Parcel in) {
		// The container's class loader lets the Parcel find that class when it rebuilds the nested
		// object. A null container written earlier reads back as null.
		mediaImage = in.readParcelable(MediaImageContainer.class.getClassLoader());
	}

	public static final Creator<Media> CREATOR = new Creator<Media>() {

		@Override
		public Media createFromParcel(Parcel source) {
			return new Media(source);
		}

		@Override
		public Media[] newArray(int size) {
			return new Media[size];
		}

	};
}
