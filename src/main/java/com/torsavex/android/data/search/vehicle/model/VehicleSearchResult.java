/*
 * Holds one page of vehicle search output: the reported total as text, session and search ids,
 * breadcrumb and refinement data, the listed vehicles, a HyperDrive value and sponsored video
 * items. The breadcrumb and refinement category lists are filled lazily from their container
 * objects on first request and then kept. Vehicle accessors go through the items container and
 * give null or zero when it is absent. writeToParcel and the private Parcel constructor, reached
 * through CREATOR, must keep one field order.
 */
package com.torsavex.android.data.search.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.data.search.vehicle.HyperDrive;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * Stores the results of an advanced search with refinements
 */
public class VehicleSearchResult implements Parcelable {
    
	/**
	 * Reported total as text, kept apart from the number of vehicles in items, which
	 * getIntVehicleCount counts instead.
	 */
	public String vehicleCount;
	public String sessionId;
	public String searchId;
	public BreadcrumbContainer breadcrumbs;
	/**
	 * Cache of breadcrumbs.getCategory(); it stays null until the getter fills it or it is set
	 * directly.
	 */
	public List<BreadcrumbCategory> breadcrumbCategories;
	public RefinementContainer refinements;
	public List<RefinementCategory> refinementCategories;
    public VehicleListingsContainer items;
    public HyperDrive hyperDrive;
    public List<SponsoredVideoDataItem> sponsoredVideoDataItems;
    
    public static final Creator<VehicleSearchResult> CREATOR = new Creator<VehicleSearchResult>() {
        public VehicleSearchResult createFromParcel(Parcel source) {
            return new VehicleSearchResult(source);
        }

        public VehicleSearchResult[] newArray(int size) {
            return new VehicleSearchResult[size];
        }
    };
    
    /**
     * Returns the size of the breadcrumb list of the first category whose display name equals
     * selection. No category list, no match, or a null or empty breadcrumb list each give 0. It
     * reads the field directly rather than getBreadcrumbCategories, so it does not trigger the
     * lazy fill.
     */
    public int getBreadCrumbListSize(String selection) {
        if (breadcrumbCategories != null) {
            for (BreadcrumbCategory category : breadcrumbCategories) {
                if (category.getDisplayName().equals(selection)) {
                	if (category.getBreadcrumbList() == null) {
                		return 0;
                	}
                	if (category.getBreadcrumbList().isEmpty()) {
                		return 0;
                	}
                    return category.getBreadcrumbList().size();
                }
            }
        }
        return 0;
    }
    
    public List<BreadcrumbCategory> getBreadcrumbCategories() {
    	
    	// Fill the cache from breadcrumbs once. If breadcrumbs is null, the NullPointerException
    	// is swallowed and null is returned, and the next call tries again.
    	if (breadcrumbCategories == null) {
    		try {
    			breadcrumbCategories = breadcrumbs.getCategory();
    		} catch (NullPointerException e) {}
    	}
    	
    	return breadcrumbCategories;
    }
    public HyperDrive getHyperDrive() {
		return hyperDrive;
	}

	/**
	 * Counts the vehicles actually held, giving 0 when items or its list is null; the reported
	 * total in vehicleCount plays no part.
	 */
	public int getIntVehicleCount() {
    	if (getVehicles() == null) {
    		return 0;
    	}
    	return getVehicles().size();    	
    }
    
    public List<RefinementCategory> getRefinementCategories() {
    	
    	// try and cache the list of refinement categories
    	if (refinementCategories == null) {
    		try {
    			// A null refinements leaves the cache null, so the next call tries again.
    			refinementCategories = refinements.getCategory();
    		} catch (NullPointerException e) { }
    	}
        return refinementCategories;
    }
    
    public String getSearchId() {
    	return searchId;
    }
    
    public String getSessionId() {
    	return sessionId;
    }
    
    public List<SponsoredVideoDataItem> getSponsoredVideoDataItems() {
    	return sponsoredVideoDataItems;
    }
    
    /**
     * A missing total reads as "0", never null.
     */
    public String getVehicleCount() { 
    	if (vehicleCount == null) {
    		return "0";
    	}
        return this.vehicleCount;
    }
    
