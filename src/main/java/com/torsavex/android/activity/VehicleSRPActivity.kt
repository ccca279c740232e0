/*
 * Shows a vehicle search results page. It reads the search and its context extras from the
 * launching intent, gives them to SRPViewModel, and renders each srpResults emission into a
 * RecyclerView backed by an SRPRecyclerViewAdapter. Results flow through processResult into
 * bindDealer and bindAdapterAndSummary: the first page creates the adapter and later pages are
 * appended to it. A self-removing observer on vehicleSearch builds an interstitial ad controller
 * from the stock type, and trackPageView asks it for an ad on each resume. Lifecycle callbacks
 * report app indexing, page views and in-view impressions, and the activity is the adapter's
 * listener for selection, pagination, native liner ads and profile prompts.
 */
package com.torsavex.android.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.doubleclick.AppEventListener
import com.google.firebase.appindexing.FirebaseAppIndex
import com.google.firebase.appindexing.FirebaseUserActions
import com.google.firebase.appindexing.builders.Actions
import com.android.volley.VolleyError
import com.torsavex.android.MainApplication
import com.torsavex.android.R
import com.torsavex.android.StockType
import com.torsavex.android.ad.dfp.AdTargetingParam
import com.torsavex.android.ad.dfp.PublisherAdViewController
import com.torsavex.android.ad.model.NativeLinerAdData
import com.torsavex.android.components.ThemedSnackbar
import com.torsavex.android.data.databases.RecentSearchesHelper
import com.torsavex.android.data.research.client.ResearchClient
import com.torsavex.android.data.search.dealer.json.model.CSSDealer
import com.torsavex.android.data.search.recentsearchs.RecentSearchData
import com.torsavex.android.data.search.vehicle.HyperDrive
import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.data.search.vehicle.model.VehicleSearchResult
import com.torsavex.android.firebase.FirebaseUtils
import com.torsavex.android.koin.interfaces.ApptentiveInterface
import com.torsavex.android.profiles.ProfileClickCallback
import com.torsavex.android.profiles.ProfileManager
import com.torsavex.android.request.Search
import com.torsavex.android.request.custom.VehicleSearch
import com.torsavex.android.resource.Resource
import com.torsavex.android.resource.Status
import com.torsavex.android.simplelogger.SimpleLogger
import com.torsavex.android.srp.AdData
import com.torsavex.android.srp.NativeLinerAdListener
import com.torsavex.android.srp.OnVehicleSelectedListener
import com.torsavex.android.srp.PaginationListener
import com.torsavex.android.srp.SRPAdProvider
import com.torsavex.android.srp.SRPRecyclerViewAdapter
import com.torsavex.android.srp.api.VehicleSearchData
import com.torsavex.android.srp.viewmodel.SRPViewModel
import com.torsavex.android.tracking.als.css.CSSLogger
import com.torsavex.android.tracking.als.css.model.DealerLeadType
import com.torsavex.android.tracking.als.iss.ISSLogger
import com.torsavex.android.tracking.als.iss.model.PageId
import com.torsavex.android.tracking.als.iss.model.PageType
import com.torsavex.android.tracking.consumershadow.model.Attributes
import com.torsavex.android.tracking.consumershadow.model.EventType
import com.torsavex.android.tracking.consumershadow.model.ShadowSettings
import com.torsavex.android.tracking.consumershadow.model.Source
import com.torsavex.android.tracking.omniture.OmnitureListingSearchParser
import com.torsavex.android.tracking.omniture.OmnitureMap
import com.torsavex.android.ui.Dialogs
import com.torsavex.android.util.DealerBrandingUtil
import com.torsavex.android.util.UriUtils
import com.torsavex.android.util.VehicleSearchSaveHelper
import com.torsavex.android.utils.handleFavoriteToggle
import com.torsavex.android.utils.capitalizeFirstLetter
import com.torsavex.android.utils.hasText
import com.google.android.material.appbar.CollapsingToolbarLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The activity implements every listener interface the adapter needs, so it passes itself for each
 * of the four listener arguments when the adapter is built.
 */
class VehicleSRPActivity : CarsFragmentActivity(), OnVehicleSelectedListener, PaginationListener, NativeLinerAdListener, ProfileClickCallback {

  /**
   * The single source of search state: vehicleSearch, dealer, recentSearch, refSourceId,
   * fromOTLPopup and srpResults are all read from here rather than kept in the activity.
   */
  private val srpViewModel: SRPViewModel by viewModel()

