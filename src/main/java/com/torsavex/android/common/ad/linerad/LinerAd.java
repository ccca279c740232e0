/*
 * Holds one liner ad's data: image, text, make/model/year ids and names, tracking URLs, stock type
 * and ad type. Ids are kept as strings and converted through StringUtils.toInt when needed. adType
 * picks one of Internal, External or Banner, and that choice decides whether the ad can be shown
 * and which logging page id and click-through identifiers apply. trackImpression and trackClick
 * fire the stored pixel URLs and pass the ad to ActivityLogger. getInventoryVehicleSearch turns
 * the ad into a VehicleSearch after recording its make and model names in AdController.
 */
package com.torsavex.android.common.ad.linerad;

import com.torsavex.android.StockType;
import com.torsavex.android.common.ad.AdController;
import com.torsavex.android.common.data.reference.model.ReferenceMake;
import com.torsavex.android.common.data.reference.model.ReferenceModel;
import com.torsavex.android.request.custom.VehicleSearch;
import com.torsavex.android.common.tracking.ActivityLogger;
import com.torsavex.android.tracking.PixelTracker;
import com.torsavex.android.common.util.StringUtils;

public class LinerAd {

	String imgURL;
	String adText;
	String makeId;
	String modelId;
	String makeName;
	String modelName;
	String year;
	String yearId;
	String myId;
	String target;
	String impressionURL;
	String trackingURL;
	String DFPImpressionURL;
	/**
	 * Compared case-sensitively against INTERNAL, EXTERNAL and BANNER, so "internal" matches none
	 * of them.
	 */
	String adType;
	/**
	 * Lowercased in getInventoryVehicleSearch and getLoggingStockTypeIndicator, so it must be
	 * non-null before either is called.
	 */
	String stockType;
	/**
	 * These four are package-private and have no setter here, and neither constructor assigns
	 * them.
	 */
	String clickURLDisplayText;
	String clickURL; 
	String adUnitID; 
	String category; 


	/**
	 * Not set by the constructors; the impression logging payload reads zipCode.
	 */
	private String zipCode;
	private String radius;
	


	public final static String INTERNAL = "Internal";
	public final static String EXTERNAL = "External";
	public final static String BANNER = "Banner";
	public final static String CONQUEST = "conquest"; // if targeting conquest
	public final static String RETENTION = "retention"; // if targeting retention

	/**
	 * Returned by getLoggingWepPageId according to the ad type.
	 */
	private final static String LINER_AD_PAGE_ID_INTERNAL = "2246";
	private final static String LINER_AD_PAGE_ID_EXTERNAL = "2268";
	private final static String LINER_AD_PAGE_ID_BANNER = "2269";
	private static String LINER_AD_CLICK_OUT_PAGE_FROM =  "LINER_AD_CLICK_OUT" ;
	private static String LINER_AD_DISPLAY_BANNER_REDIRECT_PAGE_TO = "LINER_AD_DISPLAY_BANNER_REDIRECT" ;
	private static String LINER_AD_CLICK_OUT_REDIRECT_PAGE_TO = "LINER_AD_CLICK_OUT_REDIRECT" ;

	public LinerAd(String imgURL, String adText, String makeId,
			String modelId, String makeName, String modelName, String year,
			String yearId, String myId, String target, String impressionURL,
			String trackingURL, String DFPImpressionURL, String stockType, String adType) {
		super();
		this.setImgURL(imgURL);
		this.setAdText(adText);
		this.setMakeId(makeId);
		this.setModelId(modelId);
		this.setMakeName(makeName);
		this.setModelName(modelName);
		this.setYear(year);
		this.setYearId(yearId);
		this.setMyId(myId);
		this.setTarget(target);
		this.setImpressionURL(impressionURL);
		this.setTrackingURL(trackingURL);
		this.setDfpImpressionURL(DFPImpressionURL);
		// stockType and adType are assigned directly because they have no setters.
		this.stockType = stockType;
		this.adType = adType;
	}

	/**
	 * Leaves every field null, so viewShouldProceed returns false until adType and the required
	 * fields are filled.
	 */
	public LinerAd() {
		super();
	}
	


	public String getImgURL() {
		return imgURL;


	}
	public void setImgURL(String imgURL) {
		this.imgURL = imgURL;
	}
	public String getAdText() {

		return adText;
	}
	public void setAdText(String adText) {
		this.adText = adText;
	}
	public String getMakeId() {
		return makeId;
	}

	public int getMakeIdAsInt(){
		return StringUtils.toInt(makeId);
	}

	public void setMakeId(String makeid) {
		this.makeId = makeid;
	}
	public String getModelId() {
		return modelId;
	}

	public int getModelIdAsInt(){
		return StringUtils.toInt(modelId);
	}


