/*
 * Parcel form of a service section whose response is a YMMPrimaryUseResponse, using the success
 * and response fields inherited from ServiceResponseSection.
 */
package com.torsavex.android.common.data.research.primaryuse;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.common.data.model.ServiceResponseSection;

public class YMMPrimaryUseSection extends ServiceResponseSection<YMMPrimaryUseResponse> {

    public YMMPrimaryUseSection() { }

    /**
     * Reads success first and response second, the order writeToParcel writes them; swapping
     * either side would misread the stream.
     */
    public YMMPrimaryUseSection(Parcel parcel) {
        success = parcel.readString();
        response = parcel.readParcelable(YMMPrimaryUseResponse.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(success);
        // A null response is written as a null marker and read back as null.
        dest.writeParcelable(response, flags);
    }

    public static final Parcelable.Creator<YMMPrimaryUseSection> CREATOR = new Parcelable.Creator<YMMPrimaryUseSection>() {
        @Override
        public YMMPrimaryUseSection createFromParcel(Parcel in) {
            return new YMMPrimaryUseSection(in);
        }

        @Override
        public YMMPrimaryUseSection[] newArray(int size) {
            return new YMMPrimaryUseSection[size];
        }
    };
}
