/*
 * Shows the user's saved vehicles and saved searches in a single ListView, with two tabs to switch
 * between them, plus sign-up/login prompts, compare shortcuts, sorting and deletion. Lifecycle
 * callbacks, login/logout, tab changes and completed deletes all lead to configureUIState. That
 * method first decides whether the no-saved container is shown. It then calls updateAdapter, which
 * may refresh from the network through FavoriteManager, or refreshAdapter, which rebuilds the list
 * from FavoriteManager's current lists. The isBusy flag is shared by item clicks, updateAdapter
 * and refreshAdapter to block overlapping work; refreshAdapter clears it when done. The selected
 * tab and scroll position are saved to SharedPreferences in onPause and read back in onCreate. A
 * header row sits at list position 0, so every data position is offset by one.
 */
package com.torsavex.android.activity;

import org.koin.java.KoinJavaComponent;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.torsavex.android.MainApplication;
import com.torsavex.android.R;
import com.torsavex.android.ad.dfp.PublisherAdViewController;
import com.torsavex.android.compare.CompareManager;
import com.torsavex.android.components.ThemedSnackbar;
import com.torsavex.android.data.favorites.VehicleSearchAdapter;
import com.torsavex.android.data.search.vehicle.mashup.model.VehicleDetail;
import com.torsavex.android.data.search.vehicle.mashup.model.VehicleDetailGsonBuilder;
import com.torsavex.android.data.search.vehicle.model.Vehicle;
import com.torsavex.android.fcm.LaunchType;
import com.torsavex.android.koin.interfaces.ApptentiveInterface;
import com.torsavex.android.network.NetworkMonitor;
import com.torsavex.android.profiles.FavoriteManager;
import com.torsavex.android.profiles.ProfileManager;
import com.torsavex.android.profiles.api.ApigeeSavedVehicle;
import com.torsavex.android.profiles.api.ApigeeSavedVehicleAdapter;
import com.torsavex.android.request.custom.VehicleSearch;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.tracking.als.iss.ISSLogger;
import com.torsavex.android.tracking.als.iss.model.PageType;
import com.torsavex.android.ui.Dialogs;
import com.torsavex.android.utils.IntUtilsKt;
import com.torsavex.android.utils.StringExtensionsKt;
import com.torsavex.android.utils.TextCarsUtils;
import com.torsavex.android.volley.requestbuilder.vdpmashup.VDPRequest;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import me.drakeet.support.toast.ToastCompat;
import java.util.ArrayList;
import java.util.List;

public class FavoritesActivity extends CarsFragmentActivity {

    public static final String LOGIN_FRAGMENT_TAG = "nofavorites_Fragment";
    public static final String FAVORITES_CARS_PAGE_NAME = "Favorites/Cars";
    public static final String FAVORITES_SEARCHES_PAGE_NAME = "Favorites/Searches";
    public static final String SAVED_NOT_LOGGED_IN_PAGE_NAME = "Favorites";
    public static final String FAVORITES_CAR_PAGE_ID = "2106";
    /**
     * Preference key for the selected tab index: 0 means vehicles, 1 means searches. It is written
     * in onPause and read in onCreate.
     */
    public static final String DEFAULT_FAVORITE_TAB_PREF_KEY = "favoriteCategory";

    /**
     * First visible list position, header included. It is updated on scroll and on item click,
     * saved in onPause, and restored by refreshAdapter when it is still within the adapter's
     * count.
     */
    public int firstViewablePosition;

