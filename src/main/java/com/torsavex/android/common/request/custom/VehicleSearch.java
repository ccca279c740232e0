/*
 * Builds a vehicle listing search as query parameters on the inherited searchUri and keeps a few
 * display and state fields next to it. Every constructor except the Parcel one first applies the
 * defaults: starting index 0, sort index 0, page size 50 and radius 30. It then adds make, model,
 * price, zip and stock type from criteria, saved params, a favorite search, a ghost ad or explicit
 * values. Stock type lives both in the type field and in the stkTyp, cpo and cpoId parameters: the
 * public setStockType writes the parameters, and the private one reads them back into the field.
 * Filtering, sorting and paging rewrite parameters and reset the starting index. getSanitizedMap
 * strips session, paging and sort keys and renames older keys, and the storable query and Param
 * outputs are built from its result.
 */
package com.torsavex.android.common.request.custom;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.MainApplication;
import com.torsavex.android.common.StockType;
import com.torsavex.android.common.UrlSettings;
import com.torsavex.android.common.compare.model.GhostAd;
import com.torsavex.android.common.data.favorites.FavoriteSearch;
import com.torsavex.android.common.data.reference.model.ReferenceMake;
import com.torsavex.android.common.data.reference.model.ReferenceModel;
import com.torsavex.android.common.data.search.vehicle.Criteria;
import com.torsavex.android.common.data.search.vehicle.VehicleSort;
import com.torsavex.android.common.request.Indexer;
import com.torsavex.android.common.request.Pager;
import com.torsavex.android.common.request.Search;
import com.torsavex.android.common.request.SimpleJSONGet;
import com.torsavex.android.common.request.WidgetSearch;
import com.torsavex.android.common.util.StringUtils;
import com.torsavex.android.common.util.UriUtils;
import com.torsavex.android.common.util.VehicleSearchSaveHelper;
import com.torsavex.ss.cp.client.api.Param;
import com.torsavex.ss.cp.client.api.Params;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class VehicleSearch extends SimpleJSONGet implements WidgetSearch, Indexer, Pager, Parcelable {
	public static final String STARTING_INDEX_KEY = "rn";
	public static final String RESULTS_PER_PAGE_KEY = "rpp";
	public static final String RADIUS_KEY = "rd";
	/**
	 * Older zip key: fromFavoriteSearch removes it and sets the zip again under CPS_ZIP_PARAM, and
	 * getSanitizedMap renames it to zc.
	 */
	private static final String OLD_ZIP_PARAM = "zip";
	public static final String CPS_ZIP_PARAM = "zc";

	public static final String MILEAGE_MAX = "mlgMx";
	public static final String MILEAGE_MIN = "mlgMn";
	public static final String PRICE_MAX = "prMx";
	public static final String PRICE_MIN = "prMn";
	public static final String MODEL_ID = "mdId";
	public static final String MODEL_NAME = "mdNm";
	public static final String DEALER_ID = "dlId";
	public static final String CUSTOMER_ID = "customerID";
	public static final String MAKE_ID = "mkId";
	public static final String MAKE_NAME = "mkNm"; 
	public static final String KEYWORDS = "kw";
	public static final String KEYWORD_MOD = "kwm";
	public static final String SELLER_TYPE_FILTER = "slrTypeId";
	public static final String PHOTO_FILTER = "photoId";
	public static final String BODY_STYLE = "bsId";
	public static final String STOCK_TYPE = "stkTyp";
	public static final String CPO = "cpo";
	public static final String CPO_FILTER = "cpoId";
	public static final String DEALER_GRP_ID = "dgId";
	public static final String DEALER_RATING = "dlrRvwId";
	public static final String YR_MAX = "yrMx";
	public static final String YR_MIN = "yrMn";
	public static final String MODEL_YEAR = "modelYear";
	public static final String YEAR_ID = "yrId";

	public static final String IS_DEALER_GROUPING = "isDealerGrouping";
	
	public static final String PSEUDO_PREFIX = "pseudo"; 
	public static final String PSEUDO_PRICE = "pseudoPrice";
	/**
	 * Used both as the rpp value and as the step nextPage adds to rn, so each page starts 50 rows
	 * after the previous one.
	 */
	public static final int PAGE_QTY = 50; 

	/**
	 * The Parcel constructor it calls must read fields in exactly the order writeToParcel writes
	 * them.
	 */
	public static final Creator<VehicleSearch> CREATOR = new Creator<VehicleSearch>() {
		@Override
		public VehicleSearch createFromParcel(Parcel in) {
			return new VehicleSearch(in);
		}

		@Override
		public VehicleSearch[] newArray(int size) {
			return new VehicleSearch[size];
		}
	};
	private String searchName;
	private String favoriteDate;
	private String filterSummary;
	private String makeDisplay;
	private String modelDisplay;
	/**
	 * Holds the map from the last setFilter call so clearLastFilter can remove those keys; it
	 * stays null until setFilter first runs, and its lists are the caller's lists, because putAll
	 * does not copy them.
	 */
	private Map<String, List<String>> filterMap;
	/**
	 * Starts as the raw price string, but getFormattedMaxPrice may store a built range text here
	 * and reuse it on later calls instead of reading prMn/prMx again.
	 */
	private String maxPrice;
	private String dealerName;
	/**
	 * Index into VehicleSort.getSortList; setFilter applies it again after wiping the query.
	 */
	private int customSort;
	private ReferenceMake make;
	private ReferenceModel model;
	private StockType type;
	public static final int DEFAULT_RADIUS = 30;
	
	/**
	 * setDefaultSort runs before type is set, so the sort list is looked up with a null stock type
	 * here.
	 */
	public VehicleSearch() {		
		super(UrlSettings.getListingSearchUrl());		
		setStartingIndex("0");
		setDefaultSort();
		setResultsPerPage(Integer.toString(PAGE_QTY));
		setRadius(String.valueOf(DEFAULT_RADIUS));
	}	
	
	/**
	 * Make and model ids are added only when the criteria carry a stock type, and each model id
	 * becomes its own repeated mdId parameter.
	 */
	public VehicleSearch(Criteria criteria, String zipOrDealCriteria) {
		this();

		if (criteria != null && criteria.getSearchStockType() != null) {
			this.setStockType(criteria.getSearchStockType());
			if (StringUtils.hasText(criteria.getMakeId())) {
				addParameter(MAKE_ID, criteria.getMakeId());
			}
			if (criteria.getModelIds() != null && criteria.getModelIds().size() > 0) {
				for (String modelId : criteria.getModelIds()) {
					addParameter(MODEL_ID, modelId);
				}
			}
		}

		if (StringUtils.hasText(zipOrDealCriteria)) {
			setZip(zipOrDealCriteria);
		}
	}
	
	/**
	 * Restores only the four default keys; other parameters such as make, zip or filters stay as
	 * they are.
	 */
	public void resetDefaults(){
		this.setStartingIndex("0");
		setDefaultSort();
		this.setResultsPerPage(Integer.toString(PAGE_QTY));
		setRadius(String.valueOf(DEFAULT_RADIUS));
	}

	/**
	 * encodedQuery replaces the whole query, so the defaults set by this() are lost unless
	 * existingQuery has them; fromFavoriteSearch adds them back. type is cleared so it is derived
	 * only from stkTyp in the new query.
	 */
	public VehicleSearch(String existingQuery) {
		this();
		searchUri = searchUri.buildUpon().encodedQuery(null).build();
		searchUri = searchUri.buildUpon().encodedQuery(existingQuery).build();
		type = null;  //reset
		setStockType();
	}
	public VehicleSearch(String reportedDate, Params existingParams) {
		this();
		this.setFavoriteDate(reportedDate);
		useExistingParams(existingParams);
	}
	
	/**
	 * Removes the default radius first, so the only rd values afterwards are the ones in
	 * existingParams, or none. dlrRvwId is skipped, and savedSearchName goes to searchName instead
	 * of the URI.
	 */
	private void useExistingParams(Params existingParams){
		removeParameter(RADIUS_KEY);
		if(existingParams != null && existingParams.getParam() != null){
			for(Param p : existingParams.getParam()){
				if(p.getKey().equals(VehicleSearch.DEALER_RATING )){
					//do nothing.  filter out this param.
				}else{
					if(p.getKey().equals("savedSearchName")){
						setSearchName(p.getValue());
					}else{
						addParameter(p.getKey(), p.getValue());
					}
				}
			}
 		}
		new VehicleSearchSaveHelper().convert(this);
		setStockType();
	}

	/**
	 * Skips this(), because the parceled URI string already holds every parameter. searchName,
	 * filterMap and the display strings are not parceled, so they are null after a restore, and
	 * type is derived from stkTyp.
	 */
	public VehicleSearch(Parcel in) {
		super(in.readString());
		make = in.readParcelable(ReferenceMake.class.getClassLoader());
		model = in.readParcelable(ReferenceModel.class.getClassLoader());
		maxPrice = in.readString();
		dealerName = in.readString();
		customSort = in.readInt();
		setStockType();
	}

	/**
	 * Passes an empty id list, so an alias model adds no mdId at all.
	 */
	public VehicleSearch(ReferenceMake make, ReferenceModel model, String maxPrice,
			String radius, StockType stockType, String zip, int yearId, String keywords) {
		this(make, model, new ArrayList<Integer>(), maxPrice, radius, stockType, zip, yearId, keywords);
	}

	/**
	 * make and model are dereferenced, so they must not be null. maxPrice must parse with
	 * Integer.valueOf or the call throws, and "0" means no price cap. An alias model contributes
	 * additionalIds instead of its own id. stockType must not be null, because setStockType
	 * switches on it.
	 */
	public VehicleSearch(ReferenceMake make, ReferenceModel model, List<Integer> additionalIds,
			String maxPrice, String radius, StockType stockType, String zip, int yearId, String keywords) {
		this();

		this.make = make;
		this.model = model;
		this.type = stockType;
		this.maxPrice = maxPrice;

		if (make.getId() != 0) {
			addParameter(MAKE_ID, Integer.toString(make.getId()));
		}

		if (model.isAlias()) {
			for (Integer id : additionalIds) {
				addParameter(MODEL_ID, id.toString());
			}
		} else {
			if (model.getId() != 0) {
				addParameter(MODEL_ID, Integer.toString(model.getId()));
			}
		}

		if (Integer.valueOf(maxPrice) != 0) {
			addParameter(PRICE_MAX, maxPrice);
		}

		if (MainApplication.hasBodyStyles()) {
			for (String b : MainApplication.getBodyStyles()) {
				addParameter(BODY_STYLE, b);
			}
		}
		
		if(keywords != null){
			addParameter(KEYWORDS, keywords);
			addParameter(KEYWORD_MOD, "ALL");
		}

		
		setRadius(radius);
		setStockType(stockType);
		setZip(zip);
	}

	/**
	 * A zero id from StringUtils.toInt is treated as no make or model. Radius and zip come from
	 * the last values stored in MainApplication, and stock type is always NEW.
	 */
	public VehicleSearch(GhostAd ad) {
		this();

		make = new ReferenceMake();
		make.setId(StringUtils.toInt(ad.getMakeID()));
		make.setName(ad.getMake());

		model = new ReferenceModel();
		model.setId(StringUtils.toInt(ad.getModelID()));
		model.setName(ad.getModel());

		if (make.getId() != 0) {
			addParameter(MAKE_ID, Integer.toString(make.getId()));
		}

		if (model.getId() != 0) {
			addParameter(MODEL_ID, Integer.toString(model.getId()));
		}

		if (StringUtils.hasText(ad.getYearid()))
			addParameter(YEAR_ID, ad.getYearid());

		setRadius(MainApplication.getLastRadius());
		setZip(MainApplication.getLastZipCode());
		setStockType(StockType.NEW);
	}

	private void setDefaultSort() {
		setSortParams(0);
	}

	/**
	 * Example: rn "50" becomes "100". The local named rpp holds the next starting index, not a
	 * page size. parseInt throws if rn is missing.
	 */
	@Override
	public void nextPage() {
		CarsLogger.logIds(this, "Pagination triggered : maintaining search id");
		overwriteParameter("searchSource", Search.UTILITY[0]);
		int startingIndex = Integer.parseInt(getStartingIndex());
		String rpp = Integer.toString(startingIndex + PAGE_QTY);
		setStartingIndex(rpp);
	}

	public void setFromLinerAd() {
		overwriteParameter("searchSource", Search.LINER_AD[0]);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The order here must match the Parcel constructor. type is not written, because the reader
	 * derives it from the URI.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(searchUri.toString());
		dest.writeParcelable(make, flags);
		dest.writeParcelable(model, flags);
		dest.writeString(maxPrice);
		dest.writeString(dealerName);
		dest.writeInt(customSort);
	}

	/**
	 * A null stockType throws NullPointerException from the switch. CERTIFIED is sent as used
	 * stock plus cpo=Y and the cpoId filter. USED and NEW strip both CPO keys, so moving from
	 * certified to used drops the certified filter. BLENDED reaches the default branch, which
	 * removes all three keys.
	 */
	public void setStockType(StockType stockType) {
		this.type = stockType;

		switch (stockType) {
		case USED:
			overwriteParameter(STOCK_TYPE, "U");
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
			overwriteParameter(CPO_FILTER, "28444");
			break;
		default:
			removeParameter(STOCK_TYPE);
			removeParameter(CPO);
			removeParameter(CPO_FILTER);
		}
	}
	
	public int getCustomSort(){
		return this.customSort;
	}

	public StockType getStockType() {
		return type;
	}

	/**
	 * Reverse of the setter: U with cpoId gives CERTIFIED, U alone gives USED, N gives NEW, and no
	 * stkTyp gives BLENDED. Any other stkTyp value leaves type unchanged.
	 */
	private void setStockType() {
		if (hasParameter(STOCK_TYPE)) {
			String stype = searchUri.getQueryParameter(STOCK_TYPE);
			if (stype.equals("U")) {
				boolean isCPO = hasParameter(CPO_FILTER);
				if (isCPO) {
					type = StockType.CERTIFIED;
				} else {
					type = StockType.USED;
				}
			} else if (stype.equals("N")) {
				type = StockType.NEW;
			}
		} else  {
			type = StockType.BLENDED;
		}
	}

	/**
	 * The String constructor keeps only the stored query, so each paging and radius key is reset
	 * when it is missing or repeated (count not 1).
	 */
	public static VehicleSearch fromFavoriteSearch(FavoriteSearch favSearch) {
		VehicleSearch newSearch = new VehicleSearch(favSearch.getDecodedQuery());	
		if( newSearch.searchUri.getQueryParameters(VehicleSearch.RADIUS_KEY).size() != 1){
			newSearch.removeParameter(RADIUS_KEY);
			newSearch.setRadius(favSearch.getRadius());
		}
		if( newSearch.searchUri.getQueryParameters(VehicleSearch.RESULTS_PER_PAGE_KEY).size() != 1){
			newSearch.removeParameter(RESULTS_PER_PAGE_KEY); 
			newSearch.setResultsPerPage(Integer.toString(PAGE_QTY));
		}		
		if( newSearch.searchUri.getQueryParameters(VehicleSearch.STARTING_INDEX_KEY).size() != 1){
			newSearch.removeParameter(STARTING_INDEX_KEY); 
			newSearch.setStartingIndex("0");
		}
		if (newSearch.searchUri.getQueryParameters(OLD_ZIP_PARAM).size() > 0){ 
			newSearch.removeParameter(OLD_ZIP_PARAM);
			newSearch.setZip(favSearch.getZipCode());
		}
		if (newSearch.searchUri.getQueryParameters(CPS_ZIP_PARAM).size() != 1){ 
			newSearch.removeParameter(CPS_ZIP_PARAM); //get fresh zip code
			newSearch.setZip(favSearch.getZipCode());
		}
		if(favSearch.isFromDealer()){
			newSearch.setDealerName(favSearch.getDealerName());
		}
		// Upper-casing with Locale.US makes the text match the enum constant names whatever the
		// device locale is. An unknown name makes valueOf throw IllegalArgumentException.
		newSearch.setStockType(StockType.valueOf(favSearch.getStockTypeString().toUpperCase(Locale.US)));

		//Override all body styles with defaults.
		if(MainApplication.hasBodyStyles()){
			newSearch.removeParameter("bsId");
			for (String value : MainApplication.getBodyStyles()) {
				newSearch.addParameter("bsId", value);
			}
		}
			

		if (!newSearch.hasParameter("sf1Nm")) { //no sort so add the default
			newSearch.setDefaultSort();
		}

		return newSearch;
	}

	/**
	 * Removes blank values from the caller's lists in place before anything is copied.
	 */
	public void setFilter(Map<String, List<String>> newFilters) {

		if (newFilters != null) {
			Set<String> sparams = newFilters.keySet();
			if (sparams != null) {
				for (String sp : sparams) {
					List<String> values = newFilters.get(sp);
					if (values != null) {
						Iterator<String> it = values.iterator();
						while (it.hasNext()) {
							// prevent blank values from being added
							if (StringUtils.isNullOrEmpty(it.next())) {
								it.remove();
							}
						}
					}
				}
			}
		}

		// Wipes the entire query, so radius, zip, stock type and every other key not in newFilters
		// are gone. rn, rpp and the sort are added back below, and the sort goes last because this
		// wipe removed sf1Nm and sf1Dir.
		searchUri = searchUri.buildUpon().query(null).build();

		if(filterMap == null){
			filterMap = new HashMap<String, List<String>>();
		}
		filterMap.clear();

		if (newFilters != null) {
			filterMap.putAll(newFilters);
		}

		overwriteParameter("searchSource", Search.GN_REFINEMENT[0]);
		addParametersInMap(newFilters);
		setStartingIndex("0");
		setResultsPerPage(Integer.toString(VehicleSearch.PAGE_QTY));
		setSortParams(this.customSort);
	}

	/**
	 * Removes only the keys of the last setFilter map and passes null when setFilter has not run
	 * yet.
	 */
	public void clearLastFilter() {
		removeParametersInMap(filterMap);
	}
	
	/**
	 * Resets to the first page so the new ordering is shown from the top.
	 */
	public void setSort(int newSort) {
		CarsLogger.logInfo(this, "Setting custom sort to : " + newSort);

		setSortParams(newSort);
		overwriteParameter("searchSource", Search.SORT[0]);
		setStartingIndex("0");
	}

	/**
	 * Picks entry sortIndex from the list for the current stock type. The old sf1Nm and sf1Dir are
	 * removed first, so only the new sort field and direction remain.
	 */
	private void setSortParams(int sortIndex) {
		VehicleSort sort = (VehicleSort) VehicleSort.getSortList(sortIndex, getStockType()).get(sortIndex);
		this.customSort = sortIndex;

		removeParameter("sf1Nm");
		removeParameter("sf1Dir");
		addParametersInMap(sort);
	}

	public String getMakeName() {
		return (make != null) ? make.getName() : "All Makes";
	}

	public String getModelName() {
		return (model != null) ? model.getName() : "All Models";
	}

	public String getMaxPrice() {
		return ((maxPrice != null) && !maxPrice.equals("0")) ? maxPrice : "No Max Price";
	}

	/**
	 * A dealer search is recognized by either dlId or customerID.
	 */
	public boolean isFromDealer() {
		return hasParameter("dlId") || hasParameter("customerID");
	}
	
	/**
	 * Returns dlId when both keys are present, and null for a non-dealer search.
	 */
	public String getCustomerId(){
		return !isFromDealer()?null:(hasParameter("dlId") ? searchUri.getQueryParameter("dlId") : searchUri.getQueryParameter("customerID"));
	}
	
	/**
	 * A missing key or any text other than "true" (case-insensitive) gives false.
	 */
	public boolean isDealerGrouping(){
		return hasParameter(IS_DEALER_GROUPING) ? Boolean.parseBoolean(searchUri.getQueryParameter(IS_DEALER_GROUPING)) : false;
	}

	/**
	 * Stores the placeholder "Dealer" the first time it is needed, so later calls return the same
	 * value.
	 */
	public String getDealerName() {
		if (isFromDealer() && dealerName == null) {
			dealerName = "Dealer";
		}
		return dealerName;
	}

	private void setDealerName(String dealerName) {
		this.dealerName = dealerName;
	}
	
	/**
	 * searchSource is added only when none is present, so an existing source is kept.
	 */
	public void setDealerName(String dealerName, String customerId, String searchSource){
				
		this.dealerName = dealerName;
		addParameter(DEALER_ID, customerId);
		
		if(!hasParameter("searchSource")){
			addParameter("searchSource", searchSource);
		}
		
	}

	@Override
	public String toString() {
		return "VehicleSearch [type=" + type + ", make=" + make + ", model=" + model + ", maxPrice="
				+ maxPrice + ", dealerName=" + dealerName + ", customSort=" + customSort + "]";
	}
	
	/**
	 * Builds on a copy of the builder, so searchUri itself is left unchanged.
	 */
	public String getStorableQuery() {
		Map<String, List<String>> uriParams = this.getSanitizedMap();
		
		Uri.Builder cleanBuilder = searchUri.buildUpon();
		cleanBuilder.query(null);
		
		for (String key : uriParams.keySet()) {
			for (String val : uriParams.get(key)) {
				cleanBuilder.appendQueryParameter(key, val);
			}
		}
		
		return cleanBuilder.build().getEncodedQuery().toString();
	}
	
	/**
	 * TreeMap orders the keys, and Collections.sort sorts the list object that uriParams shares,
	 * so the loop reads sorted values. Example: bsId=[20,10] with mkId=[5] gives
	 * bsId=10&bsId=20&mkId=5 whatever the original order.
	 */
	public String getCPSStorableQuery() {
		Map<String, List<String>> uriParams = this.getSanitizedMap();
		
		Uri.Builder cleanBuilder = searchUri.buildUpon();
		cleanBuilder.query(null);
		
		TreeMap<String, List<String>> sortedMap = new TreeMap<String, List<String>>(uriParams);
		
		for (Iterator<Map.Entry<String, List<String>>> i = sortedMap.entrySet().iterator(); i.hasNext();) {
			Map.Entry<String, List<String>> entry = i.next();
			
			String key = entry.getKey();
			List<String> value = entry.getValue();
			Collections.sort(value);
			
			for (String val : uriParams.get(key)) {
				cleanBuilder.appendQueryParameter(key, val);
			}
		}
		
		return cleanBuilder.build().getEncodedQuery().toString();
	}

	/**
	 * Same key and value ordering as getCPSStorableQuery, but the result is a Param list instead
	 * of a query string.
	 */
	public List<Param> getCPSParams() {
		Map<String, List<String>> uriParams = this.getSanitizedMap();
		
		Params params = new Params();
		
		TreeMap<String, List<String>> sortedMap = new TreeMap<String, List<String>>(uriParams);
		
		for (Iterator<Map.Entry<String, List<String>>> i = sortedMap.entrySet().iterator(); i.hasNext();) {
			Map.Entry<String, List<String>> entry = i.next();
			
			String key = entry.getKey();
			List<String> value = entry.getValue();
			Collections.sort(value);
			
			for (String val : uriParams.get(key)) {
				Param p = new Param();
				p.setKey(key);
				p.setValue(val);
				params.getParam().add(p);
			}
		}

		return params.getParam();
	}
	
	/**
	 * Drops session, tracking, location, paging and sort keys so only the search criteria remain.
	 */
	public Map<String, List<String>> getSanitizedMap() {
		Map<String, List<String>> map = this.getMapOfParameters();
		
		map.remove("newSearch");
		map.remove("searchid");
		map.remove("usrid");
		map.remove("searchSource");
		map.remove("aff");
		map.remove("sf1Nm");
		map.remove("sf1Dir");
		map.remove("lat");
		map.remove("long");
		map.remove("rpp");
		map.remove("rn");
		map.remove("apikey");
		map.remove("authenticatedConsumer");
		map.remove("channelId");
		map.remove("consumerAccountId");
		map.remove("omnitureId");
		
		// Map.put replaces any dlId values already present with the customerID values, and zip
		// replaces zc in the same way below.
		if (map.containsKey("customerID")) {
			map.put("dlId", map.get("customerID"));
			map.remove("customerID");
		}
		
		if (map.containsKey("zip")) {
			map.put("zc", map.get("zip"));
			map.remove("zip");
		}
		
		// Any rd list that contains 99999 becomes exactly [100000]; for example, rd=[99999] gives
		// rd=[100000].
		if (map.containsKey("rd") && map.get("rd").contains(String.valueOf(99999))) {
			List<String> newList = new ArrayList<String>();
			newList.add(String.valueOf(100000));
			map.put("rd", newList);
		}
		
		return map;
	}

	/**
	 * Throws NullPointerException if type is null.
	 */
	public String getStockTypeForTracking() {
		return StringUtils.capitalize(getStockType().toString());
	}

	public boolean isNewSearch() {
		return getStockType() == StockType.NEW;
	}

	private boolean isConvertedForSave() {
		return (makeDisplay != null && modelDisplay != null);
	}

	public String getSearchName() {
		return (searchName != null) ? searchName : getSearchSummary();
	}

	/**
	 * Runs VehicleSearchSaveHelper only while either display string is still null.
	 */
	public String getSuggestedName() {
		if (!isConvertedForSave()) {
			new VehicleSearchSaveHelper().convert(this);
		}

		return getSearchSummary();
	}

	public void setSearchName(String searchName) {
		this.searchName = searchName;
	}	

	/**
	 * Picks one of four formats depending on whether the make and model displays are the "All
	 * Makes"/"All Models" texts. A make display containing "and" or a comma drops the leading
	 * "All".
	 */
	public String getSearchSummary() {
		String result;

		String stockDescription = getStockTypeForTracking();
		// An empty stock description leaves a double space, such as "All  Honda Models", which the
		// final replace collapses.
		if (stockDescription.equals("Blended")) {
			stockDescription = "";
		}
		
		if ("All Makes".equals(getMakeDisplay()) && "All Models".equals(getModelDisplay())) {
			result = String.format("All %s %s", stockDescription, StringUtils.capitalize(MainApplication.getDomain()));
		} else if (!"All Makes".equals(getMakeDisplay()) && "All Models".equals(getModelDisplay())) {
			if(getMakeDisplay().contains("and") || getMakeDisplay().contains(",")){
				result = String.format("%s %s Models", stockDescription, getMakeDisplay());
			}else{
				result = String.format("All %s %s Models", stockDescription, getMakeDisplay());
			}			
		} else if ("All Makes".equals(getMakeDisplay()) && !"All Models".equals(getModelDisplay())) {
			result = String.format("%s %s", stockDescription, getModelDisplay());
		} else {
			result = String.format("%s %s %s", stockDescription, getMakeDisplay(), getModelDisplay());
		}

		return result.replace("  ", " "); // remove double-spaces just in case
	}

	public String getFilterSummary() {
		return filterSummary;
	}

	public void setFilterSummary(String filterSummary) {
		this.filterSummary = filterSummary;
	}

	public String getFavoriteDate() {
		return favoriteDate;
	}

	public void setFavoriteDate(String favoriteDate) {
		this.favoriteDate = favoriteDate;
	}

	public String getMakeDisplay() {
		return makeDisplay;
	}

	public void setMakeDisplay(String makeDisplay) {
		this.makeDisplay = makeDisplay;
	}

	public String getModelDisplay() {
		return modelDisplay;
	}

	public void setModelDisplay(String modelDisplay) {
		this.modelDisplay = modelDisplay;
	}

	/**
	 * Example: prMn=5000 and prMx=10000 store "$5,000 - $10,000". That text fails parseDouble, so
	 * the catch returns it unchanged. A plain "15000" becomes "$15,000", and with no price keys
	 * the result is "No Max Price".
	 */
	public String getFormattedMaxPrice() {
		String result;

		try {
			NumberFormat currencyFormatter = NumberFormat.getCurrencyInstance(Locale.US);
			currencyFormatter.setMaximumFractionDigits(0);

			if (maxPrice == null) {
				if (hasParameter(PRICE_MAX)) {
					if (hasParameter(PRICE_MIN)) {
						maxPrice = String.format("%s - %s",
								currencyFormatter.format(Double.parseDouble(searchUri.getQueryParameter(PRICE_MIN))),
								currencyFormatter.format(Double.parseDouble(searchUri.getQueryParameter(PRICE_MAX))));
					} else {
						maxPrice = String.format("%s and below",
								currencyFormatter.format(Double.parseDouble(searchUri.getQueryParameter(PRICE_MAX))));
					}
				} else if (hasParameter(PRICE_MIN)) {
					maxPrice = String.format("Above %s",
							currencyFormatter.format(Double.parseDouble(searchUri.getQueryParameter(PRICE_MIN))));
				} 
			}
			
			if (maxPrice == null && hasParameter("prcId")) {
				maxPrice = "Range of values"; // price given only as a range id
			}

			result = (maxPrice == null || maxPrice.equals("0")) ? "No Max Price" : currencyFormatter.format(Double.parseDouble(maxPrice));
		} catch (NumberFormatException e) {
			// not a plain number, show the text as it is
			result = maxPrice;
		}
		return result;
	}

	/**
	 * The literal-first equals handles a null display before the null check, which guards the
	 * contains calls.
	 */
	public boolean hasSingleMake() {
		return !"All Makes".equals(getMakeDisplay()) && getMakeDisplay() != null && !getMakeDisplay().contains("and") && !getMakeDisplay().contains(",");
	}

	public boolean hasSingleModel() {
		return !"All Models".equals(getModelDisplay()) && getModelDisplay() != null && !getModelDisplay().contains("and") && !getModelDisplay().contains(",");
	}
	
	/**
	 * Turns MM/dd/yyyy into yyyyMMdd so string order matches date order. A null or unparseable
	 * date stays "0", which sorts ahead of any such value.
	 */
	public String getSortableDate(){
		String result = "0";
		try{
			SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
			Date d = sdf.parse(getFavoriteDate());
			
			sdf = new SimpleDateFormat("yyyyMMdd");
			result = sdf.format(d);
		}catch(Exception e){
			//just move on.
		}
		
		return result;
	}

	/**
	 * overwriteParameter keeps a single rd value, unlike addParameter, which is used for the
	 * repeatable keys.
	 */
	@Override
	public void setRadius(String radius) {
		overwriteParameter(RADIUS_KEY, radius);
	}

	/**
	 * Uri.getQueryParameter returns the first value, or null when rd is absent.
	 */
	@Override
	public String getRadius() {
		return searchUri.getQueryParameter(RADIUS_KEY);
	}

	@Override
	public void setZip(String zip) {
		overwriteParameter(CPS_ZIP_PARAM, zip);
	}

	@Override
	public String getZip() {
		return searchUri.getQueryParameter(CPS_ZIP_PARAM);
	}

	@Override
	public void setStartingIndex(String index) {
		overwriteParameter(STARTING_INDEX_KEY, index);
	}

	@Override
	public String getStartingIndex() {
		return searchUri.getQueryParameter(STARTING_INDEX_KEY);
	}

	@Override
	public void setResultsPerPage(String rpp) {
		overwriteParameter(RESULTS_PER_PAGE_KEY, rpp);
	}

	@Override
	public String getResultsPerPage() {
		return searchUri.getQueryParameter(RESULTS_PER_PAGE_KEY);
	}
	
	private Map<String, List<String>> getMapOfParameters() {
		return UriUtils.getMapOfParams(searchUri);
	}
	
	public String getSearchUrlString() {
		return searchUri.toString();
	}
}
