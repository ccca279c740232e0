/*
 * Holds a listing-details result, a list of ISSVehicle entries and a ResultStatus, and lets it
 * pass between Android components as a Parcelable. writeToParcel writes the list and then the
 * status. The Parcel constructor, reached through CREATOR, reads them back in that same order, so
 * both sides must be changed together.
 */
package com.torsavex.android.common.data.search.vehicle.iss.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.common.data.model.ResultStatus;

import java.util.ArrayList;
import java.util.List;

public class ListingDetailsResponse implements Parcelable {
	
	// ===========================================================
	//	Fields
	// ===========================================================

	private List<ISSVehicle> listingDetails;
	private ResultStatus returnCode;
	
	// ===========================================================
	//  Constructors
	// ===========================================================
	
	public ListingDetailsResponse() {}
	
	/**
	 * Creates an object by unparcelling it.
	 * 
	 * @param in the parcel to read from
	 */
	public ListingDetailsResponse(Parcel in) {
		// The list is created first because readList adds elements into an existing list rather
		// than returning a new one. The ISSVehicle class loader lets each element be rebuilt.
		listingDetails = new ArrayList<ISSVehicle>();
        in.readList(listingDetails, ISSVehicle.class.getClassLoader());
        // The status is read second to match writeToParcel; swapping the order would misread the
        // parcel.
        returnCode = in.readParcelable(ResultStatus.class.getClassLoader());
	}
	
	// ===========================================================
	//  Getter/Setter Methods
	// ===========================================================
	
	public List<ISSVehicle> getListingDetails() { return listingDetails; }
	
	public void setListingDetails(List<ISSVehicle> listingDetails) {
		this.listingDetails = listingDetails;
	}
	
	public ResultStatus getReturnCode() { return returnCode; }
	
	public void setReturnCode(ResultStatus returnCode) {
		this.returnCode = returnCode;
	}
	
	// ===================================================================
	//  Parcelable override methods
	// ===================================================================	
    
    public static final Parcelable.Creator<ListingDetailsResponse> CREATOR
    	= new Parcelable.Creator<ListingDetailsResponse>() {
			
			@Override
			public ListingDetailsResponse createFromParcel(Parcel in) {
				return new ListingDetailsResponse(in);
			}
			
			@Override
			public ListingDetailsResponse[] newArray(int size) {
				// Every slot starts as null; the caller fills the array.
				return new ListingDetailsResponse[size];
			}
	};
    
    @Override
	public int describeContents() {
		// 0 reports that the parcel holds no special objects such as file descriptors.
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeList only accepts elements of types Parcel knows how to write, such as Parcelables.
		dest.writeList(listingDetails);
		dest.writeParcelable(returnCode, flags);
	}
	
	@Override
	public String toString() {
		return "ListingDetailsResponse [listingDetails=" + listingDetails
				+ ", returnCode=" + returnCode
				+ "]";
	}
}
