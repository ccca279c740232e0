/*
 * Holds the list of ConsumerReviewSummaryItem entries and copies it across a Parcel as a plain
 * list. Each item writes its own fields through its writeToParcel, so this class only frames the
 * list and its element count.
 */
package com.torsavex.android.common.data.research.reviews;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.common.data.research.reviews.model.ConsumerReviewSummaryItem;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("PMD.ImmutableField")
public class YMMReviewsResponse implements Parcelable {

    private List<ConsumerReviewSummaryItem> consumerReviewSummaryResponse;

    public YMMReviewsResponse() { }

    /**
     * A fresh list is made because readList fills the list passed in rather than returning one. If
     * writeToParcel was given a null list, Parcel records a count of -1 and this constructor ends
     * up with an empty list, so the getter can differ from the sender's value.
     */
    public YMMReviewsResponse(Parcel parcel) {
        consumerReviewSummaryResponse = new ArrayList<ConsumerReviewSummaryItem>();
        parcel.readList(consumerReviewSummaryResponse, ConsumerReviewSummaryItem.class.getClassLoader());
    }

    public List<ConsumerReviewSummaryItem> getConsumerReviewSummaryResponse() {
        return consumerReviewSummaryResponse;
    }

    public void setConsumerReviewSummaryResponse(List<ConsumerReviewSummaryItem> consumerReviewSummaryResponse) {
        this.consumerReviewSummaryResponse = consumerReviewSummaryResponse;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("YMMReviewsResponse [consumerReviewSummaryResponse=");
        builder.append(consumerReviewSummaryResponse);
        builder.append("]");
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Elements go through Parcel.writeValue, which tags each one as a Parcelable before its
        // fields, so readList needs ConsumerReviewSummaryItem's class loader to find its CREATOR.
        dest.writeList(consumerReviewSummaryResponse);
    }

    public static final Parcelable.Creator<YMMReviewsResponse> CREATOR = new Parcelable.Creator<YMMReviewsResponse>() {
        @Override
        public YMMReviewsResponse createFromParcel(Parcel in) {
            return new YMMReviewsResponse(in);
        }

        @Override
        public YMMReviewsResponse[] newArray(int size) {
            return new YMMReviewsResponse[size];
        }
    };
}
