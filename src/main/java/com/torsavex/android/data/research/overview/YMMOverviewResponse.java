/*
 * Holds the top-level vehicle research result that Gson fills from JSON, and lets it travel in a
 * Parcel. The Parcel holds only the single nested VehicleResearchResult, which writes its own
 * layout. writeToParcel and the Parcel constructor, reached through CREATOR, handle that one value
 * on both sides.
 */
package com.torsavex.android.data.research.overview;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import com.torsavex.android.data.research.overview.model.VehicleResearchResult;

public class YMMOverviewResponse implements Parcelable {
    /**
     * Gson maps this field to the capitalised JSON key, not to the field's own name.
     */
    @SerializedName("VehicleResearchResult")
    public VehicleResearchResult vehicleResearchResult;

    public YMMOverviewResponse() {
    }

    public VehicleResearchResult getVehicleResearchResult() {
        return vehicleResearchResult;
    }

    public void setVehicleResearchResult(VehicleResearchResult vehicleResearchResult) {
        this.vehicleResearchResult = vehicleResearchResult;
    }

    @Override public String toString() {
        return "YMMMediaResponse [vehicleResearchResult=" + vehicleResearchResult + "]";
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null result is written as a null Parcelable and comes back as null in the Parcel
        // constructor.
        dest.writeParcelable(vehicleResearchResult, flags);
    }
    public static final Parcelable.Creator<YMMOverviewResponse> CREATOR = new Parcelable.Creator<YMMOverviewResponse>() {
        @Override
        public YMMOverviewResponse createFromParcel(Parcel source) {
            return new YMMOverviewResponse(source);
        }
        @Override
        public YMMOverviewResponse[] newArray(int size) {
            return new YMMOverviewResponse[size];
        }
    };
    @SuppressWarnings("unchecked")
    public YMMOverviewResponse(Parcel in){
        // The nested class's loader lets readParcelable find VehicleResearchResult's CREATOR when
        // it rebuilds the object.
        this.vehicleResearchResult = in.readParcelable(VehicleResearchResult.class.getClassLoader());
    }
}
