/*
 * Data holder for one item of Used_vehicles' list, made of public fields grouped by prefix. The
 * add_deduct, adjusted, base, mileage and regional prefixes share one set of Number suffixes,
 * though regional lacks the resid ones. Two nested lists hold Add_deduct and Mileage items.
 * Getters cover only some fields, so most reads go straight to the fields.
 */
package com.torsavex.android.data.blackbook.model;

import java.util.List;

public class Used_vehicle {

    /**
     * The add_deduct group has 23 Number fields: one finadv, three private, eight resid, four
     * retail, three tradein and four whole; the adjusted, base and mileage groups repeat this
     * layout.
     */
    public Number add_deduct_finadv;
    /**
     * Holds Add_deduct items, whose avg, clean, rough, xclean and resid fields use the same
     * suffixes as these flat fields; it is null if never assigned.
     */
    public List<Add_deduct> add_deduct_list;
    public Number add_deduct_private_avg;
    public Number add_deduct_private_clean;
    public Number add_deduct_private_rough;
    /**
     * Resid suffixes run 12, 24, 30, 36, 42, 48, 60, 72 and are not evenly spaced, so code that
     * walks them cannot assume a fixed step.
     */
    public Number add_deduct_resid12;
    public Number add_deduct_resid24;
    public Number add_deduct_resid30;
    public Number add_deduct_resid36;
    public Number add_deduct_resid42;
    public Number add_deduct_resid48;
    public Number add_deduct_resid60;
    public Number add_deduct_resid72;
    public Number add_deduct_retail_avg;
    public Number add_deduct_retail_clean;
    public Number add_deduct_retail_rough;
    public Number add_deduct_retail_xclean;
    public Number add_deduct_tradein_avg;
    public Number add_deduct_tradein_clean;
    public Number add_deduct_tradein_rough;
    public Number add_deduct_whole_avg;
    public Number add_deduct_whole_clean;
    public Number add_deduct_whole_rough;
    public Number add_deduct_whole_xclean;
    public Number adjusted_finadv;
    public Number adjusted_private_avg;
    public Number adjusted_private_clean;
    public Number adjusted_private_rough;
    public Number adjusted_resid12;
    public Number adjusted_resid24;
    public Number adjusted_resid30;
    public Number adjusted_resid36;
    public Number adjusted_resid42;
    public Number adjusted_resid48;
    public Number adjusted_resid60;
    public Number adjusted_resid72;
    public Number adjusted_retail_avg;
    public Number adjusted_retail_clean;
    public Number adjusted_retail_rough;
    public Number adjusted_retail_xclean;
    public Number adjusted_tradein_avg;
    public Number adjusted_tradein_clean;
    public Number adjusted_tradein_rough;
    public Number adjusted_whole_avg;
    public Number adjusted_whole_clean;
    public Number adjusted_whole_rough;
    public Number adjusted_whole_xclean;
    /**
     * Base is the only group with getters, and only for its twelve private, retail, tradein and
     * whole fields; finadv, resid and both xclean values must be read directly.
     */
    public Number base_finadv;
    /**
     * base_hp is a String inside an otherwise numeric group and is not part of the shared suffix
     * layout.
     */
    public String base_hp;
    public Number base_private_avg;
    public Number base_private_clean;
    public Number base_private_rough;
    public Number base_resid12;
    public Number base_resid24;
    public Number base_resid30;
    public Number base_resid36;
    public Number base_resid42;
    public Number base_resid48;
    public Number base_resid60;
    public Number base_resid72;
    public Number base_retail_avg;
    public Number base_retail_clean;
    public Number base_retail_rough;
    public Number base_retail_xclean;
    public Number base_tradein_avg;
    public Number base_tradein_clean;
    public Number base_tradein_rough;
    public Number base_whole_avg;
    public Number base_whole_clean;
    public Number base_whole_rough;
    public Number base_whole_xclean;
    /**
     * Several measurements, including city_mpg, hwy_mpg, fuel_cap and torque, are kept as Strings,
     * so callers that need numbers must parse them.
     */
    public String city_mpg;
    public String class_code;
    public String class_name;
    public String country;
    public String data_freq;
    public String description_score;
    public String fuel_cap;
    public String groupnum;
    public String hwy_mpg;
    public String make;
    /**
     * The mileage group follows the same 23-field layout, and the per-item Mileage records sit in
     * mileage_list below.
     */
    public Number mileage_finadv;
    public Number mileage_private_avg;
    public Number mileage_private_clean;
    public Number mileage_private_rough;
    public Number mileage_resid12;
    public Number mileage_resid24;
    public Number mileage_resid30;
    public Number mileage_resid36;
    public Number mileage_resid42;
    public Number mileage_resid48;
    public Number mileage_resid60;
    public Number mileage_resid72;
    public Number mileage_retail_avg;
    public Number mileage_retail_clean;
    public Number mileage_retail_rough;
    public Number mileage_retail_xclean;
    public Number mileage_tradein_avg;
    public Number mileage_tradein_clean;
    public Number mileage_tradein_rough;
    public Number mileage_whole_avg;
    public Number mileage_whole_clean;
    public Number mileage_whole_rough;
    public Number mileage_whole_xclean;
    public String mileage_cat;
    /**
     * Mileage items carry avg, clean, rough and finadv, the same suffixes as the flat groups, plus
     * a range and a category for each item.
     */
    public List<Mileage> mileage_list;
    public String model;
    public List<String> model_number_list;
    public String model_year;
    public String moon_sunroof;
    public Number msrp;
    public String price_includes;
    public String publish_date;
    /**
     * region2 to region6 are separate Numbers rather than a list, so looping over them means
     * naming each field.
     */
    public Number region2;
    public Number region3;
    public Number region4;
    public Number region5;
    public Number region6;
    /**
     * The regional group has 15 fields because it lacks the eight resid values the other groups
     * carry.
     */
    public Number regional_finadv;
    public Number regional_private_avg;
    public Number regional_private_clean;
    public Number regional_private_rough;
    public Number regional_retail_avg;
    public Number regional_retail_clean;
    public Number regional_retail_rough;
    public Number regional_retail_xclean;
    public Number regional_tradein_avg;
    public Number regional_tradein_clean;
    public Number regional_tradein_rough;
    public Number regional_whole_avg;
    public Number regional_whole_clean;
    public Number regional_whole_rough;
    public Number regional_whole_xclean;
    public Number retail_equipped;
    public String risk_score;
    public String series;
    public String state;
    public String style;
    /**
     * This is a primitive boolean, so it defaults to false when never assigned, while the Number
     * fields default to null.
     */
    public boolean first_values_flag;
    public String torque;
    public String uvc;
    public String vin;

