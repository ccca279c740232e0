package com.torsavex.android.ad.dfp;

import static org.koin.core.qualifier.QualifierKt.named;
import static org.koin.java.KoinJavaComponent.get;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.AppEventListener;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.android.volley.VolleyError;
import com.torsavex.android.MainApplication;
import com.torsavex.android.R;
import com.torsavex.android.ad.localzone.Zone;
import com.torsavex.android.ad.localzone.ZoneInfo;
import com.torsavex.android.ad.localzone.ZoneInfoModeler;
import com.torsavex.android.ad.vehiclecategory.CategoryInfo;
import com.torsavex.android.ad.vehiclecategory.CategoryInfoModeler;
import com.torsavex.android.data.otl.model.OtlData;
import com.torsavex.android.profiles.DeviceManager;
import com.torsavex.android.profiles.ProfileManager;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.util.DateTimeUtils;
import com.torsavex.android.utils.StringExtensionsKt;
import com.torsavex.android.utils.TextCarsUtils;
import com.torsavex.android.volley.requestbuilder.LocalZoneRequest;
import com.torsavex.android.volley.requestbuilder.mvis.MVISVehicleCategoryRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Controller for Ads served via DoubleClick for publishers (DFP).
 * <p/>
 * Used to initiate requests for ads, manage targeting parameters, and respond to AdListener events
 * such as ad loaded.
 */
public final class PublisherAdViewController extends AdListener {

  /**
   * Counts the ad requests made without an ad container and is compared with the interstitial
   * schedule read from remote config. The same key is written in makeRequest and read in
   * onAdLoaded.
   */
  public static final String PREFS_INTERSTITIAL_COUNT = "adcontroller.interstitial.count";
  /**
   * Start of the current interstitial window, in the units of DateTimeUtils.getTimeStamp().
   * makeRequest treats that value as milliseconds.
   */
  public static final String PREFS_INTERSTITIAL_TIME = "adcontroller.interstitial.time";
  public static final String INTERSTITIAL_FIRST_TIME = "interstitial_first_time";
  public static final String INTERSTITIAL_FREQUENCY = "interstitial_frequency";
  public static final String INTERSTITIAL_MAX_REPEATS = "interstitial_max_repeats";
  public static final String INTERSTITIAL_INTERVAL_HRS = "interstitial_interval_hrs";
  public static final String PCID = "PCID";
  public static final String PDID = "PDID";
  public ViewGroup adContainer;
  public PublisherAdView adView;
  public Context context;
  public String dfpNetwork;
  public String adUnitName;
  public AlertDialog dfpInfo;
  public AdSize[] adSizes;
  public Request<String> vehicleCategoryRequest;
  public Request<String> localZoneRequest;
  public AtomicBoolean isObtainingCategory = new AtomicBoolean(false);
  public AtomicBoolean isObtainingZone = new AtomicBoolean(false);
  public AtomicBoolean adRequested = new AtomicBoolean(false);
  /**
   * Static, so every controller shares the last zone chosen, and a lookup started by one instance
   * replaces it for all of them.
   */
  public static Zone localZone;
  public PublisherInterstitialAd interstitialAd;
  public FirebaseRemoteConfig mFirebaseRemoteConfig =
      get(FirebaseRemoteConfig.class);
  public boolean shouldLoadAds =
      ((Boolean) get(Boolean.class, named("SHOULD_LOAD_ADS"))).booleanValue();
  public boolean shouldLoadTestAds =
      ((Boolean) get(Boolean.class, named("SHOULD_LOAD_TEST_ADS"))).booleanValue();

  /**
   * Runs on the RequestQueue's response path. It clears isObtainingCategory and replays a deferred
   * ad request.
   */
  public Response.Listener<String> vehicleCategoryListener = new Response.Listener<String>() {
    @Override public void onResponse(String response) {
      CategoryInfo categoryInfo = new CategoryInfoModeler().modelResponse(response);
      setAdControllerVehicleCategory(categoryInfo);
    }
  };

