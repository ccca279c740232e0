/*
 * Carries the response portion of a reviews call: a list of ConsumerReviewSummaryItem objects that
 * can pass between Android components as a Parcelable. writeToParcel flattens the list with
 * writeList and the Parcel constructor rebuilds it with readList. Because of this, each item must
 * be of a type that Parcel.writeValue can write.
 */
package com.torsavex.android.data.research.reviews;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.data.research.reviews.model.ConsumerReviewSummaryItem;

import java.util.ArrayList;
import java.util.List;

/**
 * POJO class representing the response portion of the ymmReviews service
 *
 */
public class YMMReviewsResponse implements Parcelable {

    /**
     * Null until it is set or unparceled. After a Parcel round trip it is never null, because the
     * Parcel constructor always assigns a new ArrayList.
     */
    public List<ConsumerReviewSummaryItem> consumerReviewSummaryResponse = null;

    public YMMReviewsResponse() {

    }

    public List<ConsumerReviewSummaryItem> getConsumerReviewSummaryResponse() {

        return consumerReviewSummaryResponse;
    }

    public void setConsumerReviewSummaryResponse(final List<ConsumerReviewSummaryItem> consumerReviewSummaryResponse) {

        this.consumerReviewSummaryResponse = consumerReviewSummaryResponse;
    }

    @Override
    public String toString() {
        return "YMMReviewsResponse [consumerReviewSummaryResponse=" + consumerReviewSummaryResponse + "]";
    }

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {

        dest.writeList(consumerReviewSummaryResponse);
    }

    public static final Creator<YMMReviewsResponse> CREATOR = new Creator<YMMReviewsResponse>() {

        @Override
        public YMMReviewsResponse createFromParcel(final Parcel source) {

            return new YMMReviewsResponse(source);
        }

        @Override
        public YMMReviewsResponse[] newArray(final int size) {

            return new YMMReviewsResponse[size];
        }
    };

    public YMMReviewsResponse(Parcel source) {
        this.consumerReviewSummaryResponse = new ArrayList<ConsumerReviewSummaryItem>();
        // The class loader lets readList resolve the item class when it rebuilds elements. A list
        // that was null when written reads back as empty.
        source.readList(consumerReviewSummaryResponse, ConsumerReviewSummaryItem.class.getClassLoader());
    }
}
