/*
 * Holds a price range (average, minimum and maximum), a mileage range and a national-averages flag
 * string, and moves them through a Parcel. The Parcel layout is three doubles, then the flag
 * string, then three ints, and the Parcel constructor reads back in exactly that sequence. Numeric
 * fields stay zero until set, so an unset instance reads as 0.0 prices and 0 mileage. No method
 * relates the values to each other, and nothing keeps min at or below average or max.
 */
package com.torsavex.android.data.research.overview.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PriceRange implements Parcelable {
    public double priceAverage;
    public double priceMin;
    public double priceMax;
    /**
     * Kept as a string; no method here reads it.
     */
    public String nationalAveragesFlag;
    public int mileageMin;
    public int mileageMax;
    public int mileageAverage;

    public PriceRange() {
    }

    public int getMileageAverage() {
        return mileageAverage;
    }

    public int getMileageMax() {
        return mileageMax;
    }

    public int getMileageMin() {
        return mileageMin;
    }

    public String getNationalAveragesFlag() {
        return nationalAveragesFlag;
    }

    public double getPriceAverage() {
        return priceAverage;
    }

    public double getPriceMax() {
        return priceMax;
    }

    public double getPriceMin() {
        return priceMin;
    }

    public void setMileageAverage(int mileageAverage) {
        this.mileageAverage = mileageAverage;
    }

    public void setMileageMax(int mileageMax) {
        this.mileageMax = mileageMax;
    }

    public void setMileageMin(int mileageMin) {
        this.mileageMin = mileageMin;
    }

    public void setNationalAveragesFlag(String nationalAveragesFlag) {
        this.nationalAveragesFlag = nationalAveragesFlag;
    }

    public void setPriceAverage(double priceAverage) {
        this.priceAverage = priceAverage;
    }

    public void setPriceMax(double priceMax) {
        this.priceMax = priceMax;
    }

    public void setPriceMin(double priceMin) {
        this.priceMin = priceMin;
    }

    @Override public String toString() {
        return "PriceRange [priceAverage=" + priceAverage + ", priceMin="
                + priceMin + ", priceMax=" + priceMax
                + ", nationalAveragesFlag=" + nationalAveragesFlag
                + ", mileageMin=" + mileageMin + ", mileageMax=" + mileageMax
                + ", mileageAverage=" + mileageAverage + "]";
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // The average is written before min and max. Changing any write without the matching read
        // shifts every later value. Mixing a double with an int would also misread the bytes that
        // follow.
        dest.writeDouble(this.priceAverage);
        dest.writeDouble(this.priceMin);
        dest.writeDouble(this.priceMax);
        dest.writeString(this.nationalAveragesFlag);
        dest.writeInt(this.mileageMin);
        dest.writeInt(this.mileageMax);
        dest.writeInt(this.mileageAverage);
    }

    public static final Parcelable.Creator<PriceRange> CREATOR =
            new Parcelable.Creator<PriceRange>() {
                @Override public PriceRange createFromParcel(Parcel source) {
                    return new PriceRange(source);
                }

                @Override public PriceRange[] newArray(int size) {
                    return new PriceRange[size];
                }
            };

    @SuppressWarnings("unchecked")
    public PriceRange(Parcel in) {
        this.priceAverage = in.readDouble();
        this.priceMin = in.readDouble();
        this.priceMax = in.readDouble();
        // The flag string sits between the doubles and the ints, so it must be read at this exact
        // point.
        this.nationalAveragesFlag = in.readString();
        this.mileageMin = in.readInt();
        this.mileageMax = in.readInt();
        this.mileageAverage = in.readInt();
    }
}