    /**
     * Returns the stored list itself, so changes made through it affect this object.
     */
    public List<Add_deduct> getAdd_deduct_list() {
        return add_deduct_list;
    }

    public Number getBase_private_avg() {
        return base_private_avg;
    }

    public Number getBase_private_clean() {
        return base_private_clean;
    }

    public Number getBase_private_rough() {
        return base_private_rough;
    }

    public Number getBase_retail_avg() {
        return base_retail_avg;
    }

    public Number getBase_retail_clean() {
        return base_retail_clean;
    }

    public Number getBase_retail_rough() {
        return base_retail_rough;
    }

    public Number getBase_tradein_avg() {
        return base_tradein_avg;
    }

    public Number getBase_tradein_clean() {
        return base_tradein_clean;
    }

    public Number getBase_tradein_rough() {
        return base_tradein_rough;
    }

    public Number getBase_whole_avg() {
        return base_whole_avg;
    }

    public Number getBase_whole_clean() {
        return base_whole_clean;
    }

    public Number getBase_whole_rough() {
        return base_whole_rough;
    }


    public String getMake() {
        return make;
    }

    public List<Mileage> getMileage_list() {
        return mileage_list;
    }

    public String getModel() {
        return model;
    }

    public String getModel_year() {
        return model_year;
    }

    public Number getMsrp() {
        return msrp;
    }

    public String getState() {
        return state;
    }

    public String getStyle() {
        return style;
    }

    public String getVin() {
        return vin;
    }

    /**
     * Stores the given reference as it is, null included, so later changes to the caller's list
     * show through here.
     */
    public void setAdd_deduct_list(List<Add_deduct> add_deduct_list) {
        this.add_deduct_list = add_deduct_list;
    }

    public void setMileage_list(List<Mileage> mileage_list) {
        this.mileage_list = mileage_list;
    }
}
