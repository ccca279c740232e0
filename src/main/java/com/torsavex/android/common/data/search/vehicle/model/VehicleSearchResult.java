/*
 * Holds one vehicle search response and passes it between Android components as a Parcelable.
 * Three parsed containers (breadcrumbs, refinements, items) each carry a list that the matching
 * getter copies into its own field on first use; a list set directly wins over its container. The
 * Parcel constructor and writeToParcel must handle fields in the same order, since the parcel
 * holds no field names. getHyperDrive can swap the stored HyperDrive for a test object.
 */
package com.torsavex.android.common.data.search.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.common.TestAdsConfig;
import com.torsavex.android.common.data.search.vehicle.HyperDrive;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class VehicleSearchResult implements Parcelable {

    private String baseqs;
    private String vehicleCount;
    private String zipError;

    private String sessionId;
    private String searchId;
    private String searchType;
    private String queryString;

    /**
     * Gson fills this from the JSON key minReturnedPrice, and maxPrice below from
     * maxReturnedPrice.
     */
    @SerializedName("minReturnedPrice")
    private String minPrice;
    @SerializedName("maxReturnedPrice")
    private String maxPrice;

    /**
     * Each container is paired with a list field that starts null and is filled by its getter, so
     * read the lists through the getters.
     */
    private BreadcrumbContainer breadcrumbs;
    private List<BreadcrumbCategory> breadcrumbCategories;

    private RefinementContainer refinements;
    private List<RefinementCategory> refinementCategories;

    private VehicleListingsContainer items;
    private List<Vehicle> vehicles;

    private HyperDrive hyperDrive;

    public VehicleSearchResult() {
    }

    /**
     * Reads in the order writeToParcel writes: eight strings, then container and list for
     * breadcrumbs, refinements and items, then hyperDrive. zipError is not in that sequence, so it
     * is null on a rebuilt instance.
     */
    private VehicleSearchResult(Parcel in) {
        setBaseqs(in.readString());
        setVehicleCount(in.readString());
        setSessionId(in.readString());
        setSearchId(in.readString());
        setSearchType(in.readString());
        setQueryString(in.readString());
        setMinPrice(in.readString());
        setMaxPrice(in.readString());

        breadcrumbs = in.readParcelable(BreadcrumbContainer.class.getClassLoader());
        // A list that was null when written comes back null, so the lazy getters can still derive
        // it from the container. A list that was set, even if empty, comes back as a list.
        breadcrumbCategories = in.readArrayList(BreadcrumbCategory.class.getClassLoader());

        refinements = in.readParcelable(RefinementContainer.class.getClassLoader());
        refinementCategories = in.readArrayList(RefinementCategory.class.getClassLoader());

        items = in.readParcelable(VehicleListingsContainer.class.getClassLoader());
        vehicles = in.readArrayList(Vehicle.class.getClassLoader());
        
        hyperDrive = in.readParcelable(HyperDrive.class.getClassLoader());
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getQueryString() {
        return queryString;
    }

    public void setQueryString(String queryString) {
        this.queryString = queryString;
    }

    public String getBaseqs() {
        return baseqs;
    }

    public void setBaseqs(String baseqs) {
        this.baseqs = baseqs;
    }

    public String getVehicleCount() {
        return vehicleCount;
    }

    public void setVehicleCount(String vehicleCount) {
        this.vehicleCount = vehicleCount;
    }

    public String getZipError() {
        return zipError;
    }

    public void setZipError(String zipError) {
        this.zipError = zipError;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSearchId() {
        return searchId;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    /**
     * With a null field, copies breadcrumbs.getCategory() into it; a null breadcrumbs is swallowed
     * as a NullPointerException, null is returned and the next call tries again. Once set, the
     * cached list is returned even if the container changes.
     */
    public List<BreadcrumbCategory> getBreadcrumbCategories() {
        if (breadcrumbCategories == null) {
            try {
                breadcrumbCategories = breadcrumbs.getCategory();
            } catch (NullPointerException ignored) {}
        }
        return breadcrumbCategories;
    }

    public void setBreadcrumbCategories(List<BreadcrumbCategory> breadcrumbCategories) {
        this.breadcrumbCategories = breadcrumbCategories;
    }

    public List<RefinementCategory> getRefinementCategories() {
        if (refinementCategories == null) {
            try {
                refinementCategories = refinements.getCategory();
            } catch (NullPointerException ignored) {}
        }
        return refinementCategories;
    }

    public void setRefinementCategories(List<RefinementCategory> refinementCategories) {
        this.refinementCategories = refinementCategories;
    }

    /**
     * Same lazy rule as the two list getters above, taking items.getVehicles().
     */
    public List<Vehicle> getVehicles() {
        if (vehicles == null) {
            try {
                vehicles = items.getVehicles();
            } catch (NullPointerException ignored) {}
        }
        return vehicles;
    }

    public void setVehicles(List<Vehicle> vehicles) {
        this.vehicles = vehicles;
    }

    /**
     * While TestAdsConfig.SHOW_TEST_PREMIER_NEW_ADS is true, each call builds a new test object
     * and ignores the stored field, which writeToParcel still writes.
     */
    public HyperDrive getHyperDrive() {
        return TestAdsConfig.SHOW_TEST_PREMIER_NEW_ADS 
                ? HyperDrive.createTestPremierNewAD(true)
                : hyperDrive;
    }

    public void setHyperDrive(HyperDrive hyperDrive) {
        this.hyperDrive = hyperDrive;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the Parcel constructor step for step; one write added or moved without its
        // read shifts every later value.
        dest.writeString(getBaseqs());
        dest.writeString(getVehicleCount());
        dest.writeString(getSessionId());
        dest.writeString(getSearchId());
        dest.writeString(getSearchType());
        dest.writeString(getQueryString());
        dest.writeString(getMinPrice());
        dest.writeString(getMaxPrice());

        // Lists are written from their fields, not the getters, so one never derived goes out as
        // null and the rebuilt instance can still derive it from its container.
        dest.writeParcelable(breadcrumbs, flags);
        dest.writeList(breadcrumbCategories);
        dest.writeParcelable(refinements, flags);
        dest.writeList(refinementCategories);
        dest.writeParcelable(items, flags);
        dest.writeList(vehicles);
        
        dest.writeParcelable(hyperDrive, flags);
    }

    /**
     * Goes through getVehicles, so the list is derived from items if needed; if it is still null
     * the loop throws NullPointerException. IDs keep list order, and each entry is whatever
     * getPaID returns, null included.
     */
    public List<String> getVehicleIdList() {
        ArrayList<String> list = new ArrayList<String>();
        for (Vehicle vehicle : getVehicles()) {
            list.add(vehicle.getPaID());
        }
        return list;
    }

    public static final Parcelable.Creator<VehicleSearchResult> CREATOR = new Parcelable.Creator<VehicleSearchResult>() {
                public VehicleSearchResult createFromParcel(Parcel in) {
                    return new VehicleSearchResult(in);
                }

                public VehicleSearchResult[] newArray(int size) {
                    return new VehicleSearchResult[size];
                }
            };

    @Override
    public String toString() {
        return "VehicleSearchResult [baseqs=" + baseqs + ", vehicleCount="
                + vehicleCount + ", zipError=" + zipError + ", sessionId="
                + sessionId + ", searchId=" + searchId + ", searchType="
                + searchType + ", queryString=" + queryString + ", minPrice="
                + minPrice + ", maxPrice=" + maxPrice + ", breadcrumbs="
                + breadcrumbs + ", breadcrumbCategories="
                + breadcrumbCategories + ", refinements=" + refinements
                + ", refinementCategories=" + refinementCategories + ", items="
                + items + ", vehicles=" + vehicles + ", hyperDrive=" + hyperDrive + "]";
    }

    /**
     * Searches the breadcrumbCategories field, without lazy derivation, for the first category
     * whose display name equals makeOrModel, case included. A match with three breadcrumbs gives
     * 3; a null or empty list, no match, or a null field gives 0.
     */
    public int getBreadCrumbListSize(String makeOrModel) {
        if (breadcrumbCategories != null) {
            for (BreadcrumbCategory bread : breadcrumbCategories) {
                if (bread.getDisplayName().equals(makeOrModel)) {
                    return (bread.getBreadcrumbList() == null || bread.getBreadcrumbList().isEmpty()) 
                            ? 0 
                            : bread.getBreadcrumbList().size();
                }
            }
        }
        return 0;
    }

    /**
     * Sizes the vehicles field directly, so it is 0 until getVehicles or setVehicles fills it; the
     * vehicleCount string is not used.
     */
    public int getIntVehicleCount() {
        return vehicles == null ? 0 : vehicles.size();
    }

}