  /**
   * A failed lookup is treated like a lookup that returned no category, so the deferred request is
   * still released.
   */
  public Response.ErrorListener vehicleCategoryErrorListener = new Response.ErrorListener() {
    @Override public void onErrorResponse(VolleyError error) {
      setAdControllerVehicleCategory(null);
    }
  };

  public Response.Listener<String> localZoneListener = new Response.Listener<String>() {
    @Override public void onResponse(String response) {
      ZoneInfo zoneInfo = getZoneInfo(response);
      setAdControllerZone(zoneInfo);
    }
  };

  private ZoneInfo getZoneInfo(String response) {
    ZoneInfo zoneInfo;
    ZoneInfoModeler mdlr = new ZoneInfoModeler();
    zoneInfo = mdlr.modelResponse(response);
    return zoneInfo;
  }

  /**
   * A failed lookup still clears the zone params and isObtainingZone, so a deferred ad request is
   * not held forever.
   */
  public Response.ErrorListener localZoneErrorListener = new Response.ErrorListener() {
    @Override public void onErrorResponse(VolleyError error) {
      setAdControllerZone(null);
    }
  };
  public Map<String, String> instanceExtras = new HashMap<>();
  public AdListener adListener;
  public AppEventListener appEventListener;

  public PublisherAdViewController() {
  }

  /**
   * Instantiate a new PublisherAdViewController.
   */
  public PublisherAdViewController(Context context, ViewGroup adContainer, String adUnitName,
      AdListener adListener, AppEventListener appEventListener,
      AdSize... adSizes) {
    this();
    this.context = context;
    this.adContainer = adContainer;
    dfpNetwork = context.getResources().getString(R.string.dfp_network);
    this.adUnitName = adUnitName;
    this.adListener = adListener;
    this.appEventListener = appEventListener;
    this.adSizes = adSizes;
  }

  /**
   * Instantiate a new PublisherAdViewController based on the view containing the DFP ad, and the
   * ad unit name.
   */
  public PublisherAdViewController(ViewGroup nativeAdViewGroup, String adUnitName) {
    // Banner sizes default to the single AdSize.BANNER when the caller gives none.
    this(nativeAdViewGroup.getContext(), nativeAdViewGroup, adUnitName, null, null, AdSize.BANNER);
  }

  /**
   * Instantiate a new PublisherAdViewController based on the activity hosting the DFP ad.
   * <p/>
   * This assumes the activity's view has a DFP ad container with ID R.id.ad_view_container.
   */
  public PublisherAdViewController(Activity activity) {
    this(activity, (ViewGroup) activity.findViewById(R.id.ad_view_container), null, null, null,
        AdSize.BANNER);
  }

  /**
   * Instantiate a new PublisherAdViewController based on the activity hosting the DFP ad, and the
   * ad unit name.
   * <p/>
   * This assumes the activity's view has a DFP ad container with ID R.id.ad_view_container.
   */
  public PublisherAdViewController(Activity activity, String adUnitName) {
    this((ViewGroup) activity.findViewById(R.id.ad_view_container), adUnitName);
  }

  /**
   * Retrieve the local zone which was previously defined, if any exists.
   *
   * @return A Zone Object defining zone information.  Null is returned if no zone was previously
   * defined.
   */
  public static Zone getLocalZone() {
    return localZone;
  }

  /**
   * Convenience method for setting the ZIP code.
   *
   * @param zipCode The ZIP code as a String.
   */
  public static void setZipCode(String zipCode) {
    // The throwaway instance has no context, so it only writes the global ZIP and starts the zone
    // lookup. Its own makeRequest returns at once.
    new PublisherAdViewController().setZipCode(zipCode, true);
  }

  /**
   * Convenience method for setting the make and model.
   *
   * @param make The make as a String.
   * @param model The model as a String.
   */
  public static void setMakeModel(String make, String model) {
    new PublisherAdViewController().setMakeModel(make, model, true);
  }

