/*
 * Holds the list of breadcrumb categories and carries it through a Parcel as a single list.
 * writeList writes the elements and the Parcel constructor reads them back with the
 * BreadcrumbCategory class loader, so that each element's own CREATOR is found.
 */
package com.torsavex.android.common.data.search.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BreadcrumbContainer implements Parcelable {

    /**
     * Stays null when built by the default constructor and never set; after unparcelling it is
     * always a list object.
     */
    private List<BreadcrumbCategory> category;

    public BreadcrumbContainer() {

    }

    /**
     * The list is created before readList runs because readList only adds elements to an existing
     * list.
     */
    public BreadcrumbContainer(Parcel in) {
        category = new ArrayList<BreadcrumbCategory>();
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

    public int describeContents() {
        return 0;
    }

    /**
     * Each element is written by its own runtime type, so every entry must be a type that a Parcel
     * can write, such as a Parcelable.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(category);
    }
    
    /**
     * Android looks up this field by name to rebuild the container.
     */
    public static final Parcelable.Creator<BreadcrumbContainer> CREATOR = new Parcelable.Creator<BreadcrumbContainer>() {
        public BreadcrumbContainer createFromParcel(Parcel in) {
            return new BreadcrumbContainer(in);
        }
        
        public BreadcrumbContainer[] newArray(int size) {
            return new BreadcrumbContainer[size];
        }
    };
    
}
