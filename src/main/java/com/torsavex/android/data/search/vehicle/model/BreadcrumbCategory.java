/*
 * BreadcrumbCategory groups the Breadcrumb refinements under one named filter, read from JSON and
 * carried across Android components as a Parcelable. writeToParcel writes name, displayName, value
 * and then the breadcrumb list, and the private Parcel constructor reads them in that same order.
 * queryStringAddition is left out of the parcel, so it is null after a round trip. It satisfies
 * FilterCategory through getName and getDisplayName.
 */
package com.torsavex.android.data.search.vehicle.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BreadcrumbCategory implements FilterCategory {

    public String name;

    @SerializedName("displayname")
    public String displayName;

    public String value;

    @SerializedName("qstradd")
    public String queryStringAddition;

    @SerializedName("breadcrumb")
    public List<Breadcrumb> breadcrumbList;

    public BreadcrumbCategory() {

    }

    private BreadcrumbCategory(Parcel in) {
        name = in.readString();
        displayName = in.readString();
        value = in.readString();
        // A fresh list is created first because readList adds the parceled elements into the list
        // it is given rather than returning one.
        breadcrumbList = new ArrayList<>();
        // The Breadcrumb class loader lets the parcel find Breadcrumb's CREATOR when it rebuilds
        // each element.
        in.readList(breadcrumbList, Breadcrumb.class.getClassLoader());
    }

    public List<Breadcrumb> getBreadcrumbList() {
        return breadcrumbList;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setBreadcrumbList(List<Breadcrumb> breadcrumbList) {
        this.breadcrumbList = breadcrumbList;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQueryStringAddition(String queryStringAddition) {
        this.queryStringAddition = queryStringAddition;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "BreadcrumbCategory{" +
                "name='" + name + '\'' +
                ", displayName='" + displayName + '\'' +
                ", value='" + value + '\'' +
                ", breadcrumbList=" + breadcrumbList +
                '}';
    }

    // / Parcelable interface implementation /////

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(displayName);
        dest.writeString(value);
        // writeList records each Breadcrumb together with its class name, which is what lets
        // readList in the constructor rebuild it with the Breadcrumb class loader.
        dest.writeList(breadcrumbList);
    }

    public static final Creator<BreadcrumbCategory> CREATOR = new Creator<BreadcrumbCategory>() {
        @Override
        public BreadcrumbCategory createFromParcel(Parcel in) {
            return new BreadcrumbCategory(in);
        }

        @Override
        public BreadcrumbCategory[] newArray(int size) {
            return new BreadcrumbCategory[size];
        }
    };
}
