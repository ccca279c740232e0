/*
 * FavoriteVehicle holds one saved vehicle as strings and flags and turns them into display text.
 * Price and mileage strings are parsed as whole numbers and grouped by the shared
 * NUMBER_FORMAT_WITH_COMMAS, with a fallback when parsing fails. getPriceAndMileage joins the
 * price and mileage outputs, and getMMT builds on getMM. None of the formatting methods change the
 * fields.
 */
package com.torsavex.android.data.search.vehicle.model;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.torsavex.android.utils.StringExtensionsKt;
import com.torsavex.android.utils.TextCarsUtils;

import java.text.DecimalFormat;

/**
 * One favorited vehicle in the user's list.
 */
public class FavoriteVehicle {

    /**
     * Groups whole numbers by thousands, for example 45000 as "45,000"; the grouping separator
     * follows the default locale.
     */
    public static final DecimalFormat NUMBER_FORMAT_WITH_COMMAS = new DecimalFormat("#,###");

    public String paID;
    public String favoriteDate;
    public String vehicleTitle;
    public String make;
    public String model;
    public String trim;
    public String year;
    /**
     * Price and mileage are raw strings; the formatting methods parse them again on each call
     * rather than storing numbers.
     */
    public String price;
    public String mileage;
    /**
     * The boolean flags are primitives, so each reads false until set.
     */
    public boolean isStockPhoto;
    public boolean isCertifed;
    public boolean isNew;
    public String exteriorColor;
    public String thumbnailUrl;
    public String sellerName;
    public String sellerCity;
    public String sellerState;
    public boolean isAvailable;

    /**
     * @return The date of the favorite
     */
    public String getFavoriteDate() {
        return favoriteDate;
    }

    public String getExteriorColor() {
        return exteriorColor;
    }

    /**
     * Long.valueOf throws NumberFormatException on null, empty or non-integer text. So "45000"
     * gives "45,000 mi", while "45,000", "12.5" or null give an empty string.
     */
    public String getFormattedMiles() {
        try {
            return NUMBER_FORMAT_WITH_COMMAS.format(Long.valueOf(getMileage())) + " mi";
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * Same parsing as getFormattedMiles: "19995" gives "$19,995", unparseable text gives an empty
     * string, and zero gives "$0".
     */
    public String getFormattedPrice() {
        try {
            return "$" + NUMBER_FORMAT_WITH_COMMAS.format(Long.valueOf(getPrice()));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * Starts from "Not Priced" and replaces it only when the price parses to a nonzero number. So
     * "0", null and "call" all give "Not Priced", while "19995" gives "$19,995".
     */
    public String getFormattedPriceWithDefaultUnknown() {
        String formattedValue = "Not Priced";
        Long priceValue;
        try {
            priceValue = Long.valueOf(getPrice());
            if (priceValue.longValue() != 0) {
                formattedValue = "$" + NUMBER_FORMAT_WITH_COMMAS.format(Long.valueOf(getPrice()));
            }
        } catch (NumberFormatException e) {
            //no big deal
        }

        return formattedValue;
    }

    /**
     * Returns null when the city lacks text, even if a state is set. With a city, the state is
     * appended only when it has text, as in "Austin, TX"; otherwise the city comes back alone.
     */
    public String getFormattedSellerLocation() {
        String city = sellerCity;
        if (StringExtensionsKt.hasText(city)) {
            if (StringExtensionsKt.hasText(sellerState)) {
                city += ", " + sellerState;
            }
        } else {
            city = null;
        }
        return city;
    }

    /**
     * Format: Make Model.
     * Example: "Land Rover Range Rover"
     */
    public String getMM() {
        // A blank make gives an empty string even when model is set, and a blank model gives the
        // make alone. Example: "Honda" with a blank model gives "Honda".
        if (TextCarsUtils.isNullOrBlank(make))
            return "";
        if (TextCarsUtils.isNullOrBlank(model))
            return make;
        return make + " " + model;
    }

    /**
     * Format: Make Model Trim.
     * Example: "Land Rover Range Rover SC"
     */
    public String getMMT() {
        // Trim is appended after getMM with a space only when trim is not blank; getMM handles the
        // make and model cases.
        if (TextCarsUtils.isNullOrBlank(trim))
            return getMM();
        return getMM() + " " + trim;
    }

    public String getMake() {
        return make;
    }

    public String getMileage() {
        return mileage;
    }

    public String getModel() {
        return model;
    }

    public String getPaId() {
        return paID;
    }

    /**
     * @return The listed price. Note: does not include dollar sign
     */
    public String getPrice() {
        return price;
    }

    /**
     * getFormattedPriceWithDefaultUnknown never returns empty text, so the price part is always
     * added and priceSet is always true. The " | " separator then appears whenever mileage parses.
     * Example: price "0" and mileage "12000" give "Not Priced | 12,000 mi", and unparseable
     * mileage gives just "Not Priced".
     */
    public Spannable getPriceAndMileage() {
        SpannableStringBuilder priceAndMileage = new SpannableStringBuilder("");
        boolean priceSet = false;

        if (!TextUtils.isEmpty(getFormattedPriceWithDefaultUnknown())) {
            priceAndMileage.append(getFormattedPriceWithDefaultUnknown());
            priceSet = true;
        }

        if (!TextUtils.isEmpty(getFormattedMiles())) {
            if (priceSet) {
                priceAndMileage.append(" | ");
            }
            priceAndMileage.append(getFormattedMiles());
        }

        return priceAndMileage;
    }

    public String getSellerCity() {
        return sellerCity;
    }

    public String getSellerName() {
        return sellerName;
    }

    public String getSellerState() {
        return sellerState;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    /**
     * @return The listed vehicle title.
     */
    public String getTitle() {
        return vehicleTitle;
    }

    public String getTrim() {
        return trim;
    }

    public String getYear() {
        return year;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public boolean isCertifed() {
        return isCertifed;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isStockPhoto() {
        return isStockPhoto;
    }

    public void setAvailable(boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    public void setCertifed(boolean isCertifed) {
        this.isCertifed = isCertifed;
    }

    public void setExteriorColor(String exteriorColor) {
        this.exteriorColor = exteriorColor;
    }

    public void setFavoriteDate(String favoriteDate) {
        this.favoriteDate = favoriteDate;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public void setPaId(String paID) {
        this.paID = paID;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSellerCity(String sellerCity) {
        this.sellerCity = sellerCity;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public void setSellerState(String sellerState) {
        this.sellerState = sellerState;
    }

    public void setStockPhoto(boolean isStockPhoto) {
        this.isStockPhoto = isStockPhoto;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setTitle(String vehicleTitle) {
        this.vehicleTitle = vehicleTitle;
    }

    public void setTrim(String trim) {
        this.trim = trim;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * toString lists every field except isStockPhoto.
     */
    @Override
    public String toString() {
        return "FavoriteVehicle [paId=" + paID + ", favoriteDate=" + favoriteDate
                + ", vehicleTitle=" + vehicleTitle + ", isNew=" + isNew + ", make=" + make
                + ", model=" + model + ", year=" + year + ", trim=" + trim + ", price=" + price
                + ", mileage=" + mileage + ", isCertifed=" + isCertifed + ", exteriorColor="
                + exteriorColor + ", thumbnailUrl=" + thumbnailUrl +
                ", sellerName=" + sellerName + ", sellerCity=" + sellerCity +
                ", sellerState=" + sellerState + ", isAvailable=" + isAvailable + "]";
    }

}
