/*
 * Shows a paged list of dealer search results with an optional map above it. onCreate takes the
 * search model from the intent or from saved state. It then either uses a result waiting in
 * CustomerSearchResultBank or sends a Volley request through launchSearch. onResponse parses the
 * JSON with Gson, and processCSSResult either builds a new adapter and map for a first page or
 * appends a later page to the existing adapter and map. The scroll listener installed by bindPager
 * asks for the next page when the list bottom shows, gated by isLoading and resultCount, while
 * picking a sort resets paging and drops the adapter so the next response starts a fresh list.
 */
package com.torsavex.android.common.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.torsavex.android.R;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.MainApplication;
import com.torsavex.android.common.data.search.dealer.CSSDealerSearch;
import com.torsavex.android.common.data.search.dealer.CustomerSearchResultBank;
import com.torsavex.android.common.data.search.dealer.DealerSearchResultsAdapter;
import com.torsavex.android.common.data.search.dealer.json.model.CSSDealer;
import com.torsavex.android.common.data.search.dealer.json.model.CustomerSearchResult;
import com.torsavex.android.common.data.search.dealer.json.request.CustomerSearchPostRequestBody;
import com.torsavex.android.common.fragment.dialog.v2.DialogFragmentFactory;
import com.torsavex.android.common.navigation.NavigatorBar;
import com.torsavex.android.common.tracking.omniture.OmnitureService;
import com.torsavex.android.common.util.MapManager;
import com.torsavex.android.common.util.MapMarkerFactory;
import com.torsavex.android.common.util.StringUtils;
import com.torsavex.android.common.volley.VolleyManager;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The activity is its own map handler, sort dialog listener and Volley response listener, so map
 * taps, dialog choices and search responses all come back to methods of this class.
 */
public class DealerSearchResultsActivity extends CarsFragmentActivity implements MapManager.MapHandler, DialogInterface.OnClickListener, DialogInterface.OnCancelListener, Response.Listener<JSONObject> {
    private CSSDealerSearch cssDealerSearch; // search model
    private CustomerSearchResult cssSearchResult; // result model
    private ArrayList<CSSDealer> dealerList; // dealer list from search result

    /**
     * Total match count reported by the server, not the number of dealers loaded so far; the pager
     * compares it with the starting index to decide whether another page exists.
     */
    private int resultCount;
    private ListView list;
    private MapManager mapManager;
    private DealerSearchResultsAdapter dealerSrpAdapter;

    /**
     * Set only from the first page's setupMap result; back presses collapse the map only when this
     * is true.
     */
    private boolean hasMap = false;
    /**
     * True from launchSearch until processCSSResult runs, so scroll callbacks cannot queue a
     * second page request while one is pending.
     */
    private boolean isLoading;
    /**
     * Index into R.array.dealer_sort_options; the same index drives the sort columns in onClick
     * and the label in bindSortText, and 0 (distance, nearest) is the starting choice.
     */
    private int currentSort = 0;

    /**
     * Latest request sent, kept so a re-sort can cancel it and a parse failure can drop its cached
     * response.
     */
    private Request searchRequest;

