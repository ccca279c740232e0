/*
 * Wraps one VehicleDetailContainer and carries it across a Parcel as a single nested Parcelable.
 */
package com.torsavex.android.common.data.search.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This class holds a QueryResults section, which is a
 * {@link VehicleDetailContainer}.
 */
public class DetailResultsContainer implements Parcelable {

    private VehicleDetailContainer queryResults;

    /**
     * Being private, this can only be called from CREATOR or by reflection, for example during
     * JSON parsing.
     */
    private DetailResultsContainer() {

    }

    private DetailResultsContainer(Parcel in) {
        // readParcelable needs this class loader to find the nested class's CREATOR from the class
        // name that writeParcelable stored.
        this.queryResults = in.readParcelable(VehicleDetailContainer.class.getClassLoader());
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Flags are passed through so the nested object writes itself under the same conditions as
        // this one.
        dest.writeParcelable(queryResults, flags);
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

    /**
     * Android rebuilds the wrapper through this field, which calls the private parcel constructor.
     */
    public static final Parcelable.Creator<DetailResultsContainer> CREATOR = new Parcelable.Creator<DetailResultsContainer>() {
        public DetailResultsContainer createFromParcel(Parcel in) {
            return new DetailResultsContainer(in);
        }

        public DetailResultsContainer[] newArray(int size) {
            return new DetailResultsContainer[size];
        }
    };

}
