/*
 * Runs on the IntentService worker thread. When favorites.db exists and a stripped device is
 * available, it reads saved vehicles, searches and dealers through FavoritesHelper and builds a
 * ProfileFeatures tree on that device. It then serializes the device with Gson and posts one
 * bulk-upload request through Volley. Counters filled while building the tree choose the page and
 * stock-type values sent with the request. Only the success listener deletes favorites.db, so
 * after an error or a JSON failure the database stays and a later intent runs the migration again.
 */
package com.torsavex.android.common.data.favorites;

import android.app.IntentService;
import android.content.Intent;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.UrlSettings;
import com.torsavex.android.data.search.vehicle.model.FavoriteVehicle;
import com.torsavex.android.profiles.DeviceManager;
import com.torsavex.android.profiles.FavoriteManager;
import com.torsavex.android.profiles.ProfileManager;
import com.torsavex.android.profiles.SaveBuilder;
import com.torsavex.android.profiles.api.ConsumerDeviceJSONPayload;
import com.torsavex.android.common.request.SimpleJSONPost;
import com.torsavex.android.request.custom.VehicleSearch;
import com.torsavex.android.common.volley.VolleyManager;
import com.torsavex.ss.cp.client.api.ConsumerDevice;
import com.torsavex.ss.cp.client.api.Params;
import com.torsavex.ss.cp.client.api.ProfileFeature;
import com.torsavex.ss.cp.client.api.ProfileFeatureInstance;
import com.torsavex.ss.cp.client.api.ProfileFeatureInstances;
import com.torsavex.ss.cp.client.api.ProfileFeatures;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Service that migrates the legacy favorites.db (saved vehicles, searches and dealers) into the
 * profile via a bulk upload. On success the legacy database is deleted and the profile manager is
 * quietly reset; on failure the exchange is only logged.
 */
public class FavoriteMigrationService extends IntentService {

  /**
   * Open only inside onHandleIntent; it is closed and set to null before the upload is queued.
   */
  private FavoritesHelper favHelper;

  /**
   * Incremented by the add methods and read afterwards to pick pageFrom/pageTo and the stock
   * letter.
   */
  private int vehicleCount;
  private int searchCount;
  private int dealerCount;
  private int usedCount;
  private int newCount;

  private Response.Listener<JSONObject> successListener = new Response.Listener<JSONObject>() {

    @Override
    public void onResponse(JSONObject response) {
      // cleanup the old favorites DB
      cleanupLegacyFavorites();

      // quietly reset the profile manager
      ProfileManager.quietResetAfterMigration();

      // Inside the listener, this refers to the anonymous listener, not the service.
      CarsLogger.logHttp(this, String.format("Migration success : deviceId(%s)",
          DeviceManager.getStrippedDevice().getDeviceId()));
    }
  };

  private Response.ErrorListener errorListener = new Response.ErrorListener() {

    @Override
    public void onErrorResponse(VolleyError error) {
      CarsLogger.logHttp(this, String.format("Migration failure : deviceId(%s)",
          DeviceManager.getStrippedDevice().getDeviceId()));

      CarsLogger.logHttp(this, error.toString());

      if (error.getMessage() != null) {
        CarsLogger.logHttp(this, error.getMessage());
      }
    }
  };

  public FavoriteMigrationService() {
    super(FavoriteMigrationService.class.getSimpleName());
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    // only proceed if favorites.db exists
    String[] dbs = databaseList();
    // databaseList returns the names of the app's private databases, and the check needs the exact
    // name.
    if (Arrays.asList(dbs).contains("favorites.db")) {
      // uses the stripped device rather than DeviceManager.getDevice()
      ConsumerDevice d = DeviceManager.getStrippedDevice();

      // With no device, nothing is read or sent and favorites.db is kept.
      if (d != null) {
        // fetch values from favorites.db
        favHelper = new FavoritesHelper(FavoriteMigrationService.this);

        // The features are attached to the device first, so the payload built below includes
        // everything the three add calls append, in the order vehicles, searches, dealers.
        ProfileFeatures pfs = new ProfileFeatures();
        d.setProfileFeatures(pfs);
        addVehiclesToProfileFeatures(pfs);
        addSearchesToProfileFeatures(pfs);
        addDealersToProfileFeatures(pfs);

        // The payload is built, and all reads are done, while the helper is still open.
        ConsumerDeviceJSONPayload cdjp = new ConsumerDeviceJSONPayload(d);

        // cleanup the favHelper
        favHelper.close();
        favHelper = null;

        String pageFrom;
        String pageTo;
        // A tie goes to vehicles: 3 vehicles and 3 searches give VDP/save-vehicle, while 2
        // vehicles and 5 searches give SRP/save-search.
        if (vehicleCount >= searchCount) {
          pageFrom = FavoriteManager.PAGE_FROM_VDP;
          pageTo = FavoriteManager.PAGE_TO_SAVE_VEHICLE;
        } else {
          pageFrom = FavoriteManager.PAGE_FROM_SRP;
          pageTo = FavoriteManager.PAGE_TO_SAVE_SEARCH;
        }
        String stockTypeLetter;
        // Dealers do not count here. With no vehicles or searches both counts are 0, so the letter
        // is "N".
        if (newCount >= usedCount) {
          stockTypeLetter = "N";
        } else {
          stockTypeLetter = "U";
        }

        try {
          // A JSONException can come from turning the Gson output into a JSONObject; in that case
          // nothing is sent and favorites.db remains.
          depositFavoritesInCPS(cdjp, pageFrom, pageTo, stockTypeLetter);
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
    }
  }

  private void cleanupLegacyFavorites() {
    deleteDatabase("favorites.db");
  }

  private void depositFavoritesInCPS(ConsumerDeviceJSONPayload cdjp, String pageFrom,
      String pageTo, String stockTypeLetter) throws JSONException {
    Request<JSONObject> bulkUploadRequest =
        new BulkUploadRequest(cdjp, pageFrom, pageTo, stockTypeLetter).getRequest(successListener,
            errorListener);
    // The request allows a 60000 ms initial timeout, up to 5 retries and a backoff multiplier of
    // 1.0.
    bulkUploadRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 5, 1.0f));

    VolleyManager.addRequest(bulkUploadRequest);
  }

