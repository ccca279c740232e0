/*
 * Ghost ad section of the compare response, typed as a ServiceResponseSection whose response is a
 * GhostAd, and made Parcelable by writing the inherited success, response and error fields.
 */
package com.torsavex.android.compare.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.data.model.ServiceResponseSection;

public class GhostAdResponseSection extends ServiceResponseSection<GhostAd> {

	public static final Parcelable.Creator<GhostAdResponseSection> CREATOR = new Parcelable.Creator<GhostAdResponseSection>() {
		@Override
		public GhostAdResponseSection createFromParcel(Parcel source) {
			return new GhostAdResponseSection(source);
		}

		@Override
		public GhostAdResponseSection[] newArray(int size) {
			return new GhostAdResponseSection[size];
		}
	};

	public GhostAdResponseSection() {
		super();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order success, response, error is mirrored by the Parcel constructor below; changing
		// one without the other would shift every value read.
		dest.writeString(success);
		dest.writeParcelable(response, flags);
		dest.writeString(error);
	}

	public GhostAdResponseSection(Parcel source) {
		success = source.readString();
		response = source.readParcelable(GhostAd.class.getClassLoader());
		error = source.readString();
	}
}
