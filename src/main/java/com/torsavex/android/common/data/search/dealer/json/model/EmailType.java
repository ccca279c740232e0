/*
 * Holds one email contact: a numeric identifier, the address, a coded contact method type and
 * delivery format, and one extra key-value pair. CREATOR rebuilds it from a Parcel through the
 * Parcel constructor, which reads fields in the order writeToParcel writes them.
 */
package com.torsavex.android.common.data.search.dealer.json.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EmailType implements Parcelable {
    /**
     * Has no accessor here; it appears only in the parcel and in toString.
     */
    private long emailIdentifier;
    private String email;
    private CSSCodeDescription contactMethodType;
    private CSSCodeDescription contactMethodDeliveryFormat;
    /**
     * Gson maps the JSON key "ext" onto this field, so JSON carrying it under the name
     * additionalInfo is not read into it.
     */
    @SerializedName("ext")
    private KeyValue additionalInfo;

    public EmailType() {

    }

    /**
     * Each nested object is read with its own class's loader; the order must match writeToParcel
     * exactly, with the long first.
     */
    public EmailType(Parcel in) {
        emailIdentifier = in.readLong();
        email = in.readString();
        contactMethodType = in.readParcelable(CSSCodeDescription.class.getClassLoader());
        contactMethodDeliveryFormat = in.readParcelable(CSSCodeDescription.class.getClassLoader());
        additionalInfo = in.readParcelable(KeyValue.class.getClassLoader());
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String value) {
        this.email = value;
    }

    public CSSCodeDescription getContactMethodType() {
        return contactMethodType;
    }

    public void setContactMethodType(CSSCodeDescription value) {
        this.contactMethodType = value;
    }

    public CSSCodeDescription getContactMethodDeliveryFormat() {
        return contactMethodDeliveryFormat;
    }

    public void setContactMethodDeliveryFormat(CSSCodeDescription value) {
        this.contactMethodDeliveryFormat = value;
    }

    public KeyValue getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(KeyValue value) {
        this.additionalInfo = value;
    }

    @Override
    public String toString() {
        return "EmailType [emailIdentifier=" + emailIdentifier + ", email=" + email + ", contactMethodType=" + contactMethodType
                + ", contactMethodDeliveryFormat=" + contactMethodDeliveryFormat + ", additionalInfo=" + additionalInfo + "]";
    }

    @Override
    public int describeContents() {

        return 0;
    }

    /**
     * writeParcelable records each nested object's class so readParcelable can recreate it; a null
     * field is written as null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(emailIdentifier);
        dest.writeString(email);
        dest.writeParcelable(contactMethodType, flags);
        dest.writeParcelable(contactMethodDeliveryFormat, flags);
        dest.writeParcelable(additionalInfo, flags);
    }

    public static final Parcelable.Creator<EmailType> CREATOR = new Parcelable.Creator<EmailType>() {
        public EmailType createFromParcel(Parcel incomingParcel) {
            return new EmailType(incomingParcel);
        }

        public EmailType[] newArray(int size) {
            return new EmailType[size];
        }
    };
}
