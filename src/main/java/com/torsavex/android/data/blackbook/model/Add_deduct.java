/*
 * Plain data holder for one entry of Used_vehicle's add_deduct_list, with a name, the strings auto
 * and uoc, and several Number values; fields are public and only five have getters.
 */
package com.torsavex.android.data.blackbook.model;

public class Add_deduct {

    public String auto;
    public Number avg;
    public Number clean;
    public String name;
    public Number resid12;
    public Number resid24;
    public Number resid30;
    public Number resid36;
    public Number resid42;
    public Number resid48;
    public Number resid60;
    public Number resid72;
    public Number rough;
    public String uoc;
    public Number xclean;

    /**
     * Sets only seven fields; resid12 through resid72 are not assigned here and stay null unless
     * written directly.
     */
    public Add_deduct(String auto, Number avg, Number clean, String name, Number rough, String uoc, Number xclean) {
        this.auto = auto;
        this.avg = avg;
        this.clean = clean;
        this.name = name;
        this.rough = rough;
        this.uoc = uoc;
        this.xclean = xclean;
    }

    public String getAuto() {
        return auto;
    }

    public Number getAvg() {
        return avg;
    }

    public Number getClean() {
        return clean;
    }

    public String getName() {
        return name;
    }

    public Number getRough() {
        return rough;
    }


}
