/*
 * Holds one saved-vehicle record as public fields with getters and setters, plus nested Seller,
 * PriceDrop (with its Detail) and PriceBadgeInfo objects. Identity rests on the listing id alone:
 * equals compares it without regard to letter case, and hashCode folds case so the two agree.
 * Price, miles and created date are kept as text and parsed on every call into display strings or
 * a sortable key. Each of those methods returns fixed text when parsing fails. getCompareData
 * copies identifying and display fields into a fresh CompareData, and the label helpers join year,
 * make, model and stock type into display strings.
 */
package com.torsavex.android.profiles.api;

import com.torsavex.android.data.search.vehicle.model.CompareData;
import com.torsavex.android.utils.StringExtensionsKt;
import com.torsavex.android.utils.TextCarsUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ApigeeSavedVehicle {

    /**
     * The only field read by equals and hashCode, so changing it through setListingId while the
     * object sits in a HashSet or serves as a HashMap key changes its hash under that collection.
     */
    public String listingId;
    public String makeId;
    public String modelId;
    public String yearId;
    public String make;
    public String model;
    public String year;
    /**
     * Kept as text; the price formatters parse it as a whole number, so a decimal or grouped value
     * such as "12,500" lands in their fallback.
     */
    public String price;
    public String photoUrl;
    public boolean stockPhotoAvailable;
    /**
     * Kept as text and parsed as a whole number by getFormattedMiles, so the same fallback applies
     * to decimals or grouped digits.
     */
    public String miles;
    public String vehicleLabel;
    public boolean active;
    public boolean certified;
    /**
     * getSortableDate reads this with the pattern MM/dd/yyyy.
     */
    public String createdDate;
    public Seller seller;
    public String optimalTimeToBuy;
    public PriceBadgeInfo priceBadgeInfo;
    public String predictedDaysTilSale;
    public String title;
    public String stockType;
    public List<String> normFeatureValuesDscrp;
    public String featureInstanceId;
    public String lastUpdatedTime;
    public PriceDrop priceDrop;
    /**
     * Primitive, so an unset MSRP reads as 0 rather than null.
     */
    public int priceMsrp;

    /**
     * Only the listing id is set; every other field keeps its Java default (null, false or 0)
     * until assigned directly or through a setter.
     */
    public ApigeeSavedVehicle(final String listingId) {
        this.listingId = listingId;
    }

    @Override
    public boolean equals(Object o) {
        // Only listingId is compared, ignoring case, so records that differ in every other field
        // are equal when their ids match; a null or non-vehicle argument gives false.
        return o != null && o instanceof ApigeeSavedVehicle
                ? getListingId().equalsIgnoreCase(((ApigeeSavedVehicle) o).listingId) : false;
    }

    @Override
    public int hashCode() {
        // Folds letter case the same way equalsIgnoreCase does, so equal vehicles share a hash.
        if (listingId == null) {
            // A null id hashes to 0, the same value an empty id produces from the loop below.
            return 0;
        }
        int h = 0;
        for (int i = 0; i < listingId.length(); i++) {
            // Example: "Ab" and "aB" both fold to "ab", giving 31*97 + 98 = 3105, so ids that
            // equals treats as equal share a hash.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(listingId.charAt(i)));
        }
        return h;
    }

    /**
     * Builds a new CompareData on each call, passing the raw strings as they are. The listing id
     * becomes PaID, photoUrl becomes the thumbnail and vehicleLabel becomes the description;
     * nothing is parsed or formatted.
     */
    public CompareData getCompareData() {
        CompareData compareData = new CompareData();
        compareData.setPaID(listingId);
        compareData.setMakeId(makeId);
        compareData.setMakeName(make);
        compareData.setModelId(modelId);
        compareData.setModelName(model);
        compareData.setThumbnail(photoUrl);
        compareData.setYearId(yearId);
        compareData.setYear(year);
        compareData.setDescription(vehicleLabel);
        compareData.setPrice(price);
        compareData.setStockType(stockType);
        // Receives the raw, unformatted miles string, just as price receives the raw price text.
        compareData.setMilaege(miles);

        return compareData;
    }

    public String getCreatedDate() { return this.createdDate; }

    public String getFeatureInstanceId() { return this.featureInstanceId; }

    public String getFormattedMiles() {
        try {
            // Long.valueOf throws NumberFormatException for null, empty or non-integer text, and
            // any of those returns "" instead of a mileage.
            return TextCarsUtils.NUMBER_FORMAT_WITH_COMMAS.format(Long.valueOf(miles)) + " mi";
        } catch (NumberFormatException nfe) {
            return "";
        }
    }

    public String getFormattedPrice() {
        try {
            // Returns "" on the same inputs as getFormattedMiles; a price of "0" is still
            // formatted here, unlike in getFormattedPriceWithDefaultUnknown.
            return "$" + TextCarsUtils.NUMBER_FORMAT_WITH_COMMAS.format(Long.valueOf(price));
        } catch (NumberFormatException nfe) {
            return "";
        }
    }

    public String getFormattedPriceWithDefaultUnknown() {
        // Stays "Not Priced" both when the price cannot be parsed and when it parses to zero, so
        // either case shows the same text.
        String formattedString = "Not Priced";
        try {
            Long priceLong = Long.valueOf(getPrice());
            if (priceLong != 0) {
                formattedString = "$" + TextCarsUtils.NUMBER_FORMAT_WITH_COMMAS.format(priceLong);
            }

        } catch (NumberFormatException nfe) {
            //do nothing
        }
        return formattedString;
    }

    //<stock type with first letter capitalized> <vehicle label>
    public String getFullVehicleLabel(){
        // A null vehicleLabel returns null and a null stockType returns the label unchanged; only
        // when both are set is the capitalized stock type prefixed with one space.
        String fullLabel = vehicleLabel;

        if (vehicleLabel != null && stockType != null) {
            fullLabel = StringExtensionsKt.capitalizeFirstLetter(stockType) + " " + vehicleLabel;
        }
        return fullLabel;
    }

    public String getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public String getListingId() {
        return listingId;
    }

    public String getMM() {
        String make_model = "";
        // A blank make yields "" even when model is set, so the model is never shown on its own.
        if (TextCarsUtils.isNullOrBlank(make)) {
            return make_model;
        } else if (TextCarsUtils.isNullOrBlank(model)) {
            make_model = make;
        } else {
            make_model = make + " " + model;
        }

        return make_model;
    }

    public String getMake() {
        return make;
    }

    public String getMakeId() {
        return makeId;
    }

    public String getMiles() {
        return miles;
    }

    public String getModel() {
        return model;
    }

    public String getModelId() {
        return modelId;
    }

    public List<String> getNormFeatureValuesDscrp() { return this.normFeatureValuesDscrp; }

    public String getOptimalTimeToBuy() { return optimalTimeToBuy; }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getPredictedDaysTilSale() { return predictedDaysTilSale; }

    public String getPrice() {
        return price;
    }

    public PriceBadgeInfo getPriceBadgeInfo() { return priceBadgeInfo; }

    public PriceDrop getPriceDrop() {
        return priceDrop;
    }

    public int getPriceMsrp() {
        return priceMsrp;
    }

    public Seller getSeller() {
        return seller;
    }

    public String getSortableDate() {
        try {
            // SimpleDateFormat is lenient by default, so out-of-range parts such as month 13 roll
            // over into a later date instead of failing, and parse reads only as much of the text
            // as the pattern needs.
            SimpleDateFormat inputFormat = new SimpleDateFormat("MM/dd/yyyy");
            Date date = inputFormat.parse(getCreatedDate());
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyyMMdd");
            // The output has a four-digit year, then month, then day, so for four-digit years
            // plain string order matches date order.
            return outputFormat.format(date);
        } catch  (Exception ex) {
            // Any failure, including a null createdDate or text that does not fit the pattern,
            // returns "0", which sorts as a string below every yyyyMMdd key with a nonzero first
            // digit.
            return "0";
        }
    }

    public String getStockType() { return stockType; }

    public String getTitle() { return this.title; }

    public String getVehicleLabel() {
        return vehicleLabel;
    }

    public String getYMM() {
        String year_make_model = "";
        // A non-blank year with a blank make leaves the year followed by one trailing space, since
        // getMM returns "" in that case.
        if (!TextCarsUtils.isNullOrBlank(year)) {
            year_make_model = year + " " + getMM();
        } else {
            year_make_model = getMM();
        }
        return year_make_model;
    }

    public String getYear() {
        return year;
    }

    public String getYearId() {
        return yearId;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isCertified() {
        return certified;
    }

    public boolean isStockPhotoAvailable() {
        return stockPhotoAvailable;
    }

    public void setCertified(boolean certified) {
        this.certified = certified;
    }

    public void setCreatedDate(String createdDate) { this.createdDate = createdDate; }

    public void setLastUpdatedTime(String lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }

    public void setListingId(String listingId) {
        this.listingId = listingId;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public void setMakeId(String makeId) {
        this.makeId = makeId;
    }

    public void setMiles(String miles) {
        this.miles = miles;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setNormFeatureValuesDscrp(final List<String> normFeatureValuesDscrp) { this.normFeatureValuesDscrp = normFeatureValuesDscrp; }

    public void setOptimalTimeToBuy(final String optimalTimeToBuy) { this.optimalTimeToBuy = optimalTimeToBuy; }

    public void setPredictedDaysTilSale(final String predictedDaysTilSale) { this.predictedDaysTilSale = predictedDaysTilSale; }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceBadgeInfo(final PriceBadgeInfo priceBadgeInfo) { this.priceBadgeInfo = priceBadgeInfo; }

    public void setPriceDrop(PriceDrop priceDrop) {
        this.priceDrop = priceDrop;
    }

    public void setPriceMsrp(int priceMsrp) {
        this.priceMsrp = priceMsrp;
    }

    public void setSeller(Seller seller) {
        this.seller = seller;
    }

    public void setTitle(final String title) {  this.title = title; }

    public void setYear(String year) {
        this.year = year;
    }

    public void setYearId(String yearId) {
        this.yearId = yearId;
    }

    @Override
    public String toString() {
        // Leaves out title, stockType, featureInstanceId, lastUpdatedTime and priceDrop; seller
        // and priceBadgeInfo appear through their own toString output.
        return "ApigeeSavedVehicle [listingId=" + listingId + ", makeId=" + makeId + ", modelId=" + modelId + ", yearId=" + yearId + ", make="
                + make + ", model=" + model + ", year=" + year + ", price=" + price + ", photoUrl=" + photoUrl
                + ", stockPhotoAvailable="+ stockPhotoAvailable + ", miles=" + miles + ", vehicleLabel=" + vehicleLabel + ", active=" + active
                + ", certified=" + certified + ", createdDate=" + createdDate + ", seller=" + seller
                + ", optimalTimeToBuy=" + optimalTimeToBuy + ", priceBadgeInfo=" + priceBadgeInfo
                + ", predictedDaysTilSale=" + predictedDaysTilSale + ", priceMsrp=" + priceMsrp
                + ", normFeatureValuesDscrp=" + normFeatureValuesDscrp + "]";
    }

    /**
     * Static, so it can be created without a vehicle; a vehicle refers to one through its seller
     * field.
     */
    public static class Seller {

        public String name;
        public String city;
        public String state;
        public String phoneNumber;
        public String emailAddress;
        public boolean emailLeadEnabled;
        public String sellerType;
        public String rating;

        public String getCity() {
            return city;
        }

        public String getEmailAddress() {
            return emailAddress;
        }

        public String getName() {
            return name;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getRating() { return rating; }

        public String getSellerType() { return sellerType; }

        public String getState() {
            return state;
        }

        public boolean isEmailLeadEnabled() {
            return emailLeadEnabled;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setEmailAddress(String emailAddress) {this.emailAddress = emailAddress; }

        public void setEmailLeadEnabled(boolean emailLeadEnabled) {this.emailLeadEnabled = emailLeadEnabled; }

        public void setName(String name) { this.name = name; }

        public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }

        public void setRating(String rating) { this.rating = rating; }

        public void setSellerType(String sellerType) { this.sellerType = sellerType; }

        public void setState(String state) {
            this.state = state;
        }

        @Override
        public String toString() {
            // Includes every Seller field, contact details among them, so any log that prints a
            // vehicle or seller carries the phone number and email address.
            return "Seller [name=" + name + ", city=" + city + ", state=" + state + ", phoneNumber=" + phoneNumber + ", emailAddress=" + emailAddress
                    + ", emailLeadEnabled=" + emailLeadEnabled + ", sellerType=" + sellerType + ", rating=" + rating + "]";
        }
    }

    /**
     * Non-static inner class: creating one directly needs an enclosing vehicle instance, as in
     * vehicle.new PriceDrop().
     */
    public class PriceDrop {
        public String messageType;
        public Detail detail;
        /**
         * Plain text with no parsing here, unlike the vehicle's createdDate, which getSortableDate
         * parses.
         */
        public String createDate;

        public String getCreateDate() {
            return createDate;
        }

        public Detail getDetail() {
            return detail;
        }

        public String getMessageType() {
            return messageType;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setDetail(Detail detail) {
            this.detail = detail;
        }

        public void setMessageType(String messageType) {
            this.messageType = messageType;
        }

        @Override
        public String toString() {
            return "PriceDrop{" +
                    "messageType=" + messageType +
                    ", detail=" + detail +
                    ", createDate=" + createDate +
                    '}';
        }
    }

    /**
     * Also a non-static inner class; its numeric fields are primitives, so an unset prediction
     * reads as 0 or 0.0 rather than null.
     */
    public class PriceBadgeInfo {
        public String carsPriceBadgeV1;
        public int predictedPriceV1;
        public int predictedPriceDiffV1;
        public double predictedPriceDiffPercV1;

        public String getCarsPriceBadgeV1() { return carsPriceBadgeV1; }

        public double getPredictedPriceDiffPercV1() { return predictedPriceDiffPercV1; }

        public int getPredictedPriceDiffV1() { return predictedPriceDiffV1; }

        public int getPredictedPriceV1() { return predictedPriceV1; }

        public void setCarsPriceBadgeV1(String carsPriceBadgeV1) { this.carsPriceBadgeV1 = carsPriceBadgeV1; }

        public void setPredictedPriceDiffPercV1(double predictedPriceDiffPercV1) { this.predictedPriceDiffPercV1 = predictedPriceDiffPercV1; }

        public void setPredictedPriceDiffV1(int predictedPriceDiffV1) { this.predictedPriceDiffV1 = predictedPriceDiffV1; }

        public void setPredictedPriceV1(int predictedPriceV1) { this.predictedPriceV1 = predictedPriceV1; }

        @Override
        public String toString() {
            return "PriceBadgeInfo{" +
                    " carsPriceBadgeV1=" + carsPriceBadgeV1 +
                    ", predictedPriceDiffPercV1=" + predictedPriceDiffPercV1 +
                    ", predictedPriceDiffV1=" + predictedPriceDiffV1 +
                    ", predictedPriceV1=" + predictedPriceV1 +
                    '}';
        }
    }

    /**
     * Inner class held through PriceDrop.detail; the drop amount stays text and nothing in this
     * class parses or formats it.
     */
    public class Detail {
        public String priceDropAmount;

        public String getPriceDropAmount() {
            return priceDropAmount;
        }

        public void setPriceDropAmount(String priceDropAmount) {
            this.priceDropAmount = priceDropAmount;
        }

        @Override
        public String toString() {
            return "Detail{" +
                    "priceDropAmount=" + priceDropAmount +
                    '}';
        }
    }
}
