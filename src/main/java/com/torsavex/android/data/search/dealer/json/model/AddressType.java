/*
 * Postal address model that Android can pass between components as a Parcelable, with
 * additionalInfo mapped to the JSON name ext for Gson. writeToParcel and the Parcel constructor
 * move all nine fields in one fixed order, and CREATOR uses that constructor to rebuild instances.
 * Only five fields have getters and setters; the others are reached as public fields.
 */
package com.torsavex.android.data.search.dealer.json.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AddressType implements Parcelable {

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getCityName() {
        return cityName;
    }

    public PostalCode getPostalCode() {
        return postalCode;
    }

    public CSSCodeDescription getStateProvinceCode() {
        return stateProvinceCode;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setPostalCode(PostalCode postalCode) {
        this.postalCode = postalCode;
    }

    public void setStateProvinceCode(CSSCodeDescription stateProvinceCode) {
        this.stateProvinceCode = stateProvinceCode;
    }

    @Override
    public String toString() {
        // addressIdentifier and addressType are left out of this text, so two addresses that
        // differ only there print the same.
        return "AddressType [addressLine1=" + addressLine1 + ", addressLine2=" + addressLine2 + ", cityName="
                + cityName + ", stateProvinceCode=" + stateProvinceCode + ", postalCode=" + postalCode + ", county="
                + county + ", additionalInfo=" + additionalInfo + "]";
    }

    @Override
    public int describeContents() {

        // Zero says the parceled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is a contract with the Parcel constructor: adding, removing or
        // reordering a field here without the same change there shifts every later read. Null
        // nested objects are written as null markers and read back as null.
        dest.writeInt(addressIdentifier);
        dest.writeParcelable(addressType, flags);
        dest.writeString(addressLine1);
        dest.writeString(addressLine2);
        dest.writeString(cityName);
        dest.writeParcelable(stateProvinceCode, flags);
        dest.writeParcelable(postalCode, flags);
        dest.writeString(county);
        dest.writeParcelable(additionalInfo, flags);
    }

    // this is used to regenerate your object. All Parcelables must have a CREATOR that implements these two methods
    public static final Creator<AddressType> CREATOR = new Creator<AddressType>() {
        public AddressType createFromParcel(Parcel in) {
            return new AddressType(in);
        }

        public AddressType[] newArray(int size) {
            return new AddressType[size];
        }
    };

    public AddressType(Parcel in) {
        addressIdentifier = in.readInt();
        // Each nested Parcelable is read with its own class's loader so that the stored class name
        // can be resolved.
        addressType = in.readParcelable(CSSCodeDescription.class.getClassLoader());
        addressLine1 = in.readString();
        addressLine2 = in.readString();
        cityName = in.readString();
        stateProvinceCode = in.readParcelable(CSSCodeDescription.class.getClassLoader());
        postalCode = in.readParcelable(PostalCode.class.getClassLoader());
        county = in.readString();
        additionalInfo = in.readParcelable(KeyValue.class.getClassLoader());
    }

    /**
     * Leaves every object field null and addressIdentifier at 0 until setters or direct field
     * writes fill them.
     */
    public AddressType() {
    }

    // ---------------------- instance variables ----------------------------
     public int addressIdentifier;

     public CSSCodeDescription addressType;

     public String addressLine1;

     public String addressLine2;

     public String cityName; // this is city

     public CSSCodeDescription stateProvinceCode;

     public PostalCode postalCode; // this is zip

     public String county;

     /**
      * The JSON property ext maps to this field instead of additionalInfo.
      */
     @SerializedName(value = "ext")
      public KeyValue additionalInfo;

     
};
