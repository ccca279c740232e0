/*
 * Pairs a ResultStatus with an ExpertReviewDetail and lets the pair travel between Android
 * components as a Parcelable. writeToParcel writes the status and then the review, and the Parcel
 * constructor reads them back in that same order, so the two must be changed together when fields
 * are added.
 */
package com.torsavex.android.common.data.expertreviews.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.common.data.model.ResultStatus;

public class ExpertReviewDetailResponse implements Parcelable
{
    private ResultStatus resultStatus;
    private ExpertReviewDetail review;

    public ExpertReviewDetailResponse() {}

    public ExpertReviewDetailResponse(Parcel in) {
        // Each read passes its own type's class loader so the nested Parcelable can be rebuilt,
        // and a null written on the other side comes back as null.
        resultStatus = in.readParcelable(ResultStatus.class.getClassLoader());
        review = in.readParcelable(ExpertReviewDetail.class.getClassLoader());
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }

    public ExpertReviewDetail getReview() {
        return review;
    }

    public void setReview(ExpertReviewDetail review) {
        this.review = review;
    }

    @Override
    public String toString() {
        return "ExpertReviewDetailResponse [resultStatus=" + resultStatus + ", review=" + review + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(resultStatus, flags);
        dest.writeParcelable(review, flags);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances, and newArray only
     * sizes an array whose slots are null.
     */
    public static final Creator<ExpertReviewDetailResponse> CREATOR = new Creator<ExpertReviewDetailResponse>() {
        @Override
        public ExpertReviewDetailResponse createFromParcel(Parcel in) {
            return new ExpertReviewDetailResponse(in);
        }

        @Override
        public ExpertReviewDetailResponse[] newArray(int size) {
            return new ExpertReviewDetailResponse[size];
        }
    };
}
