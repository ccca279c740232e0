/*
 * Extends the shared offer fields of AbstractOffer with a free-text description and parcels it.
 */
package com.torsavex.android.data.search.enhancedoffers;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceOffer extends AbstractOffer {

	public String offerDescription;

	public ServiceOffer(String term, String disclosure,
			String conditionalDisclosure, String imageUrl,
			String offerDescription) {
		super(term, disclosure, conditionalDisclosure, imageUrl);
		this.offerDescription = offerDescription;
	}

	/**
	 * Superclass fields go first and offerDescription last, and the Parcel constructor reads in
	 * this same order. A new field must be appended on both sides.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeString(offerDescription);
	}

	public static final Parcelable.Creator<ServiceOffer> CREATOR = new Parcelable.Creator<ServiceOffer>() {
		public ServiceOffer createFromParcel(Parcel in) {
			return new ServiceOffer(in);
		}

		public ServiceOffer[] newArray(int size) {
			return new ServiceOffer[size];
		}
	};

	public ServiceOffer(Parcel in) {
		super(in);
		offerDescription = in.readString();
	}

	public String getOfferDescription() {
		return offerDescription;
	}

}
