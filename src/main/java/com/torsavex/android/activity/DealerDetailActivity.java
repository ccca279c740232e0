/*
 * Shows the detail screen for one dealer. The dealer id comes from a deep link, from the launching
 * intent, or from saved state. The screen requests that dealer through the shared Volley queue,
 * parses the JSON reply into a dealer object, and then fills the photo, address, reviews, hours,
 * inventory, map and action-button sections. onCreate sets up the ids and leaves the dealer null
 * unless state is restored; onResume then either requests the detail or binds at once from a
 * dealer it already holds. onStop cancels any request still running, so the next onResume asks
 * again. Click handlers log analytics and leads before starting other screens.
 */
package com.torsavex.android.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.torsavex.android.MainApplication;
import com.torsavex.android.R;
import com.torsavex.android.data.search.dealer.DealerContact;
import com.torsavex.android.data.search.dealer.json.model.CSSDealer;
import com.torsavex.android.data.search.dealer.json.model.CustomerSearchResult;
import com.torsavex.android.firebase.FirebaseUtils;
import com.torsavex.android.gallery.GalleryItemUtilsKt;
import com.torsavex.android.koin.interfaces.ApptentiveInterface;
import com.torsavex.android.koin.interfaces.FirebaseAnalyticsTracker;
import com.torsavex.android.request.custom.VehicleSearch;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.tracking.als.css.CSSLogger;
import com.torsavex.android.tracking.als.css.model.DealerLeadType;
import com.torsavex.android.tracking.als.iss.model.PageType;
import com.torsavex.android.tracking.omniture.OmnitureMap;
import com.torsavex.android.ui.Dialogs;
import com.torsavex.android.util.DealerBrandingUtil;
import com.torsavex.android.util.DealerHours;
import com.torsavex.android.util.MapManager;
import com.torsavex.android.util.MapMarkerFactory;
import com.torsavex.android.utils.GlideUtils;
import com.torsavex.android.utils.TextCarsUtils;
import com.torsavex.android.volley.requestbuilder.dealersearch.CSSDealerDetailRequest;
import com.torsavex.android.volley.requestbuilder.dealersearch.CSSDealerRequest;
import com.torsavex.android.volley.requestbuilder.drms.DRMSGetReviewsRequest;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.FirebaseUserActions;
import com.google.firebase.appindexing.builders.Actions;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.koin.java.KoinJavaComponent;

/**
 * Receives map taps as the map handler. The detail reply arrives in onResponse and failures arrive
 * in onErrorResponse, since loadDetail registers this activity as both listener and error
 * listener.
 */
public class DealerDetailActivity extends CarsFragmentActivity implements MapManager.MapHandler, Response.Listener<JSONObject> {

