/*
 * Plain holder for a list of VehicleOverview objects, imported from the com.torsavex.android.data
 * package, with a getter, a setter and toString; unlike the other models here it is not
 * Parcelable.
 */
package com.torsavex.android.common.data.research.overview.model;

import com.torsavex.android.data.research.overview.model.VehicleOverview;

import java.util.List;

public class Competitors {

    private List<VehicleOverview> vehicleOverview;

    public List<VehicleOverview> getVehicleOverview() {
        return vehicleOverview;
    }

    public void setVehicleOverview(List<VehicleOverview> vehicleOverview) {
        this.vehicleOverview = vehicleOverview;
    }

    @Override
    public String toString() {
        return "Competitors [vehicleOverview=" + vehicleOverview + "]";
    }
}
