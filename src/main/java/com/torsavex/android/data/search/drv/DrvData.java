/*
 * Wraps a search response: the listing results, a total listing count, an error message and the
 * criteria used, named after JSON keys so Gson can fill them. In a Parcel, the list goes through
 * ListingResult.CREATOR and the criteria through DrvSearchCriteria's own Parcelable code. The
 * Parcel constructor reads the four values back in the order writeToParcel wrote them.
 */
package com.torsavex.android.data.search.drv;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DrvData implements Parcelable {

    /**
     * Starts as an empty list so a new instance has no null list. Gson, the Parcel constructor or
     * setListingResults can replace it, and the setter accepts null.
     */
    @Expose
    @SerializedName("listingResults")
    public List<ListingResult> listingResults = new ArrayList<>();

    @Expose
    @SerializedName("numberOfListings")
    public long numberOfListings;

    @Expose
    @SerializedName("errorMsg")
    public String errorMsg;

    @Expose
    @SerializedName("drvSearchCriteria")
    public DrvSearchCriteria drvSearchCriteria;

    public DrvData() {
    }

    public DrvSearchCriteria getDrvSearchCriteria() {
        return drvSearchCriteria;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<ListingResult> getListingResults() {
        return listingResults;
    }

    public long getNumberOfListings() {
        return numberOfListings;
    }

    public void setDrvSearchCriteria(DrvSearchCriteria drvSearchCriteria) {
        this.drvSearchCriteria = drvSearchCriteria;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setListingResults(List<ListingResult> listingResults) {
        this.listingResults = listingResults;
    }

    public void setNumberOfListings(long numberOfListings) {
        this.numberOfListings = numberOfListings;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(this.listingResults);
        out.writeLong(this.numberOfListings);
        out.writeString(this.errorMsg);
        // The criteria are written with their class name, which is why the reader supplies
        // DrvSearchCriteria's class loader; a null criteria reference is written and read back as
        // null.
        out.writeParcelable(this.drvSearchCriteria, flags);
    }

    public static final Parcelable.Creator<DrvData> CREATOR = new Creator<DrvData>() {

        @Override
        public DrvData createFromParcel(Parcel source) {
            return new DrvData(source);
        }

        @Override
        public DrvData[] newArray(int size) {
            return new DrvData[size];
        }
    };

    public DrvData(Parcel in) {
        // createTypedArrayList builds a new list, replacing the initial empty one; a null list
        // written by writeTypedList comes back as null.
        this.listingResults = in.createTypedArrayList(ListingResult.CREATOR);
        this.numberOfListings = in.readLong();
        this.errorMsg = in.readString();
        this.drvSearchCriteria = in.readParcelable(DrvSearchCriteria.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
