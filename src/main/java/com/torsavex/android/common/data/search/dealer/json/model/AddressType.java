/*
 * Holds a postal address read from JSON, with the ext key mapped to additionalInfo through the
 * Gson annotation, and makes it Parcelable so it can pass between Android components. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them, because a Parcel
 * carries no field names.
 */
package com.torsavex.android.common.data.search.dealer.json.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AddressType implements Parcelable {

    /**
     * Written to and read from the Parcel, but it has no getter or setter and toString leaves it
     * out.
     */
    private int addressIdentifier;
    private CSSCodeDescription addressType;
    private String addressLine1;
    private String addressLine2;
    private String cityName;
    private CSSCodeDescription stateProvinceCode;
    private PostalCode postalCode;
    private String county;
    @SerializedName("ext")
    private KeyValue additionalInfo;
    
    public AddressType() {
    }
    
    /**
     * Reads in the same sequence writeToParcel writes: identifier, address type, two address
     * lines, city, state, postal code, county, extra info; reordering either side shifts every
     * later value into the wrong field.
     */
    public AddressType(Parcel src) {
        addressIdentifier = src.readInt();
        // Each nested Parcelable is read with its own class's loader so its CREATOR can be found;
        // a null written by writeParcelable reads back as null.
        addressType = src.readParcelable(CSSCodeDescription.class.getClassLoader());
        addressLine1 = src.readString();
        addressLine2 = src.readString();
        cityName = src.readString();
        stateProvinceCode = src.readParcelable(CSSCodeDescription.class.getClassLoader());
        postalCode = src.readParcelable(PostalCode.class.getClassLoader());
        county = src.readString();
        additionalInfo = src.readParcelable(KeyValue.class.getClassLoader());
    }

    public CSSCodeDescription getAddressType() {
        return addressType;
    }

    public void setAddressType(CSSCodeDescription value) {
        this.addressType = value;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String value) {
        this.addressLine1 = value;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String value) {
        this.addressLine2 = value;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String value) {
        this.cityName = value;
    }

    public CSSCodeDescription getStateProvinceCode() {
        return stateProvinceCode;
    }

    public void setStateProvinceCode(CSSCodeDescription value) {
        this.stateProvinceCode = value;
    }

    public PostalCode getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(PostalCode value) {
        this.postalCode = value;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String value) {
        this.county = value;
    }

    public KeyValue getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(KeyValue value) {
        this.additionalInfo = value;
    }

    @Override
    public String toString() {
        return "AddressType [addressLine1=" + addressLine1 + ", addressLine2=" + addressLine2 + ", cityName=" + cityName
                + ", stateProvinceCode=" + stateProvinceCode + ", postalCode=" + postalCode + ", county=" + county
                + ", additionalInfo=" + additionalInfo + "]";
    }

    /**
     * No file descriptors are parcelled, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
    
    /**
     * Android looks up this static CREATOR by name to rebuild AddressType objects from a Parcel
     * and to allocate typed arrays of them.
     */
    public static final Parcelable.Creator<AddressType> CREATOR = new Parcelable.Creator<AddressType>() {
        public AddressType createFromParcel(Parcel in) {
            return new AddressType(in);
        }

        public AddressType[] newArray(int size) {
            return new AddressType[size];
        }
    };
}
