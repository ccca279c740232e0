/*
 * Holds one vehicle listing from a search result. Gson fills the @Expose fields from the JSON keys
 * named in @SerializedName, and the getters hand those fields to callers. The class can also be
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor walk
 * the same fields in the same order, with Seller nested as its own Parcelable, so an object
 * written by one is rebuilt field for field by the other through CREATOR.
 * getStockYearMakeModelTrimForDisplay is the only method that derives a value; every other method
 * returns a field directly.
 */
package com.torsavex.android.data.search.drv;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.torsavex.android.utils.TextCarsUtils;

import lombok.Getter;

/**
 * Fields are public as well as reachable through getters, so callers can read or overwrite them
 * directly. Nothing here validates them: numeric fields absent from the JSON stay 0 and string
 * fields stay null.
 */
public class Vehicle implements Parcelable {
    @Expose @SerializedName("id") public long id;
    @Expose @SerializedName("exteriorColor") public String exteriorColor;
    @Expose @SerializedName("interiorColor") public String interiorColor;
    @Expose @SerializedName("price") public long price;
    @Expose @SerializedName("thumbnailUrl") public String thumbnailUrl;
    @Expose @SerializedName("ymmtLabel") public String ymmtLabel;
    @Expose @SerializedName("stockNumber") public String stockNumber;
    @Expose @SerializedName("vin") public String vin;
    @Expose @SerializedName("transmission") public String transmission;
    @Expose @SerializedName("bodystyleName") public String bodystyleName;
    @Expose @SerializedName("drivetrain") public String drivetrain;
    @Expose @SerializedName("doorCount") public long doorCount;
    @Expose @SerializedName("engineDescription") public String engineDescription;
    @Expose @SerializedName("newCarStockType") public boolean newCarStockType;
    @Expose @SerializedName("mileage") public long mileage;
    @Expose @SerializedName("priceMsrp") public long priceMsrp;
    @Expose @SerializedName("year") public long year;
    @Expose @SerializedName("make") public String make;
    @Expose @SerializedName("model") public String model;
    @Expose @SerializedName("trim") public String trim;
    @Expose @SerializedName("yearId") public long yearId;
    @Expose @SerializedName("makeId") public long makeId;
    @Expose @SerializedName("modelId") public long modelId;
    @Expose @SerializedName("trimId") public long trimId;
    /**
     * Nested object that is parceled as a whole through writeParcelable and readParcelable rather
     * than field by field.
     */
    @Expose @SerializedName("seller") public Seller seller;
    @Expose @SerializedName("localOfferTypeCode") public String localOfferTypeCode;
    @Expose @SerializedName("localOfferId") public String localOfferId;
    @Expose @SerializedName("privatePartyListing") public boolean privatePartyListing;
    @Expose @SerializedName("primaryFeedSourceId") public long primaryFeedSourceId;
    @Expose @SerializedName("affiliateAgentId") public long affiliateAgentId;
    @Expose @SerializedName("usedCarSpecialsUrl") public String usedCarSpecialsUrl;
    @Expose @SerializedName("isCertifiedPreOwned") public boolean isCertifiedPreOwned;
    @Expose @SerializedName("emailLeadEnabled") public boolean emailLeadEnabled;
    @Getter public boolean hasEnhancedLocalOffers;
    @Expose @SerializedName("displayStockType") public String displayStockType;

    public long getAffiliateAgentId() {
        return affiliateAgentId;
    }

    public String getBodystyleName() {
        return bodystyleName;
    }

    public String getDisplayStockType() {
        return displayStockType;
    }

    public long getDoorCount() {
        return doorCount;
    }

    public String getDrivetrain() {
        return drivetrain;
    }

    public String getEngineDescription() {
        return engineDescription;
    }

    public String getExteriorColor() {
        return exteriorColor;
    }

    public long getId() {
        return id;
    }

    public String getInteriorColor() {
        return interiorColor;
    }

    public String getLocalOfferId() {
        return localOfferId;
    }

    public String getLocalOfferTypeCode() {
        return localOfferTypeCode;
    }

    public String getMake() {
        return make;
    }

    public long getMakeId() {
        return makeId;
    }

    public long getMileage() {
        return mileage;
    }

    public String getModel() {
        return model;
    }

    public long getModelId() {
        return modelId;
    }

    public long getPrice() {
        return price;
    }

    public long getPriceMsrp() {
        return priceMsrp;
    }

    public long getPrimaryFeedSourceId() {
        return primaryFeedSourceId;
    }

    public Seller getSeller() {
        return seller;
    }

    public String getStockNumber() {
        return stockNumber;
    }