    /**
     * For example, "245" gives 245, while null or text such as "1,200" gives 0.
     */
    public int getVehicleCountInt() { 
    	if (vehicleCount == null) { return 0; }
    	try {
    		return Integer.parseInt(vehicleCount);
    	} catch (NumberFormatException e) { }
        return 0;
    }
    
    /**
     * Collects getPaID of each vehicle in list order; repeated ids are kept.
     */
    public List<String> getVehicleIdList() {
    	List<String> idList = new ArrayList<String>();
    	for(Vehicle v : getVehicles()) {
    		idList.add(v.getPaID());
    	}    	
    	return idList;
    }
    
    /**
     * Hands back the container's own list, so changes made through it reach items; returns null
     * when items is absent.
     */
    public List<Vehicle> getVehicles() {
    	 if (items != null) {
    		 return items.getVehicles();
    	 }
         return null;
    }

    public void setBreadcrumbCategories(List<BreadcrumbCategory> breadcrumbCats) {
        this.breadcrumbCategories = breadcrumbCats;
    }
    public void setHyperDrive(HyperDrive hyperDrive) {
		this.hyperDrive = hyperDrive;
	}

    public void setSearchId(String id) {
    	searchId = id;
    }
    
    public void setSessionId(String id) {
    	sessionId = id;
    }
    public void setSponsoredVideoDataItems(List<SponsoredVideoDataItem> sponsoredVideoDataItems) {
		this.sponsoredVideoDataItems = sponsoredVideoDataItems;
	}
    
    public void setVehicleCount(String count) {
    	this.vehicleCount = count;
    }
    
	@Override
	public String toString() {
		return "VehicleSearchResult{" +
				"vehicleCount='" + vehicleCount + '\'' +
				", sessionId='" + sessionId + '\'' +
				", searchId='" + searchId + '\'' +
				", breadcrumbs=" + breadcrumbs +
				", breadcrumbCategories=" + breadcrumbCategories +
				", refinements=" + refinements +
				", refinementCategories=" + refinementCategories +
				", items=" + items +
				", hyperDrive=" + hyperDrive +
				", sponsoredVideoDataItems=" + sponsoredVideoDataItems +
				'}';
	}

	public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor: three strings, breadcrumbs then its
     * list, refinements then its list, items, hyperDrive, then the sponsored list.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.vehicleCount);
        dest.writeString(this.sessionId);
    	dest.writeString(this.searchId);

        dest.writeParcelable(this.breadcrumbs, flags);
        dest.writeList(this.breadcrumbCategories);

        dest.writeParcelable(this.refinements, flags);
        dest.writeList(this.refinementCategories);

        dest.writeParcelable(this.items, flags);
        dest.writeParcelable(this.hyperDrive, flags);
        dest.writeList(this.sponsoredVideoDataItems);
    }
    
    public VehicleSearchResult() {
    }

    private VehicleSearchResult(Parcel in) {
    	
        this.vehicleCount = in.readString();
        this.sessionId = in.readString();
        this.searchId = in.readString();
        
        this.breadcrumbs = in.readParcelable(BreadcrumbContainer.class.getClassLoader());
		// A list that was null when written comes back null, so the lazy getters can still fall
		// back to breadcrumbs or refinements. A list that was set, even if empty, comes back as a list.
		this.breadcrumbCategories = in.readArrayList(BreadcrumbCategory.class.getClassLoader());
        
        this.refinements = in.readParcelable(RefinementContainer.class.getClassLoader());
        this.refinementCategories = in.readArrayList(RefinementCategory.class.getClassLoader());
        
        this.items = in.readParcelable(VehicleListingsContainer.class.getClassLoader());
        this.hyperDrive = in.readParcelable(HyperDrive.class.getClassLoader());

		// Unlike the category lists, this one always starts as a fresh list, so a list written as
		// null comes back empty rather than null.
		this.sponsoredVideoDataItems = new ArrayList<SponsoredVideoDataItem>();
	 	in.readList(this.sponsoredVideoDataItems, SponsoredVideoDataItem.class.getClassLoader());
    }
}
