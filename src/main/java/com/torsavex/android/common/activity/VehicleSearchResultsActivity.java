/*
 * Shows the vehicle search results list. It also handles paging, sorting and filtering, an
 * optional dealer or seller header, the compare header, ads, and saving the search as a favorite.
 * A search arrives as an intent extra or saved state, or a finished result is taken once from
 * VehicleSearchResultBank. launchSearch sends a Volley request with this activity as both listener
 * and error listener, and onResponse models the JSON and passes it to processResult and bind,
 * which build or extend the list adapter. The isLoading flag runs from launchSearch to
 * processResult or onErrorResponse; while it is set, scroll paging, the filter button and the sort
 * button stay idle.
 */
package com.torsavex.android.common.activity;

import com.torsavex.android.activity.CarsFragmentActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.androidquery.AQuery;
import com.torsavex.android.R;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.MainApplication;
import com.torsavex.android.StockType;
import com.torsavex.android.common.ad.AdController;
import com.torsavex.android.common.ad.linerad.LinerAd;
import com.torsavex.android.compare.CompareManager;
import com.torsavex.android.data.search.dealer.json.model.CSSDealer;
import com.torsavex.android.data.search.vehicle.HyperDrive;
import com.torsavex.android.common.data.search.vehicle.VehicleSearchResultBank;
import com.torsavex.android.common.data.search.vehicle.VehicleSearchResultsAdapter;
import com.torsavex.android.data.search.vehicle.VehicleSort;
import com.torsavex.android.common.data.search.vehicle.json.VehicleSearchResultModeler;
import com.torsavex.android.data.search.vehicle.mashup.model.VehicleDetail;
import com.torsavex.android.data.search.vehicle.mashup.model.VehicleDetailGsonBuilder;
import com.torsavex.android.data.search.vehicle.model.BreadcrumbCategory;
import com.torsavex.android.data.search.vehicle.model.FilterCategory;
import com.torsavex.android.data.search.vehicle.model.RefinementCategory;
import com.torsavex.android.data.search.vehicle.model.Seller;
import com.torsavex.android.data.search.vehicle.model.Vehicle;
import com.torsavex.android.data.search.vehicle.model.VehicleSearchResult;
import com.torsavex.android.common.fragment.dialog.v2.DialogFragmentFactory;
import com.torsavex.android.common.fragment.dialog.v2.SearchNameInputDialogFragment;
import com.torsavex.android.common.navigation.NavigatorBar;
import com.torsavex.android.profiles.FavoriteManager;
import com.torsavex.android.profiles.ProfileManager;
import com.torsavex.android.profiles.ProfileStatusBroadcastReceiver;
import com.torsavex.android.common.request.custom.DRMSDealerReviewSearch;
import com.torsavex.android.common.request.custom.VehicleDetailSearch;
import com.torsavex.android.request.custom.VehicleSearch;
import com.torsavex.android.common.tracking.omniture.OmnitureService;
import com.torsavex.android.common.util.StringUtils;
import com.torsavex.android.common.volley.VolleyManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Represents a general results view
 */