    public FavoriteType currentType;
    /**
     * The two didRefresh flags allow one network refresh per type until they are cleared.
     * onPostResume, onLogout and performDelete clear them, so the next updateAdapter fetches fresh
     * data.
     */
    public boolean didRefreshVehicles;
    public boolean didRefreshSearches;
    /**
     * Set when bindSort must show the sort item before the options menu exists.
     * onCreateOptionsMenu reads the flag and then clears it.
     */
    public boolean shouldShowSort;
    public View emptyListView;
    /**
     * Blocks re-entry while a list refresh or an item-click navigation is under way. It is set by
     * updateAdapter and the item click listener, and cleared by refreshAdapter,
     * handleFavoriteVehicle, handleFavoriteSearch or a null item.
     */
    public boolean isBusy;
    public String pageName;
    public TabLayout savedTabLayout;
    public int currentSort;
    public MenuItem sortItem;
    public TextView sortTitle;
    public ListView favoriteList;
    public View headerView;
    public View footerView;
    public Request vehicleRequest;
    public View compareButtons;
    public View viewCompare;
    public View removeAllFromCompare;
    public ApptentiveInterface apptentiveInterface = KoinJavaComponent.get(ApptentiveInterface.class);
    /**
     * When false, the next updateAdapter call for vehicles skips the network refresh and sets this
     * back to true.
     */
    public boolean shouldRefreshVehicles = true;
    public SharedPreferences sharedPreferences = KoinJavaComponent.get(SharedPreferences.class);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorites);

        getSupportActionBar().setTitle(R.string.nav_saved);
        snackbarData = new ThemedSnackbar.SnackbarData(findViewById(R.id.root_view), true);

        // The footer that lists expired vehicles is inflated once here and reused. refreshAdapter
        // removes it and adds it back as needed.
        footerView = getLayoutInflater().inflate(R.layout.container_saved_footer_expired, null);

        // The list and tab listeners are bound before the saved tab is selected below, so
        // selecting a tab here already runs the tab listener.
        bindList();
        bindTabSelector();
        bindCompareHeader();
        apptentiveInterface.engage(this, "page_favorites");

        int cachedSelectedTab = sharedPreferences.getInt(DEFAULT_FAVORITE_TAB_PREF_KEY, 0);
        firstViewablePosition = sharedPreferences.getInt("favoriteScrolledItem", 0);

        // A launch from a notification always opens the vehicles tab. When the intent carries a
        // listing id, a click-through is logged first.
        if("com.torsavex.android.intent.action_LAUNCH_FROM_NOTIFICATION".equals(getIntent().getAction())) {
            String targetListingId = getIntent().getStringExtra("com.torsavex.android.extras.LISTING_ID");

            if(targetListingId != null) {
                // Several comma-joined listing ids are logged as the single id "0" rather than as
                // the raw list.
                if(targetListingId.contains(",")) {
                    targetListingId = "0";
                }

                KoinJavaComponent.<ISSLogger>get(ISSLogger.class).logClickThru(targetListingId, PageType.PRICE_DROP_ALERT_NOTIFICATION.name(), PageType.SAVED_VEHICLES.name());
            }

            MainApplication.setLaunchType(LaunchType.priceDrop());
            cachedSelectedTab = 0;
        }

        // Selecting a tab that is not already selected fires onTabSelected. That resets
        // firstViewablePosition and currentSort, which were just read from preferences, and runs
        // configureUIState.
        TabLayout.Tab firstTab = savedTabLayout.getTabAt(cachedSelectedTab);
        if (firstTab != null) {
            firstTab.select();
        }

        // Only cached indexes 0 and 1 are mapped; any other value leaves currentType unchanged.
        switch (cachedSelectedTab) {
            case 0:
                currentType = FavoriteType.VEHICLES;
                break;
            case 1:
                currentType = FavoriteType.SEARCHES;
                break;
        }

        shouldShowSort = false;

        if (ProfileManager.isLoggedIn()) {
            switch (currentType) {
                case VEHICLES:
                    pageName = FAVORITES_CARS_PAGE_NAME;
                    break;
                case SEARCHES:
                    pageName = FAVORITES_SEARCHES_PAGE_NAME;
                    break;
            }
        }
        else {
            pageName = SAVED_NOT_LOGGED_IN_PAGE_NAME;
        }
    }

    public void onResume() {
        super.onResume();
        // In landscape, onConfigurationChanged runs here, which calls updateAdapter to rebuild the
        // list.
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            onConfigurationChanged(getResources().getConfiguration());
        }

        trackPageView(getPageName());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    public void clickIntercept(View v) {
        //empty
    }

    /**
     * Binds the compare buttons: view compare and remove all vehicles from compare
     */
    private void bindCompareHeader () {
        // The compare bar gives two actions: open the compare screen, or clear every compared
        // vehicle after a confirmation dialog.
        compareButtons = findViewById(R.id.compare_buttons);
        viewCompare = findViewById(R.id.action_view_compare);
        viewCompare.setOnClickListener(view -> {
            Intent intent = new Intent(getApplication(), CompareActivity.class);
            trackLink(getPageName(), "Compare Saved");
            startActivity(intent);
        });

        removeAllFromCompare = findViewById(R.id.action_compare_remove_all);

        removeAllFromCompare.setOnClickListener(view -> {
            // Runs only when the user confirms the dialog. It empties CompareManager, hides the
            // compare bar and rebuilds the list so the rows reflect the cleared state.
            MaterialDialog.SingleButtonCallback clearAllListener = (dialog, which) -> {
                CompareManager.removeAll();
                findViewById(R.id.compare_buttons).setVisibility(View.GONE);
                refreshAdapter();

                //tracking
                trackLink(getPageName(), "Remove Saved");
            };

            Dialogs.INSTANCE.getCompareClearAllDialog(this, clearAllListener).show();
        });
    }

    private void bindList() {
        this.favoriteList = findViewById(R.id.fav_list);

        // The header row holds the "sorted by" text and takes list position 0. Every adapter
        // position is therefore one higher than the index in the wrapped adapter.
        headerView    = getLayoutInflater().inflate(R.layout.listrow_header_single_line, null);
        sortTitle     = headerView.findViewById(R.id.titleTextView);
        sortTitle.setVisibility(View.GONE);
        favoriteList.addHeaderView(headerView);

        favoriteList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> av, View v, int position, long id) {
                // Ignores taps while a refresh or another navigation is in progress. The handle
                // methods or the null branches below clear the flag again.
                if (isBusy) {
                    return;
                }
                isBusy = true;

                firstViewablePosition = position;
                if (currentType == FavoriteType.VEHICLES) {
                    // The ListView's adapter is a HeaderViewListAdapter, and for the header row
                    // added with addHeaderView(View) it returns null. Tapping the header therefore
                    // lands in the null branch, which only clears isBusy.
                    ApigeeSavedVehicle vehicle = (ApigeeSavedVehicle) favoriteList.getAdapter().getItem(position);
                    SimpleLogger.INSTANCE.log(this, "Re-setting vehicle search id (vehicle detail from favorites)");
                    MainApplication.setVehicleSearchId(null);

                    if (vehicle != null) {
                        notifyAdController(vehicle);
                        handleFavoriteVehicle(vehicle);
                    } else {
                        isBusy = false;
                    }
                } else if (currentType == FavoriteType.SEARCHES) {
                    SimpleLogger.INSTANCE.log(this, "Re-setting vehicle search id (vehicle search from favorites)");
                    MainApplication.setVehicleSearchId(null);

                    VehicleSearch search = (VehicleSearch) favoriteList.getAdapter().getItem(position);
                    if (search != null) {
                        notifyAdController(search);
                        handleFavoriteSearch(search);
                    } else {
                        isBusy = false;
                    }
                }
            }
        });

        favoriteList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                //Not implemented
            }

            @Override
            public void onScroll(AbsListView absListView, int start, int visibleItemCount, int totalItemCount) {
                // retrieve first viewable item and keep track of position for when coming back to this screen to retain list position (when the user scrolls)
                firstViewablePosition = start;
            }
        });
    }

    /**
     * Saved searches get a white header and 1-unit grey dividers. Saved vehicles get the
     * saved-background header and no dividers.
     */
    private void bindListStyle() {
        if(headerView != null && favoriteList != null) {
            Resources resources = getResources();

            switch(currentType) {
                case SEARCHES:
                    headerView.setBackgroundColor(resources.getColor(android.R.color.white));

                    ColorDrawable dividerDrawable = new ColorDrawable(resources.getColor(R.color.background_very_light_gray));
                    favoriteList.setDivider(dividerDrawable);
                    favoriteList.setDividerHeight(IntUtilsKt.toPx(1));
                    break;

                case VEHICLES:
                    headerView.setBackgroundColor(resources.getColor(R.color.background_saved));
                    favoriteList.setDivider(null);
                    favoriteList.setDividerHeight(0);
                    break;
            }
        }
    }

    private void bindEmptyState() {
        // The empty view is looked up once and cached. refreshAdapter hides it and detaches it
        // again when the vehicle list has data.
        if(emptyListView == null) {
            emptyListView = (LinearLayout) findViewById(R.id.no_favorites_empty_list);
        }

        emptyListView.setVisibility(View.VISIBLE);
        favoriteList.setEmptyView(emptyListView);

        Button startButton        = emptyListView.findViewById(R.id.startButton);
        ImageView imageView       = emptyListView.findViewById(R.id.mainImageView);
        TextView headerTextView   = emptyListView.findViewById(R.id.headerTextView);
        TextView textTextView     = emptyListView.findViewById(R.id.textTextView);

        // Both tabs send the start button to LifestyleActivity. Only the labels, image and texts
        // differ.
        switch(currentType) {
            case VEHICLES:
                startButton.setText(R.string.favorites_button_empty_find_car);
                startButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        trackLink(pageName, "Find a Car");
                        startActivity(new Intent(getApplicationContext(), LifestyleActivity.class));
                    }
                });

                imageView.setImageDrawable(getDrawable(R.drawable.image_saved_car_empty));

                headerTextView.setText(R.string.saved_no_cars_header);
                textTextView.setText(R.string.saved_no_cars_text);
                break;

            case SEARCHES:
                startButton.setText(R.string.favorites_button_empty_search);
                startButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        trackLink(pageName, "Find a Car");
                        startActivity(new Intent(getApplicationContext(), LifestyleActivity.class));
                    }
                });

                imageView.setImageDrawable(getDrawable(R.drawable.image_saved_search_empty));

                headerTextView.setText(R.string.saved_no_searches_header);
                textTextView.setText(R.string.saved_no_searches_text);
                break;
        }
    }

    /**
     * Fills the container shown to users who are not logged in. The primary button opens sign-up
     * and the secondary one opens login, both for LOGIN_SIGNUP_REQUEST so onActivityResult can
     * track the result.
     */
    private void bindNoSavedContainer() {
        View noSavedContainer = findViewById(R.id.no_saved_container);

        Button loginButton        = noSavedContainer.findViewById(R.id.startButton);
        Button logoutButton       = noSavedContainer.findViewById(R.id.secondaryButton);
        ImageView imageView       = noSavedContainer.findViewById(R.id.mainImageView);
        TextView headerTextView   = noSavedContainer.findViewById(R.id.headerTextView);
        TextView textTextView     = noSavedContainer.findViewById(R.id.textTextView);

        loginButton.setText(R.string.btn_lbl_sign_up);
        logoutButton.setText(R.string.saved_login);

        headerTextView.setText(R.string.saved_no_saved_header);
        textTextView.setText(R.string.saved_no_saved_text);

        imageView.setImageDrawable(getDrawable(R.drawable.image_saved_empty_state));

        loginButton.setOnClickListener(v -> {
            // Marks the login as started from this screen, so onLogin shows the welcome message.
            setActivityInitiatedLogin(true);
            trackLink(SAVED_NOT_LOGGED_IN_PAGE_NAME, "Sign Up");

            Intent intent = new Intent(getApplicationContext(), SignupActivity.class);
            startActivityForResult(intent, SettingsActivity.LOGIN_SIGNUP_REQUEST);
        });

        logoutButton.setVisibility(View.VISIBLE);
        logoutButton.setOnClickListener(v -> {
            setActivityInitiatedLogin(true);
            trackLink(SAVED_NOT_LOGGED_IN_PAGE_NAME, "I have an account");
            startActivityForResult(LoginActivity.getStartIntent(this, false), SettingsActivity.LOGIN_SIGNUP_REQUEST);
        });
    }

    /**
     * size is the adapter count, header and any footer included. Example: header plus 2 vehicles
     * gives 3, and 3 - 1 = 2 > 1, so sort is shown; header plus 1 vehicle gives 2, so sort is
     * hidden. With the expired footer attached, header plus 1 active vehicle plus footer also
     * gives 3 and shows sort.
     */
    private void bindSort(int size) {
        if ((size - 1) > 1) {
            if(sortItem != null) {
                sortItem.setVisible(true);
            }
            else {
                shouldShowSort = true;
                this.invalidateOptionsMenu();
            }

            bindSortText(currentSort);
        } else {
            if(sortItem != null) {
                sortItem.setVisible(false);
            }

            sortTitle.setVisibility(View.GONE);
        }
    }

    /**
     * sort indexes the sort-options string array for the current type, so it must lie within that
     * array's length.
     */
    private void bindSortText(int sort) {
        if(currentType != null) {
            sortTitle.setVisibility(View.VISIBLE);
            String sortText;

            switch(currentType) {
                case VEHICLES:
                    sortText = this.getResources().getStringArray(R.array.favorite_vehicle_sort_options)[sort];
                    sortTitle.setText(getString(R.string.saved_sorted_by, sortText));
                    break;

                case SEARCHES:
                    sortText = this.getResources().getStringArray(R.array.favorite_search_sort_options)[sort];
                    sortTitle.setText(getString(R.string.saved_sorted_by, sortText));
                    break;

                default:
                    sortText = this.getResources().getStringArray(R.array.favorite_vehicle_sort_options)[0];
                    sortTitle.setText(getString(R.string.saved_sorted_by, sortText));
                    break;
            }
        }
    }


    private void bindTabSelector() {
        savedTabLayout = findViewById(R.id.tab_layout_main);
        savedTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                //Not implemented
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Changing tabs always restarts at the top of the list with the first sort option.
                int position = tab.getPosition();

                firstViewablePosition = 0;
                currentSort = 0;
                switch (position) {
                    case 0:
                        currentType = FavoriteType.VEHICLES;
                        pageName = FAVORITES_CARS_PAGE_NAME;
                        break;
                    case 1:
                        currentType = FavoriteType.SEARCHES;
                        pageName = FAVORITES_SEARCHES_PAGE_NAME;
                        break;
                }

                // The page view is tracked only when the not-logged-in container is hidden.
                if (findViewById(R.id.no_saved_container).getVisibility() != View.VISIBLE) {
                    trackPageView(pageName);
                }

                configureUIState();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //Not implemented
            }
        });
    }

    /**
     * A non-zero count sets only the tab's content description, using a plural string such as "3
     * saved vehicles". A zero count resets the visible tab text to its plain label.
     */
    private void bindTabTitles(int vehicles, int searches) {
        try {
            if (vehicles!=0) {
                savedTabLayout.getTabAt(0).setContentDescription(getResources().getQuantityString(R.plurals.numberOfSavedVehicles, vehicles, vehicles));
            } else {
                savedTabLayout.getTabAt(0).setText(R.string.favorites_button_vehicle);
            }

            if (searches!=0) {
                savedTabLayout.getTabAt(1).setContentDescription(getResources().getQuantityString(R.plurals.numberOfSavedSearches, searches, searches));
            } else {
                savedTabLayout.getTabAt(1).setText(R.string.favorites_button_search);
            }
        }
        catch(NullPointerException error) {}
    }

    private void checkCompareVisibility () {
        // The compare bar appears only on the vehicles tab, and only when there is something to
        // compare and at least one saved vehicle.
        boolean hasVehicles    = currentType == FavoriteType.VEHICLES && !CompareManager.isCompareEmpty() && !FavoriteManager.getSavedApigeeVehicles().isEmpty();

        if (hasVehicles) {
            TextView    compareText         = findViewById(R.id.compare_text);
            compareText.setText(CompareManager.formatCompareHeaderText());

            compareButtons.setVisibility(View.VISIBLE);
            } else {
                compareButtons.setVisibility(View.GONE);
            }
    }

    private void configureUIState() {
        // While a login is still being processed, the screen shows only a blocking progress dialog
        // and stops. onLogin calls this method again afterwards.
        if(ProfileManager.isProcessing()) {
            dismissProgressDialog();
            showNonCancelableProgressDialog(R.string.title_login, R.string.profile_progress_dialog_message);
            return;
        }

        View container = findViewById(R.id.no_saved_container);

        if(ProfileManager.isLoggedIn()) {
            container.setVisibility(View.GONE);
        }
        else {
            // A user with a stored id who is not logged in sees the login prompt, plus a
            // no-connection dialog when offline. Without a stored id the prompt appears only when
            // nothing is saved locally.
            if(ProfileManager.hasStoredId()) {
                container.setVisibility(View.VISIBLE);

                if(!KoinJavaComponent.<NetworkMonitor>get(NetworkMonitor.class).isConnected()) {
                    Dialogs.INSTANCE.getNoConnectionBuilder(this).show();
                }
            }
            else if(FavoriteManager.getFavoriteCount() <= 0) {
                container.setVisibility(View.VISIBLE);
            }
        }

        if(container.getVisibility() == View.VISIBLE) {
            bindNoSavedContainer();
        }

        // A network-capable refresh is attempted only when favorites exist and nothing is in
        // progress. Otherwise the list is rebuilt from FavoriteManager's current data, and that
        // rebuild also clears isBusy.
        if(FavoriteManager.getFavoriteCount() > 0 && !isBusy) {
            updateAdapter();
        }
        else {
            refreshAdapter();
        }

        checkCompareVisibility();
        bindTabTitles(FavoriteManager.getTotalVehicles(), FavoriteManager.getTotalSearches());
        bindListStyle();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.saved, menu);

        sortItem = menu.findItem(R.id.sort);

        // This hides the menu before invalidate may be called
        if(sortItem != null) {
            sortItem.setVisible(false);
        }

        if(shouldShowSort) {
            if (sortItem != null) {
                shouldShowSort = false;
                sortItem.setVisible(true);
            }
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.sort) {
            sort();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();

        // Clearing both flags makes every resume fetch fresh favorites from the network.
        didRefreshVehicles = false;
        didRefreshSearches = false;
        configureUIState();
    }

    @Override
    public void onLogin(boolean isProfileLoaded) {
        super.onLogin(isProfileLoaded);

        dismissProgressDialog();

        // Showing welcome message if we activity initiated
        if(getActivityInitiatedLogin()) {
            showWelcomeMessage();
        }

        configureUIState();
    }

    @Override
    public void onLogout() {
        super.onLogout();

        didRefreshVehicles = false;
        didRefreshSearches = false;
        configureUIState();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SettingsActivity.LOGIN_SIGNUP_REQUEST) {
            // The result intent's action says how the user got in: "login" and "fb" are tracked as
            // logged in, "signup" as account created.
            if(ProfileManager.isLoggedIn() && data != null && StringExtensionsKt.hasText(data.getAction())) {
                //tracking based on actions pulled out of intent > just for profile processing

                if(data.getAction().equalsIgnoreCase("login")) {
                    trackLink(pageName, "Logged In");
                }
                else if(data.getAction().equalsIgnoreCase("signup")) {
                    trackLink(pageName, "Account Created");
                }
                else if(data.getAction().equalsIgnoreCase("fb")) {
                    trackLink(pageName, "Logged In");
                }

                showWelcomeMessage();
                configureUIState();
            }
        }
    }

    /**
     * The tapped view's tag must hold the ApigeeSavedVehicle. Views without it are ignored.
     */
    public void onClickSrpDealerPhone(View view) {
        if(view instanceof TextView && view.getTag() instanceof ApigeeSavedVehicle) {
            trackLink(pageName, "Call");
            ApigeeSavedVehicle vehicle = (ApigeeSavedVehicle) view.getTag();

            handleCall(vehicle.getSeller().getName(), TextCarsUtils.formatPhoneNumber(vehicle.getSeller().getPhoneNumber()), pageName);
        }
    }

    public void onClickSrpDealerQuote(View view) {
        if(view instanceof TextView && view.getTag() instanceof ApigeeSavedVehicle) {
            trackLink(pageName, "Email Dealer");

            showNonCancelableProgressDialog(R.string.check_availability, R.string.dialog_filter_progress_message);

            ApigeeSavedVehicle vehicle = (ApigeeSavedVehicle)view.getTag();

            // Email Dealer needs the full vehicle, so the listing is fetched again. The request
            // result goes to vehicleResponseListener or vehicleErrorListener, and both dismiss the
            // progress dialog shown above.
            vehicleRequest = new VDPRequest(vehicle.getListingId(), MainApplication.getVehicleSearchId(), "SAVED_VEHICLE")
                .getRequestBuilder()
                .listener(vehicleResponseListener)
                .errorListener(vehicleErrorListener)
                .build();

            KoinJavaComponent.<RequestQueue>get(RequestQueue.class).add(vehicleRequest);
        }
    }

    /**
     * Saved Vehicle -> Web Response state handling
     */

    public Response.Listener<String> vehicleResponseListener = new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
            dismissProgressDialog();
            VehicleDetail detail;
            try {
                // Parse failures and missing fields in the response are caught below and handed to
                // the error listener as a VolleyError.
                detail = VehicleDetailGsonBuilder.getGson().fromJson(response, VehicleDetail.class);
                //handle null response
                if(detail != null) {
                    Vehicle vehicle = detail.getListing().getData();
                    Intent emailDealer = EmailDealerActivity.getLaunchIntent(
                            getApplicationContext(),
                            vehicle,
                            null,
                            null,
                            null,
                            FAVORITES_CAR_PAGE_ID,
                            FAVORITES_CARS_PAGE_NAME,
                            null);

                    startActivity(emailDealer);
                }
            } catch(Exception e) {
                vehicleErrorListener.onErrorResponse(e instanceof VolleyError ? (VolleyError) e : new VolleyError(e));
            }
        }
    };

    public Response.ErrorListener vehicleErrorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            dismissProgressDialog();
            // NoConnectionError is a subclass of NetworkError, so only a no-connection failure
            // shows the dialog. Other errors just close the progress dialog.
            if(error instanceof NetworkError && error instanceof NoConnectionError) {
                Dialogs.INSTANCE.getNoNetworkBuilder(FavoritesActivity.this).show();
            }
        }
    };

    /**
     * Returns the on-screen row for a list position, or a newly built row for a position that is
     * off screen. Example: first visible 3 and 5 children means positions 3 through 7 are visible,
     * so position 5 maps to child 2, while position 10 is built by the adapter.
     */
    public View getViewByPosition(int position, ListView listView) {
        final int firstListItemPosition = listView.getFirstVisiblePosition();
        final int lastListItemPosition = firstListItemPosition + listView.getChildCount() - 1;

        if (position < firstListItemPosition || position > lastListItemPosition ) {
            return listView.getAdapter().getView(position, null, listView);
        } else {
            final int childIndex = position - firstListItemPosition;
            return listView.getChildAt(childIndex);
        }
    }

    /**
     * The dialog text names the item type, "car" or "search". The delete runs only when the user
     * confirms.
     */
    public void deleteFavorite(View view) {
        String string = "car";

        if(currentType == FavoriteType.SEARCHES) {
            string = "search";
        }

        MaterialDialog.Builder builder = Dialogs.INSTANCE.getRemoveFavoriteBuilder(this, R.string.favorites_remove_favorite_title, R.string.favorites_remove_favorite_message_text, string);

        builder.onPositive((dialog, which) -> performDelete(view));

        builder.show();
    }

    private void performDelete(View view) {
        // The view's tag must be an Integer index into the wrapped adapter. Adding one skips the
        // header row, so tag 2 becomes list position 3.
        int position = (int)view.getTag();
        int listPosition = position + 1;

        if(currentType == FavoriteType.VEHICLES) {
            didRefreshVehicles = false;

            ApigeeSavedVehicle savedVehicle = ((ApigeeSavedVehicleAdapter)getWrappedAdapter()).getItem(position);

            if(savedVehicle != null) {
                performDeleteQuery(view, savedVehicle, listPosition);
                trackLink(getPageName(), "Remove Saved");
            }
        }
        else if(currentType == FavoriteType.SEARCHES) {
            didRefreshSearches = false;

            VehicleSearch savedSearch = (VehicleSearch)getWrappedAdapter().getItem(position);

            // Saved searches are removed by their stored query. The row animates away on success;
            // on failure an error toast is shown and the UI is rebuilt.
            FavoriteManager.removeSearch(savedSearch.getCPSStorableQuery(), response -> {
                performDeleteAnimation(view, getViewByPosition(listPosition, favoriteList));
            }, error -> {
                displayDeleteErrorToast();
                configureUIState();
            });

            trackLink(getPageName(), "Remove Saved Search");
        }

        checkCompareVisibility();
    }

    private void performDeleteQuery(View view, ApigeeSavedVehicle vehicle, int listPosition) {
        FavoriteManager.removeVehicleByFeatureInstanceId(vehicle.getFeatureInstanceId(), vehicle.getListingId(), response -> {
            // Expired vehicles are passed in with -1 because they live in the footer rather than
            // the list, so no row animation runs for them.
            if(listPosition >= 0) {
                performDeleteAnimation(view, getViewByPosition(listPosition, favoriteList));
            }

            showSnackbar(R.string.saved_snackbar_removed_car);

            // refresh the UI after a short delay
            new Handler().postDelayed(() -> runOnUiThread(() -> {
                configureUIState();
                favoriteList.invalidateViews();
            }), 500);
        }, error -> {
            displayDeleteErrorToast();
            configureUIState();
        });
    }

    /**
     * Hides the tapped view at once. The row fades in while sliding right by its own width, then
     * is hidden and the UI is rebuilt.
     */
    private void performDeleteAnimation(View view, final View listView) {
        listView.setVisibility(View.VISIBLE);
        listView.setAlpha(0.0f);
        listView.animate()
            .translationX(listView.getWidth())
            .alpha(1.0f)
            .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    listView.setVisibility(View.GONE);

                    configureUIState();
                }
            });

        view.setVisibility(View.GONE);
    }

    public void displayDeleteErrorToast() {
        ToastCompat.makeText(this, getString(R.string.favorites_delete_error), Toast.LENGTH_LONG).show();
    }

    private void showSnackbar(int messageId) {
        Snackbar snackbar = getSnackbar(messageId, Snackbar.LENGTH_SHORT);
        if (snackbar != null) {
            snackbar.show();
        }
    }

    private void sort() {
        int sortStringArray = currentType == FavoriteType.SEARCHES ? R.array.favorite_search_sort_options : R.array.favorite_vehicle_sort_options;

        MaterialDialog.Builder builder = Dialogs.INSTANCE.getSortDialog(this, sortStringArray, getPageName());

        // The dialog preselects the current sort. The chosen index goes to respondToSortDialog.
        builder.itemsCallbackSingleChoice(currentSort, new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence string) {
                respondToSortDialog(which);
                return true;
            }
        });

        builder.show();

        trackLink(pageName, "Sort");
    }

    public void respondToSortDialog(int sort) {
        // Each index 0 to 5 is tracked with its own label. The list is re-sorted only when the
        // choice differs from the current sort.
        switch (sort) {
            case 0:
                trackLink(pageName, "Sort|Date Added-DESC");
                break;
            case 1:
                trackLink(pageName, "Sort|Make-ASC");
                break;
            case 2:
                trackLink(pageName, "Sort|Make-DESC");
                break;
            case 3:
                trackLink(pageName, "Sort|Price-ASC");
                break;
            case 4:
                trackLink(pageName, "Sort|Price-DESC");
                break;
            case 5:
                trackLink(pageName, "Sort|Mileage-DESC");
                break;
        }

        if (sort != currentSort) {
            currentSort = sort;
            sortAdapter();
        }
    }

    /**
     * Both request callbacks end in refreshAdapter, which clears isBusy. Until a callback arrives,
     * further calls return early and configureUIState falls back to refreshAdapter.
     */
    private synchronized void updateAdapter() {
        if(currentType == null || isBusy) {
            return;
        }

        isBusy = true;

        switch(currentType) {
            case VEHICLES:
                if (!didRefreshVehicles && shouldRefreshVehicles) {
                    showFavoritesLoadingDialog();
                    didRefreshVehicles = true;
                    // The vehicle list is rebuilt even when the refresh fails, using whatever
                    // FavoriteManager holds.
                    FavoriteManager.refreshApigeeVehicles(response -> refreshAdapter(), error -> refreshAdapter());
                }
                else {
                    shouldRefreshVehicles = true;
                    refreshAdapter();
                }
                break;
            case SEARCHES:
                if (!didRefreshSearches) {
                    showFavoritesLoadingDialog();
                    didRefreshSearches = true;
                    FavoriteManager.refreshSearches(response -> refreshAdapter(), error -> {
                        if (error instanceof NoConnectionError) {
                            ToastCompat.makeText(FavoritesActivity.this, "No Connection. Try again later.", Toast.LENGTH_LONG).show();
                        } else {
                            ToastCompat.makeText(FavoritesActivity.this, "Sorry, couldn't refresh search list.", Toast.LENGTH_LONG).show();
                        }
                        refreshAdapter();
                    });
                } else {
                    refreshAdapter();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Re-sorts the existing adapter in place instead of building a new one, then updates the
     * header text and redraws.
     */
    private void sortAdapter() {
        ListAdapter adapter = getWrappedAdapter();

        if (adapter  instanceof ApigeeSavedVehicleAdapter) {
            ((ApigeeSavedVehicleAdapter)adapter).setSortedList(currentSort);
        }
        else if (adapter instanceof VehicleSearchAdapter) {
            ((VehicleSearchAdapter)adapter).setSortedList(currentSort);
        }

        bindSortText(currentSort);
        ((BaseAdapter)getWrappedAdapter()).notifyDataSetChanged();
    }

    /**
     * After a header or footer is added, ListView wraps the adapter in a HeaderViewListAdapter.
     * This returns the inner adapter, which item indexes from view tags refer to.
     */
    private ListAdapter getWrappedAdapter() {
        ListAdapter listAdapter = favoriteList.getAdapter();

        if(listAdapter instanceof HeaderViewListAdapter) {
            return ((HeaderViewListAdapter)listAdapter).getWrappedAdapter();
        }

        return listAdapter;
    }

    private void refreshAdapter() {
        switch(currentType) {
            case VEHICLES:
                // The footer is removed first so the add below never attaches it twice. It is
                // added back only when expired vehicles exist.
                favoriteList.removeFooterView(footerView);

                if(FavoriteManager.getSavedApigeeVehicles().size() > 0) {
                    if(emptyListView != null) {
                        emptyListView.setVisibility(View.GONE);
                        favoriteList.setEmptyView(null);
                    }

                    List<ApigeeSavedVehicle> vehiclesForAdapter = FavoriteManager.getSavedApigeeVehicles();

                    List<ApigeeSavedVehicle> activeVehicles = new ArrayList<>();
                    List<ApigeeSavedVehicle> expiredVehicles = new ArrayList<>();

                    // Active vehicles go into the list adapter. Expired ones are shown only as
                    // footer rows that can be deleted but not opened.
                    for(ApigeeSavedVehicle vehicle : vehiclesForAdapter) {
                        if(vehicle.isActive()) {
                            activeVehicles.add(vehicle);
                        } else {
                            expiredVehicles.add(vehicle);
                        }
                    }

                    ApigeeSavedVehicleAdapter vehicleAdapter = new ApigeeSavedVehicleAdapter(this, new ArrayList<>(activeVehicles));

                    vehicleAdapter.setSortedList(currentSort);

                    favoriteList.setAdapter(vehicleAdapter);

                    if(!expiredVehicles.isEmpty()) {
                        ViewGroup expiredListingsContainer = footerView.findViewById(R.id.ll_saved_footer_expired_vehicles_container);

                        expiredListingsContainer.removeAllViews();

                        for(ApigeeSavedVehicle vehicle : expiredVehicles) {
                            View row = getLayoutInflater().inflate(R.layout.listrow_saved_expired_vehicle, null);
                            View separator = getLayoutInflater().inflate(R.layout.line_separator, null);

                            TextView vehicleLabel = row.findViewById(R.id.expired_vehicle_name);
                            vehicleLabel.setText(vehicle.getVehicleLabel());

                            row.setOnClickListener(v -> {
                                MaterialDialog.Builder builder = Dialogs.INSTANCE.getRemoveFavoriteBuilder(this, R.string.favorites_remove_favorite_title, R.string.favorites_remove_favorite_message_text, "Cars");

                                // After confirmation, the expired row is deleted with no list
                                // animation and is removed from the footer container straight
                                // away.
                                builder.onPositive((dialog, which) -> {
                                    performDeleteQuery(v, vehicle, -1);
                                    trackLink(getPageName(), "Remove expired listing");
                                    expiredListingsContainer.removeView(v);
                                });

                                builder.show();
                            });

                            expiredListingsContainer.addView(row);
                            expiredListingsContainer.addView(separator);
                        }

                        favoriteList.removeFooterView(footerView);
                        favoriteList.addFooterView(footerView);
                    }

                } else {
                    bindEmptyState();
                    favoriteList.setAdapter(null);
                }

                break;
            case SEARCHES:
                if(FavoriteManager.getSearches().size() > 0) {
                    VehicleSearchAdapter searchAdapter = new VehicleSearchAdapter(this, FavoriteManager.getSearches());

                    searchAdapter.setSortedList(currentSort);

                    favoriteList.setAdapter(searchAdapter);
                } else {
                    bindEmptyState();
                    favoriteList.setAdapter(null);
                }

                favoriteList.removeFooterView(footerView);

                break;
        }

        // An adapter with no data rows hides sort through bindSort(0). Otherwise the saved scroll
        // position is restored if still in range, or reset to 0.
        if(favoriteList != null && favoriteList.getAdapter() != null && !favoriteList.getAdapter().isEmpty()) {
            bindSort(favoriteList.getAdapter().getCount());

            if(firstViewablePosition < favoriteList.getAdapter().getCount()) {
                favoriteList.setSelection(firstViewablePosition);
            } else {
                firstViewablePosition = 0;
            }
        } else {
            bindSort(0);
        }

        // dismiss the progress dialog after a short delay
        favoriteList.postDelayed(() -> dismissProgressDialog(), 150L);

        checkCompareVisibility();

        // Clearing the flag here lets new taps and refreshes proceed.
        isBusy = false;
    }

    private void showFavoritesLoadingDialog(){
        showNonCancelableProgressDialog("Loading", "Refreshing data...");
    }

    @Override
    public void onPause() {
        super.onPause();

        // Saves the selected tab and scroll position so onCreate can reopen the same tab and
        // refreshAdapter the same position.
        sharedPreferences.edit()
            .putInt(DEFAULT_FAVORITE_TAB_PREF_KEY, savedTabLayout.getSelectedTabPosition())
            .putInt("favoriteScrolledItem", firstViewablePosition)
            .apply();
    }

    /**
     * A logged-out user always gets the not-logged-in page name, whichever tab was last chosen.
     */
    public String getPageName() {
        if(!ProfileManager.isLoggedIn()) {
            return SAVED_NOT_LOGGED_IN_PAGE_NAME;
        }

        return this.pageName;
    }

    public void handleFavoriteSearch(VehicleSearch search) {
        SimpleLogger.INSTANCE.log(this, "Re-setting vehicle search id (new search from Favorites)");
        MainApplication.setVehicleSearchId(null);

        // The search is tagged as coming from a saved search before the results screen opens.
        // isBusy is then cleared so the list accepts taps again on return.
        search.addParameter("searchSource", "SAVED_SEARCH");
        trackLink(getPageName(), "Search");
        startActivity(VehicleSRPActivity.getStartIntent(this, search, false, null, null,
                null, null));
        isBusy = false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        updateAdapter();
    }

    /**
     * Sends the search's zip and make/model to ad targeting. Only a single make counts: a single
     * make with several models is sent as "All Models", and no single make clears any earlier
     * values.
     */
    private void notifyAdController(VehicleSearch search) {
        PublisherAdViewController.setZipCode(search.getZip());

        String make = getSingleMakeForAdCall(search);
        String model = getSingleModelForAdCall(search);

        if(make != null) {
            if (model != null) {
                PublisherAdViewController.setMakeModel(make, model);
            }
            else {
                PublisherAdViewController.setMakeModel(make, "All Models");
            }
        }
        else { // clear the previous make/model
            PublisherAdViewController.setMakeModel(null, null);
        }
    }

    private String getSingleMakeForAdCall(VehicleSearch search) {
        return search.hasSingleMake() ? search.getMakeDisplay() : null;
    }

    private String getSingleModelForAdCall(VehicleSearch search) {
        return search.hasSingleModel() ? search.getModelDisplay(): null;
    }

    public void notifyAdController(ApigeeSavedVehicle savedVehicle) {
        PublisherAdViewController.setMakeModel(savedVehicle.getMake(), savedVehicle.getModel() );
    }

    public void handleFavoriteVehicle(ApigeeSavedVehicle favoriteVehicle) {

        // Expired listings do not open the detail page. The tap only clears isBusy.
        if(!favoriteVehicle.isActive()) {
            isBusy = false;
            return;
        }

        apptentiveInterface.engage(this, "click_favorites_open_vdp");
        trackLink(getPageName(), "Details");
        startActivity(VDPActivity.getStartIntent(this, favoriteVehicle.getListingId(), null, "SAVED_VEHICLE"));

        isBusy = false;
    }

    /**
     * Type of favorites shown in the list, used to configure the UI
     */
    private enum FavoriteType {
        VEHICLES,
        SEARCHES
    }
}
