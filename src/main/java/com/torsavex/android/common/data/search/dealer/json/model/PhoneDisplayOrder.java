/*
 * Holds one phone entry for display: the vehicle stock type and make description it applies to, a
 * label, and the number, all as strings. Every field has a getter and a setter, and the Parcel
 * constructor reads the four strings in the order writeToParcel writes them.
 */
package com.torsavex.android.common.data.search.dealer.json.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PhoneDisplayOrder implements Parcelable {
    /**
     * None of these fields is validated; null is allowed and parcels back as null.
     */
    private String vehicleStockType;
    private String vehicleMakeDescription;
    private String phoneLabel;
    private String phoneNumber;

    public String getVehicleStockType() {
        return vehicleStockType;
    }

    /**
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setVehicleStockType(String value) {
        this.vehicleStockType = value;
    }

    /**
     * @return possible object is {@link String }
     * 
     */
    public String getVehicleMakeDescription() {
        return vehicleMakeDescription;
    }

    /**
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setVehicleMakeDescription(String value) {
        this.vehicleMakeDescription = value;
    }

    /**
     * @return possible object is {@link String }
     * 
     */
    public String getPhoneLabel() {
        return phoneLabel;
    }

    /**
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPhoneLabel(String value) {
        this.phoneLabel = value;
    }

    /**
     * @return possible object is {@link String }
     * 
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPhoneNumber(String value) {
        this.phoneNumber = value;
    }

    /**
     * Leaves every field null until the setters are called.
     */
    public PhoneDisplayOrder() {

    }

    /**
     * The order is stock type, make, label, number; it must stay aligned with writeToParcel, or
     * values land in the wrong fields.
     */
    public PhoneDisplayOrder(Parcel in) {
        vehicleStockType = in.readString();
        vehicleMakeDescription = in.readString();
        phoneLabel = in.readString();
        phoneNumber = in.readString();
    }

    @Override
    public String toString() {
        return "PhoneDisplayOrder [vehicleStockType=" + vehicleStockType + ", vehicleMakeDescription=" + vehicleMakeDescription + ", phoneLabel="
                + phoneLabel + ", phoneNumber=" + phoneNumber + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any new field must be written here and read in the Parcel constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vehicleStockType);
        dest.writeString(vehicleMakeDescription);
        dest.writeString(phoneLabel);
        dest.writeString(phoneNumber);
    }

    /**
     * Gives Android the factory that rebuilds entries, and arrays of them, through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<PhoneDisplayOrder> CREATOR = new Parcelable.Creator<PhoneDisplayOrder>() {
        public PhoneDisplayOrder createFromParcel(Parcel incomingParcel) {
            return new PhoneDisplayOrder(incomingParcel);
        }

        public PhoneDisplayOrder[] newArray(int size) {
            return new PhoneDisplayOrder[size];
        }
    };
}
