/*
 * Holds a latitude and longitude pair as floats and parcels them latitude first, so the Parcel
 * constructor reads them back in the same order.
 */
package com.torsavex.android.common.data.search.dealer.json.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GeoCodeType implements Parcelable {

    /**
     * Both coordinates stay 0 when the no-arg constructor is used, since this class has no
     * setters.
     */
    private float addressLatitude;
    private float addressLongitude;

    public GeoCodeType() {

    }

    public GeoCodeType(Parcel in) {
        addressLatitude = in.readFloat();
        addressLongitude = in.readFloat();
    }

    public float getAddressLatitude() {
        return addressLatitude;
    }

    public float getAddressLongitude() {
        return addressLongitude;
    }

    @Override
    public String toString() {
        return "GeoCodeType [addressLatitude=" + addressLatitude + ", addressLongitude=" + addressLongitude + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Swapping these two writes without changing the constructor would silently swap latitude and
     * longitude.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(addressLatitude);
        dest.writeFloat(addressLongitude);
    }

    public static final Parcelable.Creator<GeoCodeType> CREATOR = new Parcelable.Creator<GeoCodeType>() {
        public GeoCodeType createFromParcel(Parcel incomingParcel) {
            return new GeoCodeType(incomingParcel);
        }

        public GeoCodeType[] newArray(int size) {
            return new GeoCodeType[size];
        }
    };

}
