/*
 * Holds a slope and an offset as doubles and parcels them as two 8-byte values, slope first.
 */
package com.torsavex.android.data.priceadvisor;

import android.os.Parcel;
import android.os.Parcelable;

public class SlopeOffset implements Parcelable {
    public double slope;
    public double offset;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(slope);
        dest.writeDouble(offset);
    }

    public static final Creator<SlopeOffset> CREATOR =
            new Creator<SlopeOffset>() {
                @Override
                public SlopeOffset createFromParcel(Parcel source) {
                    return new SlopeOffset(source);
                }

                @Override
                public SlopeOffset[] newArray(int size) {
                    return new SlopeOffset[size];
                }
            };

    /**
     * The only constructor, reached through CREATOR when RegressionRange reads its lines; it reads
     * slope and then offset, as they were written.
     */
    public SlopeOffset(Parcel in) {
        slope = in.readDouble();
        offset = in.readDouble();
    }
}
