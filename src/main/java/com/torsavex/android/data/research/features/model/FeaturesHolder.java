/*
 * Holds a list of text lines for one features group and parcels it with writeList and readList.
 */
package com.torsavex.android.data.research.features.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FeaturesHolder implements Parcelable {

	public List<String> text;

	public FeaturesHolder() {
	}

	public List<String> getText() {
		return text;
	}

	public void setText(List<String> text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return "FeaturesHolder [text=" + text + "]";
	}

	//Parcelable Methods

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeList tags each element with its type, and a null list is written as a negative
		// length.
		dest.writeList(text);

	}

	public FeaturesHolder(Parcel in) {
		// A fresh list is needed because readList appends into the list it is given, so a list
		// written as null comes back empty, not null.
		this.text = new ArrayList<String>();

		in.readList(this.text, String.class.getClassLoader());
	}

	public static final Creator<FeaturesHolder> CREATOR = new Creator<FeaturesHolder>() {

		@Override
		public FeaturesHolder createFromParcel(Parcel source) {
			return new FeaturesHolder(source);
		}

		@Override
		public FeaturesHolder[] newArray(int size) {
			return new FeaturesHolder[size];
		}

	};

}
