/*
 * Holds the three strings md, mk and yr, and copies them to and from a Parcel through
 * writeToParcel, CREATOR and the Parcel constructor. The fields carry no SerializedName, so Gson
 * reads them under the field names themselves unless a naming policy says otherwise.
 */
package com.torsavex.android.data.research.primaryuse.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PrimaryUseMMY implements Parcelable {

    public String md;
    public String mk;
    public String yr;

    public PrimaryUseMMY() {

    }

    public String getMd() {

        return md;
    }

    public String getMk() {

        return mk;
    }

    public String getYr() {

        return yr;
    }

    public void setMd(final String md) {

        this.md = md;
    }

    public void setMk(final String mk) {

        this.mk = mk;
    }

    public void setYr(final String yr) {

        this.yr = yr;
    }

    @Override
    public String toString() {
        return "PrimaryUseMMY [md=" + md + ", mk=" + mk + ", yr=" + yr + "]";
    }

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {

        dest.writeString(md);
        dest.writeString(mk);
        dest.writeString(yr);
    }

    public static final Creator<PrimaryUseMMY> CREATOR = new Creator<PrimaryUseMMY> () {

        @Override
        public PrimaryUseMMY createFromParcel(final Parcel source) {

            return new PrimaryUseMMY(source);
        }

        @Override
        public PrimaryUseMMY[] newArray(final int size) {

            return new PrimaryUseMMY[size];
        }
    };

    /**
     * The three reads follow the md, mk, yr order used in writeToParcel. Changing either side
     * alone would put each value in the wrong field without raising any error.
     */
    public PrimaryUseMMY(Parcel source) {
        this.md = source.readString();
        this.mk = source.readString();
        this.yr = source.readString();
    }
}
