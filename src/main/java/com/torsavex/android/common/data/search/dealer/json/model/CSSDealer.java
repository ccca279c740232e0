/*
 * Models one dealer from a dealer search reply: Gson fills it from JSON, it can be rebuilt from an
 * HDDealer or built thinly from a favorites entry, and it travels between Android components as a
 * Parcelable. Most getters walk nested objects (baseParty, dealerInfo, the ext key/value list, the
 * product containers) and catch NullPointerException, returning null, an empty string or zero so
 * that a sparse record still renders. Name and reference id fall back to the favorites fields when
 * the JSON parts are absent. Dial and geo URIs, inventory searches and the directions link are
 * rebuilt on every call. The logo URL is the only cached value, and setFoundLogoUrl must run
 * before getFoundLogoUrl returns it.
 */
package com.torsavex.android.common.data.search.dealer.json.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.common.MainApplication;
import com.torsavex.android.common.StockType;
import com.torsavex.android.common.activity.DetailDirectionsMapActivity;
import com.torsavex.android.common.data.search.vehicle.HDDealer;
import com.torsavex.android.common.request.Search;
import com.torsavex.android.common.request.custom.VehicleSearch;
import com.torsavex.android.common.util.StringUtils;
import com.torsavex.ss.cp.client.api.Param;
import com.torsavex.ss.cp.client.api.Params;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CSSDealer implements Parcelable, DetailDirectionsMapActivity.DirectionsMappable{

	/**
	 * isPaid compares the participation status to this exact text, case included.
	 */
	private static String CUSTOM = "CUSTOM";

	/* Base party contains all types of identifiers for the dealer such as: dealerId, partyId, orgTypeId, orgId, customerId, etc. */
	private BaseParty baseParty;
	/* DealerInfo represents the dealer's subscription */
	@SerializedName("dealer") private DealerInfo dealerInfo;
	/**
	 * Filled by Gson under its own field name, carried through the parcel, and only read back by
	 * its getter.
	 */
	private String billingIdentifier;	
	/* list of key values associated for the dealer however, in order for them to be extras they have to fall under the 
	 * EXTKeys enum data name */
	@SerializedName("ext") private List<KeyValue> additionalValues;
	/* Contains the list of dealer's product(s) */
	@SerializedName("products") private List<ProductContainer> productContainers;
	/**
	 * Gson fills this and dealerAssociation, but only toString reads dealerAssociation and nothing
	 * here reads dealerGroup.
	 */
	private DealerGroup dealerGroup;
	private DealerAssociation dealerAssociation;
	/* dealer's logo url*/
	private String foundLogoUrl;
	
	
	// the follow four fields are used for favoriting dealer objects
	private String legacyIdFromFavorites;

	/**
	 * Taken from the "label" param. getName returns it only when baseParty or its party name is
	 * missing.
	 */
	private String nameFromFavorites;

	/**
	 * getSortableDate expects this in MM/dd/yyyy form.
	 */
	private String favoriteDate;

	/**
	 * Set true only by the favorites constructor. It survives parcelling as an int of 1 or 0.
	 */
	private boolean isFromCPS;
	
	/********************************************
	* Constructors				
	*********************************************/
	public CSSDealer () {}

	/**
	 * Read order must match writeToParcel exactly. foundLogoUrl does not travel, so it comes back
	 * null until setFoundLogoUrl runs.
	 */
	public CSSDealer (Parcel parcel) {
		baseParty = parcel.readParcelable(BaseParty.class.getClassLoader());
		dealerInfo = parcel.readParcelable(DealerInfo.class.getClassLoader());
		billingIdentifier = parcel.readString();
		additionalValues = new ArrayList<KeyValue>();
		parcel.readList(additionalValues, KeyValue.class.getClassLoader());
		productContainers = new ArrayList<ProductContainer>();
		parcel.readList(productContainers, ProductContainer.class.getClassLoader());		
		favoriteDate = parcel.readString();
		legacyIdFromFavorites = parcel.readString();
		isFromCPS = parcel.readInt() != 0;
		nameFromFavorites = parcel.readString();
		dealerGroup = (DealerGroup) parcel.readSerializable();
		dealerAssociation = (DealerAssociation) parcel.readSerializable();
	}

	/**
	 * Builds just enough of a dealer from an HDDealer for list display: ids and address go through
	 * BaseParty, and the customer id and logo go into a fresh DealerInfo.
	 */
	public CSSDealer(HDDealer hdDealer) {
		baseParty = new BaseParty(hdDealer);
		dealerInfo = new DealerInfo();
		dealerInfo.setCustomerId(hdDealer.getCustomerId());
		dealerInfo.setDealerLogoUrl(hdDealer.getDealerLogoURL());
		KeyValue totalReviewCount;
		KeyValue overallRating;
		additionalValues = new ArrayList<KeyValue>();
		// The rating and review count go into the ext list under EXTKeys names, so getDealerRating
		// and getNumberOfReviews read them the same way as for JSON dealers.
		totalReviewCount = new KeyValue(EXTKeys.totalReviewCount.name(), hdDealer.getTotalReviewCount());
		overallRating = new KeyValue(EXTKeys.overallRating.name(), hdDealer.getOverallRating());
		additionalValues.add(overallRating);
		additionalValues.add(totalReviewCount);
		// Create a dummy base drive product for this object
		ProductContainer dummyContainer = null;
		Product dummyProduct = null;
		// One container holding one product whose code is BASEDRIVE, so the product checks see a
		// base drive product even though HDDealer supplies no product data.
		productContainers = new ArrayList<ProductContainer>();
	    dummyContainer = new ProductContainer();
	    dummyContainer.setProducts(new ArrayList<Product>());
	    dummyProduct = new Product();
	    dummyProduct.setProductCode(ProductContainer.ProductKeyCodes.BASEDRIVE.name());
	    dummyContainer.getProducts().add(dummyProduct);
	    productContainers.add(dummyContainer);
	}
	
	/**
	 * Only the "customerId" and "label" params are kept. If a key repeats, the last one wins.
	 */
	public CSSDealer(String favoriteDate, Params favoritesParams) {
		this.favoriteDate = favoriteDate;
		this.isFromCPS = true;
		try {
			// A null Params or param list throws inside the try. The stack trace is printed and
			// the id and name stay null, but the date and CPS flag are already set.
			for (Param param : favoritesParams.getParam()) {
				if ("customerId".equals(param.getKey())) {
					legacyIdFromFavorites = param.getValue();
				}
				if ("label".equals(param.getKey())) {
					nameFromFavorites = param.getValue();
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	public String getNameFromFavorites() {
		return nameFromFavorites;
	}

	/**
	 * Turns MM/dd/yyyy into yyyyMMdd, so plain string order matches date order. A null or
	 * unparseable date yields "0", which sorts before any eight-digit date.
	 */
	public String getSortableDate() {
		String dateString = "0";
		try {
			SimpleDateFormat format1 = new SimpleDateFormat("MM/dd/yyyy");
			Date date;
			date = format1.parse(getFavoriteDate());
			SimpleDateFormat format2 = new SimpleDateFormat("yyyyMMdd");
			dateString = format2.format(date);
		} catch (Exception ex) {}
		return dateString;
	}
	
	public String getFavoriteDate() {
		return favoriteDate;
	}
	
	public boolean isFromCPS() {
		return isFromCPS;
	}
	
	/**
	 * Lists only identity and favorites fields. dealerInfo, the ext list and products are left
	 * out.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("CSSDealer [");
		sb.append("baseParty=").append(baseParty);
		sb.append(", favoriteDate=").append(favoriteDate);
		sb.append(", legacyIdFromFavorites=").append(legacyIdFromFavorites);
		sb.append(", nameFromFavorites=").append(nameFromFavorites);
		sb.append(", isFromCPS=").append(isFromCPS);
		sb.append("]");
		return sb.toString();
	}

	/********************************************
	 * Accessors 
	 *********************************************/
	public List<KeyValue> getAdditionalValues() {
		return additionalValues;
	}

	public String getBillingIdentifier() {
		return billingIdentifier;
	}

	public DealerInfo getDealerInfo() {
		return dealerInfo;
	}

	public BaseParty getBaseParty() {
		return baseParty;
	}

	/**
	 * Returns false when dealerInfo or its participation status is null, because the resulting
	 * exception is swallowed.
	 */
	public boolean isPaid() {
		boolean paid = false;
		try {
			paid = dealerInfo.getDealerParticipationStatus().equals(CUSTOM);
		} catch (NullPointerException npe){
			// Don't do nuthin'
		}
		return paid;
	}

	/**
	 * The favorites id is used only when dealerInfo itself is null. A present dealerInfo with no
	 * customer id returns null.
	 */
	public String getRefSourceID() {
		String refSourceId;
		try {
			refSourceId = dealerInfo.getCustomerId();
		} catch (NullPointerException npe) {
			// Maybe this came from favorites
			refSourceId = legacyIdFromFavorites;
		}
		return refSourceId;
	}

	/**
	 * Falls back to the favorites label only when baseParty or the party name object is null. An
	 * org name that is null is returned as is.
	 */
	public String getName() {
		String name;
		try {
			name = baseParty.getPartyName().getOrgName();
		} catch (NullPointerException npe) {
			//Maybe this came from favorites
			name = nameFromFavorites;
		}
		return name;
	}

	/**
	 * Scans the whole list without stopping, so if a key repeats, the last entry wins. A null list
	 * or a null key ends the scan and returns whatever was matched before it.
	 */
	private String getExt(String extKeyName) {
		String value = null ;
		try {
			for(KeyValue ext : additionalValues){
				if(ext.getKey().equals(extKeyName)){
					value = ext.getValue();
				}
			}
		} catch(NullPointerException npe){
			// Don't do nuthin'
		}
		return value;
	}

	public String getDistance() {
		return getExt(EXTKeys.distance.name());
	}
	
	/**
	 * Returns 0 when the distance entry is missing, because Float.valueOf(null) throws
	 * NullPointerException, and also when it is not a number. For example, "12.5" gives 12.5f.
	 */
	public Float getFloatDistance() {
		Float distance = 0f;
		try {
			distance = Float.valueOf(getExt(EXTKeys.distance.name()));
		}catch (NumberFormatException e) {
			
		}catch (NullPointerException npe) {
			
		}
		return distance;
	}

	/**
	 * Uses the same rule as getFloatDistance: a missing or non-numeric overallRating gives 0.
	 */
	public float getDealerRating() {
		float rating = 0;
		try {
			rating = Float.parseFloat(getExt(EXTKeys.overallRating.name()));
		} catch (NullPointerException npe) {

		} catch (NumberFormatException nfe) {

		}
		return rating;
	}

	public String getCdnURL() {
		String cdnURL = null;
		try {
			cdnURL = getExt(EXTKeys.cdnURL.name());
		} catch (NullPointerException npe){
			
		}
		return cdnURL;
	}
	
	public String getDealerLogoURI() {
		String dealerLogoURI = null;
		try {
			dealerLogoURI = getExt(EXTKeys.dealerLogoURI.name());
		} catch (NullPointerException npe){
			
		}
		return dealerLogoURI;
	}

	/**
	 * With city C, state S and zip Z the result is "C, S Z". With no city it is "S Z", and with
	 * only a zip it is "Z". A null address, state-code or postal-code object prints a stack trace
	 * and makes the whole result null.
	 */
	public String getFormattedCityStateZip() {
		String cityStateZip = null;
		try {
			AddressType addressType = baseParty.getStreetAddress();
			if (StringUtils.hasText(addressType.getCityName())) {
				cityStateZip = addressType.getCityName();
			}
			if (StringUtils.hasText(cityStateZip)) {
				if (StringUtils.hasText(addressType.getStateProvinceCode().getTypeCode())) {
					cityStateZip = String.format("%s, %s", cityStateZip, addressType.getStateProvinceCode().getTypeCode());
				}
			} else {
				cityStateZip = addressType.getStateProvinceCode().getTypeCode();
			}
			if (StringUtils.hasText(cityStateZip)) {
				if (StringUtils.hasText(addressType.getPostalCode().getPostalCode())) {
					cityStateZip = String.format("%s %s", cityStateZip, addressType.getPostalCode().getPostalCode());
				}
			} else {
				cityStateZip = addressType.getPostalCode().getPostalCode();
			}
		} catch (NullPointerException npe) {
			npe.printStackTrace();
			cityStateZip = null;
		}
		return cityStateZip ;
	}

	/**
	 * A blank or missing count gives 0 quietly. A non-numeric count gives 0 after printing the
	 * stack trace.
	 */
	public int getNumberOfReviews() {
		int reviewCount = 0;
		try {
			String rawReviewCount = getExt(EXTKeys.totalReviewCount.name());
			if (StringUtils.hasText(rawReviewCount))
				reviewCount = Integer.parseInt(rawReviewCount);
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (NumberFormatException nfe) {
			nfe.printStackTrace();
		}
		return reviewCount;
	}

	/********************************************
	 * Parcelable				
	 *********************************************/
    public static final Parcelable.Creator<CSSDealer> CREATOR = new Parcelable.Creator<CSSDealer>() {
        public CSSDealer createFromParcel(Parcel in) {
            return new CSSDealer(in);
        }

        public CSSDealer[] newArray(int size) {
            return new CSSDealer[size];
        }
    };

	@Override
	public int describeContents() {
		return 0;
	}
	
	/**
	 * Writes the fields in exactly the order the Parcel constructor reads them. Elements of the
	 * two lists must be types that Parcel.writeList can handle.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(baseParty, flags);
		dest.writeParcelable(dealerInfo, flags);
		dest.writeString(billingIdentifier);
		dest.writeList(additionalValues);
		dest.writeList(productContainers);
		dest.writeString(favoriteDate);
		dest.writeString(legacyIdFromFavorites);
		dest.writeInt(isFromCPS ? 1 : 0);
		dest.writeString(nameFromFavorites);
		dest.writeSerializable(dealerGroup);
		dest.writeSerializable(dealerAssociation);
	}

	/********************************************
	* Enums
	*********************************************/
	enum EXTKeys{
		/**
		 * Each constant's name() is the literal ext key that getExt matches, so renaming a
		 * constant changes which JSON entry it reads.
		 */
		distance,
		overallRating,
		totalReviewCount,
		cdnURL,
		dealerLogoURI,
		localOfferId
	};

	/********************************************
	* Inventory links			
	*********************************************/
	public boolean hasNewInventoryLink() {
		// The search is null only when baseParty is missing, and dealerInfo must also switch the
		// link on.
		return (getNewInventorySearch() != null) && (dealerInfo != null) && dealerInfo.showNewInventoryLink() ;
	}

	public boolean hasUsedInventoryLink() {
		return (getUsedInventorySearch() != null) && (dealerInfo != null) && dealerInfo.showUsedInventoryLink();
	}

	public VehicleSearch getNewInventorySearch() {
		VehicleSearch search = null;
		try {
			search = getVehicleSearchForStockType(StockType.NEW);
		} catch (NullPointerException npe) {
			
		}
		return search;
	}
	
	/**
	 * Throws NullPointerException when baseParty is null. Both public callers catch it and return
	 * null.
	 */
	private VehicleSearch getVehicleSearchForStockType(StockType stockType) {		
		VehicleSearch vs;
		vs = new VehicleSearch();
		vs.setStockType(stockType);
		vs.setDealerName(getName(), baseParty.getPartyIdentifier(), Search.DEALER_ADVANCED[0]);
		try {
			// A missing address or postal code leaves the zip as an empty string rather than null.
			vs.setZip(baseParty.getStreetAddress().getPostalCode().getPostalCode());
			
		} catch (NullPointerException npe) {
			vs.setZip("");
		}
		return vs;
	}
	
	public VehicleSearch getUsedInventorySearch() {
		VehicleSearch search = null;
		try {
			search = getVehicleSearchForStockType(StockType.USED);
		} catch (NullPointerException npe) {
			
		}
		return search;
	}

	/********************************************
	 * Website
	 *********************************************/
	public boolean hasWebsiteLink() {
		return (getWebsiteUrl() != null);
	}

	public String getWebsiteUrl() {
		String websiteUrl = null;
		try {
			websiteUrl = dealerInfo.getDealerHomeWebsiteUrl();
		} catch(NullPointerException npe) {
			
		}
		return websiteUrl;
	}
	
	/********************************************
	 * Phone
	 *********************************************/
	public boolean hasPhoneNumber () {
		// Counts only the new and used numbers. hasNewUsedPrimaryPhoneNumber also accepts the
		// primary number.
		return ((getNewPhone() != null) || (getUsedPhone() != null));
	}

	public boolean hasNewUsedPrimaryPhoneNumber () {
		return ((getNewPhone() != null) || (getUsedPhone() != null) || (getPrimaryPhoneNumber() != null));
	}
	
	public boolean hasMultiplePhoneNumbers() {
		return ((getNewPhone() != null) && (getUsedPhone() != null));
	}
	
	/**
	 * The car-number lookup runs only when the toll-free lookup throws NullPointerException. A
	 * toll-free lookup that returns null is returned as is, with no fallback.
	 */
	public String getUsedPhone() {
		String usedPhone = null;
		try {
			// The primary number is the toll free
			usedPhone = baseParty.getUsedTollFreeNumber();
		} catch(NullPointerException npe) {
			try {
				// The dealer does not have a toll free, use the car number
				usedPhone = baseParty.getUsedCarNumber();
			} catch(NullPointerException npe2) {
				// Don't do anything, we think this is to be expected in some scenarios
			}
		}
		return usedPhone;
	}

	public String getNewPhone() {
		String newPhone = null;
		try {
			// The primary number is the toll free
			newPhone = baseParty.getNewTollFreeNumber();
		} catch(NullPointerException npe) {
			try {
				// The dealer does not have a toll free, use the car number
				newPhone = baseParty.getNewCarNumber();
			} catch(NullPointerException npe2) {
				// Expect this to happen
			}
		}
		return newPhone;
	}

	public String getPrimaryPhoneNumber() {
		String primaryPhone = null;
		try {
			primaryPhone = baseParty.getPrimaryPhoneNumber();
		} catch (NullPointerException npe) {
		}
		return primaryPhone ;
	}
	
	/**
	 * @return New phone number as tel: URI
	 */
	public Uri getNewDialUri() {
		return Uri.parse("tel:" + getNewPhone());
	}

	/**
	 * @return New phone number as tel: URI formatted
	 */
	public Uri getNewDialUriFormatted() {
		return Uri.parse("tel:" + StringUtils.formatPhoneNumber(getNewPhone()));
	}
	
	/**
	 * @return Used phone number as tel: URI
	 */
	public Uri getUsedDialUri() {
		return Uri.parse("tel:" + getUsedPhone());
	}

	/**
	 * @return Used phone number as tel: URI formatted
	 */
	public Uri getUsedDialUriFormatted() {
		return Uri.parse("tel:" + StringUtils.formatPhoneNumber(getUsedPhone()));
	}	
	
	/**
	 * Prefers the new number, then the used one. With neither it returns "", so getDialUri gives a
	 * bare "tel:".
	 */
	public String getPhone() {
		String phone;
		if (getNewPhone() != null) {
			phone = getNewPhone();
		} else if ((getUsedPhone() != null)) {
			phone = getUsedPhone();
		} else {
			phone = "";
		}
		return phone;
	}
	
	public Uri getDialUri() {
		return Uri.parse("tel:" + getPhone());
	}

	/********************************************
	 * GEO
	 *********************************************/
	public Uri getLocationUri() {
		// Builds geo:LAT,LNG?q=name address. If the coordinates or any address part is missing, it
		// retries with 0,0 so the map app geocodes the query. If the address is still unavailable,
		// it returns null.
		Uri u = null;
		try {
			u = Uri.parse("geo:" + baseParty.getGeoLocation().getAddressLatitude() + 
					"," + baseParty.getGeoLocation().getAddressLongitude() + 
					"?q=" + Uri.encode(getName()) + " " + 
					Uri.encode(getDisplayAddress().toString()));
		} catch (NullPointerException npe) {
			try {
				// Just pass it the address, leave the geocoding up the the launchng app
				u = Uri.parse("geo:" + "0,0" + "?q=" + Uri.encode(getName()) + " " + 
						Uri.encode(getDisplayAddress().toString()));
			} catch (NullPointerException npe2) {
				// Don't do nuthin'
			}
		}
		return u;
	}

	/**
	 * Sends bare coordinates with no query when baseParty has a geo location. Otherwise it uses
	 * the 0,0 query form, or returns null if the address cannot be built.
	 */
	public Uri getGeoUri() {
		Uri u = null;
		try {
			// Try and send the whole place
			if (baseParty != null) {
				if (baseParty.getGeoLocation() != null) {
					GeoCodeType g = baseParty.getGeoLocation();
					u = Uri.parse(String.format("geo:%s,%s", g.getAddressLatitude(), g.getAddressLongitude()));
				}
			}
		}catch (NullPointerException npe) {
			
		}
		if(u == null){
			try {
				// Just pass it the address, leave the geocoding up the the launching app
				u = Uri.parse("geo:" + "0,0" + "?q=" + Uri.encode(getName()) + " " +
						Uri.encode(getDisplayAddress().toString()));
			}catch (NullPointerException npe) {
				// Don't do nuthin
			}
		}
		
		return u;
	}

	/**
	 * Repeats the coordinates inside the query with the encoded name as a label: latitude 1.5,
	 * longitude 2.5 and name A give geo:1.5,2.5?q=1.5,2.5 (A).
	 */
	public Uri getGoogleMapsLocationUri() {
		Uri u = null;
		try {
			// Try and send the whole place
			if (baseParty != null) {
				if (baseParty.getGeoLocation() != null) {
					GeoCodeType g = baseParty.getGeoLocation();
					u = Uri.parse(String.format("geo:%s,%s?q=%s,%s (%s)", g.getAddressLatitude(), g.getAddressLongitude(),
							g.getAddressLatitude(), g.getAddressLongitude(), Uri.encode(getName())));
				}
			}
		} catch (NullPointerException npe) {
			
		}
		if (u == null) {
			try {
				// Just pass it the address, leave the geocoding up the the launchng app
				u = Uri.parse("geo:" + "0,0" + "?q=" + Uri.encode(getName()) + " " +
						Uri.encode(getDisplayAddress().toString()));
			} catch (NullPointerException npe) {
				// Don't do nuthin
			}
		}
		return u;
	}
	
	/*
	 * Used to show on the item views
	 */
	public CharSequence getDisplayAddress(){
		AddressType addr = baseParty.getStreetAddress();
		StringBuilder sb = new StringBuilder(128);
		sb.append(addr.getAddressLine1()).append("\n");
		if (StringUtils.hasText(addr.getAddressLine2())) {
			sb.append(addr.getAddressLine2()).append("\n");
		}
		sb.append(addr.getCityName()).append(", ")
			.append(addr.getStateProvinceCode().getTypeCode())
			.append(" ")
			.append(addr.getPostalCode().getPostalCode());
		return sb.toString();
	}
	
	public String getStreet1() {
		// These address getters return "" only when an object in the chain is missing. A present
		// address with a null field still returns null.
		String street1 = "";
		try {
			street1 = baseParty.getStreetAddress().getAddressLine1();
		} catch (NullPointerException npe) {
			
		}
		return street1;
	}
	
	public String getStreet2() {
		String street2 = "";
		try {
			street2 = baseParty.getStreetAddress().getAddressLine2();
		} catch (NullPointerException npe) {
			
		}
		return street2;
	}
	
	public String getZipCode() {
		String zipCode = "";
		try {
			zipCode = baseParty.getStreetAddress().getPostalCode().getPostalCode();
		} catch (NullPointerException npe) {
			
		}
		return zipCode;
	}
	
	public String getState() {
		String state = "";
		try {
			state = baseParty.getStreetAddress().getStateProvinceCode().getTypeCode();
		} catch (NullPointerException npe) {
			
		}
		return state;
	}
	
	public String getCity() {
		String city = "";
		try {
			city = baseParty.getStreetAddress().getCityName();
		} catch (NullPointerException npe) {
			
		}
		return city;
	}

	/********************************************
	* Special Offers 
	*********************************************/
	public boolean hasSpecialOffers () {
		// True when an ext localOfferId exists or the dealer has either power drive product.
		boolean result = false;
		try {
			String localOfferId = getExt(EXTKeys.localOfferId.name());
			if (localOfferId != null)
				result = true;
			else if (hasPowerDriveProduct() || hasPowerDriveNgProduct())
				result = true;
		} catch (NullPointerException e) {
			
		}
		return result;
	}
	
	/********************************************
	* Dealer Products			
	*********************************************/
	private boolean hasBaseDriveProduct() {
		/* We need to iterate over the product containers
		 * to find the basedrive product if it exists */
		if (productContainers != null){
			for (ProductContainer prodCont : productContainers) {
				if (prodCont.hasBaseDrive()) {
					return true;
				}
			}
		}
		return false;
	}
	
	private boolean hasNCAPProduct() {
		/* We need to iterate over the product containers
		 * to find the ncap product if it exists */
		if (productContainers != null){
			for (ProductContainer prodCont : productContainers) {
				if (prodCont.hasNCAP()) {
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * Test whether this dealer has a basedrive or ncap product
	 */
	public boolean hasBaseDrive() {
		return hasBaseDriveProduct() || hasNCAPProduct();
	}
	
	public boolean hasPowerDriveProduct() {
		/* We need to iterate over the product containers
		 * to find the powerdrive product if it exists */
		if (productContainers != null){
			for (ProductContainer prodCont : productContainers) {
				if (prodCont.hasPowerDrive()) {
					return true;
				}
			}
		}
		return false;
		
	}
	
	public boolean hasPowerDriveNgProduct() {
		/* We need to iterate over the product containers
		 * to find the powerdrive ng product if it exists */
		if (productContainers != null){
			for (ProductContainer prodCont : productContainers) {
				if (prodCont.hasPowerDriveNg()) {
					return true;
				}
			}
		}
		return false;
		
	}

	public String getPartyId() {
		String partyId = null;
		try {
			partyId = baseParty.getPartyIdentifier();
		} catch (NullPointerException npe) {
			// Don't do nuthin'
		}
		return partyId;
	}

	// Logo url falls back to cdn url + logo uri + logo filename
	public void setFoundLogoUrl() {
		// A non-empty direct logo URL wins. Otherwise the URL is cdn URL + logo URI + file name,
		// glued with no separators, and only when all three are non-null. Failing both, the null
		// or empty value is kept.
		String logoUrl = getDealerInfo() != null ? getDealerInfo().getDealerLogoUrl() : null;
		
		if ((logoUrl == null || logoUrl.equals(""))) {
			if ((getDealerInfo() != null) && getDealerInfo().getDealerLogoFilename() != null
					&& getCdnURL() != null && getDealerLogoURI() != null) {
				logoUrl = getCdnURL() + getDealerLogoURI() + getDealerInfo().getDealerLogoFilename();
			}
		}
		
		foundLogoUrl = logoUrl;
	}
	
	public String getFoundLogoUrl() {
		return foundLogoUrl;
	}

	/********************************************
	* Support MapOverlay Objects
	*********************************************/
	@Override
	public LatLng getLatLng() {
		// Returns null when baseParty or its geo location is missing.
		LatLng latLng = null;
		try {
			GeoCodeType gct = baseParty.getGeoLocation();
			latLng = new LatLng(gct.getAddressLatitude(), gct.getAddressLongitude());
		} catch (NullPointerException e) {
			
		}
		
		return latLng;
	}

	@Override
	public String getTitle() {
		return this.getName();
	}

	@Override
	public Uri getDrivingDirectionsUri() {
		// Needs both the dealer's coordinates and the service location strings from
		// MainApplication. The service location becomes the start address and the dealer the
		// destination; otherwise the result is null. Each getLatLng call builds a new LatLng.
		Uri uri = null;
		if (this.getLatLng() != null) {
			if (MainApplication.getServiceLatitudeString() != null && MainApplication.getServiceLongitudeString() != null) {
				String u = "http://maps.google.com/maps?saddr=" +
						MainApplication.getServiceLatitudeString() + "," +
						MainApplication.getServiceLongitudeString() +
						"&daddr=" +
						this.getLatLng().latitude + "," +
						this.getLatLng().longitude + "&mode=driving";
				uri = Uri.parse(u);
			} else {
				uri = null;
			}
		}
		return uri;
	}
}
