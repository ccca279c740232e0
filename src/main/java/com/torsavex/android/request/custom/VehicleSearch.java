/*
 * Holds one vehicle listing search as a query URI on the ListingSearch REST endpoint, where
 * paging, sort, stock type, radius, zip and filters all live as query parameters. Each change
 * replaces searchUri through UriUtils, and the getters read their values back from it. Several
 * constructors build a search from different sources; most start from the no-arg defaults and copy
 * in only the keys they know. Display fields and slug lists are filled separately and drive the
 * summary, title and SRP-path builders. Outbound, getRequest sends the location-adjusted URI,
 * while the storable and CPS methods emit a whitelisted, renamed copy of the parameters.
 */
package com.torsavex.android.request.custom;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.volley.Request;
import com.android.volley.Response;

import com.torsavex.android.MainApplication;
import com.torsavex.android.StockType;
import com.torsavex.android.ad.model.NativeLinerAdData;
import com.torsavex.android.apigee.ApigeeExtensionsKt;
import com.torsavex.android.compare.model.GhostAd;
import com.torsavex.android.data.reference.model.MVISObject;
import com.torsavex.android.data.search.drv.DrvSearchCriteria;
import com.torsavex.android.data.search.vehicle.Criteria;
import com.torsavex.android.data.search.vehicle.VehicleSort;
import com.torsavex.android.environment.EnvironmentManager;
import com.torsavex.android.location.LocationController;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.util.MasterRefinementLookupMap;
import com.torsavex.android.util.StringUtils;
import com.torsavex.android.util.UriUtils;
import com.torsavex.android.util.VehicleSearchSaveHelper;
import com.torsavex.android.utils.StringExtensionsKt;
import com.torsavex.android.utils.TextCarsUtils;
import com.torsavex.android.volley.StringResponseRequestBuilder;
import com.torsavex.android.volley.VolleyRequestBuilder;
import com.torsavex.ss.cp.client.api.Param;
import com.torsavex.ss.cp.client.api.Params;

import org.koin.java.KoinJavaComponent;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * Parcelable so a search can travel between Android components, though only the URI and a handful
 * of fields survive the trip (see writeToParcel).
 */
public class VehicleSearch implements Parcelable {

    public static final String CYLINDER_COUNT_ID = "cylCntId";
    public static final String DOOR_COUNT_ID = "drCntId";
    public static final String FUEL_TYPE_ID = "fuelTypeId";
    public static final String EXTERIOR_COLOR_ID = "clrId";
    public static final String INTERIOR_COLOR_ID = "intClrId";
    public static final String DEALER_RATING = "dlrRvwId";
    public static final String DRIVETRAIN_ID = "drvTrnId";
    public static final String CERTIFIED_FILTER_ID = "28444";
    public static final String CPO_FILTER = "cpoId";
    public static final String RETURN_REFINEMENTS = "returnRecs";
    public static final String KEYWORDS = "kw";
    public static final String KEYWORD_MOD = "kwm";
    public static final String NORM_FEATURE_ID = "normFeatureId";
    public static final String YEAR_ID = "yrId";
    public static final String TRIM_ID = "trId";
    public static final String MAKE_ID = "mkId";
    public static final String MODEL_ID = "mdId";
    public static final String TRANSMISSION_ID = "transTypeId";
    public static final String PRICE_ID = "prcId";
    public static final String DEALER_ID = "dlId";
    public static final String LISTING_DATE_ID = "ldId";
    public static final String PRICE_DROP = "priceDropId";
    public static final String SELLER_TYPE_ID = "slrTypeId";
    public static final String IS_DEALER_GROUPING = "isDealerGrouping";
    public static final String STOCK_TYPE_ID = "stkTypId";
    public static final String STOCK_TYPE_CODE = "stkTypCode";
    public static final String STOCK_TYPE = "stkTyp";
    public static final String MILEAGE_ID = "mlgId";
    public static final String MODEL_YEAR = "modelYear";
    public static final String PSEUDO_PREFIX = "pseudo";
    public static final String MILEAGE_MIN = "mlgMn";
    public static final String MILEAGE_MAX = "mlgMx";
    public static final String YR_MIN = "yrMn";
    public static final String YR_MAX = "yrMx";
    public static final String CPO = "cpo";
    public static final String PRICE_MIN = "prMn";
    public static final String PRICE_MAX = "prMx";
    public static final String BODY_STYLE = "bsId";
    public static final String LATITUDE_KEY = "lat";
    public static final String LONGITUDE_KEY = "long";
    public static final String RESULT_NUMBER = "rn";
    public static final String RESULTS_PER_PAGE = "rpp";
    public static final String MAKE_NAME = "mkNm";
    public static final String MODEL_NAME = "mdNm";
    public static final String RADIUS = "rd";
    public static final String ZIP = "zc";
    public static final String PHOTO_FILTER = "photoId";
    public static final String LAST_SCANNED_TIMESTAMP = "latestScannedTimestamp";
    public static final String ENHANCED_SPECIAL_OFFERS_ID = "enhancedSpecialOffersId";

    /**
     * Same key as ZIP, so setZip and the location check in getSearchResponseRequestUri work on one
     * parameter.
     */
    public static final String CPS_ZIP_PARAM = "zc";
    /**
     * Renamed to zc by getSanitizedMap, so stored queries carry only the current key.
     */
    @Deprecated
    public static final String OLD_ZIP_PARAM = "zip";
    /**
     * Renamed to dlId by getSanitizedMap; getCustomerId still reads it when no dlId is present.
     */
    @Deprecated
    public static final String CUSTOMER_ID = "customerID";
    /**
     * These three keys share their values with RESULTS_PER_PAGE, RADIUS and RESULT_NUMBER; either
     * name reaches the same query parameter.
     */
    public static final String RESULTS_PER_PAGE_KEY = "rpp";
    public static final String RADIUS_KEY = "rd";
    public static final String STARTING_INDEX_KEY = "rn";
    public static final String ZERO_STRING = "0";

    public static final String ALL_MILES_VALUE = "100000";
    /**
     * Page size set by the constructors and setFilter, and the step nextPage adds to the starting
     * index.
     */
    public static final int PAGE_QTY = 50;
    public static final int DEFAULT_RADIUS = 30;
    /**
     * getSanitizedMap rewrites this radius value to 100000 before the search is stored.
     */
    public static final int LEGACY_SEARCH_RADIUS_MAX_MILES = 99999;
    public static final String USER_ID = "usrid";

    /**
     * Resolved from Koin when the field is initialised, which also happens in the Parcel
     * constructor; baseVehicleSearchBuilder needs it, so Koin must be started before any
     * VehicleSearch is created.
     */
    public EnvironmentManager environmentManager = KoinJavaComponent.get(EnvironmentManager.class);
    /**
     * The single store of the search parameters; android.net.Uri is immutable, so every setter
     * assigns a new instance here instead of editing it.
     */
    public Uri searchUri;
    /**
     * The slug setters ignore null and keep the current list; getSlugsForUrl and
     * getSrpTitleForIndexing decide their layout from the sizes of these three lists.
     */
    public List<String> makeSlugList = new ArrayList<String>();
    public List<String> modelSlugList = new ArrayList<String>();
    public List<String> yearSlugList = new ArrayList<String>();
    /**
     * Set only by some constructors and the setters; getMakeName and getModelName fall back to
     * "All Makes" and "All Models" when these are null.
     */
    public MVISObject make;
    public MVISObject model;
    /**
     * Also serves as a cache: getFormattedMaxPrice may replace a numeric price with a built range
     * text such as "$10,000 - $25,000", and that text is what later calls and writeToParcel see.
     */
    public String maxPrice;
    public String dealerName;
    public String customSortDescription;
    public String trimDisplay;
    /**
     * Refilled by setFilter with the same entries passed in; the value lists themselves are shared
     * with the caller's map.
     */
    public Map<String, List<String>> filterMap;
    public String searchName;
    public String filterSummary;
    public String favoriteDate;

