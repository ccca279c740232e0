/*
 * Holds a dealership's listings and their count, kept as a string, and builds a stock summary
 * label from that count. It is passed between Android components as a Parcelable. writeToParcel
 * writes the list and then the count, and the private Parcel constructor reads them back in that
 * same order, so the two must be changed together.
 */
package com.torsavex.android.data.search.vehicle;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Inventory implements Parcelable {

    /**
     * List of {@link com.torsavex.android.data.search.vehicle.Listing}
     */
    public List<Listing> listings;

    /**
     * Count of listings assigned to a dealership
     */
    public String inventoryCount;

    // =================================================

    /**
     * @return {@link #inventoryCount}
     */
    public String getInventoryCount() {
        return inventoryCount;
    }

    /**
     * Builds a string representing the inventory "summary" based on {@link #inventoryCount}
     *
     * @return inventory summary
     */
    public String getInventorySummary() {
        // Every failure yields null. A null or non-numeric count makes parseInt throw, and a count
        // of zero or below reaches the throw below; the catch turns each of these into null. For
        // example, "1" gives "View 1 match in stock", "12" gives "View 12 matches in stock" and
        // "0" gives null.
        try {
            int count = Integer.parseInt(getInventoryCount());
            if (count == 1) {
                return String.format("View %s match in stock", getInventoryCount());
            } else if (count > 1) {
                // The original string is formatted, not the parsed int, so "007" shows as "View
                // 007 matches in stock".
                return String.format("View %s matches in stock", getInventoryCount());
            } else {
                throw new IllegalStateException("Should not get to this code");
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * @return {@link #listings}
     */
    public List<Listing> getListings() {
        return listings;
    }

    /**
     * @param inventoryCount {@link #inventoryCount}
     */
    public void setInventoryCount(String inventoryCount) {
        this.inventoryCount = inventoryCount;
    }

    /**
     * @param listings {@link #listings}
     */
    public void setListings(List<Listing> listings) {
        this.listings = listings;
    }

    /*
    * (non-Javadoc)
    *
    * @see java.lang.Object#toString()
    */
    @Override
    public String toString() {
        return "Inventory [listings=" + listings
                + ", inventoryCount=" + inventoryCount + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(listings);
        dest.writeString(inventoryCount);
    }

    public Inventory() {
    }

    public static final Parcelable.Creator<Inventory> CREATOR = new Parcelable.Creator<Inventory>() {
        public Inventory createFromParcel(Parcel in) {
            return new Inventory(in);
        }

        public Inventory[] newArray(int size) {
            return new Inventory[size];
        }
    };

    private Inventory(Parcel in) {
        // A fresh list is created because readList fills the list it is given. The Listing class
        // loader lets it rebuild the Listing entries that writeList wrote.
        listings = new ArrayList<>();
        in.readList(listings, Listing.class.getClassLoader());
        inventoryCount = in.readString();
    }

}
