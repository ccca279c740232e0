/*
 * Stores city and highway fuel-economy minimums and maximums as strings, parcels them in the fixed
 * order cityMax, cityMin, hwyMax, hwyMin, and formats them for display. Each per-road formatter
 * collapses a range to a single value when its two ends match, and getCombinedEconomyString joins
 * the two formatted results.
 */
package com.torsavex.android.common.data.research.overview.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public class FuelEconomy implements Parcelable {

    private String cityMax;

    private String cityMin;

    private String hwyMax;

    private String hwyMin;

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

    public FuelEconomy() {

    }

    public FuelEconomy(Parcel source) {
        // Read order must match writeToParcel exactly; since all four fields are strings, a
        // mismatch would not fail but would silently swap values.
        this.cityMax = source.readString();
        this.cityMin = source.readString();
        this.hwyMax = source.readString();
        this.hwyMin = source.readString();
    }

    public String getCityMax() {
        return cityMax;
    }

    public void setCityMax(String cityMax) {
        this.cityMax = cityMax;
    }

    public String getCityMin() {
        return cityMin;
    }

    public void setCityMin(String cityMin) {
        this.cityMin = cityMin;
    }

    public String getHwyMax() {
        return hwyMax;
    }

    public void setHwyMax(String hwyMax) {
        this.hwyMax = hwyMax;
    }

    public String getHwyMin() {
        return hwyMin;
    }

    public void setHwyMin(String hwyMin) {
        this.hwyMin = hwyMin;
    }

    @Override
    public String toString() {
        return "FuelEconomy [cityMax=" + cityMax + ", cityMin=" + cityMin
                + ", hwyMax=" + hwyMax + ", hwyMin=" + hwyMin + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cityMax);
        dest.writeString(cityMin);
        dest.writeString(hwyMax);
        dest.writeString(hwyMin);
    }


    /**
     * If cityMin and cityMax are equal return just cityMax,
     * otherwise build a string with the range.
     *
     * @return String
     */
    public String getCityFuelEconomyString() {
        // cityMin must be non-null here or equals throws NullPointerException. Example: cityMin
        // "20" and cityMax "20" give "20", while "18" and "22" give "18 - 22".
        if (cityMin.equals(cityMax)) {
            return String.format(Locale.US, "%s", cityMax);
        } else {
            return String.format(Locale.US, "%s - %s", cityMin, cityMax);
        }
    }

    /**
     * If hwyMin and hwyMax are equal return just hwyMax,
     * otherwise build a string with the range.
     *
     * @return String
     */
    public String getHwyFuelEconomyString() {
        // Same rule for highway: hwyMin must be non-null. Example: "28" and "28" give "28", while
        // "26" and "30" give "26 - 30".
        if (hwyMin.equals(hwyMax)) {
            return String.format(Locale.US, "%s", hwyMax);
        } else {
            return String.format(Locale.US, "%s - %s", hwyMin, hwyMax);
        }
    }

    public String getCombinedEconomyString() {
        // Two spaces separate the parts, so city "18 - 22" and highway "28" give "18 - 22  28";
        // the non-null preconditions of both formatters apply.
        return new StringBuilder(getCityFuelEconomyString())
                .append("  ")
                .append(getHwyFuelEconomyString()).toString();
    }
}
