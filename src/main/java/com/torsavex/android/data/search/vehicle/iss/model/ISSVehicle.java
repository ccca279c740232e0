/*
 * Holds one vehicle listing as a flat set of String fields and turns it into the app's structured
 * Vehicle, with its Seller, address, phone, Carfax and photo containers. Every field is a String,
 * numbers and yes/no flags included; toVehicle is where the flags are turned into booleans through
 * StringExtensionsKt.parseBoolean and the location text into coordinates through
 * TextCarsUtils.parseLocation. The fields are public and also have plain getters and setters, and
 * getCarfaxUrl is the only getter that changes its value on the way out. Fields must be filled
 * before toVehicle is called, since it copies whatever is there at that moment.
 */
package com.torsavex.android.data.search.vehicle.iss.model;

import com.torsavex.android.data.search.dealer.json.model.ProductContainer;
import com.torsavex.android.data.search.vehicle.model.Carfax;
import com.torsavex.android.data.search.vehicle.model.MakeOrModel;
import com.torsavex.android.data.search.vehicle.model.PhotoContainer;
import com.torsavex.android.data.search.vehicle.model.Seller;
import com.torsavex.android.data.search.vehicle.model.SellerAddress;
import com.torsavex.android.data.search.vehicle.model.SellerPhoneNumber;
import com.torsavex.android.data.search.vehicle.model.SellerProductContainer;
import com.torsavex.android.data.search.vehicle.model.VDPProduct;
import com.torsavex.android.data.search.vehicle.model.Vehicle;
import com.torsavex.android.data.search.vehicle.model.VehicleYear;
import com.torsavex.android.util.StringUtils;
import com.torsavex.android.utils.StringExtensionsKt;
import com.torsavex.android.utils.TextCarsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable holder with no constructor logic: a new instance has every field null until something
 * assigns it, either through a setter or by writing the public field directly.
 */
public class ISSVehicle {

    /**
     * Fields are public, so callers can skip the setters; the two routes write the same storage.
     * Several fields here are only carried for toString and the getters and are never read by
     * toVehicle.
     */
    public String dealerLogoImageLocation;
    public String modelPackageName;
    public String oneOwner;
    public String sellerAcceptsBestOffer;
    public String standardFeatures;
    public String bodystyleId;

    public String wheelbase;
    public String zipcode;
    public String sellerHasDealerChatEnabled;
    public String hasOnStar;
    public String additionalSellingPoints;
    public String listingSource;
    public String adHistoryId;
    public String fuelType;
    public String mpgCity;
    public String mpgHwy;
    public String seatCapacity;
    public String cpoProgramName;
    /**
     * Stored exactly as set; the CVE_0 to CSI_0 rewrite happens only when read through
     * getCarfaxUrl, not when stored and not in toString.
     */
    public String carfaxUrl;
    public String features;
    /**
     * Three separate String fields declared on one line; toVehicle copies none of them, so a
     * Vehicle built here never carries the description, seller video or this stock photo location.
     */
    public String truncatedDescription, sellerVideoLocation, stockPhotoImageLocation;

    /**
     * Becomes the Vehicle's paID in toVehicle, so it is the identifier the converted vehicle
     * carries.
     */
    public String id;
    /**
     * makeName is also the fallback CPO make in toVehicle when the vehicle is CPO and
     * cpoProgramName is null or blank.
     */
    public String makeName;
    public String makeId;
    public String modelName;
    public String modelId;
    public String removedModelName;
    /**
     * modelYear and modelYearId travel together into one VehicleYear, built from the id first and
     * the year text second.
     */
    public String modelYear;
    public String modelYearId;
    public String trimName;
    public String trimId;// trimId is defined as a string
    /**
     * Price and miles stay as text here and are handed to the Vehicle setters unchanged, with no
     * parsing or formatting in this class.
     */
    public String price;
    public String miles;
    public String exteriorColor;
    /**
     * Not used by toVehicle; the photo list there comes only from actualPhotoImageLocation, so the
     * count and the list can disagree.
     */
    public String actualPhotoCount;
    /**
     * Holds several photo locations in one string; toVehicle splits it into a list with
     * StringUtils.toTrimmedList.
     */
    public String actualPhotoImageLocation;

