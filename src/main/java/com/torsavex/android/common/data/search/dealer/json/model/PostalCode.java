package com.torsavex.android.common.data.search.dealer.json.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Postal code pair, parceled as two strings with postalCode first. postalPlus4 has no setter in
 * this class, unlike postalCode.
 */
public class PostalCode implements Parcelable {

    private String postalCode;
    private String postalPlus4;

    public PostalCode() {

    }

    /**
     * Must read in the order writeToParcel writes: postalCode, then postalPlus4.
     */
    public PostalCode(Parcel in) {
        postalCode = in.readString();
        postalPlus4 = in.readString();
    }

    /**
     * Gets the value of the postalCode property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPostalCode() {
        return postalCode;
    }

    /**
     * Sets the value of the postalCode property.
     * 
     * @param pCode
     *            allowed object is {@link String }
     * 
     */
    public void setPostalCode(String pCode) {
        this.postalCode = pCode;
    }

    /**
     * Gets the value of the postalPlus4 property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPostalPlus4() {
        return postalPlus4;
    }

    @Override
    public String toString() {
        return "PostalCode [postalCode=" + postalCode + ", postalPlus4=" + postalPlus4 + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(postalCode);
        dest.writeString(postalPlus4);
    }

    public static final Parcelable.Creator<PostalCode> CREATOR = new Parcelable.Creator<PostalCode>() {
        public PostalCode createFromParcel(Parcel incomingParcel) {
            return new PostalCode(incomingParcel);
        }

        public PostalCode[] newArray(int size) {
            return new PostalCode[size];
        }
    };

}