    /**
     * Builds the display string STOCKTYPE YEAR MAKE MODEL TRIM, skipping make, model and trim when blank.
     *
     * @return the formatted display string
     */
    public String getStockYearMakeModelTrimForDisplay() {
        // displayStockType and year are always appended, so the string starts with them even when
        // they are null or 0. For example, displayStockType "Used", year 2019, make "A", model "B"
        // and a blank trim give "Used 2019 A B".
        StringBuilder sb = new StringBuilder();
        sb.append(displayStockType).append(" ").append(year);

        // Each optional part brings its own leading space, so a skipped make, model or trim leaves
        // no double space behind.
        if (!TextCarsUtils.isNullOrBlank(make)) {
            sb.append(" ").append(make);
        }
        if (!TextCarsUtils.isNullOrBlank(model)) {
            sb.append(" ").append(model);
        }
        if (!TextCarsUtils.isNullOrBlank(trim)) {
            sb.append(" ").append(trim);
        }
        return sb.toString();
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getTransmission() {
        return transmission;
    }

    public String getTrim() {
        return trim;
    }

    public long getTrimId() {
        return trimId;
    }

    public String getUsedCarSpecialsUrl() {
        return usedCarSpecialsUrl;
    }

    public String getVin() {
        return vin;
    }

    public long getYear() {
        return year;
    }

    public long getYearId() {
        return yearId;
    }

    public String getYmmtLabel() {
        return ymmtLabel;
    }

    public boolean isCertifiedPreOwned() {
        return isCertifiedPreOwned;
    }

    public boolean isEmailLeadEnabled() {
        return emailLeadEnabled;
    }

    public boolean isNewCarStockType() {
        return newCarStockType;
    }

    public boolean isPrivatePartyListing() {
        return privatePartyListing;
    }

    /**
     * No-arg constructor that Gson can use before it sets fields from JSON; fields absent from the
     * JSON keep their Java defaults.
     */
    public Vehicle() { }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(id);
        out.writeString(exteriorColor);
        out.writeString(interiorColor);
        out.writeLong(price);
        out.writeString(thumbnailUrl);
        out.writeString(ymmtLabel);
        out.writeString(stockNumber);
        out.writeString(vin);
        out.writeString(transmission);
        out.writeString(bodystyleName);
        out.writeString(drivetrain);
        out.writeLong(doorCount);
        out.writeString(engineDescription);
        // Parcel has no boolean write here, so each flag is sent as byte 1 or 0, and the
        // constructor turns any nonzero byte back into true.
        out.writeByte((byte) (newCarStockType ? 1 : 0));
        out.writeLong(mileage);
        out.writeLong(priceMsrp);
        out.writeLong(year);
        out.writeString(make);
        out.writeString(model);
        out.writeString(trim);
        out.writeLong(yearId);
        out.writeLong(makeId);
        out.writeLong(modelId);
        out.writeLong(trimId);
        // writeParcelable records Seller's class name before its data, and records a null marker
        // when seller is null, so the reading side gets null back.
        out.writeParcelable(seller, flags);
        out.writeString(localOfferTypeCode);
        out.writeString(localOfferId);
        out.writeByte((byte) (privatePartyListing ? 1 : 0));
        out.writeLong(primaryFeedSourceId);
        out.writeLong(affiliateAgentId);
        out.writeString(usedCarSpecialsUrl);
        out.writeByte((byte) (isCertifiedPreOwned ? 1 : 0));
        out.writeByte((byte) (emailLeadEnabled ? 1 : 0));
        // hasEnhancedLocalOffers is written here although it does not come from JSON, so the value
        // set in code travels with the parcel.
        out.writeByte((byte) (hasEnhancedLocalOffers ? 1 : 0));
        out.writeString(displayStockType);
    }

    /**
     * Rebuilds a Vehicle by reading values in the exact order writeToParcel wrote them; a mismatch
     * in type or position shifts every later field.
     */
    public Vehicle(Parcel in) {
        id = in.readLong();
        exteriorColor = in.readString();
        interiorColor = in.readString();
        price = in.readLong();
        thumbnailUrl = in.readString();
        ymmtLabel = in.readString();
        stockNumber = in.readString();
        vin = in.readString();
        transmission = in.readString();
        bodystyleName = in.readString();
        drivetrain = in.readString();
        doorCount = in.readLong();
        engineDescription = in.readString();
        newCarStockType = in.readByte() != 0;
        mileage = in.readLong();
        priceMsrp = in.readLong();
        year = in.readLong();
        make = in.readString();
        model = in.readString();
        trim = in.readString();
        yearId = in.readLong();
        makeId = in.readLong();
        modelId = in.readLong();
        trimId = in.readLong();
        // The class loader lets Android resolve the Seller class name that writeParcelable stored.
        seller = in.readParcelable(Seller.class.getClassLoader());
        localOfferTypeCode = in.readString();
        localOfferId = in.readString();
        privatePartyListing = in.readByte() != 0;
        primaryFeedSourceId = in.readLong();
        affiliateAgentId = in.readLong();
        usedCarSpecialsUrl = in.readString();
        isCertifiedPreOwned = in.readByte() != 0;
        emailLeadEnabled = in.readByte() != 0;
        hasEnhancedLocalOffers = in.readByte() != 0;
        displayStockType = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name to rebuild Vehicle objects from a parcel.
     * newArray supplies typed arrays for parceled arrays of vehicles.
     */
    public static final Creator<Vehicle> CREATOR = new Creator<Vehicle>() {
        @Override
        public Vehicle createFromParcel(Parcel in) {
            return new Vehicle(in);
        }

        @Override
        public Vehicle[] newArray(int size) {
            return new Vehicle[size];
        }
    };
}
