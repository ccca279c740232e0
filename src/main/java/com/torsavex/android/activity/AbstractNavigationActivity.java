/*
 * Base activity that wraps each screen's layout in a shared frame with a toolbar, a side drawer
 * and a bottom navigation bar, and sends selections from both navigation views to one item
 * handler. setContentView inflates the frame, wires the drawer and toolbar, then places the
 * subclass content inside R.id.content_view. onStart selects the bottom tab that matches the
 * concrete activity type. The On the Lot flow posts a dealer request through the Koin request
 * queue, stores the parsed result in MainApplication and shows a results or a no-results dialog,
 * falling back to the shared Volley error handler. A favorite-count receiver is registered from
 * resume to pause, and debug menu items copy ids to the clipboard.
 */
package com.torsavex.android.activity;

import org.koin.java.KoinJavaComponent;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.torsavex.android.MainApplication;
import com.torsavex.android.R;
import com.torsavex.android.data.otl.model.OtlData;
import com.torsavex.android.data.otl.model.OtlDataGsonBuilder;
import com.torsavex.android.fragment.dialog.v2.OnTheLotListDialogFragment;
import com.torsavex.android.fragment.dialog.v2.OnTheLotListNoResultsDialogFragment;
import com.torsavex.android.koin.interfaces.ApptentiveInterface;
import com.torsavex.android.location.LocationController;
import com.torsavex.android.profiles.FavoriteCountChangedBroadcastReceiver;
import com.torsavex.android.request.custom.VehicleSearch;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.tracking.apptentive.ApptentiveHelper;
import com.torsavex.android.ui.Dialogs;
import com.torsavex.android.volley.requestbuilder.otl.OTLDealerRequest;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import me.drakeet.support.toast.ToastCompat;
import org.json.JSONObject;

