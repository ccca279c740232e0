/*
 * First and last name of a person, used nested inside NameType. Parceling writes first name then
 * last name, and the Parcel constructor reads them back in that same order. Swapping either side
 * alone would exchange the two names after a round trip.
 */
package com.torsavex.android.data.search.dealer.json.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PersonName implements Parcelable {

    public String personFirstName;
    public String personLastName;

    public String getPersonFirstName() {
        return personFirstName;
    }

    public String getPersonLastName() {
        return personLastName;
    }

    @Override
    public String toString() {
        return "PersonName [personFirstName=" + personFirstName + ", personLastName="
                + personLastName + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // First name must stay first, to match the constructor's first readString.
        dest.writeString( personFirstName );
        dest.writeString( personLastName );

    }

    /**
     * Android looks up this static field by the name CREATOR, including when NameType reads a
     * nested PersonName.
     */
    public static final Creator<PersonName> CREATOR = new Creator<PersonName>() {
        @Override
        public PersonName createFromParcel(Parcel source) {
            return new PersonName( source );
        }

        @Override
        public PersonName[] newArray(int size) {
            return new PersonName[size];
        }
    };

    public PersonName() {}

    public PersonName(Parcel in) {
        personFirstName = in.readString();
        personLastName = in.readString();
    }

}
