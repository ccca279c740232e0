package com.torsavex.android.common.data.search.dealer.json.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Dealer phone entry. Its kind comes from the type code of contactMethodType, compared against the
 * PhoneTypeCodes names.
 */
public class PhoneType implements Parcelable {
    private Long phoneIdentifier;
    private String number;
    private CSSCodeDescription contactMethodType;
    private int contactMethodRank;
    /**
     * Gson maps the JSON key "ext" onto this field, so renaming the field does not change the JSON
     * name.
     */
    @SerializedName("ext")
    private KeyValue additionalInfo;

    /**
     * Constant names are compared as strings with the type code. Renaming a constant changes what
     * matches.
     */
    enum PhoneTypeCodes {
        NEWCAR, NEWTF, USDCAR, USDTF, PRIPHN
    }

    public PhoneType() {

    }

    /**
     * phoneIdentifier is read as a primitive long. A null identifier that was written as 0
     * therefore comes back as 0L, not null.
     */
    public PhoneType(Parcel in) {
        phoneIdentifier = in.readLong();
        number = in.readString();
        contactMethodType = in.readParcelable(CSSCodeDescription.class.getClassLoader());
        contactMethodRank = in.readInt();
        additionalInfo = in.readParcelable(KeyValue.class.getClassLoader());
    }

    /**
     * Gets the value of the phoneIdentifier property.
     * 
     * @return possible object is {@link Long }
     * 
     */
    public Long getPhoneIdentifier() {
        return phoneIdentifier;
    }

    /**
     * Sets the value of the phoneIdentifier property.
     * 
     * @param value
     *            allowed object is {@link Long }
     * 
     */
    public void setPhoneIdentifier(Long value) {
        this.phoneIdentifier = value;
    }

    /**
     * Gets the value of the number property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNumber() {
        return number;
    }

    /**
     * Sets the value of the number property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setNumber(String value) {
        this.number = value;
    }

    /**
     * Gets the value of the contactMethodType property.
     * 
     * @return possible object is {@link CSSCodeDescription }
     * 
     */
    public CSSCodeDescription getContactMethodType() {
        return contactMethodType;
    }

    /**
     * Sets the value of the contactMethodType property.
     * 
     * @param value
     *            allowed object is {@link CSSCodeDescription }
     * 
     */
    public void setContactMethodType(CSSCodeDescription value) {
        this.contactMethodType = value;
    }

    /**
     * Gets the value of the contactMethodRank property.
     * 
     */
    public int getContactMethodRank() {
        return contactMethodRank;
    }

    /**
     * Sets the value of the contactMethodRank property.
     * 
     */
    public void setContactMethodRank(int value) {
        this.contactMethodRank = value;
    }

    /**
     * @return possible object is {@link KeyValue }
     * 
     */
    public KeyValue getAdditionalInfo() {
        return additionalInfo;
    }

    /**
     * @param value
     *            allowed object is {@link KeyValue }
     */

    public void setAdditionalInfo(KeyValue value) {
        this.additionalInfo = value;
    }

    /**
     * Returns false when contactMethodType or its type code is null, because the
     * NullPointerException is caught instead of checked. The match is exact and case-sensitive, so
     * "usdtf" gives false.
     */
    public boolean isUsedTollFree() {
        boolean tollFree = false;
        try {
            tollFree = contactMethodType.getTypeCode().equals(PhoneTypeCodes.USDTF.name());
        } catch (NullPointerException npe) {
            tollFree = false;
        }
        return tollFree;
    }

    /**
     * Same null handling and exact match as isUsedTollFree, for NEWTF.
     */
    public boolean isNewTollFree() {
        boolean tollFree = false;
        try {
            tollFree = contactMethodType.getTypeCode().equals(PhoneTypeCodes.NEWTF.name());
        } catch (NullPointerException npe) {
            tollFree = false;
        }
        return tollFree;
    }

    /**
     * Same null handling and exact match as isUsedTollFree, for USDCAR.
     */
    public boolean isUsedCar() {
        boolean tollFree = false;
        try {
            tollFree = contactMethodType.getTypeCode().equals(PhoneTypeCodes.USDCAR.name());
        } catch (NullPointerException npe) {
            tollFree = false;
        }
        return tollFree;
    }

    /**
     * Same null handling and exact match as isUsedTollFree, for NEWCAR.
     */
    public boolean isNewCar() {
        boolean tollFree = false;
        try {
            tollFree = contactMethodType.getTypeCode().equals(PhoneTypeCodes.NEWCAR.name());
        } catch (NullPointerException npe) {
            tollFree = false;
        }
        return tollFree;
    }

    /**
     * Same null handling and exact match as isUsedTollFree, for PRIPHN.
     */
    public boolean isPrimaryPhone() {
        boolean tollFree = false;
        try {
            tollFree = contactMethodType.getTypeCode().equals(PhoneTypeCodes.PRIPHN.name());
        } catch (NullPointerException npe) {
            tollFree = false;
        }
        return tollFree;
    }

    @Override
    public String toString() {
        return "PhoneType [phoneIdentifier=" + phoneIdentifier + ", number=" + number + ", contactMethodType=" + contactMethodType
                + ", contactMethodRank=" + contactMethodRank + ", additionalInfo=" + additionalInfo + "]";
    }

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null phoneIdentifier is written as 0. After a round trip, getPhoneIdentifier returns
        // 0L instead of null.
        dest.writeLong(phoneIdentifier != null ? phoneIdentifier : 0L);
        dest.writeString(number);
        dest.writeParcelable(contactMethodType, flags);
        // contactMethodRank sits between the two Parcelables, both here and in the Parcel
        // constructor, and the two orders must match.
        dest.writeInt(contactMethodRank);
        dest.writeParcelable(additionalInfo, flags);
    }

    public static final Parcelable.Creator<PhoneType> CREATOR = new Parcelable.Creator<PhoneType>() {
        public PhoneType createFromParcel(Parcel incomingParcel) {
            return new PhoneType(incomingParcel);
        }

        public PhoneType[] newArray(int size) {
            return new PhoneType[size];
        }
    };
}
