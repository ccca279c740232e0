/*
 * Wraps a YMMPrimaryUseResponse as the typed response of a ServiceResponseSection and makes the
 * inherited success and response fields Parcelable. writeToParcel and the Parcel constructor must
 * keep the same order: the success string first, then the nested response.
 */
package com.torsavex.android.data.research.primaryuse;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.data.model.ServiceResponseSection;

/**
 * POJO class representing the ymmPrimaryUse section of a service response
 *
 */
public class YMMPrimaryUseSection extends ServiceResponseSection<YMMPrimaryUseResponse> {

    public YMMPrimaryUseSection() {

    }

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {

        dest.writeString(success);
        dest.writeParcelable(response, flags);
    }

    public static final Parcelable.Creator<YMMPrimaryUseSection> CREATOR = new Parcelable.Creator<YMMPrimaryUseSection>() {

        @Override
        public YMMPrimaryUseSection createFromParcel(final Parcel source) {

            return new YMMPrimaryUseSection(source);
        }

        @Override
        public YMMPrimaryUseSection[] newArray(final int size) {

            return new YMMPrimaryUseSection[size];
        }
    };

    public YMMPrimaryUseSection(Parcel source) {
        this.success = source.readString();
        // Reads the response with YMMPrimaryUseResponse's class loader so its CREATOR is found. A
        // response written as null reads back as null.
        this.response = source.readParcelable(YMMPrimaryUseResponse.class.getClassLoader());
    }
}
