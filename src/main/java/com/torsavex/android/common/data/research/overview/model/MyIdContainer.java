/*
 * Holds a count and a list of YMMInfo entries, which Gson reads from the "mmy" key, and parcels
 * them as an int followed by a list. The count is stored apart from the list, and no code here
 * keeps the two in step.
 */
package com.torsavex.android.common.data.research.overview.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MyIdContainer implements Parcelable {

    private int count;

    @SerializedName("mmy")
    private List<YMMInfo> ymmList;

    public static final Parcelable.Creator<MyIdContainer> CREATOR = new Parcelable.Creator<MyIdContainer>() {

        @Override
        public MyIdContainer createFromParcel(Parcel source) {
            return new MyIdContainer(source);
        }

        @Override
        public MyIdContainer[] newArray(int size) {
            return new MyIdContainer[size];
        }
    };

    public MyIdContainer() {

    }

    public MyIdContainer(Parcel source) {
        this.count = source.readInt();
        // A fresh list is needed because readList appends into the list it is given. A null list
        // written by writeList comes back as an empty list rather than null, and entries are
        // rebuilt with YMMInfo's class loader.
        this.ymmList = new ArrayList<YMMInfo>();
        source.readList(this.ymmList, YMMInfo.class.getClassLoader());
    }

    public int getCount() {
        return count;
    }

    public List<YMMInfo> getYmmList() {
        return ymmList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        // writeList writes each element according to its runtime type, so every entry must be of a
        // type that Parcel can write.
        dest.writeList(ymmList);
    }

    @Override
    public String toString() {
        return "MyIdContainer [count=" + count + ", ymmList=" + ymmList + "]";
    }
}