    private AdapterView.OnItemClickListener listListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                // Uses the adapter view's item lookup rather than the adapter directly, so
                // positions stay correct if header views are added to the list.
                CSSDealer target = (CSSDealer) parent.getItemAtPosition(position);
                launchDealerDetails(target.getRefSourceID(), cssDealerSearch);
            } catch (Exception e) {
                CarsLogger.logError(DealerSearchResultsActivity.this, "setSummaryText() - Unexpected exception", e);
            }
        }
    };

    private View.OnClickListener sortListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The dialog opens with currentSort preselected; this activity is passed as both
            // listeners, so a choice arrives in onClick(DialogInterface, int) and a dismissal in
            // onCancel.
            showDialogFragment(DialogFragmentFactory.getSharedSortDialog(DealerSearchResultsActivity.this, DealerSearchResultsActivity.this, currentSort, R.array.dealer_sort_options), "SortDialogTag");
            trackCustomLink("Sort");
        }
    };

    private Animation.AnimationListener listViewAnimationListener = new Animation.AnimationListener() {
        public void onAnimationStart(Animation animation) {}
        public void onAnimationRepeat(Animation animation) {}
        public void onAnimationEnd(Animation animation) {
            // Runs only after the list has faded out, so the map frame grows once the list is
            // already hidden.
            transformMap(true);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealer_search_results);

        navBar = new NavigatorBar(this);
        navBar.setTitle("");

        mapManager = new MapManager(this, R.id.map, R.id.overlay);
        list = (ListView) findViewById(android.R.id.list);
        list.setOnItemClickListener(listListener);

        // After recreation the saved bundle holds the search model as it stood when saved,
        // including its paging and sort fields; a first launch reads the intent's "search" extra
        // instead.
        if (savedInstanceState == null) {
            cssDealerSearch = getIntent().getParcelableExtra("search");
        } else {
            cssDealerSearch = savedInstanceState.getParcelable("search");
        }

        // A result handed over through the bank is used once and then cleared, so a later
        // recreation runs a new search instead of showing the same result again.
        if (CustomerSearchResultBank.getResultFromWidget() != null) {
            cssSearchResult = CustomerSearchResultBank.getResultFromWidget();
            CustomerSearchResultBank.setResultFromWidget(null);
            processCSSResult();
        } else {
            launchSearch();
        }
    }

    private ListView getListView() {
        return list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Installing the scroll listener again on each resume is harmless, because the list holds
        // only one scroll listener.
        bindPager();
    }

    @Override
    public void onBackPressed() {
        // While the map is expanded (not static), back shrinks it back over the list instead of
        // leaving the screen.
        if (hasMap && mapManager != null && !mapManager.isStatic()) {
            animateMap(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            // Only the search model is saved, not the loaded dealers, so a recreated screen
            // fetches its results again.
            outState.putParcelable("search", cssDealerSearch);
        } catch (Exception e) {
            CarsLogger.logError(this, "onSaveInstanceState() - Unexpected exception", e);
        }
    }

    @Override
    public void onMapClicked() {
        handleMapClick();
    }

    @Override
    public void onInfoWindowClicked(String refSourceId) {
        trackCustomLinkWithPageName("Dealer Results/Dealer Map", "DPP");
        // No search model is passed, so a detail screen opened from a map marker gets no "search"
        // extra.
        launchDealerDetails(refSourceId, null);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The which argument is the index of the chosen row in the sort option array.
        dialogInterface.dismiss();

        // Remember the selected sort option
        currentSort = which;

        // Drop any page request still in flight so it cannot be bound under the new sort
        if (searchRequest != null) {
            searchRequest.cancel();
        }

        // Clear out the adapter so the next result is bound as a fresh list
        dealerSrpAdapter = null;
        // With no adapter set, processCSSResult takes its first-page branch and rebuilds the map
        // and adapter from the re-sorted response.
        getListView().setAdapter(null);

        // Reset the cssDealerSearch object so the search starts over
        cssDealerSearch.setStartingIndex("0");
        cssDealerSearch.setNewSearch("N");

        // Set the SortColumn and its corresponding SortDirection
        // before performing the search again
        switch (which) {
            case 0: // "Distance (Nearest)"
                trackCustomLink("Sort|Distance-ASC");
                cssDealerSearch.setSortColumns(CustomerSearchPostRequestBody.SortColumns.DISTANCE.name(), CustomerSearchPostRequestBody.SortDirection.ASC.name(),
                        CustomerSearchPostRequestBody.SortColumns.NAME.name(), CustomerSearchPostRequestBody.SortDirection.ASC.name());
                break;
            case 1: // "Distance (Farthest)"
                trackCustomLink("Sort|Distance-DESC");
                cssDealerSearch.setSortColumns(CustomerSearchPostRequestBody.SortColumns.DISTANCE.name(), CustomerSearchPostRequestBody.SortDirection.DESC.name(),
                        CustomerSearchPostRequestBody.SortColumns.NAME.name(), CustomerSearchPostRequestBody.SortDirection.ASC.name());
                break;
            case 2: // "Rating"
                trackCustomLink("Sort|Rating");
                cssDealerSearch.setSortColumns(CustomerSearchPostRequestBody.SortColumns.OVERALL_RATING.name(), CustomerSearchPostRequestBody.SortDirection.DESC.name(),
                        CustomerSearchPostRequestBody.SortColumns.NAME.name(), CustomerSearchPostRequestBody.SortDirection.ASC.name());
                break;
            case 3: // "Name (Ascending)"
                trackCustomLink("Sort|Name-ASC");
                cssDealerSearch.setSortColumns(CustomerSearchPostRequestBody.SortColumns.NAME.name(), CustomerSearchPostRequestBody.SortDirection.ASC.name(),
                        CustomerSearchPostRequestBody.SortColumns.DISTANCE.name(), CustomerSearchPostRequestBody.SortDirection.ASC.name());
                break;
            case 4: // "Name (Descending)"
                trackCustomLink("Sort|Name-DESC");
                cssDealerSearch.setSortColumns(CustomerSearchPostRequestBody.SortColumns.NAME.name(), CustomerSearchPostRequestBody.SortDirection.DESC.name(),
                        CustomerSearchPostRequestBody.SortColumns.DISTANCE.name(), CustomerSearchPostRequestBody.SortDirection.ASC.name());
                break;
        }

        // The progress dialog is dismissed at the start of onResponse.
        showNonCancelableProgressDialog(R.string.dialog_title_loading, R.string.dialog_message_working_on_it);
        launchSearch();
        // The label updates right away, before the re-sorted results arrive.
        bindSortText(currentSort);
    }

    @Override
    public void onCancel(DialogInterface arg0) {
        trackCustomLink("Sort|Cancel");
    }

    /***************************** Private Methods *****************************/

    private void bindSort(int visibility) {
        // Values other than the three visibility constants are ignored. The click listener is
        // attached only when the bar is made visible.
        if (visibility == View.VISIBLE || visibility == View.INVISIBLE || visibility == View.GONE) {
            findViewById(R.id.dealer_srp_sort_button_bar).setVisibility(visibility);
            findViewById(R.id.btn_sort).setVisibility(visibility);
            findViewById(R.id.textview_sort_string).setVisibility(visibility);
            bindSortText(currentSort);
            if (visibility == View.VISIBLE) {
                ((Button) findViewById(R.id.btn_sort)).setOnClickListener(sortListener);
            }
        }
    }

    private void bindPager() {
        try {
            getListView().setVerticalFadingEdgeEnabled(false);
            getListView().setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {}
                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // If a dealer search exists, then page will run.
                    if (cssDealerSearch != null) {
                        int headerCount = 0;
                        // True once the last visible position reaches the item count; for example
                        // first 40 + visible 10 + header 0 gives 50, which meets a total of 50.
                        boolean visibleBottomMet = firstVisibleItem + visibleItemCount + headerCount >= totalItemCount;
                        // Assumes 50 dealers per page: with startingIndex "50" and resultCount
                        // 120, 120 > 100 so a further page exists, while with startingIndex "100"
                        // the check fails because 120 > 150 is false.
                        boolean hasNextPage = resultCount >  Integer.parseInt(cssDealerSearch.getStartingIndex()) + 50;
                        // All three conditions must hold; the isLoading check matters because
                        // onScroll fires many times while the bottom stays visible.
                        if (visibleBottomMet  && !isLoading && hasNextPage) {
                            cssDealerSearch.nextPage();
                            launchSearch();
                        }
                    }
                }
            });
        } catch (Exception e) {
            CarsLogger.logError(this, "bindPager() - Unexpected exception", e);
        }
    }

    /**
     * Labels follow the same index order as the cases in onClick; an unknown index leaves the
     * current text in place.
     */
    private void bindSortText(int sortNumber) {
        TextView tv = (TextView) findViewById(R.id.textview_sort_string);
        switch (sortNumber) {
            case 0: // "Distance (Nearest)"
                tv.setText("Sorted by Distance - Nearest");
                break;
            case 1: // "Distance (Farthest)"
                tv.setText("Sorted by Distance - Farthest");
                break;
            case 2: // "Rating"
                tv.setText("Sorted by Rating - Highest");
                break;
            case 3: // "Name (Ascending)"
                tv.setText("Sorted by Name - A to Z");
                break;
            case 4: // "Name (Descending)"
                tv.setText("Sorted by Name - Z to A");
                break;
        }
    }

    @Override
    public void trackPageView() {
        // No page view is tracked without a search model, since make and zip come from it.
        if (cssDealerSearch != null) {
            Bundle eVars = new Bundle();
            eVars.putString(OmnitureService.extras.make.name(), cssDealerSearch.getMakeName());
            eVars.putString(OmnitureService.extras.zip.name(), cssDealerSearch.getZip());
            trackPageViewWithEVars(eVars);
        }
    }

    @Override
    public String getPageName() {
        return "Dealer Search/Dealer Results";
    }

    /**
     * Assembles and launches an intent to {@link DealerDetailActivity}.
     */
    private void launchDealerDetails(String refSourceId, CSSDealerSearch cssDealerSearch) {
        try {
            Intent intent = new Intent(this, DealerDetailActivity.class);
            if (cssDealerSearch != null) {
                intent.putExtra("search", cssDealerSearch);
            }
            if (StringUtils.hasText(refSourceId)) {
                intent.putExtra("refSourceId", refSourceId);

                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } else {
                String error = "launchDealerDetails() - Unable to launch dealer detail. Missing refSourceId.";
                CarsLogger.logError(this, error);
            }
        } catch (Exception e) {
            CarsLogger.logError(this, "launchDealerDetails() - Unexpected exception", e);
        }
    }

    private void launchSearch() {
        isLoading = true;
        // cssDealerSearch must be non-null here; the request reports back to this activity, with
        // the parsed body arriving in onResponse.
        searchRequest = cssDealerSearch.getRequest(this, this);
        VolleyManager.addRequest(searchRequest);
    }

    private void processCSSResult() {
        // Clearing the flag here lets the scroll listener request the next page again.
        isLoading = false;
        resultCount = cssSearchResult.getSearchResultCount();

        // The sort bar is hidden only when exactly one dealer matched; zero or many matches show
        // it.
        if (resultCount == 1) {
            bindSort(View.GONE);
        } else {
            bindSort(View.VISIBLE);
        }

        setSummaryText(resultCount); // Sets the summary text in the title

        // An empty adapter means a first page, either the initial load or the first response after
        // a sort change.
        if (getListView().getAdapter() == null) {
            dealerList = (ArrayList<CSSDealer>) cssSearchResult.getDealerList();
            // The map is set up from the first page only; later pages add markers to it in the
            // else branch.
            hasMap = setupMap(dealerList);

            if (!hasMap) {
                setMapOverlayVisibility(View.GONE);
            } else {
                setMapOverlayVisibility(View.VISIBLE);
            }

            dealerSrpAdapter = new DealerSearchResultsAdapter(this, R.layout.listrow_dealer_search_result, dealerList, resultCount, 0);
            getListView().setAdapter(dealerSrpAdapter);
            getListView().setVisibility(View.VISIBLE);
        } else {
            // Get the adapter
                if (getListView().getHeaderViewsCount() == 0) {
                        dealerSrpAdapter = (DealerSearchResultsAdapter) getListView().getAdapter();
                } else {
                        dealerSrpAdapter = (DealerSearchResultsAdapter) ((HeaderViewListAdapter) getListView().getAdapter()).getWrappedAdapter();
                }
                // Add result
                dealerList = (ArrayList<CSSDealer>) cssSearchResult.getDealerList();
                dealerSrpAdapter.addNextPage(dealerList);

                ArrayList<MapManager.MapMarker> markers = MapMarkerFactory.getCSSDealerListMapMarkers(dealerList);
                // Dealers from each further page also get markers on the existing map.
                mapManager.addMapMarkers(markers);
        }
    }

    /**
     * Toggles the visibility of the map overlay container.
     * @param vis should be one of {@link View#VISIBLE} or {@link View#GONE}.
     */
    private void setMapOverlayVisibility(int vis) {
        // The overlay may be missing from the layout in use, hence the null check.
        View mapOverlay = findViewById(R.id.overlay);

        if (mapOverlay != null) {
            mapOverlay.setVisibility(vis);
        }
    }

    private void debugList(ArrayList<CSSDealer> dealerList) {
        CarsLogger.logInfo(this, "debugList() - count [%s]", dealerList.size());
        for (CSSDealer d : dealerList) {
            CarsLogger.logInfo(this, "debugList() - name [%s]", d.getName());
        }
    }

    /**
     * Returns false without touching the map when the container, the map manager or any dealers
     * are missing. It also returns false when the Google Play check fails or an exception is
     * thrown, and true only after markers are set and the container is shown.
     */
    private boolean setupMap(ArrayList<CSSDealer> dealerList) {
        boolean isMapAvailable = false;
        try {
            View mapViewContainer = findViewById(R.id.map_container);

            if (mapViewContainer == null || mapManager == null || dealerList == null || dealerList.size() == 0) {
                return false;
            }

            final boolean result = MapManager.performGooglePlayCheck(this);
            if (result == false) { // It is unavailable.
                CarsLogger.logInfo(this, "setupMap() - Maps not available");
            } else {
                ArrayList<MapManager.MapMarker> markers = MapMarkerFactory.getCSSDealerListMapMarkers(dealerList);

                mapManager.initMap(markers, true);

                mapViewContainer.setVisibility(View.VISIBLE);
                isMapAvailable = true;
            }

        } catch (Exception e) {
            String error = "setupMap() - Unexpected exception while attempting to set up map header view.";
            CarsLogger.logError(this, e, error);
        }

        return isMapAvailable;
    }

    /**
     * Expands the map view and hides the list view underneath.
     */
    private void handleMapClick() {
        try {
            trackCustomLink("Map");
            animateMap(true);
        } catch (Exception e) {
            CarsLogger.logError(this, "handleMapClick() - Unexpected exception", e);
        }
    }

    /**
     * Expanding fades the list and sort bar from 1 to 0 and resizes the map in the animation
     * listener after the fade. Shrinking resizes the map first and then fades both back in. One
     * animation object drives both views so they fade together.
     */
    private void animateMap(boolean expandToFullMap) {
        try {
            ListView listView = getListView();

            float from;
            float to;
            Animation.AnimationListener listener = null;

            if (expandToFullMap) {
                // A separate map page view is tracked only when the map expands.
                trackPageView("Dealer Results/Dealer Map");
                from = 1;
                to = 0;
                listener = listViewAnimationListener;
            } else {
                transformMap(expandToFullMap);
                from = 0;
                to = 1;
            }

            AlphaAnimation anim = new AlphaAnimation(from, to);
            anim.setAnimationListener(listener);
            anim.setDuration(500); // duration in ms

            listView.setAnimation(anim);
            findViewById(R.id.dealer_srp_sort_button_bar).setAnimation(anim);

            if(expandToFullMap) {
                findViewById(R.id.dealer_srp_sort_button_bar).setVisibility(View.GONE);
                listView.setVisibility(View.GONE);
            } else {
                findViewById(R.id.dealer_srp_sort_button_bar).setVisibility(View.VISIBLE);
                listView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            CarsLogger.logError(this, "animate() - Unexpected exception", e);
        }
    }

    /**
     * Actually expands/shrinks the map view's frame.
     * @param expandToFullMap
     */
    private void transformMap(boolean expandToFullMap) {
        try {

            CarsLogger.logInfo(this, "transformMap() - expandToFullMap [%s]", expandToFullMap);

            if (expandToFullMap) {
                // Both directions pass the same map_height_dsrp dimension, converted to pixels.
                mapManager.performOperation(MapManager.MapOperation.EXPAND_FROM_STATIC_VIEW, getResources().getDimensionPixelSize(R.dimen.map_height_dsrp));
            } else {
                mapManager.performOperation(MapManager.MapOperation.SHRINK_FROM_FULL_VIEW, getResources().getDimensionPixelSize(R.dimen.map_height_dsrp));
            }
        } catch (Exception e) {
            CarsLogger.logError(this, "transformMap() - Unexpected exception", e);
        }
    }

    /**
     * Display.getMetrics and getDefaultDisplay are deprecated APIs, hence the suppression.
     */
    @SuppressWarnings("deprecation")
    private void setSummaryText(int resultCount) {
        try {
            CharSequence infoText;

            // The singular format is used for exactly one result; zero and larger counts use the
            // plural format.
            if (resultCount == 1) {
                infoText = getString(R.string.title_dealer_search_results_single_format, "1");
            } else {
                infoText = getString(R.string.title_dealer_search_results_format, String.valueOf(resultCount));
            }

            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The title is cut with an ellipsis to a third of the screen width, measured with a
            // default TextPaint; on a 1080 pixel wide screen that is 360 pixels.
            navBar.setTitle(TextUtils.ellipsize(infoText,  new TextPaint(),dm.widthPixels /3,TextUtils.TruncateAt.END));
        } catch (Exception e) {
            CarsLogger.logError(this, "setSummaryText() - Unexpected exception", e);
        }
    }

    /****************** Overridden Methods *******************/

    @Override
    public void onResponse(JSONObject response) {
        // Dismissed before parsing so the dialog closes on both the success and the failure path.
        dismissProgressDialogFragment();
        try {
            cssSearchResult = new Gson().fromJson(response.toString(), CustomerSearchResult.class);
            String searchId = cssSearchResult.getSearchId();
            String userId   = cssSearchResult.getSessionId();
            // The session id is overwritten with each response's value.
            MainApplication.setSessionId(userId);
            // The dealer search id is stored only while none is set, so later pages and re-sorts
            // keep the first search's id.
            if (MainApplication.getDealerSearchId() == null && searchId != null) {
                CarsLogger.logIds(this, "Setting dealer search id : "+ searchId);
                MainApplication.setDealerSearchId(searchId);
            }

            processCSSResult();
        } catch (Exception jse) {
            // Any exception here, whether from parsing or from processCSSResult, clears the result
            // and removes the cached response, so a retry does not reuse the same body. It is then
            // handled as a ParseError through onErrorResponse.
            cssSearchResult = null;
            CarsLogger.logInfo(this, "Error parsing CSS response : "+jse.getMessage());
            VolleyManager.removeCachedResponse(searchRequest);
            onErrorResponse(new ParseError());
        }
    }
}
