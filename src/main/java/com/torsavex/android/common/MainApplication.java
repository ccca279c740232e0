package com.torsavex.android.common;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Typeface;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import com.android.volley.VolleyLog;
import com.androidquery.AQuery;
import com.androidquery.callback.BitmapAjaxCallback;
import com.androidquery.util.AQUtility;
import com.apptimize.Apptimize;
import com.torsavex.android.R;
import com.torsavex.android.common.ad.AdController;
import com.torsavex.android.common.ad.SuggestedSearchController;
import com.torsavex.android.common.data.favorites.FavoriteValidationService;
import com.torsavex.android.common.data.reference.ReferenceDataService;
import com.torsavex.android.common.profiles.ProfileManager;
import com.torsavex.android.common.tracking.omniture.OmnitureService;
import com.torsavex.android.common.util.CalculatorSessionStorage;
import com.torsavex.android.common.util.LocationUtils;
import com.torsavex.android.common.util.ZipCodeConverterTask;
import com.torsavex.android.common.volley.VolleyManager;
import com.comscore.analytics.comScore;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.apache.http.conn.util.InetAddressUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Main {@link Application} class.
 */
public class MainApplication extends Application {

  public static final String LOG_TAG = MainApplication.class.getSimpleName();
  public static boolean DEBUGGABLE;

  // Session Specific values
  private static MainApplication singleton;
  private static String sessionId;
  private static List<String> recentlyViewed = new ArrayList<String>();

  // Search tracker info
  public static final int ZIP_METHOD_UNSET = -1;
  public static final int ZIP_METHOD_SERVICE = 0;
  public static final int ZIP_METHOD_ENTRY = 1;
  private int lastZipMethod;
  private static String zipcodeFromLocation;

  private static String apptimizeExperimentVariant;

  public static final String REFERENCE_DATA = "reference";
  public static final String REFERENCE_DATA_BLACKBOOK = "reference_blackbook";
  public static final String SEARCH_ZIP_METHOD = "com.torsavex.search.zip.method";
  public static final String TIMESTAMP_ZIP = "com.torsavex.search.location.timestamp.zip";
  public static final String LOCATION_TIMESTAMP = "com.torsavex.search.location.timestamp";
  private static SharedPreferences sharedPrefs;

  // Configuration values
  private static String affiliateName;
  private static String domain;
  public static final String CARS_DOMAIN = "cars";

  private static String appVersion;
  private static String dfpNetworkId;
  public static UrlSettings url;

  private static String lastZipCode;

  private static String[] bodyStyleValues;

  public static boolean isFreshInstall = false;

  private static Location bestLocation;


  public static MainApplication getInstance() {
    return singleton;
  }

  public static SharedPreferences getSharedPreferences() {
    return sharedPrefs;
  }

  /**
   * @param location
   *            possible new best location.  Is implicitly trusted. caller must have vetted. 
   */
  public static void bankLocation(Location location) {
    // Only a better fix replaces the banked one and starts a geocode. Until that finishes,
    // zipcodeFromLocation still holds the previous zip.
    if (LocationUtils.isBetterLocation(location, bestLocation)) {
      CarsLogger.logLocationInfo(LOG_TAG, "banking new location : " + location);
      bestLocation = location;

      ZipCodeConverterTask zcct = new ZipCodeConverterTask(MainApplication.getInstance()
          .getApplicationContext());

      CarsLogger.logLocationInfo(LOG_TAG, "requesting geocode");
      zcct.execute(bestLocation);

    } else {
      // A rejected fix still triggers the one-hour check, so a stale location can be dropped here.
      evaluateLocation();
    }
  }

  /**
   * Scrubs the current location if it is > 60 minutes old.
   */
  public static void evaluateLocation() {
    // 3,600,000 ms = 60 × 60 × 1000, one hour. A fix exactly one hour old survives here, but
    // needLocationRequest already reports it as due.
    if ((bestLocation != null)
        && ((System.currentTimeMillis() - bestLocation.getTime()) > 3600000L)) {
      CarsLogger.logLocationInfo(LOG_TAG,
          String.format("Best location older than %d, dismissing...", 3600000L));
      wipeLocation();
    }
  }

