/*
 * Holds minimum and maximum mileage and price as four ints and copies them through an Android
 * Parcel, where writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package com.torsavex.android.data.priceadvisor;

import android.os.Parcel;
import android.os.Parcelable;

public class MaxMinPoints implements Parcelable {
    public int minMileage, maxMileage;
    public int minPrice, maxPrice;

    /**
     * Leaves all four bounds at zero until the public fields are set.
     */
    public MaxMinPoints() {
    }

    public int getMaxMileage() {
        return maxMileage;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public int getMinMileage() {
        return minMileage;
    }

    public int getMinPrice() {
        return minPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is minMileage, maxMileage, minPrice, maxPrice, and the Parcel constructor reads in
        // exactly this order, so reordering only one side silently swaps values.
        dest.writeInt(minMileage);
        dest.writeInt(maxMileage);
        dest.writeInt(minPrice);
        dest.writeInt(maxPrice);
    }

    public static final Creator<MaxMinPoints> CREATOR =
            new Creator<MaxMinPoints>() {
                @Override
                public MaxMinPoints createFromParcel(Parcel source) {
                    return new MaxMinPoints(source);
                }

                @Override
                public MaxMinPoints[] newArray(int size) {
                    return new MaxMinPoints[size];
                }
            };

    public MaxMinPoints(Parcel in) {
        minMileage = in.readInt();
        maxMileage = in.readInt();
        minPrice = in.readInt();
        maxPrice = in.readInt();
    }
}