    /**
     * Only this number becomes the seller's primary phone number in toVehicle; ringToPhoneNumber
     * is kept but not copied.
     */
    public String phoneNumber;
    public String ringToPhoneNumber;
    public String city;
    /**
     * Passed raw to Vehicle.setCpo; the CPO branch in toVehicle then depends on how Vehicle.isCpo
     * reads this text back.
     */
    public String cpoVehicle;
    /**
     * sellerId feeds the Seller's ODS customer id, while customerId below feeds its plain customer
     * id, so the two are not interchangeable.
     */
    public String sellerId;
    public String sellerHasUsedDealerSpecialsEnabled;
    /**
     * This, not stockPhotoImageLocation, is what toVehicle uses as the vehicle's stock photo URL.
     */
    public String admsColorPhotoLocation;
    public String bodystyleName;
    public String dealerName;
    public String doorCount;
    public String engineDescription;
    public String privatePartyContactName;
    public String sellerHasCpoShowroomEnabled;
    public String privatePartyListing;
    public String listingDateSeconds;
    public String listingTypeId;
    public String sellerHasNewDealerSpecialsEnabled;
    /**
     * Flag kept as text; toVehicle converts it to the Seller's lead-enabled boolean with
     * StringExtensionsKt.parseBoolean.
     */
    public String emailLeadEnabled;
    /**
     * Passed as-is to Vehicle.setNew, so the new or used state of the result depends on Vehicle's
     * reading of this text.
     */
    public String newCarStockType;
    public String state;
    public String stockNumber;
    public String transmission;
    public String vin;
    public String drivetrain;
    public String affiliateAgentId;
    public String primaryFeedSourceId;
    public String sellerName, sellerEmailAddress, sellerDisplayLabel;
    public String newlyListed;
    public String vehicleHistoryReportIsFree;
    /**
     * The only history value copied into the Carfax object; carfaxUrl and
     * vehicleHistoryReportIsFree stay behind.
     */
    public String vehicleHistoryCode;
    public String certifiedPlus;
    /**
     * Seven fields on one line; ncSpotLight is a text flag, and location is text that toVehicle
     * parses into latitude and longitude.
     */
    public String ncSpotLight, dealerWebsiteUrl, location, streetAddress, customerId, sellerHasDealerGroupEnabled, interiorColor;

    public String getActualPhotoCount() {
        return actualPhotoCount;
    }

    public String getActualPhotoImageLocation() {
        return actualPhotoImageLocation;
    }

    public String getAdHistoryId() {
        return adHistoryId;
    }

    public String getAdditionalSellingPoints() {
        return additionalSellingPoints;
    }

    public String getAdmsColorPhotoLocation() {
        return admsColorPhotoLocation;
    }

    public String getAffiliateAgentId() {
        return affiliateAgentId;
    }

    public String getBodystyleId() {
        return bodystyleId;
    }

    public String getBodystyleName() {
        return bodystyleName;
    }

    /**
     * Returns null when no URL is set; otherwise replaces every occurrence of the literal CVE_0
     * with CSI_0 and then trims surrounding whitespace, so a stored value with a trailing space
     * and CVE_0 in it comes back with CSI_0 and no space. Repeated calls give the same result
     * because the field itself is never changed.
     */
    public String getCarfaxUrl() {
        if(carfaxUrl != null) {
            return carfaxUrl.replace("CVE_0", "CSI_0").trim();
        }
        return null;
    }

    public String getCertifiedPlus() {
        return certifiedPlus;
    }

    public String getCity() {
        return city;
    }

    public String getCpoProgramName() {
        return cpoProgramName;
    }

    public String getCpoVehicle() {
        return cpoVehicle;
    }

    public String getCustomerId() { return customerId; }