public abstract class AbstractNavigationActivity extends AbstractPlayServicesAwareActivity
        implements NavigationView.OnNavigationItemSelectedListener,
        BottomNavigationView.OnNavigationItemSelectedListener,
        Response.ErrorListener,
        FavoriteCountChangedBroadcastReceiver.FavoriteCountChangedBroadcastListener {

    /**
     * Page name passed to trackLink for each navigation link tracked here.
     */
    public static final String NAVIGATION_PAGE_NAME = "Menu";
    /**
     * Set in initializeNavigation; closeDrawer, lockDrawer and the More tab use it without a null
     * check, so setContentView has to run first.
     */
    public DrawerLayout drawerLayout;
    /**
     * Registered on every resume and unregistered on pause; onFavoriteCountChanged does nothing
     * here and is meant for subclasses.
     */
    public FavoriteCountChangedBroadcastReceiver favoriteCountReceiver = new FavoriteCountChangedBroadcastReceiver();
    /**
     * Resolved from Koin during field initialization, when the activity instance is created.
     */
    public ApptentiveInterface apptentiveInterface = KoinJavaComponent.get(ApptentiveInterface.class);
    /**
     * Copied to the clipboard by the item_pcid and item_pdid menu entries; an entry does nothing
     * while its field is null.
     */
    public String mPcid;
    public String mPdid;

    private void bindBottomNavigation() {
        // Layouts without a bottom navigation view skip the whole binding.
        final BottomNavigationView view = findViewById(R.id.bottom_nav_view);
        if (view != null) {
            // Always show item labels
            view.setLabelVisibilityMode(1);
            // A null tint list shows the icons in their own colours.
            view.setItemIconTintList(null);
            // The listener is detached while the selected item is set, so setSelectedItemId does
            // not call onNavigationItemSelected and start navigation; it is attached again at the
            // end.
            view.setOnNavigationItemSelectedListener(null);
            // The highlighted tab depends on the concrete activity type; any activity not listed
            // highlights the More tab.
            if (this instanceof LifestyleActivity) {
                view.setSelectedItemId(R.id.nav_bottom_home);
            } else if (this instanceof FavoritesActivity) {
                view.setSelectedItemId(R.id.nav_bottom_favorites);
            } else if (this instanceof CalculatorActivity) {
                view.setSelectedItemId(R.id.nav_bottom_calculators);
            } else {
                view.setSelectedItemId(R.id.nav_bottom_more);
            }
            view.setOnNavigationItemSelectedListener(this);
        }
    }

    private void closeDrawer() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        }
    }

    private void copyIdToClipboard(String textToCopy, String labelToCopy) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            ClipData clip = ClipData.newPlainText(labelToCopy, textToCopy);
            clipboardManager.setPrimaryClip(clip);
            // The toast shows the copied value, a newline, then the label followed by " copied!";
            // e.g. value 123 with label L reads "123" on one line and "L copied!" on the next.
            ToastCompat.makeText(AbstractNavigationActivity.this, textToCopy + "\n" + clip.getDescription().getLabel() + " copied!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Tracks the link before starting the activity, then closes the drawer; with
     * clearTopIntentFlag, an existing instance of the target in the task is brought forward and
     * the activities above it are finished.
     */
    private void trackAndNavigateToActivity(Intent intent, String linkName, boolean clearTopIntentFlag) {
        trackLink(NAVIGATION_PAGE_NAME, linkName);
        if (clearTopIntentFlag) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        startActivity(intent);
        closeDrawer();
    }

    public DrawerLayout getNavDrawer() {
        return drawerLayout;
    }

    /**
     * Shows a blocking progress dialog, then requests dealers near the current location; the
     * success, error and parse-failure paths each dismiss it before showing another dialog.
     */
    public void handleOTL(String pageTitle, String otlLabel) {

        showNonCancelableProgressDialog(R.string.otl_loading_title, R.string.otl_loading_message);

        VehicleSearch vehicleSearch = null;

        // The vehicle search is sent only from a search results screen whose fromOtlPopup is
        // false; everywhere else the request carries a null search.
        if (this instanceof VehicleSRPActivity && !((VehicleSRPActivity) this).fromOtlPopup()) {
            vehicleSearch = ((VehicleSRPActivity) this).vehicleSearch();
        }

        final OTLDealerRequest otlDealerRequest = new OTLDealerRequest(LocationController.getLatitudeString(), LocationController.getLongitudeString(), vehicleSearch);

        Request<JSONObject> jsonObjectRequest = otlDealerRequest.getRequestBuilder()
                // Success
                .listener(new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        dismissProgressDialog();

                        SimpleLogger.INSTANCE.log(AbstractNavigationActivity.this, "OTL response : " + response.toString());

                        try {
                            // Parsed from the JSON object's string form with a dedicated Gson
                            // instance; an exception here or in the dialog code below is wrapped
                            // in a VolleyError and handled by onErrorResponse.
                            OtlData otlData = OtlDataGsonBuilder.getGson().fromJson(response.toString(), OtlData.class);

                            // Stored globally before isOtl is checked; the feedback item later
                            // passes this stored value to ApptentiveHelper.
                            MainApplication.setOtlData(otlData);

                            if (MainApplication.isOtl()) {

                                // No-results dialog when the count is zero or
                                // isAllMakesAllModelsNoFilters is true; e.g. with label "On the
                                // Lot", a zero count on a request where isAllMakesAllModels is
                                // false gives the title "On the Lot Modal No Results".
                                if (otlData.getVehicleCount().intValue() == 0 || otlDealerRequest.isAllMakesAllModelsNoFilters()) {
                                    String noResultsTitle = otlDealerRequest.isAllMakesAllModels() ? String.format("%s Modal All Makes", otlLabel) : String.format("%s Modal No Results", otlLabel);
                                    // show no results
                                    OnTheLotListNoResultsDialogFragment.newInstance(pageTitle,
                                            R.string.otl_amam_message_inventory, otlData.getPriceRange(), otlData.getDealers(),
                                            noResultsTitle, otlDealerRequest)
                                            .show(getSupportFragmentManager(), "OTL_NO_RESULTS");
                                } else {
                                    // show otl list
                                    OnTheLotListDialogFragment.newInstance(pageTitle,
                                            String.format("%s similar cars nearby", otlData.getVehicleCount().toString()),
                                            otlData.getPriceRange(), otlData.getDealers(),
                                            otlLabel, otlDealerRequest)
                                            .show(getSupportFragmentManager(), "OTL_RESULTS");
                                }

                            } else {
                                // When isOtl is false after the data is stored, the no-dealer
                                // dialog is shown instead of a list.
                                showOTLErrorDialog();
                            }
                        } catch (Exception e) {
                            SimpleLogger.INSTANCE.log(AbstractNavigationActivity.this, "Failed to parse OTL data into class " + response.toString());
                            // Clears the stored data so a response that failed to parse or display
                            // leaves no result behind.
                            MainApplication.setOtlData(null);
                            onErrorResponse(new VolleyError(e));
                        }

                    }
                })

                // Error
                .errorListener(new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dismissProgressDialog();
                        // The qualified call reaches the activity's shared handler rather than
                        // this anonymous listener's own method.
                        AbstractNavigationActivity.this.onErrorResponse(error);
                    }
                })
                .build();
        RequestQueue queue = KoinJavaComponent.get(RequestQueue.class);
        queue.add(jsonObjectRequest);
    }

    public void hideNavigation() {
        // Requires bottom_nav_view in the layout; the bottom_nav_height view is optional and is
        // hidden along with it.
        findViewById(R.id.bottom_nav_view).setVisibility(View.GONE);
        if (findViewById(R.id.bottom_nav_height) != null) {
            findViewById(R.id.bottom_nav_height).setVisibility(View.GONE);
        }
    }

    public void hideToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setVisibility(View.GONE);
        }
        // Hiding the toolbar also hides the bottom navigation.
        hideNavigation();
    }

    /**
     * Both setContentView overrides call this after setting the frame layout; it requires
     * side_nav_view, whose selections go to onNavigationItemSelected.
     */
    public void initializeNavigation() {
        drawerLayout = findViewById(R.id.drawer_layout);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        NavigationView navigation = findViewById(R.id.side_nav_view);
        navigation.setNavigationItemSelectedListener(this);
    }

    public void lockDrawer() {
        // Locks the drawer closed so the user cannot open it by swiping.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; default back handling runs only when the drawer is
        // closed or absent.
        if (drawerLayout != null) {
            if (drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.closeDrawer(Gravity.START);
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Dismisses any progress dialog first so it does not stay up next to the error dialog.
        dismissProgressDialog();

        try {
            // NoConnectionError is a subclass of NetworkError, so it is checked inside this
            // branch; a ParseError leads to a dialog offering a new search, and every other error
            // gets the generic no-connection dialog.
            if (error instanceof NetworkError) {

                // Only a missing connection is reported; other network errors are ignored
                if (error instanceof NoConnectionError) {

                    Dialogs.INSTANCE.getNoNetworkBuilder(this).show();

                }

            } else if (error instanceof ParseError) {

                trackPageView("SEO No Location");

                MaterialDialog.Builder builder = Dialogs.INSTANCE.getBasicBuilder(this);
                builder.title("We encountered a problem");
                builder.content("That was unexpected! We suggest starting a new search.");
                builder.positiveText("New Search");
                builder.negativeText(R.string.dialog_action_dismiss);
                builder.onPositive(new MaterialDialog.SingleButtonCallback() {

                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Returns to the home screen, finishing activities above an existing home
                        // instance in the task.
                        Intent intent = new Intent(getApplicationContext(), LifestyleActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                builder.show();

            } else {
                Dialogs.INSTANCE.getNoConnectionBuilder(this).show();
            }
        } catch (Exception e) {
            // Failures while building or showing the dialogs are printed and otherwise ignored.
            e.printStackTrace();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // Handles items from both the bottom bar and the side drawer; returning true shows the
        // item as selected, returning false leaves the selection unchanged.
        switch (item.getItemId()) {

            case R.id.nav_bottom_calculators:
                trackAndNavigateToActivity(
                        new Intent(getApplicationContext(), CalculatorActivity.class),
                        "nav-calculator",
                        true);
                return true;

            case R.id.nav_bottom_favorites:
                trackAndNavigateToActivity(
                        new Intent(getApplicationContext(), FavoritesActivity.class),
                        "nav-favorites",
                        true);
                return true;

            case R.id.nav_bottom_home:
                trackAndNavigateToActivity(
                        new Intent(getApplicationContext(), LifestyleActivity.class),
                        "nav-home",
                        true);
                return true;

            case R.id.nav_bottom_more:
                // Toggles the drawer and returns false so the More tab does not stay selected; the
                // link tracking and the engage event fire only when the drawer opens.
                if (drawerLayout.isDrawerOpen(Gravity.START)) {
                    drawerLayout.closeDrawer(Gravity.START);
                } else {
                    drawerLayout.openDrawer(Gravity.START);
                    trackLink(NAVIGATION_PAGE_NAME, "nav-more");
                    apptentiveInterface.engage(this, "action_side_panel");
                }
                return false;

            case R.id.nav_dealers:
                trackAndNavigateToActivity(
                        new Intent(getApplicationContext(), DealerSearchInputActivity.class),
                        "Dealer Icon",
                        true);
                return true;

            case R.id.nav_feedback:
                trackLink(NAVIGATION_PAGE_NAME, "Feedback Icon");
                ApptentiveHelper.sendFeedback(this, MainApplication.getOtlData());
                closeDrawer();
                return true;

            case R.id.nav_notifications:
                trackAndNavigateToActivity(
                        new Intent(getApplicationContext(), NotificationSettingsActivity.class),
                        "Notifications Icon",
                        false);
                return true;

            case R.id.nav_otl:
                trackLink(NAVIGATION_PAGE_NAME, "On the Lot Icon");

                // When isOtl is false, the information screen opens instead of the dealer request.
                if (MainApplication.isOtl()) {
                    handleOTL("On The Lot", "On the Lot");
                } else {
                    // This opens the OTL information screen
                    startActivity(new Intent(getApplicationContext(), OtlInformationActivity.class));
                }
                closeDrawer();
                return true;

            case R.id.nav_research:
                trackAndNavigateToActivity(
                        new Intent(getApplicationContext(), ResearchInputActivity.class),
                        "Research Icon",
                        true);
                return true;

            case R.id.nav_sell_your_car:
                trackAndNavigateToActivity(
                        new Intent(getApplicationContext(), SellTradeIndexActivity.class),
                        "Sell Icon",
                        false);
                return true;

            case R.id.nav_settings:
                trackAndNavigateToActivity(
                        new Intent(getApplicationContext(), SettingsActivity.class),
                        "Settings Icon",
                        false);
                return true;

            case R.id.nav_vin_search:
                trackAndNavigateToActivity(
                        new Intent(getApplicationContext(), VinSearchActivity.class),
                        "VIN Search",
                        false);
                return true;

            default:
                break;
        }

        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home: {
                // Going through onBackPressed means an open drawer is closed before any back
                // navigation.
                onBackPressed();
                return true;
            }

            case R.id.item_menu_Options: {
                startActivity(new Intent(getApplicationContext(), DebugMenuActivity.class));
                return true;
            }

            case R.id.item_pcid: {
                if (mPcid != null) {
                    copyIdToClipboard(mPcid, getString(R.string.pcid));
                }
                return true;
            }

            case R.id.item_pdid: {
                if (mPdid != null) {
                    copyIdToClipboard(mPdid, getString(R.string.pdid));
                }
                return true;
            }
        }
        // Unhandled items fall through to the superclass.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onFavoriteCountChanged() {
    }

    @Override
    public void onPause() {
        // Unregistered before super.onPause, the reverse of registering after super.onResume.
        favoriteCountReceiver.unregisterLocally(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        favoriteCountReceiver.registerLocally(this, this);
        // Called once directly after registering, so a subclass also picks up changes made while
        // no receiver was registered.
        onFavoriteCountChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the selected tab matches this activity again after returning
        // from another screen.
        bindBottomNavigation();
    }

    /**
     * Frame layout used by both setContentView overrides; subclasses may return another one, which
     * needs side_nav_view and content_view, while drawer_layout and toolbar are also looked up.
     */
    public int getPrimaryNavigationLayoutResource() {
        return R.layout.activity_abstract_navigation;
    }

    @Override
    public void setContentView(int resourceId) {
        // The frame becomes the content view and the requested layout is inflated into its
        // content_view container, so findViewById finds views from both.
        super.setContentView(getPrimaryNavigationLayoutResource());
        initializeNavigation();
        ViewGroup contentViewContainer = (ViewGroup) findViewById(R.id.content_view);
        getLayoutInflater().inflate(resourceId, contentViewContainer);
    }

    public void showNavigation() {
        findViewById(R.id.bottom_nav_view).setVisibility(View.VISIBLE);
        if (findViewById(R.id.bottom_nav_height) != null) {
            findViewById(R.id.bottom_nav_height).setVisibility(View.VISIBLE);
        }
    }

    public void showOTLErrorDialog() {
        dismissProgressDialog();
        Dialogs.INSTANCE.getNoDealerFound(this).show();
    }

    public void useBackButtonInToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar requires a toolbar in the layout; the back arrow reaches
        // onOptionsItemSelected as android.R.id.home and so calls onBackPressed, and bottom
        // navigation is hidden in this mode.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_back_arrow);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        hideNavigation();
    }

    public void useStandardToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Removes the up arrow and shows the bottom navigation again.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        showNavigation();
    }

    @Override
    public void setContentView(View view) {

        super.setContentView(getPrimaryNavigationLayoutResource());
        initializeNavigation();
        ViewGroup contentViewContainer = (ViewGroup) findViewById(R.id.content_view);
        // Same frame setup as the layout-id version, except the given view is added as a child of
        // content_view instead of being inflated.
        contentViewContainer.addView(view);
    }

}
