/*
 * Shows the results of a dealer search as a paged list, with a map of the dealers when one can be
 * set up. onCreate takes the search from the intent or the saved state. It then either uses a
 * result handed over through CustomerSearchResultBank or queues a Volley request. onResponse
 * parses the reply with Gson. processCSSResult builds the adapter and map for a first page, or
 * appends a later page and its markers. Scrolling to the end loads further pages, guarded by
 * isLoading, and a failed later page rolls the starting index back. Picking a sort drops the
 * adapter and restarts from index 0, while map clicks and back presses fade between the list and
 * the full map.
 */
package com.torsavex.android.activity;

import org.koin.java.KoinJavaComponent;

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

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.android.volley.ParseError;
import com.torsavex.android.MainApplication;
import com.torsavex.android.R;
import com.torsavex.android.data.search.dealer.CustomerSearchResultBank;
import com.torsavex.android.data.search.dealer.DealerSearchResultsAdapter;
import com.torsavex.android.data.search.dealer.json.model.CSSDealer;
import com.torsavex.android.data.search.dealer.json.model.CustomerSearchResult;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.ui.Dialogs;
import com.torsavex.android.util.MapManager;
import com.torsavex.android.util.MapMarkerFactory;
import com.torsavex.android.utils.StringExtensionsKt;
import com.torsavex.android.volley.requestbuilder.dealersearch.CSSDealerRequest;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The activity is the Volley success listener for its own requests. It also takes their errors
 * through onErrorResponse, because launchSearch registers it as the error listener too.
 */
