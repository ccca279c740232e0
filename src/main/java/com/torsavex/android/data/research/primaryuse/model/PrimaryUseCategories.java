/*
 * Holds the list of PrimaryUseCategory entries that Gson fills from the JSON key category, and
 * flattens that list to a Parcel and back. writeToParcel writes the whole list with writeList, and
 * the Parcel constructor refills a fresh ArrayList with readList.
 */
package com.torsavex.android.data.research.primaryuse.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PrimaryUseCategories implements Parcelable {

    @SerializedName(value = "category")
    public List<PrimaryUseCategory> categoryList;

    public PrimaryUseCategories() {

    }

    public List<PrimaryUseCategory> getCategoryList() {

        return categoryList;
    }

    public void setCategoryList(final List<PrimaryUseCategory> categoryList) {

        this.categoryList = categoryList;
    }

    @Override
    public String toString() {
        return "PrimaryUseCategories [categoryList=" + categoryList + "]";
    }

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {

        dest.writeList(categoryList);
    }

    public static final Creator<PrimaryUseCategories> CREATOR = new Creator<PrimaryUseCategories>() {

        @Override
        public PrimaryUseCategories createFromParcel(final Parcel source) {

            return new PrimaryUseCategories(source);
        }

        @Override
        public PrimaryUseCategories[] newArray(final int size) {

            return new PrimaryUseCategories[size];
        }
    };

    public PrimaryUseCategories(Parcel source) {
        this.categoryList = new ArrayList<PrimaryUseCategory>();
        // The class loader lets readList rebuild each element through PrimaryUseCategory.CREATOR.
        // A list that was null when written comes back as an empty ArrayList, not null. Any list
        // type that was written also comes back as an ArrayList.
        source.readList(categoryList, PrimaryUseCategory.class.getClassLoader());
    }
}
