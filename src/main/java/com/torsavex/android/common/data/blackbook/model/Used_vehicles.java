/*
 * Wraps a list of Used_vehicle entries together with two availability flags, a template number and
 * a version number, each exposed through a getter and setter pair.
 */
package com.torsavex.android.common.data.blackbook.model;

import java.util.List;

public class Used_vehicles {

    /**
     * Being primitive booleans, both flags read as false rather than null when their setters were
     * never called.
     */
    private boolean data_available;
    private boolean data_included;
    private Number template;
    private List<Used_vehicle> used_vehicle_list;
    private Number version;

    public boolean getData_available() {
        return data_available;
    }

    public void setData_available(boolean data_available) {
        this.data_available = data_available;
    }

    public boolean getData_included() {
        return data_included;
    }

    public void setData_included(boolean data_included) {
        this.data_included = data_included;
    }

    public Number getTemplate() {
        return template;
    }

    public void setTemplate(Number template) {
        this.template = template;
    }

    /**
     * Returns the stored list or null, so an unset list and an empty list are separate cases for
     * callers.
     */
    public List<Used_vehicle> getUsed_vehicle_list() {
        return used_vehicle_list;
    }

    public void setUsed_vehicle_list(List<Used_vehicle> used_vehicle_list) {
        this.used_vehicle_list = used_vehicle_list;
    }

    public Number getVersion() {
        return version;
    }

    public void setVersion(Number version) {
        this.version = version;
    }

}
