/*
 * Holds the min and max price and the vehicle count for a reply. Every getter passes null through
 * unchanged, and OtlData.getVehicleCount supplies 0 only when the whole range is missing.
 */
package com.torsavex.android.data.otl.model;

public class PriceRange {

    public Number maxPrice;
    public Number minPrice;
    public Number vehicleCount;

    public Number getMaxPrice() {
        return maxPrice;
    }

    public Number getMinPrice() {
        return minPrice;
    }

    public Number getVehicleCount() {
        return vehicleCount;
    }

    public void setMaxPrice(final Number maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(final Number minPrice) {
        this.minPrice = minPrice;
    }

    public void setVehicleCount(final Number vehicleCount) {
        this.vehicleCount = vehicleCount;
    }

    /**
     * Unset values print as "null".
     */
    @Override
    public String toString() {
        return "PriceRange{" +
                "maxPrice=" + maxPrice +
                ", minPrice=" + minPrice +
                ", vehicleCount=" + vehicleCount +
                '}';
    }
}
