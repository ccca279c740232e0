/*
 * Wraps a single ExpertReviewsResult so it can be carried across Android Parcels as one object,
 * nesting it with writeParcelable and reading it back with readParcelable and the
 * ExpertReviewsResult class loader.
 */
package com.torsavex.android.common.data.research.expertreviews;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.common.data.research.expertreviews.model.ExpertReviewsResult;

public class YMMExpertReviewsResponse implements Parcelable {
    private ExpertReviewsResult Result;

    public YMMExpertReviewsResponse(Parcel in) {
        // The class loader lets readParcelable find the CREATOR of ExpertReviewsResult when the
        // nested object is rebuilt.
        Result = in.readParcelable(ExpertReviewsResult.class.getClassLoader());
    }

    public YMMExpertReviewsResponse() {

    }

    public ExpertReviewsResult getResult() {
        return Result;
    }

    public void setResult(ExpertReviewsResult result) {
        Result = result;
    }

    public static final Creator<YMMExpertReviewsResponse> CREATOR = new Creator<YMMExpertReviewsResponse>() {
        @Override
        public YMMExpertReviewsResponse createFromParcel(Parcel in) {
            return new YMMExpertReviewsResponse(in);
        }

        @Override
        public YMMExpertReviewsResponse[] newArray(int size) {
            return new YMMExpertReviewsResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are passed through so the nested result is written under the same rules as this
        // wrapper.
        dest.writeParcelable(Result, flags);
    }

    @Override
    public String toString() {
        return "YMMExpertReviewsResponse [Result=" + Result + "]";
    }

}