	public void setModelId(String modelid) {
		this.modelId = modelid;
	}
	public String getMakeName() {
		return makeName;
	}
	public void setMakeName(String makeName) {
		this.makeName = makeName;
	}
	public String getModelName() {
		return modelName;
	}
	public void setModelName(String modelName) {
		this.modelName = modelName;
	}
	public String getYear() {
		return year;
	}
	public void setYear(String year) {
		this.year = year;
	}
	public String getYearId() {
		return yearId;

	}
	public void setYearId(String yearId) {
		this.yearId = yearId;
	}
	public String getMyId() {
		return myId;
	}

	public int getMyIdAsInt(){
		return StringUtils.toInt(myId);
	}



	public void setMyId(String myId) {
		this.myId = myId;
	}
	public String getTarget() {
		return target;
	}
	public void setTarget(String target) {
		this.target = target;
	}
	public String getImpressionURL() {
		return impressionURL;
	}
	public void setImpressionURL(String impressionURL) {
		this.impressionURL = impressionURL;
	}
	public String getTrackingURL() {
		return trackingURL;
	}
	public void setTrackingURL(String trackingURL) {
		this.trackingURL = trackingURL;
	}
	public String getDfpImpressionURL() {
		return DFPImpressionURL;
	}
	public void setDfpImpressionURL(String dfpImpressionURL) {
		this.DFPImpressionURL = dfpImpressionURL;
	}


	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public String getRadius() {
		return radius;
	}

	public void setRadius(String radius) {
		this.radius = radius;
	}

	public String getAdType() {
		return adType;
	}
	
	public String getStockType() {
		return stockType;
	}

	public String getClickURLDisplayText() {
		return clickURLDisplayText;
	}

	public String getClickURL() {
		return clickURL;
	}

	public String getAdUnitID() {
		return adUnitID;

	}

	public String getCategory() {
		return category;
	}


	/**
	 * Returns true if there is enough information to display an ad. 
	 * Returns false if the underlying type is null, or set to any undefined type.
	 */
	public boolean viewShouldProceed(){
		boolean proceed = false;
		// see if data is complete
		if (StringUtils.hasText(adType)){
			// The string switch is case-sensitive, and unmatched types leave proceed false.
			// Internal and External need five text fields, while Banner needs only adUnitID.
			switch(adType){
			case INTERNAL:
			case EXTERNAL:
				proceed = StringUtils.hasText(imgURL) && StringUtils.hasText(adText) && StringUtils.hasText(makeId)
				&& StringUtils.hasText(modelId) && StringUtils.hasText(myId);
				break;
			case BANNER:
				proceed = StringUtils.hasText(adUnitID);
				break; 
			}
		}
		return proceed;
	}


	/**
	 * Builds a reference make from the parsed id and name, for use in the VehicleSearch.
	 */
	private ReferenceMake getMake(){
		ReferenceMake mk = new ReferenceMake();
		mk.setId(getMakeIdAsInt());
		mk.setName(makeName);
		return mk;
	}

	private ReferenceModel getModel(){
		ReferenceModel md = new ReferenceModel();
		md.setId(getModelIdAsInt());
		md.setName(modelName);
		return md;
	}

	public VehicleSearch getInventoryVehicleSearch(String radiusInMiles, String zipCode){

		// Only "cpo", in any case, gives CERTIFIED; any other value, such as "USED" or "NEW",
		// stays NEW.
		StockType type = StockType.NEW;
		switch(stockType.toLowerCase()){
		case "cpo":
			type = StockType.CERTIFIED;
			break;
		}

		// Side effect: records this ad's make and model names in AdController before the search is
		// built.
		AdController.setMakeandModel(makeName, modelName);

		VehicleSearch search = new VehicleSearch(getMake(), getModel(), "0", radiusInMiles, type, zipCode, 0 , null); 
		// Marks the search as originating from a liner ad.
		search.setFromLinerAd();
		return search;
	}

	/**
	 * For example, year "2013", make "Nissan" and model "Altima" give "2013 Nissan Altima".
	 */
	public String getYMMDisplayString(){
		return String.format("%s %s %s", getYear(), getMakeName(), getModelName());
	}

