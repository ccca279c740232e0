/*
 * Wraps a service response whose payload is a QueryResultsContainer and makes it parcelable. It
 * writes the inherited success string and response field, and reads them back in that same order
 * through CREATOR.
 */
package com.torsavex.android.data.search.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.data.model.ServiceResponseSection;

public class VehicleSearchResultsSection extends ServiceResponseSection<QueryResultsContainer> {

    public VehicleSearchResultsSection() {
    }

    public static final Creator<VehicleSearchResultsSection> CREATOR = new Creator<VehicleSearchResultsSection>() {
        public VehicleSearchResultsSection createFromParcel(Parcel source) {
            return new VehicleSearchResultsSection(source);
        }

        public VehicleSearchResultsSection[] newArray(int size) {
            return new VehicleSearchResultsSection[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.success);
        dest.writeParcelable(this.response, flags);
    }

    /**
     * Fills the inherited fields directly; a response written as null by writeParcelable is read
     * back as null.
     */
    public VehicleSearchResultsSection(Parcel in) {
        this.success = in.readString();
        this.response = in.readParcelable(QueryResultsContainer.class.getClassLoader());
    }
}
