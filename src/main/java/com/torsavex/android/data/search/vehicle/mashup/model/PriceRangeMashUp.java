/*
 * Wraps a PriceRange with a success flag for Parcel transfer, writing the price range before the
 * flag byte; the constructor reads them in that order.
 */
package com.torsavex.android.data.search.vehicle.mashup.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.data.research.overview.model.PriceRange;

public class PriceRangeMashUp implements Parcelable {
    public PriceRange data;
    public boolean success;

    public PriceRangeMashUp(Parcel in) {
        this.data = in.readParcelable(PriceRange.class.getClassLoader());
        this.success = in.readByte() != 0;
    }

    /**
     * Unlike ResearchMashUp and ReviewMashUp, this getter does not check success, so it returns
     * whatever PriceRange is stored, possibly null, even when success is false.
     */
    public PriceRange getData() {
        return data;
    }

    public boolean getSuccess() {
        return this.success;
    }

    public void setData(PriceRange data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeParcelable records the class name with the data, so the read side can resolve it
        // with PriceRange's class loader; a null range round-trips as null.
        parcel.writeParcelable(this.data, i);
        parcel.writeByte((byte) (success ? 1 : 0));
    }

    public static final Creator<PriceRangeMashUp> CREATOR =
            new Creator<PriceRangeMashUp>() {
                @Override
                public PriceRangeMashUp createFromParcel(Parcel in) {
                    return new PriceRangeMashUp(in);
                }

                @Override
                public PriceRangeMashUp[] newArray(int size) {
                    return new PriceRangeMashUp[size];
                }
            };

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
