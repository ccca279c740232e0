/*
 * Holds a list of ISSVehicle entries with a ResultStatus and lets them pass between Android
 * components as a Parcelable. writeToParcel writes the list and then the status, and the Parcel
 * constructor reads them back in that same order, so the two must change together. The no-argument
 * constructor leaves both fields null until the setters run.
 */
package com.torsavex.android.data.search.vehicle.iss.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.data.model.ResultStatus;

import java.util.ArrayList;
import java.util.List;

public class ListingDetailsResponse implements Parcelable {

    /**
     * Read back with ISSVehicle's class loader, so the elements must be types that loader can
     * resolve.
     */
    public List<ISSVehicle> listingDetails;
    public ResultStatus returnCode;

    public static final Parcelable.Creator<ListingDetailsResponse> CREATOR =
            new Parcelable.Creator<ListingDetailsResponse>() {
                @Override
                public ListingDetailsResponse createFromParcel(Parcel parcel) {
                    return new ListingDetailsResponse(parcel);
                }

                @Override
                public ListingDetailsResponse[] newArray(int i) {
                    return new ListingDetailsResponse[i];
                }
            };

    public ListingDetailsResponse() {
    }

    public List<ISSVehicle> getListingDetails() {
        return listingDetails;
    }

    public ResultStatus getReturnCode() {
        return returnCode;
    }

    public void setListingDetails(List<ISSVehicle> listingDetails) {
        this.listingDetails = listingDetails;
    }

    public void setReturnCode(ResultStatus returnCode) {
        this.returnCode = returnCode;
    }

    @Override
    public String toString() {
        return "ListingDetailsResponse [listingDetails="
                + listingDetails
                + ", returnCode="
                + returnCode
                + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(listingDetails);
        parcel.writeParcelable(returnCode, flags);
    }

    public ListingDetailsResponse(Parcel parcel) {
        // readList appends into an existing list rather than returning one, so a fresh ArrayList
        // is needed first; a null list written by writeList comes back as this empty list.
        listingDetails = new ArrayList<>();
        parcel.readList(listingDetails, ISSVehicle.class.getClassLoader());
        returnCode = parcel.readParcelable(ResultStatus.class.getClassLoader());
    }
}
