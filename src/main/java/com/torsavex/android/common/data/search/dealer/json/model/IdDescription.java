/*
 * Pairs a type identifier with its description, both strings, and supports both Android parceling
 * and Java serialization.
 */
package com.torsavex.android.common.data.search.dealer.json.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class IdDescription implements Parcelable, Serializable {

    private String typeId;
    private String typeDescription;

    public IdDescription() {

    }

    /**
     * Reads typeId and then typeDescription, matching writeToParcel; DealerInfo reads its
     * franchise list with this class's loader to recreate these objects.
     */
    public IdDescription(Parcel in) {
        typeId = in.readString();
        typeDescription = in.readString();
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeDescription() {
        return typeDescription;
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
        dest.writeString(typeId);
        dest.writeString(typeDescription);
    }

    /**
     * Gives Parcel the factory it uses to recreate these objects, and arrays of them, through the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<IdDescription> CREATOR = new Parcelable.Creator<IdDescription>() {
        public IdDescription createFromParcel(Parcel incomingParcel) {
            return new IdDescription(incomingParcel);
        }

        public IdDescription[] newArray(int size) {
            return new IdDescription[size];
        }
    };

}
