/*
 * Wraps a single VehicleOverview so a response can carry it as one research block, with null
 * meaning none was set.
 */
package com.torsavex.android.common.data.search.vehicle.mashup.model;

import com.torsavex.android.common.data.research.overview.model.VehicleOverview;

public class ResearchData {
    
    private VehicleOverview vehicleOverview;

    public VehicleOverview getVehicleOverview() {
        return vehicleOverview;
    }

    public void setVehicleOverview(VehicleOverview vehicleOverview) {
        this.vehicleOverview = vehicleOverview;
    }

}
