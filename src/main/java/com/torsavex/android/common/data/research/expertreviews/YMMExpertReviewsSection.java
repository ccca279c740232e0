/*
 * Specialises ServiceResponseSection for a YMMExpertReviewsResponse payload and makes it a
 * Parcelable, writing the inherited success string and then the response.
 */
package com.torsavex.android.common.data.research.expertreviews;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.common.data.model.ServiceResponseSection;

public class YMMExpertReviewsSection extends ServiceResponseSection<YMMExpertReviewsResponse> {

    public YMMExpertReviewsSection() {

    }

    /**
     * Assigns the inherited success and response fields directly, reading them in the same order
     * writeToParcel writes them: the string first, then the nested response.
     */
    public YMMExpertReviewsSection(Parcel in) {
        success = in.readString();
        response = in.readParcelable(YMMExpertReviewsResponse.class.getClassLoader());
    }

    public static final Creator<YMMExpertReviewsSection> CREATOR = new Creator<YMMExpertReviewsSection>() {
        @Override
        public YMMExpertReviewsSection createFromParcel(Parcel in) {
            return new YMMExpertReviewsSection(in);
        }

        @Override
        public YMMExpertReviewsSection[] newArray(int size) {
            return new YMMExpertReviewsSection[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(success);
        dest.writeParcelable(response, flags);
    }
}
