/*
 * DetailResultsContainer wraps one VehicleDetailContainer and parcels it as a nested Parcelable.
 * writeToParcel passes its flags on to the nested object. The private constructor reads it back
 * with VehicleDetailContainer's class loader so the parcel can find that class's CREATOR.
 */
package com.torsavex.android.data.search.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DetailResultsContainer implements Parcelable {

    public VehicleDetailContainer queryResults;

    public DetailResultsContainer() {

    }

    private DetailResultsContainer(Parcel in) {
        // A null queryResults is written as a null entry and read back as null, so callers of
        // getQueryResults must handle null.
        queryResults = in.readParcelable(VehicleDetailContainer.class.getClassLoader());
    }

    public VehicleDetailContainer getQueryResults() {
        return queryResults;
    }

    public void setQueryResults(VehicleDetailContainer queryResults) {
        this.queryResults = queryResults;
    }

    @Override
    public String toString() {
        return "DetailResultsContainer [queryResults=" + queryResults + "]";
    }

    // / Parcelable interface implementation /////

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(queryResults, flags);
    }

    public static final Creator<DetailResultsContainer> CREATOR = new Creator<DetailResultsContainer>() {
        @Override
        public DetailResultsContainer createFromParcel(Parcel in) {
            return new DetailResultsContainer(in);
        }

        @Override
        public DetailResultsContainer[] newArray(int size) {
            return new DetailResultsContainer[size];
        }
    };
}
