/*
 * Holds the data_available and data_included flags, template and version numbers, and the
 * Used_vehicle list; only version has a setter.
 */
package com.torsavex.android.data.blackbook.model;

import java.util.List;

public class Used_vehicles {

    public boolean data_available;
    public boolean data_included;
    public Number template;
    public Number version;
    public List<Used_vehicle> used_vehicle_list;

    public List<Used_vehicle> getUsed_vehicle_list() {
        return used_vehicle_list;
    }

    public Number getVersion() {
        return version;
    }

    public void setVersion(Number version) {
        this.version = version;
    }
}
