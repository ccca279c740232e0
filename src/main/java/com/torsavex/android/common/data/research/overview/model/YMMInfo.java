/*
 * Holds the make, model and year ids together with an id string and an alternative model name. It
 * parcels them as three ints followed by two strings, in that order. Instances sort by the
 * alternative model name.
 */
package com.torsavex.android.common.data.research.overview.model;

import android.os.Parcel;
import android.os.Parcelable;

public class YMMInfo implements Parcelable, Comparable<YMMInfo> {
	private int makeId;
	private int modelId;
	private int yearId;
	private String myId;
	private String altModelName;

	public YMMInfo() {

	}

	/**
	 * Reads in the same order writeToParcel writes; myId and altModelName come back null when they
	 * were null on write.
	 */
	public YMMInfo(Parcel in) {
		super();
		makeId = in.readInt();
		modelId = in.readInt();
		yearId = in.readInt();
		myId = in.readString();
		altModelName = in.readString();
	}

	public int getMakeId() {
		return makeId;
	}

	public void setMakeId(int makeId) {
		this.makeId = makeId;
	}

	public int getModelId() {
		return modelId;
	}

	public void setModelId(int modelId) {
		this.modelId = modelId;
	}

	public int getYearId() {
		return yearId;
	}

	public void setYearId(int yearId) {
		this.yearId = yearId;
	}

	@Override
	public String toString() {
		return "YMMInfo [makeId=" + makeId + ", modelId=" + modelId
				+ ", yearId=" + yearId + ", myId=" + myId + ", altModelName="
				+ altModelName + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(makeId);
		dest.writeInt(modelId);
		dest.writeInt(yearId);
		dest.writeString(myId);
		dest.writeString(altModelName);
	}

	public static final Parcelable.Creator<YMMInfo> CREATOR = new Parcelable.Creator<YMMInfo>() {
		@Override
		public YMMInfo createFromParcel(Parcel in) {
			return new YMMInfo(in);
		}

		@Override
		public YMMInfo[] newArray(int size) {
			return new YMMInfo[size];
		}
	};

	public String getMyId() {
		return myId;
	}

	public String getAltModelName() {
		return altModelName;
	}

	/**
	 * Orders alphabetically by altModelName ignoring case, so "alpha" and "Alpha" compare equal
	 * and both sort before "Beta". The ids play no part in the ordering.
	 */
	@Override
	public int compareTo(YMMInfo another) {
		return altModelName.compareToIgnoreCase(another.altModelName);
	}
}
