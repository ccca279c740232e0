/*
 * Wraps a single VehicleSearchResult and makes it Parcelable so it can travel between Android
 * components. The wrapped object is written with writeParcelable and read back with its class
 * loader. The no-argument constructor serves ordinary construction.
 */
package com.torsavex.android.data.search.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

public class QueryResultsContainer implements Parcelable {

    // ----------------------------------------------------------------
    // PUBLIC MEMBER VARIABLES
    // ----------------------------------------------------------------

    public VehicleSearchResult queryResults;

    // ----------------------------------------------------------------
    // GETTERS AND SETTERS
    // ----------------------------------------------------------------

    public VehicleSearchResult getQueryResults() {
        return queryResults;
    }

    public void setQueryResults(VehicleSearchResult queryResults) {
        this.queryResults = queryResults;
    }

    // ----------------------------------------------------------------
    // PUBLIC METHODS
    // ----------------------------------------------------------------

    @Override
    public String toString() {
        return "QueryResultsContainer [queryResults=" + queryResults + "]";
    }

    // ----------------------------------------------------------------
    // PARCELABLE METHODS
    // ----------------------------------------------------------------

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the object's class before its contents, and it also handles a
        // null queryResults. The constructor must therefore read with a class loader that can load
        // VehicleSearchResult.
        dest.writeParcelable(queryResults, flags);
    }

    /**
     * This constructor is private, so Parcel reconstruction goes only through CREATOR.
     */
    private QueryResultsContainer(Parcel in) {
        queryResults = (VehicleSearchResult) in.readParcelable(VehicleSearchResult.class.getClassLoader());
    }

    public QueryResultsContainer() {
    }

    /**
     * Android uses this creator to rebuild QueryResultsContainer objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<QueryResultsContainer> CREATOR = new Parcelable.Creator<QueryResultsContainer>() {
        @Override
        public QueryResultsContainer createFromParcel(Parcel in) {
            return new QueryResultsContainer(in);
        }

        @Override
        public QueryResultsContainer[] newArray(int size) {
            return new QueryResultsContainer[size];
        }
    };

}
