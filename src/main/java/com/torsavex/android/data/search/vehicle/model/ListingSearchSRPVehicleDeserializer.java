/*
 * Turns one vehicle JSON object into a Vehicle by reading keys by hand, where attribute-style keys
 * carry an "@" prefix and text nodes are named "#text". deserialize reads each top-level key and
 * hands nested objects to private helpers for make and model, year, photos and seller; the seller
 * helper in turn fills address, phone, distance and products. Each object helper returns null when
 * its key is absent. Most scalars go through getString, which returns null for a missing key or
 * JSON null. Photo and product lists are parsed by separate Gson instances that register
 * GenericDefensiveAdapter for the exact list type.
 */
package com.torsavex.android.data.search.vehicle.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import com.torsavex.android.gson.GenericDefensiveAdapter;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.List;

public class ListingSearchSRPVehicleDeserializer implements JsonDeserializer<Vehicle> {

    // ----------------------------------------------------------------
    // PUBLIC MEMBER VARIABLES
    // ----------------------------------------------------------------

    public static Type stringListType = new TypeToken<List<String>>(){}.getType();
    /**
     * Used as the exact registration key in getSellerProductContainer, as stringListType is in
     * getPhotoContainer. Gson matches the full generic type, so a field declared with a different
     * list type would not reach these adapters.
     */
    public static Type vdpProductListType = new TypeToken<List<VDPProduct>>(){}.getType();


    // ----------------------------------------------------------------
    // PRIVATE METHODS
    // ----------------------------------------------------------------

    private boolean getBoolean(JsonElement value) {
        // An absent key or an explicit JSON null (a JsonNull, not Java null) falls back to false.
        return value != null && !value.isJsonNull() ? value.getAsBoolean() : false;
    }

    private double getDouble(JsonElement value) {
        return value != null && !value.isJsonNull() ? value.getAsDouble() : 0.0;
    }

    /**
     * Only a missing key gives null here; JsonNull is not filtered as it is in getString. A new
     * plain Gson is made on each call, so none of the adapters registered in
     * ListingSearchSRPResponseGsonBuilder apply to SpecialOffers or Carfax.
     */
    private <T> T getFromGson(JsonElement element, Class<T> classOfT) {
        return element != null ? new Gson().fromJson(element, classOfT) : null;
    }

    private MakeOrModel getMakeOrModel(JsonElement makeOrModelElement) {
        MakeOrModel makeOrModel = null;
        if (makeOrModelElement != null) {
            JsonObject makeOrModelObject = (JsonObject) makeOrModelElement.getAsJsonObject();
            makeOrModel = new MakeOrModel();
            makeOrModel.setId(makeOrModelObject.get("@ID").getAsString());
            makeOrModel.setName(makeOrModelObject.get("name").getAsString());
        }
        return makeOrModel;
    }

    private PhotoContainer getPhotoContainer(JsonElement photoContainerElement) {
        PhotoContainer photoContainer = null;
        if (photoContainerElement != null) {
            // toString gives the element's JSON text, so a string value keeps its quotes. The
            // check below therefore matches only a quoted empty string; a missing key also yields
            // null through the outer check.
            String photoContainerString = photoContainerElement.toString();

            // an empty string value means there are no photos to parse
            if (!photoContainerString.equals("\"\"")) {
                // string lists go through the defensive adapter
                GsonBuilder builder = new GsonBuilder();
                builder.registerTypeAdapter(stringListType, new GenericDefensiveAdapter<String>(String.class));
                // The builder is local to this call, so the List<String> adapter applies only
                // while parsing photos. PhotoContainer maps the "fileName" key to photoUrls.
                photoContainer = builder.create().fromJson(photoContainerElement, PhotoContainer.class);
            }

        }
        return photoContainer;
    }

