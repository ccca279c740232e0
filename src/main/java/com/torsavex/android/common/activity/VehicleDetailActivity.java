/*
 * Shows one vehicle listing as a screen of three swipeable pages: vehicle facts, the seller or
 * dealer, and an optional certified-program or trim page. A header above the pages holds photos,
 * price, a favorite toggle and contact actions. onCreate gathers the listing from an intent extra,
 * a deep-link URL or saved state. onResume then either binds it at once through bindVehicle or
 * fetches it with a network request whose listener stores the parsed result and calls bindVehicle.
 * The radio group and the flipper mirror each other, and page changes drive page-view tracking,
 * while click handlers open other screens and log tracking and lead events.
 */
package com.torsavex.android.common.activity;

import com.torsavex.android.activity.CarsFragmentActivity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.androidquery.AQuery;
import com.torsavex.android.R;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.MainApplication;
import com.torsavex.android.StockType;
import com.torsavex.android.common.ad.AdController;
import com.torsavex.android.common.data.email.EmailHelper;
import com.torsavex.android.common.data.research.consumerreviews.model.ConsumerReviewsResult;
import com.torsavex.android.data.research.overview.model.VehicleOverview;
import com.torsavex.android.data.research.overview.model.YMMTrim;
import com.torsavex.android.data.search.dealer.model.DealerReviewContentSummary;
import com.torsavex.android.common.data.search.localoffers.json.LocalOffersInquiryGsonBuilder;
import com.torsavex.android.common.data.search.localoffers.model.LocalOffer;
import com.torsavex.android.common.data.search.localoffers.model.LocalOffersInquiry;
import com.torsavex.android.data.search.vehicle.mashup.model.CpoData;
import com.torsavex.android.data.search.vehicle.mashup.model.ProgramDetails;
import com.torsavex.android.data.search.vehicle.mashup.model.VehicleDetail;
import com.torsavex.android.data.search.vehicle.mashup.model.VehicleDetailGsonBuilder;
import com.torsavex.android.data.search.vehicle.model.Seller;
import com.torsavex.android.data.search.vehicle.model.SellerAddress;
import com.torsavex.android.data.search.vehicle.model.Vehicle;
import com.torsavex.android.common.fragment.dialog.v2.DialogFragmentFactory;
import com.torsavex.android.common.navigation.NavigatorBar;
import com.torsavex.android.profiles.FavoriteManager;
import com.torsavex.android.profiles.ProfileManager;
import com.torsavex.android.profiles.ProfileStatusBroadcastReceiver;
import com.torsavex.android.common.request.custom.DRMSDealerReviewSearch;
import com.torsavex.android.common.request.custom.LocalOffersDetailsSearch;
import com.torsavex.android.common.request.custom.VehicleDetailSearch;
import com.torsavex.android.common.request.custom.VehicleHistoryReportSearch;
import com.torsavex.android.request.custom.VehicleSearch;
import com.torsavex.android.common.tracking.ActivityLogger;
import com.torsavex.android.common.tracking.omniture.OmnitureService;
import com.torsavex.android.common.ui.CustomViewPager;
import com.torsavex.android.ui.ImagePagerAdapter;
import com.torsavex.android.common.util.HttpUtils;
import com.torsavex.android.util.MapManager;
import com.torsavex.android.common.util.StringUtils;
import com.torsavex.android.util.ViewUtils;
import com.torsavex.android.common.volley.VolleyManager;
import com.torsavex.android.common.widget.SwipableViewFlipper;
import com.torsavex.android.common.widget.SynchronizedScrollView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONObject;

public class VehicleDetailActivity extends CarsFragmentActivity implements SwipableViewFlipper.ViewFlipperListener, ProfileStatusBroadcastReceiver.ProfileBroadcastListener {
	
	/**
	 * Query-parameter names tried in declaration order when the screen is opened from a URL, and
	 * the first one found supplies vehicleId. Matching is case-sensitive, so a URL carrying
	 * "paID=55" finds nothing for paId or listingId and yields "55" from the third entry.
	 */
	enum ExternalVehicleId {
		paId,
		listingId,
		paID;
	}
	
	/**
	 * Request codes for startActivityForResult, told apart in onActivityResult: 0 marks the email
	 * lead flow and 1 the photo gallery.
	 */
	private static final int LEADPATH_FEEDBACK_REQUEST = 0;
	private static final int GALLERY_IMAGE_INDEX_REQUEST = 1;
	
	/**
	 * Link names passed to trackCustomLink when a certified-program row titled "inspection" or
	 * "oem backed" is tapped.
	 */
	private static final String INSPECTION = "CPO Inspection";
	private static final String OEM_BACKED = "CPO OEM Backed";
	/**
	 * Labels for the seller-notes toggle; bindVehicleTabSellerNotes picks one from notesExpanded.
	 */
	private static final String SHOW_LESS = "Show less...";
	private static final String SHOW_MORE = "Show more...";
	
	/**
	 * VDP_PAGE_ID is the last argument of every ActivityLogger.logDealerLead call in this class.
	 */
	public static final String VDP_PAGE_ID_TEXT = "VDP";
	public static final String VDP_PAGE_ID = "2104";
	
	
	/**
	 * -1 means no gallery position has been returned yet. onActivityResult sets it,
	 * onSaveInstanceState keeps it, and bindPhotos applies it only when it lies inside the
	 * adapter's range.
	 */
	private int currentVehicleImageIndex = -1;
	
	private SynchronizedScrollView ssv = null;
	
	/**
	 * vehicleDetail is the whole parsed response; vehicle, overview, disclaimerText and
	 * consumerReviewsSummary are pieces of it taken out in onCreate or detailListener. They are
	 * also saved and restored one by one.
	 */
	private VehicleDetail vehicleDetail;
	private Vehicle vehicle;
	private String vehicleId;
	private String zipCode;
	private String searchSource;
	
	private CustomViewPager pager;
	/**
	 * Toggled by handleNotesClick and read by bindVehicleTabSellerNotes. It is not put in the
	 * saved state, so a recreated screen shows the shortened notes again.
	 */
	private boolean notesExpanded;

	private VehicleOverview overview;
	private String disclaimerText;
	private ConsumerReviewsResult consumerReviewsSummary = null;

	/**
	 * Set once the certified-program impression has been logged in bindCertifedTab. It survives
	 * recreation through the saved state, so the impression is logged at most once per screen
	 * instance chain.
	 */
	private boolean didLogCPO;
	private ArrayList<LocalOffer> offerList = null;
	
	/**
	 * Kept so detailListener can drop the cached response after a parse failure, forcing a fresh
	 * download next time.
	 */
	private Request detailRequest;

	/**
	 * Kept so offersListener can drop the cached offers response when it is empty or fails to
	 * parse.
	 */
	private Request offersRequest;

	private Button favoriteButton;
	/**
	 * Computed by setTextToDealerFlag. When true, bindShareButton shows the SMS button instead of
	 * share, and trackPageView reports "Text Online" rather than "Text Offline".
	 */
	private boolean textToDealerModeOn;
	
	private AdController upperAdController;
	private AdController lowerAdController;


