/*
 * Holds a title and detail string pair that can be parceled and serves as the base of
 * ProgramDetails, whose extra fields are written after these two.
 */
package com.torsavex.android.data.search.vehicle.mashup.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TitleDetail implements Parcelable {

    public String title;
    public String detail;

    /**
     * Reads detail before title, the reverse of the field declaration order, to match
     * writeToParcel; swapping the order on only one side would exchange the two values.
     */
    public TitleDetail(Parcel input) {
        detail = input.readString();
        title = input.readString();
    }

    public String getDetail() {
        return detail;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(detail);
        out.writeString(title);
    }

    public static final Parcelable.Creator<TitleDetail> CREATOR =
            new Parcelable.Creator<TitleDetail>() {

                @Override
                public TitleDetail createFromParcel(Parcel source) {
                    return new TitleDetail(source);
                }

                @Override
                public TitleDetail[] newArray(int size) {
                    return new TitleDetail[size];
                }
            };
}
