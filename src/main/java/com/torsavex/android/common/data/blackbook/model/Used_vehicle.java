/*
 * Holds one used-vehicle record as a plain bean whose private fields each have a getter and
 * setter, plus two static helpers that add mileage and equipment adjustments into a two-slot price
 * array the caller supplies. The accessors only store and return values, so whatever code fills an
 * instance decides its values and its nulls. Both helpers follow one rule: slot 0 accumulates a
 * rough amount, and slot 1 accumulates a clean amount, or the avg amount when clean is null. They
 * change the array in place and return nothing, so a caller seeds the two slots, makes any number
 * of helper calls, then reads the slots back.
 */
package com.torsavex.android.common.data.blackbook.model;

import java.util.List;

/**
 * A mutable record that relies on the default constructor. Every reference field therefore starts
 * null, and the one boolean starts false, until a setter runs. No accessor checks or converts its
 * argument.
 */
public class Used_vehicle {
	/**
	 * Fields fall into families prefixed add_deduct, adjusted, base, mileage and regional. The
	 * first four each hold finadv, private avg/clean/rough, resid12 through resid72, retail
	 * avg/clean/rough/xclean, tradein avg/clean/rough and whole avg/clean/rough/xclean. The
	 * regional family has the same groups but no resid fields.
	 */
	private Number add_deduct_finadv;
	/**
	 * adjustPriceForEquipment reads this list by index through its getter. The list is stored and
	 * returned by reference, so later changes a caller makes to the same list object are visible
	 * here.
	 */
	private List<Add_deduct> add_deduct_list;
	/**
	 * Kept as Number rather than a primitive, so an unset value reads back as null. Any Number
	 * subclass passed to a setter is kept as it is, and nothing in this class narrows it.
	 */
	private Number add_deduct_private_avg, add_deduct_private_clean, add_deduct_private_rough;
	/**
	 * Eight values keyed by the suffixes 12, 24, 30, 36, 42, 48, 60 and 72. The adjusted, base and
	 * mileage families repeat the same suffixes, so adding a suffix means adding a field and an
	 * accessor pair in each of the four families.
	 */
	private Number add_deduct_resid12, add_deduct_resid24, add_deduct_resid30, add_deduct_resid36, add_deduct_resid42, add_deduct_resid48, add_deduct_resid60, add_deduct_resid72;
	private Number add_deduct_retail_avg, add_deduct_retail_clean, add_deduct_retail_rough, add_deduct_retail_xclean;
	private Number add_deduct_tradein_avg, add_deduct_tradein_clean, add_deduct_tradein_rough;
	private Number add_deduct_whole_avg, add_deduct_whole_clean, add_deduct_whole_rough, add_deduct_whole_xclean;
	/**
	 * adjusted values are stored exactly as given. Nothing in this class computes them from the
	 * base, mileage or add_deduct values, so they agree with those only if the code that sets them
	 * keeps them in step.
	 */
	private Number adjusted_finadv;
	private Number adjusted_private_avg, adjusted_private_clean, adjusted_private_rough;
	private Number adjusted_resid12, adjusted_resid24, adjusted_resid30, adjusted_resid36, adjusted_resid42, adjusted_resid48, adjusted_resid60, adjusted_resid72;
	private Number adjusted_retail_avg, adjusted_retail_clean, adjusted_retail_rough, adjusted_retail_xclean;
	private Number adjusted_tradein_avg, adjusted_tradein_clean, adjusted_tradein_rough;
	private Number adjusted_whole_avg, adjusted_whole_clean, adjusted_whole_rough, adjusted_whole_xclean;
	/**
	 * Each family's single finadv value sits apart from its private, retail, tradein and whole
	 * groups.
	 */
	private Number base_finadv;
	/**
	 * Several descriptive values are kept as String: base_hp, the mpg figures, fuel_cap,
	 * model_year and publish_date. This class does no parsing or format check on them, so a
	 * consumer that needs a number or a date must convert the text and handle null or malformed
	 * content.
	 */
	private String base_hp;
	private Number base_private_avg, base_private_clean, base_private_rough;
	private Number base_resid12, base_resid24, base_resid30, base_resid36, base_resid42, base_resid48, base_resid60, base_resid72;
	private Number base_retail_avg, base_retail_clean, base_retail_rough, base_retail_xclean;
	private Number base_tradein_avg, base_tradein_clean, base_tradein_rough;
	private Number base_whole_avg, base_whole_clean, base_whole_rough, base_whole_xclean;
	private String city_mpg;
	private String class_code, class_name;
	private String country;
	private String data_freq;
	private String description_score;
	/**
	 * The only primitive field, so it can never be null and reads false until set.
	 */
	private boolean first_values_flag;
	private String fuel_cap;
	private String groupnum;
	private String hwy_mpg;
	private String make;
	private String mileage_cat;
	/**
	 * These are single stored values, separate from mileage_list. Only the list entries are what
	 * adjustPriceForMileage adds into a price array.
	 */
	private Number mileage_finadv;
	/**
	 * Holds the same element type that adjustPriceForMileage scans. Like the other lists, it is
	 * kept by reference and stays null if never set.
	 */
	private List<Mileage> mileage_list;
	private Number mileage_private_avg, mileage_private_clean, mileage_private_rough;
	private Number mileage_resid12, mileage_resid24, mileage_resid30, mileage_resid36, mileage_resid42, mileage_resid48, mileage_resid60, mileage_resid72;
	private Number mileage_retail_avg, mileage_retail_clean, mileage_retail_rough, mileage_retail_xclean;
	private Number mileage_tradein_avg, mileage_tradein_clean, mileage_tradein_rough;
	private Number mileage_whole_avg, mileage_whole_clean, mileage_whole_rough, mileage_whole_xclean;
	private String model, style;
	/**
	 * A list of strings held by reference, with no check for duplicates or empty entries.
	 */
	private List<String> model_number_list;
	private String model_year;
	private String moon_sunroof;
	private Number msrp;
	private String price_includes;
	private String publish_date;
	/**
	 * The regional family starts here; unlike the other four families, it has no resid fields.
	 */
	private Number regional_finadv;
	/**
	 * region2 through region6 are separate from the regional family, and no region1 field is
	 * declared.
	 */
	private Number region2, region3, region4, region5, region6;
	private Number regional_private_avg, regional_private_clean, regional_private_rough;
	private Number regional_retail_avg, regional_retail_clean, regional_retail_rough, regional_retail_xclean;
	private Number regional_tradein_avg, regional_tradein_clean, regional_tradein_rough;
	private Number regional_whole_avg, regional_whole_clean, regional_whole_rough, regional_whole_xclean;
	/**
	 * A single Number outside all five families, null until set.
	 */
	private Number retail_equipped;
	private String risk_score;
	private String series;
	private String state;
	private String torque;
	private String uvc;
	/**
	 * Stored as free text, with no length or character check.
	 */
	private String vin;
	