  /**
   * Utility method to erase old location data.
   */
  public static void wipeLocation() {
    CarsLogger.logLocationInfo(LOG_TAG, "Erasing location data.");
    // Must be cleared before setLocationZipCode runs. That call re-runs evaluateLocation, which
    // wipes again only while a location is still held, so the null ends the cycle.
    bestLocation = null;
    setLocationZipCode(null);
  }

  /**
   * Utility method to set the resolved zip code from the current location.
   * 
   * @param zip
   *            zipcode to track
   */
  public static void setLocationZipCode(String zip) {
    CarsLogger.logLocationInfo(LOG_TAG, "setting zip code from location : " + zip);
    zipcodeFromLocation = zip;

    // Re-checks age right after storing, so a zip set for an hour-old location is wiped at once.
    evaluateLocation();
  }

  public static void addRecentlyViewedVehicle(String paID) {
    // A null id is never reported as viewed, so each null call appends another entry.
    if (!vehicleHasBeenViewedRecently(paID)) {
      recentlyViewed.add(paID);
    }
  }

  public static boolean vehicleHasBeenViewedRecently(String paID) {
    return ((paID != null) && recentlyViewed.contains(paID));
  }

  @Override
  public void onCreate() {
    super.onCreate();

    // Set first: the static helpers reached from here onward go through getInstance().
    singleton = this;
    VolleyManager.initWithContext(this);

    url = new UrlSettings();
    url.setEnvironment(UrlSettings.Environment.PRODUCTION);

    // Read from the manifest flag; false until onCreate runs.
    DEBUGGABLE = ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

    VolleyLog.DEBUG = CarsLogger.LOG_VOLLEY;

    affiliateName = getResources().getString(R.string.affiliatename);
    dfpNetworkId = getResources().getString(R.string.dfp_network);
    // Default search radius until setLastRadius is called.
    setLastRadius("30");

    domain = getResources().getString(R.string.domain);

    // Must be assigned before resetFavoriteDefaultTab and the zip method read below, which both
    // use it.
    sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
    SuggestedSearchController.checkSuggestedSearch();

    // comScore is only set up for the "cars" domain.
    if (domain.equalsIgnoreCase(CARS_DOMAIN)) {
      comScore.setAppContext(this.getApplicationContext());
      comScore.setCustomerC2("YOUR_COMSCORE_CUSTOMER_C2");
      comScore.setPublisherSecret("YOUR_COMSCORE_PUBLISHER_SECRET");
    }

    bodyStyleValues = getResources().getStringArray(R.array.body_style_search_values);

    try {
      appVersion = getPackageManager().getPackageInfo(getPackageName(), 16384).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }

    ProfileManager.initialize();

    CarsLogger.logInfo(this, "Creating application");
    CarsLogger.logInfo(this, "affiliateName = " + affiliateName);
    CarsLogger.logInfo(this, "domain = " + domain);
    
    // Based only on whether reference.db exists; checked before the reference service is started
    // below.
    if (MainApplication.hasPreviousReferenceData(this) == false)
      isFreshInstall = true;
    else
      isFreshInstall = false;
    
    // Falls back to ZIP_METHOD_UNSET (-1) when no method was ever stored.
    lastZipMethod = sharedPrefs.getInt(SEARCH_ZIP_METHOD, ZIP_METHOD_UNSET);

    obtainReferenceData();
    resetFavoriteDefaultTab();
    validateFavoriteData();
    
    // remove legacy databases
    try {
      deleteDatabase("search.db");
      deleteDatabase("new_car_data.db");
    } catch (Exception e) {
      e.printStackTrace();
    }
    
    Apptimize.setup(this, "YOUR_APPTIMIZE_APP_KEY");
    
    Apptimize.setOnExperimentRunListener(new Apptimize.OnExperimentRunListener() {
      @Override
      public void onExperimentRun(String experimentName, String variantName, boolean isFirstRun) {
        // Only the latest experiment run is kept, as "name|variant". This stays null until a run
        // is reported.
        apptimizeExperimentVariant = String.format("%s|%s", experimentName, variantName);
      }
    });
  }

