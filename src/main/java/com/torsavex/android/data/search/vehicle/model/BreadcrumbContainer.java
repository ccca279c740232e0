/*
 * BreadcrumbContainer wraps the list of BreadcrumbCategory objects and parcels just that list.
 * BreadcrumbContainerDeserializer builds it from JSON, and writeToParcel and the Parcel
 * constructor move the list with writeList and readList.
 */
package com.torsavex.android.data.search.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BreadcrumbContainer implements Parcelable {

    public List<BreadcrumbCategory> category;

    public BreadcrumbContainer() {

    }

    /**
     * Unlike the other models here, this Parcel constructor is public; it starts from an empty
     * list that readList fills, using the BreadcrumbCategory class loader to find that class's
     * CREATOR.
     */
    public BreadcrumbContainer(Parcel in) {
        category = new ArrayList<>();
        in.readList(category, BreadcrumbCategory.class.getClassLoader());
    }

    public List<BreadcrumbCategory> getCategory() {
        return category;
    }

    public void setCategory(List<BreadcrumbCategory> category) {
        this.category = category;
    }

    @Override
    public String toString() {
        return "BreadcrumbContainer [category=" + category + "]";
    }

    // / Parcelable interface implementation /////

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(category);

    }

    public static final Creator<BreadcrumbContainer> CREATOR = new Creator<BreadcrumbContainer>() {
        @Override
        public BreadcrumbContainer createFromParcel(Parcel in) {
            return new BreadcrumbContainer(in);
        }

        @Override
        public BreadcrumbContainer[] newArray(int size) {
            return new BreadcrumbContainer[size];
        }
    };
}
