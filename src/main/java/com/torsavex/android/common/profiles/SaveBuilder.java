package com.torsavex.android.common.profiles;

import com.torsavex.android.common.data.search.dealer.json.model.CSSDealer;
import com.torsavex.android.common.data.search.vehicle.model.Vehicle;
import com.torsavex.android.common.profiles.api.ConsumerDeviceJSONPayload;
import com.torsavex.android.common.util.StringUtils;
import com.torsavex.ss.cp.client.api.ConsumerDevice;
import com.torsavex.ss.cp.client.api.Param;
import com.torsavex.ss.cp.client.api.Params;
import com.torsavex.ss.cp.client.api.ProfileFeature;
import com.torsavex.ss.cp.client.api.ProfileFeatureInstance;
import com.torsavex.ss.cp.client.api.ProfileFeatureInstances;
import com.torsavex.ss.cp.client.api.ProfileFeatures;

import java.util.List;

/**
 * Utilities to create remote Save
 * payloads to send to the middleware server.    
 *
 */
public class SaveBuilder {
  /**
   * Feature types sent to CPS; the type decides how the save is handled remotely.
   */
  public static final String SAVED_VEHICLE_TYPE = "SAVEDVEHICLE";
  public static final String SAVED_SEARCH_TYPE = "SAVEDSEARCH";
  public static final String SAVED_DEALER_TYPE = "SAVEDDEALER";
  
  /** key for appending a unique id to a saved profile feature instance. */
  public static final String PROFILE_FEATURE = "profileFeature";
  
  /** key for appending a unique id to a saved vehicle. */
  public static final String LISTING_ID = "listingId";
  
  /** key for appending a label for the vehicle being saved. */
  public static final String VEHICLE_LABEL = "vehicleLabel";
  public static final String TRIM_NAME = "trimName";
  public static final String MODEL_YEAR = "modelYear";
  
  /** key for appending a user supplied name for a search to a list of query params from that search. */
  public static final String SEARCH_NAME = "savedSearchName";
  
  /** key for appending an external dealer id to save a dealer. this key is used for any type of external dealer id */
  public static final String CUSTOMER_ID = "customerId";
  /** key for appending a label for the dealer being saved. */
  public static final String DEALER_LABEL = "label";
  

  /**
   * Build the payload to save a vehicle to a user profile.  
   * @param vehicle to build the save payload from.
   * @return the ConsumerDeviceJSONPayload for saving this vehicle to a user's profile.
   */
  public static ConsumerDeviceJSONPayload getSavePayloadForVehicle(Vehicle vehicle) {
    // Params is attached to the feature first and filled afterwards; this relies on the feature
    // instance keeping this same Params object.
    Params params = new Params();
    ProfileFeatures pfs = getNewFeaturesForType(SAVED_VEHICLE_TYPE, params);
    // Listing id and title are always added, even when null; only the fields below are optional.
    // The vehicle itself must not be null.
    params.getParam().add(createParam(LISTING_ID, vehicle.getPaID()));
    params.getParam().add(createParam(VEHICLE_LABEL, vehicle.getTitle()));
    // Each optional field has its own try so that a null year, make or model object skips only
    // that param. Blank values are left out too. Resulting order: listingId, vehicleLabel,
    // modelYear, mkNm, mdNm, trimName, stkTyp.
    try {
      String year = vehicle.getYear().getYearText();
      if(StringUtils.hasText(year)){
        params.getParam().add(createParam(MODEL_YEAR, year));  
      } 
    } catch (NullPointerException e) { /* eat */ }
    
    try {
      String makeName = vehicle.getMake().getName();
      if(StringUtils.hasText(makeName)){
        params.getParam().add(createParam("mkNm", makeName));  
      } 
    } catch (NullPointerException e) { /* eat */ }
    
    try {
      String modelName = vehicle.getModel().getName();
      if(StringUtils.hasText(modelName)){
        params.getParam().add(createParam("mdNm", modelName));  
      } 
    } catch (NullPointerException e) { /* eat */ }
    
    try {
      String trimName = vehicle.getTrim();
      if(StringUtils.hasText(trimName)){
        params.getParam().add(createParam(TRIM_NAME, trimName));  
      } 
    } catch (NullPointerException e) { /* eat */ }
    
    try {
      String stockTypeFullWord = vehicle.getStockTypeTrackingCategory();
      if(StringUtils.hasText(stockTypeFullWord)){
        params.getParam().add(createParam("stkTyp", stockTypeFullWord));  
      } 
    } catch (NullPointerException e) { /* eat */ }
    
    return getPayloadForFeatures(pfs);
  }
  
