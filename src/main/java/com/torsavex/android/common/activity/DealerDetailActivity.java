/*
 * Shows one dealer's detail screen. On first creation it reads the dealer key, search source and
 * make from the launching intent, and onResume then sends a Volley request for the dealer. That
 * request's JSON is parsed with Gson and bound into photos, address, rating, hours, inventory
 * links, a map and action buttons. The activity is itself the request's listener, so onResponse
 * and onErrorResponse close the loading dialog opened in onCreate. The parsed dealer is kept in
 * the saved instance state, so a recreated activity binds from it without a new request. Taps open
 * other screens (gallery, reviews, inventory results, directions map) or send favorite save and
 * remove calls whose callbacks refresh the Save button.
 */
package com.torsavex.android.common.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.androidquery.AQuery;
import com.torsavex.android.R;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.MainApplication;
import com.torsavex.android.common.data.search.dealer.CSSDealerSearch;
import com.torsavex.android.common.data.search.dealer.DealerContact;
import com.torsavex.android.common.data.search.dealer.json.model.CSSDealer;
import com.torsavex.android.common.data.search.dealer.json.model.CustomerSearchResult;
import com.torsavex.android.common.fragment.dialog.v2.DialogFragmentFactory;
import com.torsavex.android.common.fragment.dialog.v2.NativeDealerContactDialogFragment;
import com.torsavex.android.common.navigation.NavigatorBar;
import com.torsavex.android.common.profiles.FavoriteManager;
import com.torsavex.android.common.request.custom.CSSDealerDetailSearch;
import com.torsavex.android.common.request.custom.DRMSDealerReviewSearch;
import com.torsavex.android.common.request.custom.VehicleSearch;
import com.torsavex.android.common.tracking.ActivityLogger;
import com.torsavex.android.common.tracking.omniture.OmnitureService;
import com.torsavex.android.common.util.AQueryUtils;
import com.torsavex.android.common.util.DealerHours;
import com.torsavex.android.common.util.MapManager;
import com.torsavex.android.common.util.MapMarkerFactory;
import com.torsavex.android.common.util.StringUtils;
import com.torsavex.android.common.volley.VolleyManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

/**
 * MapManager reports map taps through MapHandler. The dealer detail JSON arrives through
 * Response.Listener, and request failures reach the overridden onErrorResponse further down.
 */
