/*
 * Holds the listing block's Vehicle and its success flag. It parcels them as one byte for the
 * flag, followed by the Vehicle as a nested parcelable.
 */
package com.torsavex.android.data.search.vehicle.mashup.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.torsavex.android.data.search.vehicle.model.Vehicle;

/**
 * The listing block of the vehicle details mashup: the vehicle and whether it was found.
 */
public class Listing implements Parcelable {
    public Vehicle data;
    public boolean success;

    public Listing(Parcel input) {
        // Reads in the order writeToParcel writes: first the flag byte, where any nonzero value
        // means true, then the Vehicle, rebuilt with Vehicle's class loader.
        this.success = (input.readByte() != 0);
        this.data = (Vehicle) input.readParcelable(Vehicle.class.getClassLoader());
    }

    public Vehicle getData() {
        return data;
    }

    public boolean getSuccess() {
        return this.success;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByte(success ? (byte) 1 : (byte) 0);
        // A null data is written as a null marker, so a block without a vehicle reads back with
        // data null.
        out.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Listing> CREATOR =
            new Creator<Listing>() {
                @Override
                public Listing createFromParcel(Parcel in) {
                    return new Listing(in);
                }

                @Override
                public Listing[] newArray(int size) {
                    return new Listing[size];
                }
            };
}
