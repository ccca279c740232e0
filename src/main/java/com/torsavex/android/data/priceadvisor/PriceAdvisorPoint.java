/*
 * A single price advisor point, holding coordinates, a listing id, a distance, mileage, price and
 * two flags, that can be written to and rebuilt from an Android Parcel.
 */
package com.torsavex.android.data.priceadvisor;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A point within a price advisor response.
 */
public class PriceAdvisorPoint implements Parcelable{
    public int x, y;
    public long listingId;
    public long distanceFromBuyerZip;
    public int mileage;
    public boolean cpo;
    public int price;
    public boolean isLocal;

    /**
     * Leaves every number at zero and both flags false.
     */
    public PriceAdvisorPoint() {
    }

    public long getListingId() {
        return listingId;
    }

    public int getMileage() {
        return mileage;
    }

    public int getPrice() {
        return price;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public boolean isCpo() {
        return cpo;
    }

    public boolean isLocal() {
        return isLocal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel order is x, y, isLocal, mileage, cpo, price, listingId, distanceFromBuyerZip, not
        // the declaration order, and the Parcel constructor reads the same sequence.
        dest.writeInt(x);
        dest.writeInt(y);
        // Booleans go out as one byte, 1 for true and 0 for false. For example, isLocal true
        // writes 1, and the reader turns any nonzero byte back into true.
        dest.writeByte((byte) (isLocal ? 1 : 0));
        dest.writeInt(mileage);
        dest.writeByte((byte) (cpo ? 1 : 0));
        dest.writeInt(price);
        // The two longs go last as 8-byte values, matched by readLong in the constructor.
        dest.writeLong(listingId);
        dest.writeLong(distanceFromBuyerZip);
    }

    public static final Creator<PriceAdvisorPoint> CREATOR =
            new Creator<PriceAdvisorPoint>() {
                @Override
                public PriceAdvisorPoint createFromParcel(Parcel source) {
                    return new PriceAdvisorPoint(source);
                }

                @Override
                public PriceAdvisorPoint[] newArray(int size) {
                    return new PriceAdvisorPoint[size];
                }
            };

    public PriceAdvisorPoint(Parcel in) {
        x = in.readInt();
        y = in.readInt();
        isLocal = in.readByte() != 0;
        mileage = in.readInt();
        cpo = in.readByte() != 0;
        price = in.readInt();
        listingId = in.readLong();
        distanceFromBuyerZip = in.readLong();
    }
}
