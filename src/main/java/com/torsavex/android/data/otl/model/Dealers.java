/*
 * A data holder for one dealer entry in the on-the-lot reply, with plain getters and setters. Some
 * getters give a default in place of null and others pass null through, and static helpers format
 * prices and the city, state and zip line.
 */
package com.torsavex.android.data.otl.model;

import com.torsavex.android.utils.StringExtensionsKt;

import java.text.DecimalFormat;

public class Dealers {

    /**
     * Groups thousands and drops the fraction, rounding half-even, so 25499.6 becomes "25,500".
     * The grouping separator comes from the default locale.
     */
    public static final DecimalFormat NUMBER_FORMAT_WITH_COMMAS = new DecimalFormat("#,###");

    public Number affiliateAgentId;
    public String city;
    public Number customerId;

    public String dealerName;
    public Number distanceFromBuyerZip;
    public String location;

    public Number latitude;
    public Number longitude;
    public String phoneNumber;
    public Number sellerId;
    public String sellerName;
    public String state;
    public String streetAddress;
    public Number totalCount;
    public Number modelYearId;

    public Number modelId;
    public Number makeId;
    public Number trimId;
    
    public String zip;
    public Number maxPrice;
    public Number minPrice;

    public Number modelYear;
    public Number primaryFeedSourceId;
    public String paidDlr;
    public String dealerLogoImageLocation;
    public String ncSpotLight;
    public Number dlrRating;
    public String dealerReviewCount;
    public String dlrPromoTagline;
    /**
     * A primitive, so it reads 0 when never set and needs no null default.
     */
    public long otlTimestamp;

    /**
     * For example, 32000 gives "$32,000".
     */
    public static String getFormattedPrice(Number price) {
        return "$" + NUMBER_FORMAT_WITH_COMMAS.format(price);
    }

