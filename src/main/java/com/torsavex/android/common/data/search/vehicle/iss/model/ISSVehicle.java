/*
 * Holds one search result vehicle as flat string fields and converts it into the app's `Vehicle`
 * model. Every field has a plain getter and setter, except `getCarfaxUrl`, which rewrites the
 * stored value on each read. Numbers, flags, ids and locations are all kept as raw strings. Only
 * `toVehicle` interprets them: it parses flags and coordinates and builds a fresh `Vehicle`
 * together with its `Seller`, `SellerAddress`, `SellerPhoneNumber`, `SellerProductContainer` and
 * `Carfax` objects. `toString` dumps the raw field values for debugging.
 */
package com.torsavex.android.common.data.search.vehicle.iss.model;

import com.torsavex.android.common.data.search.dealer.json.model.ProductContainer;
import com.torsavex.android.common.data.search.vehicle.model.Carfax;
import com.torsavex.android.common.data.search.vehicle.model.MakeOrModel;
import com.torsavex.android.common.data.search.vehicle.model.PhotoContainer;
import com.torsavex.android.common.data.search.vehicle.model.Seller;
import com.torsavex.android.common.data.search.vehicle.model.SellerAddress;
import com.torsavex.android.common.data.search.vehicle.model.SellerPhoneNumber;
import com.torsavex.android.common.data.search.vehicle.model.SellerProductContainer;
import com.torsavex.android.common.data.search.vehicle.model.VDPProduct;
import com.torsavex.android.common.data.search.vehicle.model.Vehicle;
import com.torsavex.android.common.data.search.vehicle.model.VehicleYear;
import com.torsavex.android.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ISSVehicle {

	/**
	 * Every field, numeric ones like price, miles and mpg included, is stored as an unparsed
	 * `String`, so an absent value is simply null. This id becomes the vehicle's `paID` in
	 * `toVehicle`.
	 */
	private String id;
	private String makeName;
	/**
	 * Paired with `makeName` as `new MakeOrModel(makeId, makeName)`, with the id passed first;
	 * `modelId` and `modelName` are paired the same way.
	 */
	private String makeId;
	private String modelName;
	private String modelId;
	private String removedModelName;
	private String modelYear;
	/**
	 * Passed with `modelYear` into `VehicleYear`, id first, so both strings travel together into
	 * the converted vehicle.
	 */
	private String modelYearId;
	private String trimName;
	private String trimId;
	private String price;
	private String miles;
	private String exteriorColor;
	private String actualPhotoCount;
	/**
	 * A single string that `toVehicle` hands to `StringUtils.toList` to produce the list of photo
	 * URLs for both the regular and large photo slots.
	 */
	private String actualPhotoImageLocation;
	private String phoneNumber;
	private String ringToPhoneNumber;
	private String city;
	/**
	 * Raw CPO flag string, forwarded to `Vehicle.setCpo`; whether the CPO branch in `toVehicle`
	 * runs depends on how `Vehicle.isCpo` reads this value.
	 */
	private String cpoVehicle;
	/**
	 * Becomes the seller's ODS customer id in `toVehicle`, while the separate `customerId` field
	 * fills the seller's customer id.
	 */
	private String sellerId;
	private String sellerHasUsedDealerSpecialsEnabled;
	/**
	 * Used by `toVehicle` as the vehicle's stock photo URL; `stockPhotoImageLocation` is not the
	 * field read for that.
	 */
	private String admsColorPhotoLocation;
	private String bodystyleName;
	private String dealerName;
	private String doorCount;
	private String engineDescription;
	private String privatePartyContactName;
	private String sellerHasCpoShowroomEnabled;
	private String privatePartyListing;
	private String listingDateSeconds;
	private String listingTypeId;
	private String sellerHasNewDealerSpecialsEnabled;
	/**
	 * Flag string that `toVehicle` turns into the seller's boolean lead setting through
	 * `StringUtils.isBoolTrue`.
	 */
	private String emailLeadEnabled;
	/**
	 * Forwarded as-is to `Vehicle.setNew`, so the new or used status comes from this string rather
	 * than a boolean.
	 */
	private String newCarStockType;
	private String state;
	private String stockNumber;
	private String transmission;
	private String vin;
	private String drivetrain;
	private String affiliateAgentId;
	private String primaryFeedSourceId;
	private String sellerName;
	private String sellerEmailAddress;
	private String sellerDisplayLabel;
	private String newlyListed;
	private String vehicleHistoryReportIsFree;
	private String certifiedPlus;
	/**
	 * Flag string checked in `toVehicle`; when it is non-null and `isBoolTrue` accepts it, the
	 * seller gets a single BASEDRIVE product marked "Y".
	 */
	private String ncSpotLight;
	private String dealerWebsiteUrl;
	/**
	 * Raw text holding coordinates, parsed by `StringUtils.parseLocation` into a latitude and
	 * longitude pair when the seller address is built.
	 */
	private String location;
	private String streetAddress;
	private String customerId;
	private String sellerHasDealerGroupEnabled;
	private String interiorColor;
	private String dealerLogoImageLocation;
	private String modelPackageName;
	private String oneOwner;
	private String sellerAcceptsBestOffer;
	private String standardFeatures;
	private String bodystyleId;
	private String wheelbase;
	private String zipcode;
	private String sellerHasDealerChatEnabled;
	private String hasOnStar;
	private String additionalSellingPoints;
	private String listingSource;
	private String adHistoryId;
	private String fuelType;
	private String mpgCity;
	private String mpgHwy;
	private String seatCapacity;
	/**
	 * Copied to the vehicle only when the vehicle is CPO; if it is null or empty, `toVehicle`
	 * falls back to setting the CPO make from `makeName`.
	 */
	private String cpoProgramName;
	private String vehicleHistoryCode;
	/**
	 * Stored exactly as received; callers of `getCarfaxUrl` get a rewritten form, while `toString`
	 * prints this raw value.
	 */
	private String carfaxUrl;
	private String features;
	private String sellerVideoLocation;
	private String stockPhotoImageLocation;
	private String truncatedDescription;
	

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getMakeName() {
		return makeName;
	}

	public void setMakeName(String makeName) {
		this.makeName = makeName;
	}

	public String getMakeId() {
		return makeId;
	}

	public void setMakeId(String makeId) {
		this.makeId = makeId;
	}

	public String getModelName() {
		return modelName;
	}

	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

	public String getRemovedModelName() {
		return removedModelName;
	}

	public void setRemovedModelName(String removedModelName) {
		this.removedModelName = removedModelName;
	}

	public String getModelId() {
		return modelId;
	}

	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	public String getModelYear() {
		return modelYear;
	}

	public void setModelYear(String modelYear) {
		this.modelYear = modelYear;
	}

	public String getModelYearId() {
		return modelYearId;
	}

	public void setModelYearId(String modelYearId) {
		this.modelYearId = modelYearId;
	}

	public String getTrimName() {
		return trimName;
	}

	public void setTrimName(String trimName) {
		this.trimName = trimName;
	}

	public String getTrimId() {
		return trimId;
	}

	public void setTrimId(String trimId) {
		this.trimId = trimId;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getMiles() {
		return miles;
	}

	public void setMiles(String miles) {
		this.miles = miles;
	}

	public String getExteriorColor() {
		return exteriorColor;
	}

	public void setExteriorColor(String exteriorColor) {
		this.exteriorColor = exteriorColor;
	}

	public String getActualPhotoCount() {
		return actualPhotoCount;
	}

	public void setActualPhotoCount(String actualPhotoCount) {
		this.actualPhotoCount = actualPhotoCount;
	}

	public String getActualPhotoImageLocation() {
		return actualPhotoImageLocation;
	}

	public void setActualPhotoImageLocation(String actualPhotoImageLocation) {
		this.actualPhotoImageLocation = actualPhotoImageLocation;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getRingToPhoneNumber() {
		return ringToPhoneNumber;
	}

	public void setRingToPhoneNumber(String ringToPhoneNumber) {
		this.ringToPhoneNumber = ringToPhoneNumber;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCpoVehicle() {
		return cpoVehicle;
	}

	public void setCpoVehicle(String cpoVehicle) {
		this.cpoVehicle = cpoVehicle;
	}

	public String getSellerId() {
		return sellerId;
	}

	public void setSellerId(String sellerId) {
		this.sellerId = sellerId;
	}

	public String getSellerHasUsedDealerSpecialsEnabled() {
		return sellerHasUsedDealerSpecialsEnabled;
	}

	public void setSellerHasUsedDealerSpecialsEnabled(
			String sellerHasUsedDealerSpecialsEnabled) {
		this.sellerHasUsedDealerSpecialsEnabled = sellerHasUsedDealerSpecialsEnabled;
	}

	public String getAdmsColorPhotoLocation() {
		return admsColorPhotoLocation;
	}

	public void setAdmsColorPhotoLocation(String admsColorPhotoLocation) {
		this.admsColorPhotoLocation = admsColorPhotoLocation;
	}

	public String getBodystyleName() {
		return bodystyleName;
	}

	public void setBodystyleName(String bodystyleName) {
		this.bodystyleName = bodystyleName;
	}

	public String getDealerName() {
		return dealerName;
	}

	public void setDealerName(String dealerName) {
		this.dealerName = dealerName;
	}

	public String getDoorCount() {
		return doorCount;
	}

	public void setDoorCount(String doorCount) {
		this.doorCount = doorCount;
	}

	public String getEngineDescription() {
		return engineDescription;
	}

	public void setEngineDescription(String engineDescription) {
		this.engineDescription = engineDescription;
	}

	public String getPrivatePartyContactName() {
		return privatePartyContactName;
	}

	public void setPrivatePartyContactName(String privatePartyContactName) {
		this.privatePartyContactName = privatePartyContactName;
	}

	public String getSellerHasCpoShowroomEnabled() {
		return sellerHasCpoShowroomEnabled;
	}

	public void setSellerHasCpoShowroomEnabled(String sellerHasCpoShowroomEnabled) {
		this.sellerHasCpoShowroomEnabled = sellerHasCpoShowroomEnabled;
	}

	public String getPrivatePartyListing() {
		return privatePartyListing;
	}

	public void setPrivatePartyListing(String privatePartyListing) {
		this.privatePartyListing = privatePartyListing;
	}

	public String getListingDateSeconds() {
		return listingDateSeconds;
	}

	public void setListingDateSeconds(String listingDateSeconds) {
		this.listingDateSeconds = listingDateSeconds;
	}

	public String getListingTypeId() {
		return listingTypeId;
	}

	public void setListingTypeId(String listingTypeId) {
		this.listingTypeId = listingTypeId;
	}

	public String getSellerHasNewDealerSpecialsEnabled() {
		return sellerHasNewDealerSpecialsEnabled;
	}

	public void setSellerHasNewDealerSpecialsEnabled(
			String sellerHasNewDealerSpecialsEnabled) {
		this.sellerHasNewDealerSpecialsEnabled = sellerHasNewDealerSpecialsEnabled;
	}

	public String getEmailLeadEnabled() {
		return emailLeadEnabled;
	}

	public void setEmailLeadEnabled(String emailLeadEnabled) {
		this.emailLeadEnabled = emailLeadEnabled;
	}

	public String getNewCarStockType() {
		return newCarStockType;
	}

	public void setNewCarStockType(String newCarStockType) {
		this.newCarStockType = newCarStockType;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getStockNumber() {
		return stockNumber;
	}

	public void setStockNumber(String stockNumber) {
		this.stockNumber = stockNumber;
	}

	public String getTransmission() {
		return transmission;
	}

	public void setTransmission(String transmission) {
		this.transmission = transmission;
	}

	public String getVin() {
		return vin;
	}

	public void setVin(String vin) {
		this.vin = vin;
	}

	public String getDrivetrain() {
		return drivetrain;
	}

	public void setDrivetrain(String drivetrain) {
		this.drivetrain = drivetrain;
	}

	public String getAffiliateAgentId() {
		return affiliateAgentId;
	}

	public void setAffiliateAgentId(String affiliateAgentId) {
		this.affiliateAgentId = affiliateAgentId;
	}

	public String getPrimaryFeedSourceId() {
		return primaryFeedSourceId;
	}

	public void setPrimaryFeedSourceId(String primaryFeedSourceId) {
		this.primaryFeedSourceId = primaryFeedSourceId;
	}

	public String getSellerName() {
		return sellerName;
	}

	public void setSellerName(String sellerName) {
		this.sellerName = sellerName;
	}

	public String getSellerEmailAddress() {
		return sellerEmailAddress;
	}

	public void setSellerEmailAddress(String sellerEmailAddress) {
		this.sellerEmailAddress = sellerEmailAddress;
	}

	public String getSellerDisplayLabel() {
		return sellerDisplayLabel;
	}

	public void setSellerDisplayLabel(String sellerDisplayLabel) {
		this.sellerDisplayLabel = sellerDisplayLabel;
	}

	public String getNewlyListed() {
		return newlyListed;
	}

	public void setNewlyListed(String newlyListed) {
		this.newlyListed = newlyListed;
	}

	public String getVehicleHistoryReportIsFree() {
		return vehicleHistoryReportIsFree;
	}

	public void setVehicleHistoryReportIsFree(String vehicleHistoryReportIsFree) {
		this.vehicleHistoryReportIsFree = vehicleHistoryReportIsFree;
	}

	public String getCertifiedPlus() {
		return certifiedPlus;
	}

	public void setCertifiedPlus(String certifiedPlus) {
		this.certifiedPlus = certifiedPlus;
	}

	public String getNcSpotLight() {
		return ncSpotLight;
	}

	public void setNcSpotLight(String ncSpotLight) {
		this.ncSpotLight = ncSpotLight;
	}

	public String getDealerWebsiteUrl() {
		return dealerWebsiteUrl;
	}

	public void setDealerWebsiteUrl(String dealerWebsiteUrl) {
		this.dealerWebsiteUrl = dealerWebsiteUrl;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getStreetAddress() {
		return streetAddress;
	}

	public void setStreetAddress(String streetAddress) {
		this.streetAddress = streetAddress;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getSellerHasDealerGroupEnabled() {
		return sellerHasDealerGroupEnabled;
	}

	public void setSellerHasDealerGroupEnabled(String sellerHasDealerGroupEnabled) {
		this.sellerHasDealerGroupEnabled = sellerHasDealerGroupEnabled;
	}

	public String getInteriorColor() {
		return interiorColor;
	}

	public void setInteriorColor(String interiorColor) {
		this.interiorColor = interiorColor;
	}

	public String getDealerLogoImageLocation() {
		return dealerLogoImageLocation;
	}

	public void setDealerLogoImageLocation(String dealerLogoImageLocation) {
		this.dealerLogoImageLocation = dealerLogoImageLocation;
	}

	public String getModelPackageName() {
		return modelPackageName;
	}

	public void setModelPackageName(String modelPackageName) {
		this.modelPackageName = modelPackageName;
	}

	public String getOneOwner() {
		return oneOwner;
	}

	public void setOneOwner(String oneOwner) {
		this.oneOwner = oneOwner;
	}

	public String getSellerAcceptsBestOffer() {
		return sellerAcceptsBestOffer;
	}

	public void setSellerAcceptsBestOffer(String sellerAcceptsBestOffer) {
		this.sellerAcceptsBestOffer = sellerAcceptsBestOffer;
	}

	public String getStandardFeatures() {
		return standardFeatures;
	}

	public void setStandardFeatures(String standardFeatures) {
		this.standardFeatures = standardFeatures;
	}

	public String getBodystyleId() {
		return bodystyleId;
	}

	public void setBodystyleId(String bodystyleId) {
		this.bodystyleId = bodystyleId;
	}

	public String getWheelbase() {
		return wheelbase;
	}

	public void setWheelbase(String wheelbase) {
		this.wheelbase = wheelbase;
	}

	public String getZipcode() {
		return zipcode;
	}

	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}

	public String getSellerHasDealerChatEnabled() {
		return sellerHasDealerChatEnabled;
	}

	public void setSellerHasDealerChatEnabled(String sellerHasDealerChatEnabled) {
		this.sellerHasDealerChatEnabled = sellerHasDealerChatEnabled;
	}

	public String getHasOnStar() {
		return hasOnStar;
	}

	public void setHasOnStar(String hasOnStar) {
		this.hasOnStar = hasOnStar;
	}

	public String getAdditionalSellingPoints() {
		return additionalSellingPoints;
	}

	public void setAdditionalSellingPoints(String additionalSellingPoints) {
		this.additionalSellingPoints = additionalSellingPoints;
	}

	public String getListingSource() {
		return listingSource;
	}

	public void setListingSource(String listingSource) {
		this.listingSource = listingSource;
	}

	public String getAdHistoryId() {
		return adHistoryId;
	}

	public void setAdHistoryId(String adHistoryId) {
		this.adHistoryId = adHistoryId;
	}

	public String getFuelType() {
		return fuelType;
	}

	public void setFuelType(String fuelType) {
		this.fuelType = fuelType;
	}

	public String getMpgCity() {
		return mpgCity;
	}

	public void setMpgCity(String mpgCity) {
		this.mpgCity = mpgCity;
	}

	public String getMpgHwy() {
		return mpgHwy;
	}

	public void setMpgHwy(String mpgHwy) {
		this.mpgHwy = mpgHwy;
	}

	public String getSeatCapacity() {
		return seatCapacity;
	}

	public void setSeatCapacity(String seatCapacity) {
		this.seatCapacity = seatCapacity;
	}

	public String getCpoProgramName() {
		return cpoProgramName;
	}

	public void setCpoProgramName(String cpoProgramName) {
		this.cpoProgramName = cpoProgramName;
	}

	public String getVehicleHistoryCode() {
		return vehicleHistoryCode;
	}

	public void setVehicleHistoryCode(String vehicleHistoryCode) {
		this.vehicleHistoryCode = vehicleHistoryCode;
	}

	public String getCarfaxUrl() {
		// Null passes straight through as null, so no string operation is attempted on a missing
		// link.
		if (carfaxUrl != null) {
			// Replaces every occurrence of the literal "CVE_0" with "CSI_0", then trims leading
			// and trailing whitespace. For example, " a?x=CVE_0 " is read as "a?x=CSI_0". The
			// field itself is never changed, so each call repeats the rewrite on the original
			// text.
			return carfaxUrl.replace("CVE_0", "CSI_0").trim();
		} else {
			return null;
		}
	}

	public void setCarfaxUrl(String carfaxUrl) {
		this.carfaxUrl = carfaxUrl;
	}

	public String getFeatures() {
		return features;
	}

	public void setFeatures(String features) {
		this.features = features;
	}

	public String getSellerVideoLocation() {
		return sellerVideoLocation;
	}

	public void setSellerVideoLocation(String sellerVideoLocation) {
		this.sellerVideoLocation = sellerVideoLocation;
	}

	public String getStockPhotoImageLocation() {
		return stockPhotoImageLocation;
	}

	public void setStockPhotoImageLocation(String stockPhotoImageLocation) {
		this.stockPhotoImageLocation = stockPhotoImageLocation;
	}

	public String getTruncatedDescription() {
		return truncatedDescription;
	}

	public void setTruncatedDescription(String truncatedDescription) {
		this.truncatedDescription = truncatedDescription;
	}

	@Override
	public String toString() {
		// Concatenates the raw fields, so nulls print as "null", and carfaxUrl appears without the
		// rewrite that its getter applies.
		return "ISSVehicle [id=" + id + ", makeName=" + makeName + ", makeId="
				+ makeId + ", modelName=" + modelName + ", modelId=" + modelId
				+ ", removedModelName=" + removedModelName + ", modelYear="
				+ modelYear + ", modelYearId=" + modelYearId + ", trimName="
				+ trimName + ", trimId=" + trimId + ", price=" + price
				+ ", miles=" + miles + ", exteriorColor=" + exteriorColor
				+ ", actualPhotoCount=" + actualPhotoCount
				+ ", actualPhotoImageLocation=" + actualPhotoImageLocation
				+ ", phoneNumber=" + phoneNumber + ", ringToPhoneNumber="
				+ ringToPhoneNumber + ", city=" + city + ", cpoVehicle="
				+ cpoVehicle + ", sellerId=" + sellerId
				+ ", sellerHasUsedDealerSpecialsEnabled="
				+ sellerHasUsedDealerSpecialsEnabled
				+ ", admsColorPhotoLocation=" + admsColorPhotoLocation
				+ ", bodystyleName=" + bodystyleName + ", dealerName="
				+ dealerName + ", doorCount=" + doorCount
				+ ", engineDescription=" + engineDescription
				+ ", privatePartyContactName=" + privatePartyContactName
				+ ", sellerHasCpoShowroomEnabled=" + sellerHasCpoShowroomEnabled
				+ ", privatePartyListing=" + privatePartyListing
				+ ", listingDateSeconds=" + listingDateSeconds
				+ ", listingTypeId=" + listingTypeId
				+ ", sellerHasNewDealerSpecialsEnabled="
				+ sellerHasNewDealerSpecialsEnabled + ", emailLeadEnabled="
				+ emailLeadEnabled + ", newCarStockType=" + newCarStockType
				+ ", state=" + state + ", stockNumber=" + stockNumber
				+ ", transmission=" + transmission + ", vin=" + vin
				+ ", drivetrain=" + drivetrain + ", affiliateAgentId="
				+ affiliateAgentId + ", primaryFeedSourceId="
				+ primaryFeedSourceId + ", sellerName=" + sellerName
				+ ", sellerEmailAddress=" + sellerEmailAddress
				+ ", sellerDisplayLabel=" + sellerDisplayLabel
				+ ", newlyListed=" + newlyListed
				+ ", vehicleHistoryReportIsFree="
				+ vehicleHistoryReportIsFree + ", vehicleHistoryCode="
				+ vehicleHistoryCode + ", certifiedPlus=" + certifiedPlus
				+ ", ncSpotLight=" + ncSpotLight + ", dealerWebsiteUrl="
				+ dealerWebsiteUrl + ", location=" + location
				+ ", streetAddress=" + streetAddress + ", customerId="
				+ customerId + ", sellerHasDealerGroupEnabled="
				+ sellerHasDealerGroupEnabled + ", interiorColor="
				+ interiorColor + ", dealerLogoImageLocation="
				+ dealerLogoImageLocation + ", modelPackageName="
				+ modelPackageName + ", oneOwner=" + oneOwner
				+ ", sellerAcceptsBestOffer=" + sellerAcceptsBestOffer
				+ ", standardFeatures=" + standardFeatures + ", bodystyleId="
				+ bodystyleId + ", wheelbase=" + wheelbase + ", zipcode="
				+ zipcode + ", sellerHasDealerChatEnabled="
				+ sellerHasDealerChatEnabled + ", hasOnStar=" + hasOnStar
				+ ", additionalSellingPoints=" + additionalSellingPoints
				+ ", listingSource=" + listingSource + ", adHistoryId="
				+ adHistoryId + ", fuelType=" + fuelType + ", mpgCity="
				+ mpgCity + ", mpgHwy=" + mpgHwy + ", seatCapacity="
				+ seatCapacity + ", cpoProgramName=" + cpoProgramName
				+ ", carfaxUrl=" + carfaxUrl + ", features=" + features
				+ ", sellerVideoLocation=" + sellerVideoLocation
				+ ", stockPhotoImageLocation=" + stockPhotoImageLocation
				+ ", truncatedDescription=" + truncatedDescription + "]";
	}
	
	/**
	 * Builds a new `Vehicle` graph on every call, so two calls never share `Seller`,
	 * `SellerAddress` or product objects. The method reads these fields but does not modify any of
	 * them. Only the fields copied below reach the result.
	 */
	public Vehicle toVehicle() {
		Vehicle vehicle = new Vehicle();
		Seller seller = new Seller();
		SellerAddress sellerAddress = new SellerAddress();
		SellerPhoneNumber sellerPhoneNumber = new SellerPhoneNumber();
		SellerProductContainer products = new SellerProductContainer();
		// The `Carfax` object receives only the history code below; the Carfax link field is not
		// read here.
		Carfax carfax = new Carfax();
		
		// Identity fields come first: the id maps to `paID`, and the VIN and CPO flag are copied
		// unchanged.
		vehicle.setPaID(id);
		vehicle.setVin(vin);
		// `setCpo` must run before the `isCpo` check further down, because that check reads what
		// this call stored.
		vehicle.setCpo(cpoVehicle);
		vehicle.setMake(new MakeOrModel(makeId, makeName));
		vehicle.setModel(new MakeOrModel(modelId, modelName));
		vehicle.setRemovedModelName(removedModelName);

		vehicle.setYear(new VehicleYear(modelYearId, modelYear));
		vehicle.setTrimId(trimId);
		vehicle.setTrim(trimName);
		// The listing type, mileage and price are passed on as the raw strings held by this
		// record, without any numeric parsing here.
		vehicle.setListingType(listingTypeId);
		vehicle.setMileage(miles);

		vehicle.setAffiliateAgentId(affiliateAgentId);
		vehicle.setNew(newCarStockType);
		vehicle.setNewlyListed(newlyListed);
		vehicle.setPrice(price);
		
		// One `PhotoContainer` instance is shared by both the photo and the large-photo slots, so
		// a change made through one slot is visible through the other.
		PhotoContainer container = new PhotoContainer();
		// Converts the single photo-location string into a list using `StringUtils.toList`; how
		// that string is split depends on that helper.
		container.setPhotoUrls(StringUtils.toList(actualPhotoImageLocation));
		vehicle.setPhotos(container); 
		vehicle.setLargePhotos(container);
		vehicle.setInteriorColor(interiorColor);
		vehicle.setExteriorColor(exteriorColor);
		vehicle.setBodyStyle(bodystyleName);
		vehicle.setEngine(engineDescription);
		vehicle.setFuelType(fuelType);
		vehicle.setTransmission(transmission);
		vehicle.setDriveTrain(drivetrain);
		// The stock photo URL comes from `admsColorPhotoLocation`.
		vehicle.setStockPhotoUrl(admsColorPhotoLocation);
		
		// Check CPO fields
		if(vehicle.isCpo()) {
			vehicle.setCpoProgramName(cpoProgramName);
			// The program name is still set above even when empty, so a CPO vehicle can end up
			// with both an empty program name and a CPO make.
			if (StringUtils.isNullOrEmpty(cpoProgramName)) {
				vehicle.setCpoMake(makeName);
			}
		}
		// The vehicle always receives a `Carfax` object, even when the history code is null.
		carfax.setHistoryCode(vehicleHistoryCode);
		vehicle.setCarfax(carfax);

		// Two separate ids fill the seller: `sellerId` becomes the ODS customer id, and
		// `customerId` becomes the customer id.
		seller.setOdsCustomerId(sellerId);
		seller.setCustomerId(customerId);
		seller.setName(sellerName);
		seller.setSellerLabel(sellerDisplayLabel);
		// `isBoolTrue` turns the string flag into a boolean, so a null or unrecognised value
		// yields whatever that helper returns for it rather than an exception here.
		seller.setLeadEnabled(StringUtils.isBoolTrue(emailLeadEnabled));
		seller.setWebsite(dealerWebsiteUrl);

		// Only the main phone number fills the seller's primary phone.
		sellerPhoneNumber.setNumber(phoneNumber);
		seller.setPrimaryPhoneNumber(sellerPhoneNumber);

		// The address text fields are copied unchanged; only the coordinates below need parsing.
		sellerAddress.setCity(city);
		sellerAddress.setState(state);
		sellerAddress.setStreet1(streetAddress);
		sellerAddress.setZipcode(zipcode);
		// When the location has text, the coordinates are set only if parsing yields exactly two
		// values, latitude first. If it returns null or an array of any other length, latitude and
		// longitude are left at whatever `SellerAddress` starts with.
		if (StringUtils.hasText(location)) {
			double[] latLong = StringUtils.parseLocation(location);
			if (latLong != null && latLong.length == 2) {
				sellerAddress.setLatitude(latLong[0]);
				sellerAddress.setLongitude(latLong[1]);
			}
		} else {
			// A blank or null location sets the coordinates explicitly to 0.0 and 0.0, which
			// differs from the failed-parse case above where they are not touched.
			sellerAddress.setLatitude(0.0);
			sellerAddress.setLongitude(0.0);
		}
		seller.setAddress(sellerAddress);		
		
		// The explicit null test runs before `isBoolTrue`, so `isBoolTrue` is never called with a
		// null flag here.
		if (ncSpotLight != null && StringUtils.isBoolTrue(ncSpotLight)) {
			List<VDPProduct> product =  new ArrayList<VDPProduct>();
			// The product key is the enum constant's name paired with the value "Y"; this is the
			// only product this method can add.
			product.add(new VDPProduct(
					ProductContainer.ProductKeyCodes.BASEDRIVE.name().toString(), "Y"));
			products.setProduct(product);			
		}
		// The seller always receives the products container, which stays without a product list
		// when the spotlight flag is not true.
		seller.setProducts(products);	
		// The seller is attached last, after its address, phone and products are fully filled in,
		// and the finished vehicle is returned to the caller.
		vehicle.setSeller(seller);
		return vehicle;
	}
}