  /**
   * Stays null unless the first search carries a stock type that maps to an ad unit id; onPause
   * pauses it and onDestroy destroys it when present.
   */
  private var interstitialController: PublisherAdViewController? = null
  /**
   * Assigned only when a non-paginated, non-empty result is bound; while null, viewability start
   * and stop do nothing.
   */
  private var srpAdapter: SRPRecyclerViewAdapter? = null
  /**
   * Set when the interstitial loads and reset at the start of every onResume; while it is true,
   * trackPageView returns without tracking.
   */
  private var didShowInterstitial = false
  /**
   * Holds the last non-blank value the ad sent under the app event key dlid; it is used only for
   * lead logging when the ad leaves the app.
   */
  private var interstitialDealerPartyID: String? = null
  private val omnitureParser = OmnitureListingSearchParser()
  private val apptentiveInterface: ApptentiveInterface by inject()

  /**
   * Handles the first non-null VehicleSearch delivered and then unregisters itself, so the
   * interstitial controller is built at most once per activity instance, from the stock type of
   * the first search.
   */
  private val singleUseAdControllerObserver = object : Observer<VehicleSearch> {
    override fun onChanged(newVehicleSearch: VehicleSearch) {
      // VehicleSearch is received from ViewModel.
      newVehicleSearch?.let { vehicleSearch ->
        vehicleSearch.stockType?.let {
          // Each of the four handled stock types has its own ad unit string; any other value gives
          // null, and then no controller is created.
          val adUnitId = when (it) {
            StockType.NEW -> getString(R.string.ad_unit_srp_interstitial_new)
            StockType.USED -> getString(R.string.ad_unit_srp_interstitial_used)
            StockType.CERTIFIED -> getString(R.string.ad_unit_srp_interstitial_cpo)
            StockType.BLENDED -> getString(R.string.ad_unit_srp_interstitial_blended)
            else -> null
          }

          adUnitId?.let {
            // The listener ties ad events to tracking: opening the ad and leaving the app each
            // send a link event under the current page name.
            interstitialController = PublisherAdViewController(this@VehicleSRPActivity, null, adUnitId, object : AdListener() {
              override fun onAdLoaded() {
                didShowInterstitial = true
              }

              override fun onAdOpened() {
                trackLink(pageName, "special-events-ad")
              }

              override fun onAdLeftApplication() {
                trackLink(pageName, "special-events-dealer-website")
                // A website transfer lead is logged only when a dealer id was received earlier
                // through the app event listener; otherwise leaving the app is only tracked.
                if (interstitialDealerPartyID.hasText()) {
                  get<CSSLogger>().logLead(interstitialDealerPartyID,
                      null,
                      MainApplication.getVehicleSearchId(),
                      DealerLeadType.EVENT_POSITION_WEBSITE_TRANSFER.name,
                      null,
                      PageType.VEHICLE_SRP.id)
                }
              }
            }, AppEventListener(fun(key: String?, value: String?) {
              // Only the dlid key is honored, compared case-insensitively; a blank value leaves
              // any previously stored id in place.
              if ("dlid".equals(key, ignoreCase = true)) {
                if (value.hasText()) interstitialDealerPartyID = value
              }
            }))
          }
        }
        srpViewModel.vehicleSearch.removeObserver(this)
      }
    }
  }

  /**
   * Callbacks for the zero results dialog: cancel leaves the page through onBackPressed, and retry
   * opens the filter screen.
   */
  val cancelListenerFilterZeroResult = SingleButtonCallback { _, _ -> onBackPressed() }
  val retryListenerFilterZeroResult = SingleButtonCallback { _, _ -> launchFilterActivity() }

  /**
   * Built fresh on every access from the current view model values. With no search value and no
   * DRV suffix it yields "Search/ Search/Search Results"; a stock type is inserted after the slash
   * with its first letter capitalized, and any DRV suffix is appended verbatim.
   */
  val pageName: String
    get() {
      val pageNameBuilder = StringBuilder("Search")

      pageNameBuilder.append("/")

      // Set stock type segment
      val vehicleSearch: VehicleSearch? = srpViewModel.vehicleSearch.value
      vehicleSearch?.let {
        it.stockType?.let { stockType ->
          pageNameBuilder.append(stockType.toString().capitalizeFirstLetter())
        }
      }
      pageNameBuilder.append(" Search/Search Results")

      // Add page name if SRP was launched from the DRV
      srpViewModel.appendPageNameFromDrv.value?.let { pageNameBuilder.append(it) }

      return pageNameBuilder.toString()
    }

  fun vehicleSearch(): VehicleSearch? = srpViewModel.vehicleSearch.value

  /**
   * Reports false when the view model has no value yet.
   */
  fun fromOtlPopup(): Boolean {
    return srpViewModel.fromOTLPopup.value ?: false
  }

  override fun getPrimaryNavigationLayoutResource(): Int {
    return R.layout.activity_srp_navigation
  }

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The content view must be set before the findViewById calls below, or they find nothing.
    setContentView(R.layout.activity_vehicle_search_results)

    val coordinatorLayout = findViewById<CoordinatorLayout>(R.id.placeSnackBar)
    // Snackbars for this screen are anchored to the coordinator layout with id placeSnackBar.
    snackbarData = ThemedSnackbar.SnackbarData(coordinatorLayout, true)

