/*
 * Wraps the list of refinement categories from a search response's filter data. This lets the
 * whole set be parceled as one object by writing and reading a single list.
 */
package com.torsavex.android.common.data.search.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RefinementContainer implements Parcelable {
	private List<RefinementCategory> category;
	
	public RefinementContainer() {}
	
	/**
	 * readList fills a supplied list, so an empty one is created first, and the RefinementCategory
	 * class loader lets each element be rebuilt through its CREATOR.
	 */
	public RefinementContainer(Parcel in) {
		category = new ArrayList<RefinementCategory>();
		in.readList(category, RefinementCategory.class.getClassLoader());
	}
	
	public List<RefinementCategory> getCategory() {
		return category;
	}
	
	public void setCategory(List<RefinementCategory> category) {
		this.category = category;
	}

	@Override
	public String toString() {
		return "RefinementContainer [category=" + category + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeList(category);
	}
	
	public static final Parcelable.Creator<RefinementContainer> CREATOR = new Parcelable.Creator<RefinementContainer>() {
		
        public RefinementContainer createFromParcel(Parcel in) {
            return new RefinementContainer(in);
        }

        public RefinementContainer[] newArray(int size) {
            return new RefinementContainer[size];
        }
    };
}