    /**
     * Every scalar goes through the null-tolerant getString and getBoolean, so missing keys leave
     * null or false. Nested address, phone, distance and products return null when their key is
     * absent, but a non-object value there fails getAsJsonObject.
     */
    private Seller getSeller(JsonElement sellerElement) {
        Seller seller = null;
        if (sellerElement != null) {
            JsonObject sellerObject = (JsonObject) sellerElement.getAsJsonObject();
            seller = new Seller();
            seller.setCustomerId(getString(sellerObject.get("@customerID")));
            seller.setOdsCustomerId(getString(sellerObject.get("@odsCustomerId")));
            seller.setName(getString(sellerObject.get("name")));
            seller.setSellerType(getString(sellerObject.get("sellerType")));
            seller.setSellerLabel(getString(sellerObject.get("sellerLabel")));
            seller.setSellerAboutLabel(getString(sellerObject.get("sellerAboutLabel")));
            seller.setLeadEnabled(getBoolean(sellerObject.get("leadEnabled")));
            // Parsed by its own Gson so the VDPProduct list adapter applies to the product list.
            seller.setProducts(getSellerProductContainer(sellerObject.get("products")));
            seller.setAddress(getSellerAddress(sellerObject.get("address")));
            seller.setPrimaryPhoneNumber(getSellerPhoneNumber(sellerObject.get("primaryPhone")));
            seller.setWebsite(getString(sellerObject.get("website")));
            seller.setUsedInventoryLink(getString(sellerObject.get("usedInventoryLink")));
            seller.setNewInventoryLink(getString(sellerObject.get("newInventoryLink")));
            seller.setDistance(getSellerDistance(sellerObject.get("distance")));
        }
        return seller;
    }

    private SellerAddress getSellerAddress(JsonElement sellerAddressElement) {
        SellerAddress sellerAddress = null;
        if (sellerAddressElement != null) {
            JsonObject sellerAddressObject = (JsonObject) sellerAddressElement.getAsJsonObject();
            sellerAddress = new SellerAddress();
            // "@lat" and "@long" default to 0.0 through getDouble when absent or null.
            sellerAddress.setLatitude(getDouble(sellerAddressObject.get("@lat")));
            sellerAddress.setLongitude(getDouble(sellerAddressObject.get("@long")));
            // "@showMap" is stored as the raw string and is not converted to a boolean here.
            sellerAddress.setShowMap(getString(sellerAddressObject.get("@showMap")));
            sellerAddress.setStreet1(getString(sellerAddressObject.get("street1")));
            sellerAddress.setStreet2(getString(sellerAddressObject.get("street2")));
            sellerAddress.setCity(getString(sellerAddressObject.get("city")));
            sellerAddress.setState(getString(sellerAddressObject.get("state")));
            sellerAddress.setZipcode(getString(sellerAddressObject.get("zipcode")));
        }
        return sellerAddress;
    }

    private SellerDistance getSellerDistance(JsonElement sellerDistanceElement) {
        SellerDistance sellerDistance = null;
        if (sellerDistanceElement != null) {
            JsonObject sellerDistanceObject = (JsonObject) sellerDistanceElement.getAsJsonObject();
            sellerDistance = new SellerDistance();
            sellerDistance.setUnit(getString(sellerDistanceObject.get("@unit")));
            // The distance value sits under "#text" beside its "@unit" attribute; both stay
            // strings, so no numeric conversion happens here.
            sellerDistance.setText(getString(sellerDistanceObject.get("#text")));
        }
        return sellerDistance;
    }

    private SellerPhoneNumber getSellerPhoneNumber(JsonElement phoneNumberElement) {
        SellerPhoneNumber sellerPhoneNumber = null;
        if (phoneNumberElement != null) {
            JsonObject phoneNumberObject = (JsonObject) phoneNumberElement.getAsJsonObject();
            sellerPhoneNumber = new SellerPhoneNumber();
            // getAsBoolean on a JSON string parses it, so "true" gives true while "yes" or "1"
            // gives false; a missing key also gives false.
            sellerPhoneNumber.setTollFree(getBoolean(phoneNumberObject.get("@isTollFree")));
            sellerPhoneNumber.setNumber(getString(phoneNumberObject.get("number")));
        }
        return sellerPhoneNumber;
    }

    private SellerProductContainer getSellerProductContainer(JsonElement productListElement) {
        SellerProductContainer productContainer = null;
        if (productListElement != null) {
            // A new builder per call keeps the VDPProduct list adapter scoped to this parse, keyed
            // by vdpProductListType.
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(vdpProductListType, new GenericDefensiveAdapter<VDPProduct>(VDPProduct.class));
            productContainer = builder.create().fromJson(productListElement, SellerProductContainer.class);
        }
        return productContainer;
    }

    /**
     * A JSON number comes back as its text, e.g. 25000 becomes "25000", while a nested object
     * makes getAsString throw.
     */
    private String getString(JsonElement value) {
        return value != null && !value.isJsonNull() ? value.getAsString() : null;
    }

    private VehicleYear getVehicleYear(JsonElement vehicleYearElement) {
        VehicleYear vehicleYear = null;
        if (vehicleYearElement != null) {
            JsonObject vehicleYearObject = (JsonObject) vehicleYearElement.getAsJsonObject();
            vehicleYear = new VehicleYear();
            // "@ID" and "#text" are read without null checks, so a year object missing either key
            // throws NullPointerException.
            vehicleYear.setId(vehicleYearObject.get("@ID").getAsString());
            vehicleYear.setYearText(vehicleYearObject.get("#text").getAsString());
        }
        return vehicleYear;
    }

