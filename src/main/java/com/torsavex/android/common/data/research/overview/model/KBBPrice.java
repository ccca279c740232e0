/*
 * Holds a maximum and a minimum price as doubles and passes them through a Parcel, max first and
 * then min. The Parcel constructor reads them in that same order, so swapping either side would
 * silently exchange the two values. Fields that are never set default to 0.0.
 */
package com.torsavex.android.common.data.research.overview.model;

import android.os.Parcel;
import android.os.Parcelable;

public class KBBPrice implements Parcelable {

    /**
     * No code ties kbbMin to be below kbbMax; callers get whatever values were set or parsed.
     */
    private double kbbMax;

    private double kbbMin;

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

    public KBBPrice() {

    }

    public KBBPrice(Parcel source) {
        this.kbbMax = source.readDouble();
        this.kbbMin = source.readDouble();
    }

    public double getKbbMax() {
        return kbbMax;
    }

    public void setKbbMax(double kbbMax) {
        this.kbbMax = kbbMax;
    }

    public double getKbbMin() {
        return kbbMin;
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
        dest.writeDouble(kbbMax);
        dest.writeDouble(kbbMin);
    }
}
