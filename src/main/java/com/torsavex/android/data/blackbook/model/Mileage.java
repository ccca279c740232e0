/*
 * Data holder for one item of Used_vehicle's mileage list, with a category, a model year, a begin
 * and end range and Number values; clean alone has a setter.
 */
package com.torsavex.android.data.blackbook.model;

public class Mileage {

    public Number avg;
    public Number clean;
    public Number finadv;
    public String mileage_cat;
    public String model_year;
    /**
     * Both range ends are plain Numbers, and nothing here checks that begin does not exceed end.
     */
    public Number range_begin;
    public Number range_end;
    public Number rough;


    public Number getAvg() {
        return avg;
    }

    public Number getClean() {
        return clean;
    }

    public Number getRange_begin() {
        return range_begin;
    }

    public Number getRange_end() {
        return range_end;
    }

    public Number getRough() {
        return rough;
    }

    public void setClean(Number clean) {
        this.clean = clean;
    }

}