public class DealerDetailActivity extends CarsFragmentActivity implements MapManager.MapHandler,
        Response.Listener<JSONObject> {

    /**
     * Used only inside DealerTodayWeeklyTabListener, where the chosen value is written to the log
     * and nothing else.
     */
    private enum DealerDetailTabType {
        TODAY, WEEKLY;
    }

    /**
     * Built from the dealer in setupMap and handed to mapManager.initMap; stays null until a map
     * has been set up.
     */
    protected ArrayList<MapManager.MapMarker> mapMarkers;
    /**
     * Created in onCreate with the map and overlay view ids; setupMap still checks it for null
     * before using it.
     */
    private MapManager mapManager;

    /**
     * Fallback for searchSource when the launching intent carries none; the value is sent with the
     * dealer detail request.
     */
    private static final String DEALER_SRP = "DEALER_SRP";
    /**
     * Request code passed to startActivityForResult when the photo gallery is opened.
     */
    private static final int GALLERY_RESULT = 1;

    /**
     * Page id sent with the dealer impression and dealer lead logging calls.
     */
    public static final String DPP_PAGE_ID = "2204";

    /**
     * Assigned in bindView. DealerTodayWeeklyTabListener reads this field, so tab changes rely on
     * bindView having run first. The bind methods' own aq parameter hides this field inside them.
     */
    private AQuery aq;
    /**
     * Tracking extras handed over by the caller. When present, getDPPEvarBundle returns this
     * bundle itself instead of building one from the dealer.
     */
    private Bundle vehicleEvars;
    /**
     * May be null; only its make name is read, for the tracking extras.
     */
    private CSSDealerSearch search;
    /**
     * Null until onResponse parses it or onCreate restores it. onResume checks this field to
     * decide between loading the dealer and binding the screen at once.
     */
    private CSSDealer dealer;
    private boolean hasMap = false;
    /**
     * Key of the dealer to fetch; also forwarded to the inventory results screen.
     */
    private String refSourceId;
    /**
     * Full photo URLs built in bindPhoto. Null means no gallery: no photo count and no touch
     * listener on the image.
     */
    private List<String> dealerPhotos;
    /**
     * Parsed in bindHours and then read by bindTodayTabLayout, so it is only valid after bindHours
     * has run for a paid dealer.
     */
    private DealerHours dealerHours;
    private String searchSource;
    private String makeId;
    private RadioGroup salesServiceSelector;
    /**
     * Kept so onResponse can drop its cached response when parsing fails.
     */
    private Request searchRequest;

    // One listener handles both button taps
    private View.OnClickListener inventoryClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            VehicleSearch inventorySearch = (VehicleSearch) v.getTag();
            handleInventoryClick(inventorySearch);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView; Android throws if this order is
        // reversed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_dealer_details);

        navBar = new NavigatorBar(this);
        navBar.setTitle(R.string.title_dealer_details);

        // The user cannot dismiss this dialog. It is closed in onResume when a dealer is already
        // known, or by onResponse or onErrorResponse once the request finishes.
        showNonCancelableProgressDialog(R.string.dialog_title_loading, R.string.dealer_loading_message);

        mapManager = new MapManager(this, R.id.map, R.id.overlay);

        CarsLogger.logInfo(this, "onCreate() - savedInstanceState? [%s]", savedInstanceState != null);
        salesServiceSelector = (RadioGroup) findViewById(R.id.custom_radio_group);

        // On a first launch the dealer is set to null so onResume fetches it. On a restore every
        // key written by onSaveInstanceState is read back, including the saved dealer. The
        // DEALER_SRP default is applied only on the first-launch path; a restore uses whatever
        // value was saved.
        if (savedInstanceState == null) {
            vehicleEvars = getIntent().getBundleExtra("vehicleEvars");
            search = (CSSDealerSearch) getIntent().getParcelableExtra("search");
            dealer = null;
            refSourceId = getIntent().getStringExtra("refSourceId");
            searchSource = getIntent().getStringExtra("searchSource");
            if (searchSource == null) {
                searchSource = DEALER_SRP;
            }
            makeId = getIntent().getStringExtra("makeId");
        } else {
            vehicleEvars = savedInstanceState.getBundle("vehicleEvars");
            search = (CSSDealerSearch) savedInstanceState.getParcelable("search");
            dealer = (CSSDealer) savedInstanceState.getParcelable("savedDealer");
            refSourceId = savedInstanceState.getString("refSourceId");
            searchSource = savedInstanceState.getString("searchSource");
            makeId = savedInstanceState.getString("makeId");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        CarsLogger.logInfo(this, "onResume() - dealer? [%s]", dealer != null);
        if (dealer == null) {
            CarsLogger.logInfo(this, "onResume() - LOADING DETAIL");
            loadDetail();
        } else {
            dismissProgressDialogFragment();
            ActivityLogger.logDealerImpression(dealer.getPartyId(), MainApplication.getDealerSearchId(), DPP_PAGE_ID);
            bindView();
        }

        this.setBoldRadioSelection(salesServiceSelector);
    }

    @Override
    public String getPageName() {
        return getResources().getString(R.string.dealerdetail_pagename);
    }

    @Override
    public void trackPageView() {
        if (dealer != null) {
            Bundle eVars = getDPPEvarBundle();
            trackPageViewWithEVars(eVars);
        }
    }

    /**
     * Picks the tracking extras by case. With vehicleEvars present, that bundle is returned
     * whether or not a dealer is loaded. With both null, an empty bundle is returned. The last
     * branch is reached only when vehicleEvars is null and a dealer exists; it then fills a new
     * bundle with make (only when the search has a make name), seller id and zip.
     */
    private Bundle getDPPEvarBundle() {
        Bundle eVars;
        if (dealer == null && vehicleEvars == null) {
            eVars = new Bundle();
        } else if (vehicleEvars != null) {
            eVars = vehicleEvars;
        } else {
            eVars = new Bundle();
            if (search != null && search.getMakeName() != null) {
                eVars.putString(OmnitureService.extras.make.name(), search.getMakeName());
            }
            eVars.putString(OmnitureService.extras.sellerID.name(), dealer.getRefSourceID());
            eVars.putString(OmnitureService.extras.zip.name(), dealer.getZipCode());
        }
        return eVars;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("search", search);
        outState.putString("searchSource", searchSource);
        outState.putString("refSourceId", refSourceId);
        outState.putParcelable("savedDealer", dealer);
        outState.putBundle("vehicleEvars", vehicleEvars);
        outState.putString("makeId", makeId);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Slide animation played back in the reverse direction when leaving the screen.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Implemented in the MapHandler Interface
     */
    @Override
    public void onMapClicked() {
        handleStaticMapClick();
    }

    /**
     * Implemented in the MapHandler Interface
     */
    @Override
    public void onInfoWindowClicked(String refSourceId) {
    }

    /**
     * Passes this activity as both callbacks and queues the request on VolleyManager. The result
     * comes back in onResponse, or in onErrorResponse when the request fails.
     */
    private void loadDetail() {
        searchRequest = new CSSDealerDetailSearch(refSourceId, searchSource, makeId).getRequest(this, this);
        VolleyManager.addRequest(searchRequest);
    }

    /**
     * Binds every section from the current dealer, which must be non-null. Most sections catch and
     * log their own exceptions, so a failure in one leaves the others bound; bindHours has no such
     * catch around all of its work.
     */
    private void bindView() {
        aq = new AQuery(this);

        bindPhoto(aq.find(R.id.images_layout));
        bindNameAddress(aq.find(R.id.dealer_detail_content));
        bindReviews(aq);
        bindHours(aq);
        bindInventory(aq);
        bindMap();
        bindActionButtons(aq);

        // Hide progress and prepare host for fade-in animation
        View content = aq.find(R.id.frame_container).getView();
        animate(content);
        content.setVisibility(View.VISIBLE);

        dismissProgressDialogFragment();
    }

    private void bindPhoto(AQuery aq) {
        try {
            ImageView image = (ImageView) aq.find(R.id.dealer_image_logo).getView();
            TextView imageTracker = aq.find(R.id.image_tracker).getTextView();
            String logoUrl = dealer.getDealerInfo().getDealerLogoUrl();

            if (dealer.isPaid()) {
                // If no logo URL is given, construct it from the dealer logo filename
                if ((logoUrl == null || logoUrl.equals("")) && dealer.getDealerInfo().getDealerLogoFilename() != null) {
                    logoUrl =
                        dealer.getCdnURL() + dealer.getDealerLogoURI() + dealer.getDealerInfo().getDealerLogoFilename();
                }

                // Check for URIs of dealer photos. These start as partial URIs and are transformed into full URIs
                if (dealer.getDealerInfo().getDealerPhotos() != null) {
                    // get the uris
                    String[] tok = dealer.getDealerInfo().getDealerPhotos().split("@");

                    // Reuses the list from an earlier bind when there is one, so the duplicate
                    // check also stops URLs from being added again when onResume binds a second
                    // time.
                    createPhotoList();

                    for (String eachUrl : tok) {
                        // Prevent dups
                        if (!dealerPhotos.contains("http://images.autolistings.example/supersized/" + eachUrl)) {
                            dealerPhotos.add("http://images.autolistings.example/supersized/" + eachUrl);
                        }
                    }

                    // Don't show a photo gallery link without photos
                    if (dealerPhotos.isEmpty()) {
                        // An empty list is turned back into null so the checks below treat it as
                        // having no gallery.
                        dealerPhotos = null;
                    }
                }

                // With no photos, the image and photo counter are both hidden when there is no
                // logo. With a logo the image is shown, and the counter is made invisible but
                // still takes up its space.
                if (dealerPhotos == null) {
                    if (logoUrl == null) {
                        image.setVisibility(View.GONE);
                        ((AQuery)aq.find(R.id.image_tracker)).gone();
                    } else {
                        image.setVisibility(View.VISIBLE);
                        AQueryUtils.setImage(aq, R.id.dealer_image_logo, logoUrl);
                        ((AQuery)aq.find(R.id.image_tracker)).invisible();
                    }
                } else {
                    // With photos, the image always shows: the logo when there is one, else the
                    // first photo. The counter is shown and a touch on the image opens the gallery
                    // at position 0.
                    image.setVisibility(View.VISIBLE);

                    // If a dealer logo exists, use it. Otherwise use first listing photo.
                    if (logoUrl != null) {
                        AQueryUtils.setImage(aq, R.id.dealer_image_logo, logoUrl);
                    } else {
                        AQueryUtils.setImage(aq, R.id.dealer_image_logo, dealerPhotos.get(0));
                    }
                    ((AQuery) aq.find(R.id.image_tracker)).visible();

                    image.setOnTouchListener(new View.OnTouchListener() {

                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // Consuming ACTION_DOWN is what makes Android deliver the matching
                            // ACTION_UP to this listener. Every other action returns false and is
                            // left to the view.
                            boolean handled = true;

                            switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                break;
                            case MotionEvent.ACTION_UP:
                                handleGalleryClick(dealerPhotos, 0);
                                break;
                            default:
                                handled = false;
                                break;
                            }

                            return handled;
                        }
                    });
                    // Produces labels such as "3 photos" from the final list size.
                    imageTracker.setText(dealerPhotos.size() + " photos");
                }
            } else {
                // No images will be shown for free dealers
                image.setVisibility(View.GONE);
                ((AQuery)aq.find(R.id.image_tracker)).gone();
            }
        } catch (Exception e) {
            CarsLogger.logError(this, "bindPhoto() - Unexpected exception", e);
        }
    }

    /**
     * When the formatted city, state and zip is null, all three address lines are hidden, even if
     * street values exist. Otherwise both street lines and that line are filled.
     */
    private void bindNameAddress(AQuery aq) {
        try {
            // Dealer name
            AQueryUtils.setText(aq, R.id.dealer_name, dealer.getName());

            // Dealer address
            if (dealer.getFormattedCityStateZip() == null) {
                ((AQuery)aq.find(R.id.address_street_1)).gone();
                ((AQuery)aq.find(R.id.address_street_2)).gone();
                ((AQuery)aq.find(R.id.address_city_state_zip)).gone();
            } else {
                String formattedCityStateZip = dealer.getFormattedCityStateZip();
                AQueryUtils.setText(aq, R.id.address_street_1, dealer.getStreet1());
                AQueryUtils.setText(aq, R.id.address_street_2, dealer.getStreet2());
                AQueryUtils.setText(aq, R.id.address_city_state_zip, formattedCityStateZip);
            }
        } catch (Exception e) {
            CarsLogger.logError(this, "bindNameAddress() - Unexpected exception", e);
        }
    }

    /**
     * Negative rating or review counts are shown as 0; for example, a rating of -1 displays as 0.
     */
    private void bindReviews(AQuery aq) {

        try {
            RatingBar ratingBar = (RatingBar) aq.find(R.id.rating).getView();

            float rating = dealer.getDealerRating();
            if (rating < 0) {
                rating = 0;
            }
            int ratingCount = dealer.getNumberOfReviews();
            if (ratingCount < 0) {
                ratingCount = 0;
            }

            ratingBar.setRating(rating);
            ((AQuery) aq.find(R.id.review_average)).text(R.string.average_rating_format, rating);
            ((AQuery) aq.find(R.id.review_count)).text(R.string.review_count_format, ratingCount);

            // Only enable navigation to review screen if there are reviews to show
            if (ratingCount > 0) {
                // Set listener to open the reviews screen
                View.OnClickListener click = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleReviewsClick();
                    }
                };
                aq.find(R.id.review_count).getView().setOnClickListener(click);
            }
        } catch (Exception e) {
            CarsLogger.logError(this, "bindReviews() - Unexpected exception", e);
        }
    }

    /**
     * Free dealers get no hours section. For paid dealers the raw sales and service strings go to
     * DealerHours, and the parsed lists decide which parts are shown.
     */
    private void bindHours(AQuery aq) {
        if (dealer.isPaid()) {
            String unparsedSales = null;
            String unparsedService = null;
            // If getDealerInfo() returns null, both strings stay null and DealerHours is built
            // from nulls.
            try {
                unparsedSales = dealer.getDealerInfo().getSalesHours();
                unparsedService = dealer.getDealerInfo().getServiceHours();
            } catch (NullPointerException e) {
                /*
                 * DealerHours accepts null; just proceed with whatever references were retrieved
                 */
            }

            dealerHours = new DealerHours(unparsedSales, unparsedService);
            // With no hours of either kind, the tab selector and both containers are hidden.
            if (dealerHours.listSalesHours.isEmpty() && dealerHours.listServiceHours.isEmpty()) {
                CarsLogger.logInfo(this, "bindHours() - both gone");
                ((AQuery) aq.find(R.id.custom_radio_group)).gone();
                ((AQuery) aq.find(R.id.tv_tabs_container_hours_today)).gone();
                ((AQuery) aq.find(R.id.tv_tabs_container_hours_weekly)).gone();
            } else {
                // Selecting the today tab before attaching the listener means this first selection
                // does not reach DealerTodayWeeklyTabListener. The containers' visibility is set
                // directly at the end of this branch instead.
                salesServiceSelector.check(R.id.custom_radio_btn_0);
                salesServiceSelector.setOnCheckedChangeListener(new DealerTodayWeeklyTabListener());

                LinearLayout hours = (LinearLayout)findViewById(R.id.tv_tabs_container_hours_weekly);

                // The weekly container gets a Sales block, a Service block or both, depending on
                // which lists have entries. The check for both lists being empty above means one
                // of these three cases always applies here.
                if (!dealerHours.listSalesHours.isEmpty() && !dealerHours.listServiceHours.isEmpty()) {
                    // The child count check keeps a repeated bindView from adding the same header
                    // and rows a second time.
                    if (hours.getChildCount() == 0) {
                        bindSalesOrServiceHours("Sales", dealerHours.listSalesHours, hours);
                        bindSalesOrServiceHours("Service", dealerHours.listServiceHours, hours);
                    }
                } else if (!dealerHours.listSalesHours.isEmpty() && dealerHours.listServiceHours.isEmpty()) {
                    // hide service
                    CarsLogger.logInfo(this, "bindHours() - hidden service hours");
                    if (hours.getChildCount() == 0) {
                        bindSalesOrServiceHours("Sales", dealerHours.listSalesHours, hours);
                    }
                } else if (dealerHours.listSalesHours.isEmpty() && !dealerHours.listServiceHours.isEmpty()) {
                    // hide sales
                    CarsLogger.logInfo(this, "bindHours() - hidden sales hours");
                    if (hours.getChildCount() == 0) {
                        bindSalesOrServiceHours("Service", dealerHours.listServiceHours, hours);
                    }
                }

                // Today's rows are built even though the weekly tab is hidden, because the today
                // tab is the one selected.
                bindTodayTabLayout();

                ((AQuery) aq.find(R.id.custom_radio_group)).visible();
                ((AQuery) aq.find(R.id.tv_tabs_container_hours_today)).visible();
                ((AQuery) aq.find(R.id.tv_tabs_container_hours_weekly)).gone();
            }
        } else {
            CarsLogger.logInfo(this, "bindHours() - no data at all. hide completely");
            ((AQuery) aq.find(R.id.custom_radio_group)).gone();
            ((AQuery) aq.find(R.id.tv_tabs_container_hours_today)).gone();
            ((AQuery) aq.find(R.id.tv_tabs_container_hours_weekly)).gone();
        }
    }

    /**
     * Adds a title header, then one row per entry. Each entry is split on "@": the first part goes
     * in column 1 and the second in column 2. For example, "Mon@9-5" becomes "Mon" and "9-5".
     */
    private void bindSalesOrServiceHours(String title, List<String> list, LinearLayout hours) {
        LayoutInflater inflater = LayoutInflater.from(this);

        View header = inflater.inflate(R.layout.container_ddp_title_hours, null);
        TextView titleView = (TextView) header.findViewById(R.id.tv_hours_title);
        titleView.setText(title);
        hours.addView(header);

        for (int i = 0; i < list.size(); i++) {
            View vi = inflater.inflate(R.layout.container_ddp_row_hours, null);
            TextView text1 = (TextView) vi.findViewById(R.id.tv_column_1);
            TextView text2 = (TextView) vi.findViewById(R.id.tv_column_2);
            String[] items = ((String) list.get(i)).split("@");
            if (items != null && items.length > 0) {
                text1.setText(items[0]);
                text2.setText(items[1]);
            }
            hours.addView(vi);
        }
    }

    /**
     * Guarded by the child count so a repeated bind adds no duplicate rows. For each of sales and
     * service, today's string gives a row when it is non-empty. When it is empty but weekly hours
     * of that kind exist, a row reading CLOSED is added instead.
     */
    private void bindTodayTabLayout() {
        LinearLayout today = (LinearLayout)findViewById(R.id.tv_tabs_container_hours_today);

        if (today.getChildCount() == 0) {
            if (!StringUtils.isNullOrEmpty(dealerHours.todaysSalesHours)) {
                View view = bindTodayHours(dealerHours.todaysSalesHours);
                if (view != null) {
                    today.addView(view);
                }
            } else if (!dealerHours.listSalesHours.isEmpty()) {
                today.addView(bindTodayHours("(Sales)@CLOSED"));
            }

            if (!StringUtils.isNullOrEmpty(dealerHours.todaysServiceHours)) {
                View view = bindTodayHours(dealerHours.todaysServiceHours);
                if (view != null) {
                    today.addView(view);
                }
            } else if (!dealerHours.listServiceHours.isEmpty()) {
                today.addView(bindTodayHours("(Service)@CLOSED"));
            }
        }
    }

    private View bindTodayHours(String time) {
        View vi = LayoutInflater.from(this).inflate(R.layout.container_ddp_row_today, null);
        TextView text1 = (TextView) vi.findViewById(R.id.tv_column_1);
        TextView text2 = (TextView) vi.findViewById(R.id.tv_column_2);
        String[] items = time.split("@");
        if (items != null && items.length > 0) {
            text1.setText(items[0]);
            text2.setText(items[1]);
        } else {
            vi = null;
        }
        return vi;
    }

    /**
     * Shows inventory links for paid dealers only. The whole section is hidden when neither a new
     * nor a used link exists.
     */
    private void bindInventory(AQuery aq) {
        try {
            // If dealer is not paid, or neither new nor used inventory are available, hide section
            if (!dealer.isPaid()
                || (!dealer.hasNewInventoryLink() && !dealer.hasUsedInventoryLink())) {
                ((AQuery) aq.find(R.id.inventory_layout)).gone();
                return;
            }

            ((AQuery) aq.find(R.id.inventory_layout)).visible();

            // The new inventory row must be selectable to allow highlighting feedback
            View view = aq.find(R.id.seller_new_inventory_row).getView();
            if (view != null) {
                view.setBackgroundResource(R.drawable.row_selector_background);
                view.setTag(dealer.getNewInventorySearch()); // Set here, and retrieved by the listener
                view.setOnClickListener(inventoryClickListener);
            }

            // Bind new vehicle link if data present
            TextView newInventoryView = aq.find(R.id.action_new_inventory).getTextView();
            LinearLayout newInventory = (LinearLayout) aq.find(R.id.seller_new_inventory_row).getView();
            if (dealer.hasNewInventoryLink()) {
                newInventory.setVisibility(View.VISIBLE);
                newInventoryView.setVisibility(View.VISIBLE);

                // When special offers exist, the offers container is shown and the new-inventory
                // text view gets no tag; taps on the row still use the row's own tag.
                if (dealer.hasSpecialOffers()) {
                    ((AQuery) aq.find(R.id.dealer_special_offers_container)).visible();
                } else {
                    ((AQuery) aq.find(R.id.dealer_special_offers_container)).gone();
                    newInventoryView.setTag(dealer.getNewInventorySearch()); // Set here, and retrieved by the listener
                }
            } else {
                newInventoryView.setVisibility(View.GONE);
                newInventory.setVisibility(View.GONE);
            }

            // Bind used vehicle link if data present
            TextView usedInventoryView = aq.find(R.id.action_used_inventory).getTextView();
            // The used-inventory text view has its own tag and listener, separate from the
            // new-inventory row.
            if (dealer.hasUsedInventoryLink()) {
                usedInventoryView.setVisibility(View.VISIBLE);
                usedInventoryView.setTag(dealer.getUsedInventorySearch()); // Set here, and retrieved by the listener
                usedInventoryView.setOnClickListener(inventoryClickListener);
            } else {
                usedInventoryView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            CarsLogger.logError(this, "bindInventory() - Unexpected exception", e);
        }
    }

    /**
     * Each bind method hides its own button and reports whether it was bound. bindFavorite returns
     * true whenever the favorite view exists, so the container is hidden only when that view is
     * missing and the other three are not bound.
     */
    private void bindActionButtons(AQuery aq) {
        try {
            boolean directionsVisible = bindDirectionsButton(aq);
            boolean websiteVisible = bindWebsiteButton(aq);
            boolean callVisible = bindCallButton(aq);
            boolean saveFavorites = bindFavorite(aq);
            if (!(directionsVisible || websiteVisible || callVisible || saveFavorites)) {
                // All button should be hid
                ((AQuery)aq.find(R.id.action_container)).gone();
            } else {
                ((AQuery)aq.find(R.id.action_container)).visible();
            }
        } catch (Exception e) {
            CarsLogger.logError(this, "bindActionButtons() - Unexpected exception", e);
        }
    }

    /**
     * Returns false when the button is missing. Otherwise the button stays visible and clickable
     * only when the dealer has a location URI and the device has a map application.
     */
    private boolean bindDirectionsButton(AQuery aq) {
        boolean bound = false;
        Button button = null;
        try {
            button = aq.find(R.id.action_location_directions).getButton();
            if (button == null) {
                return bound;
            }

            // The button will only be shown if, 1) device can handle maps, and 2) if dealer has non-null location URI
            boolean deviceHasMapApp = MainApplication.deviceHasMapApplications(this);
            if (dealer.getLocationUri() != null && deviceHasMapApp) {
                // Leave button visible
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleDirectionsButtonClick();
                    }
                });
                bound = true;
            } else {
                // Otherwise hide it
                button.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            button.setVisibility(View.GONE);
            CarsLogger.logError(this, "bindMapButton() - Unexpected exception", e);
        }

        return bound;
    }

    /**
     * Bound only for paid dealers that have a website link; otherwise the button is hidden and
     * false is returned.
     */
    private boolean bindWebsiteButton(AQuery aq) {
        Button button = null;
        boolean bound = false;
        try {
            button = aq.find(R.id.action_website).getButton();
            if (button == null) {
                return bound;
            }

            if (dealer.isPaid() && dealer.hasWebsiteLink()) {
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleWebsiteClick();
                    }
                });
                bound = true;
            } else {
                // Hide it if it's a free dealer, or no website url available
                button.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            button.setVisibility(View.GONE);
            CarsLogger.logError(this, "bindWebsiteButton() - Unexpected exception", e);
        }

        return bound;
    }

    /**
     * Bound only when the device can place calls and the dealer has a phone number; otherwise the
     * button is hidden and false is returned.
     */
    private boolean bindCallButton(AQuery aq) {
        boolean bound = false;
        Button button = null;
        try {
            button = aq.find(R.id.action_call).getButton();
            if (button == null) {
                return bound;
            }

            // The button will only be shown if, 1) device can handle dialing, and 2) dealer has dialable number
            boolean canDial = MainApplication.deviceCanCall(this);
            if (canDial && dealer.hasPhoneNumber()) {
                // Leave button visible
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleCallButtonClick();
                    }
                });
                bound = true;
            } else {
                // Otherwise hide it
                button.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            button.setVisibility(View.GONE);
            CarsLogger.logError(this, "bindCallButton() - Unexpected exception", e);
        }

        return bound;
    }

    /**
     * The favorite view is always shown when it exists. Its starting Saved or Save state comes
     * from FavoriteManager's current record of this dealer.
     */
    private boolean bindFavorite(AQuery aq) {
        boolean bound = false;
        try {
            View favButton = aq.find(R.id.favorite_button).getView();
            if (favButton == null) {
                return bound;
            }

            favButton.setVisibility(View.VISIBLE);
            setFavoriteSelected(FavoriteManager.hasDealer(dealer.getRefSourceID()), favButton);
            favButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleFavoriteClick();
                }
            });
            bound = true;
        } catch (Exception e) {
            CarsLogger.logError(this, "bindFavorite() - Unexpected exception", e);
        }
        return bound;
    }

    /**
     * Acts only on Button instances; any other view type is left as it is. The selected flag lets
     * the button's drawable show the saved state.
     */
    private void setFavoriteSelected(boolean isFavorite, View v) {
        if (v instanceof Button) {
            Button button = (Button) v;
            if (isFavorite) {
                button.setText("Saved");
                button.setSelected(true);
            } else {
                button.setText("Save");
                button.setSelected(false);
            }
        }
    }

    /**
     * The current record of this dealer in FavoriteManager decides whether a tap removes or saves
     * it. The tracking call runs right after the request is sent, not when it succeeds. Both paths
     * show a blocking progress dialog that the callbacks close.
     */
    private void handleFavoriteClick() {
        if (FavoriteManager.hasDealer(dealer.getRefSourceID())) {
            showNonCancelableProgressDialog(R.string.profile_removing_dealer_title,
                    R.string.profile_removing_dealer_message);

            // Remove source id from the list
            FavoriteManager.removeDealer(dealer.getRefSourceID(), new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject result) {
                    // Closes the dialog and refreshes the button from FavoriteManager, so the
                    // label follows the recorded state rather than assuming the removal worked.
                    afterFavoritesAction();

                    Toast.makeText(DealerDetailActivity.this, "The dealer has been removed.", Toast.LENGTH_LONG)
                    .show();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    afterFavoritesAction();

                    // A no-connection failure gets a dialog; any other failure only gets a toast.
                    if (error instanceof NoConnectionError) {
                        String message =
                                String.format(getResources().getString(R.string.dialog_no_connection_remove_error_message),
                                        "dealer");
                        showDialogFragment(
                                DialogFragmentFactory.getSaveFavoriteNoConnectionDialog(message,
                                        "No Connection Error Modal"), "NoNetworkTag");
                    } else {
                        Toast.makeText(DealerDetailActivity.this, "Sorry, couldn't remove dealer.", Toast.LENGTH_LONG)
                        .show();
                    }
                }
            });
            trackCustomLink("Remove Saved Dealer");
        } else {
            showNonCancelableProgressDialog(R.string.profile_saving_dealer_title, R.string.profile_saving_dealer_message);
            // Add source id to the list
            FavoriteManager.saveDealer(dealer, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject result) {
                    // A response that is null or lacks "profileFeature" counts as a failed save.
                    // The local record of the dealer is removed to match the server.
                    if (result == null || !result.has("profileFeature")) {
                        dismissProgressDialogFragment();

                        // Attributes are missing, so trust what the server says.  Dealer is not in the profile.
                        FavoriteManager.removeInternalDealer(dealer.getRefSourceID());

                        Toast.makeText(DealerDetailActivity.this, "Sorry, couldn't save dealer.", Toast.LENGTH_LONG)
                        .show();
                        return;
                    }

                    afterFavoritesAction();
                    Toast.makeText(DealerDetailActivity.this, "The dealer has been saved.", Toast.LENGTH_SHORT).show();
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // The local record is removed before afterFavoritesAction, so the refreshed
                    // button reads as not saved.
                    FavoriteManager.removeInternalDealer(dealer.getRefSourceID());
                    afterFavoritesAction();

                    if (error instanceof NoConnectionError) {
                        String message =
                                String.format(getResources().getString(R.string.dialog_no_connection_save_error_message),
                                        "dealer");
                        showDialogFragment(
                                DialogFragmentFactory.getSaveFavoriteNoConnectionDialog(message,
                                        "No Connection Error Modal"), "NoNetworkTag");
                    } else {
                        Toast.makeText(DealerDetailActivity.this, "Sorry, couldn't save dealer.", Toast.LENGTH_LONG)
                        .show();
                    }
                }
            });
            trackCustomLink("Save Dealer");
        }
    }

    /**
     * The tracking call runs before any dialog. Dealers with separate new and used numbers get a
     * picker showing the formatted numbers; other dealers are called directly through handleCall.
     */
    private void handleCallButtonClick() {
        try {
            trackCustomLink("Call");

            // Some dealers may have separate new and used numbers.
            if (dealer.hasMultiplePhoneNumbers()) {
                // Show a dialog to allow selection of new or used number.
                // First clean up the number into a format that looks nicer to the user
                String formatUsed = StringUtils.formatPhoneNumber(dealer.getUsedPhone());
                String formatNew = StringUtils.formatPhoneNumber(dealer.getNewPhone());

                DealerContact usedContact = new DealerContact("Used", formatUsed);
                DealerContact newContact = new DealerContact("New", formatNew);

                // New is at index 0 and Used at index 1. The click listener below relies on that
                // order when it maps which == 0 to the new number's URI.
                DealerContact[] contactArray = new DealerContact[] {newContact, usedContact};

                // The click listener for the dialog. Will call once the user taps a number.
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            callDealer(dealer.getNewDialUri(), null);
                        } else {
                            callDealer(dealer.getUsedDialUri(), null);
                        }
                    }
                };

                // Click listener for if the dialog tapped outside of the selection area
                DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // If you tapped outside the list, let's do nothing.
                    }
                };

                // Create a dialog fragment then show it
                NativeDealerContactDialogFragment dialDialog = NativeDealerContactDialogFragment.newInstance(listener,
                        cancelListener, contactArray);
                showDialogFragment(dialDialog, "CallConfirmDialogTag");
            } else {
                // Only one number exists for this dealer. No need to bring up the selection dialog.
                handleCall(dealer.getName(), dealer.getPhone(), null);
            }
        } catch (Exception e) {
            CarsLogger.logError(this, "handleCallButtonClick() - Unexpected exception", e);
        }
    }

    private void dialDealer(Uri uri) {
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        Intent dial = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(dial);
    }

    /**
     * Checks for a map application again at tap time and shows a toast when none is found, instead
     * of opening the directions map.
     */
    private void handleDirectionsButtonClick() {
        boolean deviceHasMaps = false;
        try {
            deviceHasMaps = MainApplication.deviceHasMapApplications(this);
            if (!deviceHasMaps) {
                Toast.makeText(this, R.string.map_no_external_map_program, Toast.LENGTH_LONG).show();
            } else {
                launchDirectionsMap();
            }
        } catch (Exception e) {
            String error = "handleDirectionsButtonClick() - Unexpected exception. deviceHasMaps [%s]";
            CarsLogger.logError(this, e, error, deviceHasMaps);
        }
    }

    /**
     * Clears the vehicle search id so the results screen starts a new one. The tapped search, the
     * dealer key and the dealer are passed to the results screen.
     */
    private void handleInventoryClick(VehicleSearch inventorySearch) {
        try {
            // Reset the vehicle search id for the new search
            CarsLogger.logIds(this, "Re-setting vehicle search id (dealer detail view inventory)");
            MainApplication.setVehicleSearchId(null);

            trackCustomLink("View Dealers Inventory");

            Intent invSearch = new Intent(getApplication(), VehicleSearchResultsActivity.class);
            invSearch.putExtra("search", inventorySearch);
            invSearch.putExtra("refSourceId", refSourceId);
            invSearch.putExtra("dealer", dealer);
            startActivity(invSearch);
        } catch(Exception e) {
            CarsLogger.logError(this, "handleNewInventoryClick()- Unexpected exception");
        }
    }

    /**
     * Logs a website lead and sends two tracking events before opening the dealer's website
     * outside the app.
     */
    private void handleWebsiteClick() {
        try {
            ActivityLogger.logDealerLead(dealer.getPartyId(), null, MainApplication.getDealerSearchId(),
                    "VISIT_WEBSITE", null, DPP_PAGE_ID);

            trackCustomLinkWithEVars("View Dealers Website", getDPPEvarBundle());

            // Omniture - hasOffers event for website button
            trackHasOffersEvent("View dealer website");

            // Open the website in an external browser
            attemptToViewExternalUrl(dealer.getWebsiteUrl());
        } catch (Exception e) {
            CarsLogger.logError(this, "handleWebsiteClick()- Unexpected exception");
        }
    }

    /**
     * Builds the reviews query from the current dealer search id and the dealer key, and passes
     * name and address along for display.
     */
    private void handleReviewsClick() {
        try {
            DRMSDealerReviewSearch reviewSearch = new DRMSDealerReviewSearch(MainApplication.getDealerSearchId(), dealer.getRefSourceID());
            Intent dealerReviews = new Intent(getApplication(), DealerReviewsActivity.class);
            dealerReviews.putExtra("search", reviewSearch);
            dealerReviews.putExtra("refSourceId", dealer.getRefSourceID());
            dealerReviews.putExtra("dealerName", dealer.getName());
            dealerReviews.putExtra("dealerAddress", dealer.getDisplayAddress());

            startActivity(dealerReviews);
        } catch(Exception e) {
            CarsLogger.logError(this, "handleReviewsClick()- Unexpected exception");
        }
    }


    private void handleGalleryClick(List<String> photos, int position) {
        try {
            StringBuilder builder = new StringBuilder("Dealer Search");
            builder.append("/");
            builder.append(getPageName());
            builder.append("/");
            builder.append("Photos");

            trackCustomLink("View Dealer Photos");

            Intent intent = new Intent(getApplication(), ImageGalleryActivity.class);
            intent.putExtra("image_number", position);
            // The photos are copied into an ArrayList because putStringArrayListExtra takes an
            // ArrayList, while dealerPhotos is a LinkedList.
            intent.putStringArrayListExtra("dealer_photos", new ArrayList<String>(photos));
            startActivityForResult(intent, GALLERY_RESULT);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left); // Animate photo zoom
        } catch (Exception e) {
            CarsLogger.logError(this, "handleGalleryClick() - Unexpected exception", e);
        }
    }

    /**
     * Creates the list only when none exists, so photos from an earlier bind are kept and checked
     * against for duplicates.
     */
    private void createPhotoList() {
        if (dealerPhotos == null) {
            dealerPhotos = new LinkedList<String>();
        }
    }
    /**
     * A tap on the static map opens the directions map directly, without the map-application check
     * the directions button performs.
     */
    private void handleStaticMapClick() {
        launchDirectionsMap();
    }

    /**
     * Logs the map view first, then opens the directions map with the dealer as the mappable item,
     * its party id, this page name and the tracking extras.
     */
    private void launchDirectionsMap() {
        trackDPPMapView(dealer.getPartyId());

        Intent fullMap = new Intent(getApplication(), DetailDirectionsMapActivity.class);
        fullMap.putExtra("mappable", dealer);
        fullMap.putExtra("partyId", dealer.getPartyId());
        fullMap.putExtra("pageName", getPageName()); // Include our page name
        fullMap.putExtra("eVars", getDPPEvarBundle()); // Include Omniture eVars
        startActivity(fullMap);
    }

    /**
     * Tracks the map/directions button tap. Sets various omniture stats and logs the dealer lead.
     *
     * @param cssPartyId the ID string of the party to tap
     *
     */
    private void trackDPPMapView(String cssPartyId) {
        try {
            // If building or sending the extras throws, the plain link is tracked instead, so
            // launchDirectionsMap still goes on to open the map.
            trackCustomLinkWithEVars("Map", getDPPEvarBundle());
        } catch (Exception e) {
            // Guarantee that map navigation takes place, even if omniture errors.
            trackCustomLink("Map");
        }

        // Omniture - hasOffers event for map and directions button
        trackHasOffersEvent("Maps and directions");

        // A lead is logged only when the dealer has a party id.
        if (cssPartyId != null) {
            ActivityLogger.logDealerLead(cssPartyId, null, MainApplication.getDealerSearchId(),
                    "MAP_TO_DEALERSHIP", null, DPP_PAGE_ID);
        }
    }

    /**
     * Stores whether setupMap succeeded. On failure the overlay over the map area is hidden.
     */
    private void bindMap() {
        try {
            hasMap = setupMap();

            // If there is a problem with the map, for whatever reason, we need the overlay hidden
            if (!hasMap) {
                View overlay = findViewById(R.id.overlay);
                if (overlay != null) {
                    overlay.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            CarsLogger.logError(this, "bindMap() - Unexpected exception.");
        }
    }

    /**
     * Sets up the map for the dealer if the map container exists and Google Play services are available.
     *
     * @return whether or not the map setup was successful
     */
    private boolean setupMap() {
        boolean ready = false;

        try {
            // Need to make sure the view is on the screen...
            View mapContainer = findViewById(R.id.map_container);

            // Each of the container, the map manager and the dealer must be present; if any is
            // missing, false is returned without a Play services check.
            if (mapContainer != null && mapManager != null && dealer != null) {
                // Check to make sure GMaps is available
                boolean check = MapManager.performGooglePlayCheck(this);

                if (!check) {
                    CarsLogger.logInfo(this, "setupMap() - Maps not available");
                } else {
                    // Markers are built from this dealer alone, and the container is shown only
                    // after initMap returns.
                    mapMarkers = MapMarkerFactory.getCSSDealerMapMarkers(dealer);
                    mapManager.initMap(mapMarkers, true);
                    mapContainer.setVisibility(View.VISIBLE);
                    ready = true;
                }
            }
        } catch (Exception e) {
            String error = "setupMap() - Unexpected exception while attempting to set up map header view.";
            CarsLogger.logError(this, e, error);
        }

        return ready;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        dismissProgressDialogFragment();

        DialogInterface.OnDismissListener errorDismissListener = new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        };

        // Any error other than a no-connection error, including the ParseError raised from
        // onResponse, shows the no-connection dialog. Dismissing that dialog finishes the activity.
        if (error instanceof NoConnectionError) {
            if (error instanceof NoConnectionError) {
                showDialogFragment(DialogFragmentFactory.getNoNetworkDialogWithDismissListener(errorDismissListener),
                        "NoNetworkTag");
            }
        } else {
            showDialogFragment(
                    DialogFragmentFactory.getNoConnectionDialogWithDismissListener(errorDismissListener),
                    "NoConnectionTag");
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        dismissProgressDialogFragment();

        try {
            // The session id is updated on every response. The dealer search id is set only when
            // none exists yet, so an id from an earlier search is kept.
            CustomerSearchResult searchResult = new Gson().fromJson(response.toString(), CustomerSearchResult.class);
            // Save the session id
            MainApplication.setSessionId(searchResult.getSessionId());

            if (MainApplication.getDealerSearchId() == null && searchResult.getSearchId() != null) {
                CarsLogger.logIds(this, "Setting dealer search id : " + searchResult.getSearchId());
                MainApplication.setDealerSearchId(searchResult.getSearchId());
            }

            // Only the first dealer in the list is used. An empty or missing list throws and lands
            // in the catch below.
            dealer = (CSSDealer) searchResult.getDealerList().get(0);

            // Runs before bindView and after the dealer is set, because trackPageView does nothing
            // while the dealer is null.
            trackPageView();

            bindView();
        } catch (Exception jse) {
            jse.printStackTrace();
            // Resetting the dealer means a later onResume sends the request again. Removing the
            // cached response makes that new request go to the network.
            dealer = null;
            CarsLogger.logInfo(this, "Error parsing CSS response : " + jse.getMessage());
            VolleyManager.removeCachedResponse(searchRequest);
            onErrorResponse(new ParseError());
        }
    }

    /**
     * Closes the progress dialog and sets the favorite button from FavoriteManager's current
     * record. It casts the favorite view to Button.
     */
    private void afterFavoritesAction() {
        dismissProgressDialogFragment();

        Button favButton = (Button) findViewById(R.id.favorite_button);
        setFavoriteSelected(FavoriteManager.hasDealer(dealer.getRefSourceID()), favButton);
    }

    /**
     * Button 0 shows today's hours and button 1 shows the weekly list. Any other id leaves the
     * visibility unchanged and logs a null type.
     */
    private class DealerTodayWeeklyTabListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            DealerDetailTabType type = null;

            setBoldRadioSelection(group);
            if(checkedId == R.id.custom_radio_btn_0) {
                ((AQuery) aq.find(R.id.tv_tabs_container_hours_today)).visible();
                ((AQuery) aq.find(R.id.tv_tabs_container_hours_weekly)).gone();
                type = DealerDetailTabType.TODAY;
            } else if (checkedId == R.id.custom_radio_btn_1) {
                ((AQuery) aq.find(R.id.tv_tabs_container_hours_today)).gone();
                ((AQuery) aq.find(R.id.tv_tabs_container_hours_weekly)).visible();
                type = DealerDetailTabType.WEEKLY;
            }

            CarsLogger.logInfo(DealerDetailActivity.this, "DealerDetailTabListener.onTabChanged() - Hours Type changed to [%s]", type);
        }
    }
}
