/*
 * Wrapper for an offers response that holds a Content plus message and status strings. Parceling
 * it walks the whole tree, because content writes its lists and nested groups, and those write
 * each offer. The order is content, message, status.
 */
package com.torsavex.android.data.search.enhancedoffers;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Getter;

public class EsoData implements Parcelable {
    @Getter public Content content;
    @Getter public String message;
    @Getter public String status;

    public EsoData() { }

    public EsoData(Content content, String message, String status) {
        this.content = content;
        this.message = message;
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The incoming flags are passed on to Content, though Content writes its own nested
        // objects with 0.
        out.writeParcelable(content, flags);
        out.writeString(message);
        out.writeString(status);
    }

    public EsoData(Parcel in) {
        content = in.readParcelable(Content.class.getClassLoader());
        message = in.readString();
        status = in.readString();
    }

    public static final Creator<EsoData> CREATOR = new Creator<EsoData>() {
        @Override
        public EsoData createFromParcel(Parcel in) {
            return new EsoData(in);
        }

        @Override
        public EsoData[] newArray(int size) {
            return new EsoData[size];
        }
    };
}
