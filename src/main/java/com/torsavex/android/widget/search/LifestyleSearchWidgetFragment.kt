/*
 * A fragment that embeds a child listing-search input fragment, turns that child's results into a
 * search button's label and enabled state, and opens the vehicle results screen when the button is
 * tapped. The child's output LiveData sets the button text and copies its VehicleSearch into the
 * shared view model, and launchVehicleSearch later reads it from there. After each button change,
 * a snapshot of the label, enabled state, on-screen top and advanced-search flag is posted to
 * searchButtonOutput. The inflated layout must contain the child fragment before onViewCreated
 * runs, because the lazy lookup casts it with no null check.
 */
package com.torsavex.android.widget.search

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.torsavex.android.MainApplication
import com.torsavex.android.R
import com.torsavex.android.activity.LifestyleActivity
import com.torsavex.android.activity.VehicleSRPActivity
import com.torsavex.android.ad.suggestedsearch.SuggestedSearchManager
import com.torsavex.android.data.databases.RecentSearchesHelper
import com.torsavex.android.koin.interfaces.ApptentiveInterface
import com.torsavex.android.koin.interfaces.FirebaseAnalyticsTracker
import com.torsavex.android.listingsearch.ListingSearchInputFragment
import com.torsavex.android.request.custom.VehicleSearch
import com.torsavex.android.resource.Resource
import com.torsavex.android.resource.Status
import com.torsavex.android.simplelogger.SimpleLogger
import com.torsavex.android.srp.viewmodel.VehicleSearchViewModel
import com.torsavex.android.tracking.omniture.OmnitureListingSearchParser
import com.torsavex.android.tracking.omniture.OmnitureMap
import com.torsavex.android.tracking.omniture.OmnitureMap.omnitureMapKeys
import com.torsavex.android.util.UriUtils
import com.torsavex.android.utils.format
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LifestyleSearchWidgetFragment : Fragment() {
    /**
     * Koin's sharedViewModel scopes this to the host activity, so the search stored here is the
     * same instance other fragments of that activity see.
     */
    val vehicleSearchViewModel by sharedViewModel<VehicleSearchViewModel>()
    private val suggestedSearchManager by inject<SuggestedSearchManager>()

    /**
     * Resolved on first use and cached after that; the hard cast throws if the id is missing or
     * holds another type, and NONE mode assumes main-thread access only.
     */
    private val listingSearchInputFragment: ListingSearchInputFragment by lazy(LazyThreadSafetyMode.NONE) {
        childFragmentManager.findFragmentById(R.id.listing_search_input_fragment) as ListingSearchInputFragment
    }

    val searchButton: Button
        // Throws if read before onCreateView or after the view is gone. The button is looked up
        // from the current view on each read.
        get() = view!!.findViewById<Button>(R.id.search_button)

    /**
     * Receives a fresh snapshot of the button on every updateSearchButton call, so anything
     * outside can follow the button's text, state and position.
     */
    val searchButtonOutput = MutableLiveData<SearchButtonOutput>()

    val apptentiveInterface: ApptentiveInterface by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_vehicle_search_input, container, false)
    }

    override fun onResume() {
        super.onResume()
        SimpleLogger.log(this.toString(), "onResume() - stockType [%s]".format(listingSearchInputFragment.getStockType()))
        context?.let {
            // Sent on every resume, and only while the fragment is attached to a context.
            apptentiveInterface.engage(it, "page_vehicle_search_input")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SimpleLogger.log(this.toString(), "onResume() - stockType [%s]".format(listingSearchInputFragment.getStockType()))

        // The UI wiring reads views and child fragments, so it is skipped while detached from an
        // activity.
        if (activity != null) {
            initSearchWidgetUi()
        }
    }

    private fun initSearchWidgetUi() {
        // Stays disabled until the child's first output arrives; the call below publishes that
        // starting state right away.
        searchButton.isEnabled = false
        updateSearchButton()
        searchButton.setOnClickListener {
            context?.let {
                launchVehicleSearch(it)
            }
        }
        activity?.let {
            // Observers are tied to the view's lifecycle, not the activity's.
            listingSearchInputFragment.output().observe(viewLifecycleOwner, Observer {
                // A null output has a null status and falls to the else branch, which, like ERROR,
                // asks for a ZIP only when the throwable is ZIPCodeRequiredException and otherwise
                // reports that the count is unavailable.
                searchButton.text = when (it?.status) {
                    Status.ERROR -> {
                        if (it.throwable is ListingSearchInputFragment.ZIPCodeRequiredException)
                            getString(R.string.please_enter_a_zip_code)
                        else
                            getString(R.string.unable_to_get_result_count)
                    }
                    Status.LOADING -> getString(R.string.vehicle_search_input_button_search)
                    Status.SUCCESS -> {
                        val resultCount = it.data?.resultCount
                        when {
                            // Null and -1 both mean the count is unknown. For example, 0 shows the
                            // zero-count string, while 1234 picks the plural form for 1234 and
                            // shows the formatted count.
                            resultCount == null || resultCount == -1 -> getString(R.string.unable_to_get_result_count)
                            resultCount == 0 -> getString(R.string.searchVehiclesZeroCount)
                            else -> resources.getQuantityString(R.plurals.searchVehiclesCount, resultCount, resultCount.format())
                        }
                    }
                    else -> {
                        if (it?.throwable is ListingSearchInputFragment.ZIPCodeRequiredException) {
                            getString(R.string.please_enter_a_zip_code)
                        } else {
                            getString(R.string.unable_to_get_result_count)
                        }
                    }
                }

                // Null data clears the shared search, so a later tap neither tracks nor launches
                // anything.
                vehicleSearchViewModel.vehicleSearch.value = it?.data?.vehicleSearch

                // Enabled for a valid search, or while a search is still loading
                searchButton.isEnabled = it != null && it.data != null && it.data.isValid ||
                    (it?.data?.vehicleSearch != null && it.status == Status.LOADING)

                // Called after the text and enabled state are set, so the published snapshot
                // carries the new values.
                updateSearchButton()
            })
        }

        activity?.let {
            // Opening or closing advanced search can move the button on screen, so its position
            // and flag are published again.
            listingSearchInputFragment.advanceSearchExpanded().observe(viewLifecycleOwner, Observer {
                SimpleLogger.log("FAB", "Advanced search is expanded $it")

                updateSearchButton()
            })
        }
    }

    fun updateSearchButton() {
        // getLocationOnScreen fills [x, y]; index 1 is the button's top edge in screen pixels.
        val location = IntArray(2)
        searchButton.getLocationOnScreen(location)
        val buttonTop = location[1].toInt()
        SimpleLogger.log("FAB", "Search Button $buttonTop")
        // Falls back to false before the child has emitted any expanded value.
        val advanceSearchExpanded = listingSearchInputFragment.advanceSearchExpanded().value ?: false
        searchButtonOutput.value = LifestyleSearchWidgetFragment.SearchButtonOutput(searchButton.text.toString(),
                searchButton.isEnabled,
                buttonTop,
                advanceSearchExpanded)
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    fun updateSearchButtonVisibility(visibility: Int) {
        searchButton.visibility = visibility
    }

    internal fun launchVehicleSearch(it: Context) {
        SimpleLogger.log(this, "getVehicleSearch() - Re-setting vehicle search id (new search - input)")
        // The stored search id is cleared and the radius saved before the search is read, so both
        // happen even when no search exists and nothing launches.
        MainApplication.setVehicleSearchId(null)
        MainApplication.setLastRadius(listingSearchInputFragment.getRadius())

        val search = vehicleSearchViewModel.vehicleSearch.value
        if (search != null) {
            trackFirebaseOmnitureEvent(search, listingSearchInputFragment.getStockType().toString())
            suggestedSearchManager.notifySearch(search)
            // The search URL is run through UriUtils.newInstanceAlphabetize before looking for a
            // matching recent search, and any match goes to the results screen as recentSearch.
            val intent = VehicleSRPActivity.getStartIntent(it, search,
                    recentSearch = RecentSearchesHelper.getInstance(activity).lookForDuplicate(
                            UriUtils.newInstanceAlphabetize(Uri.parse(search.searchUrlString))))
            startActivity(intent)
        }
    }

    private fun trackFirebaseOmnitureEvent(search: VehicleSearch, stockType: String) {
        // Firebase tracking runs for any host, but the Omniture link events below are sent only
        // when the host is a LifestyleActivity.
        val firebaseAnalyticsTracker: FirebaseAnalyticsTracker = get()
        firebaseAnalyticsTracker.trackVehicleSearch(search, stockType)
        val lifestyleActivity = activity as? LifestyleActivity ?: return

        val parser = OmnitureListingSearchParser()
        val additionalData = OmnitureMap.forAdditionalData()
        additionalData.setMapValueWithKey(omnitureMapKeys.searchPrice, "No Max Price")
            .setStockTypeCategory(search.stockTypeForTracking)
            .setMapValueWithKey(omnitureMapKeys.searchZip, search.zip)
            .setMakeAndModel(search.makeName, search.modelName)
        // A radius of "100000" is reported as "All"; any other value, such as "50", is sent
        // unchanged.
        if ("100000" == listingSearchInputFragment.getRadius()) {
            additionalData.setMapValueWithKey(omnitureMapKeys.searchRadius, "All")
        } else {
            additionalData.setMapValueWithKey(omnitureMapKeys.searchRadius, listingSearchInputFragment.getRadius())
        }

        additionalData.setGNCategories(parser.extractGNRefinements(search.searchUrlString))
        lifestyleActivity.trackLink(lifestyleActivity.pageName, "Search", additionalData)

        // A second link event is sent only when the search includes advanced-search refinements,
        // and it carries the child's own tracking data.
        if (listingSearchInputFragment.vehicleSearchIncludesAdvancedSearch()) {
            lifestyleActivity.trackLink(lifestyleActivity.pageName, "Advanced Search Performed",
                    listingSearchInputFragment.getAdvancedSearchTrackingData())
        }
    }

    /**
     * Snapshot posted by updateSearchButton; advanceSearchExpanded defaults to false when it is
     * not given.
     */
    data class SearchButtonOutput(
        var searchText: String,
        var isEnabled: Boolean,
        var buttonTop: Int,
        var advanceSearchExpanded: Boolean = false
    )
}
