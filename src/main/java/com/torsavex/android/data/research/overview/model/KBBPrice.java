/*
 * Holds a price range as two doubles that stay 0.0 until set, and moves them through a Parcel.
 * writeToParcel writes max before min, and the Parcel constructor reads them back in that order.
 * Swapping either side alone would exchange the bounds.
 */
package com.torsavex.android.data.research.overview.model;

import android.os.Parcel;
import android.os.Parcelable;

public class KBBPrice implements Parcelable {
    public double kbbMax;
    /**
     * Nothing keeps kbbMin at or below kbbMax; each value is stored as given.
     */
    public double kbbMin;

    public KBBPrice() {
    }

    public double getKbbMax() {
        return kbbMax;
    }

    public double getKbbMin() {
        return kbbMin;
    }

    public void setKbbMax(double kbbMax) {
        this.kbbMax = kbbMax;
    }

    public void setKbbMin(double kbbMin) {
        this.kbbMin = kbbMin;
    }

    @Override
    public String toString() {
        return "KBBPrice [kbbMax=" + kbbMax + ", kbbMin=" + kbbMin + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.kbbMax);
        dest.writeDouble(kbbMin);
    }

    public static final Parcelable.Creator<KBBPrice> CREATOR = new Parcelable.Creator<KBBPrice>() {
        @Override
        public KBBPrice createFromParcel(Parcel source) {
            return new KBBPrice(source);
        }

        @Override
        public KBBPrice[] newArray(int size) {
            return new KBBPrice[size];
        }
    };

    public KBBPrice(Parcel in){
        // The first double read is the max, matching writeToParcel.
        this.kbbMax = in.readDouble();
        this.kbbMin = in.readDouble();
    }

}