  public static String getApptimizeExperimentName() {
    return apptimizeExperimentVariant;
  }

  private void resetFavoriteDefaultTab() {
    SharedPreferences sharedPrefs = getSharedPreferences();
    SharedPreferences.Editor ed = sharedPrefs.edit();
    // The favorites tab choice is dropped on every launch.
    ed.remove("favoriteCategory");
    ed.commit();
  }

  private static String getMakeAndModel() {
    String manufacturer = (android.os.Build.MANUFACTURER == null) ? "" : android.os.Build.MANUFACTURER;
    String model = (android.os.Build.MODEL == null) ? "" : android.os.Build.MODEL;

    // Null build fields become empty, so the colon is always present.
    return String.format("%s:%s", manufacturer, model);
  }

  private static String getAndroidVersion() {
    // "unknown.version" stands in when the release string is null.
    return (Build.VERSION.RELEASE == null) ? "unknown.version" : Build.VERSION.RELEASE;
  }

  @Override
  public void onLowMemory() {
    super.onLowMemory();
    // Both image caches are dropped, AQuery's and Volley's.
    BitmapAjaxCallback.clearCache();
    VolleyManager.clearImageCache();
  }

  public static String getAffiliateName() {
    return affiliateName;
  }

  /**
   * Allows affiliate name to be assigned explicitly.
   * 
   * @param aff
   *          affiliate name to use
   */
  public static void setAffiliate(String aff) {
    affiliateName = aff;
  }

  public static String getDomain() {
    return domain;
  }

  public static String[] getBodyStyles() {
    return bodyStyleValues;
  }

  public static boolean hasBodyStyles() {
    return (bodyStyleValues != null) && (bodyStyleValues.length > 0);
  }

  public static String getAppVersion() {
    return appVersion;
  }

  /*************************************************************************************************
   * Whats New Logic
   *************************************************************************************************/

  public static String getWhatsNewPrefKey() {
    String whatsNewText = null;
    try {
      int versionCode =
          getInstance().getPackageManager().getPackageInfo(getInstance().getPackageName(), 0).versionCode;
      // One key per versionCode, e.g. 42 gives "com.torsavex.android.whats.new.version.42", so each
      // new version starts fresh. Returns null if the package lookup fails.
      whatsNewText = "com.torsavex.android.whats.new.version." + versionCode;
    } catch (PackageManager.NameNotFoundException e1) {
      e1.printStackTrace();
    }
    return whatsNewText;
  }

  /*************************************************************************************************
   * Rate Our App Logic
   *************************************************************************************************/

  public static String getNumberTimeAppStartedPrefKey() {
    String appStartText = null;
    try {
      int versionCode =
          getInstance().getPackageManager().getPackageInfo(getInstance().getPackageName(), 0).versionCode;
      // Per-version key like the what's-new key, so the start count restarts with each
      // versionCode. Null if lookup fails.
      appStartText = "com.torsavex.android.rate.our.app." + versionCode;
    } catch (PackageManager.NameNotFoundException e1) {
      e1.printStackTrace();
    }
    return appStartText;
  }

  public static String getLastZipCode() {
    return lastZipCode;
  }

  public static void setLastZipCode(String lastZipCode) {
    CarsLogger.logInfo("MainApplication", "Setting last zip = " + lastZipCode);
    MainApplication.lastZipCode = lastZipCode;

    // Keeps the ad zip in step with the search zip.
    AdController.setZipCode(lastZipCode);
  }

