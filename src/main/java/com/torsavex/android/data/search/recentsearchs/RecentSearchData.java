/*
 * Holds a saved search entry and parcels it: an int id, a URL, a display label and an int type.
 * Fields are public and set directly; the no-argument constructor leaves the ints at 0 and the
 * strings null.
 */
package com.torsavex.android.data.search.recentsearchs;

import android.os.Parcel;
import android.os.Parcelable;

public class RecentSearchData implements Parcelable {

	public int searchId;
	public String searchUrl;
	public String searchDisplay;
	public int searchType;

	public RecentSearchData() {
	}

	@Override
	public String toString() {
		return "RecentSearchData{" + "searchId=" + searchId + ", searchUrl='"
				+ searchUrl + '\'' + ", searchDisplay='" + searchDisplay + '\''
				+ ", searchType=" + searchType + '}';
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The order is int, string, string, int, and the Parcel constructor mirrors it. A mismatch
	 * would read an int slot as a string.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(searchId);
		out.writeString(searchUrl);
		out.writeString(searchDisplay);
		out.writeInt(searchType);
	}

	public RecentSearchData(Parcel in) {
		this.searchId = in.readInt();
		this.searchUrl = in.readString();
		this.searchDisplay = in.readString();
		this.searchType = in.readInt();
	}

	public static final Parcelable.Creator<RecentSearchData> CREATOR = new Parcelable.Creator<RecentSearchData>() {
		public RecentSearchData createFromParcel(Parcel in) {
			return new RecentSearchData(in);
		}

		public RecentSearchData[] newArray(int size) {
			return new RecentSearchData[size];
		}
	};

}
