/*
 * Wraps a single ListingDetailsResponse as the response payload of ListingsSection. CompareMashup
 * reaches the compared vehicle list through it. It parcels only that one nested object, so its
 * Parcel constructor and writeToParcel must stay in step.
 */
package com.torsavex.android.common.compare.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.common.data.search.vehicle.iss.model.ListingDetailsResponse;
import com.google.gson.annotations.SerializedName;

public class ListingsContainer implements Parcelable {

    /**
     * Maps the capitalised JSON key ListingDetailsResponse onto this lower-case field.
     */
    @SerializedName("ListingDetailsResponse")
    private ListingDetailsResponse listingDetailsResponse;
    
    
    
    public ListingDetailsResponse getListingDetailsResponse() {
        return listingDetailsResponse;
    }

    public void setListingDetailsResponse(
            ListingDetailsResponse listingDetailsResponse) {
        this.listingDetailsResponse = listingDetailsResponse;
    }

    public static final Parcelable.Creator<ListingsContainer> CREATOR = new Parcelable.Creator<ListingsContainer>() {

        @Override
        public ListingsContainer createFromParcel( Parcel source ) {
            return new ListingsContainer( source );
        }

        @Override
        public ListingsContainer[] newArray( int size ) {
            return new ListingsContainer[size];
        }
    };

    /**
     * Both constructors are private, so other code gets instances through CREATOR or reflective
     * construction rather than by calling new.
     */
    private ListingsContainer() {
    }

    private ListingsContainer( Parcel dataIn ) {
        // The nested class's loader lets the parcel find the CREATOR of ListingDetailsResponse.
        listingDetailsResponse = dataIn.readParcelable(ListingDetailsResponse.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeParcelable( listingDetailsResponse, flags );
    }

    @Override
    public String toString() {
        return "ListingsContainer [listingDetailsResponse=" + listingDetailsResponse + "]";
    }

}
