/*
 * Wraps the list of PrimaryUseCategory entries that Gson fills from the JSON key "category", and
 * flattens that list into a Parcel.
 */
package com.torsavex.android.common.data.research.primaryuse.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("PMD.ImmutableField")
public class PrimaryUseCategories implements Parcelable {

    @SerializedName("category")
    private List<PrimaryUseCategory> categoryList;

    public PrimaryUseCategories() { }

    /**
     * readList appends into the list it is given, so a fresh ArrayList is made first. A null list
     * passed to writeToParcel is stored as a count of -1 and comes back here as an empty list
     * rather than null.
     */
    public PrimaryUseCategories(Parcel parcel) {
        categoryList = new ArrayList<>();
        parcel.readList(categoryList, PrimaryUseCategory.class.getClassLoader());
    }

    public List<PrimaryUseCategory> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<PrimaryUseCategory> categoryList) {
        this.categoryList = categoryList;
    }

    @Override
    public String toString() {
        StringBuilder ctgrBuilder = new StringBuilder();
        ctgrBuilder.append("PrimaryUseCategories [categoryList=");
        ctgrBuilder.append(categoryList);
        ctgrBuilder.append("]");
        return ctgrBuilder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each element goes through Parcel.writeValue, so it must be a type Parcel supports, or
        // writing throws a RuntimeException.
        dest.writeList(categoryList);
    }

    public static final Parcelable.Creator<PrimaryUseCategories> CREATOR = new Parcelable.Creator<PrimaryUseCategories>() {
        @Override
        public PrimaryUseCategories createFromParcel(Parcel in) {
            return new PrimaryUseCategories(in);
        }

        @Override
        public PrimaryUseCategories[] newArray(int size) {
            return new PrimaryUseCategories[size];
        }
    };
}
