/*
 * Carries one mileage band: its begin and end bounds, a category string, a model year kept as a
 * String, and rough, average, clean and finadv figures typed as Number. Every field is null until
 * its setter runs, and the setters store values as given.
 */
package com.torsavex.android.common.data.blackbook.model;

public class Mileage {

    private Number avg;
    private Number clean;
    private Number finadv;
    private String mileage_cat;
    /**
     * The model year is held as a String, so a caller that compares or orders years must parse it
     * first.
     */
    private String model_year;
    private Number range_begin;
    private Number range_end;
    private Number rough;

    public Number getAvg() {
        return avg;
    }

    public void setAvg(Number avg) {
        this.avg = avg;
    }

    public Number getClean() {
        return clean;
    }

    public void setClean(Number clean) {
        this.clean = clean;
    }

    public Number getFinadv() {
        return finadv;
    }

    public void setFinadv(Number finadv) {
        this.finadv = finadv;
    }

    public String getMileage_cat() {
        return mileage_cat;
    }

    public void setMileage_cat(String mileage_cat) {
        this.mileage_cat = mileage_cat;
    }

    public String getModel_year() {
        return model_year;
    }

    public void setModel_year(String model_year) {
        this.model_year = model_year;
    }

    /**
     * Range bounds are Number objects that may be null, so callers reading them as primitives must
     * check for null first.
     */
    public Number getRange_begin() {
        return range_begin;
    }

    public void setRange_begin(Number range_begin) {
        this.range_begin = range_begin;
    }

    public Number getRange_end() {
        return range_end;
    }

    public void setRange_end(Number range_end) {
        this.range_end = range_end;
    }

    public Number getRough() {
        return rough;
    }

    public void setRough(Number rough) {
        this.rough = rough;
    }

}
