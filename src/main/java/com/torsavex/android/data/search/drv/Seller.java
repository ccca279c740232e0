/*
 * Describes a seller by a numeric id and customer id, a name, two raw and two formatted phone
 * strings, and a distance string. Gson fills these from same-named JSON keys, and the object can
 * be moved through a Parcel. Getters and setters exist only for id, customerId, name and
 * phoneNumber. The other four fields are used directly as public fields. writeToParcel and the
 * Parcel constructor handle all eight fields in one shared order.
 */
package com.torsavex.android.data.search.drv;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Seller implements Parcelable {

    @Expose
    @SerializedName("id")
    public long id;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("phoneNumber")
    public String phoneNumber;

    @Expose
    @SerializedName("phoneNumber2")
    public String phoneNumber2;

    /**
     * Kept as a String as received, with no parsing, so comparing or sorting sellers by distance
     * needs a conversion first.
     */
    @Expose
    @SerializedName("distanceFromSearchZip")
    public String distanceFromSearchZip;

    @Expose
    @SerializedName("customerId")
    public long customerId;

    @Expose
    @SerializedName("formattedPhoneNumber")
    public String formattedPhoneNumber;

    @Expose
    @SerializedName("formattedPhoneNumber2")
    public String formattedPhoneNumber2;

    public Seller() {
    }

    public long getCustomerId() {
        return customerId;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * The two longs sit at the first and sixth positions. The Parcel constructor must read long,
     * then four strings, then long, then two strings, in that sequence, or values land in the
     * wrong fields.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(this.id);
        out.writeString(this.name);
        out.writeString(this.phoneNumber);
        out.writeString(this.phoneNumber2);
        out.writeString(this.distanceFromSearchZip);
        out.writeLong(this.customerId);
        out.writeString(this.formattedPhoneNumber);
        out.writeString(this.formattedPhoneNumber2);
    }

    public static final Parcelable.Creator<Seller> CREATOR = new Creator<Seller>() {

        @Override
        public Seller createFromParcel(Parcel source) {
            return new Seller(source);
        }

        @Override
        public Seller[] newArray(int size) {
            return new Seller[size];
        }
    };

    /**
     * Mirrors writeToParcel exactly. Reading fewer values than were written would leave the Parcel
     * positioned mid-object for any caller reading what follows, as DrvData-style containers do
     * with nested Parcelables.
     */
    public Seller(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.phoneNumber = in.readString();
        this.phoneNumber2 = in.readString();
        this.distanceFromSearchZip = in.readString();
        this.customerId = in.readLong();
        this.formattedPhoneNumber = in.readString();
        this.formattedPhoneNumber2 = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