public class DealerSearchResultsActivity extends CarsFragmentActivity implements
		MapManager.MapHandler, Response.Listener<JSONObject> {
	
	public ListView list;
	/**
	 * Index of the chosen sort, 0 to 4. The same numbering is used by respondToSortDialog,
	 * bindSortText and the preselected item of the sort dialog.
	 */
	public int currentSort = 0;
	public Request searchRequest;
	/**
	 * The most recently parsed page. processCSSResult reads it, so it must be set before that
	 * call.
	 */
	public CustomerSearchResult cssSearchResult;
	public CSSDealerRequest cssDealerSearch;
	/**
	 * Holds only the dealers of the latest page, since every page reassigns it. The full list
	 * lives in the adapter.
	 */
	public ArrayList<CSSDealer> dealerList;
	public DealerSearchResultsAdapter dealerSrpAdapter;
	/**
	 * Total matches reported by the server for the whole search, not the number loaded so far.
	 * Paging and the visibility of the sort bar both depend on it.
	 */
	public int resultCount;
	public boolean isLoading;

	/**
	 * True only when setupMap succeeded for a first page. onBackPressed uses it to decide whether
	 * the back key collapses the map.
	 */
	public boolean hasMap = false;

	public MapManager mapManager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dealer_search_results);
		getSupportActionBar().setTitle("");

		// Built before any result arrives, because both setupMap and the later-page marker code
		// use it.
		mapManager = new MapManager(this, R.id.map, R.id.overlay);

		list = (ListView) findViewById(android.R.id.list);
		list.setOnItemClickListener(listListener);

		// After a restart the search comes back from the saved state, from its first page, as the
		// list is built again. On a fresh launch it comes from the intent, so both paths use the
		// same "search" key.
		if (savedInstanceState == null) {
			cssDealerSearch = getIntent().getParcelableExtra("search");
		} else {
			cssDealerSearch = savedInstanceState.getParcelable("search");
			cssDealerSearch.setStartingIndex(0);
		}

		// A result handed over through the bank is used once, and then the bank is cleared. A
		// later onCreate, such as after a rotation, therefore runs its own search instead of
		// reusing that result.
		if (CustomerSearchResultBank.getResultFromWidget() != null) {
			cssSearchResult = CustomerSearchResultBank.getResultFromWidget();
			CustomerSearchResultBank.setResultFromWidget(null);
			processCSSResult();
		} else {
			launchSearch();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume and sets a fresh scroll listener, replacing the one from the
		// previous resume.
		bindPager();
		trackPageView(getPageName());
	}

	@Override
	public void onBackPressed() {
		if (hasMap
				&& (mapManager != null && !mapManager.isStatic())) {
			// We have a non-static map
			animateMap(false);
		} else {
			super.onBackPressed();
		}
	}

	private void bindPager() {
		try {
			// Disable fading at bottom of list
			getListView().setVerticalFadingEdgeEnabled(false);

			// set listeners
			getListView().setOnScrollListener(new AbsListView.OnScrollListener() {

				@Override
				public void onScrollStateChanged(AbsListView view,
						int scrollState) {
				}

				@Override
				public void onScroll(AbsListView view, int firstVisibleItem,
						int visibleItemCount, int totalItemCount) {
					// If we don't have a search, return
					if (cssDealerSearch == null) {
						return;
					}

					// Get the current line
					int currentPosition = firstVisibleItem + visibleItemCount
							+ 0;

					// Check if we're at the end of the list and not loading
					if (currentPosition >= totalItemCount && !isLoading) {

						// if they're trying to page beyond resultCount, return
						if (resultCount <= cssDealerSearch.getStartingIndex()
								+ 50) {
							return;
						} else {
							// The search is advanced before the request is built, so the request
							// asks for the following page.
							cssDealerSearch.nextPage();
							launchSearch();
						}
					}
				}
			});
		} catch (Exception e) {
			SimpleLogger.log(this, "bindPager() - Unexpected exception", e);
		}
	}

	private void handleMapClick() {
		try {
			trackLink(getPageName(), "Map");
			animateMap(true);
		} catch (Exception e) {
			SimpleLogger.log(this, "handleMapClick() - Unexpected exception", e);
		}
	}

	/**
	 * The progress dialog stays up until onResponse dismisses it.
	 */
	private void launchSearch() {

		try {
			// This is set before the request is queued so that onScroll cannot start a second page
			// load. processCSSResult() and onErrorResponse() clear it.
			isLoading = true;
			showNonCancelableProgressDialog(R.string.dialog_title_loading,
					R.string.dialog_message_working_on_it);

			// With this activity as both listeners, each queued request ends in either onResponse
			// or onErrorResponse, and both of those clear isLoading.
			searchRequest = cssDealerSearch.getRequestBuilder()
					.listener(this).errorListener(this).build();

			KoinJavaComponent.<RequestQueue>get(RequestQueue.class).add(searchRequest);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		try {
			// Saves the search with its sort and paging state. onCreate resets the index to 0 on
			// restore, because the list is rebuilt from the first page.
			outState.putParcelable("search", cssDealerSearch);
		} catch (Exception e) {
			SimpleLogger.log(this, "onSaveInstanceState() - Unexpected exception", e);
		}
	}

	@Override
	public void onResponse(JSONObject response) {
		// The dialog is dismissed before parsing, so it also closes when parsing fails.
		dismissProgressDialog();

		try {
			cssSearchResult = new Gson().fromJson(response.toString(), CustomerSearchResult.class);

			// Kept application-wide. DetailDirectionsMapActivity reads it back when it logs a
			// driving-directions lead for a dealer.
			MainApplication.setDealerSearchId(cssSearchResult
					.getSearchId());

			processCSSResult();

		} catch (Exception e) {
			cssSearchResult = null;
			SimpleLogger.log(this,
					"Error parsing CSS response : " + e.getMessage());
			// A parse failure goes down the same path as a network error, so the page index is
			// rolled back and isLoading is cleared.
			onErrorResponse(new ParseError());
		}

	}

	@Override
	public void onErrorResponse(VolleyError error) {
		super.onErrorResponse(error);
		retryFailedPageOnNextScroll();
	}

	/**
	 * A failed next page is asked for again on the next scroll to the end of the list.
	 */
	protected void retryFailedPageOnNextScroll() {
		// The index is stepped back only once an adapter exists, meaning a later page failed. The
		// next scroll to the end then asks for that same page again. A failed first page leaves
		// the index as it was.
		if (dealerSrpAdapter != null) {
			cssDealerSearch.setStartingIndex(cssDealerSearch.getStartingIndex() - CSSDealerRequest.PAGE_QTY);
		}
		isLoading = false;
	}

	/**
	 * Which branch runs depends on whether the list has an adapter. Having none means a first
	 * page, either at launch or after a sort change, and then the map and adapter are built.
	 * Otherwise the page is appended to the existing adapter.
	 */
	public void processCSSResult() {
		isLoading = false;
		resultCount = cssSearchResult.getSearchResultCount();

		// The sort controls are hidden only for exactly one result. Zero results still shows them.
		if (resultCount == 1) {
			bindSort(View.GONE);
		} else {
			bindSort(View.VISIBLE);
		}
		setSummaryText(resultCount);

		// respondToSortDialog sets the adapter to null, so the first page after a re-sort also
		// takes this branch and rebuilds the map with the new order.
		if (getListView().getAdapter() == null) {
			dealerList = (ArrayList<CSSDealer>) cssSearchResult.getDealerList();

			hasMap = setupMap(dealerList);

			if (!hasMap) {
				setMapOverlayVisibility(View.GONE);
			} else {
				setMapOverlayVisibility(View.VISIBLE);
			}

			dealerSrpAdapter = new DealerSearchResultsAdapter(this,
					R.layout.listrow_dealer_search_result, dealerList,
					resultCount, 0);
			getListView().setAdapter(dealerSrpAdapter);
			getListView().setVisibility(View.VISIBLE);

		} else {

			// DSRP adapter
			if (getListView().getHeaderViewsCount() == 0) {
				dealerSrpAdapter = (DealerSearchResultsAdapter) getListView()
						.getAdapter();
			} else {
				dealerSrpAdapter = (DealerSearchResultsAdapter) ((HeaderViewListAdapter) getListView()
						.getAdapter()).getWrappedAdapter();
			}

			dealerList = (ArrayList<CSSDealer>) cssSearchResult.getDealerList();
			dealerSrpAdapter.addNextPage(dealerList);

			// add markers from next page of results
			ArrayList<MapManager.MapMarker> markerList = MapMarkerFactory
					.getCSSDealerListMapMarkers(dealerList);
			mapManager.addMapMarkers(markerList);
		}
	}

	/**
	 * Logs the size of the list and then each dealer's name.
	 */
	private void debugList(ArrayList<CSSDealer> list) {
		SimpleLogger.log(this,
				String.format("debugList() - count [%s]", list.size()));
		for (CSSDealer item : list) {
			SimpleLogger.log(this,
					String.format("debugList() - name [%s]",
							item.getName()));
		}
	}

	/**
	 * which is the position picked in the sort dialog, so the order of
	 * R.array.dealer_search_results_sort_options must match the cases below. Clearing the adapter
	 * makes processCSSResult treat the next response as a first page.
	 */
	public void respondToSortDialog(int which) {
		int sort = which;
		currentSort = sort;
		// if we change sort models, we're starting over. release old adapter.
		dealerSrpAdapter = null;
		// remove the current adapter from the view
		getListView().setAdapter(null);

		// reset starting index
		cssDealerSearch.setStartingIndex(0);
		cssDealerSearch.setNewSearch("N");
		// A value outside 0 to 4 leaves the sort order unchanged, but the search is still
		// relaunched from index 0.
		switch (sort) {
		case 0: // nearest distance
			trackLink(getPageName(), "Sort|Distance-ASC");
			cssDealerSearch.sortDistanceAscending();
			break;
		case 1: // farthest distance
			trackLink(getPageName(), "Sort|Distance-DESC");
			cssDealerSearch.sortDistanceDescending();
			break;
		case 2: // by rating
			trackLink(getPageName(), "Sort|Rating");
			cssDealerSearch.sortRating();
			break;
		case 3: // alphabetical
			trackLink(getPageName(), "Sort|Name-ASC");
			cssDealerSearch.sortNameAscending();
			break;
		case 4: // reverse alphabetical
			trackLink(getPageName(), "Sort|Name-DESC");
			cssDealerSearch.sortNameDescending();
			break;
		}

		launchSearch();
		bindSortText(currentSort);
	}

	public ListView getListView() {
		return list;
	}

	public AdapterView.OnItemClickListener listListener = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> partent, View v, int position,
				long id) {
			try {
				// getItemAtPosition goes through the list's own adapter, header wrapper included,
				// so the position needs no header offset. The current search is passed along to
				// the detail screen.
				CSSDealer dealer = (CSSDealer) partent
						.getItemAtPosition(position);
				launchDealerDetails(dealer.getRefSourceID(), cssDealerSearch);
				SimpleLogger.log(this,
						"refSourceID from OnItemClick: "
								+ dealer.getRefSourceID());
			} catch (Exception e) {
				SimpleLogger.log(DealerSearchResultsActivity.this, "setSummaryText() - Unexpected exception", e);
			}
		}
	};

	public View.OnClickListener sortListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// The dialog opens with currentSort preselected, and a selection goes straight to
			// respondToSortDialog.
			MaterialDialog.Builder sortDialog = Dialogs.INSTANCE.getSortDialog(DealerSearchResultsActivity.this,
					R.array.dealer_search_results_sort_options, getPageName());
			sortDialog.itemsCallbackSingleChoice(currentSort, new MaterialDialog.ListCallbackSingleChoice() {
				@Override
				public boolean onSelection(MaterialDialog dialog, View view, int which,
						CharSequence text) {
					respondToSortDialog(which);
					return true;
				}
			});
			sortDialog.show();
			trackLink(getPageName(), "Sort");
		}
	};

	/**
	 * Any value other than the three View visibility constants is ignored. The click listener is
	 * attached only when the controls are made visible.
	 */
	public void bindSort(int visibility) {
		if (visibility == View.VISIBLE || visibility == View.GONE
				|| visibility == View.INVISIBLE) {
			findViewById(R.id.dealer_srp_sort_button_bar).setVisibility(
					visibility);
			findViewById(R.id.dealer_srp_sort_button).setVisibility(visibility);

			findViewById(R.id.textview_sort_string).setVisibility(visibility);
			bindSortText(currentSort);

			if (visibility == View.VISIBLE) {
				((Button) findViewById(R.id.dealer_srp_sort_button))
						.setOnClickListener(sortListener);
			}

		}
	}

	/**
	 * An index outside 0 to 4 leaves the text as it was.
	 */
	public void bindSortText(int sort) {
		TextView sortText = (TextView) findViewById(R.id.textview_sort_string);
		switch (sort) {
		case 0: // nearest distance
			sortText.setText("Sorted by Distance - Nearest");
			break;
		case 1: // farthest distance
			sortText.setText("Sorted by Distance - Farthest");
			break;
		case 2: // by rating
			sortText.setText("Sorted by Rating - Highest");
			break;
		case 3: // alphabetical
			sortText.setText("Sorted by Name - A to Z");
			break;
		case 4: // reverse alphabetical
			sortText.setText("Sorted by Name - Z to A");
			break;
		}
	}

	private void setSummaryText(int numResults) {
		try {
			String text;
			if (numResults == 1) {
				text = getString(R.string.title_dealer_search_results_single_format, "1");
			} else {
				text = getString(R.string.title_dealer_search_results_format,
						String.valueOf(numResults));
			}

			// The title is cut to a third of the screen width, for example 360 px on a 1080 px
			// wide display. It is measured with a default TextPaint, not the action bar's text
			// style.
			DisplayMetrics metrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(metrics);
			int width = metrics.widthPixels / 3;

			CharSequence ellipsizedText = TextUtils.ellipsize(text, new TextPaint(), width,
					TextUtils.TruncateAt.END);

			getSupportActionBar().setTitle(ellipsizedText);

		} catch (Exception e) {
			SimpleLogger.log(this, "setSummaryText() - Unexpected exception", e);
		}
	}

	/**
	 * Used only when expanding. The map grows after the list has faded out, through
	 * transformMap(true) in onAnimationEnd.
	 */
	public Animation.AnimationListener listViewAnimationListener = new Animation.AnimationListener() {
		public void onAnimationEnd(Animation animation) {
			DealerSearchResultsActivity.this.transformMap(true);
		}

		public void onAnimationRepeat(Animation animation) {
		}

		public void onAnimationStart(Animation animation) {
		}
	};

	/**
	 * Expanding fades the list and sort bar from 1 to 0 over 500 ms and then grows the map.
	 * Collapsing shrinks the map at once and fades the list back in from 0 to 1.
	 */
	public void animateMap(boolean expand) {
		try {
			// Start with dealer list view in foreground before expanding map
			// view
			Animation.AnimationListener listener = null;
			float alphaStart = 1;
			float alphaEnd = 0;

			if (expand) {
				trackPageView("Dealer Results/Dealer Map");
				listener = listViewAnimationListener;
			} else {
				transformMap(expand);
				// Start with full map view in foreground
				alphaStart = 0;
				alphaEnd = 1;
			}

			AlphaAnimation anim = new AlphaAnimation(alphaStart, alphaEnd);
			anim.setAnimationListener(listener);
			anim.setDuration(500);

			getListView().setAnimation(anim);
			findViewById(R.id.dealer_srp_sort_button_bar).setAnimation(anim);

			if (expand) {
				findViewById(R.id.dealer_srp_sort_button_bar).setVisibility(
						View.GONE);
				getListView().setVisibility(View.GONE);
			} else {
				findViewById(R.id.dealer_srp_sort_button_bar).setVisibility(
						View.VISIBLE);
				getListView().setVisibility(View.VISIBLE);
			}

			// After either direction, the sort bar stays hidden with fewer than two results, in
			// line with bindSort hiding it for exactly one.
			if (resultCount < 2) {
				findViewById(R.id.dealer_srp_sort_button_bar).setVisibility(
						View.GONE);
			}
		} catch (Exception e) {
			SimpleLogger.log(this, "animate() - Unexpected exception", e);
		}
	}

	/**
	 * A null searchParameters, as sent from a map info window, adds no "search" extra. No activity
	 * starts when refSourceID has no text.
	 */
	public void launchDealerDetails(String refSourceID,
			CSSDealerRequest searchParameters) {
		try {
			Intent intent = new Intent(this, DealerDetailActivity.class);
			if (searchParameters != null) {
				intent.putExtra("search", searchParameters);
			}
			if (StringExtensionsKt.hasText(refSourceID)) {
				intent.putExtra("refSourceId", refSourceID);
				startActivity(intent);
			} else {
				SimpleLogger.log(this,
						"launchDealerDetails() - Unable to launch dealer detail. Missing refSourceId.");
			}
		} catch (Exception e) {
			SimpleLogger.log(this, "launchDealerDetails() - Unexpected exception", e);
		}
	}

	public String getPageName() {
		return getString(R.string.omniture_pagename_activity_dealer_search_results);
	}

	/**
	 * The overlay may be absent from the layout, and then nothing changes.
	 */
	public void setMapOverlayVisibility(int visibility) {
		View overlay = findViewById(R.id.overlay);
		if (overlay != null) {
			overlay.setVisibility(visibility);
		}
	}

	/**
	 * Returns true only when the container and mapManager exist, dealers is non-empty and the
	 * Google Play check passes. Only in that case are the markers loaded and the container shown.
	 * Any other outcome, including an exception, returns false.
	 */
	public boolean setupMap(ArrayList<CSSDealer> dealers) {
		try {
			final View mapContainer = findViewById(R.id.map_container);
			if (mapContainer == null) {
				return false;
			}

			if (mapManager != null) {
				// Map setup preconditions
				if (dealers == null || dealers.size() == 0) {
					return false;
				}
				if (!MapManager.performGooglePlayCheck(this)) {
					SimpleLogger.log(this, "setupMap() - Maps not available");
					return false;
				}

				ArrayList<MapManager.MapMarker> mapMarkers = MapMarkerFactory
						.getCSSDealerListMapMarkers(dealers);
				mapManager.initMap(mapMarkers, true);

				mapContainer.setVisibility(View.VISIBLE);
				return true;
			}

		} catch (Exception e) {
			SimpleLogger.log(this,
					"setupMap() - Unexpected exception while attempting to set up map header view.",
					e);
		}
		return false;
	}

	public void transformMap(final boolean expandToFullMap) {
		try {
			SimpleLogger.log(this,
					String.format("transformMap() - expandToFullMap [%s]",
							expandToFullMap));
			// Both operations take the static map height in pixels from R.dimen.map_height_dsrp.
			int mapHeightPixels = getResources().getDimensionPixelSize(
					R.dimen.map_height_dsrp);

			if (expandToFullMap) {
				mapManager.performOperation(
						MapManager.MapOperation.EXPAND_FROM_STATIC_VIEW,
						mapHeightPixels);
			} else {
				mapManager.performOperation(
						MapManager.MapOperation.SHRINK_FROM_FULL_VIEW,
						mapHeightPixels);
			}

		} catch (Exception e) {
			SimpleLogger.log(this, "transformMap() - Unexpected exception", e);
		}
	}

	@Override
	public void onMapClicked() {
		handleMapClick();
	}

	/**
	 * No search is passed, so the detail screen gets only the dealer id.
	 */
	@Override
	public void onInfoWindowClicked(String refSourceID) {
		trackLink("Dealer Results/Dealer Map", "DPP");
		launchDealerDetails(refSourceID, null);
	}
}
