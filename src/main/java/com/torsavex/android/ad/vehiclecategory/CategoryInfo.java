package com.torsavex.android.ad.vehiclecategory;

import java.util.List;

/**
 * The vehicle categories of one make and model, as the vehicle category request answers them.
 */
public class CategoryInfo {
    public List<VehicleCategory> category;

    /** The first category's ad parameter; null without a category. */
    public String getVehicleCategoryAdParameter() {
        return (category == null || category.isEmpty()) ? null : category.get(0).getVehicleCategoryAdParameter();
    }
}
