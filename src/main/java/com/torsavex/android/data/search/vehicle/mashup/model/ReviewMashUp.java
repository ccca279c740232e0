/*
 * Wraps a ConsumerReviewsResult with a success flag for Parcel transfer; the result is written
 * before the flag byte and read back in that same order.
 */
package com.torsavex.android.data.search.vehicle.mashup.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.consumerreviews.model.ConsumerReviewsResult;

public class ReviewMashUp implements Parcelable {

    public ConsumerReviewsResult data;

    public boolean success;

    public ReviewMashUp(Parcel in) {
        // Rebuilt with ConsumerReviewsResult's class loader; a result written as null reads back
        // as null.
        this.data = in.readParcelable(ConsumerReviewsResult.class.getClassLoader());
        this.success = in.readByte() != 0;
    }

    /**
     * Returns null whenever success is false, even if data holds a result; ResearchMashUp instead
     * substitutes an empty object, so callers here must null-check. When success is true, data is
     * returned as stored and can itself be null.
     */
    public ConsumerReviewsResult getData() {
        if (success) {
            return data;
        } else {
            return null;
        }
    }

    public boolean getSuccess() {
        return success;
    }

    public void setData(ConsumerReviewsResult data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(data, flags);
        out.writeByte((byte) (success ? 1 : 0));
    }

    public static final Parcelable.Creator<ReviewMashUp> CREATOR =
            new Parcelable.Creator<ReviewMashUp>() {
                @Override
                public ReviewMashUp createFromParcel(Parcel in) {
                    return new ReviewMashUp(in);
                }

                @Override
                public ReviewMashUp[] newArray(int size) {
                    return new ReviewMashUp[size];
                }
            };
}
