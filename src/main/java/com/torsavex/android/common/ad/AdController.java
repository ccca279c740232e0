/*
 * Shows banner ads from the DoubleClick (DFP) publisher SDK inside a container view, and attaches
 * key-value targeting to each request. Static setters store the vehicle make, model, year and zip
 * code in one Bundle shared by every instance. A change of make/model or zip starts a Volley
 * lookup for a vehicle category or a local zone. Each lookup's callback writes its result into the
 * shared Bundle and then tries a liner ad fetch, which needs make, model, category and zone all at
 * once. Instances add per-screen extras (dealer id, price band) and merge them over the shared
 * ones on every request.
 */
package com.torsavex.android.common.ad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.torsavex.android.R;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.MainApplication;
import com.torsavex.android.common.TestAdsConfig;
import com.torsavex.android.common.UrlSettings;
import com.torsavex.android.common.ad.linerad.LinerAd;
import com.torsavex.android.ad.localzone.Zone;
import com.torsavex.android.ad.localzone.ZoneInfo;
import com.torsavex.android.ad.localzone.ZoneInfoModeler;
import com.torsavex.android.common.ad.vehiclecategory.CategoryInfo;
import com.torsavex.android.ad.vehiclecategory.CategoryInfoModeler;
import com.torsavex.android.common.request.custom.LocalZoneSearch;
import com.torsavex.android.common.request.custom.VehicleCategorySearch;
import com.torsavex.android.common.util.StringUtils;
import com.torsavex.android.common.volley.CustomCacheStringRequest;
import com.torsavex.android.common.volley.VolleyManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.mediation.NetworkExtras;
import com.google.android.gms.ads.mediation.admob.AdMobExtras;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class AdController {
    /**
     * Targeting keys. The make, model, year, zip, category and zone keys live in the shared global
     * Bundle; the dealer id and price keys live only in the per-instance Bundle.
     */
    private static final String MAKE_KEY = "make";
    private static final String MODEL_KEY = "model";
    private static final String PRICE_KEY = "price";
    private static final String DEALER_ID_KEY = "dlid";
    private static final String VEHICLE_CATEGORY_KEY = "cat";
    /**
     * These three keys are always written together from one Zone and cleared together by
     * clearLocalZoneDFPExtras.
     */
    private static final String CDMA_KEY = "cdma";
    private static final String AFF_KEY = "aff";
    private static final String LOCAL_ZONE_KEY = "lzone";
    private static final String YEAR_KEY = "year";
    private static final String ZIP_KEY = "zc";

    /**
     * Shared by every AdController and filled by the static setters and lookup callbacks;
     * instanceExtras belongs to one controller and is laid over this copy at request time.
     */
    private static final Bundle globalExtras = new Bundle();
    private final Bundle instanceExtras = new Bundle();

    private Context context;
    private ViewGroup adContainer;
    private PublisherAdView adView;
    private String adUnitName;
    /**
     * The ad unit name used for the last loadAd, so makeRequest can tell when the unit changed and
     * the existing view must be replaced.
     */
    private String previousAdUnitName;

    private String dfpNetwork;
    /**
     * Debug dialog kept so a new one is not stacked on top while one is already showing.
     */
    private AlertDialog dfpInfo;

    /**
     * Stored lowercased with Locale.US, so comparisons in the setters ignore case, e.g. "Honda"
     * after "honda" is a no-op.
     */
    private static String make;
    private static String model;
    private static String year;

    private static LinerAd linerAd;
    private static String vehicleCategory;
    private static Zone localZone;
    /**
     * True from the start of a lookup until its callback runs; makeRequest clears the matching
     * extras while these are set, so values from a previous vehicle or zip are not sent.
     */
    private static boolean isObtainingCategory;
    private static boolean isObtainingZone;
    private static String zipCode;

    /**
     * Does nothing when both lowercased values match the stored ones; a null stored value always
     * counts as a change. Otherwise it updates both fields and extras, then starts one category
     * lookup for the pair, rather than one lookup per field.
     */
    public static void setMakeandModel(final String newMake, final String newModel) {
        if (make == null || model == null
                || !make.equals(newMake == null ? null : newMake.toLowerCase(Locale.US))
                || !model.equals(newModel == null ? null : newModel.toLowerCase(Locale.US))) {
            CarsLogger.logAds(AdController.class.getSimpleName(), String
                            .format("Setting ad parameters make : %s and model : %s", newMake,
                                    newModel));
            make = (newMake == null) ? null : newMake.toLowerCase(Locale.US);
            if (make == null) {
                globalExtras.remove(MAKE_KEY);
            } else {
                globalExtras.putString(MAKE_KEY, StringUtils.collapse(make));
            }
            model = (newModel == null) ? null : newModel.toLowerCase(Locale.US);
            if (model == null) {
                globalExtras.remove(MODEL_KEY);
            } else {
                globalExtras.putString(MODEL_KEY, StringUtils.collapse(model));
            }
            obtainVehicleCategory();
        }
    }

    /**
     * Updates only the make, but still starts a category lookup, which runs only if a model is
     * also stored.
     */
    public static void setMake(final String newMake) {
        if (make == null || !make.equals(newMake == null ? null : newMake.toLowerCase(Locale.US))) {
            CarsLogger.logAds(AdController.class.getSimpleName(),
                    String.format("Setting ad parameters make : %s", newMake));
            make = (newMake == null) ? null : newMake.toLowerCase(Locale.US);
            if (make == null) {
                globalExtras.remove(MAKE_KEY);
            } else {
                globalExtras.putString(MAKE_KEY, StringUtils.collapse(make));
            }
            obtainVehicleCategory();
        }
    }

    /**
     * Unlike make and model, year feeds only the targeting extras and starts no lookup.
     */
    public static void setYear(final String newyear) {
        if (year == null || !year.equals(newyear == null ? null : newyear.toLowerCase(Locale.US))) {
            CarsLogger.logAds(AdController.class.getSimpleName(),
                    String.format("Setting ad parameters year : %s", newyear));
            year = (newyear == null) ? null : newyear.toLowerCase(Locale.US);
            if (newyear == null) {
                globalExtras.remove(YEAR_KEY);
            } else {
                globalExtras.putString(YEAR_KEY, StringUtils.collapse(newyear));
            }
        }
    }

    public static void setModel(final String newModel) {
        if (model == null || !model.equals(newModel == null ? null : newModel.toLowerCase(Locale.US))) {
            CarsLogger.logAds(AdController.class.getSimpleName(),
                    String.format("Setting ad parameters model : %s", newModel));
            model = (newModel == null) ? null : newModel.toLowerCase(Locale.US);
            if (model == null) {
                globalExtras.remove(MODEL_KEY);
            } else {
                globalExtras.putString(MODEL_KEY, StringUtils.collapse(model));
            }
            obtainVehicleCategory();
        }
    }

    /**
     * Compares the raw string, with no lowercasing. A null zip is stored in the extras as a null
     * value, and obtainLocalZone then skips the lookup.
     */
    public static void setZipCode(final String newZipCode) {
        if (zipCode == null || !zipCode.equals(newZipCode)) {
            zipCode = newZipCode;
            globalExtras.putString(ZIP_KEY, zipCode);
            obtainLocalZone();
        }
    }

    /**
     * Finds the container by R.id.ad_container in the activity's current layout, so setContentView
     * must already have run.
     */
    public AdController(final Activity context) {
        this(context, (ViewGroup) context.findViewById(R.id.ad_container));
    }

    public AdController(final Activity context, final String adUnitName) {
        this(context, (ViewGroup) context.findViewById(R.id.ad_container), adUnitName);
    }

    public AdController(final Context context, final ViewGroup adContainer) {
        this(context, adContainer, null);
    }

    /**
     * The network id is read once from resources. The ad unit name may be null here, but then it
     * must be set before requestNewAd or no ad is loaded.
     */
    public AdController(final Context context, final ViewGroup adContainer,
            final String adUnitName) {
        this.context = context;
        this.adContainer = adContainer;
        dfpNetwork = context.getResources().getString(R.string.dfp_network);
        this.adUnitName = adUnitName;
    }

    /**
     * Any AdControllers instantiated without an {@code adUnitName} should invoke this method before
     * {@link #requestNewAd()}
     * 
     * @param adUnitName
     */
    public void setAdUnitName(final String adUnitName) {
        this.adUnitName = adUnitName;
    }

    /**
     * Builds "/network/unit" from the resource network id and the unit name, e.g. network "net"
     * and unit "home" give "/net/home". In test mode it returns the test unit from resources
     * instead, and the unit name is ignored.
     */
    public String getFullyResolvedAdPath() {
        if (TestAdsConfig.SHOW_TEST_ADS) {
            return context.getResources().getString(R.string.dfp_test);
        } else {
            return adUnitName == null ? null : String
                    .format("/%s/%s", dfpNetwork, adUnitName);
        }
    }

    public void requestNewAd() {
        CarsLogger.logAds(this, "requestNewAd() - requesting ad");
        makeRequest();
    }

    private void makeRequest() {
        // Skips the whole request when no ad unit name is set and test mode is off, since the path
        // would be null.
        if(getFullyResolvedAdPath() != null || TestAdsConfig.SHOW_TEST_ADS) {
            // Drops zone or category targeting whose lookup is still pending, because the stored
            // values belong to the previous zip or vehicle.
            if (isObtainingZone) {
                clearLocalZoneDFPExtras();
            }
            if (isObtainingCategory) {
                clearCategoryDFPExtras();
            }
            String activityName = context.getClass().getSimpleName();
    
            PublisherAdRequest request = new PublisherAdRequest.Builder()
                    .addNetworkExtras(getNetworkExtras())
                    .build();
    
            Bundle adRequestParams = getAdRequestParams();
    
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MainApplication
                    .getInstance().getApplicationContext());
    
            // A debug preference; when on, it logs the three extras Bundles and lists each
            // outbound key : value in a dialog titled with the ad path.
            if (preferences.getBoolean("dfp_dialogs_active", false)) {
                CarsLogger.logAds(this, "global extras : " + globalExtras.toString());
                CarsLogger.logAds(this, "instance extras : " + instanceExtras.toString());
                CarsLogger.logAds(this, "outbound extras : " + adRequestParams.toString());
                if (dfpInfo == null || !dfpInfo.isShowing()) {
                    AlertDialog.Builder b = new AlertDialog.Builder(context);
                    b.setTitle(String.format("%s", getFullyResolvedAdPath()));
    
                    ArrayList<String> params = new ArrayList<String>();
                    for (String p : adRequestParams.keySet()) {
                        params.add(String.format("%s : %s", p, adRequestParams.get(p)));
                    }
                    String[] out = new String[params.size()];
                    params.toArray(out);
                    b.setItems(out, null);
    
                    dfpInfo = b.create();
                    dfpInfo.show();
                }
            }
            CarsLogger.logAds(this,
                    String.format("Requesting ad for %s (adUnitName = %s) with parameters: %s",
                            activityName, getFullyResolvedAdPath(), adRequestParams));
    
            // Looks up an existing ad view by tag, so repeated requests reuse the one view already
            // in the container.
            adView = (PublisherAdView) adContainer.findViewWithTag(context
                    .getString(R.string.dfp_adview_tag));
            // The ad unit id is set only when a view is created, so a changed unit name means the
            // old view must be removed and a new one built below.
            if (adView != null && previousAdUnitName != null) {
                if (!adUnitName.equals(previousAdUnitName)) {
                    adView.setVisibility(View.GONE);
                    adContainer.removeView(adView);
                    adView = null;
                }
            }
    
            // New views start hidden; CarsAdListener makes them visible only once an ad has
            // loaded.
            if (adView == null) {
                adView = new PublisherAdView(context);
                adView.setAdSizes(AdSize.BANNER);
                adView.setAdUnitId(getFullyResolvedAdPath());
                adView.setTag(context.getString(R.string.dfp_adview_tag));
                LayoutParams layout = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT);
                adView.setVisibility(View.GONE);
                adView.setAdListener(new CarsAdListener());
                adView.setLayoutParams(layout);
                adContainer.addView(adView);
            }
            adView.loadAd(request);
            // Recorded after loadAd so the next call can compare against the unit actually
            // requested.
            previousAdUnitName = adUnitName;
        }
    }

    /**
     * Copies the global mappings into a new Bundle and then overlays the instance ones, so any key
     * present in both takes the instance value, and the shared Bundle is not modified.
     */
    private Bundle getAdRequestParams() {
        Bundle adRequestParams = new Bundle(globalExtras);
        adRequestParams.putAll(instanceExtras);
        return adRequestParams;
    }

    /**
     * Wraps the merged targeting as AdMob network extras, which is how makeRequest passes
     * key-values to the publisher request.
     */
    public NetworkExtras getNetworkExtras() {
        return new AdMobExtras(getAdRequestParams());
    }

    /**
     * Runs only when both make and model are non-empty after sanitizing. It clears the old
     * category and marks a lookup as pending; the result arrives later through
     * vehicleCategoryListener or vehicleCategoryErrorListener.
     */
    private static void obtainVehicleCategory() {
        if (make != null && model != null && !StringUtils.isNullOrEmpty(sanitize(make))
                && !StringUtils.isNullOrEmpty(sanitize(model))) {
            vehicleCategory = null;
            isObtainingCategory = true;
            Request<String> vehicleCategoryRequest = new VehicleCategorySearch(
                    sanitize(make), sanitize(model))
                    .getRequest(vehicleCategoryListener, vehicleCategoryErrorListener);
            VolleyManager.addRequest(vehicleCategoryRequest);
        }
    }

    /**
     * Lowercases, turns spaces into hyphens and "&" into "and", e.g. "Range Rover" becomes
     * "range-rover" for the category search.
     */
    private static String sanitize(final String param) {
        return param.toLowerCase(Locale.US).replace(" ", "-").replace("&", "and");
    }

    /**
     * Clears the old zone and marks a lookup as pending; the outcome arrives through
     * localZoneListener or localZoneErrorListener.
     */
    private static void obtainLocalZone() {
        if (zipCode != null) {
            localZone = null;
            isObtainingZone = true;
            Request<String> localZoneRequest = new LocalZoneSearch(zipCode).getRequest(
                    localZoneListener, localZoneErrorListener);
            VolleyManager.addRequest(localZoneRequest);
        }
    }

    private static void clearLocalZoneDFPExtras() {
        globalExtras.remove(LOCAL_ZONE_KEY);
        globalExtras.remove(AFF_KEY);
        globalExtras.remove(CDMA_KEY);
    }

    private static void clearCategoryDFPExtras() {
        globalExtras.remove(VEHICLE_CATEGORY_KEY);
    }

    private static ZoneInfo getZoneInfo(final String response) {
        return new ZoneInfoModeler().modelResponse(response);
    }

    protected static CategoryInfo getCategoryInfo(final String response) {
        return new CategoryInfoModeler().modelResponse(response);
    }

    /**
     * Maps the chosen Zone onto three keys: lzone from the local zone parameter, aff from the
     * market and cdma from the DMA key. With no zone, all three are removed.
     */
    private static void setOrClearLocalZoneAdParams() {
        if (localZone != null) {
            globalExtras.putString(LOCAL_ZONE_KEY, localZone.getLocalZoneAdParameter());
            globalExtras.putString(AFF_KEY, localZone.getMarket());
            globalExtras.putString(CDMA_KEY, localZone.getDmaKey());
        } else {
            clearLocalZoneDFPExtras();
        }
    }

    /**
     * Writes the category under "cat" or removes the key, so a failed lookup never leaves an
     * earlier category in the extras.
     */
    private static void setOrClearCategoryAdParams() {
        if (vehicleCategory != null) {
            globalExtras.putString(VEHICLE_CATEGORY_KEY, vehicleCategory);
        } else {
            clearCategoryDFPExtras();
        }
    }

    private static Response.Listener<String> vehicleCategoryListener = new Response.Listener<String>() {
        @Override
        public void onResponse(final String response) {
            final CategoryInfo catInfo = getCategoryInfo(response);
            setAdControllerVehicleCategory(catInfo);
        }
    };
    /**
     * A failed lookup is handled like an empty answer: the category is cleared, the pending flag
     * is reset and a liner fetch is still attempted.
     */
    private static Response.ErrorListener vehicleCategoryErrorListener = new Response.ErrorListener() {

        @Override
        public void onErrorResponse(final VolleyError error) {
            setAdControllerVehicleCategory(null);
            CarsLogger.logAds(AdController.class.getSimpleName(), String.format(
                            "Error Obtaining category for %s : %s , %s", make, model,
                            error.getMessage()));
        }
    };

    private static Response.Listener<String> localZoneListener = new Response.Listener<String>() {
        @Override
        public void onResponse(final String response) {
            final ZoneInfo zi = getZoneInfo(response);
            setAdControllerZone(zi);
        }
    };
    /**
     * As with the category lookup, an error clears the zone and still goes through the same
     * completion path.
     */
    private static Response.ErrorListener localZoneErrorListener = new Response.ErrorListener() {

        @Override
        public void onErrorResponse(final VolleyError error) {
            setAdControllerZone(null);
            CarsLogger.logAds(AdController.class.getSimpleName(), String.format(
                            "Error Obtaining category for %s : %s , %s", make, model,
                            error.getMessage()));
        }
    };

    /**
     * When the response holds several zones, one is picked at random, e.g. three zones give
     * nextInt(3), which is index 0, 1 or 2. A single zone is used directly, and a null or empty
     * list leaves no zone.
     */
    private static void setAdControllerZone(final ZoneInfo zi) {
        if (zi != null && zi.getZoneList() != null && !zi.getZoneList().isEmpty()) {
            List<Zone> zones = zi.getZoneList();
            if (zones.size() > 1) {
                Random rand = new Random(System.currentTimeMillis());
                int target = rand.nextInt(zones.size());
                localZone = zones.get(target);
            } else {
                localZone = zones.get(0);
            }
        } else {
            localZone = null;
        }
        if (localZone != null) {
            CarsLogger.logAds(AdController.class.getSimpleName(), String
                    .format("Acquired zone = %s for zip = %s", localZone, zipCode));
        } else {
            CarsLogger.logAds(AdController.class.getSimpleName(),
                    String.format("No zone set for zip = %s", zipCode));
        }
        setOrClearLocalZoneAdParams();
        // once local zone has been retrieved (either for success or failure) we want to call for
        // the liner contact.
        fetchLinerAd();
        // Reset last, after the extras are written, so a request made from now on sends the new
        // zone values.
        isObtainingZone = false;
    }

    /**
     * Stores the category parameter from the response, or null on error or a missing response,
     * then updates the extras and tries the liner fetch.
     */
    private static void setAdControllerVehicleCategory(final CategoryInfo catInfo) {
        if (catInfo != null) {
            vehicleCategory = catInfo.getVehicleCategoryAdParameter();
        } else {
            vehicleCategory = null;
        }
        if (vehicleCategory != null) {
            CarsLogger.logAds(AdController.class.getSimpleName(),
                    String.format("Acquired vehicle category = %s for make = %s model =  %s",
                            vehicleCategory, make, model));
        } else {
            CarsLogger.logAds(AdController.class.getSimpleName(),
                    String.format("No vehicle category for make = %s model = %s", make, model));
        }
        setOrClearCategoryAdParams();
        // once vehicle category has been retrieved (either for success or failure) we want to call
        // for the liner contact.
        fetchLinerAd();
        isObtainingCategory = false;
    }

    /**
     * Clears any earlier liner ad first, so getLinerAd never returns one built for old targeting.
     * Both lookup callbacks call this, but a request goes out only when getLinerAdUrl finds all
     * five values present.
     */
    private static void fetchLinerAd()
    {
        linerAd = null;
        if(getLinerAdUrl() != null)
        {
            CarsLogger.logAds("AdController", getLinerAdUrl());
            CustomCacheStringRequest linerAdRequest =
                    new CustomCacheStringRequest(getLinerAdUrl(), null, linerAdlistener, linerAdErrorListener, 0L);
            VolleyManager.addRequest(linerAdRequest);
        }
    }

    /**
     * Reads the "linerAd" object from the response and maps it with Gson. The result is kept only
     * if viewShouldProceed accepts it; JSON errors are passed to the error listener as a
     * ParseError.
     */
    private static Response.Listener<String> linerAdlistener = new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
            try {
                JSONObject jo = new JSONObject(response);
                jo = jo.getJSONObject("linerAd");
                Gson gson = new Gson();
                linerAd = gson.fromJson(jo.toString(), LinerAd.class);
                if(!linerAd.viewShouldProceed())
                {
                    CarsLogger.logAds("AdController", "Liner ad failed validation : " + String.valueOf(linerAd));
                    linerAd = null;
                }
                else
                {
                    CarsLogger.logAds("AdController", "Received liner ad : " + String.valueOf(linerAd));
                }
            } catch (JSONException e) {
                linerAd = null;
                linerAdErrorListener.onErrorResponse(new ParseError(e));
            }
        }
    };
    /**
     * Only logs the error; linerAd is already null, because fetchLinerAd cleared it before the
     * request.
     */
    private static Response.ErrorListener linerAdErrorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            if(error != null && error.getMessage() != null)
            {
                CarsLogger.logAds("AdController", "Error retrieving LinerAd : " + error.getMessage());
            }
        }
    };

    /**
     * Returns null, and logs why, unless make, model, DMA key, local zone parameter and category
     * are all present.
     */
    private static String getLinerAdUrl() {
        String linerAdUrl;
        linerAdUrl = null;

        String parsedMake = null;
        if (make == null)
                parsedMake = null;
        else
                parsedMake = StringUtils.collapse(make);
        String parsedModel = null;
        if (model == null)
                parsedModel = null;
        else
                parsedModel = StringUtils.collapse(model);

        String cdma=null;
        if (localZone == null || localZone.getDmaKey() == null)
            cdma = null;
        else
            cdma = localZone.getDmaKey();

        String lzone=null;
        if (localZone == null || localZone.getLocalZoneAdParameter() == null)
            lzone = null;
        else
            lzone = localZone.getLocalZoneAdParameter();

        String cat = null;
        if(vehicleCategory == null)
            cat = null;
        else
            cat = vehicleCategory;

        if (parsedMake == null || parsedModel == null || cdma == null || lzone == null || cat == null) {
            CarsLogger.logAds("AdController",
                    String.format("Aborting liner ad call due to incomplete information : " +
                                    "make == %s, model == %s, cdma == %s, lzone == %s, cat = %s",
                            parsedMake, parsedModel, cdma, lzone, cat
                    )
            );
            linerAdUrl = null;
        }
        else {
            // The format string from UrlSettings takes the five values in this order: make, model,
            // cdma, lzone, cat.
            String partialQuery = String.format(UrlSettings.getPartialLinerAdQueryFormatString(),
                    parsedMake, parsedModel, cdma, lzone, cat);
            // Uri.encode escapes every character outside letters, digits and "_-!.~'()*",
            // including any separators in the formatted query.
            partialQuery = Uri.encode(partialQuery);
            linerAdUrl = UrlSettings.getLinerAdUrlPrefix() + partialQuery;
        }
        return linerAdUrl;
    }

    /**
     * Returns null until both lookups have finished and a valid liner ad has arrived; in test mode
     * it always returns a generated test ad instead.
     */
    public static LinerAd getLinerAd()
    {
        if(TestAdsConfig.SHOW_TEST_LINER_ADS)
            return LinerAd.createTestLinerAd();
        CarsLogger.logAds("AdController", "getLinerAd() : " + linerAd);
        return linerAd;
    }

    /**
     * Dealer id is per instance, so it targets only this controller's requests; null removes the
     * key.
     */
    public void setDealerId(final String customerId) {
        if (customerId == null) {
            instanceExtras.remove(DEALER_ID_KEY);
        } else {
            instanceExtras.putString(DEALER_ID_KEY, customerId);
        }
    }

    /**
     * Uses bands 2500 wide. A price that cannot be banded (null, unparseable or negative) removes
     * the price key instead of sending an old value.
     */
    public void setPrice(String vehiclePrice) {
        String priceBand = getDFPPriceBand(vehiclePrice, 2500);
        if (priceBand == null) {
            instanceExtras.remove(PRICE_KEY);
        } else {
            instanceExtras.putString(PRICE_KEY, priceBand);
        }
    }

    /**
     * Floors price/range and returns "lower_upper", e.g. "23999.99" with 2500 gives
     * floor(9.599...) = 9, so "22500_25000"; exactly "25000" gives "25000_27500". Bad ranges,
     * negative prices and parse failures, including a null price, are caught and give null.
     */
    public static String getDFPPriceBand(String vehiclePrice, int range) {
        String priceBand = null;
        try {
            if (range <= 0) {
                throw new IllegalArgumentException("range must be > 0");
            }
            float converted = Float.parseFloat(vehiclePrice);
            if (converted < 0) {
                throw new IllegalArgumentException("vehicle price must be > 0");
            }
            int rounded = (int) Math.floor(converted / range);
            int floor = rounded * range;
            int ceil = (rounded + 1) * range;
            priceBand = String.format(Locale.US, "%d_%d", floor, ceil);
        } catch (Exception parseException) {

        }
        return priceBand;
    }

    public String getAdUnitName() {
        return adUnitName;
    }

    /**
     * Always requests a fresh ad after resuming, even when no view exists yet, so this also serves
     * as the first load.
     */
    public void resume() {
        if (adView != null) {
            adView.resume();
        }
        requestNewAd();
    }

    public void pause() {
        if (adView != null) {
            adView.pause();
        }
    }

    /**
     * An inner class, so it acts on whichever view the owning controller's adView field holds when
     * the callback runs.
     */
    private class CarsAdListener extends AdListener {

        @Override
        public void onAdLoaded() {
            // Fades the view in over 500 ms as it becomes visible, since it was added hidden.
            if (adView != null) {
                final Animation fadeIn = new AlphaAnimation(0.00f, 1.00f);
                fadeIn.setDuration(500L);
                adView.startAnimation(fadeIn);
                adView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            // Only a visible view is faded out over 300 ms; a view that never loaded stays hidden
            // without any animation.
            if (adView != null && adView.getVisibility() == View.VISIBLE) {
                final Animation fadeOut = new AlphaAnimation(1.00f, 0.00f);
                fadeOut.setDuration(300L);
                adView.startAnimation(fadeOut);
                adView.setVisibility(View.GONE);
            }
        }

        /**
         * Adds nothing and defers to the base AdListener.
         */
        @Override
        public void onAdOpened() {
            super.onAdOpened();
        }
    }
}
