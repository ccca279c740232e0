/*
 * Carries no fields, so its parcel form is empty. writeToParcel writes nothing and the Parcel
 * constructor reads nothing, which leaves the parcel position unchanged for whatever is read after
 * it.
 */
package com.torsavex.android.data.research.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The price range status a research dashboard carries along; nothing reads its contents.
 */
public class YMMPriceRangeStatus implements Parcelable {

    public YMMPriceRangeStatus() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Must stay empty while writeToParcel writes nothing. Reading here would consume bytes that
     * belong to the next value in the parcel.
     */
    public YMMPriceRangeStatus(Parcel in) {
    }

    public static final Parcelable.Creator<YMMPriceRangeStatus> CREATOR = new Parcelable.Creator<YMMPriceRangeStatus>() {
        @Override
        public YMMPriceRangeStatus createFromParcel(Parcel source) {
            return new YMMPriceRangeStatus(source);
        }

        @Override
        public YMMPriceRangeStatus[] newArray(int size) {
            return new YMMPriceRangeStatus[size];
        }
    };
}
