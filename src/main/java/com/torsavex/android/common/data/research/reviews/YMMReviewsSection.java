/*
 * Parcel form of a service section whose response is a YMMReviewsResponse, using the success and
 * response fields inherited from ServiceResponseSection.
 */
package com.torsavex.android.common.data.research.reviews;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.common.data.model.ServiceResponseSection;

public class YMMReviewsSection extends ServiceResponseSection<YMMReviewsResponse> {

    public YMMReviewsSection() { }

    /**
     * Must read success then response, in the order writeToParcel writes them; a null response is
     * written as a null marker and comes back as null.
     */
    public YMMReviewsSection(Parcel parcel) {
        success = parcel.readString();
        response = parcel.readParcelable(YMMReviewsResponse.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(success);
        dest.writeParcelable(response, flags);
    }

    public static final Parcelable.Creator<YMMReviewsSection> CREATOR = new Parcelable.Creator<YMMReviewsSection>() {
        @Override
        public YMMReviewsSection createFromParcel(Parcel in) {
            return new YMMReviewsSection(in);
        }

        @Override
        public YMMReviewsSection[] newArray(int size) {
            return new YMMReviewsSection[size];
        }
    };
}
