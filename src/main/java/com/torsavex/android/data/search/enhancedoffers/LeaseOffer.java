/*
 * Holds a lease offer and moves it through Android Parcels: the shared offer fields kept by
 * AbstractOffer, plus a list of OfferContract terms. Superclass fields are written and read first,
 * then the contract list.
 */
package com.torsavex.android.data.search.enhancedoffers;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class LeaseOffer extends AbstractOffer {
	public List<OfferContract> offerContract = new ArrayList<OfferContract>();

	public LeaseOffer(String term, String disclosure,
			String conditionalDisclosure, String imageUrl,
			List<OfferContract> offerContract) {
		super(term, disclosure, conditionalDisclosure, imageUrl);
		// Overwrites the empty default list, so a null argument leaves the field null, and the
		// Parcel then carries it back as null.
		this.offerContract = offerContract;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeTypedList(offerContract);
	}

	public static final Parcelable.Creator<LeaseOffer> CREATOR = new Parcelable.Creator<LeaseOffer>() {
		public LeaseOffer createFromParcel(Parcel in) {
			return new LeaseOffer(in);
		}

		public LeaseOffer[] newArray(int size) {
			return new LeaseOffer[size];
		}
	};

	public LeaseOffer(Parcel in) {
		super(in);
		offerContract = in.createTypedArrayList(OfferContract.CREATOR);
	}

	public List<OfferContract> getOfferContract() {
		return offerContract;
	}
}
