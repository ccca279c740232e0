/*
 * Wraps a YMMReviewsResponse as the typed response of a ServiceResponseSection and makes the
 * inherited success and response fields Parcelable. The success string is written first and the
 * nested response second, and the Parcel constructor reads them in that order.
 */
package com.torsavex.android.data.research.reviews;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.data.model.ServiceResponseSection;

/**
 * POJO class representing the ymmReviews section of a service response
 *
 */
public class YMMReviewsSection extends ServiceResponseSection<YMMReviewsResponse> {

    public YMMReviewsSection() {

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

    public static final Parcelable.Creator<YMMReviewsSection> CREATOR = new Parcelable.Creator<YMMReviewsSection>() {

        @Override
        public YMMReviewsSection createFromParcel(final Parcel source) {

            return new YMMReviewsSection(source);
        }

        @Override
        public YMMReviewsSection[] newArray(final int size) {

            return new YMMReviewsSection[size];
        }
    };

    public YMMReviewsSection(Parcel source) {
        this.success = source.readString();
        // Uses YMMReviewsResponse's class loader so readParcelable finds its CREATOR. A null
        // response written by writeParcelable reads back as null.
        this.response = source.readParcelable(YMMReviewsResponse.class.getClassLoader());
    }
}