public class VehicleSearchResultsActivity extends CarsFragmentActivity
									      implements Response.Listener<JSONObject>,
									      			 ProfileStatusBroadcastReceiver.ProfileBroadcastListener {
	
	/**
	 * Read from the intent or saved state. It is passed to the vehicle detail request, and a value
	 * starting with "Premier" is put in front of the dealer-details link name.
	 */
	private String searchSource;
	/**
	 * One of the two sources, with dealer, for the branded header's name, phone number and
	 * visibility.
	 */
	Seller seller;
	/**
	 * Kept so a detail response that fails to parse can be dropped from the Volley cache before
	 * the error path runs.
	 */
	private Request detailRequest;
	/**
	 * The last search request sent, kept so its cached response can be removed when modeling
	 * fails.
	 */
	private Request searchRequest;
	
	/**
	 * Set in launchSearch and cleared in processResult and onErrorResponse. Paging, the filter
	 * button, the sort button and the zero-results retry all check it, so only one search is in
	 * flight at a time.
	 */
	private boolean isLoading;
	/**
	 * Holds the criteria and the paging state as a numeric string index. nextPage, setSort and
	 * setStartingIndex change it in place, so each later request reflects those changes.
	 */
	private VehicleSearch search;
	/**
	 * Holds only the most recently received page, because each response replaces it. It is dropped
	 * on a sort change and is never written to saved state.
	 */
	private VehicleSearchResult searchResult;

	/**
	 * The last state reported by onScrollStateChanged. The dealer header collapses only while this
	 * is a touch scroll or a fling.
	 */
	private int scrollState;
	/**
	 * Pixel offset of the top of the first visible child. It goes negative once that child is
	 * partly scrolled off the top.
	 */
	private int firstChildPosition;	
    /**
     * Index of the active sort choice. onResume reloads it from VehicleSort, and the sort dialog
     * sets it from the tapped row.
     */
    private int currentSort;

	/**
	 * Dealer id used to open dealer details. When it is non-null, the branded header and logo are
	 * shown even for an unpaid dealer.
	 */
	private String refSourceId;
	/**
	 * Dealer restored from the intent or saved state. When present, it is preferred over seller
	 * for the name, logo, reviews and phone number.
	 */
	private CSSDealer dealer;
	/**
	 * Banner container inflated in setUpAdController. bind adds it as the list header once, and it
	 * stays null for searches started from a dealer.
	 */
	private LinearLayout adContainer;
	/**
	 * The server's total vehicle count, not the size of one page. It drives the paging limit, the
	 * title text, the button bar and the zero-results dialog.
	 */
	private int resultCount;
	/**
	 * Kept as a field so the ad listener can check that it is loaded before showing it.
	 */
	private PublisherInterstitialAd interstitial;
	
	/**
	 * Click listeners are attached in bind and reactivateSortFilterButtons, and cleared in
	 * deactivateSortFilterButtons while a sort is pending.
	 */
	private Button filterButton;
	private Button sortButton;
	private Button saveButton;	
	
	/**
	 * Compare header controls: one opens the compare screen, the other clears every compared
	 * vehicle after confirmation.
	 */
	private View compareHeaderButton;
	private View compareHeaderRemoveButton;
	/**
	 * Results list. Once the ad container is added as a header, its adapter is a
	 * HeaderViewListAdapter wrapping the results adapter.
	 */
	private ListView list;
	
	/**
	 * The order matters here: search and seller must be restored before setUpAdController and the
	 * search launch, because both read them. Buttons are looked up early so bind can attach
	 * listeners to them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vehicle_search_results);
		
		// The title stays empty until setSummaryText fills it with the result count.
		navBar = new NavigatorBar(this, NavigatorBar.NavBarState.NORMAL);
		navBar.setTitle(null);
		
		// This activity is the listener, so profile broadcasts reach onLogin and onLogout below.
		profileReceiver = new ProfileStatusBroadcastReceiver(this);
		
        filterButton = (Button)findViewById(R.id.btn_filter);
        sortButton = (Button)findViewById(R.id.btn_sort);
        saveButton = (Button)findViewById(R.id.btn_save_search);

		// Reads back exactly the five keys written in onSaveInstanceState; a renamed key would
		// quietly restore null.
		if(savedInstanceState != null) {
			search = savedInstanceState.getParcelable("search");
			seller = savedInstanceState.getParcelable("seller");
			refSourceId = savedInstanceState.getString("refSourceId");			
			dealer = savedInstanceState.getParcelable("dealer");
			searchSource = savedInstanceState.getString("searchSource");
		} else {
			// A first launch takes the same five values from intent extras. Any of them may be
			// missing, for example seller and dealer on a plain search.
			search = (VehicleSearch) getIntent().getParcelableExtra("search");
			seller = (Seller) getIntent().getParcelableExtra("seller");
			refSourceId = getIntent().getStringExtra("refSourceId");
			dealer = getIntent().getParcelableExtra("dealer");
			searchSource = getIntent().getStringExtra("searchSource");
		}
		compareHeaderButton = findViewById(R.id.compare_header_button);
		compareHeaderButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view) {
				// The compare screen is started with NO_HISTORY, so leaving it does not keep it in
				// the back stack.
				Intent compare = new Intent(getApplication(), CompareActivity.class);
				compare.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				startActivity(compare);
			}
		});
		
		compareHeaderRemoveButton = findViewById(R.id.compare_header_remove_button);
		compareHeaderRemoveButton.setOnClickListener(new View.OnClickListener()
		{
		    @Override
		    public void onClick(View view) {
		        // Runs only when the user confirms the dialog. It empties the compare list and
		        // swaps the compare header for the spacing line.
		        DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
		            @Override
		            public void onClick(DialogInterface dialog, int which) {
		                CompareManager.removeAll();
		                findViewById(R.id.compare_header).setVisibility(View.GONE);
		                findViewById(R.id.srp_line_spacing_2_top).setVisibility(View.VISIBLE);
		            }
		        };
		        
		        DialogFragment frag = DialogFragmentFactory.getCompareClearAllDialog(click);
		        showDialogFragment(frag, "CompareRemoveAllTag");
		    }
		});

		// Row taps go to listListener, which filters out non-vehicle rows before fetching details.
		list = (ListView)findViewById(android.R.id.list);
		list.setOnItemClickListener(listListener);
		
		// The widget's result is used once: clearing it afterwards means any later creation of
		// this activity searches over the network. Passing true asks for an interstitial ad.
		if(VehicleSearchResultBank.getResultFromWidget() != null) {
			searchResult = VehicleSearchResultBank.getResultFromWidget();
			VehicleSearchResultBank.setResultFromWidget(null);
			setUpAdController(true);
		} else {
			setUpAdController(false);
		}
		
		
		// searchResult is not saved in onSaveInstanceState, so a recreated activity always
		// searches again, from the first page. Only the widget path reaches processResult with a
		// result already in hand.
		if(searchResult == null && search != null) {
			// Resetting the index to "0" also makes launchSearch treat this as a first load, so it
			// shows the blocking progress dialog.
			if(savedInstanceState != null) search.setStartingIndex("0");
			launchSearch();
		} else {
			processResult();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		CarsLogger.logInfo(this, "onResume() - listview? [%s] searchResult? [%s]", (getListView() != null), (searchResult != null));
		
		// set up the compare header
		if( !CompareManager.isCompareEmpty() )
		{
			// set the text
			TextView compareText = (TextView) findViewById(R.id.compare_header_text);
			// The header text is built from the rotate message and the number of vehicles
			// currently in the compare list.
			compareText.setText(CompareManager.formatCompareHeaderText(getResources().getString(R.string.rotate_message), CompareManager.getCompareArray().length));
			
			// display the header
			findViewById(R.id.compare_header).setVisibility(View.VISIBLE);
            // The compare header and the top spacing line are never visible together; one is
            // always hidden when the other is shown.
            findViewById(R.id.srp_line_spacing_2_top).setVisibility(View.GONE);
		}
		else
		{
			// remove the header
			findViewById(R.id.compare_header).setVisibility(View.GONE);
            findViewById(R.id.srp_line_spacing_2_top).setVisibility(View.VISIBLE);
		}
        
		// Listeners are created again on every resume; setting the scroll listener replaces the
		// earlier one. Dealer header taps and animations are only set up when a dealer or seller
		// is present.
		if(getListView() != null) {
			if(dealer != null || seller != null){
				createAnimationForScrolledUpState();
				createDealerClickListener();
			}
			createListViewScrollListener();
			// The adapter may be bare or wrapped by the header adapter, depending on whether the
			// ad header was added. Any failure while refreshing is only printed.
			try{
				if(getListView().getAdapter() instanceof VehicleSearchResultsAdapter){
					((VehicleSearchResultsAdapter) getListView().getAdapter()).notifyDataSetChanged();
				}
				else if(getListView().getAdapter() instanceof HeaderViewListAdapter){
					((VehicleSearchResultsAdapter) ((HeaderViewListAdapter) getListView().getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		// Runs after the refresh so the adapter hears about the resume even when the block above
		// threw.
		attemptToNotifyAdapterOfResume();
		
		// Reloads the sort index from VehicleSort's shared state, so the dialog opens on the sort
		// that is currently active.
		currentSort = VehicleSort.getActiveSortIndex();
	}
	
	/**
	 * Returns the list found in onCreate. It is null only before setContentView has run.
	 */
	private ListView getListView() {
		return list;
	}
	
    /**
     * Unwraps the header adapter when needed and checks types before casting. It does nothing when
     * the list or its adapter is not set yet, for example while the first search is still loading.
     */
    private void attemptToNotifyAdapterOfResume()
    {
        // try to let the adapter know we're resumed
        ListView lv = getListView();
        if( lv != null )
        {
            ListAdapter la = lv.getAdapter();
            if( la != null )
            {
                VehicleSearchResultsAdapter vsra = null;
                if( la instanceof VehicleSearchResultsAdapter )
                {
                    vsra = (VehicleSearchResultsAdapter) la;
                }
                else if( la instanceof HeaderViewListAdapter )
                {
                    HeaderViewListAdapter hvla = (HeaderViewListAdapter)la;
                    if( hvla.getWrappedAdapter() instanceof VehicleSearchResultsAdapter )
                    {
                        vsra = (VehicleSearchResultsAdapter)hvla.getWrappedAdapter();
                    }
                }
                
                if( vsra != null )
                {
                    vsra.notifyResume();
                }
            }
        }
    }

    /**
     * Keeps a blocking dialog up while a profile operation is still processing on return to this
     * screen. onLogin dismisses that dialog when the login completes.
     */
    @Override
    protected void onPostResume()
    {
        super.onPostResume();
        
        if( ProfileManager.isProcessing() )
        {
            showNonCancelableProgressDialog(R.string.title_login, R.string.profile_progress_dialog_message);
        }
        else
        {
            dismissProgressDialogFragment();
        }
    }
	
	/**
	 * Saves only the inputs needed to repeat the search; the keys must match the ones read in
	 * onCreate.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putParcelable("search", search);
		outState.putParcelable("seller", seller);
		outState.putString("refSourceId", refSourceId);
		outState.putParcelable("dealer", dealer);
		outState.putString("searchSource", searchSource);
		
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}
	
	/**
	 * Builds the tracking page name from the stock type with only its first letter in upper case.
	 * For example, USED becomes "Used", giving "Search/Used Search/Search Results". search and its
	 * stock type must be non-null.
	 */
	@Override
	public String getPageName() {
		String s = search.getStockType().toString().toUpperCase(Locale.US).substring(0, 1) + search.getStockType().toString().toLowerCase(Locale.US).substring(1);
		return "Search/" + s  + " Search/Search Results";
	}

	/**
	 * Page views carry the same extras as other results-page events, built by getSRPEvarBundle.
	 */
	@Override
	public void trackPageView() {
		Bundle eVars =  getSRPEvarBundle();
		trackPageViewWithEVars(eVars);
	}
	
	/**
	 * Returns an empty bundle when there is no search. Otherwise make and model are added each
	 * when present, plus a joined value when both exist: make "A" and model "B" give "A B". Zip
	 * and the tracking stock type are always put, even if null.
	 */
	public Bundle getSRPEvarBundle(){
		final Bundle eVars;
		if(search == null){
			eVars = new Bundle();
		}else{
			eVars = new Bundle();
			if(search.getMakeName() != null){
				eVars.putString(OmnitureService.extras.make.name(), search.getMakeName());			
			}
			if(search.getModelName() != null){
				eVars.putString(OmnitureService.extras.model.name(), search.getModelName());
			}
			if(search.getMakeName() != null && search.getModelName() != null){
				eVars.putString(OmnitureService.extras.makeAndModel.name(), search.getMakeName() + " " + search.getModelName());
			}
			eVars.putString(OmnitureService.extras.zip.name(), search.getZip());
			eVars.putString(OmnitureService.extras.stockTypeCategory.name(), search.getStockTypeForTracking());
		}
		return eVars;
	}

	/**
	 * Ad units are chosen only for the affiliate name "carsandr" and the three stock types listed.
	 * Any other case leaves adUnitName null, so no controller, banner or interstitial is created.
	 */
	private void setUpAdController(boolean fromSearchWidget){
		AdController adController = null;
		String adUnitName = null;
		String interstitialAdUnitName = null;

		if(search != null){
			if (MainApplication.getAffiliateName().equals("carsandr")) {
				switch (search.getStockType()){
					case CERTIFIED:
						adUnitName = getResources().getString(R.string.ad_unit_vehicle_search_results_cpo);
						interstitialAdUnitName = getString(R.string.ad_unit_srp_interstitial_cpo);
						break;
					case NEW:
						adUnitName = getResources().getString(R.string.ad_unit_vehicle_search_results_new);
						interstitialAdUnitName = getString(R.string.ad_unit_srp_interstitial_new);
						break;
					case USED:
						adUnitName = getResources().getString(R.string.ad_unit_vehicle_search_results_used);
						interstitialAdUnitName = getString(R.string.ad_unit_srp_interstitial_used);
						break;
					// Other stock types, such as BLENDED, get no ad unit, which turns off every ad
					// below.
					default:
						break;
				}
			}
		}
		if(adUnitName != null){
			//don't create ad view if they come from the dealer page. 
			if(search.isFromDealer()){
				// For a search started from a dealer, the controller gets no container, so
				// adContainer stays null and bind never adds the banner header.
				adController = new AdController(this);
			}else{
				// Inflated with no parent because bind later attaches it to the list as a header
				// view.
				adContainer = (LinearLayout) this.getLayoutInflater().inflate(R.layout.advertisement, null);
				if( adContainer != null ){
					adController = new AdController(this, adContainer);
				}
			}
		}
		
		if ( (adController != null) && (adUnitName != null) ){
			adController.setAdUnitName(adUnitName);
			manageAdController(adController);

			//show interstitial on search from widget
			if (fromSearchWidget) {
				// The interstitial is only requested on the widget path, that is, a result handed
				// over by VehicleSearchResultBank.
				interstitial = new PublisherInterstitialAd(this);

				interstitial.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						super.onAdLoaded();
						// The ad is shown as soon as it finishes loading; the other callbacks only
						// pass through to the base listener.
						if (interstitial != null && interstitial.isLoaded()) {
							interstitial.show();
						}
					}

					@Override
					public void onAdFailedToLoad(int errorCode) {
						super.onAdFailedToLoad(errorCode);
					}

					@Override
					public void onAdLeftApplication() {
						super.onAdLeftApplication();
					}

					@Override
					public void onAdClosed() {
						super.onAdClosed();
					}

					@Override
					public void onAdOpened() {
						super.onAdOpened();
					}
				});

				// The unit id joins the network string and the chosen unit as "/network/unit"; for
				// example, network N and unit U give "/N/U".
				interstitial.setAdUnitId(String.format("/%s/%s", getString(R.string.dfp_network), interstitialAdUnitName));

				// Reuses the banner controller's network extras so both ad requests carry the same
				// extra parameters.
				PublisherAdRequest interstitialRequest  = new PublisherAdRequest.Builder()
						.addNetworkExtras(adController.getNetworkExtras())
						.build();

				interstitial.loadAd(interstitialRequest);
			}
		}
	}
	
	/**
	 * Tapping the compact dealer header, while the full one is hidden, fades the compact header
	 * out. When that animation ends, the two swap visibility and the full header fades in. The
	 * listener is set on the shared fadeOut animation on each tap, replacing the one before.
	 */
	private void createAnimationForScrolledUpState(){
	    final View viewDealerDefault = findViewById(R.id.srp_dealer_default_relativelayout);
		final View viewDealerScrolledUp = findViewById(R.id.srp_dealer_scrolledup_relativelayout);
		final Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);
		final Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
		viewDealerScrolledUp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(viewDealerDefault.getVisibility() != View.VISIBLE){
					fadeOut.setAnimationListener(new Animation.AnimationListener() {
						@Override
						public void onAnimationStart(Animation animation) {}
						@Override
						public void onAnimationRepeat(Animation animation) {}
						@Override
						public void onAnimationEnd(Animation animation) {
							viewDealerDefault.setVisibility(View.VISIBLE);
							viewDealerScrolledUp.setVisibility(View.GONE);
							viewDealerDefault.startAnimation(fadeIn);
						}
					});
					viewDealerScrolledUp.startAnimation(fadeOut);
				    // Jumping to the top puts the list where the scroll listener keeps the full
				    // header, so it does not collapse again right away.
				    getListView().setSelection(0);
					getListView().invalidate();
				}
			}
		});
	}
	
	
	/**
	 * Opens dealer details only while the full header is visible, using the refSourceId field as
	 * it stands when the tap happens.
	 */
	private void createDealerClickListener(){
	    final View viewDealerDefault = findViewById(R.id.srp_dealer_default_relativelayout);
		viewDealerDefault.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(viewDealerDefault.getVisibility() == View.VISIBLE)
					launchDealerDetails(refSourceId);
			}
		});
	}
	/**
	 * A single scroll listener handles two jobs: switching between the full and compact dealer
	 * header near the top of the list, and loading the next page at the end. Both work only while
	 * the list has at least one child.
	 */
	private void createListViewScrollListener(){
		final ListView listView = getListView();
		final View l1 = findViewById(R.id.srp_dealer_default_relativelayout);
		final View l2 = findViewById(R.id.srp_dealer_scrolledup_relativelayout);
        
        final Animation shrinkFadeOut = AnimationUtils.loadAnimation(this, R.anim.shrink_fade_out);
		final Animation shrinkFadeOutFromBottom = AnimationUtils.loadAnimation(this, R.anim.shrink_fade_out_from_bottom);
		final Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
		
		
		listView.setOnScrollListener(new AbsListView.OnScrollListener(){
			@Override
			public void onScrollStateChanged(AbsListView v, int i) {
				// Records the first child's offset on every state change, so onScroll starts from
				// a current value.
				if(listView.getChildAt(0) != null)
					firstChildPosition = listView.getChildAt(0).getTop();
				scrollState = i;
			}
			@Override
			public void onScroll(AbsListView list, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				if(listView.getChildAt(0) != null){
					firstChildPosition = listView.getChildAt(0).getTop();
				    // Positions 0 and 1 both count as the top, since position 0 may be the ad
				    // header. A non-negative offset means that row is fully in view, so the full
				    // header is restored if the compact one is showing.
				    if(list.getFirstVisiblePosition() <= 1 && firstChildPosition >= 0){
				    	if(l2.getVisibility() == View.VISIBLE){
							
							shrinkFadeOutFromBottom.setAnimationListener(new Animation.AnimationListener() {
								@Override
								public void onAnimationStart(Animation animation) {}
								@Override
								public void onAnimationRepeat(Animation animation) {}
								@Override
								public void onAnimationEnd(Animation animation) {
									l2.setVisibility(View.GONE);
									l1.setVisibility(View.VISIBLE);
									l1.startAnimation(fadeIn);
								}
							});
							l2.startAnimation(shrinkFadeOutFromBottom);
				    	}
				    }else if(listView.getFirstVisiblePosition() <= 1 && firstChildPosition < 0){
			    		// Collapses only during a touch scroll or a fling, so layout passes and
			    		// programmatic moves such as setSelection(0) do not hide the full header.
			    		if((scrollState == SCROLL_STATE_TOUCH_SCROLL || scrollState == SCROLL_STATE_FLING) && l1.getVisibility() == View.VISIBLE){
							shrinkFadeOut.setAnimationListener(new Animation.AnimationListener() {
								@Override
								public void onAnimationStart(Animation animation) {}
								@Override
								public void onAnimationRepeat(Animation animation) {}
								@Override
								public void onAnimationEnd(Animation animation) {
									l1.setVisibility(View.GONE);
									l2.setVisibility(View.VISIBLE);
									l2.startAnimation(fadeIn);
								}
							});
							l1.startAnimation(shrinkFadeOut);
			    		}
				    }else if(list.getFirstVisiblePosition() > 0){
				    }
					
					// load the next page once the end of the list is reached
					if ((firstVisibleItem + visibleItemCount) >= totalItemCount && !isLoading && search != null && 
							resultCount > Integer.parseInt(search.getStartingIndex()) + 50) {
						// nextPage moves the index forward, and launchSearch sets isLoading, so
						// later onScroll calls at the same position do not request the page again.
						search.nextPage();
						launchSearch();
					}
					
				}
			}
			
		});		
	}
	
	/**
	 * Needs refSourceId text; without it, the call is only logged. The link name gets the source
	 * in front when the source starts with "Premier": "Premier X" gives "Premier X Dealer
	 * Details". Tracking runs before the activity starts, and any exception is logged.
	 */
	private void launchDealerDetails(String refSourceId) {
		try {
			Intent intent = new Intent(this, DealerDetailActivity.class);
			if( StringUtils.hasText(refSourceId) ) {
				intent.putExtra("refSourceId", refSourceId);
				String linkName = "Dealer Details";
				if(StringUtils.hasText(searchSource) && searchSource.startsWith("Premier")){
					linkName = String.format("%s %s", searchSource, linkName);
				}
				trackCustomLinkWithPageName(getPageName(), linkName);				
			    startActivity(intent);
			    this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			}
			else {
				String error = "launchDealerDetails() - Unable to launch dealer detail. Missing refSourceId.";
				CarsLogger.logError(this, error);
			}

		} catch (Exception e) {
			String error = "launchDealerDetails() - Unexpected exception";
			CarsLogger.logError(this, error, e);
		}

	}	

	/**
	 * Index 0 means a first load, which shows a progress dialog tagged "SLOW_LOAD"; processResult
	 * or onErrorResponse removes it. Later pages load without that dialog. The request is stored
	 * so a bad cached response can be evicted.
	 */
	private void launchSearch() {
		boolean isPaginating = Integer.parseInt(search.getStartingIndex()) > 0;
		CarsLogger.logInfo(this, "launchSearch() - isPaginating [%s]", isPaginating);
		isLoading = true;
		if(!isPaginating) {
			showDialogFragment(DialogFragmentFactory.getProgressDialog(
	    			R.string.dialog_title_loading, 
	    			R.string.dialog_message_working_on_it, 
	    			null), 
	    		"SLOW_LOAD");
		}

		VolleyManager.addRequest(searchRequest = search.getRequest(this, this));
	}

	
	/**
	 * The filter screen receives the categories from the current result, the original search and
	 * the page name; searchResult must already be set.
	 */
	private void launchFilterActivity(){
		Intent filterIntent = new Intent(VehicleSearchResultsActivity.this, SearchResultsFilterActivity.class);
		filterIntent.putExtra("filterCategories", getFilterCategories());
		filterIntent.putExtra("originalSearch", search);
		filterIntent.putExtra("searchPageName", getPageName());
		startActivity(filterIntent);
	}
	
	/**
	 * isLoading is cleared before bind runs, so the buttons and paging it attaches work again. The
	 * loading dialog is dismissed only for a first-page load, because only that path showed it.
	 */
	private void processResult() {
		isLoading = false;
		boolean isPaginating = Integer.parseInt(search.getStartingIndex()) > 0;
		bind();
		
		if( !isPaginating ){
			dismissAndRemoveDialogFragment("SLOW_LOAD");
		}

        // With zero results, the dialog's retry opens the filter screen and cancelling goes back.
        if( resultCount == 0 )
        {
            showDialogFragment(DialogFragmentFactory.getFilterToNoResultsDialog(retryListenerFilterZeroResult,cancelListenerFilterZeroResult),
                               "FilterToNoResultsTag");
        }
	}	

	/**
	 * Returns an ad only when both the make and the model are narrowed down. A specific name
	 * counts, and so does "All Makes" or "All Models" with exactly one breadcrumb of that kind.
	 * Searches from a dealer never get one.
	 */
	private LinerAd getLinerAd(){
		LinerAd linerad = null;

		//checks if the search exists
		//checks is the search is from a dealer
		//checks if the make is NOT All Makes
		//				or if the make IS All Makes
		//									and there is only 1 make to refine on
		if(search != null && !search.isFromDealer() && 
		//restricted to only specific makes
				(!(search.getMakeName().equals("All Makes")) || 
					(search.getMakeName().equals("All Makes") && searchResult.getBreadCrumbListSize("Make") == 1 )
				)
			){
			//checks if the Model name is NOT All Models
			if (!search.getModelName().equals("All Models")) {
				linerad = AdController.getLinerAd();
			}
			//checks if the Model IS AllModels
			//								AND the breadcrumb list is 1.
			else if (search.getModelName().equals("All Models") && searchResult.getBreadCrumbListSize("Model") == 1) {
				linerad = AdController.getLinerAd();
			}
		}
		
		// Zip and radius are set first, then the ad is dropped when the result has fewer than 6
		// vehicles; a count of 5, for example, returns null.
		if( null != linerad){
			linerad.setZipCode(search.getZip());
			linerad.setRadius(search.getRadius());			
			if( searchResult.getIntVehicleCount() < 6 ){
				//no liner ad needed since there are only so few results.
				linerad = null;
			}
		}
		return linerad;
	}
	
	/**
	 * Runs for every response, for the first page and for later pages. A non-numeric vehicle count
	 * throws here; when that happens under onResponse, its catch turns it into a parse error.
	 */
	private void bind() {
		resultCount = Integer.valueOf(searchResult.getVehicleCount());
		
		if(resultCount > 0) bindSort();
		
		// the dealer header (logo, name, reviews, call button) is shown only for a known or paid dealer/seller
		boolean dealerAndBaseDrive = false;
	    // A dealer qualifies with a known refSourceId, or with base drive and a paid status. A
	    // seller qualifies with a refSourceId or a base drive product. Either one turns the header
	    // on.
	    if(dealer != null && ((refSourceId != null) || (dealer.hasBaseDrive() && dealer.isPaid()))) dealerAndBaseDrive = true;
	    if(seller != null && ((refSourceId != null) || (seller.hasBaseDriveProduct()))) dealerAndBaseDrive = true;
	    
		if( dealerAndBaseDrive ) {
		    findViewById(R.id.srp_dealer_layoutcontainer).setVisibility(View.VISIBLE);
		    bindDealerPhoto(new AQuery(this));
		    bindDealerName();
		    bindDealerReviews(new AQuery(this));
		    bindDealerCallButton(new AQuery(this));
		}else {
		    findViewById(R.id.srp_dealer_layoutcontainer).setVisibility(View.GONE);
		}
		// Adjusts the spacing lines from the compare state and the header state worked out above.
		bindLineSpacing(CompareManager.isCompareEmpty(), dealerAndBaseDrive);

		// A new adapter is needed when none is set, or when the header wrapper holds nothing.
		// setSearchSort calls setAdapter(null), and once a header exists ListView wraps even null
		// in a HeaderViewListAdapter.
		boolean determineNewAdapter = false;
		if( getListView().getAdapter() == null ){
			determineNewAdapter = true;
		} else {
			if( getListView().getAdapter() instanceof HeaderViewListAdapter &&
				(VehicleSearchResultsAdapter)((HeaderViewListAdapter) getListView().getAdapter()).getWrappedAdapter() == null ){
				determineNewAdapter = true;
			}
		}

		if(resultCount > 0) {
			if ( determineNewAdapter ){
				// The banner is added before setAdapter, and only when no header is present yet,
				// so it never appears twice across sorts.
				if(null != search && null != adContainer && getListView().getHeaderViewsCount() == 0){
					getListView().addHeaderView(adContainer);						
					requestAdRefresh();
				}
				
				// The adapter is seeded with this page's vehicles, the total count, the dealer
				// flag, the result's HyperDrive data and the liner ad, if any.
				HyperDrive hd = searchResult.getHyperDrive();
				VehicleSearchResultsAdapter adapter = 
						new VehicleSearchResultsAdapter(this, R.layout.listrow_vehicle_search_result, 
								(ArrayList<Vehicle>)searchResult.getVehicles(), resultCount, search.isFromDealer(), hd, getLinerAd());
				getListView().setAdapter(adapter);
				getListView().setVisibility(View.VISIBLE);
			}else{
				// Otherwise, this response is a later page and its vehicles are appended to the
				// existing adapter, bare or unwrapped.
				if( getListView().getAdapter() instanceof VehicleSearchResultsAdapter )
					((VehicleSearchResultsAdapter) getListView().getAdapter()).addNextPage(searchResult.getVehicles());
				else if( getListView().getAdapter() instanceof HeaderViewListAdapter )
					((VehicleSearchResultsAdapter)((HeaderViewListAdapter) getListView().getAdapter()).getWrappedAdapter()).addNextPage(searchResult.getVehicles());
			}
		}
		
		// The title is set even when there are no results, so the "0" count shows.
		setSummaryText(resultCount);
		// Re-attaching these listeners also re-enables the filter and sort buttons after
		// deactivateSortFilterButtons cleared them during a sort.
		filterButton.setOnClickListener(filterButtonListener);
		sortButton.setOnClickListener(sortButtonListener);
		saveButton.setOnClickListener(favoriteListener);

		// The compare header is shown here only in portrait; onResume sets it from the compare
		// state alone.
		if( !CompareManager.isCompareEmpty() && getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE )
		{
			// set the text
			TextView compareText = (TextView) findViewById(R.id.compare_header_text);
			compareText.setText(CompareManager.formatCompareHeaderText(getResources().getString(R.string.rotate_message), CompareManager.getCompareArray().length));
			findViewById(R.id.compare_header).setVisibility(View.VISIBLE);
		}
		else
		{
			findViewById(R.id.compare_header).setVisibility(View.GONE);
		}
		// The save button label follows whether this search is already a favorite.
		updateFavoriteStatus();
	}
	
	/**
	 * The sort, filter and save buttons are made visible only from bind, when at least one result
	 * exists.
	 */
	private void bindSort() {
        findViewById(R.id.srp_button_bar).setVisibility(View.VISIBLE);
		findViewById(R.id.btn_save_search).setVisibility(View.VISIBLE);
		findViewById(R.id.btn_sort).setVisibility(View.VISIBLE);
		findViewById(R.id.btn_filter).setVisibility(View.VISIBLE);
	}
	
	/**
	 * Three cases. With no dealer (seller only), the logo is hidden and the middle block is
	 * re-anchored to the left. An unpaid dealer without refSourceId also loses the logo. Otherwise
	 * the logo is loaded. Exceptions are logged.
	 */
	private void bindDealerPhoto(AQuery aq) {
		try {
			final ImageView image = (ImageView)aq.find(R.id.dealer_image_logo).getView();
			if( dealer == null ) {
				image.setVisibility(View.GONE);
				
				LinearLayout layout = (LinearLayout)aq.find(R.id.srp_dealer_middle_linearlayout).getView();
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)layout.getLayoutParams();
				// Adding RIGHT_OF with anchor 0 removes that rule, so the block stops sitting
				// beside the hidden logo.
				params.addRule(RelativeLayout.RIGHT_OF, 0);
				params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			}else if(!dealer.isPaid() && refSourceId == null) {
				image.setVisibility(View.GONE);
			} else {
				image.setVisibility(View.VISIBLE);
				String logoUrl = dealer.getDealerInfo().getDealerLogoUrl();
				if ( (logoUrl == null || logoUrl.equals("")) 
						&& dealer.getDealerInfo().getDealerLogoFilename() != null) 
				{
					// When the direct URL is missing or empty but a filename exists, the URL is
					// built from the CDN base, the logo path and the filename.
					logoUrl = dealer.getCdnURL() + dealer.getDealerLogoURI() + dealer.getDealerInfo().getDealerLogoFilename();
				}
				
				if( logoUrl != null ){
					// The image is loaded from the dealer's found logo URL; when no URL could be
					// formed, a placeholder drawable is used.
					dealer.setFoundLogoUrl();
					((AQuery)aq.id(R.id.dealer_image_logo)).image(dealer.getFoundLogoUrl());					
				}else{
					((AQuery)aq.id(R.id.dealer_image_logo)).image(R.drawable.image_no_dealer_logo);
				}
			}
		
		} catch (Exception e) {
			String error = "bindPhoto() - Unexpected exception";
			CarsLogger.logError(this, error, e);
		}

	}

	/**
	 * Uses the dealer's name, else the seller's, else an empty string, and decodes HTML entities
	 * into both the full and the compact header.
	 */
	private void bindDealerName() {
		try {
			String name = "";
			if(dealer != null){
				name = dealer.getName();
			}else if(seller != null){
				name = seller.getName();
			}
			((TextView)findViewById(R.id.dealer_name)).setText(Html.fromHtml(name));
			((TextView)findViewById(R.id.srp_dealer_name_scrolledup)).setText(Html.fromHtml(name));
		
		} catch (Exception e) {
			String error = "bindNameAddress() - Unexpected exception";
			CarsLogger.logError(this, error, e);
		}
	}
	
    /**
     * The rating block appears only for a dealer. Negative ratings and counts are clamped to 0,
     * and the count opens the reviews screen only when it is above zero.
     */
    private void bindDealerReviews(AQuery aq)
    {
        if(this.dealer == null){
            findViewById(R.id.rating_relativelayout).setVisibility(View.GONE);
        }else{
            findViewById(R.id.rating_relativelayout).setVisibility(View.VISIBLE);
            try {
                RatingBar ratingBar = (RatingBar)aq.find(R.id.rating).getView();
                
                float rating = dealer.getDealerRating();
                if (rating < 0) rating = 0;
                int ratingCount = dealer.getNumberOfReviews();
                if (ratingCount < 0) ratingCount = 0;
                
                ratingBar.setRating(rating);
                ((AQuery)aq.find(R.id.review_average)).text(R.string.average_rating_format, rating);
                ((AQuery)aq.find(R.id.review_count)).text(R.string.review_count_format, ratingCount);
                if (ratingCount > 0)
                {
                    // define the listener
                    View.OnClickListener click = new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            handleReviewsClick();
                        }
                    };
                    
                    // hook up the listener for opening the reviews page
                    View view = aq.find(R.id.review_count).getView();
                    view.setOnClickListener(click);
                }
            } catch (Exception e) {
                String error = "bindReviews() - Unexpected exception";
                CarsLogger.logError(this, error, e);
            }
        }
    }	
	
	/**
	 * Returns false when the button is missing or an exception occurs. The button starts hidden
	 * and becomes visible only when the device can place calls and a number is found.
	 */
	private boolean bindDealerCallButton(AQuery aq) {
	    Button button = null;
		try {	    	
			button = aq.find(R.id.action_call).getButton();
			
			if( button == null ){
				return false;
			}else{
				button.setVisibility(View.GONE);
			}

			boolean canDial = MainApplication.deviceCanCall(this);
			if( canDial )
			{
			    String number = null;
			    String name = null;
			    
				if(dealer != null){
					name = dealer.getName();
					if( dealer.hasPhoneNumber() ){
						// The dealer's new-sales phone is preferred, with the used phone as a
						// fallback; an empty string keeps the button hidden.
						number = dealer.getNewPhone();
						if(number == null){
							number = dealer.getUsedPhone();
						}
						
						if ( number != null && !number.equalsIgnoreCase("") ){
							button.setVisibility(View.VISIBLE);
							button.setText(StringUtils.formatPhoneNumber(number));
						}
					}
					
				}else if(seller != null){
					if (seller.getPrimaryPhoneNumber() != null){
						number = seller.getPrimaryPhoneNumber().getNumber();
						name = seller.getName();
						
						button.setVisibility(View.VISIBLE);
						// A seller's primary number is shown as received, without the formatting
						// applied to dealer numbers.
						button.setText(seller.getPrimaryPhoneNumber().getNumber());
					}
				}
				// The listener is attached only when a number made the button visible; its finals
				// capture the name and number chosen above.
				if( button.getVisibility() == View.VISIBLE)
				{
				    // final copies so they can be referenced in onClick()
				    final String finalNumber = number;
				    final String finalName = name;
				    button.setOnClickListener( new View.OnClickListener() { 							
			        
						@Override
						public void onClick(View v)
						{
							handleCallButtonClick(finalName, finalNumber, "SRP");
						}
					});
				}

			}
		} catch (Exception e) {
			button.setVisibility(View.GONE);
			
			String error = "bindCallButton() - Unexpected exception";
			CarsLogger.logError(this, error, e);

			return false;
		}
		return true;
	}
	
	/**
	 * A branded header with an empty compare list shows both spacing lines. Without a header, the
	 * dealer container and the bottom line are hidden. A header with compare entries leaves the
	 * lines as they are.
	 */
	private void bindLineSpacing(boolean isCompareEmpty, boolean isDealerBrandedSRP) 
	{		 
	    if( isDealerBrandedSRP )
	    {
	        if( isCompareEmpty )
	        {
	            findViewById(R.id.srp_line_spacing_2_top).setVisibility(View.VISIBLE);
	            findViewById(R.id.srp_line_spacing_2_bottom).setVisibility(View.VISIBLE);
	        }
	    }
	    else
	    {
	    	findViewById(R.id.srp_dealer_layoutcontainer).setVisibility(View.GONE);
            findViewById(R.id.srp_line_spacing_2_bottom).setVisibility(View.GONE);
	    }
	}
	
	/**
	 * Builds the title from the count, the stock type and the vehicle word. Count 1234 is
	 * formatted as "1,234" under Locale.US. The plural suffix is added for every count except 1,
	 * including 0.
	 */
	private void setSummaryText(int resultCount) {	
		
		String stockTypeDescription = "";
		// BLENDED, a missing stock type or a missing search all leave the description empty.
		if ((search != null) && (search.getStockType() != null) && (search.getStockType() != StockType.BLENDED))
		{
			stockTypeDescription = StringUtils.capitalize(search.getStockType().name());
		}

		String vType;
		if (resultCount == 1)
		{
			vType = getResources().getString(R.string.fav_type_vehicle_info);
		} else {
			vType = getResources().getString(R.string.fav_type_vehicle_info) + getResources().getString(R.string.fav_type_s_plural);
		}
		vType = StringUtils.capitalize(vType);
		
		String infoText =  String.format(Locale.US, "%,d %s %s", resultCount, stockTypeDescription, vType); 
		// An empty description leaves two spaces between the count and the vehicle word; this
		// replace collapses them to one.
		infoText = infoText.replace("  ", " ");
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The title is cut with an ellipsis at one third of the screen width, measured with a
        // default TextPaint.
        navBar.setTitle(TextUtils.ellipsize(infoText, new TextPaint(), dm.widthPixels / 3, TextUtils.TruncateAt.END));
	}		

	/**
	 * Applies the chosen sort by starting over. It clears the title, the saved label and the
	 * global search id, disables the filter and sort buttons, and drops the adapter and result, so
	 * bind builds a fresh adapter on the next response.
	 */
	private void setSearchSort() {
		navBar.setTitle(null);
		updateFavoriteView(false);
		CarsLogger.logIds(this, "Re-setting vehicle search id (Sort)");
		MainApplication.setVehicleSearchId(null);
		search.setSort(currentSort);
		deactivateSortFilterButtons();
		getListView().setAdapter(null);
		searchResult = null;
		launchSearch();
	}

	/**
	 * Builds a review search from the global search id and the dealer's id, and passes the
	 * dealer's name and address for display. Failures are only logged.
	 */
	private void handleReviewsClick() {
		try {
			DRMSDealerReviewSearch reviewSearch = new DRMSDealerReviewSearch(MainApplication.getVehicleSearchId(), dealer.getRefSourceID());
			Intent dealerReviews = new Intent(getApplication(), DealerReviewsActivity.class);
			dealerReviews.putExtra("search", reviewSearch);
			dealerReviews.putExtra("refSourceId", dealer.getRefSourceID());
			dealerReviews.putExtra("dealerName", dealer.getName());
			dealerReviews.putExtra("dealerAddress", dealer.getDisplayAddress());
			startActivity(dealerReviews);
		} catch (Exception e) {
			CarsLogger.logError(this, "handleReviewsClick()- Unexpected exception");
		}
	}

	/**
	 * The first "Call" event is recorded before anything can fail. The dealer path dials the
	 * number the button showed, while the seller path reads the seller's primary number again. The
	 * two paths use different call-detail labels.
	 */
	private void handleCallButtonClick(String sellerName, String phoneNumber, String tabLocation) {
		trackCustomLink("Call");
		try {
			Bundle eVars = getSRPEvarBundle();
			if(dealer != null && dealer.hasPhoneNumber()){
				// For a dealer, the number shown on the button is dialled. It is the new-sales phone
				// when present, otherwise the used phone.
				if(phoneNumber != null){
					eVars.putString(OmnitureService.extras.vdpCallDetails.name(), "NEW-Dealer SRP-new");
					handleCall(sellerName, phoneNumber, eVars);
				}else{
					CarsLogger.logError(this, "handleCallButtonClick() -new phone is null");
				}
			}else if(seller != null && seller.getPrimaryPhoneNumber() != null){
				if(seller.getPrimaryPhoneNumber().getNumber() != null){
					eVars.putString(OmnitureService.extras.vdpCallDetails.name(), "NEW-Dealer SRP-general");
					handleCall(sellerName, seller.getPrimaryPhoneNumber().getNumber(), eVars);
				}else{
					CarsLogger.logError(this, "handleCallButtonClick() -new phone is null");
				}
			}
		} catch (Exception e) {
			trackCustomLink("Call");
			CarsLogger.logError(this, "handleCallButtonClick() - Unexpected exception", e);
		}
	}

	/**
	 * Nothing happens while finishing. Otherwise a blocking dialog stays up while the vehicle's
	 * detail is fetched. The parsed detail sets the ad make and model and is passed on to the
	 * detail screen as JSON, along with the id and zip.
	 */
	private void handleListItemClick(int position) {
		try {
			if(isFinishing()){
				CarsLogger.logInfo(this, "handleListItemClick() - isFinishing() no further processing necessary");
			}else{
				showNonCancelableProgressDialog(R.string.dialog_title_loading, R.string.dialog_search_srp_detail_fetch_message);
				// ListView positions include header rows, and getItemAtPosition resolves them
				// through the header wrapper, so the ad header does not shift the lookup.
				Vehicle vehicle = (Vehicle) getListView().getItemAtPosition(position);
				detailRequest = new VehicleDetailSearch(vehicle.getPaID(), searchResult.getSearchId(), searchSource).getRequest(new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						try {
							VehicleDetail vehicleDetail = VehicleDetailGsonBuilder.getGson().fromJson(response.toString(), VehicleDetail.class);
							Vehicle detailVehicle = vehicleDetail.getListing().getData();
							dismissProgressDialogFragment();
							AdController.setMakeandModel(detailVehicle.getMake().getName(), detailVehicle.getModel().getName());
							Intent intent = new Intent(getApplication(), VehicleDetailActivity.class);
							intent.putExtra("vehicleId", detailVehicle.getPaID());
							intent.putExtra("zipCode", search.getZip());
							intent.putExtra("vehicleDetail", new Gson().toJson(vehicleDetail));
							startActivity(intent);
							CarsLogger.logInfo(VehicleSearchResultsActivity.this, "onVehicleClicked()");
							overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
						} catch (Exception e) {
							// A response that fails to parse is evicted from the cache, so a retry
							// fetches it again, and is then sent down the shared error path as a
							// ParseError.
							VolleyManager.removeCachedResponse(detailRequest);
							onErrorResponse(new ParseError());
						}
					}
				}, this);
				VolleyManager.addRequest(detailRequest);
			}
		} catch (IndexOutOfBoundsException e) {
		}
	}

	/**
	 * Every tap on the save button goes to handleFavoriteClick, whether it will save or remove the
	 * search.
	 */
	private View.OnClickListener favoriteListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			handleFavoriteClick();
		}
	};	
	
	/**
	 * Ignored while a search is loading, so the filter screen is built from a complete result.
	 */
	private View.OnClickListener filterButtonListener = new View.OnClickListener(){
		@Override
		public void onClick(View v) {
			if(!isLoading){
	            launchFilterActivity();
			}
		}		
	};

	/**
	 * Cancelling the sort dialog restores the buttons that the sort button disabled.
	 */
	private DialogInterface.OnCancelListener filterAndSortCancelListener = new DialogInterface.OnCancelListener() {
		@Override
		public void onCancel(DialogInterface dialog) {
		    reactivateSortFilterButtons();
		}
	};
    /**
     * Cancelling the zero-results dialog leaves this screen through the normal back behavior.
     */
    private DialogInterface.OnCancelListener cancelListenerFilterZeroResult = new DialogInterface.OnCancelListener()
    {
        @Override
        public void onCancel(DialogInterface dialog)
        {
            onBackPressed();
        }
    };
    /**
     * The zero-results retry opens the filter screen, unless a search is already loading.
     */
    private DialogInterface.OnClickListener retryListenerFilterZeroResult = new DialogInterface.OnClickListener()
    {
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            if( !isLoading )
            {
                launchFilterActivity();
            }
        }
    };


	/**
	 * i is the tapped row of the sort list and is used directly as the new sort index; the
	 * tracking name is looked up at the same index.
	 */
	private DialogInterface.OnClickListener sortListener = new DialogInterface.OnClickListener()
	{
		@Override
		public void onClick(DialogInterface dialogInterface, int i)
		{
			currentSort = i;
			setSearchSort();
			dialogInterface.dismiss();

			if (VehicleSort.omnitureTrackingNames != null && !VehicleSort.omnitureTrackingNames.isEmpty()) {
				trackCustomLink(VehicleSort.omnitureTrackingNames.get(i));
			}
		}
	};

	/**
	 * Disables the filter and sort buttons before showing the dialog. They come back through bind
	 * after the new search, or through the cancel listener.
	 */
	private View.OnClickListener sortButtonListener = new View.OnClickListener(){
		@Override
		public void onClick(View v) {
			if(!isLoading){
			    deactivateSortFilterButtons();
			    showDialogFragment(
			    		DialogFragmentFactory.getVehicleSortDialog(
			    				VehicleSort.getSortList(
			    						currentSort, 
			    						VehicleSearchResultsActivity.this.search.getStockType()), 
			    				sortListener, 
			    				filterAndSortCancelListener),
			    				"VehicleSearchSortTag");
			}
		}		
	};

	private AdapterView.OnItemClickListener listListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
			// premier, loading and ad rows are not vehicle listings
			Object tag = v.getTag();
			// Layout ids stored as Integer tags mark premier and loading rows, and a string tag
			// marks ad rows; only other rows open vehicle details.
			if( !(tag instanceof Integer && ((Integer) tag).intValue() == R.layout.container_premier_new)
					&& !(tag instanceof Integer && ((Integer) tag).intValue() == R.layout.list_loading_status_view)
					&& !(tag instanceof String && tag.equals(getString(R.string.dfp_adview_tag))) ){
				handleListItemClick(position);
			}
		}
	};
	
	
	/**
	 * Turns the list into an array so it can travel as an intent extra.
	 */
	public FilterCategory[] getFilterCategories(){
		//converting from a list to an array...
		List<FilterCategory> filterCategories = getValidFilterCategories();
		FilterCategory categoryArray[] = new FilterCategory[filterCategories.size()];
		filterCategories.toArray(categoryArray);
		return categoryArray;
	}	
	
	
	
	/**
	 * Adds breadcrumb categories not on their blacklist first, then refinement categories not on
	 * theirs and not sharing a breadcrumb's name. For example, breadcrumb "Make" and refinements
	 * "Make" and "Price" give Make, Price. With no breadcrumbs, refinements are not checked
	 * against them.
	 */
	private List<FilterCategory> getValidFilterCategories() {
		List<FilterCategory> filterCategories = new ArrayList<FilterCategory>();
		
		String[] prohibitedBreadcrumbs = getResources().getStringArray(R.array.search_filter_category_blacklist_breadcrumb);
		List<BreadcrumbCategory> breadcrumbs = searchResult.getBreadcrumbCategories();
		if(searchResult.getBreadcrumbCategories() != null){
			for(FilterCategory category: breadcrumbs){
				boolean shouldAdd = true;
				for(String banned : prohibitedBreadcrumbs){
					if(category.getName().equals(banned)){
						shouldAdd = false;
					}
				}
				if(shouldAdd)filterCategories.add(category);
			}
		}
		String[] prohibitedRefinements = getResources().getStringArray(R.array.search_filter_category_blacklist_refinement);
		List<RefinementCategory> refinements = searchResult.getRefinementCategories();
        if(searchResult.getRefinementCategories() != null){
	        for(FilterCategory category: refinements){
				boolean shouldAdd = true;
				//check if listed in prohibited list
				for(String banned : prohibitedRefinements){
					if(category.getName().equals(banned)){
						shouldAdd = false;
					}
				}
				//check if it is included in breadcrumb list
				if(shouldAdd && breadcrumbs != null){
					for(FilterCategory cat : breadcrumbs){
						if(cat.getName().equals(category.getName())){
							shouldAdd = false;
							break;
						}
					}
				}
				
				if(shouldAdd)filterCategories.add(category);
			}
        }
        
		return filterCategories;
	}
    
    /**
     * Removing the listeners makes taps do nothing while a sort choice is pending or its search is
     * running.
     */
    public void deactivateSortFilterButtons() {
        this.filterButton.setOnClickListener(null);
        this.sortButton.setOnClickListener(null);
    }
    /**
     * Puts back the listeners that bind attaches, without rebinding anything else.
     */
    public void reactivateSortFilterButtons() {
        this.filterButton.setOnClickListener(this.filterButtonListener);
        this.sortButton.setOnClickListener(this.sortButtonListener);
    }


	
	/**
	 * A search that is already saved is removed behind a blocking dialog; success and failure both
	 * dismiss it and refresh the label. Otherwise the user is asked for a name, with the search's
	 * suggested name pre-filled.
	 */
	private void handleFavoriteClick() {
		if( FavoriteManager.hasSearch(search.getCPSStorableQuery()))
		{
			showNonCancelableProgressDialog(R.string.profile_removing_search_title, R.string.profile_removing_search_message);

			FavoriteManager.removeSearch(search.getCPSStorableQuery(),
					new Response.Listener<JSONObject>()
					{
				@Override
				public void onResponse(JSONObject result)
				{
					afterFavoritesAction();
					Toast.makeText(VehicleSearchResultsActivity.this, "The search has been removed." , Toast.LENGTH_LONG).show();                   
				}
					},
					new Response.ErrorListener()
					{
				@Override
				public void onErrorResponse(VolleyError error)
				{
					afterFavoritesAction();

					// Cannot remove a search unless you are online
					if( error instanceof NoConnectionError)
					{
						// inform the user that they must be online to remove a favorite
						String message = String.format(VehicleSearchResultsActivity.this.getResources().getString(R.string.dialog_no_connection_remove_error_message), "search");
						showDialogFragment(DialogFragmentFactory.getSaveFavoriteNoConnectionDialog(message, "No Connection Error Modal"), "NoNetworkTag");
					}
					else
					{
						Toast.makeText(VehicleSearchResultsActivity.this, "Sorry, couldn't remove search.", Toast.LENGTH_LONG).show(); 
					}
				}
					});

			trackCustomLink("Remove Saved Search");
			updateFavoriteStatus();
		}
		else
		{
			String suggestion = search.getSuggestedName();
			showDialogFragment(DialogFragmentFactory.getSearchNameInputDialog(suggestion, new SearchNameInputDialogFragment.SearchNameInputListener()
			{
				@Override
				public void onSearchName(String name)
				{
					handleSaveSearchNameInput(name);
				}
			}), "SearchNameInputTag");
		}
	}
	
	/**
	 * The name is set on the search before saving. A response counts as success only when it
	 * contains "profileFeature". On any other response or error, the local copy is removed so the
	 * label does not claim it is saved.
	 */
	private void handleSaveSearchNameInput(String searchName) {
		showNonCancelableProgressDialog(R.string.profile_saving_search_title, R.string.profile_saving_search_message);
		search.setSearchName(searchName);

		FavoriteManager.saveSearch(search, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject result) {
				System.out.println(result.toString());
				if (result != null && result.has("profileFeature")) {
					afterFavoritesAction();
					Toast.makeText(VehicleSearchResultsActivity.this,
							"Your search has been saved.",
							Toast.LENGTH_SHORT).show();

					// After a successful save, the sign-in prompt appears only for a logged-out
					// user, and only when FavoriteManager says the prompt is due.
					if (!ProfileManager.isLoggedIn()
							&& FavoriteManager.shouldShowLoginPrompt()) {
						showDialogFragment(
								DialogFragmentFactory.getSignInDialog(
										R.string.dialog_search_saved_title,
										R.string.dialog_search_saved_message,
										"Saved Search Log In Modal"),
								"VehcileSavedConfirmationTag");
					}

				} else {
					dismissProgressDialogFragment();
					// Internal error
					FavoriteManager.removeInternalSearch(search
							.getCPSStorableQuery());
					Toast.makeText(VehicleSearchResultsActivity.this,
							"Sorry, couldn't save search.", Toast.LENGTH_LONG)
							.show();
				}

			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				FavoriteManager.removeInternalSearch(search
						.getCPSStorableQuery());
				afterFavoritesAction();

				// Cannot save a search unless you are online
				if(error instanceof NoConnectionError)
				{
					// inform the user that they must be online to save a favorite
					String message = String.format(VehicleSearchResultsActivity.this.getResources().getString(R.string.dialog_no_connection_save_error_message), "search");
					showDialogFragment(DialogFragmentFactory.getSaveFavoriteNoConnectionDialog(message, "No Connection Error Modal"), "NoNetworkTag");
				}
				else
				{
					Toast.makeText(VehicleSearchResultsActivity.this, "Sorry, couldn't save search.", Toast.LENGTH_LONG).show();
				}
			}
		});
		trackCustomLink("Save Search");
	}
	
	/**
	 * Takes a View, the form used by click handlers declared in layout XML; it records the event
	 * and removes the dialog with that tag.
	 */
	public void cancelDialog(View v)
	{  
	    trackCustomLink("Cancel Login, No Thanks");
		dismissAndRemoveDialogFragment("SearchSavedConfirmTag");	
	}
	/**
	 * Compares the search's storable query with the saved searches to choose the button label.
	 */
	private void updateFavoriteStatus() {        
		updateFavoriteView(FavoriteManager.hasSearch(search.getCPSStorableQuery()));
	}
	
	private void updateFavoriteView(boolean isFav) {
		if (isFav) {
			saveButton.setText(R.string.label_button_srp_saved_search);
		} else {
			saveButton.setText(R.string.label_button_srp_save_search);
		}
	}
	
   /**
     * Catch the response when attempting a search and bind the modeled result.
     * 
     * @param response The payload returned for the search request
     * 
     */

	@Override
	public void onResponse(JSONObject response) {

		// The modeled result replaces the previous page and processResult appends it. Any
		// exception, whether from modeling or binding, evicts the cached response and goes to
		// onErrorResponse as a ParseError.
		try {
			searchResult = new VehicleSearchResultModeler().modelResult(response); 
			processResult();
			
		} catch (Exception e) {
			CarsLogger.logInfo(this, "Error parsing search response : " +  e.getMessage());
			VolleyManager.removeCachedResponse(searchRequest);
			onErrorResponse(new ParseError());
		}		
	}

	/**
	 * Handles results only for request code 99, and only when the user is now logged in. A "login"
	 * action gets tracking and the welcome toast, and "signup" gets its own event and a
	 * confirmation.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{	
		if( requestCode == 99 && ProfileManager.isLoggedIn())
		{
		    if( data != null && StringUtils.hasText(data.getAction()))
            {
		        if(data.getAction().equalsIgnoreCase("login"))
                {
	                Bundle b = new Bundle();
	                b.putString(OmnitureService.extras.eventInfo.name(), "Logged In_Email");
	                trackCustomLink(getPageName(),"Logged In", b, "event1");
                    showWelcomeToast();
                }
                else if(data.getAction().equalsIgnoreCase("signup"))
                {
                    Bundle b = new Bundle();
                    b.putString(OmnitureService.extras.eventInfo.name(), "Logged In_Email");
                    trackCustomLink(getPageName(), "Account Created", b, "event3");
                    Toast.makeText(this, getString(R.string.profile_account_created_confirmation), Toast.LENGTH_LONG).show();
                }
            }
		}
	}

    /**
     * Dismisses the dialog onPostResume showed while the login was processing. A true flag adds
     * its own tracking event, and the welcome toast appears on every login.
     */
    @Override
    public void onLogin(boolean gigyaUser)
    {
        dismissProgressDialogFragment();
        if( gigyaUser )
        {
            Bundle b = new Bundle();
            b.putString(OmnitureService.extras.eventInfo.name(), "Logged In_Facebook");
            trackCustomLink(getPageName(),"Logged In", b, "event1");
            
        }
        showWelcomeToast();
    }
    
    /**
     * Inserts the logged-in user's display name into the welcome format string.
     */
    private void showWelcomeToast()
    {
        String format = getString(R.string.profile_account_login_welcome);
        Toast.makeText(this, String.format(format, ProfileManager.getUserDisplayName()), Toast.LENGTH_LONG).show();
    }

    /**
     * A logout refreshes the save label, because saved-search membership is checked again.
     */
    @Override
    public void onLogout()
    {
        afterFavoritesAction();
    }
    
    @Override
    public void onErrorResponse(VolleyError error)
    {
        // Removes the first-load dialog if it is showing; for a failed page the lookup finds
        // nothing to remove.
        dismissAndRemoveDialogFragment("SLOW_LOAD");
        // A failed next page steps the index back, so the next scroll asks for the same page again.
        if (isLoading && search != null && Integer.parseInt(search.getStartingIndex()) > 0) {
            search.setStartingIndex(Integer.toString(Integer.parseInt(search.getStartingIndex()) - VehicleSearch.PAGE_QTY));
        }
        // Clearing the flag re-enables paging, filter and sort before the base class reports the
        // error.
        isLoading = false;
        super.onErrorResponse(error);
    }

    /**
     * Shared tail of the favorite, logout and save flows: dismiss the blocking dialog, then
     * refresh the save label.
     */
    private void afterFavoritesAction()
    {
        dismissProgressDialogFragment();
        updateFavoriteStatus();
    }
}