  /**
   * Destroy the ViewController, invalidating all the references and state within it.
   */
  public void destroy() {

    // With a container this is treated as a banner controller, otherwise as an interstitial one.
    // The interstitial listeners are only detached in the else branch.
    if (null != adContainer && null != context) {
      adView = (PublisherAdView) adContainer.findViewWithTag(context.getString(R.string.dfp_adview_tag));
      if (null != adView) {
        //stop listening
        adView.setAdListener(null);
        adView.setAppEventListener(null);
        //clear views
        adContainer.removeAllViews();
        adView.removeAllViews();
        adView.destroy();
      }
    } else {
      if (null != interstitialAd) {
        interstitialAd.setAppEventListener(null);
        interstitialAd.setAdListener(null);
        interstitialAd = null;
      }
    }

    //dispose dialog
    if (null != dfpInfo) {
      if (dfpInfo.isShowing()) {
        dfpInfo.dismiss();
      }
      dfpInfo = null;
    }

    if (null != vehicleCategoryRequest) {
      vehicleCategoryRequest.cancel();
    }
    vehicleCategoryRequest = null;
    if (null != localZoneRequest) {
      localZoneRequest.cancel();
    }
    localZoneRequest = null;
    adView = null;
    instanceExtras = null;
    appEventListener = null;
    adListener = null;
    // With context null, any later makeRequest returns at once, including a replay from a request
    // that finished after destroy.
    context = null;
  }

  /**
   * Build an PublisherAdRequest with this controller's mapped targeting parameters.
   *
   * @return an PublisherAdRequest with this controller's mapped targeting parameters.
   */
  public PublisherAdRequest getAdRequest() {
    PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder();
    Map<String, String> params = getAdRequestParams();
    for (String key : params.keySet()) {
      builder.addCustomTargeting(key, params.get(key));
    }

    return builder.build();
  }

  /**
   * Return a Map of all request parameters for the next DFP request.
   *
   * @return a Map of all request parameters for the next DFP request.
   */
  public Map<String, String> getAdRequestParams() {
    // Instance extras are applied after the global params, so an instance value wins when both
    // hold the same key.
    Map<String, String> params = PublisherAdViewGlobalTargeting.getInstance().getGlobalTargtingParams();
    //add in the specific extra variables to the dfp ads
    params.putAll(instanceExtras);

    return params;
  }

  /**
   * Return the String identifier for the ad unit.
   *
   * @return the String identifier for the ad unit.
   */
  public String getAdUnitName() {
    return adUnitName;
  }

  /**
   * Get the current currently configured vehicle category.
   * <p/>
   * NOTE: Only the last calculated vehicle category is returned. Should an invocation of
   * setMakeModel() not finish before getVehicleCategory is called, the value may not be the most
   * recently set make model.
   *
   * @return A string containing the most recently obtain category.
   */
  public String getVehicleCategory() {
    return getAdRequestParams().get(VEHICLE_CATEGORY);
  }

  /**
   * Local method to handle the hiding of the ad container.
   */
  public void hideAd() {
    if (adContainer != null) {
      adContainer.setVisibility(View.GONE);
    }
  }

  @Override public void onAdClosed() {
    SimpleLogger.INSTANCE.log(this, "ad closed : " + getFullyResolvedAdPath());
    if (adListener != null) {
      adListener.onAdClosed();
    }
  }

  @Override public void onAdFailedToLoad(int errorCode) {
    SimpleLogger.INSTANCE.log(this, "ad failed to load : " + getFullyResolvedAdPath());
    //TODO: In what case would a listener not be attached and we'd want this view to be shown?
    if (null != adContainer) {
      adContainer.setVisibility(View.GONE);
    }

    if (adListener != null) {
      adListener.onAdFailedToLoad(errorCode);
    }
  }

