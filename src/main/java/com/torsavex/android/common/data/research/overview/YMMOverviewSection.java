/*
 * Parcelable section holding a success string and a YMMOverviewResponse in the success and
 * response fields it inherits from ServiceResponseSection. writeToParcel writes the string and
 * then the nested Parcelable, and the Parcel constructor reads them back in that same order.
 */
package com.torsavex.android.common.data.research.overview;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.common.data.model.ServiceResponseSection;

public class YMMOverviewSection extends ServiceResponseSection<YMMOverviewResponse> {

    public static final Parcelable.Creator<YMMOverviewSection> CREATOR =
            new Parcelable.Creator<YMMOverviewSection>() {

                @Override
                public YMMOverviewSection createFromParcel(Parcel source) {
                    return new YMMOverviewSection(source);
                }

                @Override
                public YMMOverviewSection[] newArray(int size) {
                    return new YMMOverviewSection[size];
                }
            };

    public YMMOverviewSection() {}

    public YMMOverviewSection(Parcel source) {
        // Read order must match writeToParcel, success first and then response; changing the order
        // on only one side misaligns every value that follows in the parcel.
        this.success = source.readString();
        this.response = source
                .readParcelable(YMMOverviewResponse.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.success);
        dest.writeParcelable(this.response, flags);
    }
}
