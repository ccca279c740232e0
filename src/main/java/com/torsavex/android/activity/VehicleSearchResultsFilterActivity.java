/*
 * Lets the user edit the filters of a vehicle search and shows how many vehicles match before
 * returning to the results list. The incoming VehicleSearch is turned into a parameter map, and an
 * inventory count request is queued; onResponse parses the JSON reply into breadcrumb and
 * refinement categories, builds a FilterHolder and binds every filter view from it. Each edit (a
 * chip removed, a keyword added, a switch toggled, clear-all) changes sanitizedSearchMap or the
 * search's parameters, pushes them into the search, cancels the pending request and queues a new
 * one, so the screen is rebuilt from the latest reply. Location and generic refinements are edited
 * in other activities started for a result that hands back a new search, and the done button opens
 * VehicleSRPActivity with the final search.
 */
package com.torsavex.android.activity;

import org.koin.java.KoinJavaComponent;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.mindorks.placeholderview.Utils;
import com.android.volley.ParseError;
import com.torsavex.android.MainApplication;
import com.torsavex.android.R;
import com.torsavex.android.components.ThemedSnackbar;
import com.torsavex.android.data.databases.RecentSearchesHelper;
import com.torsavex.android.data.search.recentsearchs.RecentSearchData;
import com.torsavex.android.data.search.vehicle.model.Breadcrumb;
import com.torsavex.android.data.search.vehicle.model.BreadcrumbCategory;
import com.torsavex.android.data.search.vehicle.model.FilterCategory;
import com.torsavex.android.data.search.vehicle.model.HyperDriveVehicleSearchResponse;
import com.torsavex.android.data.search.vehicle.model.ListingSearchSRPResponseGsonBuilder;
import com.torsavex.android.data.search.vehicle.model.RefinementCategory;
import com.torsavex.android.data.search.vehicle.model.VehicleSearchResult;
import com.torsavex.android.koin.interfaces.ApptentiveInterface;
import com.torsavex.android.request.custom.VehicleSearch;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.tracking.omniture.OmnitureListingSearchParser;
import com.torsavex.android.tracking.omniture.OmnitureMap;
import com.torsavex.android.ui.Dialogs;
import com.torsavex.android.util.FilterCategoryConverter;
import com.torsavex.android.util.FilterHolder;
import com.torsavex.android.utils.TextCarsUtils;
import com.torsavex.android.volley.requestbuilder.listingsearch.InventoryCountRequest;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apmem.tools.layouts.FlowLayout;

public class VehicleSearchResultsFilterActivity extends CarsFragmentActivity implements Response.Listener<String>
{
	/**
	 * Key for the search in the starting intent and in saved state; onCreate reads saved state
	 * first and falls back to the intent.
	 */
	public static final String SEARCH_KEY = "originalSearch";
	/**
	 * Intent extra with the match count used for the done button label until the first count reply
	 * arrives; it defaults to 0.
	 */
	public static final String VEHICLE_COUNT = "vehicleCount";
	public static final String PRICE_DROP_DISPLAY = "Price Drop";
	public static final String PRICE_DROP_ID = "20074122";
	public static final String PHOTOS_DISPLAY = "Cars with Photos";
	public static final String HAS_PHOTOS_ID = "46724";
	public static final String PRIVATE_SELLERS_DISPLAY = "Private Sellers";
	/**
	 * Extra key for RefinementActivity, whose value is "Refine Search/" followed by the tapped
	 * row's tracking name.
	 */
	public static final String SEARCH_PAGE_NAME = "searchPageName";

	/**
	 * Set instead of the "refCategory" extra when the chosen refinement category has 750 or more
	 * refinements; onResume sets it back to null each time this screen returns.
	 */
	public static RefinementCategory cats;

	/**
	 * Parallel arrays indexed by a switch's Integer tag: the search parameter name, the row label,
	 * the tracking label and the value added for that parameter all share one index. The order
	 * also matches the rows that createBinarySwitches adds to the toggle container.
	 */
	public static final String[] BINARY_CATEGORIES =
	{ "slrTypeId", "photoId", "priceDropId" };

	public static final String[] BINARY_TEXT =
	{ "Private Sellers", "Cars with Photos", "Price Drop" };

	public static final String[] BINARY_OMNITURE =
	{ "Private Sellers", "Photos Only", "Price Drop" };

	public static final String[] BINARY_PARAM_ID =
	{ "28879", "46724", "20074122" };

	/**
	 * Request codes accepted by onActivityResult; only the location code also refreshes the
	 * location text.
	 */
	public static final int requestCodeRefinementLocation = 50;
	public static final int requestCodeRefinementGeneric = 60;

	/**
	 * Breadcrumb and refinement categories from the latest reply that passed
	 * getValidFilterCategories; FilterCategoryConverter builds holder from them.
	 */
	public Parcelable[] categories;
	/**
	 * Comma-joined display names of the "trId" breadcrumbs, rebuilt by bindBreadcrumbs and null
	 * when there are none; the done listener copies it into the search's trim display.
	 */
	public StringBuilder recentSearchesDisplayText;

	/**
	 * Working search that every count request is built from; onActivityResult replaces it with the
	 * search returned by a refinement screen.
	 */
	public VehicleSearch search;
	/**
	 * Null until the first count reply is parsed; the refinement, breadcrumb and switch bindings
	 * look categories up through it.
	 */
	public FilterHolder holder;
	/**
	 * Parameter name to values; edits are written here and take effect only after
	 * search.setFilter, and createNewSearch and onResponse both rebuild it from the search.
	 */
	public Map<String, List<String>> sanitizedSearchMap;

	/**
	 * The single pending count request; each new request cancels this one first, so a slower reply
	 * for an older filter state is not handled.
	 */
	public Request<String> searchRequest;
	/**
	 * Keywords shown as chips; updateKeywordsInMap keeps it and the "kw" value in step by joining
	 * with "+" and splitting again.
	 */
	public volatile List<String> keywordBufferList;

