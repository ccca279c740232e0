/*
 * Holds a count and a list of YMMInfo entries that Gson reads from the "mmy" JSON key, and moves
 * both through a Parcel. count is stored as received and is never derived from the list's size.
 * The Parcel layout is the int count followed by the list.
 */
package com.torsavex.android.data.research.overview.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MyIdContainer implements Parcelable {

    public int count;
    /**
     * Gson fills this field from the "mmy" key instead of from the field's own name.
     */
    @SerializedName("mmy")
    public List<YMMInfo> ymmList;

    public MyIdContainer() {
    }

    public int getCount() {
        return count;
    }

    public List<YMMInfo> getYmmList() {
        return ymmList;
    }

    @Override public String toString() {
        return "MyIdContainer [count=" + count + ", ymmList=" + ymmList + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
        // writeList writes each entry with writeValue. A null list is written as a negative
        // length.
        dest.writeList(this.ymmList);
    }

    public static final Parcelable.Creator<MyIdContainer> CREATOR = new Parcelable.Creator<MyIdContainer>() {
        @Override public MyIdContainer createFromParcel(Parcel source) {
            return new MyIdContainer(source);
        }

        @Override public MyIdContainer[] newArray(int size) {
            return new MyIdContainer[size];
        }
    };

    @SuppressWarnings("unchecked") public MyIdContainer(Parcel in) {
        this.count = in.readInt();
        // readList only appends into the list it is given. Starting from a fresh list means a null
        // list that was written comes back as an empty list, not null.
        this.ymmList = new ArrayList<YMMInfo>();
        in.readList(this.ymmList, YMMInfo.class.getClassLoader());
    }
}
