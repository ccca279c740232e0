/*
 * Drives the home screen's vehicle search widget. It restores the last saved filter from shared
 * preferences, requests refinement data, and rebinds the make, model, max price, radius and stock
 * type selectors on each update. Observers on loading, errors and zip validity keep the parent
 * fragment's search button and body style layout in step. Tapping search saves the filter as JSON,
 * records it as a recent search, derives make and model ad targets and navigates to the results
 * page. An expired or missing suggestion is replaced by a fetched suggested search, written into
 * the same preference key for later views.
 */
package com.torsavex.android.ui.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.edit
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.Navigation

import com.torsavex.android.R
import com.torsavex.android.ad.suggestedsearch.SuggestedSearchViewModel
import com.torsavex.android.analytics.Page
import com.torsavex.android.analytics.SearchType
import com.torsavex.android.analytics.logUnifiedEvent
import com.torsavex.android.analytics.eventstream.EventStreamEvent
import com.torsavex.android.data.SearchFilterParcel
import com.torsavex.android.data.TaxonomyParcel
import com.torsavex.android.eventbus.EventBus
import com.torsavex.android.ext.asStockType
import com.torsavex.android.ext.asTrackingString
import com.torsavex.android.ext.capitalize
import com.torsavex.android.ext.lowerCase
import com.torsavex.android.ext.stockTypeSelectionItems
import com.torsavex.android.ui.PageCounterViewModel
import com.torsavex.android.ui.refinements.DistanceRefinement
import com.torsavex.android.ui.refinements.RefinementsFragment
import com.torsavex.android.ui.refinements.WidgetMakeRefinement
import com.torsavex.android.ui.refinements.WidgetMaxPriceRefinement
import com.torsavex.android.ui.refinements.WidgetModelRefinement
import com.torsavex.android.ui.refinements.WidgetStockTypeRefinement
import com.torsavex.android.ui.srp.KeywordSearchFilterViewModel
import com.google.gson.Gson

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.text.SimpleDateFormat
import java.util.Locale

class ListingSearchWidgetFragment : RefinementsFragment() {

    companion object {
        /**
         * Preference key for the filter stored as Gson JSON. It is written on search and by a
         * suggested search, and read back in setupSearchWidget.
         */
        internal const val SEARCH_FILTER_KEY = "widget.search.filter.parcel.key"
        /**
         * Preference key for the suggestion's expiry in epoch milliseconds; a missing value reads
         * as 0, meaning no suggestion is stored.
         */
        internal const val SS_EXPIRATION_TIME = "suggested.search.expiration.time.millis"
    }

    private val suggestedSearchViewModel: SuggestedSearchViewModel by viewModel()
    /**
     * Activity-scoped through sharedViewModel, so recent searches recorded here are seen by other
     * fragments sharing that scope.
     */
    internal val recentSearchesViewModel: RecentSearchesViewModel by sharedViewModel()
    private val pgvViewModel: PageCounterViewModel by sharedViewModel()
    internal val adViewModel: AdQueryViewModel by viewModel()
    private val eventBus: EventBus by inject()
    private val keywordSearchFilterViewModel: KeywordSearchFilterViewModel by sharedViewModel()

