/*
 * Name holder that carries an organization name and a nested PersonName. Parceling writes orgName,
 * then personName as a nested Parcelable. The Parcel constructor reads them back in the same
 * order, using PersonName's class loader to find its CREATOR.
 */
package com.torsavex.android.data.search.dealer.json.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NameType implements Parcelable {

    public String orgName;
    public PersonName personName;

    public String getOrgName() {
        return orgName;
    }

    public PersonName getPersonName() {
        return personName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    @Override
    public String toString() {
        return "NameType [orgName=" + orgName + ", personName=" + personName + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString( orgName );
        // personName may be null, and writeParcelable records that so it reads back as null.
        dest.writeParcelable( personName, flags );

    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild NameType objects from a
     * Parcel.
     */
    public static final Parcelable.Creator<NameType> CREATOR = new Parcelable.Creator<NameType>() {
        @Override
        public NameType createFromParcel(Parcel source) {
            return new NameType( source );
        }

        @Override
        public NameType[] newArray(int size) {
            return new NameType[size];
        }
    };

    public NameType() {}

    public NameType(Parcel in) {
        orgName = in.readString();
        // The class loader of PersonName lets readParcelable locate PersonName.CREATOR.
        personName = in.readParcelable( PersonName.class.getClassLoader() );
    }

}
