/*
 * Holds the primary use payload of a service response so it can pass between Android components as
 * a Parcelable. The payload is a single PrimaryUseData, which writeToParcel nests with
 * writeParcelable and the Parcel constructor reads back through CREATOR.
 */
package com.torsavex.android.data.research.primaryuse;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.data.research.primaryuse.model.PrimaryUseData;

/**
 * POJO class representing the response portion of the ymmPrimaryUse service
 *
 */
public class YMMPrimaryUseResponse implements Parcelable {

    /**
     * Starts null and may stay null. writeParcelable records a null marker, so a null value comes
     * back as null after a Parcel round trip.
     */
    public PrimaryUseData primaryUseData = null;

    public YMMPrimaryUseResponse() {

    }

    public PrimaryUseData getPrimaryUseData() {

        return primaryUseData;
    }

    public void setPrimaryUseData(final PrimaryUseData primaryUseData) {

        this.primaryUseData = primaryUseData;
    }

    @Override
    public String toString() {
        return "YMMPrimaryUseResponse [primaryUseData=" + primaryUseData + "]";
    }

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {

        dest.writeParcelable(primaryUseData, flags);
    }

    public static final Creator<YMMPrimaryUseResponse> CREATOR = new Creator<YMMPrimaryUseResponse>() {

        @Override
        public YMMPrimaryUseResponse createFromParcel(final Parcel source) {

            return new YMMPrimaryUseResponse(source);
        }

        @Override
        public YMMPrimaryUseResponse[] newArray(final int size) {

            return new YMMPrimaryUseResponse[size];
        }
    };

    public YMMPrimaryUseResponse(Parcel source) {
        // The PrimaryUseData class loader lets readParcelable find that class's CREATOR. This read
        // must mirror the single write in writeToParcel.
        this.primaryUseData = source.readParcelable(PrimaryUseData.class.getClassLoader());
    }
}