    /**
     * Switches between the today and weekly hour containers by tab position. Position 0 is today
     * and position 1 is weekly, matching the tab labels that bindHours sets.
     */
    private class DealerTodayWeeklyTabListener implements TabLayout.OnTabSelectedListener {
        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Stays null for any position other than 0 or 1, so such a tab only logs "null".
            DealerDetailTabType tabType = null;
            switch (tab.getPosition()) {
                case 0:
                    findViewById(R.id.tv_tabs_container_hours_today).setVisibility(View.VISIBLE);
                    findViewById(R.id.tv_tabs_container_hours_weekly).setVisibility(View.GONE);
                    tabType = DealerDetailTabType.TODAY;
                    break;
                case 1:
                    findViewById(R.id.tv_tabs_container_hours_today).setVisibility(View.GONE);
                    findViewById(R.id.tv_tabs_container_hours_weekly).setVisibility(View.VISIBLE);
                    tabType = DealerDetailTabType.WEEKLY;
                    break;
            }
            SimpleLogger.INSTANCE.log(DealerDetailActivity.this, String.format("DealerDetailTabListener.onTabChanged() - Hours Type changed to [%s]", tabType));
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }
    }

    /**
     * Used only to label the tab-change log line.
     */
    private static enum DealerDetailTabType {
        TODAY, WEEKLY;
    }

    /**
     * Default search source used when none is passed in.
     */

    public static final String DEALER_SRP_SEARCH_SOURCE = "DEALER_SRP";

    /** Static Map Information */
    public boolean hasMap = false;

    /**
     * Created in onCreate before any binding; setupMap returns false while this is null.
     */
    public MapManager mapManager;

    /**
     * Rebuilt from the current dealer each time setupMap succeeds.
     */
    public ArrayList<MapManager.MapMarker> mapMarkers;

    /**
     * Null until it is restored from saved state or parsed in onResponse. onResume treats null as
     * the signal to request the detail, and handleNewIntent clears it so that a new link loads a
     * fresh dealer.
     */
    public CSSDealer dealer;

    /**
     * Read from the launching intent's "search" extra or from saved state, and written back in
     * onSaveInstanceState.
     */
    public CSSDealerRequest search;

    /**
     * The dealer id sent with the detail request. It comes from the second path segment of a deep
     * link, from an intent extra, or from saved state. When it is non-null, onResponse also starts
     * app indexing for the page.
     */
    public String refSourceId;

    /**
     * Falls back to DEALER_SRP_SEARCH_SOURCE when the launching intent has no "searchSource"
     * extra.
     */
    public String searchSource;

    public String makeId;

    /**
     * Both flags are reset to false in onCreate. A true mDeeplink skips reading intent extras in
     * onCreate and makes request failures redirect to dealer search instead of showing a dialog.
     */
    public Boolean mDeeplink, mNotification;

    /**
     * mUrl and the extended mTitle are set in onResponse only for a known refSourceId. onStop uses
     * them to end the indexed view.
     */
    public String mUrl, mTitle, mDescription, mDealerName;

    /**
     * Holds the two hour tabs; bindHours gives them their labels.
     */
    public TabLayout salesServiceSelector;

    /**
     * Cached from the dealer in bindHours and read afterwards by bindTodayTabLayout.
     */
    public DealerHours dealerHours;

    /**
     * Kept so that onStop can cancel a detail request that is still running.
     */
    public Request searchRequest;

    /**
     * Resolved from Koin when the activity instance is built, before onCreate runs.
     */
    public ApptentiveInterface apptentiveInterface = KoinJavaComponent.get(ApptentiveInterface.class);

    /**
     * Each binder is called on its own line rather than in one short-circuit expression. This way
     * every binder runs and hides its own button even after an earlier one has succeeded. The
     * whole action row is then hidden only when none of the three bound.
     */
    private void bindActionButtons() {
        try {
            boolean directions, website, call = false;

            directions = bindDirections();

            website = bindWebsiteButton();

            call = bindCallButton();

            if (directions || website || call)
                findViewById(R.id.action_container).setVisibility(View.VISIBLE);
            else
                findViewById(R.id.action_container).setVisibility(View.GONE);
        } catch (Exception e) {
            SimpleLogger.INSTANCE.log(this, "bindActionButtons() - Unexpected exception", e);
        }
    }

    /**
     * Returns true only when a click listener was attached; a dealer without a phone number gets
     * the button hidden.
     */
    private boolean bindCallButton() {
        Button call = null;
        try {
            call = (Button) findViewById(R.id.action_call);
            if (call == null)
                return false;

            if (!dealer.hasPhoneNumber()) {
                call.setVisibility(View.GONE);
                return false;
            }
            else {
                call.setOnClickListener(view -> handleCallButtonClick());
                return true;
            }

        } catch (Exception e) {
            call.setVisibility(View.GONE);
            SimpleLogger.INSTANCE.log(this, "bindCallButton() - Unexpected exception", e);
            return false;
        }
    }

    /**
     * Shows directions only when the dealer has a location URI and the device has a map
     * application. Otherwise the link is hidden and false is returned.
     */
    private boolean bindDirections() {
        TextView directions = null;
        try {
            directions = (TextView) findViewById(R.id.dealer_directions);
            if (directions == null)
                return false;

            boolean hasMapApplications = MainApplication.deviceHasMapApplications(this);

            if (dealer.getLocationUri() == null || !hasMapApplications) {
                directions.setVisibility(View.GONE);
                return false;
            }
            else {
                directions.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        handleDirectionsButtonClick();
                    }
                });
                return true;
            }

        } catch (Exception e) {
            // The view can still be null here if the lookup itself threw.
            if (directions != null)
                directions.setVisibility(View.GONE);
            SimpleLogger.INSTANCE.log(this, "bindMapButton() - Unexpected exception", e);
            return false;
        }
    }

    /**
     * When both hour lists are empty, the tabs and both containers are hidden and nothing else
     * runs. Otherwise the tabs get their labels and a listener, the weekly and today containers
     * are each filled once, and the screen opens on the today view.
     */
    private void bindHours() {
        dealerHours = dealer.getDealerHours();

        if (dealerHours.listSalesHours.isEmpty() && dealerHours.listServiceHours.isEmpty()) {
            SimpleLogger.INSTANCE.log(this, "bindHours() - both gone");
            findViewById(R.id.tab_layout_main).setVisibility(View.GONE);
            findViewById(R.id.tv_tabs_container_hours_today).setVisibility(View.GONE);
            findViewById(R.id.tv_tabs_container_hours_weekly).setVisibility(View.GONE);
            return;
        }

        salesServiceSelector.getTabAt(0).setText(R.string.dealer_details_hours_today);
        salesServiceSelector.getTabAt(1).setText(R.string.dealer_details_hours_weekly);

        salesServiceSelector.addOnTabSelectedListener(new DealerTodayWeeklyTabListener());

        LinearLayout container = (LinearLayout) findViewById(R.id.tv_tabs_container_hours_weekly);

        // Make sure nothing is in the list before we put scheduled hours in. To attempt to prevent duplicates.
        if (container.getChildCount() == 0) {
            // Reached only when at least one list has entries, so an empty list here means exactly
            // one inner branch matches. For example, three sales entries and no service entries
            // give one "Sales" title followed by three rows.
            if (dealerHours.listSalesHours.isEmpty() || dealerHours.listServiceHours.isEmpty()) {
                if (dealerHours.listSalesHours.isEmpty() == false && dealerHours.listServiceHours.isEmpty() == true) {
                    SimpleLogger.INSTANCE.log(this, "bindHours() - hidden service hours");
                    bindSalesOrServiceHours("Sales", dealerHours.listSalesHours, container);
                } else if (dealerHours.listSalesHours.isEmpty() && dealerHours.listServiceHours.isEmpty() == false) {
                    SimpleLogger.INSTANCE.log(this, "bindHours() - hidden sales hours");
                    bindSalesOrServiceHours("Service", dealerHours.listServiceHours, container);
                }
            } else {
                bindSalesOrServiceHours("Sales", dealerHours.listSalesHours, container);
                bindSalesOrServiceHours("Service", dealerHours.listServiceHours, container);
            }
        }
        // The today container keeps its own fill-once guard based on its child count.
        bindTodayTabLayout();

        // Resets the visible container to today and the weekly one to hidden each time the screen
        // binds.
        findViewById(R.id.tab_layout_main).setVisibility(View.VISIBLE);
        findViewById(R.id.tv_tabs_container_hours_today).setVisibility(View.VISIBLE);
        findViewById(R.id.tv_tabs_container_hours_weekly).setVisibility(View.GONE);
    }

    /**
     * The section appears only for paid dealers with a new-inventory or used-inventory link. The
     * rows that are wired carry a VehicleSearch tag and share inventoryClickListener, which reads
     * that tag back as the search to open.
     */
    private void bindInventory() {
        try {
            if (dealer.isPaid() && (dealer.hasNewInventoryLink() || dealer.hasUsedInventoryLink())) {
                findViewById(R.id.inventory_layout).setVisibility(View.VISIBLE);
                View seller_row = findViewById(R.id.seller_new_inventory_row);
                if (seller_row != null) {
                    seller_row.setTag(dealer.getNewInventorySearch());
                    seller_row.setOnClickListener(inventoryClickListener);
                }
                TextView newInventaryAction = (TextView) findViewById(R.id.action_new_inventory);
                LinearLayout newInventoryContainer = (LinearLayout) findViewById(R.id.seller_new_inventory_row);
                if (dealer.hasNewInventoryLink()) {
                    newInventoryContainer.setVisibility(View.VISIBLE);
                    newInventaryAction.setVisibility(View.VISIBLE);
                    // A dealer with special offers shows the offers container in place of tagging
                    // the new-inventory action.
                    if (dealer.hasSpecialOffers()) {
                        findViewById(R.id.dealer_special_offers_container).setVisibility(View.VISIBLE);
                    } else {
                        findViewById(R.id.dealer_special_offers_container).setVisibility(View.GONE);
                        newInventaryAction.setTag(dealer.getNewInventorySearch());
                    }
                } else {
                    newInventaryAction.setVisibility(View.GONE);
                    newInventoryContainer.setVisibility(View.GONE);
                }

                TextView usedInventoryAction = (TextView) findViewById(R.id.action_used_inventory);
                // The used-inventory action carries its own search as a tag and opens it through
                // the shared listener.
                if (dealer.hasUsedInventoryLink()) {
                    usedInventoryAction.setVisibility(View.VISIBLE);
                    usedInventoryAction.setTag(dealer.getUsedInventorySearch());
                    usedInventoryAction.setOnClickListener(inventoryClickListener);
                } else {
                    usedInventoryAction.setVisibility(View.GONE);
                }
            } else {
                findViewById(R.id.inventory_layout).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            SimpleLogger.INSTANCE.log(this, "bindInventory() - Unexpected exception", e);
        }
    }

    /**
     * Records in hasMap whether the map was shown; without a map, the overlay above it is hidden
     * too.
     */
    private void bindMap() {
        try {
            hasMap = setupMap();
            if (!hasMap) {
                View overlay = findViewById(R.id.overlay);
                if (overlay != null)
                    overlay.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            SimpleLogger.INSTANCE.log(this, "bindMap() - Unexpected exception.");
        }
    }

    /**
     * A null formatted city, state and ZIP hides all three address lines. Otherwise each line goes
     * through setText, which hides only the blank ones, so a dealer with no second street line
     * shows just the other two.
     */
    private void bindNameAddress(View root) {
        try {
            setText(root, R.id.dealer_detail_name, dealer.getName());
            if (dealer.getFormattedCityStateZip() == null) {
                root.findViewById(R.id.address_street_1).setVisibility(View.GONE);
                root.findViewById(R.id.address_street_2).setVisibility(View.GONE);
                root.findViewById(R.id.address_city_state_zip).setVisibility(View.GONE);
            } else {
                String cityStateZip = dealer.getFormattedCityStateZip();
                setText(root, R.id.address_street_1, dealer.getStreet1());
                setText(root, R.id.address_street_2, dealer.getStreet2());
                setText(root, R.id.address_city_state_zip, cityStateZip);
            }
        } catch (Exception e) {
            SimpleLogger.INSTANCE.log(this, "bindNameAddress() - Unexpected exception", e);
        }
    }

    /**
     * Unpaid dealers lose the whole images section. A paid dealer with neither an image list nor a
     * logo hides the logo and the counter. With a logo but no list, the logo shows and the counter
     * stays invisible but keeps its space. With an image list, the logo shows, the counter gives
     * the photo count, and a tap opens the gallery.
     */
    private void bindPhoto() {
        try {
            final ImageView photo = (ImageView) findViewById(R.id.dealer_image_logo);
            final TextView tracker = (TextView) findViewById(R.id.image_tracker);
            if (dealer.isPaid()) {
                if (dealer.getDealerImageUrlList() == null) {
                    if (dealer.getDealerLogoUrl() == null) {
                        photo.setVisibility(View.GONE);
                        findViewById(R.id.image_tracker).setVisibility(View.GONE);
                    } else {
                        Glide.with(photo).load(dealer.getDealerLogoUrl()).apply(GlideUtils.getRequestOptions()).into(photo);
                        photo.setVisibility(View.VISIBLE);
                        findViewById(R.id.image_tracker).setVisibility(View.INVISIBLE);
                    }
                } else {
                    photo.setVisibility(View.VISIBLE);
                    Glide.with(photo).load(dealer.getDealerLogoUrl()).apply(GlideUtils.getRequestOptions()).into(photo);
                    findViewById(R.id.image_tracker).setVisibility(View.VISIBLE);
                    photo.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent ev) {
                            // Returning true on ACTION_DOWN claims the gesture, so the matching
                            // ACTION_UP reaches this listener and opens the gallery. Any other
                            // action returns false.
                            switch (ev.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    return true;
                                case MotionEvent.ACTION_UP:
                                    handleGalleryClick();
                                    return true;
                            }

                            return false;
                        }
                    });
                    // For example, a list of five URLs shows "5 photos".
                    tracker.setText(new StringBuilder().append(dealer.getDealerImageUrlList().size()).append(" photos").toString());
                }
            } else {
                findViewById(R.id.images_layout).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            SimpleLogger.INSTANCE.log(this, "bindPhoto() - Unexpected exception", e);
        }
    }

    /**
     * A negative rating or review count is clamped to zero before display, so a rating of -1 shows
     * as 0. The review count becomes clickable only when it is above zero, while the
     * write-a-review link is always wired.
     */
    private void bindReviews() {
        try {
            RatingBar rating = (RatingBar) findViewById(R.id.review_rating);
            float dealerRating = dealer.getDealerRating();
            if (dealerRating < 0) {
                dealerRating = 0f;
            }
            int reviewsNumber = dealer.getNumberOfReviews();
            if (reviewsNumber < 0) {
                reviewsNumber = 0;
            }
            rating.setRating(dealerRating);
            ((TextView) findViewById(R.id.review_average)).setText(String.format(getString(R.string.vehicle_detail_average_rating_format), dealerRating));
            ((TextView) findViewById(R.id.review_number)).setText(String.format(getString(R.string.vehicle_detail_review_count_format), reviewsNumber));
            if (reviewsNumber > 0) {
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleReviewsClick();
                    }
                };
                (findViewById(R.id.review_number)).setOnClickListener(listener);
            }
            findViewById(R.id.review_write_one).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleReviewsWriteClick();
                }
            });
        } catch (Exception e) {
            SimpleLogger.INSTANCE.log(this, "bindReviews() - Unexpected exception", e);
        }
    }

    /**
     * Adds a title row and then one row per entry. Each entry is split on '@': the first part goes
     * to the left column and the second to the right. For example, "Mon@9AM-6PM" fills "Mon" and
     * "9AM-6PM".
     */
    private void bindSalesOrServiceHours(String title, List<String> dealerHours, LinearLayout container) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View titleView = inflater.inflate(R.layout.container_ddp_title_hours, null);
        ((TextView) titleView.findViewById(R.id.tv_hours_title)).setText(title);
        container.addView(titleView);

        // Every inflated row is added to the container, including one whose text was not set.
        for (int i = 0; i < dealerHours.size(); i++) {
            View rowView = inflater.inflate(R.layout.container_ddp_row_hours, null);
            TextView row_1 = (TextView) rowView.findViewById(R.id.tv_column_1);
            TextView row_2 = (TextView) rowView.findViewById(R.id.tv_column_2);

            String hoursStr = dealerHours.get(i);
            String[] hours = hoursStr.split("@");
            if (hours != null && hours.length > 0) { // It should always have it, but jic
                row_1.setText(hours[0]);
                row_2.setText(hours[1]);
            }
            container.addView(rowView);
        }
    }

    private void bindSellerSellTrade() {
        if (dealer != null && dealer.hasAnySellTradeProduct()) {
            findViewById(R.id.advice_appraisal_container).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.advice_appraisal_container).setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same '@' split as the weekly rows, but with the today row layout, and returns the
     * inflated row for the caller to add.
     */
    private View bindTodayHours(String hoursStr) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View rowView = inflater.inflate(R.layout.container_ddp_row_today, null);
        TextView row_1 = (TextView) rowView.findViewById(R.id.tv_column_1);
        TextView row_2 = (TextView) rowView.findViewById(R.id.tv_column_2);

        String[] hours = hoursStr.split("@");
        if (hours != null && hours.length > 0) { // It should always have it, but jic
            row_1.setText(hours[0]);
            row_2.setText(hours[1]);
            return rowView;
        }
        return null;
    }

    /**
     * Fills the container only while it is empty. For sales and then for service, it shows today's
     * hours when they are not blank. If today is blank but the weekly list has entries, it shows a
     * labelled CLOSED row. With neither, that kind gets no row.
     */
    private void bindTodayTabLayout() {
        LinearLayout container = (LinearLayout) findViewById(R.id.tv_tabs_container_hours_today);
        if (container.getChildCount() == 0) {
            if (!TextCarsUtils.isNullOrBlank(dealerHours.todaysSalesHours)) {
                View rowView = bindTodayHours(dealerHours.todaysSalesHours);
                if (rowView != null)
                    container.addView(rowView);
            } else if (!dealerHours.listSalesHours.isEmpty())
                container.addView(bindTodayHours("(Sales)@CLOSED"));

            if (!TextCarsUtils.isNullOrBlank(dealerHours.todaysServiceHours)) {
                View rowView = bindTodayHours(dealerHours.todaysServiceHours);
                if (rowView != null)
                    container.addView(rowView);
            } else if (!dealerHours.listServiceHours.isEmpty())
                container.addView(bindTodayHours("(Service)@CLOSED"));
        }

    }

    /**
     * Every binder reads the dealer, so this runs only after it is set, from onResume or
     * onResponse. The main container is revealed and the progress dialog dismissed only after all
     * sections have been bound.
     */
    private void bindView() {
        bindPhoto();
        bindNameAddress(findViewById(R.id.dealer_detail_content));
        bindReviews();
        bindSellerSellTrade();
        bindHours();
        bindInventory();
        bindMap();
        bindActionButtons();

        View mainContainer = findViewById(R.id.main_container);
        animate(mainContainer);
        mainContainer.setVisibility(View.VISIBLE);
        dismissProgressDialog();
    }

    /**
     * The website button is kept only for paid dealers that have a website link; otherwise it is
     * hidden and false is returned.
     */
    private boolean bindWebsiteButton() {
        Button website = null;
        try {
            website = (Button) findViewById(R.id.action_website);

            if (website == null)
                return false;
            if (dealer.isPaid() && dealer.hasWebsiteLink()) {
                website.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        handleWebsiteClick();
                    }

                });
                return true;
            } else {
                website.setVisibility(View.GONE);
                return false;
            }

        } catch (Exception e) {
            website.setVisibility(View.GONE);
            SimpleLogger.INSTANCE.log(this, "bindWebsiteButton() - Unexpected exception", e);
            return false;
        }

    }

    /**
     * Any view given this listener must carry a VehicleSearch as its tag, because the tag is cast
     * and passed on as the search to run.
     */
    public View.OnClickListener inventoryClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            VehicleSearch vehicleSearch = (VehicleSearch) view.getTag();
            handleInventoryClick(vehicleSearch);
        }
    };

    /**
     * Builds the dialog prompt through the branding helper with a "Call %s" format and the dealer
     * name. Dealers with several numbers get a choice of the formatted used and new numbers as
     * labelled contacts. Otherwise the single phone number is passed.
     */
    private void handleCallButtonClick() {
        try {
            trackLink(getPageName(), "Call");
            String dialogMessage = DealerBrandingUtil.getBrandedDealerStringInFormatOrDefaultText(dealer, "Call %s", dealer.getName());
            if (dealer.hasMultiplePhoneNumbers()) {
                String usedPhoneFormatted = TextCarsUtils.formatPhoneNumber(dealer.getUsedPhone());
                String newPhoneFormatted = TextCarsUtils.formatPhoneNumber(dealer.getNewPhone());
                DealerContact[] contacts = new DealerContact[] { new DealerContact("Used", usedPhoneFormatted), new DealerContact("New", newPhoneFormatted) };

                handleCall(dialogMessage, contacts, getPageName());
            } else {
                handleCall(dialogMessage, dealer.getPhone(), getPageName());
            }

        } catch (Exception e) {
            SimpleLogger.INSTANCE.log(this, "handleCallButtonClick() - Unexpected exception", e);
        }
    }

    /**
     * Checks again for a map application at click time and shows a toast without navigating when
     * none is found.
     */
    private void handleDirectionsButtonClick() {
        boolean hasMapApplications = false;
        try {
            hasMapApplications = MainApplication.deviceHasMapApplications(this);
            if (!hasMapApplications) {
                Toast.makeText(this, R.string.map_no_external_map_program, Toast.LENGTH_LONG).show();
                return;
            }

            launchDirectionsMap();
        } catch (Exception e) {
            SimpleLogger.INSTANCE.log(this, String.format("handleDirectionsButtonClick() - Unexpected exception. deviceHasMaps [%s]", hasMapApplications), e);
        }
    }

    /** Handler for the Photo section container */
    private void handleGalleryClick() {
        try {
            String galleryPage = getPageName();
            trackLink(getPageName(), "View Dealer Photos");

            // The gallery opens at index 0 with items built from the dealer, tracked under "Dealer
            // Search/", the page name and "/Photos".
            startActivity(HybridGalleryActivity.getStartIntent(this, GalleryItemUtilsKt.galleryItems(dealer), 0, null, dealer, "Dealer Search/" + galleryPage + "/Photos", null,
                    null));
        } catch (Exception e) {
            SimpleLogger.INSTANCE.log(this, "handleGalleryClick() - Unexpected exception", e);
        }
    }

    private void handleInventoryClick(VehicleSearch vehicleSearch) {
        try {
            /*
             * Set the vehicle search radius and clear the saved vehicle search
             * id so the inventory opens as a new vehicle search.
             */
            SimpleLogger.INSTANCE.log(this, "Re-setting vehicle search id (dealer detail view inventory)");
            // The search object is the view's own tag, so these changes stay on it for later
            // clicks.
            vehicleSearch.setRadius(String.valueOf(100000));
            MainApplication.setVehicleSearchId(null);
            trackLink(getPageName(), "View Dealers Inventory");
            // The results screen also gets the dealer and refSourceId with the search.
            startActivity(VehicleSRPActivity.getStartIntent(this, vehicleSearch, false, refSourceId, dealer, null, null));
        } catch (Exception e) {
            SimpleLogger.INSTANCE.log(this, "handleNewInventoryClick()- Unexpected exception");
        }
    }

    /**
     * Builds a reviews request from the current dealer search id and the dealer's ref source id.
     * It passes the request as the "search" extra, together with the name, address, party id and
     * branded text the reviews screen shows.
     */
    private void handleReviewsClick() {
        try {
            DRMSGetReviewsRequest request =
                    new DRMSGetReviewsRequest(MainApplication.getDealerSearchId(), dealer.getRefSourceID());
            Intent intent = new Intent(getApplication(), DealerReviewsActivity.class);
            intent.putExtra("search", request);
            intent.putExtra("refSourceId", dealer.getRefSourceID());
            intent.putExtra("dealerName", dealer.getName());
            intent.putExtra("dealerAddress", dealer.getDisplayAddress());
            intent.putExtra("dealerId", dealer.getPartyId());
            intent.putExtra("dealerBrandedText", DealerBrandingUtil.getBrandedDealerStringOrEmpty(dealer));
            startActivity(intent);
        } catch (Exception e) {
            SimpleLogger.INSTANCE.log(this, "handleReviewsClick()- Unexpected exception");
        }
    }

    /**
     * Tracking is sent after the write screen has been started.
     */
    private void handleReviewsWriteClick() {
        Intent intent = new Intent(getApplication(), DealerReviewWriteActivity.class);
        intent.putExtra("dealerId", dealer.getPartyId());
        intent.putExtra("dealerName", dealer.getName());
        intent.putExtra("dealerBrandedText", DealerBrandingUtil.getBrandedDealerStringOrEmpty(dealer));
        startActivity(intent);
        trackLink(getPageName(), "Write a Review");
    }

    @Override
    public void onMapClicked() {
        // A map tap goes straight to the directions screen; unlike the directions button, it makes
        // no map-application check first.
        handleStaticMapClick();
    }

    @Override
    public void onInfoWindowClicked(String partyId) {
    }

    /** Handler for the map click */
    private void handleStaticMapClick() {
        launchDirectionsMap();
    }

    /**
     * The lead, Omniture and Firebase events are all sent before the URL is checked, so they are
     * recorded even when the dealer has no website. Referral parameters are appended unless the
     * URL already carries the source marker. The separator depends on an existing query: a URL
     * with '?' gets '&', and one without gets '?'.
     */
    private void handleWebsiteClick() {
        try {
            // Lead logging
            CSSLogger cssLogger = KoinJavaComponent.get(CSSLogger.class);
            cssLogger.logLead(dealer.getPartyId(), null, MainApplication.getDealerSearchId(), DealerLeadType.VISIT_WEBSITE.name(), null, PageType.DPP_WEBPAGE_ID.getId());

            // omniture logging
            trackLink(getPageName(), "View Dealers Website");
            // Firebase
            KoinJavaComponent.<FirebaseAnalyticsTracker>get(FirebaseAnalyticsTracker.class).trackViewDealerWebsite(getPageName());

            if (dealer != null && !TextCarsUtils.isNullOrBlank(dealer.getWebsiteUrl())) {
                if (dealer.getWebsiteUrl().contains("utm_source=motorhub.example")) {
                    attemptToViewExternalUrl(dealer.getWebsiteUrl());
                } else {
                    StringBuilder websiteUrl = new StringBuilder(dealer.getWebsiteUrl());
                    if (websiteUrl.toString().contains("?"))
                        websiteUrl.append("&utm_source=motorhub.example&utm_medium=referral");
                    else
                        websiteUrl.append("?utm_source=motorhub.example&utm_medium=referral");

                    attemptToViewExternalUrl(websiteUrl.toString());
                }
            }
        } catch (Exception e) {
            SimpleLogger.INSTANCE.log(this, "handleWebsiteClick()- Unexpected exception");
        }
    }

    /**
     * Clears the activities above dealer search input and finishes this one, so Back does not
     * return to a screen that could not load.
     */
    private void launchDealerSearchWidget() {
        Intent intent = new Intent(getApplicationContext(), DealerSearchInputActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /** Launches the directions map screen after tracking the map view */
    private void launchDirectionsMap() {
        // The map view is tracked and logged as a lead before the directions screen starts.
        trackDPPMapView(dealer.getPartyId());

        Intent directionsMapLaunchIntent = new Intent(getApplication(), DetailDirectionsMapActivity.class);
        directionsMapLaunchIntent.putExtra("mappable", dealer);
        directionsMapLaunchIntent.putExtra("partyId", dealer.getPartyId());
        directionsMapLaunchIntent.putExtra("pageName", getPageName());
        startActivity(directionsMapLaunchIntent);
    }

    /**
     * Registers this activity as both success and error listener and keeps the request so that
     * onStop can cancel it.
     */
    private void loadDetail() {
        SimpleLogger.INSTANCE.log(this, "Testing value for deeplink boolean: " + mDeeplink);
        searchRequest = new CSSDealerDetailRequest(refSourceId, searchSource, makeId).getRequestBuilder().listener(this).errorListener(this).build();
        KoinJavaComponent.<RequestQueue>get(RequestQueue.class).add(searchRequest);
    }

    /**
     * Sets up the map header view, returns whether the map is shown.
     */
    private boolean setupMap() {
        // Returns false when the layout has no map container, when the map manager or dealer is
        // missing, when the Google Play services check fails, or when any step throws. Only after
        // all checks pass are the dealer's markers loaded and the container shown.
        try {
            /**
             * Don't bother setting up the map if it doesn't even exist in the
             * layout.
             */
            View mapContainer = findViewById(R.id.map_container);
            if (mapContainer == null) {
                return false;
            }

            if (mapManager == null || dealer == null)
                return false;
            else if (!MapManager.performGooglePlayCheck(this)) {
                SimpleLogger.INSTANCE.log(this, "setupMap() - Maps not available");
                return false;
            }
            mapMarkers = MapMarkerFactory.getCSSDealerMapMarkers(dealer);
            mapManager.initMap(mapMarkers, true);
            mapContainer.setVisibility(View.VISIBLE);
            return true;

        } catch (Exception e) {
            SimpleLogger.INSTANCE.log(this, "setupMap() - Unexpected exception while attempting to set up map header view.", e);
            return false;
        }
    }

    /**
     * The lead is logged only for a non-null party id; the link and Firebase events are always
     * sent.
     */
    private void trackDPPMapView(String partyId) {
        trackLink(getPageName(), "Map");
        // Firebase
        KoinJavaComponent.<FirebaseAnalyticsTracker>get(FirebaseAnalyticsTracker.class).trackOpenMap(getPageName());
        if (partyId != null) {
            CSSLogger cssLogger = KoinJavaComponent.get(CSSLogger.class);
            cssLogger.logLead(partyId, null, MainApplication.getDealerSearchId(), DealerLeadType.MAP_TO_DEALERSHIP.name(), null, PageType.DPP_WEBPAGE_ID.getId());
        }
    }

    /**
     * Does nothing without a dealer. Otherwise it logs a click-through from the detail page to the
     * appraisal page and opens the appraisal screen with a list holding only this dealer.
     */
    public void OnClickSchedule(View v) {
        if (dealer != null) {
            trackLink(getPageName(), this.getString(R.string.omniture_action_sell_or_trade_to_this_dealer));
            // click thru logging
            CSSLogger cssLogger = KoinJavaComponent.get(CSSLogger.class);

            cssLogger.logClickThru(dealer.getPartyId(), MainApplication.getDealerSearchId(), PageType.DPP_WEBPAGE_ID.getId(),
                    PageType.SELL_AND_TRADE_DEALER_APPRAISAL_WEBPAGE_ID.getId());

            ArrayList<CSSDealer> specifiedDealers = new ArrayList<>();
            specifiedDealers.add(dealer);
            Intent appraisalIntent = EmailAppraisalActivity.getLaunchIntent(this, null, null, specifiedDealers, null, PageType.DPP_WEBPAGE_ID.getId(), null);
            startActivity(appraisalIntent);
        }
    }

    public String getPageName() {
        return getResources().getString(R.string.dealer_details_pagename);
    }

    /**
     * Acts only on ACTION_VIEW intents that carry data; mDeeplink is set true before the id is
     * validated. A link with fewer than two path segments throws, and a non-digit id fails the
     * check, so both send the user to dealer search input. For example, a path
     * /dealers/12345/deeplink yields 12345.
     */
    public void handleNewIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        final String action = intent.getAction();
        final Uri data = intent.getData();

        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            try {
                mDeeplink = true;
                // The second path segment of the deep link holds the refSourceId.
                refSourceId = data.getPathSegments().get(1);

                if (!TextUtils.isDigitsOnly(refSourceId)) {
                    launchDealerSearchWidget();
                    return;
                }
                // A new link drops any loaded dealer so onResume requests the linked one.
                dealer = null;

            } catch (Exception e) {
                launchDealerSearchWidget();
                return;
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealer_details);
        // Both flags are reset before handleNewIntent, so only the current intent can set
        // mDeeplink.
        mDeeplink = mNotification = false;
        handleNewIntent(this.getIntent());
        mTitle = getString(R.string.dealer_detail_title);
        mDescription = getString(R.string.dealer_detail_description);
        // This dialog stays up until bindView, onResume with a dealer already held, onResponse or
        // an error path dismisses it.
        this.showNonCancelableProgressDialog(R.string.dialog_title_loading, R.string.dialog_dealer_details_loading_message);
        // The map manager must exist before bindView calls setupMap.
        mapManager = new MapManager(this, R.id.map, R.id.overlay);
        SimpleLogger.INSTANCE.log(this, String.format("onCreate() - savedInstanceState? [%s]", savedInstanceState != null));
        // The tab layout must be found before bindHours labels its tabs.
        salesServiceSelector = (TabLayout) findViewById(R.id.tab_layout_main);

        // A deep link already supplied refSourceId, so the intent extras and saved state are read
        // only for a normal launch.
        if (mDeeplink != true && mNotification != true) {
            if (savedInstanceState == null) {
                search = this.getIntent().getParcelableExtra("search");
                dealer = null;
                refSourceId = this.getIntent().getStringExtra("refSourceId");
                searchSource = this.getIntent().getStringExtra("searchSource");
                if (searchSource == null) {
                    searchSource = DEALER_SRP_SEARCH_SOURCE;
                }
                makeId = this.getIntent().getStringExtra("makeId");
            } else {
                search = savedInstanceState.getParcelable("search");
                dealer = savedInstanceState.getParcelable("savedDealer");
                refSourceId = savedInstanceState.getString("refSourceId");
                searchSource = savedInstanceState.getString("searchSource");
                makeId = savedInstanceState.getString("makeId");
            }
        }

        /* Apptentive */
        apptentiveInterface.engage(this, "page_dealer_details");
    }

    /**
     * A deep-link launch that fails is sent to dealer search input. Otherwise the progress dialog
     * is dismissed and an error dialog is shown that finishes this screen when it is dismissed.
     * NoConnectionError gets the no-network dialog, and every other error gets the no-connection
     * dialog.
     */
    @Override
    public void onErrorResponse(VolleyError err) {
        if (mDeeplink) {
            launchDealerSearchWidget();
        } else {
            dismissProgressDialog();

            DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    DealerDetailActivity.this.finish();
                }
            };
            if (err instanceof NetworkError) {
                if (err instanceof NoConnectionError) {

                    MaterialDialog.Builder noNetworkBuilder = Dialogs.INSTANCE.getNoNetworkBuilder(this);
                    noNetworkBuilder.dismissListener(dismissListener);
                    noNetworkBuilder.show();
                } else {
                    MaterialDialog.Builder noConnectionBuilder = Dialogs.INSTANCE.getNoConnectionBuilder(this);
                    noConnectionBuilder.dismissListener(dismissListener);
                    noConnectionBuilder.show();
                }
            } else {
                MaterialDialog.Builder noConnectionBuilder = Dialogs.INSTANCE.getNoConnectionBuilder(this);
                noConnectionBuilder.dismissListener(dismissListener);
                noConnectionBuilder.show();
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent lets trackPageView read the new link's data later.
        setIntent(intent);
        // Clearing the dealer here makes the onResume that follows onNewIntent request the linked
        // dealer.
        handleNewIntent(this.getIntent());
    }

    @Override
    public void onResume() {
        super.onResume();
        SimpleLogger.INSTANCE.log(this, String.format("onResume() - dealer? [%s]", dealer != null));
        // A null dealer means a fresh launch, a new link, a failed parse, or a restore without a
        // saved dealer; each of these needs a request.
        if (dealer == null) {
            SimpleLogger.INSTANCE.log(this, "onResume() - LOADING DETAIL");
            loadDetail();
        } else {
            dismissProgressDialog();
            // An impression is logged only when the screen binds from a dealer it already holds;
            // the onResponse path does not log one.
            KoinJavaComponent.<CSSLogger>get(CSSLogger.class).logImpression(dealer.getPartyId(), MainApplication.getDealerSearchId(), PageType.DPP_WEBPAGE_ID.getId());

            bindView();
            trackPageView();
        }

    }

    /**
     * These keys match the ones onCreate reads when restoring state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("search", search);
        outState.putString("searchSource", searchSource);
        outState.putString("refSourceId", refSourceId);
        outState.putParcelable("savedDealer", dealer);
        outState.putString("makeId", makeId);
    }

    @Override
    public void onStop() {
        // Ends the indexed view that onResponse started, which exists only when both the id and
        // the URL were set.
        if (refSourceId != null && mUrl != null)
            KoinJavaComponent.<FirebaseUserActions>get(FirebaseUserActions.class).end(Actions.newView(mTitle, mUrl));
        // A pending detail request is dropped here. onResume requests it again while no dealer is
        // loaded.
        if (searchRequest != null) {
            searchRequest.cancel();
            searchRequest = null;
        }
        super.onStop();
    }

    /**
     * Blank text hides the child with the given id. Otherwise the root is made visible and the
     * text is written into the child.
     */
    public void setText(View root, int id, String text) {
        if (TextCarsUtils.isNullOrBlank(text)) {
            root.findViewById(id).setVisibility(View.GONE);
        } else {
            root.setVisibility(View.VISIBLE);
            ((TextView) root.findViewById(id)).setText(text);
        }
    }

    /**
     * Adds the dealer id to the tracking data and, for an ACTION_VIEW intent with data, the deep
     * link as well.
     */
    public void trackPageView() {

        OmnitureMap map = OmnitureMap.forAdditionalData();
        if (dealer != null) {

            map.setMapValueWithKey(OmnitureMap.omnitureMapKeys.dealerID, dealer.getRefSourceID());

            if (this.getIntent() != null && this.getIntent().getData() != null) {
                final String action = this.getIntent().getAction();
                final Uri data = this.getIntent().getData();

                if (Intent.ACTION_VIEW.equals(action)) {
                    map.setDeepLink(data);
                }

            }
        }

        trackPageView(getPageName(), map);
    }

    /**
     * Parses the reply with Gson and stores the returned search id globally only when none is set
     * yet. The first dealer in the list is kept. Any exception, such as an empty dealer list,
     * clears the dealer and takes the error path with a ParseError, which redirects for deep links
     * and shows a dialog otherwise.
     */
    @Override
    public void onResponse(JSONObject response) {
        dismissProgressDialog();

        try {
            CustomerSearchResult res = new Gson().fromJson(response.toString(),
                    CustomerSearchResult.class);
            if (MainApplication.getDealerSearchId() == null
                    && res.getSearchId() != null) {
                SimpleLogger.INSTANCE.log(this, "Setting dealer search id : " + res.getSearchId());
                MainApplication.setDealerSearchId(res.getSearchId());
            }
            // Takes only the first dealer; any others in the list are ignored.
            this.dealer = res.getDealerList().get(0);
            if (refSourceId != null) {
                mDealerName = dealer.getName();
                mUrl = "https://www.motorhub.example/dealers/"
                        + refSourceId + "/deeplink/";
                // For example, the title becomes the base title, " - ", the dealer name, " - ",
                // then city, ", ", state.
                mTitle = mTitle + " - " + mDealerName + " - " + dealer.getCity() + ", " + dealer.getState();
                KoinJavaComponent.<FirebaseAppIndex>get(FirebaseAppIndex.class).update(FirebaseUtils.indexablePage(mTitle, mUrl, mDescription));
                KoinJavaComponent.<FirebaseUserActions>get(FirebaseUserActions.class).start(Actions.newView(mTitle, mUrl));
            }
            // The page view is tracked before the sections bind.
            trackPageView();
            bindView();
        } catch (Exception e) {
            dealer = null;
            SimpleLogger.INSTANCE.log(this, "Error parsing CSS response : " + e.getMessage());
            onErrorResponse(new ParseError());
        }
    }
}
