/*
 * Wraps one VehicleSearchResult and carries it across a Parcel as a single nested Parcelable.
 */
package com.torsavex.android.common.data.search.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This class holds a QueryResults section, which is a VehicleSearchResult.
 *
 */
public class QueryResultsContainer implements Parcelable {

	private VehicleSearchResult queryResults;
	
	/**
	 * Being private, this can only be called from CREATOR or by reflection, for example during
	 * JSON parsing.
	 */
	private QueryResultsContainer() {
		
	}
	
	private QueryResultsContainer(Parcel in) {
		// The VehicleSearchResult class loader lets readParcelable find the nested type's CREATOR
		// from the class name written by writeParcelable.
		this.queryResults = in.readParcelable(VehicleSearchResult.class.getClassLoader());
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A null result is allowed here and reads back as null.
		dest.writeParcelable(queryResults, flags);
		
	}

	public VehicleSearchResult getQueryResults() {
		return queryResults;
	}
	
	public void setQueryResults(VehicleSearchResult queryResults) {
		this.queryResults = queryResults;
	}
	
    @Override
    public String toString() {
        return "QueryResultsContainer [queryResults=" + queryResults + "]";
    }

    /**
     * Android rebuilds the wrapper through this field, which calls the private parcel constructor.
     */
    public static final Parcelable.Creator<QueryResultsContainer> CREATOR = new Parcelable.Creator<QueryResultsContainer>() {
        public QueryResultsContainer createFromParcel(Parcel in) {
            return new QueryResultsContainer(in);
        }

        public QueryResultsContainer[] newArray(int size) {
            return new QueryResultsContainer[size];
        }
    };
	
	
}
