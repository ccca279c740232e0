/*
 * Wraps the Media of a media response so it can be parcelled. Its one field goes out through
 * writeParcelable and comes back through the Parcel constructor, which CREATOR calls.
 */
package com.torsavex.android.data.research.media.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The media response's result: the researched vehicle's media.
 */
public class Result implements Parcelable {

	public Media media;

	public Result() {
	}

	public Media getMedia() {
		return media;
	}

	@Override
	public String toString() {
		return "Result [media=" + media + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(media, flags);
	}

	public Result(Parcel in) {
		// Uses Media's class loader so the nested Media can be rebuilt. Media then reads its own
		// image container in the same way.
		media = in.readParcelable(Media.class.getClassLoader());
	}

	public static final Creator<Result> CREATOR = new Creator<Result>() {

		@Override
		public Result createFromParcel(Parcel source) {
			return new Result(source);
		}

		@Override
		public Result[] newArray(int size) {
			return new Result[size];
		}

	};
}
