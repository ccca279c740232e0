/*
 * Streams a vehicle-detail JSON response through a Gson JsonReader and fills a Vehicle model from
 * it. Both modelResult entry points wrap the input in a lenient reader and descend from the root
 * into "queryResults" and then "vehicle". modelVehicleWithReader lets a caller whose reader
 * already sits inside a vehicle object reuse the same field dispatch. The reader and the Vehicle
 * being filled are instance fields shared by every read method, so one instance must not parse two
 * inputs at once. Each nested helper expects its caller to have consumed the opening brace and to
 * consume the closing one, and skips keys it does not know.
 */
package com.torsavex.android.common.data.search.vehicle.json;

import com.torsavex.android.data.search.dealer.model.DealerReviewContentSummary;
import com.torsavex.android.data.search.vehicle.model.Carfax;
import com.torsavex.android.data.search.vehicle.model.MakeOrModel;
import com.torsavex.android.data.search.vehicle.model.PhotoContainer;
import com.torsavex.android.data.search.vehicle.model.Seller;
import com.torsavex.android.data.search.vehicle.model.SellerAddress;
import com.torsavex.android.data.search.vehicle.model.SellerDistance;
import com.torsavex.android.data.search.vehicle.model.SellerPhoneNumber;
import com.torsavex.android.data.search.vehicle.model.SellerProductContainer;
import com.torsavex.android.data.search.vehicle.model.SpecialOffers;
import com.torsavex.android.data.search.vehicle.model.VDPProduct;
import com.torsavex.android.data.search.vehicle.model.Vehicle;
import com.torsavex.android.data.search.vehicle.model.VehicleYear;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class VehicleDetailModeler {

	/**
	 * Cursor shared by every read method. Each public call replaces it, and only
	 * modelResult(Reader) closes it.
	 */
	private JsonReader reader;
	/**
	 * Target of readDetails. A new Vehicle is created per call, so a Vehicle returned earlier is
	 * not touched by later parses.
	 */
	private Vehicle result;

	public Vehicle modelResult(JSONObject json) throws IOException {
		// Turns the JSONObject back into text so both input forms go down the same streaming path.
		return modelResult(new StringReader(json.toString()));
	}

	public Vehicle modelResult(Reader in) throws IOException {
		reader = new JsonReader(in);
		// Lenient mode accepts loosely formed JSON that strict parsing would reject.
		reader.setLenient(true);
		try {
			return readResult();
		} finally {
			if(reader != null){
				// Closing the JsonReader also closes the supplied Reader, and the finally block
				// does this even when parsing throws.
				reader.close();
			}
		}
	}

	/**
	 * The reader must already be past the vehicle object's opening brace. Names are read up to
	 * that object's end, and the closing brace and the open reader are left to the caller, which
	 * is why there is no endObject or close here.
	 */
	public Vehicle modelVehicleWithReader(JsonReader in) throws IOException{
		reader = in;
		result = new Vehicle();
		readDetails();
		return result;
	}
	
	private Vehicle readResult() throws IOException {
		result = new Vehicle();
		reader.beginObject();

		// Only the first key of the root object is inspected
		String name = reader.nextName();
		if(name.equals("queryResults")){
				reader.beginObject();
				while (reader.hasNext()) {
					// Every "vehicle" key is read into the same result, so a later vehicle entry
					// overwrites the fields set by an earlier one. Any other key is skipped whole.
					if(reader.nextName().equals("vehicle")){
						readVehicle();
					}else{
						reader.skipValue();
					}
				}
				reader.endObject();
		}
		reader.endObject();

		return result;
	}


	private void readVehicle() throws IOException {
		reader.beginObject();
		readDetails();
		reader.endObject();
	}

	/**
	 * Reads name/value pairs until the current object ends. Most scalar values are trimmed, but
	 * removedModelName, trimId, primaryFeedSourceId, affiliateAgentId, stockPhotoUrl and
	 * sellerVideoLocation are stored as sent. A null or object value under a scalar key makes
	 * nextString throw, and any unlisted key is skipped with its whole value.
	 */
	private void readDetails() throws IOException{
		while (reader.hasNext()) {
			String keyName =  reader.nextName();
			if(keyName.equals("@paID")){
				result.setPaID(reader.nextString().trim());
			}else if(keyName.equals("@new")){
				result.setNew(reader.nextString().trim());
			}else if(keyName.equals("@cpo")){
				result.setCpo(reader.nextString().trim());
			}else if(keyName.equals("@listingType")){
				result.setListingType(reader.nextString().trim());
			}else if(keyName.equals("@listingDate")){
				result.setListingDate(reader.nextString().trim());
			}else if(keyName.equals("@newlyListed")){
				result.setNewlyListed(reader.nextString().trim());
			}else if(keyName.equals("fullDetailsLink")){
				result.setFullDetailsLink(reader.nextString().trim());
			}else if(keyName.equals("myId")){
				result.setMyid(reader.nextString().trim());
			}else if(keyName.equals("make")){
				// For object-valued keys the brace is opened here and closed after the helper,
				// which reads only the members in between.
				reader.beginObject();
				result.setMake(readMakeOrModel());
				reader.endObject();
			}else if(keyName.equals("removedModelName")){
				result.setRemovedModelName(reader.nextString());
			}else if(keyName.equals("model")){
				reader.beginObject();
				result.setModel(readMakeOrModel());
				reader.endObject();
			}else if(keyName.equals("trim")){
				result.setTrim(reader.nextString().trim());
			}else if(keyName.equals("trimId")){
				result.setTrimId(reader.nextString());
			}else if(keyName.equals("year")){
				reader.beginObject();
				result.setYear(readVehicleYear());
				reader.endObject();
			}else if(keyName.equals("CPOMake")){
				result.setCpoMake(reader.nextString().trim());
			}else if(keyName.equals("price")){
				result.setPrice(reader.nextString().trim());
			}else if(keyName.equals("mileage")){
				result.setMileage(reader.nextString().trim());
			}else if(keyName.equals("exteriorColor")){
				result.setExteriorColor(reader.nextString().trim());
			}else if(keyName.equals("bodyStyle")){
				result.setBodyStyle(reader.nextString().trim());
			}else if(keyName.equals("vin")){
				result.setVin(reader.nextString().trim());
			}else if(keyName.equals("stockNumber")){
				result.setStockNumber(reader.nextString().trim());
			}else if(keyName.equals("engine")){
				result.setEngine(reader.nextString().trim());
			}else if(keyName.equals("transmission")){
				result.setTransmission(reader.nextString().trim());
			}else if(keyName.equals("drivetrain")){
				result.setDriveTrain(reader.nextString().trim());
			}else if(keyName.equals("wheelbase")){
				result.setWheelbase(reader.nextString().trim());
			}else if(keyName.equals("doorCount")){
				result.setDoorCount(reader.nextString().trim());
			}else if(keyName.equals("primaryFeedSourceId")){
				result.setPrimaryFeedSourceId(reader.nextString());
			}else if(keyName.equals("affiliateAgentId")){
				result.setAffiliateAgentId(reader.nextString());	
			}else if(keyName.equals("specialOffers")){
				reader.beginObject();
				result.setSpecialOffers(readSpecialOffers());
				reader.endObject();
			}else if(keyName.equals("carfax")){
				reader.beginObject();
				result.setCarfax(readCarfax());
				reader.endObject();
			}else if(keyName.equals("photos")){
				reader.beginObject();
				result.setPhotos(readPhotos());
				reader.endObject();
			}else if(keyName.equals("largePhotos")){
				reader.beginObject();
				result.setLargePhotos(readPhotos());
				reader.endObject();
			}else if(keyName.equals("stockPhotoUrl")){
				result.setStockPhotoUrl(reader.nextString());
			}else if(keyName.equals("sellerVideoLocation")){
				result.setSellerVideoLocation(reader.nextString());
			}else if(keyName.equals("seller")){
				reader.beginObject();
				result.setSeller(readSeller());
				reader.endObject();
			}else if(keyName.equals("interiorColor")){
				result.setInteriorColor(reader.nextString().trim());
			}else if(keyName.equals("fuelType")){
				result.setFuelType(reader.nextString().trim());
			}else if(keyName.equals("conditionDescription")){
				result.setConditionDescription(reader.nextString().trim());
			}else if(keyName.equals("classifiedDescription")){
				result.setClassifiedDescription(reader.nextString().trim());
			}else if(keyName.equals("features")){
				result.setFeatures(reader.nextString().trim());
			}else if(keyName.equals("standardFeatures")){
				result.setStandardFeatures(reader.nextString().trim());
			}else if(keyName.equals("sellingPoints")){
				result.setSellingPoints(reader.nextString().trim());
			} else {
				reader.skipValue();
			}
		}
	}

	/**
	 * Offer values are stored untrimmed, and unknown keys are skipped.
	 */
	private SpecialOffers readSpecialOffers() throws IOException {
		SpecialOffers so = new SpecialOffers();
		while (reader.hasNext()) {
			String keyName =  reader.nextName();
			if(keyName.equals("offerIndicator")){
				so.setOfferIndicator(reader.nextString());
			}else if(keyName.equals("offerIds")){
				so.setOfferIds(reader.nextString());
			}else if(keyName.equals("offerTypeCode")){
				so.setOfferTypeCode(reader.nextString());
			}else if(keyName.equals("recentOfferExpireDate")){
				so.setRecentOfferExpireDate(reader.nextString());
			}else {
				reader.skipValue();
			}
		}
		return so;
	}
	
	/**
	 * Serves both make and model, since both carry an id and a name.
	 */
	private MakeOrModel readMakeOrModel() throws IOException {
		MakeOrModel holder = new MakeOrModel();
		while (reader.hasNext()) {
			String keyName =  reader.nextName();
			if(keyName.equals("@ID")){
				holder.setId(reader.nextString());
			}else if(keyName.equals("name")){
				holder.setName(reader.nextString());
			} else {
				reader.skipValue();
			}
		}
		return holder;
	}

	private VehicleYear readVehicleYear() throws IOException {
		VehicleYear year = new VehicleYear();
		while (reader.hasNext()) {
			String keyName =  reader.nextName();
			if(keyName.equals("@ID")){
				year.setId(reader.nextString());
			}else if(keyName.equals("#text")){
				year.setYearText(reader.nextString());
			}else{
				reader.skipValue();
			}
		}
		return year;
	}

	private Carfax readCarfax() throws IOException {
		Carfax carfax = new Carfax();
		while (reader.hasNext()) {
			String keyName =  reader.nextName();
			if(keyName.equals("historyCode")){
				carfax.setHistoryCode(reader.nextString());
			}else{
				reader.skipValue();
			}
		}
		return carfax;
	}

	/**
	 * Expects "fileName" as the first member, with a value that is either an array of strings or a
	 * single string. {"fileName":"a.jpg"} gives ["a.jpg"], and {"fileName":["a","b"]} gives
	 * ["a","b"]. Under any other first name that value is skipped and the list stays empty. The
	 * remaining members are then drained so the caller's endObject finds the closing brace.
	 */
	private PhotoContainer readPhotos() throws IOException {
		List<String> photoList = new ArrayList<String>();
		if(reader.nextName().equals("fileName")){
			try{
				// beginArray throws IllegalStateException without consuming the token when the
				// value is not an array, so the catch can still read that value as a string.
				reader.beginArray();
				while (reader.hasNext()) {
					photoList.add(reader.nextString());
				}
				reader.endArray();
			}catch(IllegalStateException e){
				// A single photo is sent as a plain string instead of an array
				photoList.add(reader.nextString());
			}
		}else{
			reader.skipValue();
		}
		while (reader.hasNext()) {
			reader.nextName();
			reader.skipValue();
		}
		PhotoContainer container = new PhotoContainer();
		container.setPhotoUrls(photoList);
		return container;
	}

	private Seller readSeller() throws IOException {
		Seller seller = new Seller();
		while (reader.hasNext()) {
			String keyName =  reader.nextName();
			if(keyName.equals("@customerID")){
				seller.setCustomerId(reader.nextString());
			}else if(keyName.equals("@odsCustomerId")){
				seller.setOdsCustomerId(reader.nextString().trim());
			}else if(keyName.equals("name")){
				seller.setName(reader.nextString().trim());
			}else if(keyName.equals("sellerType")){
				seller.setSellerType(reader.nextString().trim());
			}else if(keyName.equals("sellerLabel")){
				seller.setSellerLabel(reader.nextString().trim());
			}else if(keyName.equals("sellerAboutLabel")){
				seller.setSellerAboutLabel(reader.nextString().trim());
			}else if(keyName.equals("leadEnabled")){
				// Boolean.valueOf yields true only for "true", in any letter case. Other text such
				// as "1" or "yes" yields false.
				seller.setLeadEnabled(Boolean.valueOf(reader.nextString().trim()));
			}else if(keyName.equals("products")){
				// When products is not an object, beginObject throws before consuming it,
				// skipValue discards the value, and the seller's products stay unset.
				try{
					reader.beginObject();
					seller.setProducts(readProducts());
					reader.endObject();
				}catch(IllegalStateException e){
					// Products not sent as an object
					reader.skipValue();
				}
			}else if(keyName.equals("address")){
				reader.beginObject();
				seller.setAddress(readSellerAddress());
				reader.endObject();
			}else if(keyName.equals("primaryPhone")){
				reader.beginObject();
				seller.setPrimaryPhoneNumber(readSellerPhoneNumber());
				reader.endObject();
			}else if(keyName.equals("website")){
				seller.setWebsite(reader.nextString().trim());
			}else if(keyName.equals("usedInventoryLink")){
				seller.setUsedInventoryLink(reader.nextString().trim());
			}else if(keyName.equals("newInventoryLink")){
				seller.setNewInventoryLink(reader.nextString().trim());
			}else if(keyName.equals("distance")){
				reader.beginObject();
				seller.setDistance(readSellerDistance());
				reader.endObject();
			}
			else if(keyName.equals("dealerReview")){
                reader.beginObject();
                seller.setDealerReviewSummary(readDealerReviewSummary());
                reader.endObject();
            }
			else{
				reader.skipValue();
			}
		}

		return seller;	
	}

	/**
	 * The first member's name is ignored, and its value must be an object. Its "name" and "value"
	 * become the only VDPProduct in the list. Every later member is skipped so the caller can
	 * close the products object.
	 */
	private SellerProductContainer readProducts() throws IOException {

		 SellerProductContainer fullContainer = new SellerProductContainer();
		 List<VDPProduct> products = new ArrayList<VDPProduct>();

		// Only the first product entry is read
		reader.nextName();

			reader.beginObject();	

			VDPProduct prod = new VDPProduct();

			while (reader.hasNext()) {
				String keyName =  reader.nextName();
				if(keyName.equals("name")){
					prod.setName(reader.nextString());
				}else if(keyName.equals("value")){
					prod.setValue(reader.nextString());
				}else{
					reader.skipValue();
				}
			}
			products.add(prod);	
			fullContainer.setProduct(products);

			reader.endObject();

			while (reader.hasNext()) {
				reader.nextName();
				reader.skipValue();
			}

		 return fullContainer;
	}
	
	private DealerReviewContentSummary  readDealerReviewSummary() throws IOException {
		 DealerReviewContentSummary summary = new DealerReviewContentSummary();
		 while (reader.hasNext()) {
	            String keyName =  reader.nextName();
	            // nextInt accepts a number or a numeric string, so both 12 and "12" give 12.
	            if(keyName.equals("numberOfReviews")){
	                try
	                {
	                    summary.setNumberOfReviews(reader.nextInt());
	                }catch(Exception e){
	                    // A value nextInt cannot read as an int, such as "n/a" or 4.5, records 0,
	                    // and skipValue then discards the unread value so the loop stays in step.
	                    summary.setNumberOfReviews(0);
	                    reader.skipValue();
	                }
	            }else if(keyName.equals("rating")){
	                // Read as a double and narrowed to float. Unlike numberOfReviews, a
	                // non-numeric rating has no fallback and the exception leaves the whole parse.
	                summary.setRating((float)reader.nextDouble());
	            }else{
	                reader.skipValue();
	            }
	        }        
	    return summary;
    }

	private SellerAddress readSellerAddress() throws IOException {
		SellerAddress address = new SellerAddress();
		while (reader.hasNext()) {
			String keyName =  reader.nextName();
			if(keyName.equals("@showMap")){
				address.setShowMap(reader.nextString().trim());
			}else if(keyName.equals("@lat")){
				// Coordinates are read with nextDouble, so a non-numeric latitude or longitude
				// throws out of the parse.
				address.setLatitude(reader.nextDouble());
			}else if(keyName.equals("@long")){
				address.setLongitude(reader.nextDouble());
			}else if(keyName.equals("street1")){
				address.setStreet1(reader.nextString().trim());
			}else if(keyName.equals("street2")){
				address.setStreet2(reader.nextString().trim());
			}else if(keyName.equals("zipcode")){
				address.setZipcode(reader.nextString().trim());
			}else if(keyName.equals("city")){
				address.setCity(reader.nextString().trim());
			}else if(keyName.equals("state")){
				address.setState(reader.nextString().trim());
			}else{
				reader.skipValue();
			}
		}
		return address;
	}
	
	private SellerPhoneNumber readSellerPhoneNumber() throws IOException {
		SellerPhoneNumber phoneNumber = new SellerPhoneNumber();
		while (reader.hasNext()) {
			String keyName =  reader.nextName();
			if(keyName.equals("@isTollfree")){
				// Same Boolean.valueOf rule as leadEnabled: only "true", in any case, sets
				// toll-free.
				phoneNumber.setTollFree(Boolean.valueOf(reader.nextString().trim()));
			}else if(keyName.equals("number")){
				phoneNumber.setNumber(reader.nextString().trim());
			}else{
				reader.skipValue();
			}
		}
		return phoneNumber;
	}

	private SellerDistance readSellerDistance() throws IOException {
		SellerDistance distance = new SellerDistance();
		while (reader.hasNext()) {
			String keyName =  reader.nextName();
			if(keyName.equals("@unit")){
				distance.setUnit(reader.nextString().trim());
			}else if(keyName.equals("#text")){
				// The distance value arrives under "#text", next to its "@unit" attribute.
				distance.setText(reader.nextString().trim());
			}else{
				reader.skipValue();
			}
		}
		return distance;
	}
}
