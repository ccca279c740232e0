/*
 * Associates a phone label and number with a vehicle stock type and make description, as four
 * plain strings. The strings are set through setters or directly on the public fields. Parceling
 * writes the four strings in a fixed order: stock type, make description, label, then number. The
 * Parcel constructor reads them back in exactly that order. All four are strings, so a mismatch
 * would fail silently by shifting values into the wrong fields, not with an error.
 */
package com.torsavex.android.data.search.dealer.json.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PhoneDisplayOrder implements Parcelable {
    public String vehicleStockType;
    public String vehicleMakeDescription;
    public String phoneLabel;
    public String phoneNumber;

    public String getPhoneLabel() {
        return phoneLabel;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getVehicleMakeDescription() {
        return vehicleMakeDescription;
    }

    public String getVehicleStockType() {
        return vehicleStockType;
    }

    public void setPhoneLabel(String phoneLabel) {
        this.phoneLabel = phoneLabel;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setVehicleMakeDescription(String vehicleMakeDescription) {
        this.vehicleMakeDescription = vehicleMakeDescription;
    }

    public void setVehicleStockType(String vehicleStockType) {
        this.vehicleStockType = vehicleStockType;
    }

    @Override
    public String toString() {
        return "PhoneDisplayOrder [vehicleStockType=" + vehicleStockType
                + ", vehicleMakeDescription=" + vehicleMakeDescription + ", phoneLabel="
                + phoneLabel + ", phoneNumber=" + phoneNumber + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor. For example, swapping phoneLabel
        // and phoneNumber here alone would put the number in the label after unparceling.
        dest.writeString( vehicleStockType );
        dest.writeString( vehicleMakeDescription );
        dest.writeString( phoneLabel );
        dest.writeString( phoneNumber );

    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild PhoneDisplayOrder objects
     * from a Parcel. newArray supplies correctly typed arrays for parceled collections.
     */
    public static final Parcelable.Creator<PhoneDisplayOrder> CREATOR = new Parcelable.Creator<PhoneDisplayOrder>() {
        @Override
        public PhoneDisplayOrder createFromParcel(Parcel source) {
            return new PhoneDisplayOrder( source );
        }

        @Override
        public PhoneDisplayOrder[] newArray(int size) {
            return new PhoneDisplayOrder[size];
        }
    };

    /**
     * No-argument constructor for JSON mapping or manual setup through the setters.
     */
    public PhoneDisplayOrder() {}

    /**
     * Reads the four strings in write order. Any null string that was written comes back as null.
     */
    public PhoneDisplayOrder(Parcel in) {
        vehicleStockType = in.readString();
        vehicleMakeDescription = in.readString();
        phoneLabel = in.readString();
        phoneNumber = in.readString();
    }

}
