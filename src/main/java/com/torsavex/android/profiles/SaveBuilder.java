/*
 * Builds the request bodies for saving a dealer, search or vehicle as a profile feature of the
 * current device. Each save method creates a Params list and wraps it in a ProfileFeatures tree
 * with one feature of the given type and one instance. It then fills the Params and hands the tree
 * to getPayloadForFeatures, which attaches it to DeviceManager's stripped device. Filling the
 * Params after building the tree works because the tree holds that same Params object, so later
 * additions appear in the payload. Vehicle updates instead return a single instance keyed by id.
 */
package com.torsavex.android.profiles;

import com.torsavex.android.data.search.dealer.json.model.CSSDealer;
import com.torsavex.android.data.search.vehicle.model.Vehicle;
import com.torsavex.android.profiles.api.ConsumerDeviceJSONPayload;
import com.torsavex.android.utils.StringExtensionsKt;
import com.torsavex.android.utils.TextCarsUtils;
import com.torsavex.ss.cp.client.api.ConsumerDevice;
import com.torsavex.ss.cp.client.api.Param;
import com.torsavex.ss.cp.client.api.Params;
import com.torsavex.ss.cp.client.api.ProfileFeature;
import com.torsavex.ss.cp.client.api.ProfileFeatureInstance;
import com.torsavex.ss.cp.client.api.ProfileFeatureInstances;
import com.torsavex.ss.cp.client.api.ProfileFeatureInstancesAsObject;
import com.torsavex.ss.cp.client.api.ProfileFeatures;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SaveBuilder {

    /**
     * These are the feature type values; the key constants below name the Param entries inside a
     * feature instance.
     */
    public static final String SAVED_SEARCH_TYPE = "SAVEDSEARCH";
    public static final String SAVED_DEALER_TYPE = "SAVEDDEALER";
    public static final String SAVED_VEHICLE_TYPE = "SAVEDVEHICLE";
    public static final String CUSTOMER_ID = "customerId";
    public static final String LISTING_ID = "listingId";
    public static final String SEARCH_NAME = "savedSearchName";
    public static final String DEALER_LABEL = "label";
    public static final String MODEL_YEAR = "modelYear";
    public static final String VEHICLE_LABEL = "vehicleLabel";
    public static final String PROFILE_FEATURE = "profileFeature";
    public static final String TRIM_NAME = "trimName";
    public static final String VEHICLE_SAVED_PRICE = "priceWhenSaved";

    /**
     * Adds the listing id and label first, then each optional field only when it has text. A null
     * link such as getYear() or getMake() throws a NullPointerException, which is caught so that
     * field is skipped and the rest are still tried. The same params object is returned.
     */
    public static Params buildParams(Params params, Vehicle vehicle, Date lastScannedTimestamp) {
        Param paramListingId = createParam(LISTING_ID, vehicle.getPaID());
        // The listing id and title are added even when null or empty, unlike the fields below.
        params.getParam().add(paramListingId);
        Param param = createParam(VEHICLE_LABEL, vehicle.getTitle());
        params.getParam().add(param);
        try {
            String year = vehicle.getYear().getYearText();
            if (StringExtensionsKt.hasText(year)) {
                Param paramYear = createParam(MODEL_YEAR, year);
                params.getParam().add(paramYear);
            }
        } catch (NullPointerException npe) {

        }
        try {
            String make = vehicle.getMake().getName();
            if (StringExtensionsKt.hasText(make)) {
                Param paramMake = createParam("mkNm", make);
                params.getParam().add(paramMake);
            }
        } catch (NullPointerException npe) {

        }
        // For example, a vehicle with a make but a null getModel() gets mkNm but no mdNm, and the
        // trim, stock type, price and timestamp are still tried.
        try {
            String model = vehicle.getModel().getName();
            if (StringExtensionsKt.hasText(model)) {
                Param paramModel = createParam("mdNm", model);
                params.getParam().add(paramModel);
            }
        } catch (NullPointerException npe) {

        }
        try {
            String trim = vehicle.getTrim();
            if (StringExtensionsKt.hasText(trim)) {
                Param paramTrim = createParam(TRIM_NAME, trim);
                params.getParam().add(paramTrim);
            }
        } catch (NullPointerException npe) {

        }
        try {
            String stockType = vehicle.getStockTypeTrackingCategory();
            if (StringExtensionsKt.hasText(stockType)) {
                Param paramStockType = createParam("stkTyp", stockType);
                params.getParam().add(paramStockType);
            }
        } catch (NullPointerException npe) {

        }
        try {
            if (StringExtensionsKt.hasText(vehicle.getPrice())) {
                String savedPriceText = TextCarsUtils.isNullOrBlank(vehicle.getPrice()) ? "0" : vehicle.getPrice();
                Param paramSavedPriceText = createParam(VEHICLE_SAVED_PRICE, savedPriceText);
                params.getParam().add(paramSavedPriceText);
            }
        } catch (NullPointerException npe) {

        }
        // A null timestamp adds no latestScannedTimestamp entry.
        if (lastScannedTimestamp != null) {
            try {
                // Formats year-month-day, a literal T, then hours through milliseconds in the
                // default time zone, with no zone suffix.
                String timeText = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").format(lastScannedTimestamp);
                Param paramLastScannedTimestamp = createParam("latestScannedTimestamp", timeText);
                params.getParam().add(paramLastScannedTimestamp);
            } catch (NullPointerException e) {

            }
        }

        return params;
    }

    /**
     * Each entry in these payloads is a string key with a string value built here.
     */
    public static Param createParam(String name, String value){
        Param param = new Param();
        param.setKey(name);
        param.setValue(value);
        return param;
    }

    /**
     * Wraps one instance that carries the given id and params; an update payload identifies the
     * saved item by that id rather than by a feature list.
     */
    public static ProfileFeatureInstancesAsObject getFeaturesForTypeUpdate(String type, Params params, String id){
        ProfileFeatureInstancesAsObject profileFeatureInstancesAsObject = new ProfileFeatureInstancesAsObject();

        ProfileFeatureInstance instance = new ProfileFeatureInstance();
        profileFeatureInstancesAsObject.setProfileFeatureInstance(instance);
        instance.setId(id);
        instance.setParams(params);
        return profileFeatureInstancesAsObject;
    }

    /**
     * Creates the nesting ProfileFeatures, then one ProfileFeature of the type, then one
     * ProfileFeatureInstances, then one instance holding params. The caller's params object stays
     * shared, so entries added to it later are part of the result.
     */
    public static ProfileFeatures getNewFeaturesForType(String type, Params params){
        ProfileFeatures profileFeatures = new ProfileFeatures();

        ProfileFeature profileFeature = new ProfileFeature();
        profileFeatures.getProfileFeature().add(profileFeature);
        profileFeature.setType(type);

        ProfileFeatureInstances profileFeatureInstances = new ProfileFeatureInstances();
        profileFeature.setProfileFeatureInstances(profileFeatureInstances);

        ProfileFeatureInstance profileFeatureInstance = new ProfileFeatureInstance();
        profileFeatureInstances.getProfileFeatureInstance().add(profileFeatureInstance);

        profileFeatureInstance.setParams(params);
        return profileFeatures;
    }

    public static ConsumerDeviceJSONPayload getPayloadForFeatures(ProfileFeatures features){
        // Both payload builders return null when DeviceManager has no stripped device, so callers
        // must handle null.
        ConsumerDevice device = DeviceManager.getStrippedDevice();
        if(device == null){
            return null;
        }
        device.setProfileFeatures(features);

        return new ConsumerDeviceJSONPayload(device);
    }

    public static ConsumerDeviceJSONPayload getPayloadForFeaturesUpdate(ProfileFeatureInstance instance){
        ConsumerDevice device = DeviceManager.getStrippedDevice();
        if(device == null){
            return null;
        }
        device.setProfileFeatureInstance(instance);
        return new ConsumerDeviceJSONPayload(device);
    }

    public static ConsumerDeviceJSONPayload getSavePayloadForDealer(CSSDealer dealer){
        Params params = new Params();
        ProfileFeatures features = getNewFeaturesForType(SAVED_DEALER_TYPE, params);
        // The dealer's ref source id is saved under customerId and its name under label.
        Param paramCustId = createParam(CUSTOMER_ID, dealer.getRefSourceID());
        params.getParam().add(paramCustId);
        Param paramName = createParam(DEALER_LABEL, dealer.getName());
        params.getParam().add(paramName);
        return getPayloadForFeatures(features);
    }

    public static ConsumerDeviceJSONPayload getSavePayloadForSearch(List<Param> params, String searchName){
        Params paramsObj = new Params();
        ProfileFeatures features = getNewFeaturesForType(SAVED_SEARCH_TYPE, paramsObj);
        // The caller's entries come first, and the search name is appended last.
        paramsObj.getParam().addAll(params);

        Param paramSearchName = createParam(SEARCH_NAME, searchName);
        paramsObj.getParam().add(paramSearchName);
        return getPayloadForFeatures(features);
    }

    public static ConsumerDeviceJSONPayload getSavePayloadForVehicle(Vehicle vehicle, Date lastScannedTimestamp){
        Params paramsObj = new Params();
        ProfileFeatures features = getNewFeaturesForType(SAVED_VEHICLE_TYPE, paramsObj);
        buildParams(paramsObj, vehicle, lastScannedTimestamp);
        return getPayloadForFeatures(features);
    }

    public static ProfileFeatureInstancesAsObject getUpdatePayloadForVehicle(Vehicle v, Date timestamp, String featureInstanceId){
        Params paramsObj = new Params();
        // This follows the same shared-params order, with the instance id marking which saved
        // vehicle to update; unlike the save path, no device payload is built here.
        ProfileFeatureInstancesAsObject features = getFeaturesForTypeUpdate(SAVED_VEHICLE_TYPE, paramsObj, featureInstanceId);
        buildParams(paramsObj, v, timestamp);
        return features;
    }

}