  public static String getLastRadius() {
    return com.torsavex.android.MainApplication.getLastRadius();
  }

  public static void setLastRadius(String lastRadius) {
    com.torsavex.android.MainApplication.setLastRadius(lastRadius);
  }

  public static String getSessionId() {
    return sessionId;
  }

  /**
   * Diagnostic debugging call to track the session id.
   * 
   * @param sessionId
   *          current session ID
   */
  public static void setSessionId(String sessionId) {
    // Only the first non-null id is kept; later calls are ignored. A null argument leaves it unset
    // for the next call.
    if (MainApplication.sessionId == null) {
      CarsLogger.logIds(MainApplication.class.getSimpleName(), "Setting session id : " + sessionId);
      MainApplication.sessionId = sessionId;
    }
  }

  public static String getVehicleSearchId() {
    return com.torsavex.android.MainApplication.getVehicleSearchId();
  }

  /**
   * Diagnostic debugging call to track the search id.
   * 
   * @param searchId
   *          diagnostic search id
   */
  public static void setVehicleSearchId(String searchId) {
    CarsLogger.logIds(MainApplication.class.getSimpleName(), "Acknowledge vehicle search id : " + searchId);
    com.torsavex.android.MainApplication.setVehicleSearchId(searchId);
  }

  public static String getDealerSearchId() {
    return com.torsavex.android.MainApplication.getDealerSearchId();
  }

  public static void setDealerSearchId(String dealerSearchId) {
    CarsLogger.logIds(MainApplication.class, "Acknowledge dealer search id : " + dealerSearchId);
    com.torsavex.android.MainApplication.setDealerSearchId(dealerSearchId);
  }

  public static String getDfpNetworkId() {
    return dfpNetworkId;
  }

  public void obtainReferenceData() {
    Intent refSearch = new Intent(this.getApplicationContext(), ReferenceDataService.class);
    refSearch.setAction(REFERENCE_DATA);
    startService(refSearch);
  }

  public void obtainBlackBookReferenceData() {
    Intent refSearch = new Intent(this.getApplicationContext(), ReferenceDataService.class);
    refSearch.setAction(REFERENCE_DATA_BLACKBOOK);
    startService(refSearch);
  }

  public void validateFavoriteData() {
    Intent favSearch = new Intent(this.getApplicationContext(), FavoriteValidationService.class);
    startService(favSearch);
  }

  public int getLastZipMethod() {
    return lastZipMethod;
  }

  /**
   * Stores the zip method in the prefs
   * 
   * @param zipMethod
   *          zip method to track, specifically entry vs. location service
   */
  public void setLastZipMethod(int zipMethod) {
    lastZipMethod = zipMethod;
    storeLastZipMethod();
  }

  private void storeLastZipMethod() {
    CarsLogger.logLocationInfo(LOG_TAG,
        "Caching ZIP method = " + ((lastZipMethod == ZIP_METHOD_ENTRY) ? "Manual Entry" : "Location Service"));

    SharedPreferences.Editor ed = sharedPrefs.edit();
    ed.putInt(SEARCH_ZIP_METHOD, lastZipMethod);
    ed.commit();
  }

  /**
   * Provides access to simple cached zip gathered from geolocation.
   * 
   * @return (String) cached zipcode, generally, LocationUtils should be used.
   */
  public static String getServiceZipCodeOrNull() {
    return zipcodeFromLocation;
  }

  public static boolean needLocationRequest() {
    // Uses >= where evaluateLocation uses >, so at exactly one hour a new request is wanted while
    // the old fix is still kept.
    return ((bestLocation == null) || ((System.currentTimeMillis() - bestLocation.getTime()) >= 3600000L));
  }

  /**
   * Exposes the most recent cached coordinates. For processing, please use the latitude/longitude strings.
   * 
   * @return (double) Longitude.
   */
  public static double getServiceLongitude() {
    // 0.0 with no location cannot be told apart from a real zero coordinate; the String variants
    // return null instead.
    return (bestLocation == null) ? 0.0 : bestLocation.getLongitude();
  }

