package com.torsavex.android.common.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.torsavex.android.R;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.MainApplication;
import com.torsavex.android.common.compare.CompareManager;
import com.torsavex.android.common.compare.CompareRequest;
import com.torsavex.android.common.compare.model.CompareInfo;
import com.torsavex.android.common.compare.model.CompareMashup;
import com.torsavex.android.common.compare.model.GhostAd;
import com.torsavex.android.common.data.research.overview.model.FuelEconomy;
import com.torsavex.android.common.data.search.vehicle.iss.model.ISSVehicle;
import com.torsavex.android.common.data.search.vehicle.model.Seller;
import com.torsavex.android.common.data.search.vehicle.model.SellerPhoneNumber;
import com.torsavex.android.common.data.search.vehicle.model.Vehicle;
import com.torsavex.android.common.fragment.dialog.v2.DialogFragmentFactory;
import com.torsavex.android.common.profiles.FavoriteManager;
import com.torsavex.android.common.request.custom.VehicleHistoryReportSearch;
import com.torsavex.android.common.request.custom.VehicleSearch;
import com.torsavex.android.common.tracking.PixelTracker;
import com.torsavex.android.common.tracking.omniture.OmnitureService;
import com.torsavex.android.common.util.StringUtils;
import com.torsavex.android.common.volley.VolleyManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Shows the vehicles in the compare set side by side, optionally
 * together with a ghost ad column.
 */
public class CompareActivity extends CarsFragmentActivity implements Response.Listener<JSONObject> {

    private static final String   GHOST_AD_TAG = "ghostad";
    private static final String   DASH         = "---";
    private static final String   N_A          = "n/a";

    /**
     * Column layouts: headings plus vehicles; headings plus vehicles plus ad; three vehicles plus
     * ad.
     */
    private static final int      COMPARE_MODE_TITLES_VEHICLES    = 0;
    private static final int      COMPARE_MODE_TITLES_VEHICLES_AD = 1;
    private static final int      COMPARE_MODE_VEHICLES_AD        = 2;

    /**
     * compareVehicles holds the compare array from CompareManager, and compareList holds the
     * vehicles returned for it. Binding requires the two to be the same size.
     */
    private String[]              compareVehicles;
    private List<Vehicle>         compareList;
    private Request<?>            searchRequest;
    private GhostAd               ghostAd                         = null;
    /**
     * Starts in the mode with headings, vehicles and no ad.
     */
    private int                   compareMode                     = 0;

    private TextView              title0;
    private TextView              title1;
    private TextView              title2;
    private TextView              titleAd;