	/**
	 * Builds a fixed Internal, NEW, conquest ad whose image, text, make, model and my ids all have
	 * text, so viewShouldProceed returns true for it.
	 */
	public static LinerAd createTestLinerAd() {
		String YEAR_ID = "47272";
		String MY_ID = "13780";
		// 20077 nissan, 20626 altima
		String imgURL = "http://car-pictures.example/images/?IMG=CAC30NIC041B021001.png&WIDTH=900&HEIGHT=&AUTOTRIM=1&SPECIAL=&ACT=F";
		String adText = "Scenario 3, multi DMA";
		String makeId = "20077";
		String modelId = "20626";
		String makeName = "Nissan";
		String modelName = "Altima";
		String year = "2013";
		String yearId = YEAR_ID;
		String myId = MY_ID; 
		String target = CONQUEST; // if targeting conquest
		String impressionURL = "http://ad.doubleclick.net/imp;v1;f;265343302;0-0;0;91005781;1|1;51561394|51527267|1;;cs=u;?http://ad.doubleclick.net/dot.gif";
		String trackingURL = "http://ad.doubleclick.net/imp;v1;f;265380693;0-0;0;91005781;1|1;51583992|51549725|1;;cs=n;?http://ad.doubleclick.net/dot.gif";
		String DFPImpressionURL = "http://ad.doubleclick.net/imp;v1;f;265343302;0-0;0;91005781;1|1;51561394|51527267|1;;cs=u;?http://ad.doubleclick.net/dot.gif";
		String STOCK_TYPE = "NEW";
		String AD_TYPE = "Internal";
		return new  LinerAd(imgURL, adText, makeId, modelId, makeName,
				modelName, year, yearId, myId, target, impressionURL,
				trackingURL, DFPImpressionURL,STOCK_TYPE, AD_TYPE);

	}


	@Override
	public String toString() {
		return "LinerAd [imgURL=" + imgURL + ", adText=" + adText
				+ ", makeId=" + makeId + ", modelId=" + modelId + ", makeName="
				+ makeName + ", modelName=" + modelName + ", year=" + year
				+ ", yearId=" + yearId + ", myId=" + myId + ", target="
				+ target + ", impressionURL=" + impressionURL
				+ ", trackingURL=" + trackingURL + ", DFPImpressionURL="
				+ DFPImpressionURL + ", adType=" + adType + ", stockType="
				+ stockType + ", clickURLDisplayText=" + clickURLDisplayText
				+ ", clickURL=" + clickURL + ", adUnitID=" + adUnitID
				+ ", category=" + category + ", zipCode=" + zipCode
				+ ", radius=" + radius + "]";
	}
	
	/**
	 * Unlike the internal and external checks, this also needs adUnitID. A Banner ad without one
	 * therefore gets no page id and no page-to identifier.
	 */
	public boolean isBannerType(){
		return StringUtils.hasText(adType) && adType.equals(BANNER) && StringUtils.hasText(adUnitID);
	}
	
	public boolean isInternalType(){
		return StringUtils.hasText(adType) && adType.equals(INTERNAL);
	}
	
	public boolean isExternalType(){
		return StringUtils.hasText(adType) && adType.equals(EXTERNAL);
	}

	/**
	 * Checked as internal, then external, then banner; any other or empty type returns null.
	 */
	public String getLoggingWepPageId() {
		String result =  null;
		if (isInternalType()) {
			result = LINER_AD_PAGE_ID_INTERNAL;
		}
		else if (isExternalType()) {
			result = LINER_AD_PAGE_ID_EXTERNAL;
		}
		else if (isBannerType()) { 
			result = LINER_AD_PAGE_ID_BANNER;
		}
		return result;
	}

	public String getLoggingStockTypeIndicator() {
		String result = null;
		// Only "new", in any case, gives "N"; everything else, including "cpo" and "used", gives
		// "U".
		switch(stockType.toLowerCase()){
		case "new":
			result = "N";
			break;
		default :
			result = "U";
			break ;
		}
		return result;
	}
	
	/**
	 * Each non-null URL is fired on its own, and the activity log entry is written even when both
	 * URLs are null.
	 */
	public void trackImpression() {
		if (this.getDfpImpressionURL() != null) {
			PixelTracker.track(this.getDfpImpressionURL(), "DFP Url - LinerAd Displayed");
		}
		if (this.getImpressionURL() != null) {
			PixelTracker.track(this.getImpressionURL(), "Impression Url - LinerAd Displayed");
		}
		ActivityLogger.logLinerAdImpression(this);
	}

  public void trackClick() { 
			// The tracking pixel fires only when a URL is present, but the click is always logged.
			if (this.getTrackingURL() != null) {
				PixelTracker.track(this.getTrackingURL(), "LinerAd Search Performed");
			}
			ActivityLogger.logLinerAdClick(this);
  }

	public String getPageFromClickThruIdentifier() {
		// Only External ads have a page-from identifier.
		return isExternalType() ? LINER_AD_CLICK_OUT_PAGE_FROM : null;
	}

	public String getPageToClickThruIdentifier() {
		// External gives the click-out redirect and Banner gives the display-banner redirect,
		// while Internal and unknown types give null.
		return isExternalType() ? LINER_AD_CLICK_OUT_REDIRECT_PAGE_TO :
			(isBannerType() ? LINER_AD_DISPLAY_BANNER_REDIRECT_PAGE_TO : null);
	}

	public int getYearIdAsInt() {
		return StringUtils.toInt(yearId);
	}
}
