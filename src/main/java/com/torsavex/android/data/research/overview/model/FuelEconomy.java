/*
 * Holds the city and highway fuel economy bounds as strings and turns each pair into display text.
 * Each single-road string shows one value when min equals max and a "min - max" range otherwise.
 * The combined string joins the city and highway texts with two spaces. The four strings go into a
 * Parcel and come back in the same fixed order.
 */
package com.torsavex.android.data.research.overview.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public class FuelEconomy implements Parcelable {
    public String cityMax;
    public String cityMin;
    public String hwyMax;
    public String hwyMin;

    public FuelEconomy() {
    }

    /**
     * Calls cityMin.equals, so cityMin must be set first or a NullPointerException follows.
     * Example: min "22" and max "22" give "22", while min "20" and max "24" give "20 - 24".
     */
    public String getCityFuelEconomyString() {
        return cityMin.equals(cityMax) ? String.format(Locale.US, "%s",	cityMax) :
                String.format(Locale.US, "%s - %s", cityMin, cityMax);
    }

    public String getCityMax() {
        return cityMax;
    }

    public String getCityMin() {
        return cityMin;
    }

    /**
     * Builds on the two single-road strings. For example, city "20 - 24" and highway "30" give "20
     * - 24  30".
     */
    public String getCombinedEconomyString() {
        return new StringBuilder(getCityFuelEconomyString()).append("  ")
                .append(getHwyFuelEconomyString()).toString();
    }

    public String getHwyFuelEconomyString() {
        // Same rule as the city string; hwyMin must be non-null because equals is called on it.
        return hwyMin.equals(hwyMax) ? String.format(Locale.US, "%s", hwyMax) :
                String.format(Locale.US, "%s - %s", hwyMin, hwyMax);
    }

    public String getHwyMax() {
        return hwyMax;
    }

    public String getHwyMin() {
        return hwyMin;
    }

    public void setCityMax(String cityMax) {
        this.cityMax = cityMax;
    }

    public void setCityMin(String cityMin) {
        this.cityMin = cityMin;
    }

    public void setHwyMax(String hwyMax) {
        this.hwyMax = hwyMax;
    }

    public void setHwyMin(String hwyMin) {
        this.hwyMin = hwyMin;
    }

    @Override public String toString() {
        return "FuelEconomy [cityMax=" + cityMax + ", cityMin=" + cityMin +
                ", hwyMax=" + hwyMax + ", hwyMin=" + hwyMin + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is cityMax, cityMin, hwyMax, hwyMin. The Parcel constructor must read in
        // this same order or the values land in the wrong fields.
        dest.writeString(this.cityMax);
        dest.writeString(this.cityMin);
        dest.writeString(this.hwyMax);
        dest.writeString(this.hwyMin);
    }

    public static final Parcelable.Creator<FuelEconomy> CREATOR = new Parcelable.Creator<FuelEconomy>() {
        @Override
        public FuelEconomy createFromParcel(Parcel source) {
            return new FuelEconomy(source);
        }
        @Override
        public FuelEconomy[] newArray(int size) {
            return new FuelEconomy[size];
        }
    };
    public FuelEconomy(Parcel in){
        this.cityMax = in.readString();
        this.cityMin = in.readString();
        this.hwyMax = in.readString();
        this.hwyMin = in.readString();
    }

}