    /**
     * Null until set from outside, for example by VehicleSearchSaveHelper; isConvertedForSave
     * treats non-null make and model displays as proof that conversion already ran.
     */
    public String makeDisplay;
    public String modelDisplay;
    public String yearDisplay;

    /**
     * The listing parameters we are concerned with, so they can be converted to proper fields and output back out.
     */
    public static final Set<String> LISTING_SEARCH_PARAM_WHITE_LIST = new HashSet<>();

    /**
     * Defaults every other constructor inherits through this(): rn=0, rpp=50, rd=30 and a single
     * returnRecs value. The Parcel constructor is the one exception.
     */
    public VehicleSearch() {
        searchUri = Uri.parse(getBaseUrl());
        setStartingIndex(ZERO_STRING);
        setResultsPerPage(Integer.toString(PAGE_QTY));
        setRadius(String.valueOf(DEFAULT_RADIUS));
        // we need to send the flag, so we get refinements in the search response.
        neutralizeReturnRefinements();
    }

    /**
     * Appends every value from the map and leaves keys already on the URI in place, so a key
     * present in both ends up with both sets of values.
     */
    private void addParametersInMap(final Map<String, List<String>> params) {
        searchUri = UriUtils.newInstanceAddQueryParameters(searchUri, params);
    }

    /**
     * Starts from the Apigee base URI of the current environment and adds the search path, with no
     * query string.
     */
    private Uri.Builder baseVehicleSearchBuilder() {
        return ApigeeExtensionsKt.apigeeUriBuilder(environmentManager)
                                 .appendEncodedPath("ListingSearch/1.0/rest/search");
    }

    /**
     * Gives a map built from the current URI; getSanitizedMap edits the map it gets back, not
     * searchUri.
     */
    private Map<String, List<String>> getMapOfParameters() {
        return UriUtils.getMapOfParams(searchUri);
    }

    /**
     * Uses make and model display as the marker that VehicleSearchSaveHelper has already filled
     * the display fields.
     */
    private boolean isConvertedForSave() {
        return makeDisplay != null && modelDisplay != null;
    }

    /**
     * Removing first keeps exactly one returnRecs value, even though constructors call this once
     * through this() and again at their end.
     */
    private void neutralizeReturnRefinements() {
        removeParameter(RETURN_REFINEMENTS);
        addParameter(RETURN_REFINEMENTS, Boolean.toString(false));
    }

    private void overwriteParameter(final String key, final String value) {
        addParameter(key, value, true);
    }

    /**
     * Applies the user's preferred sort description, which setSortParams pairs with the current
     * stock type.
     */
    private void setDefaultSort() {
        setSortParams(VehicleSort.getUserPreferredSortDescription());
    }

    /**
     * VehicleSort is handed to addParametersInMap, so it is itself a map of sort keys to values.
     * It depends on getStockType, so stock parameters must already be on the URI. Old sf1Nm and
     * sf1Dir values are removed first so a single sort remains.
     */
    private void setSortParams(final String sortDescription) {
        VehicleSort vehicleSort = VehicleSort.updateUserPreferredSort(sortDescription, getStockType());

        customSortDescription = vehicleSort.getDescription();
        removeParameter("sf1Nm");
        removeParameter("sf1Dir");
        addParametersInMap(vehicleSort);
    }

    /**
     * Replaces the radius with the white listed parameters of a saved search and picks up its saved name.
     */
    private void useExistingParams(final Params params) {
        // The default radius of 30 is dropped; a saved rd comes back through the whitelist,
        // otherwise no radius is left.
        removeParameter(RADIUS_KEY);
        if (params != null && params.getParam() != null) {
            for (Param param : params.getParam()) {
                // The saved name goes to searchName and never onto the URI.
                if (param.getKey().equals("savedSearchName")) {
                    setSearchName(param.getValue());
                } else if (LISTING_SEARCH_PARAM_WHITE_LIST.contains(param.getKey())) {
                    addParameter(param.getKey(), param.getValue());
                }
            }
        }
        // Conversion fills the display fields from the loaded parameters before the default sort
        // reads the loaded stock type.
        new VehicleSearchSaveHelper().convert(this);
        setDefaultSort();
    }

    /**
     * Make and model are added only when the criteria name a stock type. The radius stays at the
     * default 30, and the zip is set only when it has text.
     */
    public VehicleSearch(final Criteria vehicleSearchCriteria, final String zip) {
        this();

        if (vehicleSearchCriteria != null && vehicleSearchCriteria.getSearchStockType() != null) {
            // We have stock type specified use it
            setStockType(vehicleSearchCriteria.getSearchStockType());
            if (StringExtensionsKt.hasText(vehicleSearchCriteria.getMakeId())) {
                addParameter("mkId", vehicleSearchCriteria.getMakeId());
            }
            // Adding All model Ids
            if (vehicleSearchCriteria.getModelIds() != null && vehicleSearchCriteria.getModelIds().size() > 0) {
                // Each model id becomes its own mdId value, so a search for two models carries
                // mdId twice.
                for (String modelId : vehicleSearchCriteria.getModelIds()) {
                    addParameter("mdId", modelId);
                }
            }
        }
        if (StringExtensionsKt.hasText(zip)) {
            setZip(zip);
        }
        neutralizeReturnRefinements();
    }

    public VehicleSearch(final MVISObject make, final MVISObject model, final String radius, final String zip) {
        this();
        this.make = make;
        this.model = model;

        // An id of 0 stands for all makes or models and adds no parameter.
        if (make != null && make.getId() != 0) {
            addParameter("mkId", "" + make.getId());
        }
        if (model != null && model.getId() != 0) {
            addParameter("mdId", "" + model.getId());
        }

        // Overwrites the default radius from this(), leaving a single rd value.
        setRadius(radius);
        setZip(zip);
    }

    public VehicleSearch(final MVISObject make, final MVISObject model, final String maxPrice,
            final String radius, final StockType stockType, final String zip,
            int minPrice, String keyword) {
        // Passes an empty model id list so the target falls back to model.getId().
        this(make, model, new ArrayList<Integer>(), maxPrice, radius, stockType, zip, minPrice, keyword);
    }

    public VehicleSearch(final MVISObject make, final MVISObject model, final List<Integer> modelIds,
            final String maxPrice,
            final String radius, final StockType stockType, final String zip,
            int minPrice, String keyword) {
        this();
        this.make = make;
        this.model = model;

        // Stock type is applied before the make and model are added, and again further down with
        // the same value.
        setStockType(stockType);
        this.maxPrice = maxPrice;

        if (make != null && make.getId() > 0) {
            addParameter("mkId", Integer.toString(make.getId()));
        }
        // The id list is used only when a model object is also given; otherwise a single positive
        // model id is used.
        if (model != null && modelIds != null && !modelIds.isEmpty()) {
            for (Integer modelId : modelIds) {
                addParameter("mdId", modelId.toString());
            }
        } else if (model != null && model.getId() > 0) {
            addParameter("mdId", Integer.toString(model.getId()));
        }
        // maxPrice must parse as an int, or Integer.valueOf throws NumberFormatException; "0" adds
        // no prMx cap.
        if (Integer.valueOf(maxPrice) != 0) {
            addParameter("prMx", maxPrice);
        }
        if (keyword != null) {
            // The keyword goes out as kw, with kwm=ALL alongside it.
            addParameter(KEYWORDS, keyword);
            addParameter(KEYWORD_MOD, "ALL"); // AND all search params
        }
        setRadius(radius);
        setStockType(stockType);
        setZip(zip);
    }