    /**
     * The text must parse as an int. "32000" gives "$32,000", while "32000.50", an empty string,
     * null, or a value out of int range all give an empty string.
     */
    public static String getFormattedPrice(String price) {
        try {
            return "$" + NUMBER_FORMAT_WITH_COMMAS.format(Integer.valueOf(price));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    public Number getAffiliateAgentId() {
        return affiliateAgentId;
    }

    public String getCity() {
        return city;
    }

    public Number getCustomerId() {
        return customerId;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getDealerReviewCount() {
        // The count is text, so the default is the string "0".
        return dealerReviewCount==null?"0":dealerReviewCount;
    }

    public Number getDistanceFromBuyerZip() {
        return distanceFromBuyerZip;
    }

    public Number getDlrRating() {
        return dlrRating==null ? 0 : dlrRating;
    }

    /**
     * Builds "city, state zip" and leaves out the parts that lack text. "Austin", "TX", "78701"
     * gives "Austin, TX 78701", a missing city gives "TX 78701", and with only a zip the result is
     * "78701".
     */
    public String getFormattedCityStateZip() {
        String formatted = null;
        boolean isCityPresent = StringExtensionsKt.hasText(getCity());
        if (isCityPresent) {
            formatted = getCity();
        }
        // The comma is added only when a city was taken, so the state never starts the text with
        // ", ".
        if (StringExtensionsKt.hasText(formatted)) {
            if (StringExtensionsKt.hasText(getState())) {
                formatted = String.format("%s, %s", formatted, getState());
            }
        } else {
            // With no city the state is taken as it is, even if it lacks text, and the zip step
            // below then decides the result.
            formatted = getState();
        }
        if (StringExtensionsKt.hasText(formatted)) {
            if (StringExtensionsKt.hasText(getZip())) {
                formatted = String.format("%s %s", formatted, getZip());
            }
        } else {
            // When nothing came before, the result is the raw zip, which can be null or blank if
            // every part is missing.
            formatted = getZip();
        }
        return formatted;
    }

    public Number getLatitude() {
        // A missing coordinate reads as 0 rather than null.
        return latitude==null?0:latitude;
    }

    public String getLocation() {
        return location;
    }

    public Number getLongitude() {
        return longitude==null?0:longitude;
    }

    public Number getMakeId() {
        // Make id, max price and total count default to 0, but model id, trim id and model year
        // return null when unset.
        return makeId==null?0:makeId;
    }

    public Number getMaxPrice() {
        return maxPrice == null ? 0 : maxPrice;
    }

    public Number getModelId() {
        return modelId;
    }

    public Number getModelYear() {
        return modelYear;
    }

    public Number getModelYearId() {
        return modelYearId;
    }

    public long getOtlTimestamp() {
        return otlTimestamp;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Number getPrimaryFeedSourceId() {
        return primaryFeedSourceId;
    }

    public Number getSellerId() {
        return sellerId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public String getState() {
        return state;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public Number getTotalCount() {
        return totalCount==null?0:totalCount;
    }

    public Number getTrimId() {
        return trimId;
    }

    public String getZip() {
        return zip;
    }

    public void setAffiliateAgentId(final Number affiliateAgentId) {
        this.affiliateAgentId = affiliateAgentId;
    }

    public void setCity(final String city) {
        this.city = city;
    }

    public void setCustomerId(final Number customerId) {
        this.customerId = customerId;
    }

    public void setDealerName(final String dealerName) {
        this.dealerName = dealerName;
    }

    public void setDistanceFromBuyerZip(final Number distanceFromBuyerZip) {
        this.distanceFromBuyerZip = distanceFromBuyerZip;
    }

    public void setLocation(final String location) {
        this.location = location;
    }

    public void setModelId(final Number modelId) {
        this.modelId = modelId;
    }

    public void setModelYear(final Number modelYear) {
        this.modelYear = modelYear;
    }

    public void setModelYearId(final Number modelYearId) {
        this.modelYearId = modelYearId;
    }

    public void setOtlTimestamp(final long otlTimestamp) {
        this.otlTimestamp = otlTimestamp;
    }

    public void setPhoneNumber(final String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPrimaryFeedSourceId(final Number primaryFeedSourceId) {
        this.primaryFeedSourceId = primaryFeedSourceId;
    }

    public void setSellerName(final String sellerName) {
        this.sellerName = sellerName;
    }

    public void setState(final String state) {
        this.state = state;
    }

    public void setStreetAddress(final String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public void setTrimId(final Number trimId) {
        this.trimId = trimId;
    }

    public void setZip(final String zip) {
        this.zip = zip;
    }

    /**
     * Prints the raw fields rather than the defaulted getters, so unset values show as "null".
     */
    @Override
    public String toString() {
        return "Dealers{" +
                "customerId=" + customerId +
                ", dealerName='" + dealerName + '\'' +
                ", sellerName='" + sellerName + '\'' +
                ", distanceFromBuyerZip=" + distanceFromBuyerZip +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", sellerId=" + sellerId +
                ", streetAddress='" + streetAddress + '\'' +
                ", city='" + city + '\'' +
                ", state='" + state + '\'' +
                ", zip='" + zip + '\'' +
                ", totalCount=" + totalCount +
                ", maxPrice=" + maxPrice +
                ", minPrice=" + minPrice +
                ", location='" + location + '\'' +
                ", paidDlr='" + paidDlr + '\'' +
                ", makeId=" + makeId +
                ", modelId=" + modelId +
                ", trimId=" + trimId +
                ", primaryFeedSourceId=" + primaryFeedSourceId +
                ", affiliateAgentId=" + affiliateAgentId +
                ", modelYearId=" + modelYearId +
                ", modelYear=" + modelYear +
                ", dealerLogoImageLocation='" + dealerLogoImageLocation + '\'' +
                ", dlrRating=" + dlrRating +
                ", dealerReviewCount='" + dealerReviewCount + '\'' +
                ", dlrPromoTagline='" + dlrPromoTagline + '\'' +
                ", ncSpotLight='" + ncSpotLight + '\'' +
                ", otlTimestamp=" + otlTimestamp +
                '}';
    }
}
