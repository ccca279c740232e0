/*
 * Groups two slope-and-offset pairs with three int values and parcels them. The nested SlopeOffset
 * objects go through writeParcelable, so reading them back depends on SlopeOffset's CREATOR and
 * class loader.
 */
package com.torsavex.android.data.priceadvisor;

import android.os.Parcel;
import android.os.Parcelable;

public class RegressionRange implements Parcelable {
    public SlopeOffset upperRegressionLine;
    public SlopeOffset lowerRegressionLine;
    public int minDifference;
    public int maxDifference;
    public int rangeOffset;

    public int getMinDifference() {
        return minDifference;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores each object's class name before its data, which is why the
        // constructor passes SlopeOffset's class loader to readParcelable. The upper line is
        // written before the lower one and must be read in that order.
        dest.writeParcelable(upperRegressionLine, flags);
        dest.writeParcelable(lowerRegressionLine, flags);
        dest.writeInt(minDifference);
        dest.writeInt(maxDifference);
        dest.writeInt(rangeOffset);
    }

    public static final Parcelable.Creator<RegressionRange> CREATOR =
            new Parcelable.Creator<RegressionRange>() {
                @Override
                public RegressionRange createFromParcel(Parcel source) {
                    return new RegressionRange(source);
                }
                @Override
                public RegressionRange[] newArray(int size) {
                    return new RegressionRange[size];
                }
            };

    /**
     * This is the only constructor, so every instance is rebuilt from a Parcel.
     */
    public RegressionRange(Parcel in) {
        upperRegressionLine = in.readParcelable(SlopeOffset.class.getClassLoader());
        lowerRegressionLine = in.readParcelable(SlopeOffset.class.getClassLoader());
        minDifference = in.readInt();
        maxDifference = in.readInt();
        rangeOffset = in.readInt();
    }
}
