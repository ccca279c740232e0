/*
 * Holds a type code and its description, parcelled as two strings in that order. typeDescription
 * has only a getter, so among the members here only the Parcel constructor fills it.
 */
package com.torsavex.android.common.data.search.dealer.json.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CSSCodeDescription implements Parcelable {

    private String typeCode;
    private String typeDescription;

    public CSSCodeDescription() {
        
    }
    
    /**
     * Reads typeCode then typeDescription, matching writeToParcel; swapping either side exchanges
     * the two values.
     */
    public CSSCodeDescription(Parcel src) {
        typeCode = src.readString();
        typeDescription = src.readString();
    }
    
    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String value) {
        this.typeCode = value;
    }

    public String getTypeDescription() {
        return typeDescription;
    }

    @Override
    public String toString() {
        // The label reads CodeDescription, not the class name.
        return "CodeDescription [typeCode=" + typeCode + ", typeDescription=" + typeDescription + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(typeCode);
        dest.writeString(typeDescription);
    }
    
    public static final Parcelable.Creator<CSSCodeDescription> CREATOR = new Parcelable.Creator<CSSCodeDescription>() {
        public CSSCodeDescription createFromParcel(Parcel in) {
            return new CSSCodeDescription(in);
        }

        public CSSCodeDescription[] newArray(int size) {
            return new CSSCodeDescription[size];
        }
    };
}