  /**
   * Exposes the most recent cached coordinates. For processing, please use the latitude/longitude strings.
   * 
   * @return (double) Latitude.
   */
  public static double getServiceLatitude() {
    return (bestLocation == null) ? 0.0 : bestLocation.getLatitude();
  }

  /**
   * Exposes the most recent cached coordinates. For processing, please use the latitude/longitude strings.
   * 
   * @return (String) Longitude.
   */
  public static String getServiceLongitudeString() {
    return (bestLocation == null) ? null : Double.toString(bestLocation.getLongitude());
  }

  /**
   * Exposes the most recent cached coordinates. For processing, please use the latitude/longitude strings.
   * 
   * @return (String) Latitude.
   */
  public static String getServiceLatitudeString() {
    return (bestLocation == null) ? null : Double.toString(bestLocation.getLatitude());
  }

  /**
   * Convenience method to put Latitude and Longitude into a single comma-delimited string.
   * 
   * @return (String) Latitude, Longitude
   */
  public static String getServiceLatLongString() {
    // Two spaces follow the comma, e.g. "41.88,  -87.63". Null unless both parts exist.
    return ((getServiceLatitudeString() != null) && (getServiceLongitudeString() != null)) ? String.format(
        "%s,  %s", getServiceLatitudeString(), getServiceLongitudeString()) : null;
  }

  /**
   * Convenience method to determine if the device can "dial" outside of the application.
   * 
   * @param context
   *          to determine application access
   * @return boolean indicating if device is capable of dialing a call
   */
  public static boolean deviceCanDial(Context context) {
    // Nothing is dialed; only whether some activity resolves the intent is checked.
    String uri = "tel:8001112222";
    Intent dialTester = new Intent(Intent.ACTION_DIAL);
    dialTester.setData(Uri.parse(uri));

    List<ResolveInfo> targetList =
        context.getPackageManager().queryIntentActivities(dialTester, 0);
    return (targetList != null) && !targetList.isEmpty();
  }

  public static boolean deviceCanCall(Context context) {
    String uri = "tel:8001112222";
    Intent dialTester = new Intent(Intent.ACTION_CALL);
    dialTester.setData(Uri.parse(uri));

    List<ResolveInfo> targetList =
        context.getPackageManager().queryIntentActivities(dialTester, 0);
    return (targetList != null) && !targetList.isEmpty();
  }

  /**
   * Convenience method to determine if a device can open the email application from within the app. Very
   * important when sharing vehicle or dealer info.
   * 
   * @param context
   *          to determine application access
   * @return boolean indicating if device is capable of emailing
   */
  public static boolean deviceCanEmail(Context context) {
    // The empty mailto address only selects the scheme for resolving.
    Intent emailIntent = new Intent(android.content.Intent.ACTION_SENDTO,
        Uri.fromParts("mailto", "", null));
    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "EXTRA_SUBJECT");