    private LinearLayout          compareContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_compare);

        title0 = (TextView) findViewById(R.id.title0);
        title1 = (TextView) findViewById(R.id.title1);
        title2 = (TextView) findViewById(R.id.title2);
        titleAd = (TextView) findViewById(R.id.title_ad);
        compareContainer = (LinearLayout) findViewById(R.id.compare_container);
    }

    @Override
    protected void onResume() {

        super.onResume();

        // reload unless all four columns are already in place
        if (compareContainer.getChildCount() != 4) {
            loadCompares();
        }
    }

    @Override
    protected void trackPageView() {

        // regular pageview tracking is disabled; the compare pageview is tracked
        // together with the compare set within processCompareInfo
    }

    @Override
    public String getPageName() {

        return "Compare";
    }

    @Override
    public void onBackPressed() {

        finish();
    }

    /**
     * This overload takes the clicked view, so it can serve as a click handler; it behaves exactly
     * like the back key.
     */
    public void onBackPressed(View triggeringView) {

        onBackPressed();
    }

    /**
     * Clears the columns and either shows the empty compare screen
     * or fetches the compare info for the current compare set.
     */
    private void loadCompares() {

        compareContainer.removeAllViews();

        compareVehicles = CompareManager.getCompareArray();
        compareList = new ArrayList<Vehicle>();

        // compareList has just been reset to empty, so this branch depends only on the compare
        // array being empty.
        if (compareVehicles.length == 0 && compareList.size() == 0) {
            // nothing to compare, so show the headings and blank columns
            this.compareMode = COMPARE_MODE_TITLES_VEHICLES;
            resetScrollContainer();
            formatCompareTitles();
            bindView();
        } else {
            fetchCompare();
        }
    }

    /**
     * Starts the call to the backend to fetch the compare info.
     * Includes the ghost compare ad.
     */
    private void fetchCompare() {

        // This dialog stays up until bindView or onErrorResponse dismisses it.
        showNonCancelableProgressDialog(R.string.dialog_title_loading, R.string.dialog_message_getting_the_details);
        searchRequest = new CompareRequest().getRequest(this, this);
        VolleyManager.addRequest(searchRequest);
    }

    /**
     * Extracts the CompareInfo from the response and binds to view
     */
    public void processCompareInfo(CompareInfo result) {

        List<ISSVehicle> issVehicleList = result.getVehicleList();
        ghostAd = result.getGhostAd();

        boolean adAvailable = ghostAd != null && StringUtils.isBoolTrue(ghostAd.getAdavailable());

        // The compare pageview is sent only when an ad is available and the set is not empty. If
        // building the compare set summary throws a NullPointerException, or the compare pageview
        // is not sent, a plain pageview is sent instead.
        if (adAvailable && compareVehicles.length != 0) {

            try {

                String compareSet = CompareManager.getOmnitureCompareSetSummary();
                if (!StringUtils.isNullOrEmpty(ghostAd.getYMMString())) {

                    compareSet = String.format("%s | (Ghost: %s)", compareSet, ghostAd.getYMMString());
                }

                CarsLogger.logInfo(this, "compare set = " + compareSet);

                Bundle where = new Bundle();
                where.putString(OmnitureService.extras.compareSet.name(), compareSet);

                trackPageViewWithEVars(where);

            } catch (NullPointerException npe) {

                CarsLogger.logError(this, "Error logging pageView with compare set", npe);

                trackPageView(getPageName());
            }
        }
        else {
            trackPageView(getPageName());
        }

        // Three vehicles plus an ad fill all four slots, so the headings column is dropped. With
        // an ad and fewer vehicles, the headings stay. For example, two vehicles plus an ad gives
        // headings, vehicle, vehicle, ad.
        if (adAvailable && compareVehicles.length == 3) {
            compareMode = COMPARE_MODE_VEHICLES_AD;
        }
        else if (adAvailable && compareVehicles.length < 3) {
            compareMode = COMPARE_MODE_TITLES_VEHICLES_AD;
        }
        else {
            compareMode = COMPARE_MODE_TITLES_VEHICLES;
        }

        // Headings must be added before any vehicle column, so they become the first child of the
        // container.
        formatCompareTitles();

        // A null vehicle list throws here and is handled by the catch in onResponse.
        for (ISSVehicle issVehicle : issVehicleList) {
            compareList.add(issVehicle.toVehicle());
        }

        bindView();
    }

    /**
     * Adds a blank column to the compare container. This is just
     * a set of <code>TextViews</code> with no info
     */
    private void addBlankColumn() {

        View view = this.getLayoutInflater().inflate(R.layout.compare_column, compareContainer, false);
        compareContainer.addView(view);
    }

    /**
     * Binds the <code>Vehicles</code> to the view, filling the remaining
     * slots with blank columns and, when shown, the ghost ad column.
     * Nothing is bound unless every compare vehicle was returned.
     */
    private void bindView() {

        dismissProgressDialogFragment();

        // Columns are built only when every compare entry came back as a vehicle. Otherwise the
        // progress dialog is still dismissed, but the container keeps fewer than four children, so
        // the next onResume reloads.
        if (compareList.size() == compareVehicles.length) {

            for (int c = 0; c < compareList.size(); c++) {

                bindCompareColumn(c);
            }

            if (compareMode == COMPARE_MODE_TITLES_VEHICLES) {

                // In this mode the headings take the first of the four slots. For example, one
                // vehicle gives headings, vehicle, blank, blank.
                while (compareContainer.getChildCount() < 4) {
                    addBlankColumn();
                }

            }
            else {

                // Three slots are filled first, so the ad always lands in the fourth. With three
                // vehicles no blank columns are added.
                while (compareContainer.getChildCount() < 3) {
                    addBlankColumn();
                }

                // add ghost ad column; occupying 4th slot
                bindGhostAdColumn();
            }
        }
    }

    /**
     * Formats the titles on the screen to make room for the
     * ad cell def'n
     */
    private void formatCompareTitles() {

        emptyAllTitles();

        boolean addCompareHeadings = true;
        View titleLogoContainer = findViewById(R.id.title_logo_container);
        View title2Container = findViewById(R.id.title2_container);
        View titleAdContainer = findViewById(R.id.title_ad_container);

        switch (compareMode) {
        case COMPARE_MODE_TITLES_VEHICLES:
            titleLogoContainer.setVisibility(View.VISIBLE);
            title2Container.setVisibility(View.VISIBLE);
            titleAdContainer.setVisibility(View.GONE);
            break;
        case COMPARE_MODE_TITLES_VEHICLES_AD:
            titleLogoContainer.setVisibility(View.VISIBLE);
            title2Container.setVisibility(View.GONE);
            titleAdContainer.setVisibility(View.VISIBLE);
            break;
        case COMPARE_MODE_VEHICLES_AD:
            titleLogoContainer.setVisibility(View.GONE);
            title2Container.setVisibility(View.VISIBLE);
            titleAdContainer.setVisibility(View.VISIBLE);
            addCompareHeadings = false;
            break;
        }

        // The tag lookup keeps the headings column from being added twice when titles are
        // formatted again without clearing the container.
        if (addCompareHeadings && compareContainer.findViewWithTag("headings") == null) {

            View view = this.getLayoutInflater().inflate(R.layout.compare_headings, compareContainer, false);
            view.setTag("headings");

            compareContainer.addView(view);
        }
    }

    /**
     * Binds the ghost ad info to its column. With a zero
     * <code>searchCount</code> the thumbnail is not clickable and
     * the listings count is hidden.
     */
    private void bindGhostAdColumn() {

        View view = this.getLayoutInflater().inflate(R.layout.compare_ad_column, compareContainer, false);

        // The ad title lives in the activity's header row, not in the inflated column, so it is
        // looked up on the activity.
        TextView textViewTitle = (TextView) findViewById(R.id.title_ad);
        TextView textViewDescription = (TextView) view.findViewById(R.id.ghost_ad_description);
        TextView textViewListings = (TextView) view.findViewById(R.id.ghost_ad_listings_count);

        int searchCount = StringUtils.toInt(ghostAd.getSearchCount());
        // A null tag leaves the ad thumbnail without a click listener, so an ad with no matching
        // listings cannot be opened from its image.
        String thumbnailTag = searchCount == 0 ? null : GHOST_AD_TAG;

        view.setTag(GHOST_AD_TAG);
        // false keeps the stock photo overlay hidden on the ad column.
        bindCompareColumnThumbnail(view, thumbnailTag, ghostAd.getImageLocation(), false);

        textViewTitle.setText(formatYMM(ghostAd));
        textViewDescription.setText(ghostAd.getText());

        if (searchCount == 0) {

            textViewListings.setVisibility(View.GONE);
        }
        else {

            String text = getString(R.string.compare_ghost_ad_listings_format, "", searchCount);
            textViewListings.setVisibility(View.VISIBLE);
            textViewListings.setTag(GHOST_AD_TAG);
            textViewListings.setText(Html.fromHtml(text));
            textViewListings.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    handleVehicleOrAdClick(GHOST_AD_TAG);
                }
            });
        }

        LinearLayout fuelEconomyContainer = (LinearLayout) view.findViewById(R.id.fuel_economy_container);
        if (ghostAd.hasFuelEconomy()) {
            FuelEconomy fuelEconomy = ghostAd.getFuelEconomy();

            if (fuelEconomy.getCityFuelEconomyString() != null)
                addTextViewToLayout(fuelEconomyContainer, "City: " + fuelEconomy.getCityFuelEconomyString() + " mpg");

            if (fuelEconomy.getHwyFuelEconomyString() != null)
                addTextViewToLayout(fuelEconomyContainer, "Highway: " + fuelEconomy.getHwyFuelEconomyString() + " mpg");
        } else
            fuelEconomyContainer.setVisibility(View.GONE);

        LinearLayout engineContainer = (LinearLayout) view.findViewById(R.id.engine_container);
        if (ghostAd.hasEngineList()) {
            for (String engineString : ghostAd.getEngineList())
                addTextViewToLayout(engineContainer, engineString);
        } else
            engineContainer.setVisibility(View.GONE);

        LinearLayout transmissionContainer = (LinearLayout) view.findViewById(R.id.transmission_container);
        if (ghostAd.hasTransmissionList()) {
            for (String transmissionString : ghostAd.getTransmissionList())
                addTextViewToLayout(transmissionContainer, transmissionString);
        } else
            transmissionContainer.setVisibility(View.GONE);

        // An impression is sent every time the ad column is bound, which includes each reload of
        // the screen.
        performImpressionTracking();

        compareContainer.addView(view);
    }

    private void addTextViewToLayout(LinearLayout parent, String toBeDisplayed) {
        TextView textView = new TextView(parent.getContext());
        textView.setText(toBeDisplayed);
        // The unit is scaled pixels, because that is how the float-only setTextSize overload
        // interprets its value.
        textView.setTextSize(10);
        parent.addView(textView);
    }

    /**
     * Formats the ad year, make, model (in that order),
     * ignoring any items that may not be available
     */
    private String formatYMM(GhostAd ghostAd) {

        // Missing parts become empty strings, but both separating spaces stay. For example, year
        // "2012", no make and model "X" give "2012  X".
        String YMM = String.format(
                "%s %s %s",
                (StringUtils.isNullOrEmpty(ghostAd.getYear())) ? "" : ghostAd.getYear(),
                (StringUtils.isNullOrEmpty(ghostAd.getMake())) ? "" : ghostAd.getMake(),
                (StringUtils.isNullOrEmpty(ghostAd.getModel())) ? "" : ghostAd.getModel()
                );

        return YMM;
    }

    /**
     * Binds the <code>Vehicle</code> to the appropriate column view
     */
    private void bindCompareColumn(int col) {

        Vehicle vehicle = compareList.get(col);

        View view = this.getLayoutInflater().inflate(R.layout.compare_column, compareContainer, false);
        // The column is tagged with its paID so the favorites callbacks can find it again through
        // findViewWithTag.
        view.setTag(vehicle.getPaID());

        // Titles are in the activity header row, one view for each of columns 0 to 2, not in the
        // inflated column.
        bindCompareColumnTitle(col, vehicle);
        bindCompareColumnThumbnail(view, vehicle);
        bindCompareColumnFavoritesIndicator(view, vehicle);
        bindCompareColumnPrice(view, vehicle);
        bindCompareColumnMileage(view, vehicle);
        bindCompareColumnExteriorColor(view, vehicle);
        bindCompareColumnInteriorColor(view, vehicle);
        bindCompareColumnCarfax(view, vehicle);
        bindCompareColumnBodyStyle(view, vehicle);
        bindCompareColumnEngine(view, vehicle);
        bindCompareColumnFuel(view, vehicle);
        bindCompareColumnTransmission(view, vehicle);
        bindCompareColumnCertified(view, vehicle);
        bindCompareColumnContactSellerPhone(view, vehicle);
        bindCompareColumnContactSellerEmail(view, vehicle);
        bindCompareColumnRemoveButton(view, vehicle);

        compareContainer.addView(view);
    }

    private void bindCompareColumnTitle(int col, Vehicle vehicle) {

        int cid = 0;
        switch (col) {
        case 0:
            cid = R.id.title0;
            break;
        case 1:
            cid = R.id.title1;
            break;
        case 2:
            cid = R.id.title2;
            break;
        }

        TextView title = (TextView) findViewById(cid);
        // Line breaks in the title are replaced so the title shows on a single line.
        title.setText(vehicle.getTitle().replace("\n", " "));
    }

    /**
     * Binds a low-res thumbnail on the compare column,
     * using the dealer photo or else the stock photo
     */
    private void bindCompareColumnThumbnail(View view, Vehicle vehicle) {

        // This single-element array is an out parameter that reports whether a stock photo was
        // chosen.
        boolean[] usingStockPhoto = new boolean[] { false };
        List<String> photoList = vehicle.getPhotoUrlFromDealerOrStock(usingStockPhoto);
        // An empty list gets an empty path, so the photo URL becomes the bare preview base.
        if (photoList != null && photoList.size() == 0) {
            photoList.add("");
        }

        // A null list yields the text "null", which is then prefixed like any other relative path.
        String photoUrl = (photoList == null || photoList.size() == 0) ? "null" : photoList.get(0);

        bindCompareColumnThumbnail(view, vehicle.getPaID(), photoUrl, usingStockPhoto[0]);
    }

    /**
     * Binds a low-res thumbnail on the compare column. A tagged
     * thumbnail opens the vehicle or the ad when clicked; the overlay
     * is shown for stock photos.
     */
    private void bindCompareColumnThumbnail(View view, final String tag, String photoUrl, boolean usingStockPhoto) {

        ImageView thumbView = (ImageView) view.findViewById(R.id.thumbnail);

        if (StringUtils.hasText(tag)) {

            // Vehicle photo paths without "http" get the preview base prepended, so "abc.jpg"
            // becomes the base followed by "abc.jpg". The ad image location is used exactly as
            // given.
            if (!tag.equalsIgnoreCase(GHOST_AD_TAG) && !photoUrl.contains("http")) {
                photoUrl = "http://images.vendor.example/preview/".concat(photoUrl);
            }

            thumbView.setTag(tag);
            thumbView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    handleVehicleOrAdClick(tag);
                }
            });
        }

        // A null photo URL, possible for the ad image location, skips the image load.
        if (photoUrl != null) {
            VolleyManager.loadVehicleImage(thumbView, photoUrl);
        }

        // Column layouts without an overlay view skip the stock photo overlay.
        view = view.findViewById(R.id.overlay);
        if (view != null) {

            if (usingStockPhoto) {

                view.setVisibility(View.VISIBLE);
                view.invalidate();
            }
            else {

                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Binds the favorites star using the vehicle's paId. Clicking the
     * star saves or removes the vehicle from the favorites.
     */
    private void bindCompareColumnFavoritesIndicator(View view, Vehicle vehicle) {

        ImageView star = (ImageView) view.findViewById(R.id.favorite_star);
        star.setVisibility(View.VISIBLE);

        if (FavoriteManager.hasVehicle(vehicle.getPaID())) {

            star.setImageResource(R.drawable.icon_star_saved);

        }
        else {

            star.setImageResource(R.drawable.icon_star_save);

        }

        view = view.findViewById(R.id.star_button);
        view.setTag(vehicle.getPaID());
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The paId is read from the clicked view's tag, which was set when this column was
                // bound.
                final String paId = (String) view.getTag();

                if (!FavoriteManager.hasVehicle(paId)) {
                    FavoriteManager.saveVehicle(getCompareVehicle(paId),
                            FavoriteManager.PAGE_FROM_COMPARE,
                            new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    // A response without "profileFeature" counts as a failed save.
                                    // removeInternalVehicle is called for this paId, and the stars
                                    // are not rebound.
                                    if (response != null && response.has("profileFeature")) {
                                        Toast.makeText(CompareActivity.this, "Your vehicle has been saved.", Toast.LENGTH_SHORT).show();

                                        // Every column's star is rebound, each located by its paID
                                        // tag, not just the star that was clicked.
                                        for (int i = 0; i < compareList.size(); i++) {
                                            Vehicle vehicle = compareList.get(i);
                                            View view = compareContainer.findViewWithTag(vehicle.getPaID());
                                            bindCompareColumnFavoritesIndicator(view, vehicle);
                                        }
                                    } else
                                    {
                                        FavoriteManager.removeInternalVehicle(paId);
                                        Toast.makeText(CompareActivity.this, "Sorry, couldn't save vehicle.", Toast.LENGTH_LONG).show();
                                    }
                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    if (error instanceof NoConnectionError) {
                                        String message = String.format(
                                                getResources().getString(R.string.dialog_no_connection_save_error_message), "vehicle");
                                        showDialogFragment(
                                                DialogFragmentFactory.getSaveFavoriteNoConnectionDialog(message, "No Connection Error Modal"), "NoNetworkTag");
                                    } else {
                                        Toast.makeText(CompareActivity.this, "Sorry, couldn't save vehicle.", Toast.LENGTH_LONG).show();
                                    }
                                }
                            });
                }
                else {
                    FavoriteManager.removeVehicle(paId, new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Toast.makeText(CompareActivity.this, "The vehicle has been removed.", Toast.LENGTH_LONG).show();
                            for (int i = 0; i < compareList.size(); i++) {
                                Vehicle vehicle = compareList.get(i);
                                View view = compareContainer.findViewWithTag(vehicle.getPaID());
                                bindCompareColumnFavoritesIndicator(view, vehicle);
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            if (error instanceof NoConnectionError) {
                                String message = String.format(
                                        getResources().getString(R.string.dialog_no_connection_remove_error_message), "vehicle");
                                showDialogFragment(
                                        DialogFragmentFactory.getSaveFavoriteNoConnectionDialog(message, "No Connection Error Modal"), "NoNetworkTag");
                            } else {
                                Toast.makeText(CompareActivity.this, "Sorry, couldn't remove vehicle.", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Binds the <code>Vehicle</code> to the appropriate column view
     * with id <code>btn_remove_from_compare</code>.
     * Displays the remove button, and attaches an onClick listener
     */
    private void bindCompareColumnRemoveButton(View view, Vehicle vehicle) {

        final TextView r2c = (TextView) view.findViewById(R.id.btn_remove_from_compare);
        r2c.setVisibility(View.VISIBLE);
        r2c.setTag(vehicle.getPaID());
        r2c.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Removing a vehicle rebuilds the whole screen. If vehicles remain, the compare
                // info is fetched from the backend again.
                CompareManager.removeFromCompare((String) view.getTag());
                // Stale header titles are cleared while the new fetch is pending.
                emptyAllTitles();

                loadCompares();
            }
        });
    }

    /**
     * Binds the <code>Vehicle</code> to the appropriate column view
     * with id <code>compare_price</code>.
     * Shows "---" when the value is not provided
     */
    private void bindCompareColumnPrice(View view, Vehicle vehicle) {

        TextView textView = (TextView) view.findViewById(R.id.compare_price);
        String text = dashesOrValue(vehicle.getFormattedPrice());

        textView.setText(text);
    }

    /**
     * Binds the <code>Vehicle</code> to the appropriate column view
     * with id <code>compare_mileage</code>.
     * Shows "---" when the value is not provided
     */
    private void bindCompareColumnMileage(View view, Vehicle vehicle) {

        TextView textView = (TextView) view.findViewById(R.id.compare_mileage);
        String text = dashesOrValue(vehicle.getFormattedMiles());

        textView.setText(text);
    }

    /**
     * Binds the <code>Vehicle</code> to the appropriate column view
     * with id <code>compare_ext_color</code>.
     * Shows "---" when the value is not provided
     */
    private void bindCompareColumnExteriorColor(View view, Vehicle vehicle) {

        TextView textView = (TextView) view.findViewById(R.id.compare_ext_color);

        String extColor = vehicle.getExteriorColor();
        if (StringUtils.isNullOrEmpty(extColor)) {

            textView.setText(DASH);

        }
        else {

            // In this mode there is no headings column, so the colour carries its own label to
            // tell exterior from interior.
            if (compareMode == COMPARE_MODE_VEHICLES_AD) {
                extColor = extColor.concat(" (exterior)");
            }

            textView.setText(extColor);
        }
    }

    /**
     * Binds the <code>Vehicle</code> to the appropriate column view
     * with id <code>compare_int_color</code>.
     * Shows "---" when the value is not provided
     */
    private void bindCompareColumnInteriorColor(View view, Vehicle vehicle) {

        TextView textView = (TextView) view.findViewById(R.id.compare_int_color);

        String intColor = vehicle.getInteriorColor();
        if (StringUtils.isNullOrEmpty(intColor)) {

            textView.setText(DASH);

        }
        else {

            if (compareMode == COMPARE_MODE_VEHICLES_AD) {
                intColor = intColor.concat(" (interior)");
            }

            textView.setText(intColor);
        }
    }

    /**
     * Binds the <code>Vehicle</code> to the appropriate column view
     * with id <code>compare_body_style</code>.
     * Shows "---" when the value is not provided
     */
    private void bindCompareColumnBodyStyle(View view, Vehicle vehicle) {

        TextView textView = (TextView) view.findViewById(R.id.compare_body_style);
        String text = dashesOrValue(vehicle.getBodyStyle());

        textView.setText(text);
    }

    /**
     * Binds the <code>Vehicle</code> to the appropriate column view
     * with id <code>compare_engine</code>.
     * Shows "---" when the value is not provided
     */
    private void bindCompareColumnEngine(View view, Vehicle vehicle) {

        TextView textView = (TextView) view.findViewById(R.id.compare_engine);
        String text = dashesOrValue(vehicle.getEngine());

        textView.setText(text);
    }

    /**
     * Binds the <code>Vehicle</code> to the appropriate column view
     * with id <code>compare_fuel</code>.
     * Shows "---" when the value is not provided
     */
    private void bindCompareColumnFuel(View view, Vehicle vehicle) {

        TextView textView = (TextView) view.findViewById(R.id.compare_fuel);
        String text = dashesOrValue(vehicle.getFuelType());

        textView.setText(text);
    }

    /**
     * Binds the <code>Vehicle</code> to the appropriate column view
     * with id <code>compare_transmission</code>
     * to a <code>TextView</code>. <code>null</code> or <code>length==0</code> Strings
     * are converted to "---"
     */
    private void bindCompareColumnTransmission(View view, Vehicle vehicle) {

        TextView textView = (TextView) view.findViewById(R.id.compare_transmission);
        String text = dashesOrValue(vehicle.getTransmission());

        textView.setText(text);
    }

    /**
     * Binds the <code>Vehicle</code> to the appropriate column view
     * with id <code>compare_certified</code>
     * to a <code>TextView</code>.<br>
     * A <code>!vehicle.isCpo()</code>
     * value is replaced with <code>N_A</code> <code>("n/a")</code>. Otherwise,
     * if a programName is available, use that. If not, use Make label "Certified".
     * If neither programName nor Make are available, use
     * <code>@string/vehicle_stock_type_certified_label</code>
     */
    private void bindCompareColumnCertified(View view, Vehicle vehicle) {

        TextView textView = (TextView) view.findViewById(R.id.compare_certified);

        if (vehicle.isCpo()) {

            if (StringUtils.hasText(vehicle.getCpoProgramName())) {

                textView.setText(vehicle.getCpoProgramName());

            }
            else if (StringUtils.hasText(vehicle.getCpoMake())) {

                textView.setText(vehicle.getCpoMake() + " Certified");

            }
            else {

                textView.setText(getResources().getString(R.string.vehicle_stock_type_certified_label));

            }

        } else {

            textView.setText(N_A);
        }
    }

    /**
     * Binds the <code>Vehicle</code> to the appropriate column view
     * with id <code>compare_carfax</code>
     * to a <code>TextView</code>. If the report does not exist, or its
     * text or url is unavailable, <code>N_A</code> (n/a) is used. Clicking
     * the link is tracked.
     */
    private void bindCompareColumnCarfax(View view, final Vehicle vehicle) {

        final TextView textView = (TextView) view.findViewById(R.id.compare_carfax);

        // The column shows "n/a" unless there is a report, a display string and a report URL.
        if (vehicle.getCarfax() == null || StringUtils.isNullOrEmpty(vehicle.getVehicleHistoryReportDisplayString())
                || StringUtils.isNullOrEmpty(new VehicleHistoryReportSearch(vehicle.getPaID(), "compare").getVHRUrl())) {

            textView.setText(N_A);

        }
        else {

            String text = getString(
                    R.string.compare_vhr_url_format,
                    new VehicleHistoryReportSearch(vehicle.getPaID(), "compare").getVHRUrl(),
                    vehicle.getVehicleHistoryReportDisplayString()
                    );

            textView.setText(Html.fromHtml(text));
            // The link movement method makes the HTML link in the text tappable. The click
            // listener only sends tracking.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (vehicle != null && vehicle.getCarfax() != null) {
                        trackCustomLink(vehicle.getCarfax().getOmnitureEventNameForVHR());
                    }
                }
            });
        }
    }

    /**
     * Binds the <code>Vehicle</code> to the button
     * with id <code>offers_call_seller_button</code> if the vehicle
     * has a seller phone and the device can call. If the device can't
     * call, the number is shown in <code>compare_contact_seller_phone</code>;
     * without a number that view shows "n/a".
     */
    private void bindCompareColumnContactSellerPhone(View view, final Vehicle vehicle) {

        TextView textViewNotAbleToCallSellerPhone = (TextView) view.findViewById(R.id.compare_contact_seller_phone);
        Button buttonCallSeller = (Button) view.findViewById(R.id.offers_call_seller_button);

        final Seller seller = vehicle.getSeller();
        final SellerPhoneNumber primaryPhoneNumber = (seller == null) ? null : seller.getPrimaryPhoneNumber();
        final String sellerPhone;

        // sellerPhone is assigned inside this condition and is definitely assigned only when the
        // condition is false. Only the can-call branch falls through to wire the button; the other
        // two branches return.
        if (primaryPhoneNumber == null || TextUtils.isEmpty(sellerPhone = primaryPhoneNumber.getNumber())) {
            // no phone for the seller
            buttonCallSeller.setVisibility(View.GONE);
            textViewNotAbleToCallSellerPhone.setVisibility(View.VISIBLE);
            textViewNotAbleToCallSellerPhone.setText(N_A);
            return;
        }else if ((MainApplication.deviceCanCall(this))) {
            // device can call, so show the call button
            buttonCallSeller.setVisibility(View.VISIBLE);
            textViewNotAbleToCallSellerPhone.setVisibility(View.GONE);
        }else {
            // device can't call, so show the number as text
            buttonCallSeller.setVisibility(View.GONE);
            textViewNotAbleToCallSellerPhone.setVisibility(View.VISIBLE);
            textViewNotAbleToCallSellerPhone.setText(primaryPhoneNumber.getNumber());
            return;
        }

        buttonCallSeller.setText(getString(R.string.compare_call_seller_button_title));

        // seller is never null here, because a phone number was found on it.
        final String callerName = seller != null ? seller.getName() : null;

        buttonCallSeller.setTag(vehicle);
        buttonCallSeller.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                trackCustomLink("Call");
                handleCall(callerName, sellerPhone, vehicle.getOmnitureCallDetailBundleForAppLocation("Compare"));
            }
        });
    }

    /**
     * Binds the <code>Vehicle</code> to the button
     * with id <code>offers_email_seller_button</code> if the vehicle
     * has a seller with a lead. If no seller or no lead, replaces the button
     * with "n/a".
     */
    private void bindCompareColumnContactSellerEmail(View view, final Vehicle vehicle) {

        TextView textViewContactSellerEmail = (TextView) view.findViewById(R.id.compare_contact_seller_email);
        Button buttonEmailSeller = (Button) view.findViewById(R.id.offers_email_seller_button);

        final Seller seller = vehicle.getSeller();
        boolean canEmail = seller == null ? false : seller.isLeadEnabled();

        if (canEmail) {
            // can email, so hide the "n/a" text
            buttonEmailSeller.setVisibility(View.VISIBLE);
            textViewContactSellerEmail.setVisibility(View.GONE);
        } else {
            buttonEmailSeller.setVisibility(View.GONE);
            textViewContactSellerEmail.setVisibility(View.VISIBLE);
            textViewContactSellerEmail.setText(N_A);
            return;
        }

        buttonEmailSeller.setText(getString(R.string.compare_email_seller_button_title));

        buttonEmailSeller.setTag(vehicle.getPaID());
        buttonEmailSeller.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                trackCustomLink("Email Dealer");
                Intent compareIntent = new Intent(getApplicationContext(), EmailDealerActivity.class);
                // The tag holds the paID set above; the vehicle passed on is the matching entry in
                // compareList.
                compareIntent.putExtra("vehicle", getCompareVehicle((String) v.getTag()));

                startActivity(compareIntent);
            }
        });
    }

    /**
     * Returns a string sanitized for empty and
     * <code>"$0"</code> values. "---" is returned if any of these
     * conditions exist. The "---" is a constant of this class - see
     * <code>DASH</code>
     */
    private String dashesOrValue(String in) {

        if (TextUtils.isEmpty(in)) {
            // empty, so use "---"
            in = DASH;
        }
        else if (in.equalsIgnoreCase("$0")) {
            // dash instead of "$0"
            in = DASH;
        }

        return in;
    }

    /**
     * Returns a <code>Vehicle</code> object for the
     * unique PA-ID provided
     */
    private Vehicle getCompareVehicle(String key) {

        Vehicle target = null;

        for (Vehicle entry : compareList) {
            // The first vehicle whose paID equals the key is returned; null is returned when there
            // is none.
            if (entry.getPaID().equals(key)) {
                target = entry;
                break;
            }
        }

        return target;
    }

    /**
     * Responds to a click by starting a new activity
     * 
     * @param tag - either the vehicle's PA-ID or the ad tag.
     */
    private void handleVehicleOrAdClick(String tag) {

        if (!StringUtils.isNullOrEmpty(tag)) {

            // The ad tag is compared ignoring case. Any other non-empty tag is treated as a
            // vehicle paID.
            if (tag.equalsIgnoreCase(GHOST_AD_TAG)) {
                // this was the compare ad click
                handleCompareAdClick();

            }
            else {
                Intent compareIntent = new Intent(getApplicationContext(), VehicleDetailActivity.class);
                compareIntent.putExtra("vehicleId", tag);
                startActivity(compareIntent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }
    }

    /**
     * Responds to the compare ad click by launching a new vehicle search
     */
    private void handleCompareAdClick() {

        if (ghostAd != null) {

            performClickTracking();
            CarsLogger.logIds(this, "Re-setting vehicle search id (new search from GhostCompare)");
            // Clearing the search id makes the results screen start a new search for the ad.
            MainApplication.setVehicleSearchId(null);

            VehicleSearch vehicleSearch = new VehicleSearch(ghostAd);

            Intent compareIntent = new Intent(getApplicationContext(), VehicleSearchResultsActivity.class);
            compareIntent.putExtra("search", vehicleSearch);

            startActivity(compareIntent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * Invoked on a Compare Ad click.
     * Sends the ghost ad clicktrackURL to the Pixel Tracker.
     */
    private void performClickTracking() {

        String clicktrackURL = ghostAd.getClicktrackURL();

        if (StringUtils.isNullOrEmpty(clicktrackURL)) {
            // A missing click tracking URL is only logged; the search for the ad still starts.
            CarsLogger.logError(this, String.format("Missing click tracking url for Ghost Ad [%s]", ghostAd.getYMMString()));
        }
        else {
            PixelTracker.track(clicktrackURL, "Ghost Ad Click");
        }
    }

    /**
     * Invoked when the Compare Ad column is bound.
     * Sends the ghost ad imptrackURL to the Pixel Tracker.
     */
    private void performImpressionTracking() {

        String imptrackURL = ghostAd.getImptrackURL();

        if (StringUtils.isNullOrEmpty(imptrackURL)) {
            CarsLogger.logError(this, String.format("Missing impression tracking url for Ghost Ad [%s]", ghostAd.getYMMString()));
        }
        else {
            PixelTracker.track(imptrackURL, "Ghost Ad Impression");
        }
    }

    /**
     * Resets the ScrollView position.
     */
    private void resetScrollContainer() {

        ScrollView scrollView = (ScrollView) findViewById(R.id.compare_scroll);
        if (scrollView != null) {
            // A new empty screen starts scrolled to the top.
            scrollView.scrollTo(0, 0);
        }
    }

    /**
     * Handles errors from the network by showing a dialog
     * that finishes the activity when dismissed.
     */
    @Override
    public void onErrorResponse(VolleyError error) {

        dismissProgressDialogFragment();

        DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                CompareActivity.this.finish();
            }
        };

        // A NoConnectionError shows the no-network dialog. Every other error, including the
        // ParseError raised from onResponse, shows the no-connection dialog.
        if (error instanceof NoConnectionError) {

            if (error instanceof NoConnectionError) {

                showDialogFragment(DialogFragmentFactory.getNoNetworkDialogWithDismissListener(dismissListener), "NoNetworkTag");
            }
        }
        else {

            showDialogFragment(DialogFragmentFactory.getNoConnectionDialogWithDismissListener(dismissListener),
                    "NoConnectionTag");
        }
    }

    /**
     * Parses the compare mashup (listings and ghost ad) and binds it.
     * 
     * @param response compare response from the backend
     */
    @Override
    public void onResponse(JSONObject response) {

        CarsLogger.logDebug(this, response.toString());

        // processCompareInfo runs inside this try as well. Any exception while parsing or binding,
        // including a NullPointerException from a missing level in the response, drops the cached
        // response for the request and shows the error dialog, which finishes the activity.
        try {
            Gson gson = new Gson();
            CompareMashup compareMashup = gson.fromJson(response.toString(), CompareMashup.class);
            // Each level of this chain must be present. A missing level throws, and the catch
            // below turns that into a ParseError.
            List<ISSVehicle> compareList = compareMashup.getListings().getResponse().getListingDetailsResponse().getListingDetails();
            GhostAd ghostAd = compareMashup.getGhostAD();

            // A ghost ad error is only logged; the compare columns still show, without an ad.
            if (ghostAd == null && compareMashup.getGhostADError() != null) {

                CarsLogger.logError(this, String.format("Ghost Ad Error - %s", compareMashup.getGhostADError()));
            }

            CompareInfo result = new CompareInfo(compareList, ghostAd);
            processCompareInfo(result);

        } catch (Exception jse) {

            jse.printStackTrace();

            VolleyManager.removeCachedResponse(searchRequest);
            onErrorResponse(new ParseError());
        }
    }

    /**
     * Clears the column titles
     */
    private void emptyAllTitles() {
        title0.setText(null);
        title1.setText(null);
        title2.setText(null);
        titleAd.setText(null);
    }
}