    val collapsingToolbar = findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)
    collapsingToolbar.isTitleEnabled = false

    // Cleared so that onLogin shows the welcome message only after a login that this activity
    // itself started.
    activityInitiatedLogin = false
    val refSourceId = intent.getStringExtra(REF_SOURCE_ID)
    val dealer = intent.getParcelableExtra<CSSDealer>(DEALER)
    val fromOtlPopup = intent.getBooleanExtra(FROM_OTL_POPUP, false)
    val pageNameAppendDrv = intent.getStringExtra(PAGE_NAME_APPEND_DRV)
    val recentSearch = intent.getParcelableExtra<RecentSearchData>(RECENT_SEARCH)
    // These extras reach the view model on both launch paths below.
    srpViewModel.initializeExtras(refSourceId, dealer, pageNameAppendDrv, recentSearch)

    val action = intent.action
    val uri = intent.dataString

    // A VIEW intent is handled only when its data string contains "shopping" and is routed through
    // slug parsing; any other VIEW URI starts no search. Other intents need a parcelled SEARCH
    // extra, and without one no search starts.
    if (Intent.ACTION_VIEW == action) {
      if (null != uri && uri.contains("shopping")) {
        srpViewModel.initWithSlug(uri, fromOtlPopup)
      }
    } else {
      val search = intent.getParcelableExtra<VehicleSearch>(SEARCH)
      search?.let {
        srpViewModel.initWithSearch(search, fromOtlPopup)
      }
    }

    srpViewModel.vehicleSearch.observe(this, singleUseAdControllerObserver)

    srpViewModel.srpResults.observe(this, object : Observer<Resource<VehicleSearchData>> {
      override fun onChanged(result: Resource<VehicleSearchData>) {
        when (result?.status) {
          Status.LOADING -> {
            SimpleLogger.log("vehicleSearchViewModel", "Loading")
            // This will make sure that progress dialog will be thrown when it's the first search.
            if (!srpViewModel.searchIsPaginated()) {
              showProgressDialog(R.string.dialog_title_loading, R.string.dialog_message_working_on_it, null)
            }
          }
          Status.SUCCESS -> {
            result?.data?.let { data ->
              data.getVehicleSearchResults()?.let { searchResults ->
                MainApplication.setVehicleSearchId(searchResults.searchId)

                // Set the HyperDrive object to the searchResults object
                try {
                  // The HyperDrive data comes from a separate response object; a thrown exception
                  // is only logged, so the results are still bound without it.
                  searchResults.hyperDrive = data.hdvSearchResponse?.hyperDrive?.response
                } catch (e: Exception) {
                  SimpleLogger.log("SRP-Hyperdrive", "Hyperdrive parsing error")
                }

                // Set the SponsoredVideoDataItems to the VehicleSearchResult object
                try {
                  searchResults.sponsoredVideoDataItems = data.hdvSearchResponse?.sponsoredVideoDataItems
                } catch (e: Exception) {
                  SimpleLogger.log("SRP-Hyperdrive", "Sponsored video parsing error")
                }

                // Results are processed only while the view model still holds a search value; the
                // progress dialog is dismissed either way.
                srpViewModel.vehicleSearch.value?.let { vehicleSearch ->
                  processResult(vehicleSearch, searchResults)
                }
              }
              dismissProgressDialog()
            }
          }
          Status.ERROR -> {
            SimpleLogger.log("vehicleSearchViewModel", "Error")
            // Failures are sent to onErrorResponse with an empty VolleyError, because the resource
            // carries no Volley error of its own.
            onErrorResponse(VolleyError())
          }
          else -> {
          }
        }
      }
    })
  }

  /**
   * Applies one successful result. It finds a matching recent search if none is known, logs an
   * on-the-lot click-through, binds the dealer header and the list, and shows the no-results
   * dialog when the count is zero.
   */
  private fun processResult(search: VehicleSearch, searchResults: VehicleSearchResult) {
    // The lookup runs only once per search state. The search is converted, its searchSource
    // parameter is removed and its URL parameters are alphabetized, so that differences in order
    // or source do not hide a stored duplicate. The result, possibly null, is saved.
    if (srpViewModel.recentSearch.value == null) {
      val newSearch = VehicleSearchSaveHelper().convert(search, true)
      newSearch?.removeParameter("searchSource")

      val uri = UriUtils.newInstanceAlphabetize(Uri.parse(newSearch.getSearchUrlString()))
      val recentSearch = RecentSearchesHelper.getInstance(this).lookForDuplicate(uri)
      srpViewModel.recentSearch.value = recentSearch
    }

    // A click-through is logged only for searches opened from the on-the-lot popup and only when a
    // dealer is known.
    if (srpViewModel.fromOTLPopup.value == true) {
      srpViewModel.dealer.value?.let { dealer ->
        get<CSSLogger>().logClickThru(dealer.partyId,
            searchResults.searchId,
            PageType.ON_THE_LOT_DEALERS.id,
            PageType.DEALER_SEARCH_RESULTS_PAGE.id)
      }
    }

    bindDealer()
    bindAdapterAndSummary(search, searchResults)

    if (!srpViewModel.searchIsPaginated()) {
      dismissProgressDialog()
    }

    // The count comes from the view model, not from this result, so the dialog reflects the search
    // as a whole.
    if (0 == srpViewModel.resultCount()) {
      apptentiveInterface.engage(this, "action_srp_no_results")
      val dialog = Dialogs.getFilterToNoResultsDialog(this, retryListenerFilterZeroResult, cancelListenerFilterZeroResult)
      dialog.show()
    }
  }

  /**
   * Opens the filter screen. The original search is passed only when both a recent search and a
   * search exist, and the search is first changed in place by adding a searchSource parameter
   * mapped from the recent search type. The vehicle count extra may be null.
   */
  private fun launchFilterActivity() {
    val intent = Intent(this, VehicleSearchResultsFilterActivity::class.java)
    srpViewModel.recentSearch.value?.let { recentSearchData ->
      srpViewModel.vehicleSearch.value?.let { search ->
        search.addParameter("searchSource", Search.RECENT_SEARCH[recentSearchData.searchType])
        intent.putExtra("originalSearch", search)
      }
    }

    var vehicleCount: Int? = srpViewModel.srpResults.value?.data?.getVehicleSearchResults()?.vehicleCountInt

    intent.putExtra("vehicleCount", vehicleCount)
    intent.putExtra("recentSearch", srpViewModel.recentSearch.value)
    startActivity(intent)
  }

  private fun getPageTitle() = "Cars.com Vehicle Search - ${srpViewModel.vehicleSearch.value?.srpTitleForIndexing}"
  /**
   * Unlike the title, the description drops the suffix when the search has no indexing title.
   */
  private fun getPageDescription(): String {
    val title = srpViewModel.vehicleSearch.value?.srpTitleForIndexing
    return when {
      title != null -> "Browse vehicles for sale at Cars.com - $title"
      else -> "Browse vehicles for sale at Cars.com"
    }
  }

  /**
   * The search's URL slug is appended to a fixed base; when the search or its slug is missing, a
   * slug covering new, used and certified stock is used.
   */
  private fun firebasePageUrl(): String {
    var url = "https://www.torsavex.com/shopping/"

    url += srpViewModel.vehicleSearch.value?.slugsForUrl ?: "new/used/certified-preowned/"

    return url
  }

  /**
   * The view action started here is ended in onStop with an action rebuilt from the same title and
   * URL values.
   */
  override fun onStart() {
    super.onStart()

    // Report this page to app indexing
    get<FirebaseAppIndex>().update(
      FirebaseUtils.indexablePage(
        getPageTitle(),
        firebasePageUrl(),
        getPageDescription()))

    get<FirebaseUserActions>().start(Actions.newView(getPageTitle(), firebasePageUrl()))
  }

  override fun onStop() {
    // Any exception while ending the action is logged so that super.onStop still runs.
    try {
      // End the app indexing action for this page
      get<FirebaseUserActions>().end(Actions.newView(getPageTitle(), firebasePageUrl()))
    } catch (e: Exception) {
      SimpleLogger.log(this, "Exception Thrown: $e")
    }

    super.onStop()
  }

  public override fun onDestroy() {
    if (interstitialController != null) {
      interstitialController!!.destroy()
    }
    super.onDestroy()
  }

  /**
   * A change in the favorite count redraws every row, so favorite indicators stay current.
   */
  override fun onFavoriteCountChanged() {
    super.onFavoriteCountChanged()
    findViewById<RecyclerView>(android.R.id.list)?.let {
      it.adapter?.notifyDataSetChanged()
    }
  }

  /**
   * The seller id is set only for dealer searches and is taken from the first vehicle's seller
   * customer id. A search without a stock type is treated as BLENDED for ad placement.
   */
  private fun createAdArray(search: VehicleSearch, searchResults: VehicleSearchResult): SparseArray<AdData> {
    var sellerID: String? = null
    if (search.isFromDealer) {
      searchResults.vehicles?.get(0)?.seller?.customerId?.let {
        sellerID = it
      }
    }

    val adProvider = SRPAdProvider(search.stockType ?: StockType.BLENDED, sellerID)
    return adProvider.adDataSparseArray
  }

  /**
   * Binds the search results to the list, appending them to the existing adapter when paginating,
   * and updates the summary text.
   *
   * @param search        search, based on user interaction
   * @param searchResults data that comes back from the search
   */
  private fun bindAdapterAndSummary(search: VehicleSearch, searchResults: VehicleSearchResult) {
    // The returnRecs query parameter is only logged; nothing else uses it.
    val returnAllRefinements = Uri.parse(search.searchUrlString).getQueryParameter("returnRecs")
    SimpleLogger.log(this, "Has URL parameter return all refinements [$returnAllRefinements]")
    val vehicleCount = searchResults.vehicleCountInt

    if (vehicleCount > 0) {
      // When a later page arrives and an adapter is already attached, its vehicles are appended
      // and the method returns early, so the adapter is not rebuilt. An empty page leaves the list
      // unchanged but still updates the count.
      if (srpViewModel.searchIsPaginated() && findViewById<RecyclerView>(android.R.id.list)?.adapter != null) {
        searchResults.vehicles?.let { loadMoreVehicles ->
          if (!loadMoreVehicles.isEmpty()) {
            (findViewById<RecyclerView>(android.R.id.list)?.adapter as SRPRecyclerViewAdapter).nextPage(loadMoreVehicles)
          }
        }
        setSummaryText(vehicleCount)
        return
      }

      val hyperDrive: HyperDrive? = searchResults.hyperDrive
      // A missing vehicle list becomes an empty list, so the adapter always receives a non-null
      // list.
      val vehicles: MutableList<Vehicle> = when (val searchVehicles = searchResults.vehicles) {
        null -> ArrayList<Vehicle>()
        else -> searchVehicles
      }

      val fromDealer = search.isFromDealer
      val adData = createAdArray(search, searchResults)
      srpAdapter = SRPRecyclerViewAdapter(
        this,
        vehicles,
        vehicleCount,
        fromDealer,
        hyperDrive,
        adData,
        this,
        this,
        this,
        this)

      // A new adapter replaces any earlier one, discarding rows from earlier pages, and a fresh
      // vertical layout manager is attached.
      findViewById<RecyclerView>(android.R.id.list).adapter = srpAdapter
      findViewById<RecyclerView>(android.R.id.list).layoutManager = LinearLayoutManager(this)

      findViewById<ViewGroup>(android.R.id.list).visibility = View.VISIBLE
    }

    // Also reached with a zero count, so the subtitle shows the zero form of the plural string.
    setSummaryText(vehicleCount)
  }

  private fun bindDealer() {
    val dealerSrpHeaderLayout = findViewById<View>(R.id.dealer_srp_header_layout)

    // The dealer header is shown only when isSRPForBaseDriveDealer holds, and is hidden otherwise,
    // so a reused view never keeps a stale state.
    if (isSRPForBaseDriveDealer()) {
      dealerSrpHeaderLayout!!.visibility = View.VISIBLE
    } else {
      dealerSrpHeaderLayout!!.visibility = View.GONE
    }
  }

  /**
   * Row click handler: it acts only on a TextView whose tag is a Vehicle. It tracks the call,
   * records a phone click event with the search zip as a fallback when the attributes have none,
   * logs a new or used call impression, and hands the seller number to handleCall.
   */
  fun onClickSrpDealerPhone(v: View) {
    if (v !is TextView || v.getTag() !is Vehicle) {
      return
    }

    val dealer: CSSDealer? = srpViewModel.dealer.value
    val vehicleSearch: VehicleSearch? = srpViewModel.vehicleSearch.value
    val vehicle = v.tag as Vehicle
    trackLink(pageName, "Call Dealer")
    val attributes = Attributes.builder(vehicle, dealer, vehicle.seller, Source.AppSRP)
    if (attributes.zip == null) attributes.zip = vehicleSearch?.zip
    val shadowSettings = ShadowSettings(attributes, EventType.PhoneClick)
    srpViewModel.trackEvent(shadowSettings)

    // The dealer's branded name is formatted into "Call %s" when available; otherwise the
    // vehicle's seller name is used.
    val sellerDisplayName = DealerBrandingUtil.getBrandedDealerStringInFormatOrDefaultText(vehicle, "Call %s", vehicle.sellerName)

    val pageId: PageId = if (vehicle.isNew) PageId.NEW_VEHICLE_CALL_IMPRESSION else PageId.USED_VEHICLE_CALL_IMPRESSION
    get<ISSLogger>().logImpression(vehicle, pageId.id)

    val phoneNumber = vehicle.seller?.primaryPhoneNumber?.number
    handleCall(sellerDisplayName, phoneNumber, pageName)
  }

  /**
   * Maps a returned login, signup or fb action to its link event; non-OK results and other actions
   * are ignored.
   */
  private fun processReturnFromSignup(resultCode: Int, action: String) {
    if (resultCode == Activity.RESULT_OK) {
      if (action.equals("login", ignoreCase = true)) {
        trackLink(pageName, "Logged In")
      } else if (action.equals("signup", ignoreCase = true)) {
        trackLink(pageName, "Account Created")
      } else if (action.equals("fb", ignoreCase = true)) {
        trackLink(pageName, "Logged In")
      }
    }
  }

  /**
   * Results without an action, or with a non-OK code, go straight to the superclass. For login and
   * fb, a favorite that was waiting on login is replayed on the adapter's temporary vehicle and
   * cleared, and the method returns; without one it falls through to the superclass. Other actions
   * are handled locally and never reach the superclass.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    val action = data?.action
    if (null == action) {
      super.onActivityResult(requestCode, resultCode, data)
      return
    }

    if (resultCode != Activity.RESULT_OK) {
      super.onActivityResult(requestCode, resultCode, data)
      return
    }
    when (action) {
      "login", "fb" -> {
        trackLink(pageName, "Logged In")
        activityInitiatedLogin = true
        val adapter = findViewById<RecyclerView>(android.R.id.list).adapter as SRPRecyclerViewAdapter
        if (adapter.tempVehicle != null) {
          handleFavoriteToggle(adapter.tempVehicle,
              false,
              PageType.VEHICLE_SRP.name,
              adapter.toggleFavoriteCallback,
              null,
              pageName,
              null,
              null)
          // Clearing the temporary vehicle stops the same favorite toggle from being replayed by a
          // later login.
          adapter.tempVehicle = null
          return
        }
      }
      else -> {
        activityInitiatedLogin = true
        processReturnFromSignup(resultCode, action)
        return
      }
    }
    super.onActivityResult(requestCode, resultCode, data)
  }

  /**
   * Row click handler for email quotes, with the same TextView and Vehicle tag check as the phone
   * handler. When the view model has no dealer and the seller is a dealer, a CSSDealer is built
   * from the seller for the email screen.
   */
  fun onClickSrpDealerQuote(v: View) {
    if (v !is TextView || v.getTag() !is Vehicle) {
      return
    }
    var dealer = srpViewModel.dealer.value
    trackLink(pageName, "Email Dealer")
    val vehicle = v.tag as Vehicle
    if (null != vehicle.seller && vehicle.seller!!.isDealer && dealer == null) {
      dealer = CSSDealer(vehicle.seller)
    }

    startActivity(
        EmailDealerActivity.getLaunchIntent(
            applicationContext,
            vehicle,
            MainApplication.getVehicleSearchId(),
            dealer,
            null,
            PageType.VEHICLE_SRP.id,
            pageName,
            null
        )
    )
  }

  private fun setSummaryText(vehicleCount: Int) {
    // The count picks the plural form and is also the format argument, so 1 and 12 each get their
    // matching wording.
    val quantityString = resources.getQuantityString(R.plurals.numberOfCars, vehicleCount, vehicleCount)
    supportActionBar?.subtitle = quantityString
  }

  /**
   * Collects extra tracking values for page views: the deep link, stock type, make and model
   * names, ids for single selections, max price, dealer id for dealer searches, radius, zip,
   * refinement categories parsed from the search URL, and a fixed "List" layout.
   */
  private fun getAdditionalOmnitureMapForSRP(): OmnitureMap {
    val om = OmnitureMap.forAdditionalData()
    val deepLink = intent.getData()
    deepLink?.let { om.setDeepLink(it) }

    val vehicleSearch: VehicleSearch? = srpViewModel.vehicleSearch.value

    vehicleSearch?.let { search ->
      if (search.stockTypeForTracking.hasText()) {
        om.setStockTypeCategory(search.stockTypeForTracking)
      }

      val makeName = search.getMakeName()
      val modelName = search.getModelName()

      // Names are sent as a pair when both are present, otherwise as whichever one is present.
      if (null != makeName && null != modelName) {
        om.setMakeAndModel(makeName, modelName)
      } else if (null != makeName) {
        om.setMake(makeName)
      } else if (null != modelName) {
        om.setModel(modelName)
      }

      val selectedMake = search.getMake()
      if (search.hasSingleMake() && null != selectedMake) {
        // An id of 0 is skipped, so only real make or model ids are reported.
        if (0 != selectedMake.id) {
          om.setMakeId("" + selectedMake.id)
        }
      }

      val selectedModel = search.getModel()
      if (search.hasSingleModel() && null != selectedModel) {
        if (0 != selectedModel.id) {
          om.setModelId("" + selectedModel.id)
        }
      }

      if (null != search.getMaxPrice() && search.getMaxPrice().isNotBlank()) {
        om.setMapValueWithKey(OmnitureMap.omnitureMapKeys.searchPrice, search.getMaxPrice())
      }

      if (search.isFromDealer) {
        om.setMapValueWithKey(OmnitureMap.omnitureMapKeys.dealerID, search.customerId)
      }

      om.setMapValueWithKey(OmnitureMap.omnitureMapKeys.searchRadius, search.radius)
      om.setMapValueWithKey(OmnitureMap.omnitureMapKeys.searchZip, search.zip)

      om.setGNCategories(omnitureParser.extractGNRefinements(search.searchUrlString))
      om.setMapValueWithKey(OmnitureMap.omnitureMapKeys.srpLayout, "List")
    }

    return om
  }

  /**
   * Check if SRP is for dealer and that the dealer has BaseDrive&reg;.
   *
   * @return true if is SRP for BaseDrive&reg; dealer
   */
  private fun isSRPForBaseDriveDealer(): Boolean {
    // Stays false whenever the view model has no dealer, whatever refSourceId holds.
    var isSRPForBaseDriveDealer = false
    val dealer = srpViewModel.dealer.value
    if (dealer != null) {
      val refSourceId = srpViewModel.refSourceId.value
      // Always shown when a ref source id is set; otherwise only for paid dealers with BaseDrive&reg;.
      isSRPForBaseDriveDealer = refSourceId != null || dealer.hasBaseDrive() && dealer.isPaid()
    }
    return isSRPForBaseDriveDealer
  }

  /**
   * Pausing also stops viewability timing, which logs impressions for the vehicles seen while the
   * page was in front.
   */
  public override fun onPause() {
    super.onPause()
    if (null != interstitialController) {
      interstitialController!!.pause()
    }
    stopViewabilityTracking()
  }

  public override fun onPostResume() {
    super.onPostResume()

    // A non-cancelable dialog covers the screen while a profile operation is in progress;
    // otherwise any progress dialog still shown is dismissed.
    if (ProfileManager.isProcessing()) {
      showNonCancelableProgressDialog(R.string.title_login, R.string.profile_progress_dialog_message)
    } else {
      dismissProgressDialog()
    }
  }

  public override fun onResume() {
    super.onResume()

    // Reset before trackPageView so that every resume is tracked and can request a new
    // interstitial.
    didShowInterstitial = false
    trackPageView()
    startViewabilityTracking()
  }

  public override fun onLogin(notifyChange: Boolean) {
    super.onLogin(notifyChange)
    dismissProgressDialog()
    // The welcome message and link event fire only for logins started here, and the flag is
    // cleared afterward so a later login from elsewhere does not repeat them.
    if (activityInitiatedLogin) {
      if (notifyChange) {
        trackLink(pageName, "Logged In")
      }
      showWelcomeMessage()
      activityInitiatedLogin = false // clear it so we don't fire again
    }
  }

  public override fun onLogout() {
    dismissProgressDialog()
  }

  fun cancelDialog(v: View) {
    trackLink(pageName, "Cancel Login, No Thanks")
  }

  /**
   * Pagination requests from the adapter go to the view model; the new page comes back through
   * srpResults.
   */
  override fun loadNextPage() {
    srpViewModel.loadNextPage()
  }

  /**
   * A vehicle with a non-blank online shopper slug is tracked with the "Online Shopper" link
   * position. The vehicle's make and model are set for ad targeting before the detail screen opens
   * by its paID.
   */
  override fun onVehicleSelected(vehicle: Vehicle) {
    val additionalData = OmnitureMap.forAdditionalData()
    vehicle.onlineShopperSlug?.let { slug ->
      if (slug.isNotBlank()) {
        additionalData.setMapValueWithKey(OmnitureMap.omnitureMapKeys.linkposition, "Online Shopper")
      }
    }
    trackLink(pageName, "Details", additionalData)
    PublisherAdViewController.setMakeModel(vehicle.make.name, vehicle.model.name)
    startActivity(VDPActivity.getStartIntent(this, vehicle.paID, null, null))
  }

  /**
   * Tracks the page view and a screen view link event with the extra map, sends the same map to
   * the engagement interface, and then requests a new interstitial with the page view count
   * targeting value.
   */
  fun trackPageView() {
    if (didShowInterstitial) return
    val additionalMap = getAdditionalOmnitureMapForSRP()
    trackPageView(pageName, additionalMap)
    trackLink(pageName, "SRPScreenView")
    apptentiveInterface.engage(this, "page_vehicle_srp", additionalMap)
    interstitialController?.let { controller ->
      controller.setTargetingParam(AdTargetingParam.PAGE_VIEW_COUNT, INTERSTITIAL_PGV.toString(), false)
      controller.requestNewAd()
    }
  }

  override fun onUserShownLoginPrompt() {
    trackPageView("Save Vehicle Log In Modal")
  }

  override fun onSignUpClicked() {
    trackLink(pageName, getString(R.string.cc_omniture_sign_up_inline))

    val intent = SignupActivity.getStartIntent(this, false)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    startActivity(intent)
  }

  /**
   * For MMY destinations the stock type becomes "N" when the ad says "New", compared
   * case-insensitively, and "U" otherwise; the make, model and year ids are parsed with
   * Integer.valueOf, which throws NumberFormatException on non-numeric text. SRP destinations open
   * another instance of this activity with a search built from the ad. Other destinations are
   * ignored.
   */
  override fun onNativeLinerAdClicked(fromNativeLinerAdActivityDestination: NativeLinerAdListener.NativeLinerAdDestination, nativeLinerAdData: NativeLinerAdData) {
    when (fromNativeLinerAdActivityDestination) {
      NativeLinerAdListener.NativeLinerAdDestination.MMY -> {
          val stockType = if ("New".equals(nativeLinerAdData.stkTyp, ignoreCase = true)) "N" else "U"
        val researchClient = ResearchClient(
          this,
          Integer.valueOf(nativeLinerAdData.mkId),
          Integer.valueOf(nativeLinerAdData.mdId),
          Integer.valueOf(nativeLinerAdData.yearId),
          stockType,
          pageName)
        researchClient.launchResearchSearch()
      }
      NativeLinerAdListener.NativeLinerAdDestination.SRP -> {
        val search = VehicleSearch(nativeLinerAdData)
        val intent = Intent(this.applicationContext, VehicleSRPActivity::class.java)
        intent.putExtra(SEARCH, search as Parcelable)
        startActivity(intent)
      }
      else -> return
    }
  }

  /**
   * Timing starts for the range of completely visible positions; partly visible rows are not
   * counted.
   */
  private fun startViewabilityTracking() {
    val linearViewManager = (findViewById<RecyclerView>(android.R.id.list)?.layoutManager as? LinearLayoutManager)
    linearViewManager?.let { viewManager ->
      val firstVisiblePosition = viewManager.findFirstCompletelyVisibleItemPosition()
      val lastVisiblePosition = viewManager.findLastCompletelyVisibleItemPosition()

      srpAdapter?.startTiming(IntRange(firstVisiblePosition, lastVisiblePosition))
    }
  }

  /**
   * Runs on the main dispatcher. stopTiming returns durations grouped by view holder class hash,
   * and only the vehicle holder group is logged, as one batch of impressions with a placement and
   * page for each position.
   */
  private fun stopViewabilityTracking() {
    CoroutineScope(Dispatchers.Main).launch {
      srpAdapter?.let { adapter ->
        val vehicles = mutableListOf<Vehicle?>()
        val numberInSRPList = mutableListOf<String>()
        val pageNumberList = mutableListOf<String>()
        val durationLookupMap = adapter.stopTiming()
        for (entry in durationLookupMap) {
          if (entry.key == SRPRecyclerViewAdapter.VehicleViewHolder::class.hashCode()) {
            val entryMap = entry.value
            for (item in entryMap) {
              val numberOfPremierAds = adapter.premierAdCount
              val indexList = adapter.adIndexList().filter {
                it <= item.key
              }

              // An adapter position becomes the vehicle's place among vehicles by removing premier
              // ads and the ad slots at or before it. For example, position 10 with 2 premier ads
              // and ad indices 3 and 7 gives 10 - 2 - 2 + 1 = 9.
              val sealAdPlacement = (item.key - numberOfPremierAds - indexList.size + 1).toString()

              numberInSRPList.add(sealAdPlacement)
              // Pages hold 50 vehicles, so placement 9 is page 1 and placement 51 is page 2.
              pageNumberList.add(Math.ceil(sealAdPlacement.toDouble() / 50.toDouble()).toInt().toString())
              vehicles.add(adapter.vehicleAt(item.key))
            }
            get<ISSLogger>().logBatchImpression(vehicles.filterNotNull(),
                PageId.SRP_IN_VIEW_VEHICLE.id,
                pageNumberList,
                numberInSRPList)
          }
        }
      }
    }
  }

  companion object {
    /**
     * These keys are shared by getStartIntent and onCreate, so both sides read and write the same
     * extras.
     */
    const val SEARCH = "search"
    const val FROM_OTL_POPUP = "fromOtlPopup"
    const val REF_SOURCE_ID = "refSourceId"
    const val DEALER = "dealer"
    const val PAGE_NAME_APPEND_DRV = "pageNameAppendDrv"
    const val RECENT_SEARCH = "recentSearch"

    /**
     * Sent as a string through the page view count targeting parameter on each interstitial
     * request.
     */
    var INTERSTITIAL_PGV = 1

    /**
     * Uses the application context and always includes the SEARCH extra, so onCreate takes the
     * non-VIEW path; null optional values are still written as extras.
     */
    @JvmStatic
    fun getStartIntent(
      context: Context,
      search: VehicleSearch,
      fromOTLPopup: Boolean = false,
      refSourceId: String? = null,
      dealer: CSSDealer? = null,
      pageNameAppendDrv: String? = null,
      recentSearch: RecentSearchData? = null
    ): Intent {
      return Intent(context.applicationContext, VehicleSRPActivity::class.java).apply {
        putExtra(SEARCH, search as Parcelable)
        putExtra(FROM_OTL_POPUP, fromOTLPopup)
        putExtra(REF_SOURCE_ID, refSourceId)
        putExtra(DEALER, dealer)
        putExtra(PAGE_NAME_APPEND_DRV, pageNameAppendDrv)
        putExtra(RECENT_SEARCH, recentSearch)
      }
    }
  }
}
