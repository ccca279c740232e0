/*
 * Wraps one ExpertReviewDetailResponse as a Parcelable and offers two shortcuts into the nested
 * review. getAuthorName and getReviewText go through Result and then its review, and a null at
 * either step becomes an empty string after the stack trace is printed, so a missing link yields
 * text rather than an exception.
 */
package com.torsavex.android.common.data.expertreviews.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ExpertReviewDetailResult implements Parcelable
{
    private ExpertReviewDetailResponse Result;

    public ExpertReviewDetailResult() {
    }

    public ExpertReviewDetailResult(Parcel in) {
        Result = in.readParcelable(ExpertReviewDetailResponse.class.getClassLoader());
    }

    public ExpertReviewDetailResponse getResult() {
        return Result;
    }

    public void setResult(ExpertReviewDetailResponse result) {
        Result = result;
    }

    @Override
    public String toString() {
        return "ExpertReviewsDetailResult [Result=" + Result + "]";
    }

    public String getAuthorName() {
        String authorName;
        try {
            // If Result is null, calling getReview throws, and if the review is null, calling
            // getAuthorName throws; both land in the catch below, but an author name that is
            // itself null is returned as null and not replaced.
            authorName = getResult().getReview().getAuthorName();
        } catch (NullPointerException npe) {
            npe.printStackTrace();
            authorName = "";
        }
        return authorName;
    }

    public String getReviewText() {
        String reviewText;
        try {
            // Same chain and null handling as the author name, so a review with null text still
            // returns null.
            reviewText = getResult().getReview().getReviewText();
        } catch (NullPointerException npe) {
            npe.printStackTrace();
            reviewText = "";
        }
        return reviewText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the wrapped response, which the Parcel constructor reads back with the one
        // matching call.
        dest.writeParcelable(Result, flags);
    }

    public static final Creator<ExpertReviewDetailResult> CREATOR = new Creator<ExpertReviewDetailResult>() {
        @Override
        public ExpertReviewDetailResult createFromParcel(Parcel in) {
            return new ExpertReviewDetailResult(in);
        }

        @Override
        public ExpertReviewDetailResult[] newArray(int size) {
            return new ExpertReviewDetailResult[size];
        }
    };

}
