/*
 * Holds a seller's phone number and toll-free flag and parcels them as a one-element boolean array
 * followed by the number string. It also turns the number into a dial URI.
 */
package com.torsavex.android.common.data.search.vehicle.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class SellerPhoneNumber implements Parcelable {
	private boolean isTollFree;
	private String number;
	
	public SellerPhoneNumber() {}
	
	/**
	 * Reads in the same order as writeToParcel, and the boolean array length must be one to match
	 * what was written.
	 */
	private SellerPhoneNumber(Parcel in) {
		boolean[] booleanTemp = new boolean[1];
		in.readBooleanArray(booleanTemp);
		isTollFree = booleanTemp[0];
		number = in.readString();
	}

	public boolean isTollFree() {
		return isTollFree;
	}

	public void setTollFree(boolean isTollFree) {
		this.isTollFree = isTollFree;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}
	
	/**
	 * Prefixes the raw number with tel: unchanged, so 800-555-0100 becomes tel:800-555-0100, and a
	 * null number gives tel:null.
	 */
	public Uri getPhoneNumberUri() {
		return Uri.parse("tel:" + number);
	}

	@Override
	public String toString() {
		return "SellerPhoneNumber [isTollFree=" + isTollFree + ", number=" + number + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeBooleanArray(new boolean[] { isTollFree });
		dest.writeString(number);
	}
	
	public static final Parcelable.Creator<SellerPhoneNumber> CREATOR = new Parcelable.Creator<SellerPhoneNumber>() {
		
        public SellerPhoneNumber createFromParcel(Parcel in) {
            return new SellerPhoneNumber(in);
        }

        public SellerPhoneNumber[] newArray(int size) {
            return new SellerPhoneNumber[size];
        }
    };
}