  private void addDealersToProfileFeatures(ProfileFeatures pfs) {

    List<FavoriteDealer> favDealerList = favHelper.getFavoriteDealerList(0);

    ProfileFeatureInstances pfis = getNewInstancesForType(pfs, "SAVEDDEALER");

    // Each dealer becomes one instance with customerId and label params. An empty list still
    // leaves an empty SAVEDDEALER feature in the payload.
    for (FavoriteDealer fd : favDealerList) {
      Params params = getParamsForNewFeatureInstance(pfis);
      params.getParam().add(SaveBuilder.createParam("customerId", fd.getRefSourceId()));
      params.getParam().add(SaveBuilder.createParam("label", fd.getSellerName()));
      dealerCount++;
    }
  }

  private void addSearchesToProfileFeatures(ProfileFeatures pfs) {

    List<FavoriteSearch> favSearchList = favHelper.getFavoriteSearchList(0);

    ProfileFeatureInstances pfis = getNewInstancesForType(pfs, "SAVEDSEARCH");

    for (FavoriteSearch fs : favSearchList) {
      Params params = getParamsForNewFeatureInstance(pfis);
      VehicleSearch vs = VehicleSearch.fromFavoriteSearch(fs);
      params.getParam().addAll(vs.getCPSParams());
      params.getParam().add(SaveBuilder.createParam("savedSearchName", fs.getSearchName()));
      searchCount++;

      // Any stock type other than exactly "N", including null, is counted as used.
      if ("N".equals(fs.getStockTypeString())) {
        newCount++;
      } else {
        usedCount++;
      }
    }
  }

  private void addVehiclesToProfileFeatures(ProfileFeatures pfs) {

    List<FavoriteVehicle> favVehicleList = favHelper.getFavoriteVehicleList(0);

    ProfileFeatureInstances pfis = getNewInstancesForType(pfs, "SAVEDVEHICLE");

    for (FavoriteVehicle fv : favVehicleList) {
      Params params = getParamsForNewFeatureInstance(pfis);
      params.getParam().add(SaveBuilder.createParam("listingId", fv.getPaId()));
      params.getParam().add(SaveBuilder.createParam("vehicleLabel", fv.getTitle()));
      vehicleCount++;

      // Feeds the same new/used tally as searches, which later picks the stock letter.
      if (fv.isNew()) {
        newCount++;
      } else {
        usedCount++;
      }
    }
  }

  /**
   * The instance is appended to the list before its params are returned, so params the caller adds
   * end up in the tree.
   */
  private Params getParamsForNewFeatureInstance(ProfileFeatureInstances pfis) {
    ProfileFeatureInstance pfi = new ProfileFeatureInstance();
    pfis.getProfileFeatureInstance().add(pfi);
    Params params = new Params();
    pfi.setParams(params);
    return params;
  }

  /**
   * Each call appends a new feature, so calling it twice with the same type yields two features.
   */
  private ProfileFeatureInstances getNewInstancesForType(ProfileFeatures pfs, String featureType) {
    ProfileFeature pf = new ProfileFeature();
    pf.setType(featureType);
    pfs.getProfileFeature().add(pf);

    ProfileFeatureInstances pfis = new ProfileFeatureInstances();
    pf.setProfileFeatureInstances(pfis);
    return pfis;
  }

  // simple request implementation for a bulkUpload operation
  private static class BulkUploadRequest extends SimpleJSONPost {

    public BulkUploadRequest(ConsumerDeviceJSONPayload cdjp, String pageFrom, String pageTo,
        String stockTypeLetter) throws JSONException {
      // Gson turns the payload into a string, which is parsed back into a JSONObject for
      // SimpleJSONPost; a parse failure throws out of this constructor.
      super(UrlSettings.getBulkUploadUrl(pageFrom, pageTo, stockTypeLetter), new JSONObject(
          new Gson().toJson(cdjp)));
    }
  }
}