    /**
     * Needs the view lifecycle and the parent fragment's view to exist, so it runs at the end of
     * setupSearchWidget.
     */
    private fun onZipChanges() {
        zipCodeEntryViewModel.validZipEntry.observe(viewLifecycleOwner) { isValidZip ->
            updateLocation(isValidZip)
            // Uses 0 when no refinement data has arrived yet.
            val totalResults =
                vm.refinementData.value?.totalEntries ?: 0
            updateSearchFragmentStates(totalResults)
        }

        // Clearing resets both refinements and keywords because they live in separate view models.
        parentFragment?.view?.findViewById<Button>(R.id.clear_all_button)?.setOnClickListener {
            vm.clearAll()
            keywordSearchFilterViewModel.clearKeywords()
        }

        //onclick listener for searching Vehicles
        parentFragment?.view?.findViewById<Button>(R.id.search_button)?.setOnClickListener { button ->
            val filter = vm.getSearchFilterParcel().apply {
                // Searches started from the widget never restrict results to listings with photos.
                onlyWithPhotos = false
            }
            with(filter) {
                val eventSource = "search-${stockType.asTrackingString()}"
                logUnifiedEvent(eventSource)

                // Switches the button to a loading label and colours while navigation starts.
                with(button as Button) {
                    (button as Button).isAllCaps = false
                    (button as Button).text = (button as Button).context?.getString(R.string.loading_search_results)
                    setBackgroundColor(
                        (button as Button).resources.getColor(
                            R.color.button_loading_state,
                            null
                        )
                    )
                    setTextColor(
                        (button as Button).resources.getColor(
                            R.color.button_loading_text,
                            null
                        )
                    )
                }
                //store the search filter parcel in the persistent storage
                val sp = sp
                // The JSON saved here is what setupSearchWidget restores the next time the widget
                // is created.
                sp.edit {
                    putString(SEARCH_FILTER_KEY, Gson().toJson(filter))
                }

                EventStreamEvent.Click(Page.HOME.type, Page.SRP_SHOPPING.type).log()

                // Only filters not already present are added, so repeated identical searches do
                // not duplicate recent entries.
                if (recentSearchesViewModel.searchIsUnique(filter)) {
                    recentSearchesViewModel.updateRecentSearches(filter)
                }

                // Ad target make: no selection gives "all", exactly one gives that make, and two
                // or more give "multi".
                val make = when (vm.makeValues.size) {
                    0 -> "all"
                    1 -> vm.makeValues[0]
                    else -> "multi"
                }
                // Model is empty unless exactly one make is chosen. Then that make's models give
                // "all" when there are none, the model itself when there is one, otherwise
                // "multi". A make with no modelValues entry also reaches "multi", since a null
                // size equals neither 0 nor 1.
                val model = when {
                    make == "all" || make == "multi" -> ""
                    vm.modelValues[make]?.size == 0 -> "all"
                    vm.modelValues[make]?.size == 1 -> vm.modelValues[make]?.get(0).toString()
                    else -> "multi"
                }
                adViewModel.updateAds(make, model)

                // Make the search
                (button?.let { view1 ->
                    Navigation.findNavController(view1)
                }).apply {
                    // Passes the filter (this@with) and an inventory search type from the home
                    // page; the nav controller is found from the tapped button.
                    this?.navigate(
                        HomeFragmentDirections.actionHomeToSrp(
                            this@with,
                            SearchType.INVENTORY.from(Page.HOME)
                        )
                    )
                }
            }
        }
    }

    /**
     * Restores the saved filter, then registers the data, loading and error observers, then
     * requests refinements, then wires zip and button handling.
     */
    private fun setupSearchWidget(ctx: Context) {
        val searchFilterParcelString = sp.getString(SEARCH_FILTER_KEY, null)
        // Gson returns null for a null string, so nothing is restored when no filter was saved.
        Gson().fromJson(
            searchFilterParcelString,
            SearchFilterParcel::class.java
        )?.let { searchFilterParcel ->
            vm.populateInitialDialogs(searchFilterParcel)
            vm.setSearchFilterParcel(searchFilterParcel)
        }

        vm.refinementData.observe(viewLifecycleOwner) { fetchedData ->
            val skipRefreshingAvailableVehicleData = (fetchedData?.searchOptions?.
                    stockTypeMakes.isNullOrEmpty() && fetchedData?.searchOptions?.
                    stockTypeModels.isNullOrEmpty())
            // The make and model cache is refreshed only when the response has stock-type makes or
            // models. A response with both empty keeps the previous cache, so the make dialog
            // keeps its earlier options.
            if (!skipRefreshingAvailableVehicleData) {
                vm.cacheMakeRefinement = WidgetMakeRefinement(vm.stockMakesSelected)
                vm.cacheModels = fetchedData?.searchOptions?.stockTypeModels
            }

            //Make
            view?.findViewById<TextView>(R.id.make_option)
                ?.let { setSelectionDialog(it, ctx, vm.cacheMakeRefinement) }

            //Models
            view?.findViewById<TextView>(R.id.model_option)
                ?.let { setSelectionDialog(it, ctx, WidgetModelRefinement(vm.stockModelsSelected)) }

            //If no make is selected, disable the model tile
            if (vm.makeValues.isEmpty()) {
                // The model tile stays disabled until a make is chosen, since models are listed
                // per make.
                view?.findViewById<TextView>(R.id.model_option)?.isEnabled = false
            }

            //Max Price Value
            fetchedData?.searchOptions?.priceBuckets?.let {
                // The max price dialog is bound only when the response includes price buckets.
                view?.findViewById<TextView>(R.id.max_price_option)?.let {
                    setSelectionDialog(
                        it, ctx, WidgetMaxPriceRefinement(
                            vm.eligibleMaxPrices, vm.currentSelectedMaxPrice
                        )
                    )
                }
            }

            //Search Option
            vm.addRefSingle("Search within", vm.getSearchFilterParcel().stockType.toString())
            // The radius selector sits inside the zip code entry container, so it is looked up
            // there rather than in this view.
            view?.findViewById<FragmentContainerView>(R.id.zip_code_entry_fragment)?.let {
                //Controlling radius menu
                it.findViewById<TextView>(R.id.radius)?.let {
                    setSelectionDialog(it, ctx, DistanceRefinement(vm.radii, vm.getSearchFilterParcel()))
                }
            }

            // A missing response counts as 0 results.
            updateSearchFragmentStates(fetchedData?.totalEntries ?: 0)
        }
        //Disable UI components while loading, then re-enable the stock type option and advanced options
        vm.isLoading.observe(viewLifecycleOwner) { loading ->
            when (loading) {
                true -> {
                    // -1 marks the loading state for the search button instead of a result count.
                    // Then every direct TextView child of the root LinearLayout is disabled.
                    updateSearchFragmentStates(-1)
                    (view as? LinearLayout)?.apply {
                        (0 until childCount).forEach {
                            (getChildAt(it) as? TextView)?.isEnabled = false
                        }
                    }
                }
                else -> {
                    // After loading, this branch rebinds the stock type dialog and enables
                    // advanced options. The other tiles are rebound by the refinementData
                    // observer.
                    view?.findViewById<TextView>(R.id.stock_type_option)?.let {
                        setSelectionDialog(it, ctx,
                            WidgetStockTypeRefinement(vm.getSearchFilterParcel()))
                    }
                    view?.findViewById<TextView>(R.id.view_advanced_options)?.isEnabled = true
                }
            }
        }

        vm.errorState.observe(
            viewLifecycleOwner,
            ErrorStateObserver(this)
        )
        // Starts the fetch whose data, loading flag and errors the observers above handle.
        vm.updateRefinements()
        onZipChanges()
    }

