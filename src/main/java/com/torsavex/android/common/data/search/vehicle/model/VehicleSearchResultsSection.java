/*
 * Parcelable form of a service response section whose payload is a QueryResultsContainer; the
 * success and response fields come from ServiceResponseSection.
 */
package com.torsavex.android.common.data.search.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.common.data.model.ServiceResponseSection;

public class VehicleSearchResultsSection
        extends ServiceResponseSection<QueryResultsContainer> {
    
    public VehicleSearchResultsSection() {}
    
    @Override
    public int describeContents() {
        return 0;
    }

	/**
	 * Writes success then response; the Parcel constructor reads them back in that order, so both
	 * must change together.
	 */
	@Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(success);
        dest.writeParcelable(response, flags);
    }

    public static final Parcelable.Creator<VehicleSearchResultsSection> CREATOR = new Parcelable.Creator<VehicleSearchResultsSection>() {
        public VehicleSearchResultsSection createFromParcel(Parcel in) {
            return new VehicleSearchResultsSection(in);
        }

        public VehicleSearchResultsSection[] newArray(int size) {
            return new VehicleSearchResultsSection[size];
        }
    };
    
    /**
     * CREATOR calls this to rebuild a section from a Parcel.
     */
    public VehicleSearchResultsSection(Parcel in) {
        success = in.readString();
        response = in.readParcelable(QueryResultsContainer.class.getClassLoader());
    }
    
}