  @Override public void onAdLeftApplication() {
    SimpleLogger.INSTANCE.log(this, "ad left appplication : " + getFullyResolvedAdPath());
    if (adListener != null) {
      adListener.onAdLeftApplication();
    }
  }

  @Override public void onAdLoaded() {
    SimpleLogger.INSTANCE.log(this, "ad loaded : " + getFullyResolvedAdPath());
    //TODO: In what case would a listener not be attached and we'd want this view to be shown?
    if (adContainer != null) {
      adContainer.setVisibility(View.VISIBLE);
    }

    // The interstitial time is written only when the load happens while the request count equals
    // the INTERSTITIAL_FIRST_TIME value, so the interval window starts at the first interstitial
    // of the cycle.
    if ((interstitialAd != null) && interstitialAd.isLoaded()) {
      interstitialAd.show();
      //save first time
      long now = DateTimeUtils.INSTANCE.getTimeStamp();
      SharedPreferences prefs = get(SharedPreferences.class);
      int count = prefs.getInt(PREFS_INTERSTITIAL_COUNT, 0);
      if (count == mFirebaseRemoteConfig.getValue(INTERSTITIAL_FIRST_TIME).asLong()) {
        prefs.edit().putLong(PREFS_INTERSTITIAL_TIME, now).apply();
      }
    }

    if (adListener != null) {
      adListener.onAdLoaded();
    }
  }

  @Override public void onAdOpened() {
    SimpleLogger.INSTANCE.log(this, "ad opened : " + getFullyResolvedAdPath());
    if (adListener != null) {
      adListener.onAdOpened();
    }
  }

  /**
   * Invoke pause on the PublisherAdView.
   */
  public void pause() {
    if (adView != null) {
      adView.pause();
    }
  }

  /**
   * Retrieve a new ad from DFP based on the current configuration of this object.
   */
  public void requestNewAd() {
    SimpleLogger.INSTANCE.log(this, "requestNewAd() - requesting ad " + getAdUnitName());
    makeRequest(adSizes);
  }

  /**
   * Invoke resume on the PublisherAdView.
   */
  public void resume() {
    if (adView != null) {
      adView.resume();
    }
    // Every resume asks for a fresh ad, even if the current one is still showing.
    requestNewAd();
  }

  /**
   * Set the AdListener for this object.
   *
   * @param adListener the AdListener to set.
   */
  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  /**
   * Set the adUnitName for this ViewController.
   */
  public void setAdUnitName(String adUnitName) {
    this.adUnitName = adUnitName;
  }

  /**
   * Set the price parameter, which is limited to a band in DFP development.
   */
  public void setPrice(String price, boolean global) {
    // The raw price is passed to DFPUtils.getDFPPriceBand with 2500, and the result is sent in
    // place of the exact price.
    setTargetingParam(PRICE, DFPUtils.getDFPPriceBand(price, 2500), global);
  }

  /**
   * Set a targeting parameter on this ViewController.
   */
  public void setTargetingParam(AdTargetingParam key, String value, boolean global) {
    setTargetingParam(key.getKey(), value, global);
  }

  /**
   * Local method to handle the showing of the ad container.
   */
  public void showAd() {
    if (adContainer != null) {
      adContainer.setVisibility(View.VISIBLE);
    }
  }

  public static final String PRICE = "price";
  public static final String VEHICLE_CATEGORY = "cat";
  public static final String LOCAL_ZONE = "lzone";
  public static final String AFF = "aff";
  public static final String CDMA = "cdma";
  public static final String MAKE = "make";
  public static final String MODEL = "model";
  public static final String ZC = "zc";
  public static final String OTL_STATUS = "otl_status";
  public static final String OTL_DEALER = "otl_dealer";
  public static final String OTL_DEALER_MAKES = "otl_dealermakes";

