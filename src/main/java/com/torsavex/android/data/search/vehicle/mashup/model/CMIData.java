/*
 * Plain mutable holder for five int counters and a message, with public fields and matching
 * getters and setters; it is not Parcelable, so it cannot go into a Bundle or Intent as is.
 */
package com.torsavex.android.data.search.vehicle.mashup.model;

public class CMIData {
    public int leads;
    public String message;
    public int saves;
    public int similarVehicles;
    /**
     * Stored exactly as given; nothing here computes it from leads, saves, views or
     * similarVehicles.
     */
    public int total;
    public int views;

    public int getLeads() {
        return leads;
    }

    public String getMessage() {
        return message;
    }

    public int getSaves() {
        return saves;
    }

    public int getSimilarVehicles() {
        return similarVehicles;
    }

    public int getTotal() {
        return total;
    }

    public int getViews() {
        return views;
    }

    public void setLeads(int leads) {
        this.leads = leads;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSaves(int saves) {
        this.saves = saves;
    }

    public void setSimilarVehicles(int similarVehicles) {
        this.similarVehicles = similarVehicles;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setViews(int views) {
        this.views = views;
    }
}