	/**
	 * Resolved through Koin when the activity object is created.
	 */
	public ApptentiveInterface apptentiveInterface = KoinJavaComponent.get(ApptentiveInterface.class);

	/**
	 * Set true on each onResume and false after the first keyword snackbar, so at most one
	 * snackbar shows per visit.
	 */
	public Boolean shouldShowSnackbar;

	/**
	 * Recent search record handed in by the intent and kept across recreation; the done listener
	 * updates it when its searchType is 0.
	 */
	public RecentSearchData recentSearchData;

	/**
	 * Restores the search and recent search, queues the first count request, then sets the layout.
	 * Volley delivers the reply on the main thread after onCreate returns, so the views exist
	 * before onResponse binds them. The search must come from saved state or the intent, because
	 * convertCertified is called on it directly.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null)
		{
			recentSearchData = savedInstanceState.getParcelable("recentSearch");
		}
		else
		{
			recentSearchData = getIntent().getParcelableExtra("recentSearch");
		}

		search = savedInstanceState != null ? savedInstanceState.getParcelable(SEARCH_KEY)
			: getIntent().getParcelableExtra(SEARCH_KEY);
		// The count is read only from the intent, even when the activity is recreated from saved
		// state.
		int numVehicles = getIntent().getIntExtra(VEHICLE_COUNT, 0);

		search.convertCertified();

		sanitizedSearchMap = search.getSanitizedMap();
		keywordBufferList = new LinkedList<String>();
		// Fills the keyword buffer from the incoming "kw" value before createNewSearch rebuilds
		// the map again.
		getKeyWordsListInMap();

		createNewSearch();

		setContentView(R.layout.activity_vehicle_search_results_filter);

		((Button)findViewById(R.id.btn_filters_done)).setText(String.format(getString(R.string.filters_vehicle_matches_format),
			numVehicles));

		// Rows are created once here; later replies only show, hide and check them in
		// setBinarySwitchesVisible.
		createBinarySwitches();
	}

	@Override
	public void onDestroy()
	{
		sanitizedSearchMap.clear();

		super.onDestroy();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Clears any large category handed to RefinementActivity on an earlier visit.
		cats = null;
		shouldShowSnackbar = true;
		trackPageView(getPageName());
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// Saves both parcelables that onCreate reads back when the activity is recreated.
		outState.putParcelable("recentSearch", recentSearchData);
		outState.putParcelable(SEARCH_KEY, search);
	}

	/**
	 * Shows the reply's match count on the done button and enables it only when the count is above
	 * zero.
	 */
	private void bindDoneButton(int totalMatches)
	{
		Button done = (Button)findViewById(R.id.btn_filters_done);
		done.setText(String.format(getString(R.string.filters_vehicle_matches_format), totalMatches));
		setEnabledDoneButton(totalMatches, done);
	}

	/**
	 * Acts only on a change of state, attaching the listener on enable and removing it on disable.
	 * For example, a count of 0 on an enabled button disables it and drops the listener, while a
	 * count of 12 on an already enabled button changes nothing.
	 */
	private void setEnabledDoneButton(int totalMatches, Button done)
	{
		if (totalMatches > 0 && !done.isEnabled())
		{
			done.setEnabled(true);
			done.setOnClickListener(doneOnClickListener);
		}
		else if (totalMatches <= 0 && done.isEnabled())
		{
			done.setEnabled(false);
			done.setOnClickListener(null);
		}
	}

	/**
	 * Tracks the refinements, resets paging, stores trim text and the recent search, then opens
	 * the results list with the edited search.
	 */
	public View.OnClickListener doneOnClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			apptentiveInterface.engage(VehicleSearchResultsFilterActivity.this, "click_filters_done");

			// omniture tracking of stock type and refinements
			OmnitureListingSearchParser parser = new OmnitureListingSearchParser();
			// The tracking categories are taken from the search URL, so they reflect every filter
			// pushed so far.
			OmnitureMap additionalData = OmnitureMap.forAdditionalData().setStockTypeCategory(search.getStockTypeForTracking());
			additionalData.setGNCategories(parser.extractGNRefinements(search.getSearchUrlString()));
			trackLink(getPageName(), "Filters Done", additionalData);

			SimpleLogger.log(this, "Pressing Done on Filters");

			// Count requests from the switches set results per page to "0", so the results list
			// gets 50 per page starting at index 0.
			search.setResultsPerPage(Integer.toString(50));
			search.setStartingIndex("0");

			if (recentSearchesDisplayText != null)
			{
				search.setTrimDisplay(recentSearchesDisplayText.toString());
			}

			// update the stored recent search with the new filters
			if (recentSearchData != null && recentSearchData.searchType == 0)
			{
				RecentSearchesHelper recentSearchesHelper = RecentSearchesHelper.getInstance(VehicleSearchResultsFilterActivity.this);
				recentSearchesHelper.updateSearch(recentSearchData.searchId, search.getSearchUrlString());
				recentSearchData = (RecentSearchData)recentSearchesHelper.getLatestList(1).get(0);
			}