  private String getFullyResolvedAdPath() {
    // Test ad paths ignore adUnitName. The lack of a container picks the interstitial test unit.
    if (shouldLoadTestAds) {
      if (null != adContainer) {
        return context.getResources().getString(R.string.dfp_test);
      } else {
        return context.getResources().getString(R.string.dfp_test_interstitial);
      }
    } else if (null == adUnitName) {
      return null;
    }

    // For example, network "1234" and unit "home" give "/1234/home".
    return String.format("/%s/%s", dfpNetwork, adUnitName);
  }

  private void makeRequest(AdSize[] adSizes) {

    if (context == null) {
      return;
    }

    // Without test ads, a null adUnitName leaves no path, so nothing is requested.
    if (getFullyResolvedAdPath() == null && !shouldLoadTestAds) {
      return;
    }

    //We have something going on already so just save the request
    if (isObtainingZone.get() || isObtainingCategory.get()) {
      adRequested.set(true);
      return;
    }

    //Set PDID and PCID
    setPdidPcidInGlobalParams();

    //set OTL data
    setOTLInGlobalParams();

    // These globals must be written before the params and request are built below, or this request
    // would carry the values from the previous call.
    String caller = context.getClass().getSimpleName();

    Map<String, String> extendedParams = getAdRequestParams();
    PublisherAdRequest adRequest = getAdRequest();

    if (((SharedPreferences) get(SharedPreferences.class)).getBoolean("dfp_dialogs_active", false)) {
      SimpleLogger.INSTANCE.log(this,
          "global extras : " + PublisherAdViewGlobalTargeting.getInstance().getGlobalTargtingParams().toString());
      SimpleLogger.INSTANCE.log(this, "instance extras : " + instanceExtras.toString());
      SimpleLogger.INSTANCE.log(this, "outbound extras : " + extendedParams.toString());

      //check if dialog is already open
      //if it is not, show

      if (dfpInfo == null || !dfpInfo.isShowing()) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(String.format("%s", getFullyResolvedAdPath()));

        //we need to parse the hashmap and convert it to an array of strings for
        //the dialog to be displayed
        List<String> builderList = new ArrayList<>();
        for (String param : extendedParams.keySet()) {
          builderList.add(String.format("%s : %s", param, extendedParams.get(param)));
        }

        String[] builderItems = new String[builderList.size()];
        builderList.toArray(builderItems);

        builder.setItems(builderItems, null);

        dfpInfo = builder.create();
        dfpInfo.show();
      }
    }

    SimpleLogger.INSTANCE.log(this,
        String.format("Requesting ad for %s (adUnitName = %s) with parameters: %s", caller, getFullyResolvedAdPath(),
            extendedParams));

