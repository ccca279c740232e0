/*
 * Id and description pair that is both Parcelable and Serializable. DealerInfo parcels lists of
 * it, and the Serializable DealerAssociation holds a list of it. Parceling writes typeId then
 * typeDescription, and the Parcel constructor reads them back in the same order.
 */
package com.torsavex.android.data.search.dealer.json.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class IdDescription implements Parcelable, Serializable {
    public String typeId;
    public String typeDescription;

    public String getTypeDescription() {
        return typeDescription;
    }

    public String getTypeId() {
        return typeId;
    }

    @Override
    public String toString() {
        return "IdDescription [typeId=" + typeId + ", typeDescription=" + typeDescription + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString( typeId );
        dest.writeString( typeDescription );

    }

    /**
     * Android looks up this static field by the name CREATOR when DealerInfo reads its list
     * elements with this class's loader.
     */
    public static final Parcelable.Creator<IdDescription> CREATOR = new Parcelable.Creator<IdDescription>() {
        @Override
        public IdDescription createFromParcel(Parcel source) {
            return new IdDescription( source );
        }

        @Override
        public IdDescription[] newArray(int size) {
            return new IdDescription[size];
        }
    };

    public IdDescription() {}

    /**
     * Reads in write order, typeId first and then typeDescription.
     */
    public IdDescription(Parcel in) {
        typeId = in.readString();
        typeDescription = in.readString();
    }

}