			Intent intent = VehicleSRPActivity.getStartIntent(getApplicationContext(), search, false, null, null, null,
				recentSearchData);
			// With CLEAR_TOP, an existing VehicleSRPActivity in the task is brought forward and
			// the activities above it, this one included, are finished.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}
	};

	/**
	 * Adds the typed keywords: the text is validated, formatted and split, the words are appended
	 * to the buffer, the chips and the "kw" entries are rebuilt, and a new count request is
	 * queued.
	 */
	public View.OnClickListener keywordUpdateOnClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			EditText keywordText = (EditText)findViewById(R.id.et_filter_keyword_entry);

			// make sure keyword string is not null or blank
			if (TextCarsUtils.isNullOrBlank(keywordText.getText().toString()))
			{
				return;
			}

			String keywords = TextCarsUtils.formatKeywords(keywordText.getText().toString().trim());

			List<String> newKeywords = TextCarsUtils.getKeyWordList(keywords);

			// When formatting leaves no usable keyword, an error dialog is shown and the input is
			// cleared, with no request sent.
			if (newKeywords.isEmpty())
			{
				Dialogs.INSTANCE.getErrorBuilder(VehicleSearchResultsFilterActivity.this, R.string.dialog_filter_title,
					R.string.dialog_filter_message).show();
				keywordText.setText(null);
				return;
			}

			if (newKeywords != null && newKeywords.size() > 0)
			{
				// omniture tracking of keywords
				OmnitureMap additionalData = OmnitureMap.forAdditionalData().setMapValueWithKey(
					OmnitureMap.omnitureMapKeys.keyword, keywordText.getText().toString());
				trackLink(getPageName(), "Add Keyword", additionalData);

				// New words go after the existing ones, with no check for words already in the
				// buffer.
				keywordBufferList.addAll(newKeywords);
			}

			keywordText.setText(null);

			bindKeywordSection();
			updateKeywordsInMap();

			// Pushes the edited map into the search, replaces the pending request and queues the
			// new one through the Koin-provided RequestQueue.
			search.setFilter(sanitizedSearchMap);
			if (searchRequest != null) searchRequest.cancel();
			searchRequest = new InventoryCountRequest(search).getRequestBuilder().listener(VehicleSearchResultsFilterActivity.this)
				.errorListener(VehicleSearchResultsFilterActivity.this).build();
			KoinJavaComponent.<RequestQueue>get(RequestQueue.class).add(searchRequest);

			// show snackbar
			Snackbar sb = ThemedSnackbar.INSTANCE.make(findViewById(R.id.vg_filter_container),
				R.string.filters_snackbar_text, Snackbar.LENGTH_SHORT, true);
			// Shown only once per visit because of shouldShowSnackbar.
			if (sb != null && shouldShowSnackbar)
			{
				sb.show();
				shouldShowSnackbar = false;
			}

			// dismiss keyboard
			try
			{
				((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
					getCurrentFocus().getWindowToken(), 0);
			}
			catch (Exception e)
			{
				// do nothing
			}
		}
	};

	/**
	 * The apply button is bound after each reply, together with the rest of the filter views.
	 */
	private void bindKeyWordApplyButton()
	{
		Button apply = (Button)findViewById(R.id.tv_add_keyword);
		apply.setOnClickListener(keywordUpdateOnClickListener);
	}

	/**
	 * Rebuilds the keyword chip row from the buffer each time it is called. Each chip's tag holds
	 * its keyword, and tapping it removes that keyword, queues a count request and removes only
	 * that chip view instead of rebuilding the row.
	 */
	private void bindKeywordSection()
	{
		LayoutInflater inflater = LayoutInflater.from(this);
		FlowLayout breadcrumbContainer = (FlowLayout)findViewById(R.id.fl_filters_more_keyword_breadcrumb);

		breadcrumbContainer.removeAllViews();

		if (keywordBufferList != null && keywordBufferList.size() > 0)
		{
			for (final String keyword : keywordBufferList)
			{
				TextView breadCrumbItem = (TextView)inflater.inflate(R.layout.textview_filters_breadcrumbs, null);
				ViewGroup.MarginLayoutParams params = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
				params.setMargins(0, 0, Utils.dpToPx(8.0F), Utils.dpToPx(8.0F));
				breadCrumbItem.setLayoutParams(params);
				breadCrumbItem.setBackgroundResource(R.drawable.breadcrumbs_generic);
				breadCrumbItem.setText(keyword);
				breadCrumbItem.setTag(keyword);
				breadcrumbContainer.addView(breadCrumbItem);
				breadCrumbItem.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						String removedKeyword = v.getTag().toString();
						// Removes only the first buffer entry equal to the chip's keyword.
						keywordBufferList.remove(removedKeyword);
						// Rewrites "kw" and "kwm" from the shortened buffer; when the buffer
						// becomes empty both keys are removed.
						updateKeywordsInMap();
						search.setFilter(sanitizedSearchMap);
						if (searchRequest != null) searchRequest.cancel();
						searchRequest = new InventoryCountRequest(search).getRequestBuilder()
							.listener(VehicleSearchResultsFilterActivity.this).errorListener(VehicleSearchResultsFilterActivity.this)
							.build();
						KoinJavaComponent.<RequestQueue>get(RequestQueue.class).add(searchRequest);

						// The dialog stays up until onResponse dismisses it after the reply is
						// handled.
						showNonCancelableProgressDialog(R.string.dialog_filter_progress_title,
							R.string.dialog_filter_progress_message);

						ViewGroup vg = (ViewGroup)v.getParent();
						vg.removeView(v);
						vg.invalidate();

						trackLink(getPageName(), "Remove Keyword");
					}
				});
			}
		}
	}

	/**
	 * Rebuilds the keyword buffer from the first "kw" value, split on a literal "+"; for example
	 * "leather+sunroof" becomes [leather, sunroof]. Any later values under "kw" are ignored, and a
	 * missing or empty entry leaves the buffer empty.
	 */
	private void getKeyWordsListInMap()
	{
		if (keywordBufferList != null)
			keywordBufferList.clear();
		List<String> values = sanitizedSearchMap.get("kw");

		if (values != null && !values.isEmpty())
		{
			keywordBufferList.addAll(Arrays.asList(values.get(0).split("[+]")));
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// Only successful results from the two refinement screens are handled; others leave the
		// current search unchanged.
		if (resultCode == RESULT_OK && (requestCode == requestCodeRefinementGeneric || requestCode == requestCodeRefinementLocation))
		{
			// The returned search replaces the current one, and createNewSearch rebuilds the map
			// from it and queues a count request.
			search = data.getParcelableExtra("search");
			createNewSearch();
			showNonCancelableProgressDialog(R.string.dialog_filter_progress_title, R.string.dialog_filter_progress_message);

			if (requestCode == requestCodeRefinementLocation)
			{
				// The location row is updated at once from the new search rather than waiting for
				// the reply.
				setTextLocation();
			}
		}
	}

	/**
	 * Drops "returnRecs", rebuilds the map from the search, cancels any pending request and queues
	 * a count request whose reply goes to onResponse and its errors to onErrorResponse.
	 */
	private void createNewSearch()
	{
		search.removeParameter("returnRecs");

		sanitizedSearchMap = search.getSanitizedMap();
		if (searchRequest != null) searchRequest.cancel();
		searchRequest = new InventoryCountRequest(search).getRequestBuilder().listener(this).errorListener(this).build();
		SimpleLogger.log(this, "Launch volley searchRequest: " + searchRequest);
		KoinJavaComponent.<RequestQueue>get(RequestQueue.class).add(searchRequest);
	}

	/**
	 * Fills the breadcrumb row with one chip per breadcrumb from the holder, plus a dealer chip
	 * when "dlId" is set, and collects trim names for the recent search text.
	 */
	private void bindBreadcrumbs()
	{
		LayoutInflater inflater = LayoutInflater.from(this);
		FlowLayout breadcrumbContainer = (FlowLayout)findViewById(R.id.fl_filters_breadcrumbs);

		// remove all bread crumbs other than the clear all button
		breadcrumbContainer.removeViews(1, breadcrumbContainer.getChildCount() - 1);

		// Reset so trim names from an earlier reply are not carried over.
		recentSearchesDisplayText = null;

		if (holder != null && holder.getBreadcrumbCategoryList() != null)
		{
			for (BreadcrumbCategory breadcrumbCategory : holder.getBreadcrumbCategoryList())
			{
				for (Breadcrumb breadcrumb : breadcrumbCategory.getBreadcrumbList())
				{
					// Trims are joined in list order; for example two trim breadcrumbs "LX" and
					// "EX" give "LX, EX". Every breadcrumb still gets its own chip.
					if (breadcrumbCategory.getName().equalsIgnoreCase("trId"))
					{
						// Add the trims to the recent search text string
						if (recentSearchesDisplayText == null)
						{
							recentSearchesDisplayText = new StringBuilder();
							recentSearchesDisplayText.append(breadcrumb.getDisplayName());
						}
						else
						{
							recentSearchesDisplayText.append(", ").append(breadcrumb.getDisplayName());
						}
					}

					breadcrumbContainer.addView(getBreadCrumbView(inflater, breadcrumbCategory, breadcrumb));
				}
			}
		}

		// the breadcrumb list has no dealer category, so show the dealer name from the search object
		if (sanitizedSearchMap.containsKey("dlId"))
		{
			TextView breadCrumbItem = (TextView)inflater.inflate(R.layout.textview_filters_breadcrumbs, null);
			ViewGroup.MarginLayoutParams params = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
			params.setMargins(0, 0, Utils.dpToPx(8.0F), Utils.dpToPx(8.0F));
			breadCrumbItem.setLayoutParams(params);
			breadCrumbItem.setBackgroundResource(R.drawable.breadcrumbs_generic);
			breadCrumbItem.setText(search.getDealerName());
			breadCrumbItem.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// Removes only "dlId" from the map, then pushes the map and replaces the
					// pending request.
					sanitizedSearchMap.remove("dlId");

					// set the filter and do the volley request
					search.setFilter(sanitizedSearchMap);
					if (searchRequest != null) searchRequest.cancel();
					searchRequest = new InventoryCountRequest(search).getRequestBuilder()
						.listener(VehicleSearchResultsFilterActivity.this).errorListener(VehicleSearchResultsFilterActivity.this)
						.build();
					KoinJavaComponent.<RequestQueue>get(RequestQueue.class).add(searchRequest);

					// omniture track
					OmnitureMap additionalData = OmnitureMap.forAdditionalData().setGNCategories("dlId");
					trackLink(getPageName(), "Remove Filter", additionalData);

					// remove the breadcrumb view
					ViewGroup vg = (ViewGroup)v.getParent();
					vg.removeView(v);
					vg.invalidate();
				}
			});
			breadcrumbContainer.addView(breadCrumbItem);
		}
	}

	/**
	 * Builds a chip for one breadcrumb, storing its category and breadcrumb under two tag keys
	 * that the click handler reads back. Tapping a chip removes that breadcrumb from its category
	 * and writes the remaining values, or the removal of the key, into the map before queuing a
	 * new count.
	 */
	private TextView getBreadCrumbView(LayoutInflater inflater, BreadcrumbCategory breadcrumbCategory, Breadcrumb breadcrumb)
	{
		// setup breadcrumb with values
		TextView breadCrumbItem = (TextView)inflater.inflate(R.layout.textview_filters_breadcrumbs, null);
		ViewGroup.MarginLayoutParams params = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
			ViewGroup.LayoutParams.WRAP_CONTENT);
		params.setMargins(0, 0, Utils.dpToPx(8.0F), Utils.dpToPx(8.0F));
		breadCrumbItem.setLayoutParams(params);
		breadCrumbItem.setBackgroundResource(R.drawable.breadcrumbs_generic);
		breadCrumbItem.setTag(R.layout.textview_filters_breadcrumbs, breadcrumbCategory);
		breadCrumbItem.setTag(R.id.tv_filters_breadcrumbs, breadcrumb);

		if (breadCrumbItem != null)
		{
			// Add a dollar sign to the max price filter so it reads "Max $123456"
			if (breadcrumbCategory.getName().equalsIgnoreCase("pseudoPrice"))
			{
				// For example a breadcrumb value of 25000 reads "Max $25000".
				breadCrumbItem.setText("Max $" + breadcrumb.getValue());
			}
			else
			{
				breadCrumbItem.setText(breadcrumb.getDisplayName());
			}

			breadCrumbItem.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					BreadcrumbCategory breadcrumbCategory = (BreadcrumbCategory)v
						.getTag(R.layout.textview_filters_breadcrumbs);
					Breadcrumb breadcrumb = (Breadcrumb)v.getTag(R.id.tv_filters_breadcrumbs);

					// remove breadcrumb from category
					breadcrumbCategory.getBreadcrumbList().remove(breadcrumb);

					// if breadcrumb list is empty then remove entire key from map
					if (breadcrumbCategory.getBreadcrumbList().isEmpty())
					{
						if (breadcrumbCategory.getName().equals("stkTypId"))
						{
							sanitizedSearchMap.remove("stkTyp");
						}
						else if (breadcrumbCategory.getName().equals("kw"))
						{
							sanitizedSearchMap.remove("kwm");
							sanitizedSearchMap.remove(breadcrumbCategory.getName());
						}
						else if (breadcrumbCategory.getName().equalsIgnoreCase("pseudoPrice"))
						{
							sanitizedSearchMap.remove("prMx");
							sanitizedSearchMap.remove("prMn");
						}
						else
						{
							sanitizedSearchMap.remove(breadcrumbCategory.getName());
						}
					}
					// else adjust values
					else
					{
						// Otherwise the remaining breadcrumbs' values replace the map entry. For
						// stock type, "Used" becomes "U" and "New" becomes "N", and any other
						// display name adds no value; for example a single remaining "Used" gives
						// ["U"] under "stkTyp".
						List<String> breadCrumbValues = new ArrayList<String>();

						for (Breadcrumb b : breadcrumbCategory.getBreadcrumbList())
						{
							// "stkTyp" takes "U" or "N" by display name, as RefinementActivity sends it.
							if (breadcrumbCategory.getName().equals("stkTypId"))
							{
								if (b.getDisplayName().equals("Used"))
									breadCrumbValues.add("U");
								else if (b.getDisplayName().equals("New"))
									breadCrumbValues.add("N");
							}
							else
							{
								breadCrumbValues.add(b.getValue());
							}
						}
						sanitizedSearchMap.put(breadcrumbCategory.getName().equals("stkTypId") ? "stkTyp" : breadcrumbCategory
							.getName(), breadCrumbValues);
					}

					// The map is pushed and a new count queued in both the removal and replacement
					// cases.
					search.setFilter(sanitizedSearchMap);
					if (searchRequest != null) searchRequest.cancel();
					searchRequest = new InventoryCountRequest(search).getRequestBuilder()
						.listener(VehicleSearchResultsFilterActivity.this).errorListener(VehicleSearchResultsFilterActivity.this)
						.build();
					KoinJavaComponent.<RequestQueue>get(RequestQueue.class).add(searchRequest);

					// omniture track
					OmnitureMap additionalData = OmnitureMap.forAdditionalData().setGNCategories(breadcrumbCategory.getName());
					trackLink(getPageName(), "Remove Filter", additionalData);

					showNonCancelableProgressDialog(R.string.dialog_filter_progress_title,
						R.string.dialog_filter_progress_message);
					ViewGroup vg = (ViewGroup)v.getParent();
					vg.removeView(v);
					vg.invalidate();
				}
			});
		}
		else
		{
			breadCrumbItem = new TextView(this);
		}
		return breadCrumbItem;
	}

	/**
	 * The clear-all button keeps a single listener across replies.
	 */
	private void bindClearAllBreadcrumb()
	{
		TextView clearAll = (TextView)findViewById(R.id.tv_filters_breadcrumbs_clear_all);
		clearAll.setOnClickListener(clearAllOnClickListener);
	}

	/**
	 * Replaces the search's filters with a map holding only "zc" and "rd", then queues a count
	 * request. sanitizedSearchMap itself is not changed here; onResponse rebuilds it from the
	 * search once the count returns.
	 */
	public View.OnClickListener clearAllOnClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			// keep only the location parameters in the search filters
			Map<String, List<String>> newSearchMap = new HashMap<String, List<String>>();
			newSearchMap.put("zc", sanitizedSearchMap.get("zc"));
			newSearchMap.put("rd", sanitizedSearchMap.get("rd"));

			search.setFilter(newSearchMap);
			if (searchRequest != null) searchRequest.cancel();
			searchRequest = new InventoryCountRequest(search).getRequestBuilder().listener(VehicleSearchResultsFilterActivity.this)
				.errorListener(VehicleSearchResultsFilterActivity.this).build();
			KoinJavaComponent.<RequestQueue>get(RequestQueue.class).add(searchRequest);

			showNonCancelableProgressDialog(R.string.dialog_filter_progress_title, R.string.dialog_filter_progress_message);

			trackLink(getPageName(), "Clear All");
			FlowLayout breadcrumbContainer = (FlowLayout)findViewById(R.id.fl_filters_breadcrumbs);

			// remove all bread crumbs other than the clear all button
			breadcrumbContainer.removeViews(1, breadcrumbContainer.getChildCount() - 1);

			// reset model and trim labels
			TextView keywordLabel = (TextView)findViewById(R.id.tv_filters_model);
			// The model and trim rows get their default labels back until the next reply rebinds
			// the refinements.
			keywordLabel.setText("Model");
			TextView trimLabel = (TextView)findViewById(R.id.tv_filters_trim);
			trimLabel.setText("Trim");
		}

	};

	/**
	 * Shows the current location text and opens the location screen on tap.
	 */
	private void bindLocation()
	{
		setTextLocation();

		LinearLayout btn = (LinearLayout)findViewById(R.id.ll_filters_location);

		btn.setOnClickListener(locationOnClickListener);
	}

	/**
	 * Builds the label from the search's radius and zip; for example radius "25" gives "Within 25
	 * miles of" followed by the zip, and a radius of "100000" is shown as "all".
	 */
	private void setTextLocation()
	{
		TextView tv = (TextView)findViewById(R.id.tv_filters_location_radius);

		String locationRadiusText = "Within %s miles of %s";

		tv.setText(String.format(locationRadiusText, (String.valueOf(100000).equals(search.getRadius())) ? "all" : search
			.getRadius(), search.getZip()));
	}

	/**
	 * Opens RefinementLocationActivity with the current search and "newFilters" set; the returned
	 * search arrives in onActivityResult under requestCodeRefinementLocation.
	 */
	public View.OnClickListener locationOnClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			trackLink(getPageName(), "Location");
			Intent intent = new Intent();

			intent.putExtra("newFilters", true);

			intent.setClass(VehicleSearchResultsFilterActivity.this, RefinementLocationActivity.class);
			intent.putExtra("search", search);
			startActivityForResult(intent, requestCodeRefinementLocation);
		}
	};

	/**
	 * Reads two resource arrays that are parallel by index, view ids and filter keys, and binds
	 * one row per pair; both arrays are recycled after the loop.
	 */
	private void bindRefinements()
	{
		TypedArray ids = getResources().obtainTypedArray(R.array.filters_primary_resource_ids);
		TypedArray keys = getResources().obtainTypedArray(R.array.filters_primary_keys);
		for (int i = 0; i < ids.length(); i++)
		{
			bindRefinements(ids.getResourceId(i, -1), keys.getString(i));
		}

		ids.recycle();
		keys.recycle();
	}

	/**
	 * Binds one refinement row. When the holder has a refinement category for the key, the row is
	 * enabled and opens RefinementActivity on tap; otherwise it is disabled and, when a breadcrumb
	 * category exists for the key, it shows the applied values. An id of zero or below, such as
	 * the -1 default for a missing entry, is skipped.
	 */
	private void bindRefinements(int resourceId, String key)
	{
		if (resourceId <= 0)
			return;

		TextView text = (TextView)findViewById(resourceId);
		RefinementCategory cat = null;
		StringBuilder sb = new StringBuilder();

		if (holder != null && (cat = holder.findRefinementCategoryByKey(key)) != null)
		{
			// if new breadcrumb exist the mileage refinement should not be enabled
			if (key.equals("mlgId"))
			{
				if (findNewBreadCrumb())
				{
					text.setEnabled(false);
					return;
				}
			}
			// if min price breadcrumb exist the price refinement should not be enabled
			// we should show the price breadcrumb value on the price refinement
			else if (key.equals("prcId"))
			{
				// Price is disabled while a "no_min_price" breadcrumb is present, and its label
				// shows the first price breadcrumb's value formatted by TextCarsUtils.
				if (this.findPriceMaxBreadCrumb())
				{
					text.setEnabled(false);
					BreadcrumbCategory priceBreadcrumb = holder.findBreadCrumbCategoryByKey("pseudoPrice");
					if (priceBreadcrumb != null && priceBreadcrumb.getBreadcrumbList() != null
						&& !priceBreadcrumb.getBreadcrumbList().isEmpty() && priceBreadcrumb.getBreadcrumbList().get(0) != null)
					{
						String formattedPrice = TextCarsUtils.getFormattedPrice(priceBreadcrumb.getBreadcrumbList().get(0).getValue());

						text.setText(String.format("Price (%s)", formattedPrice));
					}
					return;
				}
			}

			text.setEnabled(true);
			// The key is kept in the tag, and the category is looked up again at tap time from the
			// holder current then.
			text.setTag(key);
			cat = holder.findRefinementCategoryByKey(key);
			if (cat != null)
			{
				text.setText(cat.getDisplayName());
			}

			text.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					Intent intent = null;
					String page = "Error";
					if (v instanceof TextView)
					{
						// The tracking name comes from the row label with "/" removed and "Door
						// Count" shortened to "Doors"; for example "Make/Model" becomes
						// "MakeModel".
						page = ((TextView)v).getText().toString().replace("/", "").replace("Door Count", "Doors");

						trackLink(getPageName(), page);
					}

					intent = new Intent(VehicleSearchResultsFilterActivity.this, RefinementActivity.class);
					RefinementCategory category = holder.findRefinementCategoryByKey(v.getTag().toString());

					if (category == null)
					{
						return;
					}

					// large categories are handed over through the static field instead of the intent
					if (category.getRefinements() == null || category.getRefinements().size() < 750)
					{
						intent.putExtra("refCategory", category);
					}
					else
					{
						cats = category;
					}

					intent.putExtra("search", search);
					intent.putExtra(SEARCH_PAGE_NAME, "Refine Search/" + page);
					startActivityForResult(intent, requestCodeRefinementGeneric);
				}
			});
		}
		else
		{
			// Rows whose key has no refinement category stay disabled.
			text.setEnabled(false);
			BreadcrumbCategory breadcrumb = null;
			if (holder != null)
			{
				breadcrumb = holder.findBreadCrumbCategoryByKey(key);
			}

			if (breadcrumb != null)
			{
				List<Breadcrumb> values = breadcrumb.getBreadcrumbList();
				for (int i = 0; i < values.size(); i++)
				{
					Breadcrumb bread = values.get(i);
					if (i == 0)
					{
						sb.append(bread.getDisplayName());
					}
					else
					{
						sb.append(", ").append(bread.getDisplayName());
					}
				}

				// For example a breadcrumb category named "Color" holding "Red" and "Blue"
				// produces "Color (Red, Blue)".
				String displayValue = String.format(breadcrumb.getDisplayName() + " (%s)", sb.toString());

				text.setText(displayValue);
			}
		}
	}

	/**
	 * Returns true when any "pseudoPrice" breadcrumb's display name equals "no_min_price",
	 * ignoring case; it is only called after holder has been checked for null.
	 */
	private boolean findPriceMaxBreadCrumb()
	{
		boolean found = false;
		BreadcrumbCategory breadcrumbCategory = holder.findBreadCrumbCategoryByKey("pseudoPrice");
		if (breadcrumbCategory != null)
		{
			for (Breadcrumb breadcrumb : breadcrumbCategory.getBreadcrumbList())
			{
				if (breadcrumb.getDisplayName().equalsIgnoreCase("no_min_price"))
				{
					found = true;
					break;
				}
			}
		}
		return found;
	}

	/**
	 * Returns true when a stock type breadcrumb's display name is exactly "New"; the comparison is
	 * case-sensitive.
	 */
	private boolean findNewBreadCrumb()
	{
		boolean found = false;
		BreadcrumbCategory breadcrumbCategory = holder.findBreadCrumbCategoryByKey("stkTypId");
		if (breadcrumbCategory != null)
		{
			for (Breadcrumb breadcrumb : breadcrumbCategory.getBreadcrumbList())
			{
				if (breadcrumb.getDisplayName().equals("New"))
				{
					found = true;
					break;
				}
			}
		}
		return found;
	}

	/**
	 * For each binary category, row i is shown when the holder has a refinement or breadcrumb with
	 * that name and hidden otherwise. The switch is checked when the match is a breadcrumb,
	 * meaning the filter is applied. The listener is removed before setChecked and added back
	 * after it, so this programmatic change queues no request. The outer container is hidden when
	 * no row is shown.
	 */
	private void setBinarySwitchesVisible()
	{
		final LinearLayout toggleContainer = (LinearLayout)findViewById(R.id.ll_toggle_container);
		LinearLayout containerCopy = (LinearLayout)findViewById(R.id.ll_binary_switch_container);
		boolean atleastOnePresent = false;

		for (int i = 0; i < BINARY_CATEGORIES.length; ++i)
		{
			final View binaryView = toggleContainer.getChildAt(i);
			final SwitchCompat binSwitch;
			Object category = holder.findRefinementOrBreadcrumb(BINARY_CATEGORIES[i]);
			if (category != null)
			{
				binaryView.setVisibility(View.VISIBLE);
				atleastOnePresent = true;
				binSwitch = (SwitchCompat)binaryView.findViewById(R.id.bin_switch);
				binSwitch.setOnCheckedChangeListener(null);
				binSwitch.setChecked(category instanceof BreadcrumbCategory);
				createCheckChangeListeners(binSwitch);
			}
			else
			{
				binaryView.setVisibility(View.GONE);
			}

			binaryView.invalidate();
		}

		if (atleastOnePresent)
		{
			containerCopy.setVisibility(View.VISIBLE);
		}
		else
		{
			containerCopy.setVisibility(View.GONE);
		}
	}

	/**
	 * Inflates one row per binary category in array order and adds it to the toggle container, so
	 * child index i corresponds to array index i.
	 */
	private void createBinarySwitches()
	{
		LayoutInflater inflater = LayoutInflater.from(this);

		LinearLayout toggleContainer = (LinearLayout)findViewById(R.id.ll_toggle_container);

		for (int i = 0; i < BINARY_CATEGORIES.length; ++i)
		{
			View binaryView = inflater.inflate(R.layout.binary_filter_layout, null);
			TextView categoryName = (TextView)binaryView.findViewById(R.id.bin_category);
			categoryName.setText(BINARY_TEXT[i]);
			categoryName.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			final SwitchCompat binSwitch = (SwitchCompat)binaryView.findViewById(R.id.bin_switch);

			// The index stored here is read back by the change listener to pick the parameter,
			// value and tracking label.
			binSwitch.setTag(new Integer(i));

			createCheckChangeListeners(binSwitch);

			// the whole row toggles the switch
			binaryView.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// Tapping anywhere on the row flips the switch, which runs the same change
					// listener as tapping the switch itself.
					binSwitch.setChecked(!binSwitch.isChecked());
				}

			});
			toggleContainer.addView(binaryView);
		}
	}

	/**
	 * Attaches the listener that adds or removes the switch's search parameter and queues a new
	 * count request.
	 */
	private void createCheckChangeListeners(SwitchCompat switchToAdd)
	{
		switchToAdd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				// ignore callbacks that don't match the current state
				if (buttonView.isChecked() != isChecked) return;
				showNonCancelableProgressDialog(R.string.dialog_filter_progress_title, R.string.dialog_filter_progress_message);
				int tag = ((Integer)buttonView.getTag()).intValue();
				// Results per page is set to "0" for count requests; the done listener sets it
				// back to 50.
				search.setResultsPerPage("0");

				// A parameter is added only when the switch turns on and the parameter is absent,
				// and removed only when it turns off and is present; either way a count request is
				// queued and the change is tracked.
				if (isChecked && !search.hasParameter(BINARY_CATEGORIES[tag]))
				{
					search.addParameter(BINARY_CATEGORIES[tag], BINARY_PARAM_ID[tag]);
					if (searchRequest != null) searchRequest.cancel();
					searchRequest = new InventoryCountRequest(search).getRequestBuilder()
						.listener(VehicleSearchResultsFilterActivity.this).errorListener(VehicleSearchResultsFilterActivity.this)
						.build();
					KoinJavaComponent.<RequestQueue>get(RequestQueue.class).add(searchRequest);
					trackLink(getPageName(), BINARY_OMNITURE[tag] + " On");
				}
				else if (!isChecked && search.hasParameter(BINARY_CATEGORIES[tag]))
				{
					search.removeParameter(BINARY_CATEGORIES[tag]);
					if (searchRequest != null) searchRequest.cancel();
					searchRequest = new InventoryCountRequest(search).getRequestBuilder()
						.listener(VehicleSearchResultsFilterActivity.this).errorListener(VehicleSearchResultsFilterActivity.this)
						.build();
					KoinJavaComponent.<RequestQueue>get(RequestQueue.class).add(searchRequest);
					trackLink(getPageName(), BINARY_OMNITURE[tag] + " Off");
				}
			}
		});
	}

	/**
	 * Joins the buffer with "+", removes "kw" and "kwm", and puts both back only when the joined
	 * text is non-empty, with "kwm" set to "ALL". For example [leather, sunroof] becomes kw
	 * ["leather+sunroof"], while an empty buffer removes both keys. The buffer is then rebuilt
	 * from the map so the two match.
	 */
	private void updateKeywordsInMap()
	{
		if (keywordBufferList == null)
		{
			return;
		}
		List<String> values = new ArrayList<String>();

		String keywords = TextCarsUtils.joinToString(keywordBufferList, "+");
		values.add(keywords);
		sanitizedSearchMap.remove("kw");
		sanitizedSearchMap.remove("kwm");
		if (!TextUtils.isEmpty(values.get(0)))
		{
			sanitizedSearchMap.put("kw", values);
			sanitizedSearchMap.put("kwm", Arrays.asList(new String[]
			{ "ALL" }));
		}

		getKeyWordsListInMap();
	}

	/**
	 * Every page view and link tracked by this screen uses this name.
	 */
	public String getPageName()
	{
		return getString(R.string.omniture_pagename_activity_vehicle_search_filter);
	}

	/**
	 * Handles each count reply: it parses the JSON, records the search id, filters the categories,
	 * builds the holder, rebuilds the map from the search and binds all filter views. A failure
	 * while binding is printed and the rest of the reply is kept, while a failure while parsing is
	 * passed to onErrorResponse as a ParseError. The progress dialog is dismissed after either
	 * outcome.
	 */
	@Override
	public void onResponse(String object)
	{
		String jsonString = object;
		try
		{
			HyperDriveVehicleSearchResponse response = ListingSearchSRPResponseGsonBuilder.getGson().fromJson(jsonString.toString(), HyperDriveVehicleSearchResponse.class);

			VehicleSearchResult results = response.getListings().getResponse().getQueryResults();
			MainApplication.setVehicleSearchId(results.getSearchId());

			categories = VehicleSearchResultsFilterActivity.getValidFilterCategories(this, results);
			holder = FilterCategoryConverter.getFilterHolder(categories);

			// Rebuilt from the search so the map matches the filters this reply was computed for.
			sanitizedSearchMap = search.getSanitizedMap();

			// The hyperdrive and sponsored video data are optional; an exception while attaching
			// either is ignored.
			try
			{
				results.setHyperDrive(response.getHyperDrive().getResponse());
			}
			catch (Exception e)
			{
				// do nothing
			}

			// attach sponsored video list
			try
			{
				results.setSponsoredVideoDataItems(response.getSponsoredVideoDataItems());
			}
			catch (Exception e)
			{
				// do nothing
			}

			// The holder then gets the reply's full category lists. The casts require ArrayList
			// instances; any other list type throws into the outer catch and is reported as a
			// parse error.
			holder.setBreadcrumbCategory((ArrayList<BreadcrumbCategory>)results.getBreadcrumbCategories());
			holder.setRefinementCategory((ArrayList<RefinementCategory>)results.getRefinementCategories());

			// Create filter views
			try
			{
				// The keyword buffer is refreshed from the new map before the keyword chips are
				// built, and the done button is bound last with the reply's vehicle count.
				bindClearAllBreadcrumb();
				bindLocation();
				bindRefinements();
				getKeyWordsListInMap();

				bindBreadcrumbs();
				bindKeywordSection();
				bindKeyWordApplyButton();

				setBinarySwitchesVisible();
				bindDoneButton(results.getVehicleCountInt());
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

		}
		catch (Exception e)
		{
			SimpleLogger.log(this, "Error parsing search response : " + e.getMessage());
			onErrorResponse(new ParseError());
		}
		dismissProgressDialog();
	}

	/**
	 * Returns the breadcrumb categories whose names are not on the breadcrumb blacklist, followed
	 * by the refinement categories that are neither on the refinement blacklist nor share a name
	 * with any current breadcrumb. That name check runs against all breadcrumbs, including
	 * blacklisted ones; for example a refinement named "mkId" is dropped while a breadcrumb named
	 * "mkId" exists. When both lists are null the result is an empty array.
	 */
	public static FilterCategory[] getValidFilterCategories(Context context, VehicleSearchResult response)
	{
		List<FilterCategory> categories = new ArrayList<FilterCategory>();
		String[] blacklist = context.getResources().getStringArray(R.array.search_filter_category_blacklist_breadcrumb);
		List<BreadcrumbCategory> currentBreadcrumbs = response.getBreadcrumbCategories();
		if (response.getBreadcrumbCategories() != null)
		{
			for (FilterCategory breadcrumb : currentBreadcrumbs)
			{
				boolean isValid = true;
				for (String blackListCategory : blacklist)
				{
					if (breadcrumb.getName().equals(blackListCategory))
					{
						isValid = false;
					}
				}

				if (isValid)
				{
					categories.add(breadcrumb);
				}
			}
		}

		blacklist = context.getResources().getStringArray(R.array.search_filter_category_blacklist_refinement);
		List<RefinementCategory> currentRefinements = response.getRefinementCategories();

		if (currentRefinements != null)
		{
			for (FilterCategory refinement : currentRefinements)
			{
				boolean isValid = true;

				for (String blackListCategory : blacklist)
				{
					if (refinement.getName().equals(blackListCategory))
					{
						isValid = false;
					}
				}

				if (isValid && currentBreadcrumbs != null)
				{
					for (FilterCategory breadcrumb : currentBreadcrumbs)
					{
						// we need to remove categories that currently exist as breadcrumbs
						if (breadcrumb.getName().equals(refinement.getName()))
						{
							isValid = false;
							break;
						}
					}
				}

				if (isValid)
				{
					categories.add(refinement);
				}
			}
		}

		// The array is sized to the list, so toArray fills it in place and keeps the
		// breadcrumb-then-refinement order.
		FilterCategory[] categoryArray = new FilterCategory[categories.size()];
		categories.toArray(categoryArray);

		return categoryArray;
	}
}
