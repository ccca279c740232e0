/*
 * Carries a review count and a float rating as a plain holder with getters, setters and Parcelable
 * support, so it can be copied through a Parcel.
 */
package com.torsavex.android.data.search.dealer.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DealerReviewContentSummary implements Parcelable {

    public int numberOfReviews;
    public float rating;

    @Override
    public int describeContents() {
        return 0;
    }

    public int getNumberOfReviews() {
        return numberOfReviews;
    }

    public float getRating() {
        return rating;
    }

    public void setNumberOfReviews(int numberOfReviews) {
        this.numberOfReviews = numberOfReviews;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    @Override
    public String toString() {
        return "DealerReviewContentSummary [numberOfReviews=" + numberOfReviews + ", rating=" + rating + "]";
    }

    /**
     * Writes the int count, then the float rating. The Parcel constructor reads them in this order
     * and with these types, so changing either side alone corrupts both values.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.numberOfReviews);
        out.writeFloat(this.rating);
    }

    public static final Parcelable.Creator<DealerReviewContentSummary> CREATOR = new Creator<DealerReviewContentSummary>() {

        @Override
        public DealerReviewContentSummary createFromParcel(Parcel source) {
            return new DealerReviewContentSummary(source);
        }

        @Override
        public DealerReviewContentSummary[] newArray(int size) {
            return new DealerReviewContentSummary[size];
        }
    };

    public DealerReviewContentSummary() {

    }

    /**
     * Public, so any code holding a Parcel can call it, but the Parcel must be positioned at data
     * written by writeToParcel or the int and float are misread.
     */
    public DealerReviewContentSummary(Parcel in) {
        this.numberOfReviews = in.readInt();
        this.rating = in.readFloat();
    }

}