	/**
	 * Each getter returns its field directly, and each setter assigns its argument unchanged,
	 * including null. The accessor pairs run in alphabetical order of field name, not in
	 * declaration order.
	 */
	public Number getAdd_deduct_finadv() {
		return add_deduct_finadv;
	}
	public void setAdd_deduct_finadv(Number add_deduct_finadv) {
		this.add_deduct_finadv = add_deduct_finadv;
	}
	/**
	 * Returns the stored list itself, not a copy. If this returns null, adjustPriceForEquipment
	 * throws NullPointerException before it reads any entry.
	 */
	public List<Add_deduct> getAdd_deduct_list() {
		return add_deduct_list;
	}
	/**
	 * Replaces the list reference as a whole. Because no copy is taken, later edits to the passed
	 * list show through the getter and through adjustPriceForEquipment.
	 */
	public void setAdd_deduct_list(List<Add_deduct> add_deduct_list) {
		this.add_deduct_list = add_deduct_list;
	}
	public Number getAdd_deduct_private_avg() {
		return add_deduct_private_avg;
	}
	public void setAdd_deduct_private_avg(Number add_deduct_private_avg) {
		this.add_deduct_private_avg = add_deduct_private_avg;
	}
	public Number getAdd_deduct_private_clean() {
		return add_deduct_private_clean;
	}
	public void setAdd_deduct_private_clean(Number add_deduct_private_clean) {
		this.add_deduct_private_clean = add_deduct_private_clean;
	}
	public Number getAdd_deduct_private_rough() {
		return add_deduct_private_rough;
	}
	public void setAdd_deduct_private_rough(Number add_deduct_private_rough) {
		this.add_deduct_private_rough = add_deduct_private_rough;
	}
	public Number getAdd_deduct_resid12() {
		return add_deduct_resid12;
	}
	public void setAdd_deduct_resid12(Number add_deduct_resid12) {
		this.add_deduct_resid12 = add_deduct_resid12;
	}
	public Number getAdd_deduct_resid24() {
		return add_deduct_resid24;
	}
	public void setAdd_deduct_resid24(Number add_deduct_resid24) {
		this.add_deduct_resid24 = add_deduct_resid24;
	}
	public Number getAdd_deduct_resid30() {
		return add_deduct_resid30;
	}
	public void setAdd_deduct_resid30(Number add_deduct_resid30) {
		this.add_deduct_resid30 = add_deduct_resid30;
	}
	public Number getAdd_deduct_resid36() {
		return add_deduct_resid36;
	}
	public void setAdd_deduct_resid36(Number add_deduct_resid36) {
		this.add_deduct_resid36 = add_deduct_resid36;
	}
	public Number getAdd_deduct_resid42() {
		return add_deduct_resid42;
	}
	public void setAdd_deduct_resid42(Number add_deduct_resid42) {
		this.add_deduct_resid42 = add_deduct_resid42;
	}
	public Number getAdd_deduct_resid48() {
		return add_deduct_resid48;
	}
	public void setAdd_deduct_resid48(Number add_deduct_resid48) {
		this.add_deduct_resid48 = add_deduct_resid48;
	}
	public Number getAdd_deduct_resid60() {
		return add_deduct_resid60;
	}
	public void setAdd_deduct_resid60(Number add_deduct_resid60) {
		this.add_deduct_resid60 = add_deduct_resid60;
	}
	public Number getAdd_deduct_resid72() {
		return add_deduct_resid72;
	}
	public void setAdd_deduct_resid72(Number add_deduct_resid72) {
		this.add_deduct_resid72 = add_deduct_resid72;
	}
	public Number getAdd_deduct_retail_avg() {
		return add_deduct_retail_avg;
	}
	public void setAdd_deduct_retail_avg(Number add_deduct_retail_avg) {
		this.add_deduct_retail_avg = add_deduct_retail_avg;
	}
	public Number getAdd_deduct_retail_clean() {
		return add_deduct_retail_clean;
	}
	public void setAdd_deduct_retail_clean(Number add_deduct_retail_clean) {
		this.add_deduct_retail_clean = add_deduct_retail_clean;
	}
	public Number getAdd_deduct_retail_rough() {
		return add_deduct_retail_rough;
	}
	public void setAdd_deduct_retail_rough(Number add_deduct_retail_rough) {
		this.add_deduct_retail_rough = add_deduct_retail_rough;
	}
	public Number getAdd_deduct_retail_xclean() {
		return add_deduct_retail_xclean;
	}
	public void setAdd_deduct_retail_xclean(Number add_deduct_retail_xclean) {
		this.add_deduct_retail_xclean = add_deduct_retail_xclean;
	}
	public Number getAdd_deduct_tradein_avg() {
		return add_deduct_tradein_avg;
	}
	public void setAdd_deduct_tradein_avg(Number add_deduct_tradein_avg) {
		this.add_deduct_tradein_avg = add_deduct_tradein_avg;
	}
	public Number getAdd_deduct_tradein_clean() {
		return add_deduct_tradein_clean;
	}
	public void setAdd_deduct_tradein_clean(Number add_deduct_tradein_clean) {
		this.add_deduct_tradein_clean = add_deduct_tradein_clean;
	}
	public Number getAdd_deduct_tradein_rough() {
		return add_deduct_tradein_rough;
	}
	public void setAdd_deduct_tradein_rough(Number add_deduct_tradein_rough) {
		this.add_deduct_tradein_rough = add_deduct_tradein_rough;
	}
	public Number getAdd_deduct_whole_avg() {
		return add_deduct_whole_avg;
	}
	public void setAdd_deduct_whole_avg(Number add_deduct_whole_avg) {
		this.add_deduct_whole_avg = add_deduct_whole_avg;
	}
	public Number getAdd_deduct_whole_clean() {
		return add_deduct_whole_clean;
	}
	public void setAdd_deduct_whole_clean(Number add_deduct_whole_clean) {
		this.add_deduct_whole_clean = add_deduct_whole_clean;
	}
	public Number getAdd_deduct_whole_rough() {
		return add_deduct_whole_rough;
	}
	public void setAdd_deduct_whole_rough(Number add_deduct_whole_rough) {
		this.add_deduct_whole_rough = add_deduct_whole_rough;
	}
	public Number getAdd_deduct_whole_xclean() {
		return add_deduct_whole_xclean;
	}
	public void setAdd_deduct_whole_xclean(Number add_deduct_whole_xclean) {
		this.add_deduct_whole_xclean = add_deduct_whole_xclean;
	}
	public Number getAdjusted_finadv() {
		return adjusted_finadv;
	}
	public void setAdjusted_finadv(Number adjusted_finadv) {
		this.adjusted_finadv = adjusted_finadv;
	}
	public Number getAdjusted_private_avg() {
		return adjusted_private_avg;
	}
	public void setAdjusted_private_avg(Number adjusted_private_avg) {
		this.adjusted_private_avg = adjusted_private_avg;
	}
	public Number getAdjusted_private_clean() {
		return adjusted_private_clean;
	}
	public void setAdjusted_private_clean(Number adjusted_private_clean) {
		this.adjusted_private_clean = adjusted_private_clean;
	}
	public Number getAdjusted_private_rough() {
		return adjusted_private_rough;
	}
	public void setAdjusted_private_rough(Number adjusted_private_rough) {
		this.adjusted_private_rough = adjusted_private_rough;
	}
	public Number getAdjusted_resid12() {
		return adjusted_resid12;
	}
	public void setAdjusted_resid12(Number adjusted_resid12) {
		this.adjusted_resid12 = adjusted_resid12;
	}
	public Number getAdjusted_resid24() {
		return adjusted_resid24;
	}
	public void setAdjusted_resid24(Number adjusted_resid24) {
		this.adjusted_resid24 = adjusted_resid24;
	}
	public Number getAdjusted_resid30() {
		return adjusted_resid30;
	}
	public void setAdjusted_resid30(Number adjusted_resid30) {
		this.adjusted_resid30 = adjusted_resid30;
	}
	public Number getAdjusted_resid36() {
		return adjusted_resid36;
	}
	public void setAdjusted_resid36(Number adjusted_resid36) {
		this.adjusted_resid36 = adjusted_resid36;
	}
	public Number getAdjusted_resid42() {
		return adjusted_resid42;
	}
	public void setAdjusted_resid42(Number adjusted_resid42) {
		this.adjusted_resid42 = adjusted_resid42;
	}
	public Number getAdjusted_resid48() {
		return adjusted_resid48;
	}
	public void setAdjusted_resid48(Number adjusted_resid48) {
		this.adjusted_resid48 = adjusted_resid48;
	}
	public Number getAdjusted_resid60() {
		return adjusted_resid60;
	}
	public void setAdjusted_resid60(Number adjusted_resid60) {
		this.adjusted_resid60 = adjusted_resid60;
	}
	public Number getAdjusted_resid72() {
		return adjusted_resid72;
	}
	public void setAdjusted_resid72(Number adjusted_resid72) {
		this.adjusted_resid72 = adjusted_resid72;
	}
	public Number getAdjusted_retail_avg() {
		return adjusted_retail_avg;
	}
	public void setAdjusted_retail_avg(Number adjusted_retail_avg) {
		this.adjusted_retail_avg = adjusted_retail_avg;
	}
	public Number getAdjusted_retail_clean() {
		return adjusted_retail_clean;
	}
	public void setAdjusted_retail_clean(Number adjusted_retail_clean) {
		this.adjusted_retail_clean = adjusted_retail_clean;
	}
	public Number getAdjusted_retail_rough() {
		return adjusted_retail_rough;
	}
	public void setAdjusted_retail_rough(Number adjusted_retail_rough) {
		this.adjusted_retail_rough = adjusted_retail_rough;
	}
	public Number getAdjusted_retail_xclean() {
		return adjusted_retail_xclean;
	}
	public void setAdjusted_retail_xclean(Number adjusted_retail_xclean) {
		this.adjusted_retail_xclean = adjusted_retail_xclean;
	}
	public Number getAdjusted_tradein_avg() {
		return adjusted_tradein_avg;
	}
	public void setAdjusted_tradein_avg(Number adjusted_tradein_avg) {
		this.adjusted_tradein_avg = adjusted_tradein_avg;
	}
	public Number getAdjusted_tradein_clean() {
		return adjusted_tradein_clean;
	}
	public void setAdjusted_tradein_clean(Number adjusted_tradein_clean) {
		this.adjusted_tradein_clean = adjusted_tradein_clean;
	}
	public Number getAdjusted_tradein_rough() {
		return adjusted_tradein_rough;
	}
	public void setAdjusted_tradein_rough(Number adjusted_tradein_rough) {
		this.adjusted_tradein_rough = adjusted_tradein_rough;
	}
	public Number getAdjusted_whole_avg() {
		return adjusted_whole_avg;
	}
	public void setAdjusted_whole_avg(Number adjusted_whole_avg) {
		this.adjusted_whole_avg = adjusted_whole_avg;
	}
	public Number getAdjusted_whole_clean() {
		return adjusted_whole_clean;
	}
	public void setAdjusted_whole_clean(Number adjusted_whole_clean) {
		this.adjusted_whole_clean = adjusted_whole_clean;
	}
	public Number getAdjusted_whole_rough() {
		return adjusted_whole_rough;
	}
	public void setAdjusted_whole_rough(Number adjusted_whole_rough) {
		this.adjusted_whole_rough = adjusted_whole_rough;
	}
	public Number getAdjusted_whole_xclean() {
		return adjusted_whole_xclean;
	}
	public void setAdjusted_whole_xclean(Number adjusted_whole_xclean) {
		this.adjusted_whole_xclean = adjusted_whole_xclean;
	}
	public Number getBase_finadv() {
		return base_finadv;
	}
	public void setBase_finadv(Number base_finadv) {
		this.base_finadv = base_finadv;
	}
	/**
	 * Returns text, not a number, so arithmetic on it needs parsing first.
	 */
	public String getBase_hp() {
		return base_hp;
	}
	public void setBase_hp(String base_hp) {
		this.base_hp = base_hp;
	}
	public Number getBase_private_avg() {
		return base_private_avg;
	}
	public void setBase_private_avg(Number base_private_avg) {
		this.base_private_avg = base_private_avg;
	}
	public Number getBase_private_clean() {
		return base_private_clean;
	}
	public void setBase_private_clean(Number base_private_clean) {
		this.base_private_clean = base_private_clean;
	}
	public Number getBase_private_rough() {
		return base_private_rough;
	}
	public void setBase_private_rough(Number base_private_rough) {
		this.base_private_rough = base_private_rough;
	}
	public Number getBase_resid12() {
		return base_resid12;
	}
	public void setBase_resid12(Number base_resid12) {
		this.base_resid12 = base_resid12;
	}
	public Number getBase_resid24() {
		return base_resid24;
	}
	public void setBase_resid24(Number base_resid24) {
		this.base_resid24 = base_resid24;
	}
	public Number getBase_resid30() {
		return base_resid30;
	}
	public void setBase_resid30(Number base_resid30) {
		this.base_resid30 = base_resid30;
	}
	public Number getBase_resid36() {
		return base_resid36;
	}
	public void setBase_resid36(Number base_resid36) {
		this.base_resid36 = base_resid36;
	}
	public Number getBase_resid42() {
		return base_resid42;
	}
	public void setBase_resid42(Number base_resid42) {
		this.base_resid42 = base_resid42;
	}
	public Number getBase_resid48() {
		return base_resid48;
	}
	public void setBase_resid48(Number base_resid48) {
		this.base_resid48 = base_resid48;
	}
	public Number getBase_resid60() {
		return base_resid60;
	}
	public void setBase_resid60(Number base_resid60) {
		this.base_resid60 = base_resid60;
	}
	public Number getBase_resid72() {
		return base_resid72;
	}
	public void setBase_resid72(Number base_resid72) {
		this.base_resid72 = base_resid72;
	}
	public Number getBase_retail_avg() {
		return base_retail_avg;
	}
	public void setBase_retail_avg(Number base_retail_avg) {
		this.base_retail_avg = base_retail_avg;
	}
	public Number getBase_retail_clean() {
		return base_retail_clean;
	}
	public void setBase_retail_clean(Number base_retail_clean) {
		this.base_retail_clean = base_retail_clean;
	}
	public Number getBase_retail_rough() {
		return base_retail_rough;
	}
	public void setBase_retail_rough(Number base_retail_rough) {
		this.base_retail_rough = base_retail_rough;
	}
	public Number getBase_retail_xclean() {
		return base_retail_xclean;
	}
	public void setBase_retail_xclean(Number base_retail_xclean) {
		this.base_retail_xclean = base_retail_xclean;
	}
	public Number getBase_tradein_avg() {
		return base_tradein_avg;
	}
	public void setBase_tradein_avg(Number base_tradein_avg) {
		this.base_tradein_avg = base_tradein_avg;
	}
	public Number getBase_tradein_clean() {
		return base_tradein_clean;
	}
	public void setBase_tradein_clean(Number base_tradein_clean) {
		this.base_tradein_clean = base_tradein_clean;
	}
	public Number getBase_tradein_rough() {
		return base_tradein_rough;
	}
	public void setBase_tradein_rough(Number base_tradein_rough) {
		this.base_tradein_rough = base_tradein_rough;
	}
	public Number getBase_whole_avg() {
		return base_whole_avg;
	}
	public void setBase_whole_avg(Number base_whole_avg) {
		this.base_whole_avg = base_whole_avg;
	}
	public Number getBase_whole_clean() {
		return base_whole_clean;
	}
	public void setBase_whole_clean(Number base_whole_clean) {
		this.base_whole_clean = base_whole_clean;
	}
	public Number getBase_whole_rough() {
		return base_whole_rough;
	}
	public void setBase_whole_rough(Number base_whole_rough) {
		this.base_whole_rough = base_whole_rough;
	}
	public Number getBase_whole_xclean() {
		return base_whole_xclean;
	}
	public void setBase_whole_xclean(Number base_whole_xclean) {
		this.base_whole_xclean = base_whole_xclean;
	}
	public String getCity_mpg() {
		return city_mpg;
	}
	public void setCity_mpg(String city_mpg) {
		this.city_mpg = city_mpg;
	}
	public String getClass_code() {
		return class_code;
	}
	public void setClass_code(String class_code) {
		this.class_code = class_code;
	}
	public String getClass_name() {
		return class_name;
	}
	public void setClass_name(String class_name) {
		this.class_name = class_name;
	}
	public String getCountry() {
		return country;
	}
	public void setCountry(String country) {
		this.country = country;
	}
	public String getData_freq() {
		return data_freq;
	}
	public void setData_freq(String data_freq) {
		this.data_freq = data_freq;
	}
	public String getDescription_score() {
		return description_score;
	}
	public void setDescription_score(String description_score) {
		this.description_score = description_score;
	}
	/**
	 * Reads the primitive, so it returns false, never null, when no setter has run.
	 */
	public boolean getFirst_values_flag() {
		return first_values_flag;
	}
	public void setFirst_values_flag(boolean first_values_flag) {
		this.first_values_flag = first_values_flag;
	}
	public String getFuel_cap() {
		return fuel_cap;
	}
	public void setFuel_cap(String fuel_cap) {
		this.fuel_cap = fuel_cap;
	}
	public String getGroupnum() {
		return groupnum;
	}
	public void setGroupnum(String groupnum) {
		this.groupnum = groupnum;
	}
	public String getHwy_mpg() {
		return hwy_mpg;
	}
	public void setHwy_mpg(String hwy_mpg) {
		this.hwy_mpg = hwy_mpg;
	}
	public String getMake() {
		return make;
	}
	public void setMake(String make) {
		this.make = make;
	}
	public String getMileage_cat() {
		return mileage_cat;
	}
	public void setMileage_cat(String mileage_cat) {
		this.mileage_cat = mileage_cat;
	}
	public Number getMileage_finadv() {
		return mileage_finadv;
	}
	public void setMileage_finadv(Number mileage_finadv) {
		this.mileage_finadv = mileage_finadv;
	}
	/**
	 * Returns the same list instance that was set, or null if none was.
	 */
	public List<Mileage> getMileage_list() {
		return mileage_list;
	}
	/**
	 * Replaces the reference only; the entries and their order stay whatever the caller's list
	 * holds, and that order decides which range adjustPriceForMileage applies.
	 */
	public void setMileage_list(List<Mileage> mileage_list) {
		this.mileage_list = mileage_list;
	}
	public Number getMileage_private_avg() {
		return mileage_private_avg;
	}
	public void setMileage_private_avg(Number mileage_private_avg) {
		this.mileage_private_avg = mileage_private_avg;
	}
	public Number getMileage_private_clean() {
		return mileage_private_clean;
	}
	public void setMileage_private_clean(Number mileage_private_clean) {
		this.mileage_private_clean = mileage_private_clean;
	}
	public Number getMileage_private_rough() {
		return mileage_private_rough;
	}
	public void setMileage_private_rough(Number mileage_private_rough) {
		this.mileage_private_rough = mileage_private_rough;
	}
	public Number getMileage_resid12() {
		return mileage_resid12;
	}
	public void setMileage_resid12(Number mileage_resid12) {
		this.mileage_resid12 = mileage_resid12;
	}
	public Number getMileage_resid24() {
		return mileage_resid24;
	}
	public void setMileage_resid24(Number mileage_resid24) {
		this.mileage_resid24 = mileage_resid24;
	}
	public Number getMileage_resid30() {
		return mileage_resid30;
	}
	public void setMileage_resid30(Number mileage_resid30) {
		this.mileage_resid30 = mileage_resid30;
	}
	public Number getMileage_resid36() {
		return mileage_resid36;
	}
	public void setMileage_resid36(Number mileage_resid36) {
		this.mileage_resid36 = mileage_resid36;
	}
	public Number getMileage_resid42() {
		return mileage_resid42;
	}
	public void setMileage_resid42(Number mileage_resid42) {
		this.mileage_resid42 = mileage_resid42;
	}
	public Number getMileage_resid48() {
		return mileage_resid48;
	}
	public void setMileage_resid48(Number mileage_resid48) {
		this.mileage_resid48 = mileage_resid48;
	}
	public Number getMileage_resid60() {
		return mileage_resid60;
	}
	public void setMileage_resid60(Number mileage_resid60) {
		this.mileage_resid60 = mileage_resid60;
	}
	public Number getMileage_resid72() {
		return mileage_resid72;
	}
	public void setMileage_resid72(Number mileage_resid72) {
		this.mileage_resid72 = mileage_resid72;
	}
	public Number getMileage_retail_avg() {
		return mileage_retail_avg;
	}
	public void setMileage_retail_avg(Number mileage_retail_avg) {
		this.mileage_retail_avg = mileage_retail_avg;
	}
	public Number getMileage_retail_clean() {
		return mileage_retail_clean;
	}
	public void setMileage_retail_clean(Number mileage_retail_clean) {
		this.mileage_retail_clean = mileage_retail_clean;
	}
	public Number getMileage_retail_rough() {
		return mileage_retail_rough;
	}
	public void setMileage_retail_rough(Number mileage_retail_rough) {
		this.mileage_retail_rough = mileage_retail_rough;
	}
	public Number getMileage_retail_xclean() {
		return mileage_retail_xclean;
	}
	public void setMileage_retail_xclean(Number mileage_retail_xclean) {
		this.mileage_retail_xclean = mileage_retail_xclean;
	}
	public Number getMileage_tradein_avg() {
		return mileage_tradein_avg;
	}
	public void setMileage_tradein_avg(Number mileage_tradein_avg) {
		this.mileage_tradein_avg = mileage_tradein_avg;
	}
	public Number getMileage_tradein_clean() {
		return mileage_tradein_clean;
	}
	public void setMileage_tradein_clean(Number mileage_tradein_clean) {
		this.mileage_tradein_clean = mileage_tradein_clean;
	}
	public Number getMileage_tradein_rough() {
		return mileage_tradein_rough;
	}
	public void setMileage_tradein_rough(Number mileage_tradein_rough) {
		this.mileage_tradein_rough = mileage_tradein_rough;
	}
	public Number getMileage_whole_avg() {
		return mileage_whole_avg;
	}
	public void setMileage_whole_avg(Number mileage_whole_avg) {
		this.mileage_whole_avg = mileage_whole_avg;
	}
	public Number getMileage_whole_clean() {
		return mileage_whole_clean;
	}
	public void setMileage_whole_clean(Number mileage_whole_clean) {
		this.mileage_whole_clean = mileage_whole_clean;
	}
	public Number getMileage_whole_rough() {
		return mileage_whole_rough;
	}
	public void setMileage_whole_rough(Number mileage_whole_rough) {
		this.mileage_whole_rough = mileage_whole_rough;
	}
	public Number getMileage_whole_xclean() {
		return mileage_whole_xclean;
	}
	public void setMileage_whole_xclean(Number mileage_whole_xclean) {
		this.mileage_whole_xclean = mileage_whole_xclean;
	}
	public String getModel() {
		return model;
	}
	public void setModel(String model) {
		this.model = model;
	}
	public List<String> getModel_number_list() {
		return model_number_list;
	}
	/**
	 * Stores the given list reference without copying it, so the caller and this object share one
	 * list.
	 */
	public void setModel_number_list(List<String> model_number_list) {
		this.model_number_list = model_number_list;
	}
	public String getModel_year() {
		return model_year;
	}
	public void setModel_year(String model_year) {
		this.model_year = model_year;
	}
	public String getMoon_sunroof() {
		return moon_sunroof;
	}
	public void setMoon_sunroof(String moon_sunroof) {
		this.moon_sunroof = moon_sunroof;
	}
	/**
	 * Held as Number and may be null; nothing here links it to the price fields.
	 */
	public Number getMsrp() {
		return msrp;
	}
	public void setMsrp(Number msrp) {
		this.msrp = msrp;
	}
	public String getPrice_includes() {
		return price_includes;
	}
	public void setPrice_includes(String price_includes) {
		this.price_includes = price_includes;
	}
	/**
	 * Kept as a String, so no date parsing or range check happens here.
	 */
	public String getPublish_date() {
		return publish_date;
	}
	public void setPublish_date(String publish_date) {
		this.publish_date = publish_date;
	}
	/**
	 * Each of the five region getters returns whatever Number was set, or null.
	 */
	public Number getRegion2() {
		return region2;
	}
	public void setRegion2(Number region2) {
		this.region2 = region2;
	}
	public Number getRegion3() {
		return region3;
	}
	public void setRegion3(Number region3) {
		this.region3 = region3;
	}
	public Number getRegion4() {
		return region4;
	}
	public void setRegion4(Number region4) {
		this.region4 = region4;
	}
	public Number getRegion5() {
		return region5;
	}
	public void setRegion5(Number region5) {
		this.region5 = region5;
	}
	public Number getRegion6() {
		return region6;
	}
	public void setRegion6(Number region6) {
		this.region6 = region6;
	}
	public Number getRegional_finadv() {
		return regional_finadv;
	}
	public void setRegional_finadv(Number regional_finadv) {
		this.regional_finadv = regional_finadv;
	}
	public Number getRegional_private_avg() {
		return regional_private_avg;
	}
	public void setRegional_private_avg(Number regional_private_avg) {
		this.regional_private_avg = regional_private_avg;
	}
	public Number getRegional_private_clean() {
		return regional_private_clean;
	}
	public void setRegional_private_clean(Number regional_private_clean) {
		this.regional_private_clean = regional_private_clean;
	}
	public Number getRegional_private_rough() {
		return regional_private_rough;
	}
	public void setRegional_private_rough(Number regional_private_rough) {
		this.regional_private_rough = regional_private_rough;
	}
	public Number getRegional_retail_avg() {
		return regional_retail_avg;
	}
	public void setRegional_retail_avg(Number regional_retail_avg) {
		this.regional_retail_avg = regional_retail_avg;
	}
	public Number getRegional_retail_clean() {
		return regional_retail_clean;
	}
	public void setRegional_retail_clean(Number regional_retail_clean) {
		this.regional_retail_clean = regional_retail_clean;
	}
	public Number getRegional_retail_rough() {
		return regional_retail_rough;
	}
	public void setRegional_retail_rough(Number regional_retail_rough) {
		this.regional_retail_rough = regional_retail_rough;
	}
	public Number getRegional_retail_xclean() {
		return regional_retail_xclean;
	}
	public void setRegional_retail_xclean(Number regional_retail_xclean) {
		this.regional_retail_xclean = regional_retail_xclean;
	}
	public Number getRegional_tradein_avg() {
		return regional_tradein_avg;
	}
	public void setRegional_tradein_avg(Number regional_tradein_avg) {
		this.regional_tradein_avg = regional_tradein_avg;
	}
	public Number getRegional_tradein_clean() {
		return regional_tradein_clean;
	}
	public void setRegional_tradein_clean(Number regional_tradein_clean) {
		this.regional_tradein_clean = regional_tradein_clean;
	}
	public Number getRegional_tradein_rough() {
		return regional_tradein_rough;
	}
	public void setRegional_tradein_rough(Number regional_tradein_rough) {
		this.regional_tradein_rough = regional_tradein_rough;
	}
	public Number getRegional_whole_avg() {
		return regional_whole_avg;
	}
	public void setRegional_whole_avg(Number regional_whole_avg) {
		this.regional_whole_avg = regional_whole_avg;
	}
	public Number getRegional_whole_clean() {
		return regional_whole_clean;
	}
	public void setRegional_whole_clean(Number regional_whole_clean) {
		this.regional_whole_clean = regional_whole_clean;
	}
	public Number getRegional_whole_rough() {
		return regional_whole_rough;
	}
	public void setRegional_whole_rough(Number regional_whole_rough) {
		this.regional_whole_rough = regional_whole_rough;
	}
	public Number getRegional_whole_xclean() {
		return regional_whole_xclean;
	}
	public void setRegional_whole_xclean(Number regional_whole_xclean) {
		this.regional_whole_xclean = regional_whole_xclean;
	}
	/**
	 * Returns the stored Number unchanged; nothing here ties it to retail_equipped's neighbours in
	 * any family.
	 */
	public Number getRetail_equipped() {
		return retail_equipped;
	}
	public void setRetail_equipped(Number retail_equipped) {
		this.retail_equipped = retail_equipped;
	}
	public String getRisk_score() {
		return risk_score;
	}
	public void setRisk_score(String risk_score) {
		this.risk_score = risk_score;
	}
	public String getSeries() {
		return series;
	}
	public void setSeries(String series) {
		this.series = series;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getStyle() {
		return style;
	}
	public void setStyle(String style) {
		this.style = style;
	}
	public String getTorque() {
		return torque;
	}
	public void setTorque(String torque) {
		this.torque = torque;
	}
	public String getUvc() {
		return uvc;
	}
	public void setUvc(String uvc) {
		this.uvc = uvc;
	}
	/**
	 * Returns the text exactly as it was set, with no normalisation of case or spacing.
	 */
	public String getVin() {
		return vin;
	}
	public void setVin(String vin) {
		this.vin = vin;
	}
	
	/**
	 * Adds one mileage range's adjustments into baseCosts in place: the rough amount goes into
	 * slot 0, and the clean amount, or avg when clean is null, goes into slot 1. Only slots 0 and
	 * 1 are touched, so the array must have at least two elements. If no range contains miles, or
	 * the list is empty, the array is left unchanged. A null inventory throws NullPointerException
	 * from the loop. Example: baseCosts {10000, 12000}, a range 0..20000 with rough -500, clean
	 * null and avg -300, and miles 15000 give {9500, 11700}.
	 */
	public static void adjustPriceForMileage(Number[] baseCosts, List<Mileage> inventory, int miles) {
		// only the first range containing the miles is applied
		for (Mileage m : inventory) {
			// Both bounds are inclusive and compared after intValue, so a range 0..20000 matches
			// 20000 itself. A fractional bound is truncated toward zero first, and a null bound
			// throws NullPointerException.
			if (miles >= m.getRange_begin().intValue() && miles <= m.getRange_end().intValue()) {
				// The slot and the adjustment are each narrowed with intValue before the add, so a
				// fractional cost loses its fraction. The sum is stored back as a boxed Integer,
				// whatever Number subclass the slot held before. A null slot or a null rough
				// throws NullPointerException.
				baseCosts[0] = baseCosts[0].intValue() + m.getRough().intValue();
				// clean takes precedence and avg is used only when clean is null. An entry with
				// both set never uses avg, and an entry with neither set throws when avg is
				// unboxed.
				if (m.getClean() == null) {
					baseCosts[1] = baseCosts[1].intValue() + m.getAvg().intValue();
				}
				else {
					baseCosts[1] = baseCosts[1].intValue() + m.getClean().intValue();
				}
				// Because the loop stops here, a miles value on a boundary shared by two ranges
				// takes the earlier entry in list order. The order of the inventory therefore
				// decides any overlap.
				break;
			}
		}
	}
	
	/**
	 * Adds one entry of the vehicle's add_deduct list into baseCosts in place, using the same slot
	 * rule as adjustPriceForMileage. It reads only the entry at position and keeps no record of
	 * what it has applied. Calling it twice with the same position adds that entry twice, and
	 * applying several entries takes one call per position. Example: baseCosts {9500, 11700} and
	 * an entry with rough 250 and clean 400 give {9750, 12100}.
	 */
	public static void adjustPriceForEquipment(Number[] baseCosts, Used_vehicle vehicle, int position) {
		// List.get throws IndexOutOfBoundsException for a position below 0 or at or beyond the
		// list size. A vehicle whose list was never set fails with NullPointerException before the
		// lookup.
		Add_deduct ad = vehicle.getAdd_deduct_list().get(position);
		// The rough amount is narrowed with intValue, as in the mileage case, so slot 0 ends up
		// holding a boxed Integer; a null rough or a null slot throws.
		baseCosts[0] = baseCosts[0].intValue() + ad.getRough().intValue();
		// avg is only a fallback here as well, so an entry with clean set never contributes its
		// avg to slot 1.
		if (ad.getClean() == null) {
			baseCosts[1] = baseCosts[1].intValue() + ad.getAvg().intValue();
		}
		else {
			baseCosts[1] = baseCosts[1].intValue() + ad.getClean().intValue();
		}
	}
}