    private fun setupSuggestedSearch() {
        // A missing value reads as 0L, which counts as expired.
        val suggestionExpiresAt = sp.getLong(SS_EXPIRATION_TIME, 0)
        // A new suggestion is observed only when none is stored or its expiry is in the past; an
        // expiry 1,000 ms before now counts as expired.
        if (suggestionExpiresAt == 0L || suggestionExpiresAt < System.currentTimeMillis()) {
            suggestedSearchViewModel.suggestion.observe(viewLifecycleOwner) { suggestedSearch ->
                if (suggestedSearch != null) {
                    val taxonomyParcel = TaxonomyParcel(
                        suggestedSearch.make?.slug,
                        suggestedSearch.model?.slug
                    )
                    val suggestedTaxonomy = listOf(taxonomyParcel)
                    try {
                        val time = suggestedSearch.expiration?.let {
                            // Parsed with Locale.US so the pattern does not depend on the device
                            // language. Text that does not match throws a ParseException, which is
                            // caught below, and nothing is stored.
                            SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US)
                                .parse(it)?.time
                        }
                        if (time != null) {
                            // The suggested stock type is lower-cased and capitalized, then
                            // matched against the first selection item that contains it. No match,
                            // or no stock type, leaves stockType null.
                            val stockType = suggestedSearch.stockType?.lowerCase()
                                ?.capitalize
                                ?.let { stockTypeForRefinement ->
                                    stockTypeSelectionItems.firstOrNull {
                                        it.contains(
                                            stockTypeForRefinement
                                        )
                                    }
                                }

                            // The filter and its expiry are written in one apply, so later views
                            // restore this suggestion until the expiry passes.
                            val editor = sp.edit()
                            val searchFilterParcel = SearchFilterParcel (
                                stockType = stockType?.asStockType(),
                                taxonomy = suggestedTaxonomy
                            )

                            editor.putString(
                                SEARCH_FILTER_KEY, Gson().toJson(searchFilterParcel)
                            )
                            editor.putLong(SS_EXPIRATION_TIME, time)
                            editor.apply()
                        }
                    } catch (e: Exception) {
                        println("Error parsing suggested search: $e")
                    }
                }
            }
        }
    }

    /**
     * Updates controls owned by the parent fragment: the search button status from the result
     * count, and the body style layout, shown only while no location is needed.
     */
    private fun updateSearchFragmentStates(totalResults: Int) {
        parentFragment?.let { parentFragment ->

            //Search Option
            parentFragment.view?.findViewById<Button>(R.id.search_button)
                ?.let { updateSearchStatus(it, totalResults) }

            parentFragment.view?.findViewById<LinearLayout>(R.id.body_style_search_layout)?.let {
                it.visibility = if (!vm.needLocation) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.listing_search_widget_fragment, container, false)

    override fun onResume() {
        super.onResume()
        // Every resume resets the page counter to 0 and sends the view model over the event bus.
        pgvViewModel.pgv = 0
        eventBus.send(pgvViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup runs only while attached to a context. The suggestion is set up first, but its
        // preference writes happen only when a suggestion arrives, after the saved filter has
        // already been read.
        context?.let { ctx ->
            setupSuggestedSearch()
            setupSearchWidget(ctx)
        }
    }
}