  /**
   * Build the save payload for a set of search parameters and a user supplied label. <br/>
   * Note: the value for the key {@link #SEARCH_NAME} is added as a query param for ease of 
   * use in filtering return query results from CPS.  
   * @param searchParams the search parameters supplied by the caller.
   * @param savedSearchName a user supplied label for the search. 
   * @return the ConsumerDeviceJSONPayload for saving this search to a user's profile.
   */
  public static ConsumerDeviceJSONPayload getSavePayloadForSearch(List<Param> searchParams, 
      String savedSearchName) {
    Params outbound = new Params();
    ProfileFeatures pfs = getNewFeaturesForType(SAVED_SEARCH_TYPE, outbound);
    // Search params are copied in their given order, and the name always goes last, even when
    // null. A null list throws.
    outbound.getParam().addAll(searchParams);
    outbound.getParam().add(createParam(SEARCH_NAME, savedSearchName));
    return getPayloadForFeatures(pfs);
  }
  
  /**
   * The dealer's refSourceID is sent under the customerId key, with its name as the label. The
   * dealer must not be null.
   */
  public static ConsumerDeviceJSONPayload getSavePayloadForDealer(CSSDealer dealer) {
    Params outbound = new Params();
    ProfileFeatures pfs = getNewFeaturesForType(SAVED_DEALER_TYPE, outbound);
    outbound.getParam().add(createParam(CUSTOMER_ID, dealer.getRefSourceID()));
    outbound.getParam().add(createParam(DEALER_LABEL, dealer.getName()));
    return getPayloadForFeatures(pfs);
  }
  
  /**
   * Each save payload is a stripped device carrying only this one feature set.
   */
  private static ConsumerDeviceJSONPayload getPayloadForFeatures(ProfileFeatures pfs) {
    ConsumerDevice d = DeviceManager.getStrippedDevice();
    d.setProfileFeatures(pfs);
    return new ConsumerDeviceJSONPayload(d);
  }
  
  /**
   * Creates a new set of {@link ProfileFeatures} for use in saving according to capabilities in 
   * our middleware server code.  The caller then has the option of supplying additional parameters
   * to the newly created Params class. 
   * @param featureType CPS API derived type which dictates how a particular 'save' should be 
   * handled remotely.
   * @param newParamsReference A reference of an empty {@link Params} class to append additional
   * parameters to by the caller.
   * @return A built version of the {@link ProfileFeatures} with a single empty {@link ProfileFeature}
   * set according to the @param featureType.    
   */
  public static ProfileFeatures getNewFeaturesForType(String featureType, Params newParamsReference) {
    // Builds ProfileFeatures holding one ProfileFeature of the given type, which holds one
    // ProfileFeatureInstance whose params are the caller's Params.
    ProfileFeatures pfs = new ProfileFeatures();
    ProfileFeature pf = new ProfileFeature();
    pf.setType(featureType);
    pfs.getProfileFeature().add(pf);
    ProfileFeatureInstances pfis = new ProfileFeatureInstances();
    pf.setProfileFeatureInstances(pfis);
    ProfileFeatureInstance pfi = new ProfileFeatureInstance();
    pfis.getProfileFeatureInstance().add(pfi);
    pfi.setParams(newParamsReference);
    return pfs;
  }
  
  /**
   * No checks; null keys or values are stored as given.
   */
  public static Param createParam(String key, String value) {
    Param out = new Param();
    out.setKey(key);
    out.setValue(value);
    return out;
  }
  
}
