package com.torsavex.android.common.data.search.vehicle.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import com.torsavex.android.R;
import com.torsavex.android.common.data.search.localoffers.model.LocalOffer;
import com.torsavex.android.common.tracking.omniture.OmnitureService;
import com.torsavex.android.common.util.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Vehicle implements Parcelable {
    public static final String VHR_LINK_LOCATION_DETAIL = "detail";
    public static final String VHR_LINK_LOCATION_COMPARE = "compare";

    /**
     * The grouping separator comes from the default locale's symbols. DecimalFormat instances are
     * not synchronized, so this shared instance should be used from one thread at a time.
     */
    public static final DecimalFormat NUMBER_FORMAT_WITH_COMMAS = new DecimalFormat("#,###");

    private String paID;
    /**
     * Gson reads the JSON key "new" into this field, because new is a reserved word in Java.
     */
    @SerializedName("new")
    private String newAttribute;
    private String cpo;
    private String qpo;
    private String listingType;
    private String listingDate;
    private String newlyListed;
    private String fullDetailsLink;
    private String myId;
    private MakeOrModel make;
    private String removedModelName;
    private MakeOrModel model;
    private String trim;
    private String trimId;
    private VehicleYear year;
    private String CPOMake;
    private String cpoProgramName;
    private String price;
    private String mileage;
    private String exteriorColor;
    private String interiorColor;
    private String bodyStyle;
    private String vin;
    private String stockNumber;
    private String fuelType;
    private String conditionDescription;
    private String classifiedDescription;
    private String engine;
    private String transmission;
    private String drivetrain;
    private String wheelbase;
    private String doorCount;
    private String primaryFeedSourceId;
    private String affiliateAgentId;
    private String features;
    private String standardFeatures;
    private SpecialOffers specialOffers;
    private Carfax carfax;
    private PhotoContainer photos;
    private PhotoContainer largePhotos;
    private String stockPhotoUrl;
    private String sellerVideoLocation;
    private Seller seller;
    private String sellingPoints;
    /**
     * Null when built through the public constructor; never null after unparcelling.
     */
    private List<LocalOffer> offerDetailList = null;

    public Vehicle() {
    }

    /**
     * Rebuilds a vehicle from a parcel. Every read must follow the exact type and order of the
     * writes in writeToParcel. A field added, dropped or moved on one side only will shift all
     * later values into the wrong fields.
     */
    private Vehicle(Parcel in) {
        paID = in.readString();
        listingType = in.readString();
        listingDate = in.readString();
        fullDetailsLink = in.readString();
        myId = in.readString();
        make = in.readParcelable(MakeOrModel.class.getClassLoader());
        removedModelName = in.readString();
        model  = in.readParcelable(MakeOrModel.class.getClassLoader());
        trim  = in.readString();
        trimId = in.readString();
        year  = in.readParcelable(VehicleYear.class.getClassLoader());
        CPOMake  = in.readString();
        cpoProgramName  = in.readString();
        price = in.readString();
        mileage = in.readString();
        exteriorColor  = in.readString();
        interiorColor = in.readString();
        bodyStyle = in.readString();
        vin = in.readString();
        stockNumber = in.readString();
        fuelType  = in.readString();
        conditionDescription  = in.readString();
        classifiedDescription  = in.readString();
        engine = in.readString();
        transmission = in.readString();
        drivetrain = in.readString();
        wheelbase = in.readString();
        doorCount = in.readString();
        primaryFeedSourceId  = in.readString();
        affiliateAgentId  = in.readString();
        features = in.readString();
        standardFeatures = in.readString();
        specialOffers = in.readParcelable(SpecialOffers.class.getClassLoader());
        carfax = in.readParcelable(Carfax.class.getClassLoader());
        photos = in.readParcelable(PhotoContainer.class.getClassLoader());
        largePhotos = in.readParcelable(PhotoContainer.class.getClassLoader());
        stockPhotoUrl = in.readString();
        sellerVideoLocation  = in.readString();
        seller = in.readParcelable(Seller.class.getClassLoader());
        sellingPoints = in.readString();
        // The list is always created fresh before readList fills it, so a vehicle restored from a
        // parcel never has a null offer list, even when the sender's list was null.
        offerDetailList = new ArrayList<LocalOffer>();
        in.readList(offerDetailList, LocalOffer.class.getClassLoader());
        // Read after the offer list, in the same position they hold in writeToParcel.
        newAttribute = in.readString();
        cpo = in.readString();
        qpo = in.readString();
        newlyListed = in.readString();
	}

	/**
     * Get paID
     *
     * @return paID
     */

    public String getPaID() {
        return paID;
    }

    /**
     * Sets paID
     *
     * @param paID The paID for this vehicle
     */

    public void setPaID(String paID) {
        this.paID = paID;
    }

    /**
     * Gets new flag
     * The new and cpo fields (string, optional): Specifies if listing is new or certified (cpo) Per Vehicle
     *
     * @return true if the new flag is set.
     */

    public boolean isNew() {
        // A missing flag counts as not new.
        return newAttribute != null ? StringUtils.isBoolTrue(newAttribute) : false;
    }

    /**
     * Sets new flag
     * The new and cpo fields (string, optional): Specifies if listing is new or certified (cpo) Per Vehicle
     *
     * @param newText The new flag for this vehicle
     */

    public void setNew(String newText) {
        this.newAttribute = newText;
    }

    /**
     * Gets cpo flag, falling back to the qpo flag
     * The new and cpo fields (string, optional): Specifies if listing is new or certified (cpo) Per Vehicle
     *
     * @return true if the cpo or qpo flag is set
     */

    public boolean isCpo() {
        // A true cpo flag wins. Otherwise the qpo flag decides, so a cpo of "false" does not stop
        // a true qpo. Both null gives false.
        if(cpo != null && StringUtils.isBoolTrue(cpo))
            return true;
        if(qpo != null)
            return StringUtils.isBoolTrue(qpo);
        return false;
    }

    /**
     * Sets cpo flag
     * The new and cpo fields (string, optional): Specifies if listing is new or certified (cpo) Per Vehicle
     *
     * @param cpo The cpo flag for this vehicle
     */

    public void setCpo(String cpo) {
        this.cpo = cpo;
    }

    /**
     * Get listingType
     *
     * @return listingType
     */

    public String getListingType() {
        return listingType;
    }

    /**
     * Sets listingType
     *
     * @param listingType The listing type flag
     */

    public void setListingType(String listingType) {
        this.listingType = listingType;
    }

    /**
     * Get listingDate
     *
     * @return listingDate
     */

    public String getListingDate() {
        return listingDate;
    }

    /**
     * Sets listingDate
     *
     * @param listingDate The listing date for vehicle
     */

    public void setListingDate(String listingDate) {
        this.listingDate = listingDate;
    }
    
    /**
     * Get newlyListed
     *
     * @return newlyListed
     */
    public String getNewlyListed() {
        return newlyListed;
    }

    /**
     * Sets newlyListed
     *
     * @param newlyListed The newly listed flag
     */
    public void setNewlyListed(String newlyListed) {
        this.newlyListed = newlyListed;
    }

    public boolean isNewlyListed() {
        // A missing flag counts as not newly listed.
        return newlyListed != null ? StringUtils.isBoolTrue(newlyListed) : false;
    }
    

    /**
     * Get fullDetailsLink
     *
     * @return fullDetailsLink
     */
    public String getFullDetailsLink() {
        return fullDetailsLink;
    }

    /**
     * Sets fullDetailsLink
     *
     * @param fullDetailsLink The url for Full Html Details.
     */
    public void setFullDetailsLink(String fullDetailsLink) {
        this.fullDetailsLink = fullDetailsLink;
    }

    /**
     * Get myId
     *
     * @return myid
     */

    public String getMyid() {
        return myId;
    }

    /**
     * Sets myId
     *
     * @param myid The id.
     */

    public void setMyid(String myid) {
        this.myId = myid;
    }

    /**
     * Gets make
     *
     * @return make
     */

    public MakeOrModel getMake() {
        return make;
    }

    /**
     * Sets make
     *
     * @param make The make for this vehicle
     */

    public void setMake(MakeOrModel make) {
        this.make = make;
    }

    /**
     * Gets the removed model name
     *
     * @return removedModelName
     */

    public String getRemovedModelName() {
        return removedModelName;
    }

    /**
     * Sets the removed model name
     *
     * @param removedModelName
     */

    public void setRemovedModelName(String removedModelName) {
        this.removedModelName = removedModelName;
    }

    /**
     * Gets model
     *
     * @return model
     */

    public MakeOrModel getModel() {
        return model;
    }

    /**
     * Set model
     *
     * @param model The model for this vehicle
     */

    public void setModel(MakeOrModel model) {
        this.model = model;
    }

    /**
     * Gets trim
     *
     * @return trim
     */

    public String getTrim() {
        return trim;
    }

    /**
     * Sets trim
     *
     * @param trim The trim for this vehicle
     */

    public void setTrim(String trim) {
        this.trim = trim;
    }

    /**
     * Gets trim Id
     *
     * @return trimId
     */

    public String getTrimId() {
        return trimId;
    }

    /**
     * Sets trim Id
     *
     * @param trimId The trimId for this vehicle
     */

    public void setTrimId(String trimId) {
        this.trimId = trimId;
    }

    /**
     * Gets the year - containing both the id and the text version
     * of the year
     *
     * @return year
     */

    public VehicleYear getYear() {
        return year;
    }

    /**
     * Sets year
     *
     * @param year The year for this vehicle
     */

    public void setYear(VehicleYear year) {
        this.year = year;
    }

    /**
     * Gets this vehicle CPO Make
     *
     * @return CPOMake
     */

    public String getCpoMake() {
        return CPOMake;
    }

    /**
     * Sets this vehicle's CPO Make
     *
     * @param cpoMake The cpo make for this vehicle
     */

    public void setCpoMake(String cpoMake) {
        this.CPOMake = cpoMake;
    }

    /**
     * Gets this vehicle's CPO program name
     *
     * @return cpoProgramName
     */

    public String getCpoProgramName() {
        return cpoProgramName;
    }

    /**
     * Sets this vehicle's CPO program name
     *
     * @param cpoProgramName The cpo program name for this vehicle
     */

    public void setCpoProgramName(String cpoProgramName) {
        this.cpoProgramName = cpoProgramName;
    }

    /**
     * Get price
     *
     * @return price
     */

    public String getPrice() {
        return price;
    }

    /**
     * Sets the price for the vehicle
     *
     * @param price The Price of the vehicle
     */

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Gets the mileage value for the vehicle
     *
     * @return mileage
     */

    public String getMileage() {
        return mileage;
    }

    /**
     * Sets the mileage for the vehicle
     *
     * @param mileage The mileage for the vehicle
     */

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    /**
     * Get exterior color
     *
     * @return exteriorColor
     */

    public String getExteriorColor() {
        return exteriorColor;
    }

    /**
     * Sets the exterior color of the vehicle
     *
     * @param exteriorColor The exterior color
     */

    public void setExteriorColor(String exteriorColor) {
        this.exteriorColor = exteriorColor;
    }

    /**
     * Get the interior color
     *
     * @return interiorColor
     */

    public String getInteriorColor() {
        return interiorColor;
    }

    /**
     * Sets the interior color
     *
     * @param interiorColor The interior color name of the vehicle
     */

    public void setInteriorColor(String interiorColor) {
        this.interiorColor = interiorColor;
    }

    /**
     * Gets the body style
     *
     * @return bodyStyle
     */

    public String getBodyStyle() {
        return bodyStyle;
    }

    /**
     * Sets the body style of the vehicle
     *
     * @param bodyStyle The body style name
     */

    public void setBodyStyle(String bodyStyle) {
        this.bodyStyle = bodyStyle;
    }

    /**
     * Gets the vehicle's vin number
     *
     * @return vin
     */

    public String getVin() {
        return vin;
    }

    /**
     * Sets the vehicle's VIN number.
     *
     * @param vin The VIN string for this vehicle
     */

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Gets the seller specified stock number for this vehicle.
     *
     * @return stockNumber
     */

    public String getStockNumber() {
        return stockNumber;
    }

    /**
     * Sets the seller's stock number for this vehicle.
     *
     * @param stockNumber The stock number string for this vehicle
     */

    public void setStockNumber(String stockNumber) {
        this.stockNumber = stockNumber;
    }

    /**
     * Gets the fuel type
     *
     * @return fuelType
     */

    public String getFuelType() {
        return fuelType;
    }

    /**
     * Sets the fuelType of this vehicle
     *
     * @param fuelType The fuel type
     */

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    /**
     * Gets the seller's condition description of this vehicle
     *
     * @return conditionDescription
     */

    public String getConditionDescription() {
        return conditionDescription;
    }

    /**
     * Sets the seller's condition description of this vehicle
     *
     * @param conditionDescription The seller's condition description of this
     *            vehicle
     */

    public void setConditionDescription(String conditionDescription) {
        this.conditionDescription = conditionDescription;
    }

    /**
     * Gets the classifiedDescription
     *
     * @return classifiedDescription
     */

    public String getClassifiedDescription() {
        return classifiedDescription;
    }

    /**
     * Sets the classifiedDescription
     *
     * @param classifiedDescription The seller classified description of this
     *            vehicle
     */

    public void setClassifiedDescription(String classifiedDescription) {
        this.classifiedDescription = classifiedDescription;
    }

    /**
     * Gets the engine type of the vehicle.
     *
     * @return engine
     */

    public String getEngine() {
        return engine;
    }

    /**
     * Sets the engine type for the vehicle
     *
     * @param engine The type of engine
     */

    public void setEngine(String engine) {
        this.engine = engine;
    }

    /**
     * Gets the transmission type for the vehicle
     *
     * @return transmission
     */

    public String getTransmission() {
        return transmission;
    }

    /**
     * Sets the transmission type for the vehicle
     *
     * @param transmission The type of transmission
     */

    public void setTransmission(String transmission) {
        this.transmission = transmission;
    }

    /**
     * Gets the drive train type
     *
     * @return drivetrain
     */

    public String getDriveTrain() {
        return drivetrain;
    }

    /**
     * Sets the drive train type
     *
     * @param driveTrain The type of drivetrain
     */

    public void setDriveTrain(String driveTrain) {
        this.drivetrain = driveTrain;
    }

    /**
     * Gets the wheelbase
     *
     * @return wheelbase
     */

    public String getWheelbase() {
        return wheelbase;
    }

    /**
     * Sets the wheelbase
     *
     * @param wheelbase The wheelbase
     */

    public void setWheelbase(String wheelbase) {
        this.wheelbase = wheelbase;
    }

    /**
     * Gets the door count
     *
     * @return doorCount
     */

    public String getDoorCount() {
        return doorCount;
    }

    /**
     * Sets the door count
     *
     * @param doorCount The door count
     */

    public void setDoorCount(String doorCount) {
        this.doorCount = doorCount;
    }

    /**
     * Gets the primary feed source id
     *
     * @return primaryFeedSourceId
     */

    public String getPrimaryFeedSourceId() {
        return primaryFeedSourceId;
    }

    /**
     * Sets primary feed source id
     *
     * @param primaryFeedSourceId The source of the primary feed.
     */

    public void setPrimaryFeedSourceId(String primaryFeedSourceId) {
        this.primaryFeedSourceId = primaryFeedSourceId;
    }

    /**
     * Gets the affiliate agent id
     *
     * @return affiliateAgentId
     */

    public String getAffiliateAgentId() {
        return affiliateAgentId;
    }

    /**
     * Sets the affiliate agent id
     *
     * @param affiliateAgentId The agent id.
     */

    public void setAffiliateAgentId(String affiliateAgentId) {
        this.affiliateAgentId = affiliateAgentId;
    }

    /**
     * Gets the additional features or modifications of this vehicle
     *
     * @return features
     */

    public String getFeatures() {
        return features;
    }

    /**
     * Sets the additional features or modifications of this vehicle
     *
     * @param features string of additional features or modifications of this vehicle
     */

    public void setFeatures(String features) {
        this.features = features;
    }

    /**
     * Gets the standard features or modifications of this vehicle
     *
     * @return standardFeatures
     */

    public String getStandardFeatures() {
        return standardFeatures;
    }

    /**
     * Sets the standard features or modifications of this vehicle
     *
     * @param standardFeatures string of standard features or modifications of this vehicle
     */

    public void setStandardFeatures(String standardFeatures) {
        this.standardFeatures = standardFeatures;
    }

    /**
     * Gets the special offers for this vehicle
     *
     * @return specialOffers
     */

    public SpecialOffers getSpecialOffers() {
        return specialOffers;
    }

    /**
     * Sets the special offers for this vehicle
     *
     * @param specialOffers
     */

    public void setSpecialOffers(SpecialOffers specialOffers) {
        this.specialOffers = specialOffers;
    }

    /**
     * Gets the carfax information for this vehicle
     *
     * @return carfax
     */

    public Carfax getCarfax() {
        return carfax;
    }

    /**
     * Sets carfax
     *
     * @param carfax
     */

    public void setCarfax(Carfax carfax) {
        this.carfax = carfax;
    }

    /**
     * return a list of photo urls or null
     * For list
     *
     * @return photos
     */

    public List<String> getPhotos() {
    	// A null photo container is caught here and reported as null. A null URL list from the
    	// container is passed through unchanged.
    	try {
    		return photos.getPhotoUrls();
    	}
    	catch (NullPointerException e) {}
		return null;
    }

    /**
     * Sets the photo location of this vehicle
     * For list
     *
     * @param photos The photo location of this vehicle
     */

    public void setPhotos(PhotoContainer photos) {
        this.photos = photos;
    }

    /**
     * return a list of photo urls or null
     * for detail
     *
     * @return largePhotos
     */

    public List<String> getLargePhotos() {
    	// Same null handling as getPhotos, for the detail-size photos.
    	try{
    		return largePhotos.getPhotoUrls();
    	}
    	catch (NullPointerException e) {}
    	return null;
    }

    /**
     * Sets the photo location of this vehicle
     * For detail
     *
     * @param largePhotos The photo location of this vehicle
     */

    public void setLargePhotos(PhotoContainer largePhotos) {
        this.largePhotos = largePhotos;
    }

    /**
     * Gets the stock photo url
     *
     * @return stockPhotoUrl
     */
    public String getStockPhotoUrl() {
		return stockPhotoUrl;
	}

    /**
     * Sets the stock photo
     *
     * @param vehicleStockPhoto
     */
	public void setStockPhotoUrl(String vehicleStockPhoto) {
		this.stockPhotoUrl = vehicleStockPhoto;
	}

	/**
     * Gets the seller's video location
     *
     * @return sellerVideoLocation
     */

    public String getSellerVideoLocation() {
        return sellerVideoLocation;
    }

    /**
     * Sets the video location of the seller
     *
     * @param sellerVideoLocation The video location of the seller
     */

    public void setSellerVideoLocation(String sellerVideoLocation) {
        this.sellerVideoLocation = sellerVideoLocation;
    }

    /**
     * Gets the seller information
     *
     * @return seller
     */

    public Seller getSeller() {
        return seller;
    }

    /**
     * Sets the seller of this vehicle
     *
     * @param seller The seller - either Dealer or Private Seller
     */

    public void setSeller(Seller seller) {
        this.seller = seller;
    }

    /**
     * Gets the sellingPoints of this vehicle
     *
     * @return sellingPoints
     */

    public String getSellingPoints() {
        return sellingPoints;
    }

    /**
     * Sets the sellingPoints
     *
     * @param sellingPoints The Selling points
     */

    public void setSellingPoints(String sellingPoints) {
        this.sellingPoints = sellingPoints;
    }

	public List<LocalOffer> getOfferDetailList() {
		return this.offerDetailList;
	}

	public void setOfferDetailList(List<LocalOffer> offerDetailList) {
		this.offerDetailList = offerDetailList;
	}

    /**
     * Get the title of this vehicle
     *
     * @return String title
     */

    public String getTitle() {
        // Appends the trim after a space only when it is non-empty. For a non-null trim this
        // matches getYMMT.
        return getYMM() + ((getTrim() != null && !TextUtils.isEmpty(getTrim())) ? (" " + getTrim()) : "");
    }

	public String getYMMT() {
		return (StringUtils.isNullOrEmpty(getTrim())) ? getYMM() : getYMM().concat(" ").concat(getTrim());
	}

	/**
	 * Returns "" when the make name is missing, even if a model is present. The model is appended
	 * only when both names have text.
	 */
	public String getMM() {
		return (make == null || StringUtils.isNullOrEmpty(make.getName())) ? ""
				: (model == null || StringUtils.isNullOrEmpty(model.getName())) ? make.getName()
						: make.getName().concat(" ").concat(model.getName());
	}

	public String getMMT() {
		// Reads the trim field directly and appends it after a space only when it is non-empty.
		return (StringUtils.isNullOrEmpty(trim)) ? getMM() : getMM().concat(" ").concat(trim);
	}

	/**
	 * Joins year, make and model, skipping any part that is missing or has no text. For example,
	 * year "2012", make "X", model "Y" gives "2012 X Y". Without a model, it gives "2012 X " with
	 * the trailing space kept.
	 */
	public String getYMM() {
		return ((year != null && StringUtils.hasText(year.getYearText())) ? (year.getYearText() + " ") : "").concat(
				(make != null && StringUtils.hasText(make.getName()) ? (make.getName() + " ") : "").concat(
						(model != null && StringUtils.hasText(model.getName()) ? (model.getName()) : "")));
	}

	/**
	 * Returns null when there is no seller or no address, and "" when the address has neither city
	 * nor state. For example, "Springfield, IL" with both, or just "IL" with no city, so there is
	 * no leading comma.
	 */
	public String getFormattedSellerLocation() {
		String cityState = null;
		if (seller != null) {
			SellerAddress address = seller.getAddress();

			if (address != null) {
				String city = address.getCity();
				String state = address.getState();
				cityState = "";
				if (StringUtils.hasText(city)) {
					cityState = cityState.concat(city);
				}
				if (StringUtils.hasText(state)) {
					if (cityState.length() == 0) {
						cityState = state;
					} else {
						cityState = cityState.concat(", ").concat(state);
					}
				}
			}
		}
		return cityState;
	}

	public String getSellerName() {
		// Null when no seller is set.
		return seller == null ? null : seller.getName();
	}

	/**
	 * Zero, because no file descriptors are written into the parcel.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes every field in the same order the parcel constructor reads them. The new, cpo, qpo
	 * and newlyListed flags are written last even though they are declared near the top, so new
	 * fields should go at the end of both methods together.
	 */
	@Override
    public void writeToParcel(Parcel dest, int flags) {
       dest.writeString(paID);
       dest.writeString(listingType);
       dest.writeString(listingDate);
       dest.writeString(fullDetailsLink);
       dest.writeString(myId);
       dest.writeParcelable(make, flags);
       dest.writeString(removedModelName);
       dest.writeParcelable(model, flags);
       dest.writeString(trim);
       dest.writeString(trimId);
       dest.writeParcelable(year, flags);
       dest.writeString(CPOMake);
       dest.writeString(cpoProgramName);
       dest.writeString(price);
       dest.writeString(mileage);
       dest.writeString(exteriorColor);
       dest.writeString(interiorColor);
       dest.writeString(bodyStyle);
       dest.writeString(vin);
       dest.writeString(stockNumber);
       dest.writeString(fuelType);
       dest.writeString(conditionDescription);
       dest.writeString(classifiedDescription);
       dest.writeString(engine);
       dest.writeString(transmission);
       dest.writeString(drivetrain);
       dest.writeString(wheelbase);
       dest.writeString(doorCount);
       dest.writeString(primaryFeedSourceId);
       dest.writeString(affiliateAgentId);
       dest.writeString(features);
       dest.writeString(standardFeatures);
       dest.writeParcelable(specialOffers, flags);
       dest.writeParcelable(carfax, flags);
       dest.writeParcelable(photos, flags);
       dest.writeParcelable(largePhotos, flags);
       dest.writeString(stockPhotoUrl);
       dest.writeString(sellerVideoLocation);
       dest.writeParcelable(seller, flags);
       dest.writeString(sellingPoints);
       dest.writeList(offerDetailList);
       // These four flags come after the offer list, matching the last four reads in the parcel
       // constructor.
       dest.writeString(newAttribute);
       dest.writeString(cpo);
       dest.writeString(qpo);
       dest.writeString(newlyListed);
    }

    /**
     * Android finds this creator by the field name CREATOR, so it must stay public, static and
     * named exactly so.
     */
    public static final Parcelable.Creator<Vehicle> CREATOR = new Parcelable.Creator<Vehicle>()
    {
        public Vehicle createFromParcel(Parcel incomingParcel)
        {
            return new Vehicle(incomingParcel);
        }

        public Vehicle[] newArray(int size)
        {
            return new Vehicle[size];
        }
    };

    /**
     * For example, a distance text of "12" gives "(~12 mi away)". The result is null when there is
     * no seller, no distance, or blank text.
     */
    public String getDistanceText() {
        String distanceText = null;
        if (seller != null && seller.getDistance() != null) {
            String sellerDistance = seller.getDistance().getText();
            if (StringUtils.hasText(sellerDistance)) {
                distanceText = String.format("(~%s mi away)", sellerDistance);
            }
        }
        return distanceText;
    }

    public Spannable getPriceAndMileage() {
        boolean hasPrice = false;
        final SpannableStringBuilder priceAndMileage = new SpannableStringBuilder("");
        // getFormattedPriceWithDefaultUnknown is never empty, because it falls back to "Not
        // Priced". So hasPrice is always set, and the separator is added whenever the mileage
        // parses. For example, "$25,000 | 42,000 mi" or "Not Priced | 42,000 mi".
        if (!TextUtils.isEmpty(getFormattedPriceWithDefaultUnknown())) {
            priceAndMileage.append(getFormattedPriceWithDefaultUnknown());
            hasPrice = true;
        }

        if (!TextUtils.isEmpty(getFormattedMiles())) {
            if (hasPrice) {
                priceAndMileage.append(" | ");
            }
            priceAndMileage.append(getFormattedMiles());
        }

        return priceAndMileage;
    }

    public String getFormattedPriceWithDefaultUnknown() {
        String result = "Not Priced";

        try {
            // A null, decimal or non-numeric price throws NumberFormatException and keeps "Not
            // Priced". For example, "25000" gives "$25,000" and "25000.00" gives "Not Priced".
            Long price = Long.valueOf(getPrice());
            // A zero price is shown as "Not Priced" rather than "$0".
            if (price != 0) {
                result = "$" + NUMBER_FORMAT_WITH_COMMAS.format(price);
            }
        } catch (final NumberFormatException e) {}

        return result;
    }

    public String getFormattedPrice() {
        String result = "";

        try {
            // Unlike the method above, zero gives "$0", and an unparseable or null price gives an
            // empty string.
            result = '$' + NUMBER_FORMAT_WITH_COMMAS.format(Long.valueOf(getPrice()));
        } catch (final NumberFormatException e) {}

        return result;
    }

    public String getFormattedMiles() {
        String result = "";

        try {
            // For example, "42000" gives "42,000 mi". A null or non-integer mileage gives an empty
            // string.
            result = NUMBER_FORMAT_WITH_COMMAS.format(Long.valueOf(getMileage())) + " mi";
        } catch (final NumberFormatException e) {}

        return result;
    }

    public boolean hasAdditionalInfo() {
        // True when any of selling points, features or standard features is non-empty.
        return !TextUtils.isEmpty(getSellingPoints()) || !TextUtils.isEmpty(getFeatures()) || !TextUtils.isEmpty(getStandardFeatures());
    }

    /**
     * CPO takes precedence over New. A vehicle flagged both new and cpo is reported as CPO.
     */
    public String getStockTypeForPageName() {
        return isCpo() ? "CPO" : isNew() ? "New" : "Used";
    }

    public String getStockTypeTrackingCategory() {
        return isCpo() ? "Certified" : isNew() ? "New" : "Used";
    }

    /**
     * Only the new flag decides this. A certified vehicle without the new flag is "U".
     */
    public String getStockTypeNOrU() {
        return (isNew()) ? "N" : "U";
    }

    /**
     * @return a Bundle with stock type, make, model, seller and year info for Omniture.
     */
    public Bundle getVehicleDataEvarBundle() {
        // Each key is filled in its own try block, so a missing make, model, seller, address or
        // year drops only its own keys and not the rest. Keys without text are left out of the
        // bundle.
        final Bundle eVars = new Bundle();

        try {
            if (StringUtils.hasText(getStockTypeTrackingCategory())) {
                eVars.putString(OmnitureService.extras.stockTypeCategory.name(), getStockTypeTrackingCategory());
            }
        } catch (NullPointerException npe) {
            /* noop */
            ;
        }

        try {
            if (StringUtils.hasText(getMake().getName())) {
                eVars.putString(OmnitureService.extras.make.name(), getMake().getName());
            }
        } catch (NullPointerException npe) {
            /* noop */
            ;
        }

        try {
            if (StringUtils.hasText(getModel().getName())) {
                eVars.putString(OmnitureService.extras.model.name(), getModel().getName());
            }
        } catch (NullPointerException npe) {
            /* noop */
            ;
        }

        try {
            if (StringUtils.hasText(getMake().getName()) && StringUtils.hasText(getModel().getName())) {
                // The combined key is added only when both names have text, joined by a single
                // space.
                eVars.putString(OmnitureService.extras.makeAndModel.name(), getMake().getName() + ' ' + getModel().getName());
            }
        } catch (NullPointerException npe) {
            /* noop */
            ;
        }

        try {
            if (StringUtils.hasText(getSeller().getCustomerId())) {
                eVars.putString(OmnitureService.extras.sellerID.name(), getSeller().getCustomerId());
            }
        } catch (NullPointerException npe) {
            /* noop */
            ;
        }

        try {
            if (StringUtils.hasText(getSeller().getAddress().getZipcode())) {
                eVars.putString(OmnitureService.extras.zip.name(), getSeller().getAddress().getZipcode());
            }
        } catch (NullPointerException npe) {
            /* noop */
            ;
        }

        try {
            if (StringUtils.hasText(getYear().getYearText())) {
                eVars.putString(OmnitureService.extras.year.name(), getYear().getYearText());
            }
        } catch (NullPointerException npe) {
            /* noop */
            ;
        }

        return eVars;
    }

    @Override
    public String toString() {
        // Includes the derived isNew and isCpo values next to the raw flag strings.
        return "Vehicle [paID=" + paID + ", newAttribute=" + newAttribute + ", isNew=" + isNew() + ", cpo=" + cpo + ", qpo=" + qpo + ", isCpo=" + isCpo()
                + ", listingType=" + listingType + ", listingDate=" + listingDate + ", newlyListed=" + newlyListed + ", newlyListed=" + newlyListed
                + ", fullDetailsLink=" + fullDetailsLink + ", myid=" + myId + ", make=" + make + ", removedModelName=" + removedModelName + ", model=" + model
                + ", trim=" + trim + ", trimId=" + trimId + ", year=" + year + ", CPOMake=" + CPOMake + ", cpoProgramName=" + cpoProgramName + ", price="
                + price + ", mileage=" + mileage + ", exteriorColor=" + exteriorColor + ", interiorColor=" + interiorColor + ", bodyStyle=" + bodyStyle + ", vin="
                + vin + ", stockNumber=" + stockNumber + ", fuelType=" + fuelType + ", conditionDescription=" + conditionDescription + ", classifiedDescription="
                + classifiedDescription + ", engine=" + engine + ", transmission=" + transmission + ", drivetrain=" + drivetrain + ", wheelbase=" + wheelbase
                + ", doorCount=" + doorCount + ", primaryFeedSourceId=" + primaryFeedSourceId + ", affiliateAgentId=" + affiliateAgentId + ", features=" + features
                + ", standardFeatures=" + standardFeatures + ", specialOffers=" + specialOffers + ", carfax=" + carfax + ", photos=" + photos + ", largePhotos="
                + largePhotos + ", stockPhotoUrl=" + stockPhotoUrl + ", sellerVideoLocation=" + sellerVideoLocation + ", seller=" + seller + ", sellingPoints="
                + sellingPoints + ", offerDetailList=" + offerDetailList + "]";
    }

    public CompareData getCompareData() {
        // A one-element array lets getPhotoUrlFromDealerOrStock report whether the thumbnail is a
        // stock photo.
        boolean isStock[] = { false };
        String thumbnail = null;
        try {
            List<String> thumbnails = getPhotoUrlFromDealerOrStock(isStock);
            // An empty photo list throws IndexOutOfBoundsException here, which leaves the
            // thumbnail null.
            thumbnail = thumbnails.get(0);
        } catch (NullPointerException e) {
            ;
        } catch (IndexOutOfBoundsException e) {
            ;
        }
        CompareData comparedata = null;
        // A missing make, model or year throws here. Any such NullPointerException makes the whole
        // result null rather than a partly filled CompareData.
        try {
            comparedata = new CompareData();
            comparedata.setPaID(getPaID());
            comparedata.setMakeId(getMake().getId());
            comparedata.setMakeName(getMake().getName());
            comparedata.setModelId(getModel().getId());
            comparedata.setModelName(getModel().getName());
            comparedata.setRemovedModelName(getRemovedModelName());
            comparedata.setYearId(getYear().getId());
            comparedata.setYear(getYear().getYearText());
            comparedata.setDescription(getTitle());
            comparedata.setThumbnail(thumbnail);
            // The stock flag counts only when a thumbnail was actually found.
            if (thumbnail != null && isStock[0]) {
                comparedata.setStockPhoto(true);
            } else {
                comparedata.setStockPhoto(false);
            }
        } catch (NullPointerException e) {
            comparedata = null;
        }
        return comparedata;
    }

    /**
     * Get the Omniture call detail format string based on the vehicle's parameters
     *
     * @return String Formatted String
     */
    private String getOmnitureCallDetailFormatString() {
        // Builds "<STOCKTYPE>-%s-<Dealer|SIY>". The stock type and seller parts come only from
        // fixed literals, so the only conversion left for String.format is the %s.
        StringBuilder sb = new StringBuilder();
        // Locale.US keeps the upper-casing independent of the device locale.
        sb.append(getStockTypeForPageName().toUpperCase(Locale.US)).append("-");
        sb.append("%s").append("-");

        String seller = null;
        try {
            seller = getSeller().getSellerAboutLabel();
        } catch (NullPointerException e) {
        }
        // When the seller exists, the seller label replaces the about label read above. A missing
        // seller or a null label falls back to "Dealer".
        try {
            seller = getSeller().getSellerLabel();
        } catch (NullPointerException e) {
        }
        if (seller == null)
            seller = "Dealer";
        // Only the exact, case-sensitive label "Dealer" maps to Dealer. Any other label maps to
        // SIY.
        sb.append(seller.equals("Dealer") ? "Dealer" : "SIY");
        return sb.toString();
    }

    /**
     * Get omniture call details bundle
     *
     * @param appLocation
     * @return the vehicle data bundle with the call details value
     */
    public Bundle getOmnitureCallDetailBundleForAppLocation(String appLocation) {
        // The built string has exactly one conversion, which receives appLocation. For example, a
        // used dealer vehicle with "detail" gives "USED-detail-Dealer".
        String callDetails = String.format(getOmnitureCallDetailFormatString(), appLocation);
        Bundle proeprties = getVehicleDataEvarBundle();
        proeprties.putString(OmnitureService.extras.vdpCallDetails.name(), callDetails);
        return proeprties;
    }

    /**
     * Returns the large photo URLs when there is at least one. Otherwise it returns a list holding
     * the stock photo, or an empty list; it never returns null. isStockPhoto is an out-parameter:
     * only element 0 is used, and it is only ever set to true, never reset, so callers must pass
     * it in as false.
     */
    public List<String> getPhotoUrlFromDealerOrStock(boolean[] isStockPhoto) {
        List<String> urllist = new ArrayList<String>();
        if (getLargePhotos() == null || getLargePhotos() != null && getLargePhotos().size() == 0) {
            // The stock photo is used only for a new vehicle from a seller labelled "dealer"
            // (compared ignoring case) that has the base drive product, a stock photo URL and a
            // trim id.
            if (getSeller() != null && getSeller().getSellerLabel() != null && getSeller().getSellerLabel().equalsIgnoreCase("dealer")
                    && getSeller().hasBaseDriveProduct() && getStockPhotoUrl() != null && isNew() && getTrimId() != null) {
                // An exterior color must also be present before the stock photo is offered.
                if (getExteriorColor() != null) {
                    urllist.add(getStockPhotoUrl());
                    isStockPhoto[0] = true;
                }
            }
        }
        // This condition reduces to "large photos exist and are non-empty", the same case the
        // outer check above excludes.
        return getLargePhotos() != null && (getLargePhotos() == null || getLargePhotos().size() != 0) ? getLargePhotos() : urllist;
    }

    private Spanned getEmailData(Context context, String shareTextPreamble) {
        String header = getTitle() + " - " + getFormattedPrice();
        String leadin = String.format("%1s | %2s", getFormattedPrice(), getFormattedMiles());

        // Each detail is an HTML line ending in <br />, because the body goes through
        // Html.fromHtml. A missing or blank value omits its line entirely.
        final StringBuilder details = new StringBuilder(128);

        try {
            if (hasValue(getBodyStyle())) {
                details.append("Body Style:").append(" ").append(getBodyStyle()).append("<br />");
            }
        } catch (Exception e) {
            // no-op
        }

        try {
            if (hasValue(getDoorCount())) {
                details.append("Doors:").append(" ").append(getDoorCount()).append("<br />");
            }
        } catch (Exception e) {
            // no-op
        }

        try {
            if (hasValue(getExteriorColor())) {
                details.append("Exterior Color:").append(" ").append(getExteriorColor()).append("<br />");
            }
        } catch (Exception e) {
            // no-op
        }

        try {
            if (hasValue(getInteriorColor())) {
                details.append("Interior Color:").append(" ").append(getInteriorColor()).append("<br />");
            }
        } catch (Exception e) {
            // no-op
        }

        try {
            if (hasValue(getFuelType())) {
                details.append("Fuel Type:").append(" ").append(getFuelType()).append("<br />");
            }
        } catch (Exception e) {
            // no-op
        }

        try {
            if (hasValue(getEngine())) {
                details.append("Engine:").append(" ").append(getEngine()).append("<br />");
            }
        } catch (Exception e) {
            // no-op
        }

        try {
            if (hasValue(getTransmission())) {
                details.append("Transmission:").append(" ").append(getTransmission()).append("<br />");
            }
        } catch (Exception e) {
            // no-op
        }

        try {
            if (hasValue(getDriveTrain())) {
                details.append("Drivetrain:").append(" ").append(getDriveTrain()).append("<br />");
            }
        } catch (Exception e) {
            // no-op
        }

        try {
            if (hasValue(getWheelbase())) {
                details.append("Wheelbase:").append(" ").append(getWheelbase()).append("<br />");
            }
        } catch (Exception e) {
            // no-op
        }

        try {
            if (hasValue(getStockNumber())) {
                details.append("Stock#:").append(" ").append(getStockNumber()).append("<br />");
            }
        } catch (Exception e) {
            // no-op
        }

        // Seller fields default to empty strings, so a missing seller, address or phone still
        // yields a complete format argument list.
        String sellerName = "";
        try {
            if (hasValue(getSeller().getName())) {
                sellerName = getSeller().getName();
            }
        } catch (Exception e) {
            // no-op
        }

        String sellerCity = "";
        try {
            if (hasValue(getSeller().getAddress().getCity())) {
                sellerCity = getSeller().getAddress().getCity();
            }
        } catch (Exception e) {
            // no-op
        }

        String sellerState = "";
        try {
            if (hasValue(getSeller().getAddress().getState())) {
                sellerState = getSeller().getAddress().getState();
            }
        } catch (Exception e) {
            // no-op
        }

        String sellerPrimaryPhoneNumber = "";
        try {
            if (hasValue(getSeller().getPrimaryPhoneNumber().getNumber())) {
                sellerPrimaryPhoneNumber = getSeller().getPrimaryPhoneNumber().getNumber();
            }
        } catch (Exception e) {
            // no-op
        }

        // The preamble is joined to the format before String.format runs, so any '%' in
        // shareTextPreamble is read as a conversion. share_body_format must consume its arguments
        // in this order: header, leadin, details, seller name, city, state, phone, paID.
        String htmlBodyFormat = shareTextPreamble + context.getString(R.string.share_body_format);
        return Html.fromHtml(String.format(htmlBodyFormat, header, leadin, details.toString(), sellerName, sellerCity, sellerState, sellerPrimaryPhoneNumber,
                getPaID()));
    }

    private String getEmailSubject(Context context) {
        String header = getTitle() + " - " + getFormattedPrice();
        return context.getString(R.string.share_subject_format, header);
    }

    private boolean hasValue(String value) {
        // A null, empty or whitespace-only value counts as absent.
        return !TextUtils.isEmpty(value) && !TextUtils.isEmpty(value.trim());
    }

    public Intent getShareChooserIntent(Context context, String shareTextPreamble, File attachmentFile) {
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);

        // The attachment is optional. The MIME type below is image/jpeg even when no file is
        // attached.
        if (attachmentFile != null) {
            Uri imageUri = Uri.fromFile(attachmentFile);
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        }

        shareIntent.putExtra(Intent.EXTRA_TEXT, getEmailData(context, shareTextPreamble));
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getEmailSubject(context));
        shareIntent.setType("image/jpeg");

        // Returns the chooser wrapping the send intent, not the send intent itself.
        Intent chooser = Intent.createChooser(shareIntent, "Share");

        return chooser;
    }

	public String getVehicleHistoryReportDisplayString() {
		// Null when there is no carfax report, no paID, or no display string.
		return (carfax == null || paID == null || carfax.getVHRDisplayString() == null) ? null : carfax.getVHRDisplayString();
	}
}
