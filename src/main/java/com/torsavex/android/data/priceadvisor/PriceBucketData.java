/*
 * Describes one bucket with min and max bounds and local and national counts, and carries it
 * through an Android Parcel. NewMarketComparisonResponse keeps a list of these and restores them
 * with this class's loader.
 */
package com.torsavex.android.data.priceadvisor;

import android.os.Parcel;
import android.os.Parcelable;

public class PriceBucketData implements Parcelable {
    public int min;
    public int max;
    public int localCount;
    public int nationalCount;

    public int getLocalCount() {
        return localCount;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public int getNationalCount() {
        return nationalCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(min);
        dest.writeInt(max);
        dest.writeInt(localCount);
        dest.writeInt(nationalCount);
    }

    public static final Parcelable.Creator<PriceBucketData> CREATOR =
            new Parcelable.Creator<PriceBucketData>() {
                @Override
                public PriceBucketData createFromParcel(Parcel source) {
                    return new PriceBucketData(source);
                }
                @Override
                public PriceBucketData[] newArray(int size) {
                    return new PriceBucketData[size];
                }
            };

    /**
     * Being the only constructor, it is the sole way to create an instance in this code. It reads
     * min, max, localCount and nationalCount in the order writeToParcel wrote them.
     */
    public PriceBucketData(Parcel in) {
        min = in.readInt();
        max = in.readInt();
        localCount = in.readInt();
        nationalCount = in.readInt();
    }
}
