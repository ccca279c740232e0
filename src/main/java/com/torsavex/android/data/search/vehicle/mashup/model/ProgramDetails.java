/*
 * Extends TitleDetail with info and link strings, keeping the parent's parcel layout as a prefix.
 */
package com.torsavex.android.data.search.vehicle.mashup.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ProgramDetails extends TitleDetail {

    public String info;
    public String link;

    public ProgramDetails(Parcel input) {
        // The parent reads detail and title first because super.writeToParcel writes them first;
        // info and link must follow in that order on both sides.
        super(input);
        info = input.readString();
        link = input.readString();
    }

    public String getInfo() {
        return info;
    }

    public String getLink() {
        return link;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(info);
        parcel.writeString(link);
    }

    /**
     * Shadows TitleDetail.CREATOR, so reading with ProgramDetails.CREATOR picks up the two extra
     * strings, while TitleDetail.CREATOR stops after the first two.
     */
    public static final Parcelable.Creator<ProgramDetails> CREATOR =
            new Parcelable.Creator<ProgramDetails>() {

                @Override
                public ProgramDetails createFromParcel(Parcel source) {
                    return new ProgramDetails(source);
                }

                @Override
                public ProgramDetails[] newArray(int size) {
                    return new ProgramDetails[size];
                }
            };
}