    /**
     * Create a VehicleSearch from a list of listing search parameters.
     *
     * @param favoriteDate favorite date, as a MM/dd/yyyy-formatted String.
     * @param paramList    listing search parameters
     */
    public VehicleSearch(final String favoriteDate, final Params paramList) {
        // The favorite date is stored first; useExistingParams then swaps the radius for the saved
        // parameters and applies the default sort.
        this();
        setFavoriteDate(favoriteDate);
        useExistingParams(paramList);
        // we need to send the flag, so we get refinements in the search response.
        neutralizeReturnRefinements();
    }

    /***
     * Create a VehicleSearch using Uri.Builder.encodedQuery.
     *
     * @param encodedQuery Uri.Builder.encodedQuery will have encoded query as {key}={converted_value}&{key}={value}...
     */
    public VehicleSearch(final String encodedQuery) {
        // Example: "rd=50&zc=12345" keeps both keys because both are whitelisted, and the code
        // below then adds sort, rn=0, rpp=50 and returnRecs.
        this();
        Uri.Builder builder = baseVehicleSearchBuilder();
        // The placeholder host exists only so Uri can parse the query; the base builder above
        // gives the real scheme, host and path.
        Uri.Builder newbuilder = Uri.parse("http://placeholder")
                                    .buildUpon()
                                    .encodedQuery(encodedQuery);
        Uri uri = newbuilder.build();
        for (String key : uri.getQueryParameterNames()) {
            // Keys outside the whitelist are dropped, along with all their values; whitelisted
            // keys keep every value in order.
            if (LISTING_SEARCH_PARAM_WHITE_LIST.contains(key)) {
                for (final String value : uri.getQueryParameters(key)) {
                    builder.appendQueryParameter(key, value);
                }
            }
        }
        searchUri = builder.build();
        // Sorting comes after the copy so it sees the stock type that came in with the query.
        setDefaultSort();
        // Falls back to the default 30 only when the query brought no usable rd.
        if (!StringExtensionsKt.hasText(getRadius())) {
            setRadius(String.valueOf(DEFAULT_RADIUS));
        }
        setStartingIndex(ZERO_STRING);
        setResultsPerPage(Integer.toString(PAGE_QTY));
        // we need to send the flag, so we get refinements in the search response.
        neutralizeReturnRefinements();
    }

    /**
     * Copy constructor used to convert NativeLinerAdData
     * to VehicleSearch.
     */

    public VehicleSearch(final NativeLinerAdData nativeLinerAdData) {
        this();

        make = new MVISObject();
        // toIntOrZero makes a missing or non-numeric id 0, which then adds no parameter below.
        make.setId(StringUtils.toIntOrZero(nativeLinerAdData.getMkId()));
        model = new MVISObject();
        model.setId(StringUtils.toIntOrZero(nativeLinerAdData.getMdId()));
        if (make.getId() != 0) {
            addParameter("mkId", Integer.toString(make.getId()));
        }
        if (model.getId() != 0) {
            addParameter("mdId", Integer.toString(model.getId()));
        }
        if (StringExtensionsKt.hasText(nativeLinerAdData.getYearId())) {
            addParameter(YEAR_ID, nativeLinerAdData.getYearId());
        }
        // Radius and zip come from the last radius stored by the app and the cached ZIP, not from
        // the ad.
        setRadius(MainApplication.getLastRadius());
        setZip(LocationController.getCachedZIP());
        String stockType = nativeLinerAdData.getStkTyp();
        // Matches "New" and "CPO" ignoring case; any other value, null included, gives USED.
        if ("New".equalsIgnoreCase(stockType)) {
            setStockType(StockType.NEW);
        } else if ("CPO".equalsIgnoreCase(stockType)) {
            setStockType(StockType.CERTIFIED);
        } else {
            setStockType(StockType.USED);
        }
    }

    /**
     * Copy constructor used to convert ghostlistings
     * to VehicleSearch.
     */

    public VehicleSearch(final GhostAd ghostAd) {
        this();

        make = new MVISObject();
        make.setId(StringUtils.toIntOrZero(ghostAd.getMakeID()));
        // Unlike the ad constructor, names are copied too, so getMakeName and getModelName return
        // the ghost ad's names.
        make.setName(ghostAd.getMake());
        model = new MVISObject();
        model.setId(StringUtils.toIntOrZero(ghostAd.getModelID()));
        model.setName(ghostAd.getModel());
        if (make.getId() != 0) {
            addParameter("mkId", Integer.toString(make.getId()));
        }
        if (model.getId() != 0) {
            addParameter("mdId", Integer.toString(model.getId()));
        }
        if (StringExtensionsKt.hasText(ghostAd.getYearid())) {
            addParameter(YEAR_ID, ghostAd.getYearid());
        }
        setRadius(MainApplication.getLastRadius());
        setZip(LocationController.getCachedZIP());
        // Ghost ads always produce a new-stock search.
        setStockType(StockType.NEW);
    }

    /**
     * Copy constructor used to convert DRV SearchCriteria to VehicleSearch.
     */
    public VehicleSearch(final DrvSearchCriteria searchCriteria, String zip) {
        this();

        setZip(zip);

        // stkTypId and stkTypCode are passed on as they come; getStockType reads only cpoId and
        // stkTyp, so it reports BLENDED for such a search unless those are set elsewhere.
        if (searchCriteria.getLdId() != null) {
            addParameter(LISTING_DATE_ID, searchCriteria.getLdId());
        }
        if (searchCriteria.getStkTypId() != null) {
            addParameter(STOCK_TYPE_ID, searchCriteria.getStkTypId());
        }
        if (searchCriteria.getStkTypCode() != null) {
            addParameter(STOCK_TYPE_CODE, searchCriteria.getStkTypCode());
        }
        // A price of 0 counts as unset and adds no bound.
        if (searchCriteria.getPrMn() != 0) {
            addParameter(PRICE_MIN, Long.toString(searchCriteria.getPrMn()));
        }
        if (searchCriteria.getPrMx() != 0) {
            addParameter(PRICE_MAX, Long.toString(searchCriteria.getPrMx()));
        }
        if (searchCriteria.getBsId() != null && !searchCriteria.getBsId().isEmpty()) {
            for (Long id : searchCriteria.getBsId()) {
                // Only positive ids are added; each one becomes a separate value of the key.
                if (id.intValue() > 0) {
                    addParameter(BODY_STYLE, id.longValue() + "");
                }
            }
        }
        if (searchCriteria.getMkId() != null) {
            for (Long id : searchCriteria.getMkId()) {
                if (id > 0) {
                    addParameter(MAKE_ID, Long.toString(id));
                }
            }
        }
        if (searchCriteria.getMdId() != null) {
            for (Long id : searchCriteria.getMdId()) {
                if (id > 0) {
                    addParameter(MODEL_ID, Long.toString(id));
                }
            }
        }
        // Falls back to PAGE_QTY when the criteria give zero or a negative page size.
        if (searchCriteria.getPerPage() > 0) {
            setResultsPerPage(Long.toString(searchCriteria.getPerPage()));
        } else {
            setResultsPerPage(Integer.toString(PAGE_QTY));
        }

        // This constructor applies no default sort, so sort parameters come only from the criteria
        // here.
        if (StringExtensionsKt.hasText(searchCriteria.getSf1Nm())) {
            overwriteParameter("sf1Nm", searchCriteria.getSf1Nm());
        }
        if (StringExtensionsKt.hasText(searchCriteria.getSf1Dir())) {
            overwriteParameter("sf1Dir", searchCriteria.getSf1Dir());
        }
        if (searchCriteria.getDlId() != null && !searchCriteria.getDlId().isEmpty()) {
            for (Long id : searchCriteria.getDlId()) {
                if (id.intValue() > 0) {
                    addParameter(DEALER_ID, id.longValue() + "");
                }
            }
        }
        if (searchCriteria.getYrId() != null && !searchCriteria.getYrId().isEmpty()) {
            for (long id : searchCriteria.getYrId()) {
                if (id > 0) {
                    addParameter(YEAR_ID, Long.toString(id));
                }
            }
        }

    }