    public String getDealerLogoImageLocation() {
        return dealerLogoImageLocation;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getDealerWebsiteUrl() { return dealerWebsiteUrl; }

    public String getDoorCount() {
        return doorCount;
    }

    public String getDrivetrain() {
        return drivetrain;
    }

    public String getEmailLeadEnabled() {
        return emailLeadEnabled;
    }

    public String getEngineDescription() {
        return engineDescription;
    }

    public String getExteriorColor() {
        return exteriorColor;
    }

    public String getFeatures() { return features; }

    public String getFuelType() {
        return fuelType;
    }

    public String getHasOnStar() {
        return hasOnStar;
    }

    public String getId() {
        return id;
    }

    public String getInteriorColor() { return interiorColor; }

    public String getListingDateSeconds() {
        return listingDateSeconds;
    }

    public String getListingSource() {
        return listingSource;
    }

    public String getListingTypeId() {
        return listingTypeId;
    }

    public String getLocation() { return location; }

    public String getMakeId() {
        return makeId;
    }

    public String getMakeName() {
        return makeName;
    }

    public String getMiles() {
        return miles;
    }

    public String getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public String getModelPackageName() {
        return modelPackageName;
    }

    public String getModelYear() {
        return modelYear;
    }

    public String getModelYearId() {
        return modelYearId;
    }

    public String getMpgCity() {
        return mpgCity;
    }

    public String getMpgHwy() {
        return mpgHwy;
    }

    public String getNcSpotLight() {
        return ncSpotLight;
    }

    public String getNewCarStockType() {
        return newCarStockType;
    }

    public String getNewlyListed() {
        return newlyListed;
    }

    public String getOneOwner() {
        return oneOwner;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPrice() {
        return price;
    }

    public String getPrimaryFeedSourceId() {
        return primaryFeedSourceId;
    }

    public String getPrivatePartyContactName() {
        return privatePartyContactName;
    }

    public String getPrivatePartyListing() {
        return privatePartyListing;
    }

    public String getRemovedModelName() {
        return removedModelName;
    }

    public String getRingToPhoneNumber() {
        return ringToPhoneNumber;
    }

    public String getSeatCapacity() {
        return seatCapacity;
    }

    public String getSellerAcceptsBestOffer() {
        return sellerAcceptsBestOffer;
    }

    public String getSellerDisplayLabel() { return sellerDisplayLabel; }

    public String getSellerEmailAddress() { return sellerEmailAddress; }

    public String getSellerHasCpoShowroomEnabled() {
        return sellerHasCpoShowroomEnabled;
    }

    public String getSellerHasDealerChatEnabled() {
        return sellerHasDealerChatEnabled;
    }

    public String getSellerHasDealerGroupEnabled() {
        return sellerHasDealerGroupEnabled;
    }

    public String getSellerHasNewDealerSpecialsEnabled() {
        return sellerHasNewDealerSpecialsEnabled;
    }

    public String getSellerHasUsedDealerSpecialsEnabled() {
        return sellerHasUsedDealerSpecialsEnabled;
    }

    public String getSellerId() {
        return sellerId;
    }

    public String getSellerName() { return sellerName; }

    public String getSellerVideoLocation() { return sellerVideoLocation; }

    public String getStandardFeatures() {
        return standardFeatures;
    }

    public String getState() {
        return state;
    }

    public String getStockNumber() {
        return stockNumber;
    }

    public String getStockPhotoImageLocation() { return stockPhotoImageLocation; }

    public String getStreetAddress() { return streetAddress; }

    public String getTransmission() {
        return transmission;
    }

    public String getTrimId() {
        return trimId;
    }

    public String getTrimName() {
        return trimName;
    }

    public String getTruncatedDescription() {
        return truncatedDescription;
    }

    public String getVehicleHistoryCode() {
        return vehicleHistoryCode;
    }

    public String getVehicleHistoryReportIsFree() {
        return vehicleHistoryReportIsFree;
    }

    public String getVin() {
        return vin;
    }

    public String getWheelbase() {
        return wheelbase;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setActualPhotoCount(String actualPhotoCount) {
        this.actualPhotoCount = actualPhotoCount;
    }

    public void setActualPhotoImageLocation(String actualPhotoImageLocation) {
        this.actualPhotoImageLocation = actualPhotoImageLocation;
    }

    public void setAdHistoryId(String adHistoryId) {
        this.adHistoryId = adHistoryId;
    }

    public void setAdditionalSellingPoints(String additionalSellingPoints) {
        this.additionalSellingPoints = additionalSellingPoints;
    }

    public void setAdmsColorPhotoLocation(String admsColorPhotoLocation) {
        this.admsColorPhotoLocation = admsColorPhotoLocation;
    }

    public void setAffiliateAgentId(String affiliateAgentId) {
        this.affiliateAgentId = affiliateAgentId;
    }

    public void setBodystyleId(String bodystyleId) {
        this.bodystyleId = bodystyleId;
    }

    public void setBodystyleName(String bodystyleName) {
        this.bodystyleName = bodystyleName;
    }

    /**
     * Stores the raw value; the substitution and trimming are applied later by getCarfaxUrl on
     * each read.
     */
    public void setCarfaxUrl(String carfaxUrl) {
        this.carfaxUrl = carfaxUrl;
    }

    public void setCertifiedPlus(String certifiedPlus) {
        this.certifiedPlus = certifiedPlus;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCpoProgramName(String cpoProgramName) {
        this.cpoProgramName = cpoProgramName;
    }

    public void setCpoVehicle(String cpoVehicle) {
        this.cpoVehicle = cpoVehicle;
    }

    public void setCustomerId(String customerId) { this.customerId = customerId; }

    public void setDealerLogoImageLocation(String dealerLogoImageLocation) {
        this.dealerLogoImageLocation = dealerLogoImageLocation;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public void setDealerWebsiteUrl(String dealerWebsiteUrl) { this.dealerWebsiteUrl = dealerWebsiteUrl; }

    public void setDoorCount(String doorCount) {
        this.doorCount = doorCount;
    }

    public void setDrivetrain(String drivetrain) {
        this.drivetrain = drivetrain;
    }

    public void setEmailLeadEnabled(String emailLeadEnabled) {
        this.emailLeadEnabled = emailLeadEnabled;
    }

    public void setEngineDescription(String engineDescription) {
        this.engineDescription = engineDescription;
    }

    public void setExteriorColor(String exteriorColor) {
        this.exteriorColor = exteriorColor;
    }

    public void setFeatures(String features) { this.features = features; }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public void setHasOnStar(String hasOnStar) {
        this.hasOnStar = hasOnStar;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInteriorColor(String interiorColor) { this.interiorColor = interiorColor; }

    public void setListingDateSeconds(String listingDateSeconds) {
        this.listingDateSeconds = listingDateSeconds;
    }

    public void setListingSource(String listingSource) {
        this.listingSource = listingSource;
    }

    public void setListingTypeId(String listingTypeId) {
        this.listingTypeId = listingTypeId;
    }

    public void setLocation(String location) { this.location = location; }

    public void setMakeId(String makeId) {
        this.makeId = makeId;
    }

    public void setMakeName(String makeName) {
        this.makeName = makeName;
    }

    public void setMiles(String miles) {
        this.miles = miles;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setModelPackageName(String modelPackageName) {
        this.modelPackageName = modelPackageName;
    }

    public void setModelYear(String modelYear) {
        this.modelYear = modelYear;
    }

    public void setModelYearId(String modelYearId) {
        this.modelYearId = modelYearId;
    }

    public void setMpgCity(String mpgCity) {
        this.mpgCity = mpgCity;
    }

    public void setMpgHwy(String mpgHwy) {
        this.mpgHwy = mpgHwy;
    }

    public void setNcSpotLight(String ncSpotLight) { this.ncSpotLight = ncSpotLight; }

    public void setNewCarStockType(String newCarStockType) {
        this.newCarStockType = newCarStockType;
    }

    public void setNewlyListed(String newlyListed) {
        this.newlyListed = newlyListed;
    }

    public void setOneOwner(String oneOwner) {
        this.oneOwner = oneOwner;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrimaryFeedSourceId(String primaryFeedSourceId) {
        this.primaryFeedSourceId = primaryFeedSourceId;
    }

    public void setPrivatePartyContactName(String privatePartyContactName) {
        this.privatePartyContactName = privatePartyContactName;
    }

    public void setPrivatePartyListing(String privatePartyListing) {
        this.privatePartyListing = privatePartyListing;
    }

    public void setRemovedModelName(String removedModelName) {
        this.removedModelName = removedModelName;
    }

    public void setRingToPhoneNumber(String ringToPhoneNumber) {
        this.ringToPhoneNumber = ringToPhoneNumber;
    }

    public void setSeatCapacity(String seatCapacity) {
        this.seatCapacity = seatCapacity;
    }

    public void setSellerAcceptsBestOffer(String sellerAcceptsBestOffer) {
        this.sellerAcceptsBestOffer = sellerAcceptsBestOffer;
    }

    public void setSellerDisplayLabel(String sellerDisplayLabel) { this.sellerDisplayLabel = sellerDisplayLabel; }

    public void setSellerEmailAddress(String sellerEmailAddress) { this.sellerEmailAddress = sellerEmailAddress; }

    public void setSellerHasCpoShowroomEnabled(String sellerHasCpoShowroomEnabled) {
        this.sellerHasCpoShowroomEnabled = sellerHasCpoShowroomEnabled;
    }

    public void setSellerHasDealerChatEnabled(String sellerHasDealerChatEnabled) {
        this.sellerHasDealerChatEnabled = sellerHasDealerChatEnabled;
    }

    public void setSellerHasDealerGroupEnabled(String sellerHasDealerGroupEnabled) {
        this.sellerHasDealerGroupEnabled = sellerHasDealerGroupEnabled;
    }

    public void setSellerHasNewDealerSpecialsEnabled(String sellerHasNewDealerSpecialsEnabled) {
        this.sellerHasNewDealerSpecialsEnabled = sellerHasNewDealerSpecialsEnabled;
    }

    public void setSellerHasUsedDealerSpecialsEnabled(String sellerHasUsedDealerSpecialsEnabled) {
        this.sellerHasUsedDealerSpecialsEnabled = sellerHasUsedDealerSpecialsEnabled;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public void setSellerName(String sellerName) { this.sellerName = sellerName; }

    public void setSellerVideoLocation(String sellerVideoLocation) { this.sellerVideoLocation = sellerVideoLocation; }

    public void setStandardFeatures(String standardFeatures) {
        this.standardFeatures = standardFeatures;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStockNumber(String stockNumber) {
        this.stockNumber = stockNumber;
    }

    public void setStockPhotoImageLocation(String stockPhotoImageLocation) {
        this.stockPhotoImageLocation = stockPhotoImageLocation;
    }

    public void setStreetAddress(String streetAddress) { this.streetAddress = streetAddress; }

    public void setTransmission(String transmission) {
        this.transmission = transmission;
    }

    public void setTrimId(String trimId) {
        this.trimId = trimId;
    }

    public void setTrimName(String trimName) {
        this.trimName = trimName;
    }

    public void setTruncatedDescription(String truncatedDescription) {
        this.truncatedDescription = truncatedDescription;
    }

    public void setVehicleHistoryCode(String vehicleHistoryCode) {
        this.vehicleHistoryCode = vehicleHistoryCode;
    }

    public void setVehicleHistoryReportIsFree(String vehicleHistoryReportIsFree) {
        this.vehicleHistoryReportIsFree = vehicleHistoryReportIsFree;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setWheelbase(String wheelbase) {
        this.wheelbase = wheelbase;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    @Override
    public String toString() {
        // Builds one string from every field read directly, so a null field appears as the text
        // null and carfaxUrl appears unrewritten. The output includes contact fields such as phone
        // numbers, seller email and street address. A field added to the class must be added here
        // by hand or it will be missing from the output.
        return "ISSVehicle [id=" + id + ", makeName=" + makeName
                + ", makeId=" + makeId + ", modelName=" + modelName
                + ", modelId=" + modelId + ", removedModelName=" + removedModelName
                + ", modelYear=" + modelYear + ", modelYearId=" + modelYearId
                + ", trimName=" + trimName + ", trimId=" + trimId
                + ", price=" + price + ", miles=" + miles
                + ", exteriorColor=" + exteriorColor + ", actualPhotoCount=" + actualPhotoCount
                + ", actualPhotoImageLocation=" + actualPhotoImageLocation
                + ", phoneNumber=" + phoneNumber + ", ringToPhoneNumber=" + ringToPhoneNumber
                + ", city=" + city + ", cpoVehicle=" + cpoVehicle + ", sellerId=" + sellerId
                + ", sellerHasUsedDealerSpecialsEnabled=" + sellerHasUsedDealerSpecialsEnabled + ", admsColorPhotoLocation="
                + admsColorPhotoLocation + ", bodystyleName=" + bodystyleName + ", dealerName=" + dealerName
                + ", doorCount=" + doorCount + ", engineDescription=" + engineDescription + ", privatePartyContactName="
                + privatePartyContactName + ", sellerHasCpoShowroomEnabled=" + sellerHasCpoShowroomEnabled
                + ", privatePartyListing=" + privatePartyListing + ", listingDateSeconds=" + listingDateSeconds
                + ", listingTypeId=" + listingTypeId + ", sellerHasNewDealerSpecialsEnabled=" + sellerHasNewDealerSpecialsEnabled
                + ", emailLeadEnabled=" + emailLeadEnabled + ", newCarStockType=" + newCarStockType + ", state=" + state
                + ", stockNumber=" + stockNumber + ", transmission=" + transmission + ", vin=" + vin +
                ", drivetrain=" + drivetrain + ", affiliateAgentId=" + affiliateAgentId + ", primaryFeedSourceId="
                + primaryFeedSourceId + ", sellerName=" + sellerName + ", sellerEmailAddress=" + sellerEmailAddress
                + ", sellerDisplayLabel=" + sellerDisplayLabel + ", newlyListed=" + newlyListed
                + ", vehicleHistoryReportIsFree=" + vehicleHistoryReportIsFree + ", vehicleHistoryCode="
                + vehicleHistoryCode + ", certifiedPlus=" + certifiedPlus + ", ncSpotLight=" + ncSpotLight + ", dealerWebsiteUrl="
                + dealerWebsiteUrl + ", location=" + location + ", streetAddress=" + streetAddress + ", customerId=" + customerId
                + ", sellerHasDealerGroupEnabled=" + sellerHasDealerGroupEnabled + ", interiorColor=" + interiorColor
                + ", dealerLogoImageLocation=" + dealerLogoImageLocation + ", modelPackageName=" + modelPackageName
                + ", oneOwner=" + oneOwner + ", sellerAcceptsBestOffer=" + sellerAcceptsBestOffer
                + ", standardFeatures=" + standardFeatures + ", bodystyleId=" + bodystyleId
                + ", wheelbase=" + wheelbase + ", zipcode=" + zipcode
                + ", sellerHasDealerChatEnabled=" + sellerHasDealerChatEnabled + ", hasOnStar="
                + hasOnStar + ", additionalSellingPoints=" + additionalSellingPoints
                + ", listingSource=" + listingSource + ", adHistoryId=" + adHistoryId
                + ", fuelType=" + fuelType + ", mpgCity=" + mpgCity + ", mpgHwy=" + mpgHwy
                + ", seatCapacity=" + seatCapacity + ", cpoProgramName=" + cpoProgramName
                + ", carfaxUrl=" + carfaxUrl + ", features=" + features
                + ", sellerVideoLocation=" + sellerVideoLocation + ", stockPhotoImageLocation="
                + stockPhotoImageLocation + ", truncatedDescription=" + truncatedDescription + "]";
    }

    /**
     * Builds a new Vehicle graph on each call from the current field values. The field Strings are
     * shared by reference with the result, but no object built here is reused between calls.
     * Nothing in this instance is changed by the conversion.
     */
    public Vehicle toVehicle(){
        // Seller, address, phone number, product container and Carfax are each created up front
        // and filled below; they are attached to the Vehicle or Seller only after being filled,
        // though attaching earlier would behave the same since they are references.
        Vehicle v = new Vehicle();
        Seller s = new Seller();
        SellerAddress a = new SellerAddress();
        SellerPhoneNumber n = new SellerPhoneNumber();
        SellerProductContainer c = new SellerProductContainer();
        Carfax carfax = new Carfax();

        v.setPaID(this.id);
        v.setVin(this.vin);
        // Set before the isCpo check further down, which reads this value back; moving the CPO
        // branch above this line would test an unset state.
        v.setCpo(this.cpoVehicle);
        // Make and model are each built as an id and name pair, so a missing id or name travels
        // through as null inside the MakeOrModel rather than being rejected.
        v.setMake(new MakeOrModel(this.makeId, this.makeName));
        v.setModel(new MakeOrModel(this.modelId, this.modelName));
        v.setRemovedModelName(this.removedModelName);
        // The year object takes modelYearId first and modelYear second, matching the VehicleYear
        // constructor order.
        v.setYear(new VehicleYear(this.modelYearId, this.modelYear));
        v.setTrimId(this.trimId);
        v.setTrim(this.trimName);
        v.setListingType(this.listingTypeId);
        v.setMileage(this.miles);
        v.setAffiliateAgentId(this.affiliateAgentId);
        v.setNew(this.newCarStockType);
        v.setNewlyListed(this.newlyListed);
        v.setPrice(this.price);
        // One PhotoContainer is built from the split photo string; what happens for a null or
        // empty actualPhotoImageLocation is decided by StringUtils.toTrimmedList.
        PhotoContainer photoContainer = new PhotoContainer();
        photoContainer.setPhotoUrls(StringUtils.toTrimmedList(this.actualPhotoImageLocation));
        // The same container instance serves as both the photos and the large photos, so changing
        // the list through one changes it for the other.
        v.setPhotos(photoContainer);
        v.setLargePhotos(photoContainer);
        v.setInteriorColor(this.interiorColor);
        v.setExteriorColor(this.exteriorColor);
        v.setBodyStyle(this.bodystyleName);
        v.setEngine(this.engineDescription);
        v.setFuelType(this.fuelType);
        v.setTransmission(this.transmission);
        v.setDriveTrain(this.drivetrain);
        // Uses the ADMS color photo location as the stock photo URL; stockPhotoImageLocation is
        // not used.
        v.setStockPhotoUrl(this.admsColorPhotoLocation);

        // Only CPO vehicles get CPO details. The program name is always copied in that case, even
        // when blank; when it is null or blank the make name is also stored as the CPO make, for
        // example cpoProgramName of spaces with makeName set gives a blank program name and a CPO
        // make equal to makeName. Non-CPO vehicles get neither.
        if(v.isCpo())
        {
            v.setCpoProgramName(this.cpoProgramName);

            if(TextCarsUtils.isNullOrBlank(this.cpoProgramName))
                v.setCpoMake(this.makeName);
        }

        // The Carfax object carries only the history code; it is attached even when that code is
        // null, so the Vehicle always has a Carfax object.
        carfax.setHistoryCode(this.vehicleHistoryCode);
        v.setCarfax(carfax);

        // sellerId goes to the ODS customer id and customerId to the customer id; swapping these
        // would attach the wrong identifier to the seller.
        s.setOdsCustomerId(this.sellerId);
        s.setCustomerId(this.customerId);
        s.setName(this.sellerName);
        s.setSellerLabel(this.sellerDisplayLabel);
        // The text flag becomes a boolean here; its result for null or unexpected text is whatever
        // StringExtensionsKt.parseBoolean returns.
        s.setLeadEnabled(StringExtensionsKt.parseBoolean(this.emailLeadEnabled));
        s.setWebsite(this.dealerWebsiteUrl);
        // The phone wrapper is filled and then attached, so the seller always has a primary phone
        // object even when phoneNumber is null.
        n.setNumber(this.phoneNumber);
        s.setPrimaryPhoneNumber(n);
        // City, state, street and zipcode are copied unchanged; streetAddress fills only the first
        // street line.
        a.setCity(this.city);
        a.setState(this.state);
        a.setStreet1(this.streetAddress);
        a.setZipcode(this.zipcode);

        // With location text present, coordinates are set only when parsing returns exactly two
        // numbers, first latitude then longitude, so a parsed pair such as 41.9 and -87.6 gives
        // latitude 41.9 and longitude -87.6. If parsing returns null or another length, latitude
        // and longitude are left at whatever SellerAddress starts with. Without location text they
        // are set explicitly to 0.0 and 0.0.
        if(StringExtensionsKt.hasText(this.location)) {
            double[] coords = TextCarsUtils.parseLocation(this.location);
            if(coords != null && coords.length == 2) {
                a.setLatitude(coords[0]);
                a.setLongitude(coords[1]);
            }
        } else {
            a.setLatitude(0.0);
            a.setLongitude(0.0);
        }

        // Attached after all address fields, including coordinates, have been decided.
        s.setAddress(a);

        // The null check runs before parsing, and only a true result adds a product; otherwise the
        // container keeps no product list of its own.
        if(this.ncSpotLight != null && StringExtensionsKt.parseBoolean(this.ncSpotLight))
        {
            List<VDPProduct> iss_products = new ArrayList<VDPProduct>();
            // Adds exactly one product, keyed by the BASEDRIVE constant name from
            // ProductContainer.ProductKeyCodes with the value Y.
            iss_products.add(new VDPProduct(ProductContainer.ProductKeyCodes.BASEDRIVE.name().toString(), "Y"));
            c.setProduct(iss_products);
        }

        // The product container is attached in every case, so the seller always has a products
        // object, empty of products unless the ncSpotLight branch ran.
        s.setProducts(c);
        // The Seller goes onto the Vehicle last, once its phone, address and products are all in
        // place.
        v.setSeller(s);

        return v;
    }
}
