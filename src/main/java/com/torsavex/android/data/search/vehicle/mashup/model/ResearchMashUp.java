/*
 * Wraps ResearchData with a success flag for Parcel transfer, writing the data first and then the
 * flag byte. It gives callers a non-null fallback when success is false.
 */
package com.torsavex.android.data.search.vehicle.mashup.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ResearchMashUp implements Parcelable {
    public ResearchData data;
    public boolean success;

    public ResearchMashUp(Parcel in) {
        data = in.readParcelable(ResearchData.class.getClassLoader());
        success = in.readByte() != 0;
    }

    /**
     * Returns the stored data only when success is true; otherwise it builds a new empty
     * ResearchData on each call, so callers get a non-null wrapper whose vehicleOverview is null.
     * When success is true and data is null, null is still returned.
     */
    public ResearchData getData() {
        if (success) {
            return data;
        } else {
            return new ResearchData();
        }
    }

    public boolean getSuccess() {
        return success;
    }

    public void setData(ResearchData data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
        dest.writeByte((byte) (success ? 1 : 0));
    }

    public static final Creator<ResearchMashUp> CREATOR =
            new Creator<ResearchMashUp>() {
                @Override
                public ResearchMashUp createFromParcel(Parcel in) {
                    return new ResearchMashUp(in);
                }

                @Override
                public ResearchMashUp[] newArray(int size) {
                    return new ResearchMashUp[size];
                }
            };
}