    public VehicleSearch(final JSONObject searchParamsJson, String radius, String zip,
            String searchSource) {
        this();

        // Both arguments are checked before any parameter is read, so a blank radius or zip throws
        // IllegalArgumentException and nothing else is added.
        if (TextCarsUtils.isNullOrBlank(radius) || TextCarsUtils.isNullOrBlank(zip)) {
            throw new IllegalArgumentException("Radius and Zip are required");
        }

        if (searchParamsJson != null) {
            for (Iterator<String> iterator = searchParamsJson.keys(); iterator.hasNext(); ) {
                String key = iterator.next();

                if (LISTING_SEARCH_PARAM_WHITE_LIST.contains(key)) {
                    // optString returns the value as text, so a number becomes its string form;
                    // empty values are skipped.
                    String value = searchParamsJson.optString(key);
                    if (StringExtensionsKt.hasText(value)) {
                        addParameter(key, value);
                    }
                }
            }
        }

        setRadius(radius);
        setZip(zip);

        if (StringExtensionsKt.hasText(searchSource)) {
            // Overwritten so the search carries a single searchSource value.
            overwriteParameter("searchSource", searchSource);
        }

        neutralizeReturnRefinements();
    }

    /**
     * Appends rather than replaces, so repeated calls with one key give a multi-valued parameter.
     */
    public final void addParameter(final String key, final String value) {
        addParameter(key, value, false);
    }

    private void addParameter(final String key, final String value, final boolean overwrite) {
        // With overwrite, every earlier value of the key is removed before the new one is
        // appended, leaving exactly one.
        if (overwrite && hasParameter(key)) {
            searchUri = UriUtils.newInstanceRemoveQueryParameter(searchUri, key);
        }
        searchUri = UriUtils.newInstanceAddQueryParameter(searchUri, key, value);
    }

    /**
     * We now model certified as both a stocktype and a filter. Our application request whether a particular listing is
     * certified as a boolean ("Y" or "N"). However, filters have to be represented by an ID (28444). If there is a
     * search that only contains "cpo", we will convert it to the proper filter format.
     */
    public void convertCertified() {
        // If a cpoId is already present it is kept as is and no second value is added; stkTyp is
        // left alone.
        if (!TextCarsUtils.isNullOrBlank(searchUri.getQueryParameter(CPO))) {
            removeParameter(CPO);
            if (TextCarsUtils.isNullOrBlank(searchUri.getQueryParameter(CPO_FILTER))) {
                addParameter(CPO_FILTER, CERTIFIED_FILTER_ID);
            }
        }
    }

    /**
     * Text of the base endpoint with no query, which the no-arg constructor parses into searchUri.
     */
    public String getBaseUrl() {
        return baseVehicleSearchBuilder().toString();
    }

    public String getBodyStyle() {
        String bodyStyleParam = searchUri.getQueryParameter(TRIM_ID);
        if (bodyStyleParam != null) {
            return bodyStyleParam;
        }
        return null;
    }

    public List<Param> getCPSParams() {
        // Emits the sanitized map in a fixed order. Keys are sorted by the TreeMap, and each value
        // list is sorted in place, being the same list that map.get returns. Example: {zc:[12345],
        // prMx:[20000], stkTyp:[U]} yields prMx, stkTyp, zc. Values sort as strings, so ["9","10"]
        // become "10","9".
        Map<String, List<String>> map = getSanitizedMap();
        Params params = new Params();
        Map<String, List<String>> sortedMap = new TreeMap<>(map);
        for (Map.Entry<String, List<String>> entry : sortedMap.entrySet()) {
            String key = entry.getKey();
            Collections.sort(entry.getValue());
            for (String value : map.get(key)) {
                Param param = new Param();
                param.setKey(key);
                param.setValue(value);
                params.getParam().add(param);
            }
        }
        return params.getParam();
    }

    public String getCPSStorableQuery() {
        Map<String, List<String>> map = getSanitizedMap();
        // Clearing the query keeps scheme, host and path, so only the sanitized parameters end up
        // on the rebuilt URI.
        Uri.Builder builder = searchUri.buildUpon();
        builder.query(null);
        Map<String, List<String>> sortedMap = new TreeMap<>(map);
        for (Map.Entry<String, List<String>> entry : sortedMap.entrySet()) {
            String key = entry.getKey();
            Collections.sort(entry.getValue());
            for (String value : map.get(key)) {
                builder.appendQueryParameter(key, value);
            }
        }
        return builder.build().getEncodedQuery().toString();
    }

    public String getCustomerId() {
        // Returns null for non-dealer searches; otherwise dlId wins over the older customerID, and
        // only the first value is returned.
        if (!isFromDealer()) {
            return null;
        }
        if (hasParameter(DEALER_ID)) {
            return searchUri.getQueryParameter(DEALER_ID);
        }
        return searchUri.getQueryParameter(CUSTOMER_ID);
    }

    public String getDealerName() {
        // Fills in "Dealer" once when a dealer search has no name, and the default then stays in
        // the field.
        if (isFromDealer() && dealerName == null) {
            dealerName = "Dealer";
        }
        return dealerName;
    }

    public String getFavoriteDate() {
        return favoriteDate;
    }

    public String getFilterSummary() {
        return filterSummary;
    }

