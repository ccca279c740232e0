/*
 * Wraps one VehicleResearchResult that Gson fills from the "VehicleResearchResult" JSON key, and
 * carries it across Android Parcels as a single nested Parcelable. The Parcel constructor and
 * writeToParcel must stay symmetric: writeParcelable records the object's class name so that
 * readParcelable can rebuild it with the class loader given here.
 */
package com.torsavex.android.common.data.research.overview;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.common.data.research.overview.model.VehicleResearchResult;
import com.google.gson.annotations.SerializedName;

public class YMMOverviewResponse implements Parcelable {

    /**
     * The JSON key starts with a capital letter, so Gson needs this annotation to map it onto the
     * camel-case field.
     */
    @SerializedName("VehicleResearchResult")
    private VehicleResearchResult vehicleResearchResult;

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

    public YMMOverviewResponse() {

    }

    public YMMOverviewResponse(Parcel source) {
        // A null result written by writeParcelable reads back as null, so an empty response
        // survives the round trip.
        vehicleResearchResult = source.readParcelable(
                VehicleResearchResult.class.getClassLoader());
    }

    public VehicleResearchResult getVehicleResearchResult() {
        return vehicleResearchResult;
    }

    public void setVehicleResearchResult(VehicleResearchResult vehicleResearchResult) {
        this.vehicleResearchResult = vehicleResearchResult;
    }

    @Override
    public String toString() {
        return "YMMOverviewResponse [vehicleResearchResult=" + vehicleResearchResult + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(vehicleResearchResult, flags);
    }
}
