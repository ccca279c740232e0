/*
 * Wraps the ListingDetailsResponse that sits inside the listings section's response, reading it
 * from the JSON key "ListingDetailsResponse", and parcels it as a single nested Parcelable.
 */
package com.torsavex.android.compare.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import com.torsavex.android.data.search.vehicle.iss.model.ListingDetailsResponse;

public class ListingsContainer implements Parcelable {

	public ListingsContainer() {
		super();
	}

	public ListingDetailsResponse getListingDetailsResponse() {
		return listingDetailsResponse;
	}

	public void setListingDetailsResponse(ListingDetailsResponse listingDetailsResponse) {
		this.listingDetailsResponse = listingDetailsResponse;
	}

	@Override
	public String toString() {
		return "ListingsContainer [listingDetailsResponse=" + listingDetailsResponse + "]";
	}

	@SerializedName("ListingDetailsResponse")
	public ListingDetailsResponse listingDetailsResponse;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This is the only value written, so the private constructor reads just this one
		// Parcelable, using ListingDetailsResponse's class loader to find its CREATOR.
		dest.writeParcelable(listingDetailsResponse, flags);
	}

	public static final Parcelable.Creator<ListingsContainer> CREATOR = new Parcelable.Creator<ListingsContainer>() {
		@Override
		public ListingsContainer createFromParcel(Parcel source) {
			return new ListingsContainer(source);
		}

		@Override
		public ListingsContainer[] newArray(int size) {
			return new ListingsContainer[size];
		}
	};

	/**
	 * Private, so outside this class a Parcel becomes a ListingsContainer only through CREATOR.
	 */
	private ListingsContainer(Parcel parcel) {
		listingDetailsResponse = parcel.readParcelable(ListingDetailsResponse.class.getClassLoader());
	}
}