    /**
     * With maxPrice null and prMn=10000, prMx=25000, the text becomes "$10,000 - $25,000" and is
     * stored in maxPrice. parseDouble then fails on it, so the catch returns that text. A plain
     * "25000" formats to "$25,000", and null or "0" gives "No Max Price". Because the result is
     * cached in maxPrice, later changes to prMn or prMx are not picked up.
     */
    public String getFormattedMaxPrice() {

        try {
            // US currency with no fraction digits, so 25000.0 prints as "$25,000".
            NumberFormat numberFormat = NumberFormat.getCurrencyInstance(Locale.US);
            // drop cents
            numberFormat.setMaximumFractionDigits(0);

            if (maxPrice == null) {

                if (hasParameter(PRICE_MAX)) {
                    if (hasParameter(PRICE_MIN)) {
                        maxPrice = String.format("%s - %s",
                                                 numberFormat.format(Double.parseDouble(searchUri.getQueryParameter(PRICE_MIN))),
                                                 numberFormat.format(Double.parseDouble(searchUri.getQueryParameter(PRICE_MAX))));

                    } else {
                        maxPrice = String.format("%s and below",
                                                 numberFormat.format(Double.parseDouble(searchUri.getQueryParameter(PRICE_MAX)))
                                                );
                    }
                } else if (hasParameter(PRICE_MIN)) {
                    maxPrice = String.format("Above %s",
                                             numberFormat.format(Double.parseDouble(searchUri.getQueryParameter(PRICE_MIN)))
                                            );
                }
            }

            if (maxPrice == null && hasParameter(PRICE_ID)) {
                // With only a prcId present, this text reaches parseDouble and is returned from
                // the catch.
                maxPrice = "Range of values";
            }

            if (maxPrice == null || ZERO_STRING.equals(maxPrice)) {
                return "No Max Price";
            }

            return numberFormat.format(Double.parseDouble(maxPrice));
        } catch (NumberFormatException ex) {
            return maxPrice;
        }
    }

    public MVISObject getMake() {
        return make;
    }

    public String getMakeDisplay() {
        return makeDisplay;
    }

    public String getMakeName() {
        // Reads the MVISObject, not makeDisplay; the two can differ.
        if (make != null) {
            return make.getName();
        }
        return "All Makes";
    }

