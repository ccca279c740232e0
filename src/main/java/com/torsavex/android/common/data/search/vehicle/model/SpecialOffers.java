/*
 * Carries a listing's special-offer fields as raw strings from the response, with a helper that
 * turns the indicator string into a boolean. The four strings are parceled in a fixed order that
 * the Parcel constructor reads back.
 */
package com.torsavex.android.common.data.search.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SpecialOffers implements Parcelable {
	private String offerIndicator;
	private String offerIds;
	private String offerTypeCode;
	/**
	 * Stored as the response text, and no date parsing happens here.
	 */
	private String recentOfferExpireDate;
	
	public SpecialOffers() {}
	
	/**
	 * Reads the four strings in the order writeToParcel writes them, and reordering either side
	 * shifts every value into the wrong field.
	 */
	public SpecialOffers(Parcel in) {
		offerIndicator = in.readString();
		offerIds = in.readString();
		offerTypeCode = in.readString();
		recentOfferExpireDate = in.readString();
	}

	public String getOfferIndicator() {
		return offerIndicator;
	}

	/**
	 * Boolean.parseBoolean returns true only for true in any letter case, so null, 1 or yes all
	 * give false.
	 */
	public boolean hasOffers() {
		return Boolean.parseBoolean(offerIndicator);
	}

	public void setOfferIndicator(String offerIndicator) {
		this.offerIndicator = offerIndicator;
	}

	public String getOfferIds() {
		return offerIds;
	}

	public void setOfferIds(String offerIds) {
		this.offerIds = offerIds;
	}

	public String getOfferTypeCode() {
		return offerTypeCode;
	}

	public void setOfferTypeCode(String offerTypeCode) {
		this.offerTypeCode = offerTypeCode;
	}

	public String getRecentOfferExpireDate() {
		return recentOfferExpireDate;
	}

	public void setRecentOfferExpireDate(String recentOfferExpireDate) {
		this.recentOfferExpireDate = recentOfferExpireDate;
	}

	@Override
	public String toString() {
		return "SpecialOffers [offerIndicator=" + offerIndicator + ", offerIds=" + offerIds
				+ ", offerTypeCode=" + offerTypeCode + ", recentOfferExpireDate="
				+ recentOfferExpireDate + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(offerIndicator);
		dest.writeString(offerIds);
		dest.writeString(offerTypeCode);
		dest.writeString(recentOfferExpireDate);
	}
	
	public static final Parcelable.Creator<SpecialOffers> CREATOR = new Parcelable.Creator<SpecialOffers>() {
		
        public SpecialOffers createFromParcel(Parcel in) {
            return new SpecialOffers(in);
        }

        public SpecialOffers[] newArray(int size) {
            return new SpecialOffers[size];
        }
    };
}