    if (adContainer != null) {
      if (!shouldLoadAds) {
        adContainer.setVisibility(View.GONE);
        return;
      }
      // The old view is detached and its listener cleared before it is replaced, so its late
      // callbacks do not reach this controller.
      if (null != adView) {
        adView.removeAllViews();
        adContainer.removeView(adView);
        adView.setAdListener(null);
        adView.destroy();
        adView = null;
      }
      adView = new PublisherAdView(context);
      adView.setAdUnitId(getFullyResolvedAdPath());
      // Tag the PublisherAdView so that we can pull it out quickly.
      adView.setTag(context.getString(R.string.dfp_adview_tag));
      // Center the gravity of the result inside the LinearLayout
      LinearLayout.LayoutParams adViewParams = new LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      adViewParams.gravity = Gravity.CENTER_VERTICAL;
      adView.setLayoutParams(adViewParams);

      if (adSizes != null && adSizes.length > 0) {
        adView.setAdSizes(adSizes);
      } else {
        adView.setAdSizes(AdSize.BANNER);
      }
      adView.setAdListener(this);
      // This reads the field when the event fires, so after destroy has cleared it the events are
      // dropped.
      adView.setAppEventListener(new AppEventListener() {
        @Override
        public void onAppEvent(String s, String s1) {
          if (PublisherAdViewController.this.appEventListener != null) {
            PublisherAdViewController.this.appEventListener.onAppEvent(s, s1);
          }
        }
      });
      adContainer.addView(adView);
      adView.loadAd(adRequest);
    } else {
      if (!shouldLoadAds) {
        return;
      }
      long now = DateTimeUtils.INSTANCE.getTimeStamp();
      SharedPreferences prefs = get(SharedPreferences.class);
      // With no stored time, lastTime equals now, so the first request gives 0 hours and does not
      // reset the count.
      long lastTime = prefs.getLong(PREFS_INTERSTITIAL_TIME, now);

      // Integer division truncates, so 90 minutes counts as 1 hour. abs keeps a clock set
      // backwards from giving a negative gap.
      long hours = Math.abs((now - lastTime) / 1000L / 60L / 60L);

      // Once the gap is longer than the configured interval, both the count and the window start
      // are reset.
      if (hours > mFirebaseRemoteConfig.getValue(INTERSTITIAL_INTERVAL_HRS).asLong()) {
        prefs.edit().putInt(PREFS_INTERSTITIAL_COUNT, 0)
            .putLong(PREFS_INTERSTITIAL_TIME, now)
            .apply();
      }

      int count = prefs.getInt(PREFS_INTERSTITIAL_COUNT, 0);
      long firstTime = mFirebaseRemoteConfig.getValue(INTERSTITIAL_FIRST_TIME).asLong();
      // The count is raised and saved on every interstitial request, whether or not one is shown.
      count++;
      prefs.edit()
          .putInt(PREFS_INTERSTITIAL_COUNT, count)
          .apply();

      //show only on the configured search numbers, up to the max number of repeats
      boolean showInterstitial = false;

      // Matches count against firstTime + k * frequency for k = 0 up to maxRepeats - 1. With
      // firstTime 3, frequency 5 and maxRepeats 2, only requests 3 and 8 of a window get an
      // interstitial. maxRepeats 0 never shows one.
      long firstOccurrence = firstTime;
      for (int i = 0; i < mFirebaseRemoteConfig.getValue(INTERSTITIAL_MAX_REPEATS).asLong(); ++i) {
        if (count == firstOccurrence) {
          showInterstitial = true;
          SimpleLogger.INSTANCE.log(this, "Interstitial called on search number: "+count);
          break;
        }
        firstOccurrence += mFirebaseRemoteConfig.getValue(INTERSTITIAL_FREQUENCY).asLong();
      }

      if (!showInterstitial) {
        return;
      }
      interstitialAd = new PublisherInterstitialAd(context);
      interstitialAd.setAdUnitId(getFullyResolvedAdPath());
      interstitialAd.setAdListener(this);

      interstitialAd.setAppEventListener(new AppEventListener() {
        @Override
        public void onAppEvent(String s, String s1) {
          if (PublisherAdViewController.this.appEventListener != null) {
            PublisherAdViewController.this.appEventListener.onAppEvent(s, s1);
          }
        }
      });

      SimpleLogger.INSTANCE.log(this,
          String.format("Requesting ad for Interstitial %s (adUnitName = %s) with parameters: %s", caller,
              getFullyResolvedAdPath(),
              extendedParams));
      interstitialAd.loadAd(adRequest);
    }
  }

  private void obtainLocalZone() {
    // The old zone is cleared first, so a request made while the lookup runs, or after a missing
    // ZIP, carries no stale zone.
    setTargetingParam(LOCAL_ZONE, null, true);

    // This reads the merged params, so an instance ZIP wins over the global one.
    String zipCode = getAdRequestParams().get(ZC);
    if (null == zipCode) {
      localZone = null;
      return;
    } else {
      //If there was a previous request we need to cancel it
      if (isObtainingZone.get()) {
        localZoneRequest.cancel();
      }
      isObtainingZone.set(true);
      localZoneRequest = new LocalZoneRequest(zipCode).getRequestBuilder()
          .listener(localZoneListener)
          .errorListener(localZoneErrorListener)
          .build();
      ((RequestQueue) get(RequestQueue.class)).add(localZoneRequest);
    }
  }

  /**
   * Return the vehicle category for a given make/model (user searched vehicle).  The backend will
   * return a category if the make/model does not explicitly have one set.  This value may then be
   * used by DFP for targeting.
   */
  private void obtainVehicleCategory() {

    String make = getAdRequestParams().get(PublisherAdViewController.MAKE);
    String model = getAdRequestParams().get(PublisherAdViewController.MODEL);

    // Both values must be non-blank after sanitizing, otherwise no lookup is made and the old
    // category stays.
    if (make != null && model != null && !TextCarsUtils.isNullOrBlank(Utils.sanitize(make))
        && !TextCarsUtils.isNullOrBlank(Utils.sanitize(model))) {
      // Clear any previously obtained category before requesting a new one
      setTargetingParam(VEHICLE_CATEGORY, null,
          !(instanceExtras.containsKey(PublisherAdViewController.MAKE) && instanceExtras.containsKey(
              PublisherAdViewController.MODEL)));

      SimpleLogger.INSTANCE.log(this, String.format("Requesting category for make = %s model =  %s", make, model));

      //If there was a previous request we need to cancel it
      if (isObtainingCategory.get()) {
        vehicleCategoryRequest.cancel();
      }
      isObtainingCategory.set(true);
      vehicleCategoryRequest = new MVISVehicleCategoryRequest(Utils.sanitize(make),
          Utils.sanitize(model)).getRequestBuilder()
          .listener(vehicleCategoryListener)
          .errorListener(vehicleCategoryErrorListener)
          .build();

      ((RequestQueue) get(RequestQueue.class)).add(vehicleCategoryRequest);
    }
  }

  private void setAdControllerVehicleCategory(CategoryInfo categoryInfo) {
    String category = null;
    if (categoryInfo != null) {
      category = categoryInfo.getVehicleCategoryAdParameter();
    }

    if (category != null) {
      SimpleLogger.INSTANCE.log(this, String.format("Vehicle category = %s", category));
    }

    // If the caller set make model field explicitly, the category is kept with this instance,
    // otherwise it is stored globally
    setTargetingParam(VEHICLE_CATEGORY, category,
        !(instanceExtras.containsKey(PublisherAdViewController.MAKE) && instanceExtras.containsKey(
            PublisherAdViewController.MODEL)));
    // The flag is cleared before the replay, or makeRequest would defer again. If the zone lookup
    // is still running, the request is deferred once more.
    isObtainingCategory.set(false);
    if (adRequested.getAndSet(false)) {
      makeRequest(adSizes);
    }
  }

  private void setAdControllerZone(ZoneInfo zoneInfo) {
    String zone = null;
    String affilliate = null;
    String cdma = null;
    if (zoneInfo != null && zoneInfo.getZoneList() != null && !zoneInfo.getZoneList().isEmpty()) {
      List<Zone> zoneList = zoneInfo.getZoneList();
      // When several zones match the ZIP, one is picked at random on each lookup.
      if (zoneList.size() > 1) {
        Random generator = new Random(System.currentTimeMillis());
        localZone = zoneList.get(generator.nextInt(zoneList.size()));
      } else {
        localZone = zoneList.get(0);
      }
    } else {
      localZone = null;
    }

    if (null != localZone) {
      zone = localZone.getLocalZoneAdParameter();
      affilliate = localZone.getMarket();
      cdma = localZone.getDmaKey();
    }
    // A missing zone writes null to all three keys, so the values from an earlier ZIP are not
    // kept.
    setTargetingParam(LOCAL_ZONE, zone, true);
    setTargetingParam(AFF, affilliate, true);
    setTargetingParam(CDMA, cdma, true);
    isObtainingZone.set(false);
    if (adRequested.getAndSet(false)) {
      makeRequest(adSizes);
    }
  }

  /**
   * Adds the PDID and PCID values to the global DFP extras so they don't need to be set in every
   * individual instance of PublisherAdViewController
   */
  private void setPdidPcidInGlobalParams() {
    String pcid = null;

    if (ProfileManager.isLoggedIn()) {
      pcid = ProfileManager.getProfile().getPcid();
    }

    setTargetingParam(PDID, DeviceManager.getDeviceId(), true);
    setTargetingParam(PCID, pcid, true);
  }

  /**
   * Sets OTL data in the global DFP extras.
   */
  private void setOTLInGlobalParams() {

    OtlData otlData = MainApplication.getOtlData();

    String dealerId = null;
    // Dealer makes default to an empty string, not null, when there is no OTL data.
    String dealerMakes = "";

    if (otlData != null) {
      // If global targeting instance is available then update values in global map
      if (PublisherAdViewGlobalTargeting.getInstance() != null) {
        PublisherAdViewGlobalTargeting.getInstance()
            .addGlobalTargetingParameter(OTL_STATUS, otlData.getStatus());
      }

      // Set dealer ID for ads
      if (otlData.getDealerId() != null && !otlData.getDealerId().isEmpty()) {
        dealerId = "" + otlData.getDealerId().get(0).toString();
      } else if (otlData.getDealers() != null && !otlData.getDealers().isEmpty()) {
        dealerId = "" + otlData.getDealers().get(0).getCustomerId().toString();
      }

      // Set dealer makes for ads
      if (otlData.getDealerMakes() != null) {
        dealerMakes = otlData.getDealerMakes().toLowerCase();
      }
    }

    setTargetingParam(OTL_STATUS, otlData != null ? otlData.getStatus() : null, true);
    setTargetingParam(OTL_DEALER, dealerId, true);
    setTargetingParam(OTL_DEALER_MAKES, dealerMakes, true);
  }

  /**
   * store=true writes to the shared global targeting used by every controller. false keeps the
   * value in this instance's extras only.
   */
  private void setTargetingParam(String key, String value, boolean store) {
    if (store) {
      PublisherAdViewGlobalTargeting.getInstance().addGlobalTargetingParameter(key, value);
    } else {
      instanceExtras.put(key, value);
    }
  }

  /**
   * Set the make/model for this controller.
   *
   * @param make The make to set.
   * @param model The model to set.
   * @param store For future calls should it be permanent or only for the next request.
   */
  public void setMakeModel(String make, String model, boolean store) {

    // The "All Makes" and "All Models" labels are sent as "all".
    if (make != null && make.equalsIgnoreCase("All Makes")) {
      make = "all";
    }
    if (model != null && model.equalsIgnoreCase("All Models")) {
      model = "all";
    }

    // Locale.US keeps lowercasing the same on every device locale, for example in Turkish, where
    // "I" would otherwise not become "i".
    make = (make == null) ? null : StringExtensionsKt.collapse(make.toLowerCase(Locale.US));
    model = (model == null) ? null : StringExtensionsKt.collapse(model.toLowerCase(Locale.US));

    setTargetingParam(MAKE, make, store);
    setTargetingParam(MODEL, model, store);

    obtainVehicleCategory();
  }

  /**
   * Add a ZIP Code to the targeting parameters.
   *
   * @param zipCode The ZIP Code to set.
   * @param global Whether to store it globally or only for this controller.
   */
  public void setZipCode(String zipCode, boolean global) {
    setTargetingParam(ZC, zipCode, global);
    // The ZIP must be stored before the lookup, because obtainLocalZone reads it back from the
    // params.
    obtainLocalZone();
  }

  private static class Utils {

    /**
     * For example, "Land Rover" becomes "land-rover" and "A&B" becomes "aandb". The target must
     * not be null, so callers check that first.
     */
    public static String sanitize(String target) {
      return target.toLowerCase(Locale.US).replace(" ", "-").replace("&", "and");
    }
  }
}