    List<ResolveInfo> targetList =
        context.getPackageManager().queryIntentActivities(emailIntent, 0);
    return (targetList != null) && !targetList.isEmpty();
  }

  /**
   * Convenience method to determine if a device can start the SMS/messaging application from within the app.
   * Important when sharing vehicle or dealer info.
   * 
   * @param context
   *          to determine application access
   * @return boolean indicating if device is capable of sharing via SMS/Messaging
   */
  public static boolean deviceCanSMS(Context context) {
    Intent sendIntent = new Intent(android.content.Intent.ACTION_VIEW);
    sendIntent.setData(Uri.parse("sms:"));
    sendIntent.putExtra("sms_body", "testing");
    // setType clears the data set just above, so matching is by MIME type alone.
    sendIntent.setType("vnd.android-dir/mms-sms");

    List<ResolveInfo> targetList = context.getPackageManager().queryIntentActivities(sendIntent, 0);
    return (targetList != null) && !targetList.isEmpty();
  }

  /**
   * Utility method to check for map applications. The intent is generic to facilitate working with multiple
   * and favorites when they exist.
   * 
   * @param context
   *          used for application access
   * @return boolean indicating if device is capable of opening maps
   */
  public static boolean deviceHasMapApplications(Context context) {
    List<ResolveInfo> targetList = getMapApplicationList(context);
    return (targetList != null) && (targetList.size() > 0);
  }

  /**
   * Returns a list of map applications present on the device.
   * 
   * @param context
   *          current application context
   * @return list of capable device applications
   */
  public static List<ResolveInfo> getMapApplicationList(Context context) {
    // Only used to ask which activities handle a geo: URI; the coordinates are not read.
    String uri = "geo:42,81";
    Intent mapTester = new Intent(Intent.ACTION_VIEW);
    mapTester.setData(Uri.parse(uri));

    return context.getPackageManager().queryIntentActivities(mapTester, 0);
  }

  /**
   * @param zipCode
   *          candidate location from which lat/long string will be built
   * @return parameter string in standard format for http requests
   */
  public static String getLatLongParameterString(String zipCode) {
    // Coordinates are sent only when the given zip equals the zip geocoded from the banked
    // location, e.g. "lat=41.88&long=-87.63". A null zip or any mismatch gives "".
    return ((MainApplication.getServiceZipCodeOrNull() != null)
        && MainApplication.getServiceZipCodeOrNull().equals(zipCode)
        && (MainApplication.getServiceLatitudeString() != null) && (MainApplication
          .getServiceLongitudeString() != null)) ? "lat=" + MainApplication.getServiceLatitudeString()
        + "&long=" + MainApplication.getServiceLongitudeString() : "";
  }

  /**
   * Provides Effra Typeface.
   * 
   * @param context
   *          required to access the application assets
   * @return Effra Typeface
   */
  public static Typeface getEffraFont(Context context) {
    return Typefaces.get(context, "effra_regular.ttf");
  }

  /**
   * Utility method to set up temp directory where shared photos may be stored.
   * 
   * @param ctx
   *          used to access application assets
   * @return reference to photo directory
   */
  private static File getAppPhotoDir(Context ctx) {
    File ext = Environment.getExternalStorageDirectory();
    String folder = ctx.getString(R.string.photo_dir_container) + "/" + ctx.getString(R.string.photo_dir);
    File tempDir = new File(ext, folder);
    tempDir.mkdirs();

    // Returns null when external storage is not writable; the mkdirs result is not checked, but
    // existence is.
    return (tempDir.exists() && tempDir.canWrite()) ? tempDir : null;
  }

  /**
   * Copies the photo from cache to a new directory for potential sharing.
   * 
   * @param url
   *          photo URL
   * @param ctx
   *          application Context, required to locate cached content for conversion
   * @param vehicleId
   *          ID of vehicle on which we are operating
   * @param pos
   *          photo position/organization within the photo directory
   * @param dims
   *          default size of shared photo
   * @return local reference to cached file
   */
  public static File makeSharedImageFile(String url, Context ctx, String vehicleId, int pos, Point dims) {
    File file = null;
    try {

      AQuery aq = new AQuery(ctx);
      File cached = aq.getCachedFile(url);

      // Not in the AQuery cache: the bitmap is taken from Volley at dims and written as JPEG when
      // the URL has a JPEG suffix, otherwise as PNG; a cache hit is copied byte for byte.
      if (cached == null) {
        File temp = getAppPhotoDir(ctx);
        Bitmap bm = VolleyManager.getBitmap(dims, url);
        if ((temp == null) || (bm == null)) {
          CarsLogger.logInfo("MainApplication", "Unable to grab shared photo from cache");
        } else {
          // The last four URL characters become the suffix, e.g. ".jpg" gives
          // "<prefix>_123_2.jpg". A URL shorter than four characters throws, is caught below, and
          // null is returned.
          String fileName =
              String.format("%s_%s_%d%s", ctx.getString(R.string.photo_prefix), vehicleId, pos,
                  url.substring(url.length() - 4));
          file = new File(temp, fileName);
          // An existing file is returned as it is, never overwritten.
          if (!file.exists()) {
            file.createNewFile();

            String lowerName = fileName.toLowerCase(Locale.US);
            Bitmap.CompressFormat format =
                (lowerName.endsWith(".jpg") || lowerName.endsWith("jpeg")) ? Bitmap.CompressFormat.JPEG
                    : Bitmap.CompressFormat.PNG;
            FileOutputStream out = null;
            try {
              out = new FileOutputStream(file);
              if (!bm.compress(format, 90, out)) {
                throw new IOException("Unable to write shared photo");
              }
              out.close();
              out = null;
            } catch (Exception e) {
              e.printStackTrace();
              AQUtility.close(out);
              file.delete();
              file = null;
            }
          } else {
            CarsLogger.logInfo("MainApplication", "shared photo already exists");
          }
        }
      } else {
        File temp = getAppPhotoDir(ctx);
        if (temp != null) {
          String fileName =
              String.format("%s_%s_%d%s", ctx.getString(R.string.photo_prefix), vehicleId, pos,
                  url.substring(url.length() - 4));
          file = new File(temp, fileName);
          if (!file.exists()) {
            file.createNewFile();
            FileInputStream fis = new FileInputStream(cached);
            FileOutputStream fos = new FileOutputStream(file);
            FileChannel ic = fis.getChannel();
            FileChannel oc = fos.getChannel();

            try {
              ic.transferTo(0, ic.size(), oc);
            } finally {
              AQUtility.close(fis);
              AQUtility.close(fos);
              AQUtility.close(ic);
              AQUtility.close(oc);
            }
          } else {
            CarsLogger.logInfo("MainApplication", "shared photo already exists");
          }
        }
      }
    } catch (Exception e) {
      AQUtility.debug(e);
      if (file != null) {
        file.delete();
        file = null;
      }
    }
    return file;
  }

  /**
   * Indicates if the application has previously saved reference data.
   * 
   * @param context
   *          required to access the saved data store
   * @return boolean to indicate previous data existence
   */
  private static boolean hasPreviousReferenceData(Context context) {
    boolean hasData = false;
    File dbFile = context.getDatabasePath("reference.db");
    hasData = dbFile.exists();
    return hasData;
  }

  // //////////////////////////////////////////////////////////////////////////////////////////////
  // Device Information for ALS3.2 logging

  public static String getCarrierName() {
    String carrier = null;
    try {
      TelephonyManager manager = (TelephonyManager) getInstance().getSystemService(Context.TELEPHONY_SERVICE);
      carrier = manager.getNetworkOperatorName();
    } catch (Exception e) {
      // ignore
    }
    return carrier;
  }

  public static String getConnectionType() {
    String connectionType = null;
    try {
      ConnectivityManager manager =
          (ConnectivityManager) getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
      // getActiveNetworkInfo is null with no network; the resulting exception is caught and null
      // returned.
      connectionType = manager.getActiveNetworkInfo().getTypeName();
    } catch (Exception e) {
      // ignore
    }
    return connectionType;
  }

  public static String getLocalIpAddress() {
    String result = null;
    try {
      for (final Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces(); interfaces
          .hasMoreElements();) {
        final NetworkInterface intf = interfaces.nextElement();
        for (final Enumeration<InetAddress> ipeez = intf.getInetAddresses(); ipeez.hasMoreElements();) {
          final InetAddress ip = ipeez.nextElement();
          // The last non-loopback IPv4 address found over all interfaces wins. Null if none.
          if (!ip.isLoopbackAddress() && InetAddressUtils.isIPv4Address(ip.getHostAddress())) {
            result = ip.getHostAddress().toString();
          }
        }
      }
    } catch (final SocketException ex) {
      ex.printStackTrace();
    }
    return result;
  }

  // End ALS3.2 Logging logic

  public static String getCPSDeviceType() {
    // Yields "android:<manufacturer>:<model>:<release>".
    return String.format("%s:%s:%s", "android", getMakeAndModel(), getAndroidVersion());
  }

  public static String getApplicationName() {
    String appName = null;
    try {
      // labelRes is 0 when the label is not a resource; getString then throws and null is
      // returned.
      int stringId = getInstance().getApplicationInfo().labelRes;
      appName = getInstance().getString(stringId);
    } catch (Exception e) {
      // ignore
    }
    return appName;
  }

  public static String getLoggingMetaData() {
    Gson gson = new Gson();
    String json = gson.toJson(new LoggingMetaData());
    return json;
  }

  public static Map<String, List<String>> getALS32LoggingMap() {
    Map<String, List<String>> logMap = new HashMap<String, List<String>>();
    logMap.put("channelId", Arrays.asList(affiliateName));
    logMap.put("omnitureId", Arrays.asList(OmnitureService.getOmnitureVisitorId()));
    // channelId and omnitureId are always present; the consumer entries are added only for a
    // logged-in profile.
    if (ProfileManager.isLoggedIn()) {
      logMap.put("consumerAccountId", Arrays.asList(Long.toString(ProfileManager.getProfile()
          .getConsumerId())));
      logMap.put("authenticatedConsumer", Arrays.asList("Y"));
    }
    return logMap;
  }

  public static JSONObject addALS32DataTOJSONObject(JSONObject jo, String optionalSubObjectKey) {
    Map<String, List<String>> alsMap = MainApplication.getALS32LoggingMap();
    if (alsMap != null && alsMap.size() > 0) {
      try {

        for (String k : alsMap.keySet()) {
          for (String v : alsMap.get(k)) {
            if (optionalSubObjectKey != null) {
              // The sub-object must already exist, otherwise a JSONException stops the loop and
              // keys written so far remain. Each list holds one value, so each key is put once.
              jo.getJSONObject(optionalSubObjectKey).put(k, v);
            } else {
              jo.put(k, v);
            }
          }
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    return jo;
  }

  // Add a global place to store user inputs for lease/loan across SRP/VDP
  public static CalculatorSessionStorage getSessionStorage() {
    return com.torsavex.android.MainApplication.getSessionStorage();
  }

  public static void setSessionStorage(CalculatorSessionStorage sessionStorage) {
    com.torsavex.android.MainApplication.setSessionStorage(sessionStorage);
  }

  /**
   * Every field is evaluated when an instance is built, so each getLoggingMetaData call is a fresh
   * snapshot. Gson skips the static fields.
   */
  private static class LoggingMetaData {

    public LoggingMetaData() {
    }

    // YYYYMMDD hh:mm:ss
    private static final String DATE_TIME_FORMAT = "yyyyMMdd HH:mm:ss";
    // Date format for GMT
    private static SimpleDateFormat dateFormatGMT = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.US);
    static {
      // Runs before any instance exists, so every timestamp is formatted in GMT rather than device
      // time.
      dateFormatGMT.setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    // Meta Data items
    private String timeStamp = dateFormatGMT.format(new Date());
    private String latitude = MainApplication.getServiceLatitudeString();
    private String longitude = MainApplication.getServiceLongitudeString();
    private String deviceId = OmnitureService.getAdID();
    private String deviceType = "mobile";
    private String deviceOS = "android " + getAndroidVersion();
    private String deviceModel = getMakeAndModel();
    private String connection = getConnectionType();
    private String carrier = getCarrierName();
    private String application = getApplicationName();
    private String clientIp = getLocalIpAddress();
    private String appVersion = getAppVersion();
  }
}