	/**
	 * Turns a tab tap into a flipper animation. onViewFlipped detaches this listener while it
	 * checks a radio button itself, so a swipe does not animate the flipper a second time.
	 */
	private RadioGroup.OnCheckedChangeListener tabListener = new RadioGroup.OnCheckedChangeListener() {

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			setBoldRadioSelection(group);
			// Only the first two button ids are tested, so any other checked id goes to page 2.
			if(checkedId == R.id.custom_radio_btn_0)
				flipper.animateToIndex(0); 
			else if(checkedId == R.id.custom_radio_btn_1)
				flipper.animateToIndex(1);
			else
				flipper.animateToIndex(2);

		}
	};
	
	
	private SwipableViewFlipper flipper;
	private SupportMapFragment mapFragment;
	private GoogleMap googleMap;
	private RadioGroup vdpRadioGroup;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Views are looked up and listeners wired before any data is read, so the later binding
		// steps always find their targets.
		setContentView(R.layout.activity_vehicle_detail);
		
		favoriteButton = (Button) findViewById(R.id.favorite_button);
		profileReceiver = new ProfileStatusBroadcastReceiver(this);
		ssv = (SynchronizedScrollView) findViewById(R.id.scroll_container);
		ssv.setAnchorView(findViewById(R.id.anchor_view));
		
		// FLIPPER SETUP
		flipper = (SwipableViewFlipper) findViewById(R.id.flipper);
		// Both fixed pages get the flipper's page touch listener; bindVehicle does the same for
		// the optional third page when it adds it.
		findViewById(R.id.vehicle_tab_layout).setOnTouchListener(SwipableViewFlipper.getRequiredPageTouchListener());
		findViewById(R.id.seller_tab_layout).setOnTouchListener(SwipableViewFlipper.getRequiredPageTouchListener());
		flipper.setListener(this);
		
		// ads setup
		upperAdController = new AdController(this);
		// The upper controller is built without a container and the lower one with the lower ad
		// container. Both are configured in confgureAdsForVehicle once the vehicle is known.
		lowerAdController = new AdController(this, (LinearLayout) findViewById(R.id.lower_vdp_ad_container));
		
		manageAdController(upperAdController);
		manageAdController(lowerAdController);
		
		navBar = new NavigatorBar(this, NavigatorBar.NavBarState.NORMAL);
		navBar.setTitle(R.string.title_vehicle_details);
		
		// tab switch checked change setup
		vdpRadioGroup = (RadioGroup) findViewById(R.id.custom_radio_group);
		// The radio group is handed to the scroll view as its synchronized view and scrolled
		// against anchor_view, which onViewFlipped also uses to work out scroll positions.
		ssv.setSynchronizedView(vdpRadioGroup);
		vdpRadioGroup.setOnCheckedChangeListener(tabListener);
		((RadioButton)findViewById(R.id.custom_radio_btn_0)).setText(R.string.vehicle_tab_title);
		
		// A fresh launch reads the intent; a recreation reads only the saved bundle, and the
		// intent is not consulted again.
		if (savedInstanceState == null) {
			String vData = getIntent().getStringExtra("vehicleDetail");
			// The detail arrives as a JSON string extra. If the extra is missing, Gson returns
			// null, vehicle stays null and onResume fetches the listing over the network.
			vehicleDetail = VehicleDetailGsonBuilder.getGson().fromJson(vData,VehicleDetail.class);

            if (vehicleDetail != null) {
				vehicle = vehicleDetail.getListing().getData();
				overview = vehicleDetail.getResearch().getData().getVehicleOverview();
				disclaimerText = vehicleDetail.getDisclaimer().getData();
				consumerReviewsSummary = vehicleDetail.getReview().getData();

				setTextToDealerFlag();
			}

			// A data URI means a link launch: the vehicle id comes from the URL's query text and
			// searchSource is left null.
			if (getIntent().getData() != null) {

				for (ExternalVehicleId vid : ExternalVehicleId.values()) {
					String value = extractParamValueFromUrlString(getIntent().getDataString(), vid.name());
					if (value != null) {
						vehicleId = value;
						break;
					}
				}
			} else {
				vehicleId = getIntent().getStringExtra("vehicleId");
				searchSource = getIntent().getStringExtra("searchSource");
			}


			zipCode = getIntent().getStringExtra("zipCode");
		} else {
			// A malformed saved JSON string is swallowed, leaving vehicleDetail null. That empties
			// the certified page and leaves textToDealerModeOn at false.
			try {
				vehicleDetail = VehicleDetailGsonBuilder.getGson().fromJson(savedInstanceState.getString("vehicleDetail"), VehicleDetail.class);
				setTextToDealerFlag();
			} catch (JsonSyntaxException jse) {
			}

			// When the saved vehicle parcel is present, onResume binds immediately without a
			// request.
			vehicle = savedInstanceState.getParcelable("vehicle");
			currentVehicleImageIndex = savedInstanceState.getInt("currentVehicleImageIndex");

			overview = savedInstanceState.getParcelable("overview");
			disclaimerText = savedInstanceState.getString("disclaimerText");
			consumerReviewsSummary = savedInstanceState.getParcelable("consumerReviewsSummary");


			vehicleId = savedInstanceState.getString("vehicleId");
			searchSource = savedInstanceState.getString("searchSource");

			zipCode = savedInstanceState.getString("zipCode");
			didLogCPO = savedInstanceState.getBoolean("didLogCPO");
		}
		// The second and fourth arguments are booleans: whether this is a fresh start, and whether
		// vehicle is still null.
		CarsLogger.logInfo(this, "onCreate() - savedInstanceState [%s] vehicleId [%s] zipCode [%s] vehicle [%s] currentVehicleImageIndex [%s]", (savedInstanceState == null), vehicleId, zipCode, (vehicle == null), currentVehicleImageIndex);
	}

	/**
	 * textToDealerModeOn changes only when a text-status object exists; otherwise it keeps its
	 * current value, false on a new instance.
	 */
	private void setTextToDealerFlag() {
		if (vehicleDetail != null) {
			if (vehicleDetail.getVdpTextStatus() != null) {
				textToDealerModeOn = vehicleDetail.getVdpTextStatus().isSellerTextEnabledAndOnline();
			}
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The main frame stays hidden until bindVehicle animates it in, so a slow request never
		// shows empty fields.
		findViewById(R.id.frame_container).setVisibility(View.INVISIBLE);
		bindOrLoadVehicle();
		// Runs on every resume, including returns from child screens, and uses whatever vehicleId
		// holds at that moment.
		MainApplication.addRecentlyViewedVehicle(vehicleId);
		// Re-applies the bold style to the checked tab, since a restored radio group may come back
		// checked without passing through tabListener.
		setBoldRadioSelection(vdpRadioGroup);
	}
	
	@Override
	protected void onDestroy() {
		System.gc();
		super.onDestroy();
	}
	
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		
		// Saved with a plain Gson instance, while restore in onCreate parses with the instance
		// from VehicleDetailGsonBuilder.
		String vd = new Gson().toJson(vehicleDetail);
		outState.putString("vehicleDetail", vd);
		
		outState.putParcelable("vehicle", vehicle);
		outState.putInt("currentVehicleImageIndex", currentVehicleImageIndex);
		
		outState.putParcelable("overview", overview);
		outState.putString("disclaimerText", disclaimerText);
		
		outState.putParcelable("consumerReviewsSummary", consumerReviewsSummary);
	
		outState.putString("vehicleId", vehicleId);
		outState.putString("searchSource", searchSource);
		outState.putString("zipCode", zipCode);
		
		outState.putBoolean("didLogCPO", didLogCPO);
		// Restore does not read this key; onCreate recomputes the flag from the restored
		// vehicleDetail instead.
		outState.putBoolean("textToDealerModeOn", textToDealerModeOn);
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		CarsLogger.logInfo(this, "onWindowFocusChanged() - vehicle [%s]", (vehicle != null));
	}
	
	private String extractParamValueFromUrlString(String url, String param) {
		try {
			// The lookbehind requires the literal "name=", and the lazy match stops at the first
			// "&" or end. An empty value such as "listingId=&" yields "" rather than null, which
			// still ends onCreate's search. The name is inserted into the pattern unescaped, so a
			// pattern error is caught and reported as null.
			Pattern p = Pattern.compile("(?<="+param+"=).*?(?=&|$)");
			Matcher m = p.matcher(url);
			if(m.find()) {
				return m.group();
			} 
		} catch (PatternSyntaxException e) {}
		
		return null;
	}
	
	@Override
	public String getPageName() {
		// Null until vehicle is known, because the tracking prefix needs the stock type.
		return getFlipperPageViewTrackingName();
	}
	
	@Override
	public void onViewFlipped(int currentPageIndex) {
		// Detaching tabListener first means check() only updates the tab, instead of asking the
		// flipper to animate back to the page it just reached.
		vdpRadioGroup.setOnCheckedChangeListener(null);
		switch (currentPageIndex) {
			case 0: 
				vdpRadioGroup.check(R.id.custom_radio_btn_0);
				break;
			case 1: 
				vdpRadioGroup.check(R.id.custom_radio_btn_1);
				break;
			case 2: 
				vdpRadioGroup.check(R.id.custom_radio_btn_2);
				break;
		}

		// Each page change counts as a new page view, and its name comes from the newly displayed
		// child.
		trackPageView();
		// When the user has scrolled past anchor_view, the view is posted back so the top of the
		// new page sits just under the tab bar. The target is anchor bottom minus tab height, e.g.
		// 800 - 48 = 752. Posting defers the scroll until the new page has been laid out.
		if (ssv.getScrollY() > findViewById(R.id.anchor_view).getTop()) {
			ssv.post(new Runnable() {
				public void run() {
					ssv.smoothScrollTo(0, findViewById(R.id.anchor_view).getBottom() - vdpRadioGroup.getHeight());
				}
			});
		}
		vdpRadioGroup.setOnCheckedChangeListener(tabListener);
	}
	
	
	@Override
	protected void trackPageView() {
		// Nothing is sent while vehicle is null. The SMS status value is added only when the
		// seller has text enabled at all.
		if (vehicle != null) {
			Bundle b = vehicle.getVehicleDataEvarBundle();
			if(vehicleDetail != null && vehicleDetail.getVdpTextStatus() != null && vehicleDetail.getVdpTextStatus().isSellerTextEnabled()) {
				String s = textToDealerModeOn ? "Text Online" : "Text Offline";
				b.putString(OmnitureService.extras.dealerSMSOnVDP.name(),s);
			}
			trackPageViewWithEVars(b);
		}
		//Here we are checking if they landed on google map of VDP page.  If so we want to log this action.
		checkForAndLogMapView();
	}
	
	
	/**
	 * A vehicle already in memory, from the intent or saved state, is bound at once. Otherwise a
	 * blocking progress dialog is shown until detailListener or detailErrorListener dismisses it.
	 */
	private void bindOrLoadVehicle() {
		if (vehicle != null) {
			bindVehicle();
		} else {
			showNonCancelableProgressDialog(R.string.dialog_title_loading, R.string.vehicle_loading_message);
			// The request carries the app-wide search id from MainApplication, so it ties into the
			// current search session.
			detailRequest = new VehicleDetailSearch(vehicleId, MainApplication.getVehicleSearchId(), searchSource).getRequest(detailListener, detailErrorListener);
			VolleyManager.addRequest(detailRequest);
		}
	}
	
	private void bindOverview() {
		// Trim data applies only to new vehicles. bindVehicle calls bindTrimTab for new vehicles
		// as well, so this second call rebinds an already populated trim page.
		if (overview != null && vehicle != null && vehicle.isNew()) {
			bindTrimTab();
		}	
	}
	
	private void bindDealerDisclaimer() {
		if (disclaimerText != null) {
			bindSellerTabDisclaimer();
		} 
	} 
	
	private void bindConsumerReviews() {
		if (consumerReviewsSummary != null) {
			bindVehicleTabConsumerReviews();
		} 
	} 
	
	private void bindOffers() {
		// getSpecialOffers() is dereferenced directly here, so this check relies on the listing
		// always carrying an offers object.
		if (vehicle != null && vehicle.getSpecialOffers().hasOffers()) {
			bindVehicleTabOffers();
		} 
	} 
	
	/**
	 * Each step checks its own data and does nothing when that data is missing, so a listing with
	 * partial supporting data still binds.
	 */
	private void loadSupportingData() {
		bindOverview();
		bindDealerDisclaimer();
		bindConsumerReviews();
		bindOffers();
	}
	
	//--------------------------
	// AD CONTROLLER
	//--------------------------
	
	private void configureAdUnitForVehicle(AdController adC, String adPathSuffix) {
		// Worked cases: CPO with affiliate "carsandr" gives "<cpo prefix>/upper" or "/lower"; new
		// with "upper" gives the new prefix alone because the suffix is cleared; new with "lower"
		// sets no prefix and leaves that controller unconfigured; used gives "<used prefix>/" plus
		// the suffix. A CPO vehicle under another affiliate falls through to the new or used
		// rules.
		if(vehicle == null || adC == null || adPathSuffix == null) return;
		String adUnitPrefix = null;

		if(vehicle.isCpo() && MainApplication.getAffiliateName().equals("carsandr")) { // certified
			adUnitPrefix = String.format("%s/", getString(R.string.ad_unit_prefix_vehicle_details_cpo));
		} else if(vehicle.isNew() && adPathSuffix.equalsIgnoreCase("upper")) { // new
			adUnitPrefix = getString(R.string.ad_unit_prefix_vehicle_details_new);
			adPathSuffix = "";
		} else if(!vehicle.isNew()) { // used
			adUnitPrefix = String.format("%s/", getString(R.string.ad_unit_prefix_vehicle_details_used));
		}

		if(adUnitPrefix != null) {
			adC.setAdUnitName(adUnitPrefix + adPathSuffix);
			if(vehicle.getSeller() != null) {
				adC.setDealerId(vehicle.getSeller().getCustomerId());
			}
			adC.setPrice(vehicle.getPrice());
			// Dealer id, price and year are set only when an ad unit name was chosen.
			setStaticAdControllerData();
		}
	}
	
	/**
	 * The year is set through a static AdController call, so it is shared by every controller and
	 * cleared to null when the listing has no year.
	 */
	private void setStaticAdControllerData() {
		if(vehicle.getYear() != null) {
			AdController.setYear(vehicle.getYear().getYearText());
		} else {
			AdController.setYear(null);
		}
	}
	//---------------------------
	
	@Override
	protected void onPostResume() {
		super.onPostResume();
		// The login flow may still be running when the screen comes back, so the dialog is
		// restored or removed to match ProfileManager's current state.
		if(ProfileManager.isProcessing()) {
			showNonCancelableProgressDialog(R.string.title_login, R.string.profile_progress_dialog_message);
		} else {
			dismissProgressDialogFragment();
		}
	}
	
	/**
	 * Example: a used listing whose stock type reads "Used" gives "Search/Used Search/Vehicle
	 * Details".
	 */
	private String getFlipperPageViewTrackingPrefix() {
		if(vehicle == null) return null;
		
		return "Search/" + vehicle.getStockTypeForPageName() + " Search/Vehicle Details";
	}
	
	private String getFlipperPageViewTrackingName() {
		String pageTrackingName = getFlipperPageViewTrackingPrefix();
		if(pageTrackingName == null) return null;
		
		StringBuilder sb = new StringBuilder(pageTrackingName);
		// Page 0 is the summary, page 1 depends on isDealer, and page 2 depends on isCpo. Any
		// other index leaves the prefix unchanged.
		switch(flipper.getDisplayedChild()) {
			case 0: 
				sb.append("/Summary");
				break;
			case 1: 
				if(isDealer())
					sb.append("/Dealer");
				else 
					sb.append("/Seller");
				break;
			case 2:
				if(vehicle.isCpo())
					sb.append("/Certified");
				else
					sb.append("/Styles");
				break;
		}
		
		return sb.toString();
	}
	
	private void checkForAndLogMapView() {
		// Here we are checking if they landed on google map of VDP page.  If so we want to log this action.
		if ((getPageName()!=null)&&(getPageName().contains("Vehicle Details/Dealer"))) {
			trackVDPMapView();
		}
	}
	
	/**
	 * Binding order: ads, tab labels, optional third page, header buttons, header content, the two
	 * fixed pages, supporting data, reveal, then price advice. bindVehicle runs on every resume
	 * that has a vehicle, so each step must tolerate being repeated.
	 */
	private void bindVehicle() {
		dismissProgressDialogFragment();
		
		confgureAdsForVehicle();
		
		boolean isDealer = isDealer();
		// The seller tab label has three forms: dealer with a map app, dealer without one, and
		// private seller.
		if (isDealer && MainApplication.deviceHasMapApplications(this)) {
			((RadioButton) findViewById(R.id.custom_radio_btn_1)).setText(R.string.dealer_tab_title_maps);
		} else if (isDealer) {
			((RadioButton) findViewById(R.id.custom_radio_btn_1)).setText(R.string.dealer_tab_title);
		} else {
			((RadioButton) findViewById(R.id.custom_radio_btn_1)).setText(R.string.seller_tab_title);
		}
		
		// The layout starts with two pages, and this guard stops repeated resumes from adding a
		// third page again.
		if (flipper.getChildCount() < 3) {
			if(vehicle.isCpo()) {

				((RadioButton) findViewById(R.id.custom_radio_btn_2)).setText(R.string.certified_tab_title);
				// The certified page is filled before it is added, because bindCertifedTab works
				// on the inflated view itself.
				View certifiedTab = getLayoutInflater().inflate(R.layout.container_vdp_certified, null);
				certifiedTab.setOnTouchListener(SwipableViewFlipper.getRequiredPageTouchListener());
				
				bindCertifedTab(certifiedTab);
				flipper.addView(certifiedTab);
				
				findViewById(R.id.custom_radio_btn_2).setVisibility(View.VISIBLE);
			} else if(vehicle.isNew()) {

				((RadioButton) findViewById(R.id.custom_radio_btn_2)).setText(R.string.trim_tab_title);
				View trimTab = getLayoutInflater().inflate(R.layout.container_vdp_trim, null);
				trimTab.setOnTouchListener(SwipableViewFlipper.getRequiredPageTouchListener());
				
				// The trim page must be attached first, because bindTrimTab finds trim_tab_layout
				// through the activity's findViewById.
				flipper.addView(trimTab);
				
				findViewById(R.id.custom_radio_btn_2).setVisibility(View.VISIBLE);
				
				bindTrimTab();
			} else {
				// Used, non-certified listings get no third page, and its tab is removed from the
				// layout.
				findViewById(R.id.custom_radio_btn_2).setVisibility(View.GONE);
			}
		}
		
		bindActionButtons();
		bindTopContainer();
		 
		bindVehicleTab();
		bindDealerTab();
		
		loadSupportingData();
		
		// The header frame and button bar hidden in onResume are revealed here with an animation.
		animate(findViewById(R.id.frame_container));
		findViewById(R.id.frame_container).setVisibility(View.VISIBLE);
		
		animate(findViewById(R.id.vdp_button_container));
		findViewById(R.id.vdp_button_container).setVisibility(View.VISIBLE);
		
		// Runs last and reads vehicle.getPrice() without a null check, relying on bindVehicle's
		// caller having a vehicle.
		bindPriceAdvice();
	}

	private void confgureAdsForVehicle() {
		// Each controller gets its own suffix. The static year is set again even when neither
		// controller received an ad unit, and a refresh is always requested.
		configureAdUnitForVehicle(upperAdController, "upper");
		configureAdUnitForVehicle(lowerAdController, "lower");
		setStaticAdControllerData();
		requestAdRefresh();
	}
	
	private void bindPriceAdvice() {
		TextView priceAdvice = (TextView) findViewById(R.id.price_advice);
		// With no price the advice view is removed; otherwise its text also decides which tracking
		// link is sent.
		if(StringUtils.hasText(vehicle.getPrice())) {
			String adviceButtonText = VehicleDetailAdviceActivity.getPaymentDisplayStringForPrice(vehicle.getPrice());
			// Exactly "Estimate Monthly Payment" counts as the no-estimate case; any other text
			// counts as showing a payment.
			if (adviceButtonText.equals("Estimate Monthly Payment")) {
				// show estimate monthly payment
				trackCustomLink("VDP with No Estimate");
			} else {
				// show valuable info
				trackCustomLink("VDP with Monthly Payment");
			}
			priceAdvice.setText(adviceButtonText);
		}
		else {
			priceAdvice.setVisibility(View.GONE);
		}	
	}
	
	//--------------------------
	// TopContainer
	//--------------------------

	private void bindTopContainer() {
		// The AQuery is scoped to top_content, so every id lookup in these helpers searches only
		// the header.
		AQuery aq = new AQuery(findViewById(R.id.top_content));
		bindNewlyListed(aq);
		bindYear(aq);
		bindMMT(aq);
		bindFavoriteButton(aq);
		bindPrice(aq);
		bindPhotos(aq);
		bindStockDescription(aq);
	}
	
	private void bindNewlyListed(AQuery aq) {
		if (vehicle.isNewlyListed()) {
			aq.id(R.id.newly_listed).visible();
		} else {
			aq.id(R.id.newly_listed).gone();
		}
	}
	
	private void bindYear(AQuery aq) {
		// The year view is shown only when the text is non-blank; otherwise it is hidden and the
		// gap is logged with the listing's paID.
		String year = "";
		if (vehicle.getYear() != null) {
			year = vehicle.getYear().getYearText();
		}
		if (StringUtils.hasText(year)) {
			aq.find(R.id.year_text).visible();
			aq.find(R.id.year_text).text(year);
		} else {
			CarsLogger.logInfo(this, "bindYear() - Missing year for vehicle [%s]", vehicle.getPaID());
			aq.find(R.id.year_text).gone();
		}
	}
	
	private void bindMMT(AQuery aq) {
		String mmt = "";
		try {
			if(vehicle != null)
				mmt = vehicle.getMMT();
			
			// Failures anywhere in this method are caught and logged, so a missing view or bad
			// data cannot stop the rest of the header binding.
			final TextView mmtTextView = aq.find(R.id.make_model_text).getTextView();
			if (StringUtils.hasText(mmt)) {
				if(mmtTextView != null) {
					mmtTextView.setText(mmt);
					mmtTextView.setSelected(false);
					// Each tap flips the view's selected state; the text always starts unselected.
					mmtTextView.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							if (mmtTextView.isSelected())
								mmtTextView.setSelected(false);
							else
								mmtTextView.setSelected(true);
						}
					});
				}
			} 
			else {
				CarsLogger.logInfo(this, "bindMMT() - Missing valid make/model/trim for vehicle [%s]", vehicle.getPaID());
				mmtTextView.setVisibility(View.GONE);
			}
		} catch(Exception e) {
			CarsLogger.logError(this, "bindMMT() - Unexpected exception", e);
		} 
	}
	
	private void bindPrice(AQuery aq) {
		// The placeholder text is shown only when vehicle is null; otherwise the vehicle's own
		// formatter supplies its default.
		String price = "$ Price Unknown";
		try {
			if(vehicle != null)
				price = vehicle.getFormattedPriceWithDefaultUnknown();
			
			aq.find(R.id.price_text).visible();
			aq.find(R.id.price_text).text(price);
		} catch (Exception e) {
			CarsLogger.logError(this, "bindPrice() - Unexpected exception", e);
		}
		
	}
	
	private void bindPhotos(AQuery aq) {

		// A one-element array passed to getPhotoUrlFromDealerOrStock as an output slot. Element 0
		// is read after the call to choose the tracker text.
		boolean[] usingStockImage = { false };

		List<String> urls = new ArrayList<String>();
		if (vehicle != null) {
			urls = vehicle.getPhotoUrlFromDealerOrStock(usingStockImage);
		}

		pager = (CustomViewPager) aq.find(R.id.image_pager).getView();
		pager.setPageMargin(25);

		TextView imageTracker = aq.find(R.id.image_tracker).getTextView();
		ImageView noImages = aq.find(R.id.no_images).getImageView();
		// With no URLs, a placeholder image replaces both the pager and the photo counter.
		if (urls.size() == 0) {
			pager.setVisibility(View.GONE);
			noImages.setVisibility(View.VISIBLE);
			imageTracker.setVisibility(View.GONE);
		} else {
			// The counter and a confirmed tap on the pager both open the gallery at the page
			// currently shown.
			imageTracker.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					handleGalleryClick(vehicle, pager.getCurrentItem());
				}
			});
			noImages.setVisibility(View.GONE);
			pager.setVisibility(View.VISIBLE);

			ImagePagerAdapter adapter = new ImagePagerAdapter(this, urls, 640, false);
			pager.setAdapter(adapter);
			// onSingleTapConfirmed fires only for taps that are not part of a double tap. The
			// listener returns the detector's result to the pager.
			final GestureDetector tapListener = new GestureDetector(this, new GalleryTapListener());
			pager.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					return tapListener.onTouchEvent(event);
				}
			});

			// A stale index is ignored: index 7 with 5 photos shows page 0.
			if (currentVehicleImageIndex >= 0 && currentVehicleImageIndex < adapter.getCount()) {
				pager.setCurrentItem(currentVehicleImageIndex);
			} else {
				pager.setCurrentItem(0);
			}

			// The counter normally reads a plural count, such as "5 Photos", but a stock image
			// overrides it with "STOCK PHOTO".
			String imageTrackerText = getResources().getQuantityString(R.plurals.numberOfPhotos, urls.size(), urls.size());
			if (usingStockImage[0]) {
				imageTrackerText = "STOCK PHOTO";
			}
			imageTracker.setText(imageTrackerText);
			
			// The video link appears only for a non-empty, valid URL.
			if(!StringUtils.isNullOrEmpty(vehicle.getSellerVideoLocation()) && HttpUtils.isValidURL(vehicle.getSellerVideoLocation())) {
				TextView videoView = (TextView) findViewById(R.id.video_tracker);
				if(videoView != null) {
					videoView.setVisibility(View.VISIBLE);
					videoView.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							String urlVideo = vehicle.getSellerVideoLocation();
							String videoType = "HTTP";
							
							String host = null;
							try {
								URL url = new URL(urlVideo);
								host = url.getHost();
								
							} catch (MalformedURLException e) {}
							
							// One particular host gets an extra query parameter and the native
							// player type; every other URL plays as "HTTP".
							if(host.equals("cc.flickfusion.net")) {
								urlVideo += "&native=mob";
								videoType = "NATIVE_PLAYER";
							}
							trackCustomLinkWithPageName(getPageName(), "View Video");
							ActivityLogger.logListingSearchClickThru(vehicle, "VDP", "INVENTORY_LEVEL_VIDEO");

							Intent intent = new Intent(VehicleDetailActivity.this, VideoActivity.class);
							intent.putExtra("vehicle", vehicle);
							intent.putExtra("videoType", videoType);
							intent.putExtra("videoUrl", urlVideo);
							// The video screen's page name is this screen's current name plus
							// "/Video".
							intent.putExtra("pageName", getPageName() + "/Video");

							VehicleDetailActivity.this.startActivity(intent);
						}

					});
				}
			}
		}
	}
	
	
	@SuppressLint("DefaultLocale")
	private void bindStockDescription(AQuery aq) {
		final TextView stockView = aq.find(R.id.stock_text).getTextView();
		String stockDescription;
		// New is tested before certified, so a listing flagged both ways shows the new label.
		if (vehicle.isNew()) {
			stockDescription = getString(R.string.vehicle_stock_type_new_label).toUpperCase();
		} else if (vehicle.isCpo()) {
			stockDescription = getString(R.string.vehicle_stock_type_certified_label).toUpperCase();
		} else {
			stockDescription = getString(R.string.vehicle_stock_type_used_label).toUpperCase();
		}
		if (StringUtils.isNullOrEmpty(stockDescription)) {
			stockView.setVisibility(View.GONE);
		} else {
			stockView.setVisibility(View.VISIBLE);
			stockView.setText(stockDescription);
		}
	}
	
	//--------------------------
	// ActionButtons
	//--------------------------

	/**
	 * Binds the action buttons:
	 * - call or email button
	 * - driving directions button
	 * - share or text button
	 */
	private void bindActionButtons() {
		try {
			// call/email
			bindContactButtons();
			// driving directions
			bindMapButton();
			// share
			bindShareButton();

		} catch(Exception e) {
			CarsLogger.logError(this, "bindActionButtons() - Unexpected exception", e);
		}
		
	}
	/**
	 * Lead-enabled sellers get the email button and others get the call button. The return value
	 * reports whether the chosen button ended up visible, but bindActionButtons ignores it.
	 */
	private boolean bindContactButtons() {
		boolean buttonIsVisible = false;
		try {
			if (vehicle.getSeller() != null && vehicle.getSeller().isLeadEnabled()) {
				findViewById(R.id.btn_action_call_seller).setVisibility(View.GONE);
				buttonIsVisible = bindEmailButton();
			} else {
				findViewById(R.id.btn_action_email_seller).setVisibility(View.GONE);
				buttonIsVisible = bindCallButton();
			}
		} catch (Exception e) {
			CarsLogger.logError(this, "bindContactButtons() - Unexpected exception", e);
		}
		return buttonIsVisible;
	}
	private boolean bindCallButton() {
		boolean buttonIsVisible = false;
		Button callSellerButton = null;
		try {
			callSellerButton = (Button) findViewById(R.id.btn_action_call_seller);
			if (callSellerButton == null)  return buttonIsVisible;
			
			boolean deviceCanCall = MainApplication.deviceCanCall(this);
			// The call button needs a device that can call and a seller with a primary phone entry
			// holding a non-empty number.
			if (!deviceCanCall || vehicle.getSeller() == null || vehicle.getSeller().getPrimaryPhoneNumber() == null) {
				callSellerButton.setVisibility(View.GONE);
				return buttonIsVisible;
			}

			String phoneNumber = vehicle.getSeller().getPrimaryPhoneNumber().getNumber();
			if (StringUtils.isNullOrEmpty(phoneNumber)) {
				callSellerButton.setVisibility(View.GONE);
				return buttonIsVisible;
			}
			callSellerButton.setVisibility(View.VISIBLE);
			
			final String sellerPhoneNumber = phoneNumber;
			final String sellerName = vehicle.getSellerName();
			callSellerButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// The header button reports its location as "VDP"; the seller tab's phone text
					// uses "Dealer Tab".
					handleSellerPhoneClick(sellerName, sellerPhoneNumber, "VDP");
				}
			});
			buttonIsVisible = true;

		} catch (Exception e) {
			callSellerButton.setVisibility(View.GONE);
			CarsLogger.logError(this, "bindCallButton() - Unexpected exception", e);
		} 
		
		return buttonIsVisible;
	}
	private boolean bindEmailButton() {
		boolean buttonIsVisible = false;
		Button emailSellerButton = null;
		try {
			emailSellerButton = (Button) findViewById(R.id.btn_action_email_seller);
			if (emailSellerButton == null) return buttonIsVisible;
			
			// Re-checks lead eligibility, so a direct call never shows the email button for a
			// seller that takes no leads.
			if (vehicle.getSeller() == null || !vehicle.getSeller().isLeadEnabled()) {
				emailSellerButton.setVisibility(View.GONE);
				return buttonIsVisible;
			}
			emailSellerButton.setVisibility(View.VISIBLE);
					
			EmailHelper emailList = new EmailHelper(this);
			// If an email for this listing was already sent, a disabled placeholder replaces the
			// button and the call button is bound as well.
			if (emailList.hasEmailBeenSent(vehicle.getPaID())) {
				emailSellerButton.setEnabled(false);
				emailSellerButton.setText("Sent");
				emailSellerButton.setVisibility(View.GONE);
				findViewById(R.id.btn_action_email_seller_disabled).setVisibility(View.VISIBLE);
				//we are going to un-suppress the "Call" button for leadable listings that have already become leads
				bindCallButton();
			}
			// The helper is closed right after the lookup and before any later step uses it.
			emailList.close();
			
			// The listener is attached even in the sent case, where the button is already hidden.
			emailSellerButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					handleSellerEmailClick();
				}
			});
			buttonIsVisible = true;

		} catch (Exception e) {
			emailSellerButton.setVisibility(View.GONE);
			CarsLogger.logError(this, "bindEmailButton() - Unexpected exception", e);
		} 

		return buttonIsVisible;
	}
	/**
	 * The directions button needs a seller, a seller address and an installed map app.
	 */
	private boolean bindMapButton() {
		boolean buttonIsVisible = false;
		Button mapButton = null;
		try {
			mapButton = (Button) findViewById(R.id.btn_action_seller_location_directions);
			if (mapButton == null) return buttonIsVisible;

			boolean deviceHasMapApplications = MainApplication.deviceHasMapApplications(this);
			if (vehicle.getSeller() == null ||
				vehicle.getSeller().getAddress() == null || 
				!deviceHasMapApplications) {
				mapButton.setVisibility(View.GONE);
				return buttonIsVisible;
			}	

			String showMapString = vehicle.getSeller().getAddress().getShowMap();
			if (StringUtils.isNullOrEmpty(showMapString)) {
				mapButton.setVisibility(View.GONE);
				return buttonIsVisible;
			}
			
			// one more verification - only show the map button if show map 
			// is true
			if (Boolean.valueOf(showMapString).booleanValue()) {
				mapButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						handleMapButtonClick();
					}
				});
				buttonIsVisible = true;
			} else {
				mapButton.setVisibility(View.GONE);
			}

		} catch (Exception e) {
			mapButton.setVisibility(View.GONE);
			CarsLogger.logError(this, "bindMapButton() - Unexpected exception", e);
		} 

		return buttonIsVisible;
	}
	/**
	 * The AQuery argument is not used. Button text and state come from bindFavoriteStatus, both
	 * here and after each request.
	 */
	private void bindFavoriteButton(AQuery aq) {
		bindFavoriteStatus();
		favoriteButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				CarsLogger.logInfo(VehicleDetailActivity.this, "FAVORITE CLICKED");
				
				if (vehicle == null) {
					return;
				}
				
				// Whether the vehicle is already saved decides between removing and saving.
				if (FavoriteManager.hasVehicle(vehicleId)) {
					showNonCancelableProgressDialog(R.string.profile_removing_vehicle_title, R.string.profile_removing_vehicle_message);
					
					trackCustomLink("Removed Saved Vehicle");
					FavoriteManager.removeVehicle(vehicleId, new Response.Listener<JSONObject>() {
						public void onResponse(JSONObject result) {
							afterFavoritesAction();
							Toast.makeText(VehicleDetailActivity.this, "The vehicle has been removed.", Toast.LENGTH_LONG).show();
						}
					}, new Response.ErrorListener() {
						public void onErrorResponse(VolleyError error) {
							afterFavoritesAction();
							if (error instanceof NoConnectionError) {
								String errorMessageTemplate = getResources().getString(R.string.dialog_no_connection_remove_error_message);
								String errorMessage = String.format(errorMessageTemplate, "vehicle");
								showDialogFragment(DialogFragmentFactory.getSaveFavoriteNoConnectionDialog(errorMessage, "No Connection Error Modal"), "NoNetworkTag");
							} else {
								Toast.makeText(VehicleDetailActivity.this, "Sorry, couldn't remove vehicle.", Toast.LENGTH_LONG).show();
							}
						}
					});
				}
				else {
					showNonCancelableProgressDialog(R.string.profile_saving_vehicle_title, R.string.profile_saving_vehicle_message);
					
					trackCustomLink("Save Vehicle");
					FavoriteManager.saveVehicle(vehicle, FavoriteManager.PAGE_FROM_VDP, new Response.Listener<JSONObject>() {
						public void onResponse(JSONObject result) {
							// A response without "profileFeature" is handled as a failure: the
							// local record is dropped, the button is rebound and an error is
							// shown.
							if (result == null || !result.has("profileFeature")) {
								dismissProgressDialogFragment();
								FavoriteManager.removeInternalVehicle(vehicleId);
								bindFavoriteStatus();
								Toast.makeText(VehicleDetailActivity.this, "Sorry, couldn't save vehicle.", Toast.LENGTH_LONG).show();
							}
							else {
								afterFavoritesAction();
								Toast.makeText(VehicleDetailActivity.this, "Your vehicle has been saved.", Toast.LENGTH_SHORT).show();

								// notify of undiscovered account, if appropriate
								if(!ProfileManager.isLoggedIn() && FavoriteManager.shouldShowLoginPrompt()) {
									showDialogFragment(DialogFragmentFactory.getSignInDialog(R.string.dialog_vehicle_saved_title, R.string.dialog_vehicle_saved_message, "Saved Vehicle Log In Modal"), "VehcileSavedConfirmationTag");
								}
							}
						}
					}, new Response.ErrorListener() {
						public void onErrorResponse(VolleyError error) {							
							// A failed save also drops the local record before the button is
							// rebound. A missing connection gets a dialog; other errors get a
							// toast.
							FavoriteManager.removeInternalVehicle(vehicleId);
							afterFavoritesAction();
							if (error instanceof NoConnectionError) {
								String errorMessageTemplate = getResources().getString(R.string.dialog_no_connection_save_error_message);
								String errorMessage = String.format(errorMessageTemplate, "vehicle");
								showDialogFragment(DialogFragmentFactory.getSaveFavoriteNoConnectionDialog(errorMessage, "No Connection Error Modal"), "NoNetworkTag");
							} else {
								Toast.makeText(VehicleDetailActivity.this, "Sorry, couldn't save vehicle.", Toast.LENGTH_LONG).show();
							}
						}
					});
				}
				
				// Runs right after the request is queued and before either callback, so the button
				// shows FavoriteManager's state at that moment.
				bindFavoriteStatus();
			}
		});
	}
	
	/**
	 * Saved state is shown both by the text and by the selected flag, which is what the button's
	 * drawable can react to.
	 */
	private void bindFavoriteStatus() {
		if (vehicleIsFavorite()) {
			favoriteButton.setText("Saved");
			favoriteButton.setSelected(true);
		} else {
			favoriteButton.setText("Save");
			favoriteButton.setSelected(false);
		}
	}
	
	private boolean bindShareButton() {
		boolean buttonIsVisible = false;
		Button shareVehicleButton = (Button) findViewById(R.id.btn_action_share);
		Button smsDealerButton = (Button) findViewById(R.id.btn_action_sms);
		
		if (shareVehicleButton == null || smsDealerButton == null) return buttonIsVisible;
		
		// The SMS and share buttons are never both visible: text mode shows SMS, otherwise share.
		if(textToDealerModeOn) {
			smsDealerButton.setVisibility(View.VISIBLE);
			smsDealerButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// The message is built from the format string with the year-make-model text
					// and the VIN.
					String smsMsg = String.format(getString(R.string.vdp_sms_message_format, vehicle.getYMM(), vehicle.getVin()));
					handleTextDealer(smsMsg);
				}
			});
			shareVehicleButton.setVisibility(View.GONE);
		} else {
			shareVehicleButton.setVisibility(View.VISIBLE);
			shareVehicleButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) { handleShareButton(); }
			});
			smsDealerButton.setVisibility(View.GONE);
		}
		// Reports true whenever both buttons exist, whichever one is shown.
		buttonIsVisible = true;
		
		return buttonIsVisible;
	}
	
	//--------------------------
	// HANDLERS
	//--------------------------

	private void handleGalleryClick(Vehicle vehicle, int position) {
		// The gallery's page name is built here rather than taken from getPageName, so it does not
		// include the current tab.
		String stockTypeForPageName = vehicle.getStockTypeForPageName();
		trackCustomLink("View Photos");
		Intent intent = new Intent(this.getApplication(), ImageGalleryActivity.class);
		intent.putExtra("image_number", position);
		intent.putExtra("vehicle", vehicle);
		intent.putExtra("page_name", "Search/" + stockTypeForPageName + " Search/Vehicle Details/Photos");
		// Started for a result so onActivityResult can bring back the last photo viewed.
		startActivityForResult(intent, GALLERY_IMAGE_INDEX_REQUEST);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}
	
	
	private void  handleMapButtonClick() {
		if (vehicle == null || vehicle.getSeller() == null) return;
		
		trackVDPMapView();
		
		Intent fullMap = new Intent(this.getApplication(), DetailDirectionsMapActivity.class);
		fullMap.putExtra("mappable", vehicle.getSeller());
		fullMap.putExtra("vehicleId", vehicle.getPaID());
		// partyId is added only when the seller has one, so the map screen must treat it as
		// optional.
		if ((vehicle.getSeller()!= null)&&(vehicle.getSeller().getOdsCustomerId()!=null)) {
			fullMap.putExtra("partyId", vehicle.getSeller().getOdsCustomerId());
		}
		fullMap.putExtra("pageName", getPageName());
		fullMap.putExtra("eVars", vehicle.getVehicleDataEvarBundle());
		
		startActivity(fullMap);
			
	}
	
	/**
	 * Sends a tracking link, an offers event and, when the listing has a paID, a
	 * "MAP_TO_DEALERSHIP" lead log. Reached from the directions button and from landing on the
	 * dealer tab.
	 */
	private void trackVDPMapView() {
		trackCustomLinkWithEVars("Map",vehicle.getVehicleDataEvarBundle());
		trackHasOffersEvent("Maps and directions");
		if (vehicle.getPaID()!=null){
			ActivityLogger.logDealerLead(vehicle.getSeller().getOdsCustomerId(), vehicle.getPaID(), MainApplication.getVehicleSearchId(),"MAP_TO_DEALERSHIP",null,VDP_PAGE_ID);		
		}
	}
	
	
	private void handleSellerEmailClick() {
		trackCustomLink("Check Availability");
		
		Intent leadPath = new Intent(this.getApplication(), EmailDealerActivity.class);
		leadPath.putExtra("vehicle", vehicle);
		// Started for a result; on RESULT_OK onActivityResult shows a thank-you dialog and may log
		// the lead.
		startActivityForResult(leadPath, LEADPATH_FEEDBACK_REQUEST);
		
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}
	
	private void handleShareButton() {
		trackCustomLink("Share");
		
		File photo = null;
		// Only the first large photo is shared, written to a file with
		// MainApplication.makeSharedImageFile. Without photos, null is passed to the chooser
		// intent.
		if (vehicle.getLargePhotos() != null && vehicle.getLargePhotos().size() > 0) {
			photo = MainApplication.makeSharedImageFile(vehicle.getLargePhotos().get(0), this,vehicle.getPaID(), 0, new Point(640,0));
		}
		startActivity(vehicle.getShareChooserIntent(this, getString(R.string.share_preamble_vdp), photo));
	}

	private boolean vehicleIsFavorite() {
		boolean fav = false;
		
		// Requires a vehicle as well as a saved id, so the button reads "Save" while the listing
		// is still loading.
		if (vehicle != null && FavoriteManager.hasVehicle(vehicleId)) {
			fav = true;
		}
		
		return fav;
	}
	
	public void handleConsumerReviewClick(int make, int model, int year) {
		// Consumer reviews open from the research overview; without one a toast is shown instead.
		if (overview != null) {
			trackCustomLink("Consumer Reviews");
			Intent consumerReviews = new Intent(getApplication(), ConsumerReviewsActivity.class);
			consumerReviews.putExtra("overview", overview);
			consumerReviews.putExtra("fromVDP", true);
			startActivity(consumerReviews);
		} else {
			String message = "Unable to fetch consumer reviews at this time.";
			Toast toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
			toast.show();
		}
	}
	
	public void handleCarfaxClick(Uri carfaxUri) {
		if(vehicle != null && vehicle.getCarfax() != null) {
			trackCustomLink(vehicle.getCarfax().getOmnitureEventNameForVHR());
		}
        // The history-report event is tracked only when report data exists, but the URI is opened
        // either way.
        attemptToViewExternalUri(carfaxUri);
	}

	public void handleOfferClick(Vehicle vehicle) {
		trackCustomLink("Special Offers");
		
		try {
			// A null offers object or id string throws here; that is caught and nothing is sent.
			// No error listener is given, so only offersListener reacts.
			offersRequest = new LocalOffersDetailsSearch(vehicle.getSpecialOffers().getOfferIds()).getRequest(offersListener,null);
		} catch (NullPointerException npe) {
			CarsLogger.logInfo(this, "Failed to build special offers search : " + npe.getMessage());
			offersRequest = null;
		}
		
		if (offersRequest != null) {
			VolleyManager.addRequest(offersRequest);
		}
		
	}
	public void handleFeaturesClick(String title, Vehicle vehicle) {
		try {
			Intent featureIntent = new Intent(this.getApplication(), VehicleFeaturesActivity.class);
			featureIntent.putExtra("title", title);
			featureIntent.putExtra("vehicle", vehicle);
			startActivity(featureIntent);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		} catch (Exception e) {
			CarsLogger.logError(this, "handleFeaturesClick() - Unexpected exception", e);
		}
	}
	
	/**
	 * zipCode is only logged; the dealer screen receives the seller id and the vehicle's tracking
	 * bundle.
	 */
	public void handleSellerDetailClick(String sellerId, String zipCode) {
		try {
			trackCustomLink("Dealer Details");
			
			CarsLogger.logInfo(this, "handleSellerDetailClick() - sellerId [%s] zipCode [%s]", sellerId, zipCode);
			Intent dealerDetail = new Intent(this.getApplication(), DealerDetailActivity.class);
			dealerDetail.putExtra("refSourceId", sellerId);
			dealerDetail.putExtra("vehicleEvars", vehicle.getVehicleDataEvarBundle());
			startActivity(dealerDetail);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		} catch (Exception e) {
			CarsLogger.logError(this, "handleSellerDetailClick() - Unexpected exception", e);
		}
	}
	
	public void handleSellerNotesClick(boolean notesExpanded) {
		if(notesExpanded)
			trackCustomLink("Dealer Notes/Show More");
		else
			trackCustomLink("Dealer Notes/Show Less");
	}
	
	public void handleWebsiteClick(String vehicleId, String url) {
		CarsLogger.logInfo(this, "handleWebsiteClick() - vehicleId [%s] url [%s]", vehicleId, url);
		// Tracks the link, logs a "VISIT_WEBSITE" lead and sends an offers event before opening
		// the URL. It assumes a seller is present.
		trackCustomLinkWithEVars("View Dealer Website",vehicle.getVehicleDataEvarBundle());
		ActivityLogger.logDealerLead(vehicle.getSeller().getOdsCustomerId(), vehicle.getPaID(), MainApplication.getVehicleSearchId(),"VISIT_WEBSITE",null,VDP_PAGE_ID);		
		trackHasOffersEvent("View dealer website");

        attemptToViewExternalUrl(url);
	}
	
	public void handleDealerReviewClick(String sellerId, String zipCode) {
		CarsLogger.logInfo(this, "handleDealerReviewClick() - sellerId [%s] zipCode [%s]", sellerId, zipCode);
		trackCustomLink("View Dealer Ratings");
		// The review search is built from the app-wide search id and the seller id, and passed
		// whole to the reviews screen.
		DRMSDealerReviewSearch reviewSearch = new DRMSDealerReviewSearch(MainApplication.getVehicleSearchId(), sellerId);
		Intent dealerReviews = new Intent(this.getApplication(), DealerReviewsActivity.class);
		dealerReviews.putExtra("search", reviewSearch);

		if ((vehicle.getSeller() != null)&&(vehicle.getSeller().getCustomerId()!=null)) {

			dealerReviews.putExtra("refSourceId", vehicle.getSeller().getCustomerId());

		}
		if (vehicle.getSellerName() != null) {
			dealerReviews.putExtra("dealerName", vehicle.getSellerName());
		}

		// A seller without usable address data throws here; the exception is swallowed, so the
		// reviews screen simply gets no address.
		try{
			dealerReviews.putExtra("dealerAddress", vehicle.getSeller().getDisplayAddress());
		}
		catch(NullPointerException npe){

		}

		startActivity(dealerReviews);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}
	
	public void handleDealerInventoryClick(VehicleSearch vehicleSearch) {
		CarsLogger.logInfo(this, "handleDealerInventoryClick() - vehicleSearch [%s]", vehicleSearch);
		
		CarsLogger.logIds(this, "Re-setting vehicle search id (new search - vdp inventory)");
		// Clearing the shared search id starts a new search session for the dealer's inventory
		// results.
		MainApplication.setVehicleSearchId(null);
		trackCustomLink("View Dealer Inventory");
		
		Intent search = new Intent(this.getApplication(), VehicleSearchResultsActivity.class);
		search.putExtra("search", vehicleSearch);
		// Seller and seller id are attached only for dealers, matching isDealer's rule.
		if (isDealer()) {
			search.putExtra("seller",vehicle.getSeller());
			search.putExtra("refSourceId", vehicle.getSeller().getCustomerId());
		}
		startActivity(search);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}
	
	public void handleDealerDisclaimerClick(String disclaimerText) {
		try {
			// An empty disclaimer opens nothing.
			if (!StringUtils.isNullOrEmpty(disclaimerText)) {
				Intent intent = new Intent(this.getApplication(), VehicleDisclaimerActivity.class);
				intent.putExtra("disclaimerText", disclaimerText);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			}
		} catch (Exception e) {
			CarsLogger.logError(this, "handleDealerDisclaimerClick() - Unexpected exception", e);
		}
	}
	
	public void handleSellerPhoneClick(String sellerName, String sellerPhoneNumber, String tabLocation) {
		trackCustomLink("Call");
		// The call bundle is built from tabLocation, so calls from the header and from the seller
		// tab are told apart.
		handleCall(sellerName, sellerPhoneNumber,vehicle.getOmnitureCallDetailBundleForAppLocation(tabLocation));

    }
	
	public void handleTrimClick(YMMTrim trim) {
		CarsLogger.logInfo(this, "handleTrimClick() - acode [%s]", trim.getAcode());
		// Trims without an acode are logged but do not open the detail screen.
		if (StringUtils.hasText(trim.getAcode())){
			trackCustomLink("View Trim Detail");
			Intent styleDetail = new Intent(this.getApplication(), NewCarStyleDetailsActivity.class);
			styleDetail.putExtra("ymmtrim", trim);
			styleDetail.putExtra("overview",overview);
			startActivity(styleDetail);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		}
	}
	
	private boolean isDealer() {
		// True only for a seller label equal to "dealer" ignoring case. A null vehicle, a missing
		// seller or an empty label all give false.
		if (vehicle == null || vehicle.getSeller() == null || StringUtils.isNullOrEmpty(vehicle.getSeller().getSellerAboutLabel())) return false;
		
		return vehicle.getSeller().getSellerAboutLabel().equalsIgnoreCase("dealer");
	}
	
	//--------------------------
	// VEHICLE_TAB
	//--------------------------
	
	private void bindVehicleTab() {
		AQuery aq = new AQuery(findViewById(R.id.vehicle_tab_layout));
		
		// BASIC INFO
		setValueOrBlank(aq, vehicle.getFormattedMiles(), R.id.miles_value);
		setValueOrBlank(aq, vehicle.getBodyStyle(), R.id.body_style_value);
		setValueOrBlank(aq, vehicle.getDoorCount(), R.id.door_count_value);
		setValueOrBlank(aq, vehicle.getExteriorColor(), R.id.exterior_color_value);
		setValueOrBlank(aq, vehicle.getInteriorColor(), R.id.interior_color_value);
		setValueOrBlank(aq, vehicle.getFuelType(), R.id.fuel_value);
		setValueOrBlank(aq, vehicle.getEngine(), R.id.engine_value);
		setValueOrBlank(aq, vehicle.getTransmission(), R.id.transmission_value);
		setValueOrBlank(aq, vehicle.getDriveTrain(), R.id.drivetrain_value);
		setValueOrBlank(aq, vehicle.getWheelbase(), R.id.wheelbase_value);
		setValueOrBlank(aq, vehicle.getStockNumber(), R.id.stock_number_value);
	
		// VIN / CARFAX
		if (StringUtils.hasText(vehicle.getVin())) {
			aq.find(R.id.vin_carfax_row).visible();
			aq.find(R.id.vin_value).text(vehicle.getVin());
			bindVehicleTabHistoryReport(aq);
		} else {
			aq.find(R.id.vin_carfax_row).gone();
		}
		
		// SELLER NOTES
		bindVehicleTabSellerNotes(aq);

		// SELLER FEATURES
		bindVehicleTabSellerFeatures(aq);
		
		// STANDARD FEATURES
		bindVehicleTabStandardFeatures(aq);
		
		// CONDITION NOTES
		bindVehicleTabCondition(aq);
		
	}
	private void bindVehicleTabHistoryReport(AQuery aq) {
		// The row needs both a report display string and a report URL. Without either, the whole
		// VIN row is hidden, VIN included.
		if(vehicle.getVehicleHistoryReportDisplayString() != null) {
			
			if(new VehicleHistoryReportSearch(vehicle.getPaID(), "detail").getVHRUrl() != null) {
				View vinRow = aq.find(R.id.vin_carfax_row).getView();
				TextView carfaxText = (TextView) vinRow.findViewById(R.id.carfax_value);

				carfaxText.setText(vehicle.getVehicleHistoryReportDisplayString());
				carfaxText.setVisibility(View.VISIBLE);
				
				View.OnClickListener click = new View.OnClickListener() {
			        public void onClick(View v) {
			            // The report URL is rebuilt on each tap rather than captured from the
			            // check above.
			            handleCarfaxClick(Uri.parse(new VehicleHistoryReportSearch(vehicle.getPaID(), "detail").getVHRUrl()));
					}
			    };
			    
				if (click != null) {
					vinRow.setOnClickListener(click);
				}
			} else {
				aq.find(R.id.vin_carfax_row).gone();
			}	
		} else {
			aq.find(R.id.vin_carfax_row).gone();
		}
	}
	/**
	 * Features are trimmed, split into items, and passed with 4 to bulletList. Only lists longer
	 * than 4 items get the more indicator and a click through to the full list.
	 */
	private void bindVehicleTabSellerFeatures(AQuery aq) {
		String features = vehicle.getFeatures();

		if (StringUtils.isNullOrEmpty(features)) {
			aq.find(R.id.seller_features_row).gone();
		} else {
			aq.find(R.id.seller_features_row).visible();

			String[] results = StringUtils.splitForBulletList(features.trim());
			aq.find(R.id.seller_features_value).text(StringUtils.bulletList(results,4));

			if (results.length <= 4) {
				aq.find(R.id.seller_features_content).getView().setBackgroundResource(android.R.color.transparent);
			} else {
				// The header is built from the seller label, e.g. "Dealer" gives "Dealer-Listed
				// Features".
				final String title = vehicle.getSeller().getSellerAboutLabel() + "-Listed Features";
				aq.find(R.id.seller_features_header).text(title);
				aq.find(R.id.seller_features_more_indicator).visible();
				aq.find(R.id.seller_features_content).getView().setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) { handleFeaturesClick(title, vehicle); }
				});
			}
		}
	}
	private void bindVehicleTabStandardFeatures(AQuery aq) {
		String features = vehicle.getStandardFeatures();
		
		if (StringUtils.isNullOrEmpty(features)) {
			aq.find(R.id.features_row).gone();
		} else {
			aq.find(R.id.features_row).visible();
			
			String[] results = StringUtils.splitForBulletList(features.trim());
			aq.find(R.id.features_value).text(StringUtils.bulletList(results,4));

			if (results.length <= 4) {
				aq.find(R.id.features_content).getView().setBackgroundResource(android.R.color.transparent);
			} else {
				aq.find(R.id.features_more_indicator).visible();
				// The full-list title reuses the header text already shown in the layout.
				final String title = aq.find(R.id.features_header).getText().toString();
				aq.find(R.id.features_content).getView().setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) { handleFeaturesClick(title, vehicle); }
				});
			}
		}
	}
	private void bindVehicleTabSellerNotes(final AQuery aq) {
		if (StringUtils.isNullOrEmpty(vehicle.getSellingPoints())) {
			aq.find(R.id.seller_notes_row).gone();
		} else {
			aq.find(R.id.seller_notes_row).visible();
			// Html.fromHtml removes markup, so the 142-character limit counts visible text only.
			final String notesString = Html.fromHtml(vehicle.getSellingPoints()).toString();
			int noteLength = notesString.length();
			
			// Example: a 300-character note shows its first 142 characters and "Show more..."; a
			// note of 142 or fewer shows in full with no toggle.
			if (noteLength > 142) {
				CarsLogger.logInfo(this, "bindVehicleTabSellerNotes() - notesExpanded [%s]", notesExpanded);
				aq.find(R.id.seller_notes_read_more_value).visible();
				
				if (notesExpanded) {
					aq.find(R.id.seller_notes_value).text(notesString);
					aq.find(R.id.seller_notes_read_more_value).text(SHOW_LESS);
				} else {
					aq.find(R.id.seller_notes_value).text(notesString.substring(0,142));
					aq.find(R.id.seller_notes_read_more_value).text(SHOW_MORE);
				}
				
				// The content view gets a new listener on each rebind, replacing the previous one.
				aq.find(R.id.seller_notes_content).getView().setOnClickListener(new View.OnClickListener() {
		        	public void onClick(View v) { handleNotesClick(aq, notesString); }
		        });
			} else {
				aq.find(R.id.seller_notes_value).text(notesString);
				aq.find(R.id.seller_notes_read_more_value).gone();
			}
			// The header is built from a format string and the seller label, and runs even when
			// the notes are short.
			aq.find(R.id.seller_notes_header).text(getString(R.string.vehicle_details_seller_notes_title_format, vehicle.getSeller().getSellerAboutLabel()));
		}
	}
	/**
	 * Flips the state, rebinds with the same AQuery, then tracks the new state; collapsed notes
	 * that get tapped send "Dealer Notes/Show More".
	 */
	public void handleNotesClick(AQuery aq, String notesString) {
		CarsLogger.logInfo(this, "handleNotesClick() - setting notesExpanded to [%s]", !notesExpanded);
    	notesExpanded = !notesExpanded;
    	bindVehicleTabSellerNotes(aq);
		handleSellerNotesClick(notesExpanded);
    }
	private void bindVehicleTabCondition(AQuery aq) {
		if (StringUtils.isNullOrEmpty(vehicle.getConditionDescription())) {
			aq.find(R.id.condition_row).gone();
		} else {
			aq.find(R.id.condition_row).visible();
			final String conditionString = Html.fromHtml(vehicle.getConditionDescription()).toString();
			int noteLength = conditionString.length();
			// Condition text is cut at 142 characters like the notes, but the read-more label gets
			// no toggle here.
			if (noteLength > 142) {
				aq.find(R.id.condition_value).text(conditionString.substring(0,142));
				aq.find(R.id.condition_read_more_value).visible();
			} else {
				aq.find(R.id.condition_value).text(conditionString);
				aq.find(R.id.condition_read_more_value).gone();
			}
		}
	}
	private void bindVehicleTabConsumerReviews() {
		View reviewsRow = findViewById(R.id.consumer_reviews_row);
		
		RatingBar ratingBar = (RatingBar) findViewById(R.id.consumer_review_rating);
		TextView averageText = (TextView) findViewById(R.id.consumer_review_average_value);
		TextView countText = (TextView) findViewById(R.id.consumer_review_count_value);
		
		// The reviews row is shown even with no reviews, displaying a zero rating and zero count.
		reviewsRow.setVisibility(View.VISIBLE);
		
		float rating = 0.0f;
		int ratingCount = 0;
		
		// Values are read only when at least one review exists, and negative figures are clamped
		// to 0.
		if (consumerReviewsSummary != null && consumerReviewsSummary.getTotalRevNbr()>=1){
			
			rating = consumerReviewsSummary.getOverallTotalRate();
			if (rating < 0.0f) rating = 0.0f;

			ratingCount = consumerReviewsSummary.getTotalRevNbr();
			if (ratingCount < 0) ratingCount = 0;
		}
		
		ratingBar.setRating(rating);
		String ratingString = getString(R.string.average_rating_format, rating);
		String countString = getString(R.string.review_count_format, ratingCount);
		averageText.setText(ratingString);
		countText.setText(countString);

		// With no reviews, the count loses its drawable and background and no click handler is
		// attached.
		if (ratingCount == 0) {       
			countText.setCompoundDrawables(null, null, null, null);
			countText.setBackgroundResource(android.R.color.transparent);
		} else {
			// The make, model and year ids are parsed as integers when binding, before any tap
			// happens.
			final int make = Integer.parseInt(vehicle.getMake().getId());
			final int model = Integer.parseInt(vehicle.getModel().getId());
			final int year = Integer.parseInt(vehicle.getYear().getId());
			reviewsRow.setBackgroundResource(R.drawable.row_selector_background);
			View.OnClickListener click = new View.OnClickListener() {
		        public void onClick(View v) { handleConsumerReviewClick(make, model, year); }
		    };
		    
			reviewsRow.setOnClickListener(click);
		}
	}
	
	
	private void bindVehicleTabOffers() {
	AQuery aq = new AQuery(findViewById(R.id.vehicle_tab_layout));

	int visibility = View.GONE;
		if (vehicle != null && vehicle.getSpecialOffers().hasOffers())
		{
			// Offers come as comma-separated strings; one row is built per type code.
			List<String> ids = Arrays.asList(vehicle.getSpecialOffers().getOfferIds().split(","));

			List<String> names = Arrays.asList(vehicle.getSpecialOffers().getOfferTypeCode().split(","));
			
			if (names.size() > 0) {
				visibility = View.VISIBLE;
				
				TableLayout offersContainer = (TableLayout) aq.find(R.id.offers_container).getView();
				// Old rows are cleared first, because bindVehicle runs on every resume.
				offersContainer.removeAllViews();
				
				
				for (String name : names) {
					
					TableRow row = (TableRow) getLayoutInflater().inflate(R.layout.vdp_offer_row, null);
					
					// After capitalizing, underscores become hyphens; a code such as "cash_back"
					// ends up with a hyphen in place of the underscore.
					name = StringUtils.capitalize(name);
					name = name.replace("_", "-");
					((TextView) row.findViewById(R.id.offer_title)).setText(name);
					
					offersContainer.addView(row);
				}
				
				TableRow rowExpire = (TableRow) getLayoutInflater().inflate(R.layout.vdp_expiration_row, null);
				if (rowExpire != null) {
					((TextView) rowExpire.findViewById(R.id.offer_expiration_date)).setText("Some offers expire " + vehicle.getSpecialOffers().getRecentOfferExpireDate());
					offersContainer.addView(rowExpire);
				}
			}
		} else {
			CarsLogger.logInfo(this, "bindOffers() - NO OFFERS");
		}
		aq.find(R.id.offers_row).getView().setVisibility(visibility);
	

		// The whole row opens the offers request only when it is visible.
		if (visibility != View.GONE) {
			View.OnClickListener click = new View.OnClickListener() {
					public void onClick(View v) { handleOfferClick(vehicle);  }
				};
				
			aq.find(R.id.offers_row_content).getView().setOnClickListener(click);
		}
		
	}

	/**
	 * Missing values become empty text instead of hiding the view, unlike setText, which hides it.
	 */
	private void setValueOrBlank(AQuery aq, String value, int valueId) {
		if (StringUtils.hasText(value)) {
			aq.find(valueId).text(value);
		} else {
			aq.find(valueId).text("");
		}
	}
	
	//--------------------------
	// SELLER_TAB
	//--------------------------
	
	private void bindSellerTabDisclaimer() {
		AQuery aq = new AQuery(findViewById(R.id.seller_tab_layout));

		// The row is hidden for an empty disclaimer; otherwise tapping it opens the full text.
		if (StringUtils.isNullOrEmpty(disclaimerText)) {
				aq.find(R.id.seller_disclaimer_row).gone();
		} else {
			View row = aq.find(R.id.seller_disclaimer_row).getView();
			row.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) { handleDealerDisclaimerClick(disclaimerText); }
			});
			aq.find(R.id.seller_disclaimer_row).visible();
		}
	}
	
	private void bindDealerTab() {
		// A listing without a seller leaves the seller page as laid out.
		if(vehicle.getSeller() != null) {
			AQuery aq = new AQuery(findViewById(R.id.seller_tab_layout));
			bindSellerTabAddress(aq);
			bindSellerMap(aq);
			bindSellerTabReviews(aq);
			bindSellerTabInventory(aq);
			bindSellerTabWebsite(aq);

		}
	}
	
	
	private void bindSellerMap(AQuery aq) {
		
		Seller seller = vehicle.getSeller();
		
		// Sellers labelled "seller" (ignoring case) get no map; dealers need a seller position.
		if (seller.getSellerAboutLabel().equalsIgnoreCase("seller")) {
			aq.find(R.id.map_container).gone();
		} else {
		
			LatLng latLng = seller.getLatLng();
			if (latLng == null) {
				aq.find(R.id.map_container).gone();
			} else {
				// If the map cannot be set up, the container is left as the layout defines it.
				if (setupMap()) {
					plotMarker(seller);
					aq.find(R.id.map_container).visible();
				}
			}
		}
		
	}
	
	private void bindSellerTabAddress(AQuery aq) {
		Seller seller = vehicle.getSeller(); 
		SellerAddress address = seller.getAddress();
		String phone = ((seller.getPrimaryPhoneNumber() == null) ? null : seller.getPrimaryPhoneNumber().getNumber());
		// The address row is hidden only when both the address and the phone number are missing.
		if (address == null && StringUtils.isNullOrEmpty(phone)) {
			aq.find(R.id.seller_address_row).gone();
		} else {
			
			// toggle the seller icon
			if (seller.getSellerAboutLabel().equalsIgnoreCase("seller")) {
				aq.find(R.id.seller_icon).visible();
			} else {
				aq.find(R.id.seller_icon).gone();
			}
			
			// setText hides empty lines, so a missing second street line takes no space.
			setText(aq, R.id.seller_name_value, seller.getName());
			
			if (address == null) {
				
				aq.find(R.id.seller_address_street_1_value).gone();
				aq.find(R.id.seller_address_street_2_value).gone();
				aq.find(R.id.seller_address_city_state_zip_value).gone();
				
			} else {
				String formattedCityStateZip = address.getFormattedCityStateZip();
				
				setText(aq, R.id.seller_address_street_1_value, address.getStreet1());
				setText(aq, R.id.seller_address_street_2_value, address.getStreet2());
				setText(aq, R.id.seller_address_city_state_zip_value, formattedCityStateZip);
			}
			
			bindSellerPhone(aq, phone, seller.getName());
			bindSellerClick(aq);
		}
	}
	
	private void bindSellerClick(AQuery aq) {
		final String sellerId = getSellerId();
		final String zipCode = getSellerZip();
		
		View row = aq.find(R.id.seller_address_row).getView();
		// The row opens dealer details only for dealers with both a seller id and a ZIP code;
		// otherwise its selector background is removed.
		if (isDealer() && !StringUtils.isNullOrEmpty(sellerId) && !StringUtils.isNullOrEmpty(zipCode)) {
			aq.find(R.id.seller_detail_more_indicator).visible();
			row.setBackgroundResource(R.drawable.row_selector_background);
			View.OnClickListener click = new View.OnClickListener() {
		        public void onClick(View v) { handleSellerDetailClick(sellerId, zipCode); }
		    };
		    
			row.setOnClickListener(click);
		} else {
			aq.find(R.id.seller_detail_more_indicator).gone();
			row.setBackgroundResource(android.R.color.transparent);
		}
	}
	
	private void bindSellerPhone(AQuery aq, final String phone, final String sellerName) {
		TextView textView = aq.find(R.id.seller_phone).getTextView();
		textView.setText(phone);
		// The click listener is set whether or not the device can call; only the link color
		// depends on it.
		textView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				handleSellerPhoneClick(sellerName, phone, "Dealer Tab");
			}
		});
		if(MainApplication.deviceCanCall(this)) {
			int color = getResources().getColor(R.color.link_color);
			textView.setTextColor(color);
		} else {
			textView.setTextAppearance(this, R.style.TextAppearance);
		}
	}
	
	private void bindSellerTabReviews(AQuery aq) {
		View reviewsRow = aq.find(R.id.seller_reviews_row).getView();
		
		// Only dealers have a review row.
		if (!isDealer()) {
			reviewsRow.setVisibility(View.GONE);
		} else {
			reviewsRow.setVisibility(View.VISIBLE);
			
			float rating = 0.0f;
			int ratingCount = 0;
			
			DealerReviewContentSummary summary = vehicle.getSeller().getDealerReviewSummary();
			RatingBar ratingBar = (RatingBar) aq.find(R.id.rating).getView();
			
			// As with consumer reviews, values are read only with at least one review and
			// negatives are clamped to 0.
			if (summary != null && summary.getNumberOfReviews()>=1) {
					
				rating = summary.getRating();
				if (rating < 0.0f) rating = 0.0f;

				ratingCount = summary.getNumberOfReviews();
				if (ratingCount < 0) ratingCount = 0;
			}
			
			ratingBar.setRating(rating);

			aq.find(R.id.review_average_value).text(R.string.average_rating_format, rating);
			aq.find(R.id.review_count_value).text(R.string.review_count_format, ratingCount);

			if (ratingCount == 0) {       
				aq.find(R.id.dealer_review_more_indicator).gone();
				reviewsRow.setBackgroundResource(android.R.color.transparent);
			} else {
				// Seller id and ZIP are read when binding and captured for the tap.
				final String sellerId = getSellerId();
				final String zipCode = getSellerZip();
				reviewsRow.setBackgroundResource(R.drawable.row_selector_background);
				View.OnClickListener click = new View.OnClickListener() {
			        public void onClick(View v) { handleDealerReviewClick(sellerId, zipCode); }
			    };
			    
				reviewsRow.setOnClickListener(click);
			}
		}
	}
	private void bindSellerTabInventory(AQuery aq) {
		if (isDealer()) {
			aq.find(R.id.seller_inventory_row).visible();
			// The special-offers badge is only ever shown here, never hidden, and relies on the
			// layout's default for listings without offers.
			if(vehicle.getSpecialOffers() != null && vehicle.getSpecialOffers().hasOffers())
				aq.find(R.id.dealer_special_offers_container).visible();
			aq.find(R.id.seller_inventory_row).getView().setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) { handleDealerInventoryClick(); }
			});
		} else {
			aq.find(R.id.seller_inventory_row).gone();
		}
	}
	private void bindSellerTabWebsite(AQuery aq) {
		// A blank website hides the row; otherwise a tap passes the listing's own id and the URL
		// to handleWebsiteClick.
		final String url = vehicle.getSeller().getWebsite();
		if (StringUtils.isNullOrEmpty(url)) {
			aq.find(R.id.seller_website_row).gone();
		} else {
			aq.find(R.id.seller_website_row).visible();
			
			View row = aq.find(R.id.seller_website_row).getView();
			final String websiteUrl = url;
			row.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) { handleWebsiteClick(vehicle.getMyid(), websiteUrl); }
			});
		}
	}
	
	/**
	 * Both helpers return null instead of throwing when the seller or address is missing.
	 */
	private String getSellerId() {
		return ((vehicle.getSeller() != null) ? vehicle.getSeller().getCustomerId() : null);
	}
	
	private String getSellerZip() {
		return ((vehicle.getSeller() != null && vehicle.getSeller().getAddress() != null) ? vehicle.getSeller().getAddress().getZipcode() : null);
	}
	
	/**
	 * Empty values hide the view; non-empty ones set its text without changing its visibility.
	 */
	private void setText(AQuery aq, int id, String value) {
		if (StringUtils.isNullOrEmpty(value)) {
			aq.find(id).gone();
		} else {
			aq.find(id).text(value);
		}
    }
	
	private void handleDealerInventoryClick() {
		// Builds an inventory search for this seller: the stock type follows the listing (new,
		// otherwise used), with the seller's ZIP when known and its name and customer id.
		VehicleSearch search = new VehicleSearch();
		Seller seller = vehicle.getSeller();
		
		if (vehicle.isNew()) {
			search.setStockType(StockType.NEW);
		} else {
			search.setStockType(StockType.USED);
		}
		search.setZip(seller.getAddress() == null ? null : seller.getAddress().getZipcode());
		search.setDealerName(seller.getName(), seller.getOdsCustomerId(), Search.DEALER_ADVANCED[0]);
		
		handleDealerInventoryClick(search);
	}
	
	
	//--------------------------
	// GOOGLE MAP
	//--------------------------
	Marker lastOpened = null;
	/**
	 * Centers the camera near the seller, adds one pin, and wires the info window, marker taps and
	 * zoom changes. lastOpened, declared just above, holds the marker whose window was opened by a
	 * tap.
	 */
	private void plotMarker(final Seller seller) {
		LatLng sellerLL = seller.getLatLng();
		// Adding 0.002 degrees of latitude moves the camera center north, so the pin sits below
		// the middle of the map and leaves room for its info window.
		final LatLng center = new LatLng(sellerLL.latitude+0.0020f,sellerLL.longitude);
		//move the map camera to the center of the marker.
		googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 15));
		
		final Marker sellerMarker = googleMap.addMarker(new MarkerOptions()
			.position(seller.getLatLng())
			.title(seller.getTitle())
			.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_pin))
		);
		
		googleMap.setInfoWindowAdapter(getInfoWindowAdapter());
		// Tapping the info window opens the seller's driving-directions URI.
		googleMap.setOnInfoWindowClickListener(getOnInfoWindowClickListener(seller.getDrivingDirectionsUri()));
		
		
		googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) { 
            	// Tapping the open marker again closes its window and clears lastOpened. Tapping
            	// another marker closes the old one first.
            	if (lastOpened != null) {
            		// Close the info window
            		lastOpened.hideInfoWindow();
            		// Is the marker the same marker that was already open
            		if (lastOpened.equals(marker)) {
            			// Nullify the lastOpened object
						lastOpened = null;
						// Return so that the info window isn't opened again
						return true;
					}
				}
            	// Returning true stops the map's default marker handling, so this code alone
            	// controls the camera and window.
            	googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(center, 15));
            	marker.showInfoWindow();
            	lastOpened = marker;
                return true; 
            }
        });
		
		
		googleMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {

			@Override
			public void onCameraChange(CameraPosition camPosition) {

				
				// The window stays visible only near the starting zoom, from 14.8 to 15.1; zooming
				// to 16 or 14 hides it.
				if (camPosition.zoom > 15.1 || camPosition.zoom < 14.8) {
					sellerMarker.hideInfoWindow();
				} else {
					sellerMarker.showInfoWindow();
				}
					
			}
		});
		sellerMarker.showInfoWindow();
	}
	
	public GoogleMap.OnInfoWindowClickListener getOnInfoWindowClickListener(final Uri drivingDirections) {
		return new GoogleMap.OnInfoWindowClickListener () {

			@Override
			public void onInfoWindowClick(Marker marker) {
				trackCustomLinkWithEVars("Directions", vehicle.getVehicleDataEvarBundle());
				trackHasOffersEvent("Maps and directions");
				// The directions lead is logged only when paID, seller and the seller's party id
				// are all present; tracking and navigation happen either way.
				if (vehicle!=null && vehicle.getPaID() !=null && vehicle.getSeller()!=null && vehicle.getSeller().getOdsCustomerId()!=null){
					ActivityLogger.logDealerLead(vehicle.getSeller().getOdsCustomerId(), vehicle.getPaID(), MainApplication.getVehicleSearchId(),"DRIVING_DIRECTIONS",null,VDP_PAGE_ID);
				}
				attemptToViewExternalUri(drivingDirections);
			}
		};
	}
	
	private GoogleMap.InfoWindowAdapter getInfoWindowAdapter() {
		
		final LayoutInflater inflater = getLayoutInflater();
		return new GoogleMap.InfoWindowAdapter() {

			@Override
			public View getInfoWindow(Marker marker) {
				// Returning null from getInfoWindow makes the map draw its default frame around
				// the view returned by getInfoContents.
				return null;
			}

			@Override
			public View getInfoContents(Marker marker) {
				View view = inflater.inflate(R.layout.map_info_window_directions, null);
				
				TextView title = (TextView) view.findViewById(R.id.title);
				title.setText(marker.getTitle());
				
				return view;
			}
		};
	}
	
	private boolean setupMap() {
    	// The Google Play check runs before the map fragment is looked up.
    	MapManager.performGooglePlayCheck(this);

		// device has maps, but do we need to make sure the object is available
    	mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);

    	if (mapFragment == null) {
			CarsLogger.logInfo(this, "Maps not available");
    		return false;
		}

    	// Either a missing fragment or a missing map object reports false, so bindSellerMap leaves
    	// the container untouched.
    	googleMap = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
		
		if (googleMap == null) {
			CarsLogger.logInfo(this, "Maps not available");
			return false;
		}
     	
		// Gestures are turned off so the map does not fight the page's scroll and swipe handling;
		// the zoom buttons remain.
		googleMap.getUiSettings().setAllGesturesEnabled(false);
		googleMap.getUiSettings().setZoomControlsEnabled(true);
		
		return true;
    }
	
	
	/**
	 * Gives the photo pager's GestureDetector its tap behavior, opening the gallery at the current
	 * page.
	 */
	private class GalleryTapListener extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			handleGalleryClick(vehicle, pager.getCurrentItem());
			return true;
		}
        
    }
	
	//------------------------------------ CERTIFIED / TRIM TABS
	
	
	private void bindCertifedTab(View certLayout) {
		
		// set the visibility based on whether or not there is cpo info in the vehicle detail struct
		if(vehicleDetail != null) {
			// The page is visible only with a detail object, a cpo wrapper and its data; any
			// missing level hides it.
			if(vehicleDetail.getCpo() != null) {
				CpoData cpo = vehicleDetail.getCpo().getData();
				if(cpo != null) {
					certLayout.setVisibility(View.VISIBLE);
					List<ProgramDetails> progDetails = cpo.getProgramDetails();
					if(progDetails != null) {
						
						// One row is inflated per program detail, with title, info and detail
						// text.
						for(final ProgramDetails detailsList : progDetails) {
							View layout = getLayoutInflater().inflate(R.layout.listrow_certified_program_details, null);
							
							TextView tv_title = (TextView) layout.findViewById(R.id.tv_cpo_tab_row_title);
							TextView tv_info = (TextView) layout.findViewById(R.id.tv_cpo_tab_row_info);
							TextView tv_details = (TextView) layout.findViewById(R.id.tv_cpo_tab_row_details);
	
							final String linkString;
							final String titleString;
							
							titleString = detailsList.getTitle();
							tv_title.setText(titleString);
	
							tv_info.setText(detailsList.getInfo());
							tv_details.setText(detailsList.getDetail());
							
							// Rows with a link get link color and a click handler; the action
							// depends on the row title.
							if (StringUtils.isNullOrEmpty(detailsList.getLink())){
								tv_info.setText(detailsList.getInfo());
							}
							else{
								linkString = detailsList.getLink();
								tv_info.setText(detailsList.getInfo());
								final int color = getResources().getColor(R.color.link_color);
								tv_info.setTextColor(color);
								tv_info.setOnClickListener(new View.OnClickListener(){
									public void onClick(View v) {
										
										// A title of "inspection" (ignoring case) opens the link.
										// PDFs are first offered to one specific viewer package.
										if(titleString.equalsIgnoreCase("inspection")){//open in adobe reader
											trackCustomLink(INSPECTION);
											Uri uri = Uri.parse(linkString); 
											Intent intent = new Intent(Intent.ACTION_VIEW, uri);
											 
											// The extension is the text after the last dot, so
											// ".../report.PDF" matches "pdf" ignoring case.
											if(uri.toString().contains(".")){
												if(uri.toString()
														.substring(linkString.lastIndexOf(".") + 1)
														.equalsIgnoreCase("pdf")){
												intent.setPackage("com.adobe.reader");
												 intent.setDataAndType(uri, 
														 "application/pdf"); 
												}
											
											}
											
											try{
												startActivity(intent);
											}
											catch(Exception e){//adobe reader not installed, open in browser
												Toast.makeText(VehicleDetailActivity.this, "No native PDF file reader, downloading file to phone.", Toast.LENGTH_LONG).show();
												Uri uri1 = Uri.parse(linkString);
												Intent intent1 = new Intent(Intent.ACTION_VIEW, uri1);
												startActivity(intent1);
											};
										
										}
										else if(titleString.equalsIgnoreCase("oem backed")){//open in browser
											trackCustomLink(OEM_BACKED);
											Uri uri = Uri.parse(linkString); 
											Intent intent = new Intent(Intent.ACTION_VIEW, uri);
											startActivity(intent);
										}

									
									}
									
								});
							}
							
							LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
							View parent = certLayout.findViewById(R.id.certified_tab_layout);
							// Each row goes just before the last child of certified_tab_layout, so
							// that last child stays at the bottom and rows keep their list order.
							int position = ((ViewGroup)parent).getChildCount()-1;
							((ViewGroup)parent).addView(layout,position,layoutParams );
							
						}
					}
					
					final ImageView image = (ImageView)certLayout.findViewById(R.id.certified_tab_image_top);
					
					if (!StringUtils.isNullOrEmpty(cpo.getLargeLogo())) {					
						// The logo path from the data is added to a fixed base address. Max width
						// and height of 0 ask the loader for the image without downscaling.
						VolleyManager.getImageLoader().get("http://www.autosite.example" + cpo.getLargeLogo(), new ImageLoader.ImageListener() {
							@Override
							public void onErrorResponse(VolleyError error) {
								image.setVisibility(View.GONE);
							}
		
							@Override
							public void onResponse(ImageLoader.ImageContainer bitmapResponse, boolean fromCache) {
								if (bitmapResponse.getBitmap() != null) {
									image.setImageBitmap(bitmapResponse.getBitmap());
									image.setVisibility(View.VISIBLE);
								} else {
									image.setVisibility(View.GONE);
								}
							}
						}, 0, 0);
					} else {
						image.setVisibility(View.GONE);
					}
					
					TextView disclaimer = (TextView)certLayout.findViewById(R.id.certified_tab_disclaimer);
					// The disclaimer detail is read without a null check on getDisclaimer().
					disclaimer.setText(cpo.getDisclaimer().getDetail());
					
					// The impression is logged once; didLogCPO is saved, so recreation does not
					// log again.
					if (!didLogCPO){
						ActivityLogger.logCPOProgramImpression(vehicle);
						didLogCPO = true;
					}
				} else {
					certLayout.setVisibility(View.GONE);
				}
			} else {
				certLayout.setVisibility(View.GONE);
			}
		} else {
			certLayout.setVisibility(View.GONE);
		}
		
	}
	
	
	private void bindTrimTab() {
		
		AQuery aq = new AQuery(findViewById(R.id.trim_tab_layout));
		// No overview, no trim list or an empty list shows the "no trims" text and hides the
		// spinner.
		if(overview == null || overview.getTrimSummary() == null || overview.getTrimSummary().size() == 0)
		{
			aq.find(R.id.trim_container).gone();
			aq.find(R.id.progress).gone();
			aq.find(R.id.no_trims_text).visible();
		} else {
		try{
			List<YMMTrim> trimList = overview.getTrimSummary();
			aq.find(R.id.progress).gone();
		
			// Repeats the emptiness test inside the try block, so this branch only runs if the
			// list changed between the two reads.
			if (trimList == null || trimList.size() == 0){
				CarsLogger.logInfo(this, "bindTrims() - no trims or null result. null? [%s]", (trimList == null));
				aq.find(R.id.trim_container).gone();
				aq.find(R.id.no_trims_text).visible();
			} else {
				CarsLogger.logInfo(this, "bindTrims() - trimList count [%s]", trimList.size());
				aq.find(R.id.no_trims_text).gone();
				LinearLayout trimContainer = (LinearLayout)aq.find(R.id.trim_container).getView();
				
				// A shared listener opens the trim stored in each row's tag and ignores rows
				// without one.
				View.OnClickListener onclick = new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if(view.getTag() != null) {
							handleTrimClick((YMMTrim)view.getTag());
						}
					}
				};
				// Any failure while building the list, such as a listing without a seller for the
				// preamble, falls into the catch and shows the "no trims" text.
				final View list = (new ViewUtils(this).getTrimContainerView(trimList,false,onclick));
				((AQuery)aq.find(R.id.trim_preamble)).text(R.string.trim_preamble_format, new Object[] {vehicle.getTitle(), vehicle.getSeller().getName()});
				
				trimContainer.setVisibility(View.VISIBLE);
				LinearLayout trimLayout = (LinearLayout)aq.find(R.id.trim_list_container).getView();
				// Old list views are cleared first, because this method can run more than once for
				// the same page.
				trimLayout.removeAllViews();
				trimLayout.addView(list);
			}
			
		} catch (Exception e) {
			aq.find(R.id.no_trims_text).visible();
			aq.find(R.id.trim_container).gone();
			aq.find(R.id.progress).gone();
		}}
	}
		
	/**
	 * Has the single-View signature used by layout onClick attributes. It closes the saved-vehicle
	 * sign-in dialog by the tag used when it was shown.
	 */
	public void cancelDialog(View view){
		trackCustomLink("Cancel Login, No Thanks");
		dismissAndRemoveDialogFragment("VehcileSavedConfirmationTag");
	}
	
	@Override
	protected void onActivityResult(int requestCode,int resultCode,Intent data) {
		if (requestCode == GALLERY_IMAGE_INDEX_REQUEST) {
			if (data != null) {
				// A missing extra gives 0 and negative values are ignored; bindPhotos later checks
				// the range.
				int index = data.getIntExtra("image_index", 0);

				if (index >= 0) {
					currentVehicleImageIndex = index;
				}
			}
		} else if (requestCode == LEADPATH_FEEDBACK_REQUEST && resultCode == RESULT_OK) {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					showDialogFragment(DialogFragmentFactory.getLeadPathThankYouDialog(), "LeadThanksTag");
				}
			};

			// The thank-you dialog is posted 300 ms later instead of being shown at once.
			navBar.postDelayed(run, 300);
			if(data != null && data.getStringExtra("leadEventIdentifier") != null) {
				String leadEventId = data.getStringExtra("leadEventIdentifier");
				String leadType;
				// The lead type follows the stock type: new listings log the new-car quote type,
				// all others the used-car one.
				if(vehicle.isNew()) {
					leadType = "NEW_CAR_EMAIL_QUOTE_INVENTORY";
				} else {
					leadType = "USED_CAR_EMAIL_QUOTE";
				}

				ActivityLogger.logDealerLead(vehicle.getSeller().getOdsCustomerId(), vehicle.getPaID(), MainApplication.getVehicleSearchId(), leadType, leadEventId, VDP_PAGE_ID);
			}
		} 
		else if(requestCode == 99 && ProfileManager.isLoggedIn() && data != null&& StringUtils.hasText(data.getAction())) {
			// Request code 99 is handled only for a logged-in user with a non-empty action;
			// "login" and "signup" each send their own tracking event.
			if(data.getAction().equalsIgnoreCase("login")) {
				Bundle b = new Bundle();
				b.putString(OmnitureService.extras.eventInfo.name(),"Logged In_Email");
				trackCustomLink(getPageName(),"Logged In", b,"event1");
				showWelcomeToast();
			}
			else if(data.getAction().equalsIgnoreCase("signup")) {
				Bundle b = new Bundle();
				b.putString(OmnitureService.extras.eventInfo.name(), "Logged In_Email");
				trackCustomLink(getPageName(),"Account Created", b, "event3");
				Toast.makeText(this, getString(R.string.profile_account_created_confirmation), Toast.LENGTH_LONG).show();
			}
        }
	}
	
	
	
	@Override
	public void onLogin(boolean gigyaUser) {
		dismissProgressDialogFragment();
		if(gigyaUser) {
			Bundle b = new Bundle();
			b.putString(OmnitureService.extras.eventInfo.name(),"Logged In_Facebook");
			trackCustomLink(getPageName(), "Logged In", b, "event1");
		} 
		
		showWelcomeToast();
	}
	
	private void showWelcomeToast() {
		String format = getString(R.string.profile_account_login_welcome);
		// The welcome text fills the user's display name into a format string.
		Toast.makeText(VehicleDetailActivity.this, String.format(format, ProfileManager.getUserDisplayName()), Toast.LENGTH_LONG).show();
	}
	
	
	@Override
	public void onLogout() {
		// After logout, saved-vehicle membership may differ, so the button is rebound.
		afterFavoritesAction();
	}
	
	private void afterFavoritesAction() {
		dismissProgressDialogFragment();
		bindFavoriteStatus();
	}

	/**
	 * Has the onClick-attribute signature. It sends the vehicle and a fixed page name to the
	 * price-advice screen.
	 */
	public void launchAdvice(View view) {
		trackCustomLink("Price Advice");
		String stockTypeForPageName = vehicle.getStockTypeForPageName();
		Intent intent = new Intent(getApplicationContext(), VehicleDetailAdviceActivity.class);
		intent.putExtra("vehicle", vehicle);
		intent.putExtra("page_name", "Search/" + stockTypeForPageName + " Search/Vehicle Details/Price Advice");
		startActivity(intent);
	}
	
	private Response.Listener<JSONObject> detailListener = new Response.Listener<JSONObject>() {
		public void onResponse(JSONObject response) {			
			try {
				VehicleDetail vd = VehicleDetailGsonBuilder.getGson().fromJson(response.toString(),VehicleDetail.class);
				// A non-null parse replaces every data field at once; page view and binding run
				// even when the parse gives null.
				if(vd != null) {
					vehicleDetail = vd;
					vehicle = vd.getListing().getData();
					overview = vd.getResearch().getData().getVehicleOverview();
					disclaimerText = vd.getDisclaimer().getData();
					consumerReviewsSummary = vd.getReview().getData();

					setTextToDealerFlag();
				}

				trackPageView();
				bindVehicle();

			} catch (Exception ex) {
				// Any failure, including one thrown during binding, clears vehicle and the cached
				// response, then goes to the error listener as a ParseError.
				ex.printStackTrace();
				vehicle = null;
				VolleyManager.removeCachedResponse(detailRequest);
				detailErrorListener.onErrorResponse(new ParseError(ex));
			}
		}
	};
	
	private Response.ErrorListener detailErrorListener = new Response.ErrorListener() {
		public void onErrorResponse(VolleyError error) {
			dismissProgressDialogFragment();
			
			// Every error dialog closes this screen when it is dismissed, so the user is never
			// left on an empty detail page.
			DialogInterface.OnDismissListener errorDismissListener = new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) { 
					finish();
				}
			};
			
			// A NoConnectionError shows the no-network dialog. Every other error, including other
			// NetworkError subclasses and the ParseError raised by detailListener, shows the
			// no-connection dialog.
			if (error instanceof NoConnectionError) {
				if (error instanceof NoConnectionError) {
					showDialogFragment(DialogFragmentFactory.getNoNetworkDialogWithDismissListener(errorDismissListener), "NoNetworkTag");
				}
			} else {
				showDialogFragment(DialogFragmentFactory.getNoConnectionDialogWithDismissListener(errorDismissListener), "NoConnectionTag");
			}
		}
	};
	
	private Response.Listener<JSONObject> offersListener = new Response.Listener<JSONObject>() {
		public void onResponse(JSONObject response) {			
			try {
				// A non-empty list is attached to the vehicle and opens the offers dashboard. An
				// empty result or a parse failure only removes the cached response so the next tap
				// requests again.
				offerList = LocalOffersInquiryGsonBuilder.getGson().fromJson(response.toString(),LocalOffersInquiry.class).getLocalOffersList();
				if (offerList != null && !offerList.isEmpty()) {
					vehicle.setOfferDetailList(offerList);

					Intent intent = new Intent(getApplicationContext(), OfferDashboardActivity.class);
					intent.putExtra("vehicle", vehicle);
					startActivity(intent);
				} else {
					VolleyManager.removeCachedResponse(offersRequest);
				}
			} catch (Exception ex) {
				VolleyManager.removeCachedResponse(offersRequest);
			}
		}
	};


	/**
	 * Handle sending a text message to the dealer with a preset string.
	 *
	 * @param message - The message string to include in the message to the dealer.
	 */
	private void handleTextDealer (String message) {
		// Opens an SMS composer to the seller's primary number, adding the body only when it has
		// text.
		trackCustomLink("Text");
		Intent intent = new Intent(Intent.ACTION_SENDTO);
		intent.setData(Uri.parse("smsto:"+vehicle.getSeller().getPrimaryPhoneNumber().getNumber()));

		if(StringUtils.hasText(message)) {
			intent.putExtra("sms_body", message);
		}

		// A missing SMS app and any other start failure get separate short toasts instead of
		// crashing.
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(getApplicationContext(), "No application available.", Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(), "Unable to complete action.", Toast.LENGTH_SHORT).show();
		}
	}



}