    public List<String> getMakeSlugList() {
        return makeSlugList;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public MVISObject getModel() {
        return model;
    }

    public String getModelDisplay() {
        return modelDisplay;
    }

    public String getModelName() {
        if (model != null) {
            return model.getName();
        }
        return "All Models";
    }

    public List<String> getModelSlugList() {
        return modelSlugList;
    }

    public String getRadius() {
        // Returns the first rd value, or null when there is none.
        return searchUri.getQueryParameter(RADIUS_KEY);
    }

    public Request<String> getRequest(final Response.Listener<String> responseListener, final Response.ErrorListener errorListener) {
        // The URI is computed once when the request is built, and getSearchResponseRequestUri may
        // rewrite lat and long in searchUri as it does so.
        VolleyRequestBuilder<String> stringBuilder =
                new StringResponseRequestBuilder(getSearchResponseRequestUri());

        if (responseListener != null) {
            stringBuilder.listener(responseListener);
        }
        if (errorListener != null) {
            stringBuilder.errorListener(errorListener);
        }

        return stringBuilder.build();
    }

    public String getResultsPerPage() {
        return searchUri.getQueryParameter(RESULTS_PER_PAGE_KEY);
    }

    public Map<String, List<String>> getSanitizedMap() {
        // Renames the old keys, rewrites a legacy radius, then keeps only whitelisted keys.
        // searchUri itself is left unchanged. Example: {customerID:[7], zip:[12345], rd:[99999]}
        // becomes {dlId:[7], zc:[12345], rd:[100000]}.
        Map<String, List<String>> map = getMapOfParameters();

        if (map.containsKey(CUSTOMER_ID)) {
            // put replaces any dlId list already present with the customerID values.
            map.put(DEALER_ID, map.get(CUSTOMER_ID));
            map.remove(CUSTOMER_ID);
        }

        if (map.containsKey(OLD_ZIP_PARAM)) {
            map.put(CPS_ZIP_PARAM, map.get(OLD_ZIP_PARAM));
            map.remove(OLD_ZIP_PARAM);
        }

        // a legacy maximum radius of 99999 is passed to CPS as the equivalent 100000
        if (map.containsKey(RADIUS_KEY) &&
            map.get(RADIUS_KEY).contains(String.valueOf(LEGACY_SEARCH_RADIUS_MAX_MILES))) {
            // If any rd value is 99999, the whole rd list is replaced by the single value 100000.
            ArrayList<String> searchValues = new ArrayList<String>();
            searchValues.add(String.valueOf(100_000));
            map.put(RADIUS_KEY, searchValues);
        }

        // Post filtering CPS suggested retaining only white list fields
        for (String key : map.keySet()) {
            // Keys such as rn, rpp, the sort keys and returnRecs go unless the refinement
            // whitelist holds them.
            if (!LISTING_SEARCH_PARAM_WHITE_LIST.contains(key)) {
                map.remove(key);
            }
        }
        return map;
    }

    public String getSearchName() {
        // Without a saved name, the summary is built from the display fields, which must be set
        // for that.
        return searchName != null ? searchName : getSearchSummary();
    }

    /**
     * Runs as a side effect: it rewrites searchUri, so getSearchUrlString later shows the same lat
     * and long. When the search zip equals the device ZIP, stale lat and long are swapped for the
     * current coordinates. Otherwise both are stripped, but only when both keys are present.
     */
    public String getSearchResponseRequestUri() {

        // listing search expects lat + lon if provided and removes lat + lon if not
        if (LocationController.getZIP() != null
            && searchUri.getQueryParameter(CPS_ZIP_PARAM) != null
            && LocationController.getZIP().equals(searchUri.getQueryParameter(CPS_ZIP_PARAM))) {
            searchUri = UriUtils.newInstanceRemoveQueryParameter(searchUri, VehicleSearch.LATITUDE_KEY);
            searchUri = UriUtils.newInstanceRemoveQueryParameter(searchUri, VehicleSearch.LONGITUDE_KEY);
            // Use GPS coordinates for search only if they have been determined (and are not exactly zero).
            if (LocationController.getLatitude() != 0.0d && LocationController.getLongitude() != 0.0d) {
                // Coordinates go in only when both are non-zero; zero is taken to mean no location
                // fix yet.
                searchUri = UriUtils.newInstanceAddQueryParameter(searchUri, VehicleSearch.LATITUDE_KEY,
                                                                  LocationController.getLatitudeString());
                searchUri = UriUtils.newInstanceAddQueryParameter(searchUri, VehicleSearch.LONGITUDE_KEY,
                                                                  LocationController.getLongitudeString());
            }
        } else if (searchUri.getQueryParameters(LATITUDE_KEY).size() > 0
                   && searchUri.getQueryParameters(LONGITUDE_KEY).size() > 0) {
            searchUri = UriUtils.newInstanceRemoveQueryParameter(searchUri, LATITUDE_KEY);
            searchUri = UriUtils.newInstanceRemoveQueryParameter(searchUri, LONGITUDE_KEY);
        }
        return searchUri.toString();
    }

    public String getSearchSource() {
        return searchUri.getQueryParameter("searchSource");
    }

    public String getSearchSummary() {
        // Blended gives an empty noun, and the final replace collapses the double space this
        // leaves. Example: "All  Cars" becomes "All Cars".
        String noun = getStockTypeForTracking();
        if (noun.equals("Blended")) {
            noun = "";
        }
        String searchSummary;
        if ("All Makes".equals(getMakeDisplay()) && "All Models".equals(getModelDisplay())) {
            searchSummary = String.format("All %s Cars", noun);
        } else if (!"All Makes".equals(getMakeDisplay()) && "All Models".equals(getModelDisplay())) {
            // A display containing " and " or a comma names several makes, so the leading "All" is
            // left out.
            if (getMakeDisplay().contains(" and ") || getMakeDisplay().contains(",")) {
                // getMakeDisplay() = "hyundai and ford and other makes"
                searchSummary = String.format("%s %s Models", noun, getMakeDisplay());
            } else {
                // getMakeDisplay() = "hyundai"
                searchSummary = String.format("All %s %s Models", noun, getMakeDisplay());
            }
        } else if ("All Makes".equals(getMakeDisplay()) && !"All Models".equals(getModelDisplay())) {
            searchSummary = String.format("%s %s", noun, getModelDisplay());
        } else {
            searchSummary = String.format("%s %s %s", noun, getMakeDisplay(), getModelDisplay());
        }

        return searchSummary.replace("  ", " ");
    }

    public String getSearchUrlString() {
        return searchUri.toString();
    }

    /*
     * Returns the base SRP URL without filters, sorts and radius
     * make/model/year/used/new/cpo
     */
    public String getSlugsForUrl() {

        // Builds a lowercase SRP path from stock type and slugs. Example: Certified with make
        // ["Land Rover"], model ["range-rover"] and no single year gives
        // "certified-preowned/land_rover-range_rover/". With several makes, each make slug is
        // followed by "/" and models and years are ignored. A blended search with no make slugs
        // gives "new/used/certified-preowned/".
        StringBuilder srpURLbuilder = new StringBuilder();


        if ((getStockTypeForTracking() != null)) {
            if (!getStockTypeForTracking().equals("Blended")) {
                if (getStockTypeForTracking().equalsIgnoreCase("Certified")) {
                    srpURLbuilder.append("certified-preowned");
                    srpURLbuilder.append("/");
                } else {
                    srpURLbuilder.append(getStockTypeForTracking());
                    srpURLbuilder.append("/");
                }
            }
        }

        if (!getMakeSlugList().isEmpty()) {
            if (getMakeSlugList().size() > 1) {
                for (String makeSlug : getMakeSlugList()) {
                    if (makeSlug != null) {
                        // Spaces and hyphens become underscores, because a hyphen separates make,
                        // model and year in the single-make form.
                        srpURLbuilder.append(makeSlug.replace(" ", "_").replace("-", "_"));
                        srpURLbuilder.append("/");
                    }
                }
            } else {
                String makeSlug = getMakeSlugList().get(0);
                if (makeSlug != null) {
                    srpURLbuilder.append(makeSlug.replace(" ", "_").replace("-", "_"));
                }
                if (getModelSlugList().size() == 1) {
                    String modelSlug = getModelSlugList().get(0);
                    if (modelSlug != null) {
                        String replacedModelSlug = modelSlug.replace(" ", "_").replace("-", "_");
                        srpURLbuilder.append("-").append(replacedModelSlug);
                    }
                    // A year is appended only when there is exactly one model slug and exactly one
                    // year slug.
                    if (getYearSlugList().size() == 1) {
                        srpURLbuilder.append("-").append(getYearSlugList().get(0));
                        srpURLbuilder.append("/");
                    } else {
                        srpURLbuilder.append("/");
                    }
                } else {
                    srpURLbuilder.append("/");
                }
            }
        }

        if (srpURLbuilder.toString().isEmpty()) {
            srpURLbuilder.append("new/used/certified-preowned/");
        }

        return srpURLbuilder.toString().toLowerCase();
    }

    public String getSortableDate() {
        String sortableDate;
        // Turns an MM/dd/yyyy favorite date into yyyyMMdd, so plain string comparison orders
        // dates. Any failure, including a null date, gives "0".
        try {
            SimpleDateFormat originalFormat = new SimpleDateFormat("MM/dd/yyyy");
            Date date = originalFormat.parse(getFavoriteDate());

            SimpleDateFormat sortingFormat = new SimpleDateFormat("yyyyMMdd");
            sortableDate = sortingFormat.format(date);
        } catch (Exception ex) {
            sortableDate = ZERO_STRING;
        }

        return sortableDate;
    }

    public String getSrpTitleForIndexing() {
        // Blended reads "New/Used". The year goes in only when exactly one year, make and model
        // slug exist. Makes come from makeDisplay when there are no slugs or one slug; otherwise
        // each slug is added after ", ". Models come from modelDisplay when there are no slugs, or
        // when there is one make and one model slug.
        StringBuilder title = new StringBuilder();
        String stockType = getStockTypeForTracking();
        if (stockType != null && stockType.equals("Blended")) {
            stockType = "New/Used";
        }
        if (stockType != null) {
            title.append(stockType);
        }

        if (getYearDisplay() != null && getYearSlugList().size() == 1 && getMakeSlugList().size() == 1 && getModelSlugList().size() == 1) {
            // Only one year
            title.append(" ");
            title.append(getYearDisplay());
        }
        // With no make slugs and a null makeDisplay, the else loop runs over an empty list and
        // adds nothing.
        if ((getMakeDisplay() != null && getMakeSlugList().isEmpty()) || getMakeSlugList().size() == 1) {
            title.append(" ");
            title.append(getMakeDisplay());
        } else {
            for (String make : getMakeSlugList()) {
                title.append(", ").append(make);
            }
        }
        if ((getModelDisplay() != null && getModelSlugList().isEmpty()) ||
            (getMakeSlugList().size() == 1 && getModelSlugList().size() == 1)) {
            title.append(" ");
            title.append(getModelDisplay());
        }

        return title.toString();
    }

    public String getStartingIndex() {
        return searchUri.getQueryParameter(STARTING_INDEX_KEY);
    }

    public String getStockMakeModelSummary() {
        // Blended counts as no stock type. Returns null only when there is no stock type and both
        // displays are the "All" values; otherwise it joins the parts that are present with single
        // spaces. Example: no stock type, makeDisplay "All Makes" and modelDisplay null gives "".
        StringBuilder stockMakeModelBuilder = new StringBuilder();

        String stockType = getStockTypeForTracking();
        if (stockType != null && stockType.equals("Blended")) {
            stockType = null;
        }

        if (stockType == null &&
            "All Makes".equalsIgnoreCase(getMakeDisplay()) &&
            "All Models".equalsIgnoreCase(getModelDisplay())) {
            return null;
        }

        if (stockType != null) {
            stockMakeModelBuilder.append(stockType);

            if (getMakeDisplay() != null && !getMakeDisplay().equalsIgnoreCase("All Makes")) {
                stockMakeModelBuilder.append(" ");
            } else if (getModelDisplay() != null && !getModelDisplay().equalsIgnoreCase("All Models")) {
                stockMakeModelBuilder.append(" ");
            }
        }

        if (getMakeDisplay() != null && !getMakeDisplay().equalsIgnoreCase("All Makes")) {
            stockMakeModelBuilder.append(getMakeDisplay());

            if (getModelDisplay() != null && !getModelDisplay().equalsIgnoreCase("All Models")) {
                stockMakeModelBuilder.append(" ");
            }
        }

        if (getModelDisplay() != null && !getModelDisplay().equalsIgnoreCase("All Models")) {
            stockMakeModelBuilder.append(getModelDisplay());
        }

        return stockMakeModelBuilder.toString();
    }

    public StockType getStockType() {
        // cpoId is checked first, so a certified search with stkTyp=U reports CERTIFIED. Only the
        // first stkTyp value counts: U and N map to USED and NEW, and anything else, or no value,
        // gives BLENDED.
        StockType stockType;

        if (hasParameter(CPO_FILTER)) {
            stockType = StockType.CERTIFIED;
        } else if (hasParameter(STOCK_TYPE)) {
            String stock = searchUri.getQueryParameter(STOCK_TYPE);
            if (stock.equals("U")) {
                stockType = StockType.USED;
            } else if (stock.equals("N")) {
                stockType = StockType.NEW;
            } else {
                stockType = StockType.BLENDED;
            }
        } else {
            stockType = StockType.BLENDED;
        }

        return stockType;
    }

    /**
     * Stock type name with its first letter capitalized, as used for tracking.
     *
     * @return the string name of the stockType
     */
    public String getStockTypeForTracking() {
        return StringExtensionsKt.capitalizeFirstLetter(getStockType().toString());
    }

    public String getStockYearMakeModelSummary() {
        // Unlike getStockMakeModelSummary, "All Makes" and "All Models" are printed as they are.
        // Each non-null part is joined to the next by one space, and Blended reads "New/Used".
        StringBuilder stockYearMakeModel = new StringBuilder();
        String stockType = getStockTypeForTracking();
        if (stockType != null && stockType.equals("Blended")) {
            stockType = "New/Used";
        }

        if (stockType != null) {
            stockYearMakeModel.append(stockType);

            if ((getYearDisplay() != null) ||
                (getMakeDisplay() != null) ||
                (getModelDisplay() != null)) {
                stockYearMakeModel.append(" ");
            }

        }

        if (getYearDisplay() != null) {
            stockYearMakeModel.append(getYearDisplay());

            if ((getMakeDisplay() != null) ||
                (getModelDisplay() != null)) {
                stockYearMakeModel.append(" ");
            }
        }

        if (getMakeDisplay() != null) {
            stockYearMakeModel.append(getMakeDisplay());

            if (getModelDisplay() != null) {
                stockYearMakeModel.append(" ");
            }

        }

        if (getModelDisplay() != null) {
            stockYearMakeModel.append(getModelDisplay());
        }

        return stockYearMakeModel.toString();
    }

    /**
     * Get the current search represented as a string.
     * <p>
     * This method removes the parameters which don't need to be included in the saved search.
     *
     * @return this search in string representation
     */
    @Deprecated
    public String getStorableQuery() {
        // Same parameters as getCPSStorableQuery but in HashMap order with values unsorted, so
        // equal searches can yield different strings.
        Map<String, List<String>> map = getSanitizedMap();

        Uri.Builder builder = searchUri.buildUpon();
        builder.query(null);
        for (String key : map.keySet()) {
            for (String value : map.get(key)) {
                builder.appendQueryParameter(key, value);
            }
        }
        return builder.build().getEncodedQuery().toString();
    }

    public String getSuggestedName() {
        // Runs the conversion only when the make or model display is missing, then builds the name
        // from the display fields.
        if (!isConvertedForSave()) {
            VehicleSearchSaveHelper helper = new VehicleSearchSaveHelper();
            helper.convert(this);
        }
        return getSearchSummary();
    }

    public String getTrimDisplay() {
        return trimDisplay;
    }

    public String getYearDisplay() {
        return yearDisplay;
    }

    public List<String> getYearSlugList() {
        return yearSlugList;
    }

    public String getZip() {
        return searchUri.getQueryParameter(ZIP);
    }

    public final boolean hasParameter(final String key) {
        // True for any value, even an empty string.
        return searchUri.getQueryParameters(key).size() > 0;
    }

    public boolean hasSingleMake() {
        // Judged from the display text: "Honda" is true, while "Honda and Ford", "Honda, Ford",
        // "All Makes" and null are false.
        return !"All Makes".equals(getMakeDisplay()) &&
               getMakeDisplay() != null &&
               !getMakeDisplay().contains(" and ") &&
               !getMakeDisplay().contains(",");
    }

    public boolean hasSingleModel() {
        return !"All Models".equals(getModelDisplay()) &&
               getModelDisplay() != null &&
               !getModelDisplay().contains(" and ") &&
               !getModelDisplay().contains(",");
    }

    public boolean isFromDealer() {
        return hasParameter(DEALER_ID) || hasParameter(CUSTOMER_ID);
    }

    public boolean isNewSearch() {
        return getStockType() == StockType.NEW;
    }

    /**
     * Go to next page of search result for scenario where user is scrolling the search results.
     * In this case there should be no change in user intent or any SERP related search parameters apart
     * from pagination and hence we will maintain the search id during searches triggered by this
     * method.
     */
    public void nextPage() {
        // searchSource is switched to UTILITY and rn advances by PAGE_QTY, e.g. "0" to "50" to
        // "100". rn must hold an integer, because parseInt throws on null or other text.
        SimpleLogger.INSTANCE.log(this, "Pagination triggered : maintaining search id");
        overwriteParameter("searchSource", "UTILITY");
        setStartingIndex(Integer.toString((Integer.parseInt(getStartingIndex()) + PAGE_QTY)));
    }

    public final void removeParameter(final String key) {
        // Removes every value of the key.
        searchUri = UriUtils.newInstanceRemoveQueryParameter(searchUri, key);
    }

    public void setDealerName(final String dealerName, final String customerID, final String searchSource) {
        this.dealerName = dealerName;
        // Appends, so calling this again adds a second dlId; searchSource is set only when none
        // exists yet.
        addParameter(DEALER_ID, customerID);

        if (!hasParameter("searchSource")) {
            addParameter("searchSource", searchSource);
        }
    }

    public void setFavoriteDate(final String date) {
        favoriteDate = date;
    }

    /**
     * Set new Map of parameters for this search. All previous parameters will be discarded.
     *
     * @param filters Map that has keys as Parameter name that needs to be set and Values as List of String
     *                Parameter values for corresponding key
     */
    public void setFilter(final Map<String, List<String>> filters) {


        // Filter empty values and keys
        if (filters != null) {
            // Blank values are dropped from each list. A list that would end up empty keeps its
            // original values, and a null list is left alone. Only existing keys are updated, so
            // the key set does not change while it is being iterated.
            Set<String> paramNames = filters.keySet();
            if (paramNames != null) {
                for (String paramName : paramNames) {
                    List<String> currentValues = filters.get(paramName);
                    List<String> newValues = new ArrayList<>();
                    if (currentValues != null) {
                        for (String paramValue : currentValues) {
                            if (!TextCarsUtils.isNullOrBlank(paramValue)) {
                                newValues.add(paramValue);
                            }
                        }
                        if (newValues.size() > 0) {
                            filters.put(paramName, newValues);
                        }
                    }
                }
            }
        }

        // Original parameters
        searchUri = baseVehicleSearchBuilder().build();


        // Copies the entries into filterMap, whose value lists are shared with the filters map.
        if (filterMap == null) {
            filterMap = new HashMap<>();
        }
        filterMap.clear();

        if (filters != null) {
            filterMap.putAll(filters);
        }

        // searchUri was just rebuilt from the bare base, so zip, radius, stock type and keywords
        // survive only if filters contains them. Paging resets to the first page of 50.
        overwriteParameter("searchSource", "GN_REFINEMENT");
        addParametersInMap(filters);
        setStartingIndex(ZERO_STRING);
        setResultsPerPage(Integer.toString(PAGE_QTY));
        // The default sort sets customSortDescription to the preferred sort for the stock type now
        // in the filters, and the next call applies that description again, once more replacing
        // sf1Nm and sf1Dir.
        setDefaultSort();
        setSortParams(customSortDescription);
    }

    public void setFilterSummary(final String summary) {
        filterSummary = summary;
    }


    public void setMake(final MVISObject make) {
        this.make = make;
    }

    public void setMakeDisplay(final String makeDisplay) {
        this.makeDisplay = makeDisplay;
    }

    public void setMakeSlugList(final List<String> makeSlugList) {
        if (makeSlugList != null) {
            this.makeSlugList = makeSlugList;
        }
    }

    public void setModel(final MVISObject model) {
        this.model = model;
    }

    public void setModelDisplay(final String modelDisplay) {
        this.modelDisplay = modelDisplay;
    }

    public void setModelSlugList(final List<String> modelSlugList) {
        if (modelSlugList != null) {
            this.modelSlugList = modelSlugList;
        }
    }

    public void setRadius(final String radius) {
        // Radius, page size, starting index and zip all overwrite, so each keeps a single value.
        overwriteParameter(RADIUS_KEY, radius);
    }

    public void setResultsPerPage(final String resultsPerPage) {
        overwriteParameter(RESULTS_PER_PAGE_KEY, resultsPerPage);
    }

    public void setSearchName(final String name) {
        searchName = name;
    }

    public void setSort(final String sortDescription) {
        // Sets the sort first, then marks the search as SORT-sourced, then goes back to the first
        // result so old paging is not reused.
        SimpleLogger.INSTANCE.log(this, "Setting custom sort to : " + sortDescription);
        setSortParams(sortDescription);
        overwriteParameter("searchSource", "SORT");
        setStartingIndex(ZERO_STRING);
    }

    public void setStartingIndex(final String startingIndex) {
        overwriteParameter(STARTING_INDEX_KEY, startingIndex);
    }

    /**
     * Always force sort params when this gets called in order to prevent accidental sort from the previous search
     * selecting new/used/cpo
     *
     * @param type the stock type to search for
     */
    public void setStockType(final StockType type) {
        // type must not be null, because a switch on null throws NullPointerException. CERTIFIED
        // is stored as stkTyp=U plus cpo=Y and cpoId. The default sort runs last so it sees the
        // new stock type.
        switch (type) {
            case USED:
                overwriteParameter(STOCK_TYPE, "U");
                // prolly no need of this, but just being extra safe
                removeParameter(CPO);
                removeParameter(CPO_FILTER);
                break;
            case NEW:
                overwriteParameter(STOCK_TYPE, "N");
                removeParameter(CPO);
                removeParameter(CPO_FILTER);
                break;
            case CERTIFIED:
                overwriteParameter(STOCK_TYPE, "U");
                overwriteParameter(CPO, "Y");
                overwriteParameter(CPO_FILTER, CERTIFIED_FILTER_ID);
                break;
            case BLENDED:
            default:
                removeParameter(STOCK_TYPE);
                removeParameter(CPO);
                removeParameter(CPO_FILTER);
                break;
        }
        setDefaultSort();
    }

    public void setTrimDisplay(final String trimDisplay) {
        this.trimDisplay = trimDisplay;
    }

    public void setYearDisplay(final String year) {
        this.yearDisplay = year;
    }

    public void setYearSlugList(final List<String> yearSlugList) {
        if (yearSlugList != null) {
            this.yearSlugList = yearSlugList;
        }
    }

    public void setZip(final String zip) {
        overwriteParameter(ZIP, zip);
    }

    @Override
    public String toString() {
        // searchUri and the slug lists are left out, so two searches with different parameters can
        // print the same.
        return "VehicleSearch{" +
               "make=" + make +
               ", model=" + model +
               ", maxPrice='" + maxPrice + '\'' +
               ", dealerName='" + dealerName + '\'' +
               ", customSortDescription='" + customSortDescription + '\'' +
               ", trimDisplay='" + trimDisplay + '\'' +
               ", filterMap=" + filterMap +
               ", searchName='" + searchName + '\'' +
               ", filterSummary='" + filterSummary + '\'' +
               ", favoriteDate='" + favoriteDate + '\'' +
               ", makeDisplay='" + makeDisplay + '\'' +
               ", modelDisplay='" + modelDisplay + '\'' +
               ", yearDisplay='" + yearDisplay + '\'' +
               '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // The order of writes must match the reads in the Parcel constructor. Display fields, slug
        // lists, filterMap, searchName, filterSummary and favoriteDate are not written, so after
        // unparcelling they are null or empty.
        out.writeString(searchUri.toString());
        out.writeParcelable(make, flags);
        out.writeParcelable(model, flags);
        out.writeString(maxPrice);
        out.writeString(dealerName);
        out.writeString(customSortDescription);
        out.writeString(trimDisplay);
    }

    /**
     * Android uses this to recreate searches from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<VehicleSearch> CREATOR
            = new Parcelable.Creator<VehicleSearch>() {
        @Override
        public VehicleSearch createFromParcel(final Parcel in) {
            return new VehicleSearch(in);
        }

        @Override
        public VehicleSearch[] newArray(final int size) {
            return new VehicleSearch[size];
        }
    };

    public VehicleSearch(final Parcel in) {
        // this() is not called, so no defaults are added; field initialisers still run, so Koin is
        // still consulted and the slug lists start empty.
        searchUri = Uri.parse(in.readString());
        make = in.readParcelable(MVISObject.class.getClassLoader());
        model = in.readParcelable(MVISObject.class.getClassLoader());
        maxPrice = in.readString();
        dealerName = in.readString();
        customSortDescription = in.readString();
        trimDisplay = in.readString();
        // Reapplies the user's preferred sort, replacing the parcelled sort parameters and
        // customSortDescription.
        setDefaultSort();
    }

    static {
        // Runs once when the class loads, after the set field above exists. The refinement keys
        // below come from a Context resolved through Koin, so Koin must have one by then.
        // Constructors, setters and getSanitizedMap all consult the finished set.
        LISTING_SEARCH_PARAM_WHITE_LIST.add(CPS_ZIP_PARAM);
        LISTING_SEARCH_PARAM_WHITE_LIST.add(RADIUS);
        LISTING_SEARCH_PARAM_WHITE_LIST.add(CPO);
        LISTING_SEARCH_PARAM_WHITE_LIST.add(STOCK_TYPE);
        LISTING_SEARCH_PARAM_WHITE_LIST.add(DEALER_ID);
        LISTING_SEARCH_PARAM_WHITE_LIST.add(PRICE_MIN);
        LISTING_SEARCH_PARAM_WHITE_LIST.add(PRICE_MAX);
        LISTING_SEARCH_PARAM_WHITE_LIST.add(MILEAGE_MIN);
        LISTING_SEARCH_PARAM_WHITE_LIST.add(MILEAGE_MAX);
        LISTING_SEARCH_PARAM_WHITE_LIST.add(YR_MIN);
        LISTING_SEARCH_PARAM_WHITE_LIST.add(YR_MAX);
        LISTING_SEARCH_PARAM_WHITE_LIST.add(TRIM_ID);
        LISTING_SEARCH_PARAM_WHITE_LIST.add(NORM_FEATURE_ID);
        LISTING_SEARCH_PARAM_WHITE_LIST.add(KEYWORDS);
        LISTING_SEARCH_PARAM_WHITE_LIST.add(KEYWORD_MOD);
        LISTING_SEARCH_PARAM_WHITE_LIST.add(ENHANCED_SPECIAL_OFFERS_ID);
        // adding attribute key which can be used for Filters
        for (String key : MasterRefinementLookupMap.getInstance(KoinJavaComponent.get(Context.class))
                                                   .getRefinementWhiteList()) {
            LISTING_SEARCH_PARAM_WHITE_LIST.add(key);
        }
    }
}