    // ----------------------------------------------------------------
    // PUBLIC METHODS
    // ----------------------------------------------------------------

    @Override
    public Vehicle deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonContext) throws JsonParseException {
        Vehicle vehicle = null;
        // Anything that is not a JSON object, such as an array or a primitive, yields a null
        // Vehicle instead of an exception.
        if (jsonElement.isJsonObject()) {
            JsonObject json = (JsonObject) jsonElement.getAsJsonObject();
            vehicle = new Vehicle();
            // Flags such as "@cpo", "@qpo", "@new" and "@newlyListed" are kept as strings rather
            // than booleans.
            vehicle.setCpo(getString(json.get("@cpo")));
            vehicle.setQpo(getString(json.get("@qpo")));
            vehicle.setListingDate(getString(json.get("@listingDate")));
            vehicle.setListingType(getString(json.get("@listingType")));
            vehicle.setNew(getString(json.get("@new")));
            vehicle.setNewlyListed(getString(json.get("@newlyListed")));
            // This flag is read without the "@" prefix that the other listing flags use.
            vehicle.setSellerAcceptsBestOffer(getString(json.get("sellerAcceptsBestOffer")));
            vehicle.setPaID(getString(json.get("@paID")));
            vehicle.setStockPhotoUrl(getString(json.get("stockPhotoUrl")));
            vehicle.setMyid(getString(json.get("myId")));
            // Make and model share one helper because both carry the same "@ID" and "name" keys.
            vehicle.setMake(getMakeOrModel(json.get("make")));
            vehicle.setModel(getMakeOrModel(json.get("model")));
            vehicle.setTrimId(getString(json.get("trimId")));
            vehicle.setTrim(getString(json.get("trim")));
            vehicle.setYear(getVehicleYear(json.get("year")));
            // Price, MSRP and mileage stay as strings, so any number formatting from the JSON is
            // kept.
            vehicle.setPrice(getString(json.get("price")));
            vehicle.setPriceMsrp(getString(json.get("priceMsrp")));
            vehicle.setCarsPriceBadgeV1(getString(json.get("carsPriceBadgeV1")));
            vehicle.setMileage(getString(json.get("mileage")));
            vehicle.setExteriorColor(getString(json.get("exteriorColor")));
            vehicle.setBodyStyle(getString(json.get("bodyStyle")));
            vehicle.setVin(getString(json.get("vin")));
            vehicle.setStockNumber(getString(json.get("stockNumber")));
            vehicle.setEngine(getString(json.get("engine")));
            vehicle.setTransmission(getString(json.get("transmission")));
            // The key is all lower case, "drivetrain", even though the setter is named
            // setDriveTrain.
            vehicle.setDriveTrain(getString(json.get("drivetrain")));
            vehicle.setDoorCount(getString(json.get("doorCount")));
            vehicle.setPrimaryFeedSourceId(getString(json.get("primaryFeedSourceId")));
            vehicle.setAffiliateAgentId(getString(json.get("affiliateAgentId")));
            vehicle.setFeatures(getString(json.get("features")));
            vehicle.setSpecialOffers(getFromGson(json.get("specialOffers"), SpecialOffers.class));
            vehicle.setCarfax(getFromGson(json.get("carfax"), Carfax.class));
            // Both photo sets use the same helper, so an empty-string "largePhotos" also yields
            // null.
            vehicle.setPhotos(getPhotoContainer(json.get("photos")));
            vehicle.setLargePhotos(getPhotoContainer(json.get("largePhotos")));
            vehicle.setSellerVideoLocation(getString(json.get("sellerVideoLocation")));
            vehicle.setSeller(getSeller(json.get("seller")));
            vehicle.setSimilarVehiclesNew(getString(json.get("similarVehiclesNew")));
            vehicle.setSimilarVehiclesUsed(getString(json.get("similarVehiclesUsed")));
            vehicle.setHasEnhancedSpecialOffers(getString(json.get("hasEnhancedSpecialOffers")));
            vehicle.setParentOrgName(getString(json.get("parentOrgName")));
            vehicle.setOptimalTimeToBuy(getString(json.get("optimalTimeToBuy")));
            vehicle.setPredictedDaysTilSale(getString(json.get("predictedDaysTilSale")));
            vehicle.setOnlineShopperSlug(getString(json.get("onlineShopperSlug")));
        }
        return vehicle;
    }

}
