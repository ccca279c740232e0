/*
 * Holds one PrimaryUseData payload and copies it across an Android Parcel, so the nested tree can
 * travel in an Intent or Bundle. The Parcel constructor and writeToParcel each move just that
 * single nested Parcelable, so they must stay in step.
 */
package com.torsavex.android.common.data.research.primaryuse;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.common.data.research.primaryuse.model.PrimaryUseData;

@SuppressWarnings("PMD.ImmutableField")
public class YMMPrimaryUseResponse implements Parcelable {

    private PrimaryUseData primaryUseData;

    public YMMPrimaryUseResponse() { }

    /**
     * Reads back the one value writeToParcel wrote; a null field written there is stored as a null
     * marker and comes back as null here.
     */
    public YMMPrimaryUseResponse(Parcel parcel) {
        primaryUseData = parcel.readParcelable(PrimaryUseData.class.getClassLoader());
    }

    public PrimaryUseData getPrimaryUseData() {
        return primaryUseData;
    }

    public void setPrimaryUseData(PrimaryUseData primaryUseData) {
        this.primaryUseData = primaryUseData;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("YMMPrimaryUseResponse [primaryUseData=");
        builder.append(primaryUseData);
        builder.append("]");
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(primaryUseData, flags);
    }

    /**
     * Android looks this field up by name when readParcelable rebuilds an instance, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<YMMPrimaryUseResponse> CREATOR = new Parcelable.Creator<YMMPrimaryUseResponse>() {
        @Override
        public YMMPrimaryUseResponse createFromParcel(Parcel in) {
            return new YMMPrimaryUseResponse(in);
        }

        @Override
        public YMMPrimaryUseResponse[] newArray(int size) {
            return new YMMPrimaryUseResponse[size];
        }
    };
}
