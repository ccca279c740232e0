/*
 * Filter screen for listing search results, built on RefinementsFragment and its shared view model
 * `vm`. On first creation it seeds `vm` with the filter passed in the navigation arguments. It
 * then observes refinement data, keywords, loading state, errors and zip-code validity. Each
 * refinement-data emission rebinds the filter dialogs from the server's search options, merged
 * with the values already selected in `vm`; toggles and dialogs write back into
 * `vm.searchFilterParcel` and request fresh refinements. The search button stores the filter as a
 * recent search when it is new and navigates back to results with that same parcel.
 */
package com.torsavex.android.ui.srp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.torsavex.android.R
import com.torsavex.android.analytics.Page
import com.torsavex.android.analytics.SearchType
import com.torsavex.android.apollo.RefinementsQuery
import com.torsavex.android.ext.snackbar
import com.torsavex.android.ext.snackbarNoConnection
import com.torsavex.android.network.isOnline
import com.torsavex.android.ui.home.BodyStyle
import com.torsavex.android.ui.home.RecentSearchesViewModel
import com.torsavex.android.ui.refinements.BodyStyleRefinement
import com.torsavex.android.ui.refinements.CabTypesRefinement
import com.torsavex.android.ui.refinements.ConvenienceFeaturesRefinement
import com.torsavex.android.ui.refinements.CylinderCountRefinement
import com.torsavex.android.ui.refinements.DealRatingsRefinement
import com.torsavex.android.ui.refinements.DistanceRefinement
import com.torsavex.android.ui.refinements.DoorCountRefinement
import com.torsavex.android.ui.refinements.DrivetrainRefinement
import com.torsavex.android.ui.refinements.EntertainmentFeaturesRefinement
import com.torsavex.android.ui.refinements.ExteriorColorRefinement
import com.torsavex.android.ui.refinements.ExteriorFeaturesRefinement
import com.torsavex.android.ui.refinements.FilterMaxPriceRefinement
import com.torsavex.android.ui.refinements.FuelRefinement
import com.torsavex.android.ui.refinements.InteriorColorRefinement
import com.torsavex.android.ui.refinements.MaximumYearRefinement
import com.torsavex.android.ui.refinements.MileageRefinement
import com.torsavex.android.ui.refinements.MinPriceRefinement
import com.torsavex.android.ui.refinements.MinimumYearRefinement
import com.torsavex.android.ui.refinements.RefinementsFragment
import com.torsavex.android.ui.refinements.RefinementsViewModel
import com.torsavex.android.ui.refinements.SafetyFeaturesRefinement
import com.torsavex.android.ui.refinements.SeatingFeaturesRefinement
import com.torsavex.android.ui.refinements.SelectedRefinements
import com.torsavex.android.ui.refinements.SellerTypesRefinement
import com.torsavex.android.ui.refinements.TransmissionRefinement
import com.torsavex.android.ui.refinements.WidgetMakeRefinement
import com.torsavex.android.ui.refinements.WidgetModelRefinement
import com.torsavex.android.ui.refinements.WidgetStockTypeRefinement
import com.torsavex.android.ui.refinements.WidgetTrimRefinement
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import kotlinx.android.synthetic.main.listing_search_results_filters_fragment.view.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Only the screen wiring lives here: the filter state lives in `vm.searchFilterParcel` and the
 * `allRefsValues` maps, so every dialog and toggle reads and writes those shared objects rather
 * than fragment fields.
 */
class ListingSearchResultsFiltersFragment : RefinementsFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The parcel must be set before populateInitialDialogs and resetKeyword read
        // vm.searchFilterParcel. On recreation the view model already holds the user's current
        // filter, so it is kept.
        if (savedInstanceState == null) {
            vm.setSearchFilterParcel(args.searchFilter)
            vm.populateInitialDialogs(vm.searchFilterParcel)
            // The keyword view model is activity-scoped, so it is reset here to the incoming
            // filter's keyword rather than keeping whatever a previous screen left in it.
            keywordSearchFilterViewModel.resetKeyword(vm.searchFilterParcel.keyword)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The clear_all item is added after the parent's items, so the menu holds both.
        inflater.inflate(R.menu.srp_filters_options_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this call the options menu callbacks below are never invoked for this fragment.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.listing_search_results_filters_fragment, container, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Clearing resets both the refinement state and the separate keyword state; the keyword
        // change then reaches `vm` through the keywords observer. The event is still passed to
        // super rather than consumed here.
        if (item.itemId == R.id.clear_all) {
            vm.clearAll()
            keywordSearchFilterViewModel.clearKeywords()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.setSupportActionBar(view.toolbar)
        // The toolbar becomes the action bar so the options menu appears in it, and navigation
        // setup gives it the back or up action for this destination.
        view.toolbar?.setupWithNavController(findNavController())

        // Observers are attached before the refinements request starts, and the search button is
        // wired last, once the view exists.
        setupObservers()

        vm.updateRefinements()
        setupSearchButton()
    }

    /**
     * The `searchFilter` argument is only read on fresh creation in onCreate; after recreation the
     * view model's parcel takes over.
     */
    private val args: ListingSearchResultsFiltersFragmentArgs by navArgs()

    /**
     * Shared with the activity, so recent searches saved here are the same list other screens see.
     */
    private val recentSearchesViewModel: RecentSearchesViewModel by sharedViewModel()

    /**
     * One helper instance is reused for every emission to merge server options with the current
     * selections.
     */
    private var selectedRefinements = SelectedRefinements()

    private val keywordSearchFilterViewModel: KeywordSearchFilterViewModel by sharedViewModel()

    private fun setupObservers() {
        // Observing on viewLifecycleOwner ties each observer to the current view; the context
        // check skips emissions that arrive while detached.
        vm.refinementData.observe(viewLifecycleOwner, { refinementData ->
            val context = context ?: return@observe
            setRefinements(context, refinementData)
        })

        // Keyword edits made elsewhere are pushed into the refinement state so the next
        // refinements request includes them.
        keywordSearchFilterViewModel.keywords.observe(viewLifecycleOwner, { keywords ->
            vm.updateKeywords(keywords)
        })

        vm.isLoading.observe(viewLifecycleOwner, { isLoading ->
            if (isLoading == true) {
                view?.btn_filters_search?.let { btn ->
                    updateSearchStatus(btn, -1)
                }
                view?.filters_container?.let {
                    val count = it.childCount
                    if (count > 0) {
                        for (index in 0 until count) {
                            val child = it.getChildAt(index)
                            child.setEnabled(false)
                        }
                    }
                }
            }
        })

        // Only UPDATE_REFINEMENTS_FAILED is acted on. Online and not waiting for a location, it
        // offers a retry. Online while a location is needed, it shows nothing. Offline, it shows
        // the no-connection snackbar whose action retries.
        vm.errorState.observe(viewLifecycleOwner, { state ->
            state ?: return@observe
            val context = context ?: return@observe

            if (state == RefinementsViewModel.ErrorState.UPDATE_REFINEMENTS_FAILED) {
                if (isOnline()) {
                    if (!vm.needLocation) {
                        view?.snackbar(context.getString(R.string.no_listings),
                                Snackbar.LENGTH_LONG,
                                context.getString(R.string.try_again),
                                View.OnClickListener {
                                    vm.updateRefinements()
                                })?.show()
                    }
                } else {
                    view?.snackbarNoConnection(
                            View.OnClickListener {
                                vm.updateRefinements()
                                if (isOnline()) {
                                    // Re-applies the entered zip code once the connection is back
                                    val zipCodeEditText = view?.findViewById<TextInputEditText>(R.id.zip_code_edit_text)
                                    zipCodeEditText?.setText(view?.findViewById<TextInputEditText>(R.id.zip_code_edit_text)?.text)
                                }
                            }
                    )?.show()
                }
            }
        })

        // After the location is updated, the button count is refreshed from the last refinement
        // result, falling back to 0 when no result has arrived yet.
        zipCodeEntryViewModel.validZipEntry.observe(viewLifecycleOwner, { isValid ->
            updateLocation(isValid)
            view?.btn_filters_search?.let { btn ->
                val totalEntries = vm.refinementData.value?.totalEntries?.toInt() ?: 0
                updateSearchStatus(btn, totalEntries)
            }
        })
    }

    /**
     * Each option list present in `searchOptions` is merged with the labelled selections in
     * `vm.allRefsValues` and its dialog is rebound; a list that is absent leaves its dialog
     * untouched. Stock type, radius and the three toggles are bound even when `data` is null.
     * requireView throws if there is no view, and the method is only called from a view-lifecycle
     * observer.
     */
    private fun setRefinements(context: Context, data: RefinementsQuery.RefinementData?) {
        data?.searchOptions?.let {
            it.bodyStyles?.let { bodyStyles ->
                selectedRefinements.bodystyleSelected(bodyStyles, vm.allRefsValues["Body style"])
                    .also { selected ->
                        view?.filter_body_style?.let { view ->
                            setSelectionDialog(view, context, BodyStyleRefinement(selected))
                        }
                    }
                // Cab types only apply to pickups. For example, `bodyStyleSlugs = [sedan]` clears
                // the cab selection in the parcel, in `allRefsValues` and in its dialog, while a
                // null slug list compares as null, not false, and keeps it.
                if (vm.searchFilterParcel.bodyStyleSlugs?.contains(BodyStyle.PICKUP.slug) == false) {
                    vm.searchFilterParcel.cabTypeSlugs = emptyList()
                    vm.allRefsValues["Cab type"]?.clear()
                    view?.filter_cab_type?.let { view ->
                        setSelectionDialog(view, context, CabTypesRefinement(emptyList()))
                    }
                }
            }

            it.doorCounts?.let { doorCount ->
                selectedRefinements.doorcountSelected(doorCount, vm.allRefsValues["Door count"])
                    .also { selected ->
                        view?.filter_door_count?.let { view ->
                            setSelectionDialog(view, context, DoorCountRefinement(selected))
                        }
                    }
            }

            it.exteriorColors?.let { exteriorColors ->
                selectedRefinements.exteriorColorSelected(exteriorColors, vm.allRefsValues["Exterior color"])
                    .also { selected ->
                        view?.filter_exterior_color?.let { view ->
                            setSelectionDialog(view, context, ExteriorColorRefinement(selected))
                        }
                    }
            }

            it.interiorColors?.let { interiorColors ->
                selectedRefinements.interiorColorSelected(interiorColors, vm.allRefsValues["Interior color"])
                    .also { selected ->
                        view?.filter_interior_color?.let { view ->
                            setSelectionDialog(view, context, InteriorColorRefinement(selected))
                        }
                    }
            }

            it.fuelTypes?.let { fuelTypes ->
                selectedRefinements.fueltypesSelected(fuelTypes, vm.allRefsValues["Fuel type"])
                    .also { selected ->
                        view?.filter_fuel?.let { view ->
                            setSelectionDialog(view, context, FuelRefinement(selected))
                        }
                    }
            }

            it.transmissions?.let { transmissions ->
                selectedRefinements.transmissionSelected(transmissions, vm.allRefsValues["Transmission"])
                    .also { selected ->
                        view?.filter_transmission?.let { view ->
                            setSelectionDialog(view, context, TransmissionRefinement(selected))
                        }
                    }
            }

            it.cabTypes?.let { cabTypes ->
                selectedRefinements.cabTypeSelected(cabTypes, vm.allRefsValues["Cab type"])
                    .also { selected ->
                        if (vm.searchFilterParcel.bodyStyleSlugs?.contains(BodyStyle.PICKUP.slug) == true) {
                            view?.filter_cab_type?.let { view ->
                                setSelectionDialog(view, context, CabTypesRefinement(selected))
                            }
                        }
                    }
            }

            it.drivetrains?.let { drivetrains ->
                selectedRefinements.drivetrainSelected(drivetrains, vm.allRefsValues["Drivetrain"])
                    .also { selected ->
                        view?.filter_drivetrain?.let { view ->
                            setSelectionDialog(view, context, DrivetrainRefinement(selected))
                        }
                    }
            }

            it.cylinders?.let { cylinders ->
                selectedRefinements.cylindersSelected(cylinders, vm.allRefsValues["Cylinders"])
                    .also { selected ->
                        view?.filter_cylinders?.let { view ->
                            setSelectionDialog(view, context, CylinderCountRefinement(selected))
                        }
                    }
            }

            // Make and model dialogs are built from the view model's selection lists, not from
            // this response's options, so they are rebound whenever search options exist.
            view?.filter_make?.let { view ->
                setSelectionDialog(view, context, WidgetMakeRefinement(vm.availableMakesSelected))
            }

            view?.filter_model?.let { view ->
                setSelectionDialog(view, context, WidgetModelRefinement(vm.availableModelsSelected))
            }

            // The model filter is disabled while no make is chosen; this block never re-enables
            // it.
            if (vm.makeValues.isEmpty()) {
                view?.filter_model?.isEnabled = false
            }

            it.trims?.let { trims ->

                val refinedModelOptions = trims
                    .filter { it.options != null }
                    .flatMap { model ->
                        model.options!!.map { option ->
                            Pair(model.model.value, option.value)
                        }
                    }

                // The view model's chosen trims, keyed by model, are flattened the same way, so
                // `{A:[x]}` yields `[(A,x)]` and both lists can be compared pair by pair.
                val availableModelOptions = vm.trimValues.flatMap { entry ->
                    entry.value.map { option ->
                        Pair(entry.key, option)
                    }
                }

                val selectedTrims =
                    selectedRefinements.trimModelOptionsSelected(refinedModelOptions, availableModelOptions)

                view?.filter_trim?.let { view ->
                    setSelectionDialog(view, context, WidgetTrimRefinement(trims, selectedTrims))
                }
            }

            // Trims depend on a chosen model, the same way models depend on a make.
            if (vm.modelValues.isEmpty()) {
                view?.filter_trim?.isEnabled = false
            }

            // Mileage is a single choice, so it reads `allRefsSingleValues`, and its dialog also
            // receives the full bucket list to offer.
            it.mileageBuckets?.let { mileageBuckets ->
                selectedRefinements.mileageSelected(mileageBuckets, vm.allRefsSingleValues["Mileage"])
                    .also { selected ->
                        view?.filter_mileage?.let { view ->
                            setSelectionDialog(view, context, MileageRefinement(mileageBuckets, selected))
                        }
                    }
            }

            // Only the presence of years in the response is checked; the dialogs offer the view
            // model's eligible years and current picks.
            it.years?.let {
                view?.filter_newest_year?.let { view ->
                    setSelectionDialog(view, context,
                        MaximumYearRefinement(vm.eligibleNewestYears, vm.currentSelectedNewestYear))
                }

                view?.filter_oldest_year?.let { view ->
                    setSelectionDialog(view, context,
                        MinimumYearRefinement(vm.eligibleOldestYears, vm.currentSelectedOldestYear))
                }
            }

            it.seatingFeatures?.let { seatingFeatures ->
                selectedRefinements.seatingFeaturesSelected(seatingFeatures, vm.allRefsValues["Seating"])
                    .also { selected ->
                        view?.filter_seating_features?.let { view ->
                            setSelectionDialog(view, context, SeatingFeaturesRefinement(selected))
                        }
                    }
            }

            it.safetyFeatures?.let { safetyFeatures ->
                selectedRefinements.safetyFeaturesSelected(safetyFeatures, vm.allRefsValues["Safety"])
                    .also { selected ->
                        view?.filter_safety_features?.let { view ->
                            setSelectionDialog(view, context, SafetyFeaturesRefinement(selected))
                        }
                    }
            }

            it.entertainmentFeatures?.let { entertainmentFeatures ->
                selectedRefinements.entertainmentFeaturesSelected(entertainmentFeatures, vm.allRefsValues["Entertainment"])
                    .also { selected ->
                        view?.filter_entertainment_features?.let { view ->
                            setSelectionDialog(view, context, EntertainmentFeaturesRefinement(selected))
                        }
                    }
            }

            it.convenienceFeatures?.let { convenienceFeatures ->
                selectedRefinements.convenienceFeaturesSelected(convenienceFeatures, vm.allRefsValues["Convenience"])
                    .also { selected ->
                        view?.filter_convenience_features?.let { view ->
                            setSelectionDialog(view, context, ConvenienceFeaturesRefinement(selected))
                        }
                    }
            }

            it.exteriorFeatures?.let { exteriorFeatures ->
                selectedRefinements.exteriorFeaturesSelected(exteriorFeatures, vm.allRefsValues["Exterior"])
                    .also { selected ->
                        view?.filter_exterior_features?.let { view ->
                            setSelectionDialog(view, context, ExteriorFeaturesRefinement(selected))
                        }
                    }
            }

            it.dealRatings?.let { dealRatings ->
                selectedRefinements.dealRatingsSelected(dealRatings, vm.allRefsValues["Deal ratings"])
                    .also { selected ->
                        view?.filter_deal_ratings?.let { view ->
                            setSelectionDialog(view, context, DealRatingsRefinement(selected))
                        }
                    }
            }

            it.sellerType?.let { sellerType ->
                selectedRefinements.sellerTypesSelected(sellerType, vm.allRefsValues["Seller type"])
                    .also { selected ->
                        view?.filter_seller_type?.let { view ->
                            setSelectionDialog(view, context, SellerTypesRefinement(selected))
                        }
                    }
            }

            // Prices follow the same pattern as years: the bucket list only gates the rebinding,
            // and the values come from the view model.
            it.priceBuckets?.let {
                setSelectionDialog(requireView().filter_max_price, context,
                    FilterMaxPriceRefinement(vm.eligibleMaxPrices, vm.currentSelectedMaxPrice))
                setSelectionDialog(requireView().filter_min_price, context,
                    MinPriceRefinement(vm.eligibleMinPrices, vm.currentSelectedMinPrice))
            }
        }

        // Stock type is read straight from the parcel, so it is bound on every emission, including
        // a null one.
        setSelectionDialog(requireView().filter_stocktype, context, WidgetStockTypeRefinement(vm.searchFilterParcel))

        // The radius field lives inside the nested zip-code entry fragment's view, so it is looked
        // up through that container.
        view?.zip_code_entry_fragment?.findViewById<TextView>(R.id.radius)?.let { view ->
            setSelectionDialog(view, context,
                DistanceRefinement(vm.radii, vm.searchFilterParcel))
        }

        // Only an explicit true checks the box, so a null value shows unchecked.
        requireView().filter_cars_with_photos.isChecked = vm.searchFilterParcel.onlyWithPhotos == true

        // Each emission replaces the listener rather than adding one. A toggle writes straight
        // into the shared parcel and requests a new refinement count.
        requireView().filter_cars_with_photos.setOnCheckedChangeListener { _, isChecked ->
            vm.searchFilterParcel.onlyWithPhotos = isChecked
            vm.updateRefinements()
        }

        requireView().filter_cars_with_home_delivery.isChecked = vm.searchFilterParcel.homeDelivery == true

        requireView().filter_cars_with_home_delivery.setOnCheckedChangeListener { _, isChecked ->
            vm.searchFilterParcel.homeDelivery = if (isChecked) true else null
            vm.updateRefinements()
        }

        requireView().filter_cars_with_virtual_appt.isChecked = vm.searchFilterParcel.virtualAppointments == true

        requireView().filter_cars_with_virtual_appt.setOnCheckedChangeListener { _, isChecked ->
            vm.searchFilterParcel.virtualAppointments = if (isChecked) true else null
            vm.updateRefinements()
        }

        // The button count is only updated when the response carries a total. A null result leaves
        // the previous count shown.
        val totalEntries = data?.totalEntries?.toInt()
        totalEntries?.let { total ->
            view?.btn_filters_search?.let { searchButton ->
                updateSearchStatus(searchButton, total)
            }
        }
    }

    /**
     * Search always navigates with the live parcel from `vm`, so it includes every edit made on
     * this screen.
     */
    private fun setupSearchButton() {
        view?.btn_filters_search?.apply {
            isEnabled = true
            setOnClickListener {
                val searchFilterParcel = vm.searchFilterParcel
                // The filter is added to recent searches only when it is not already there, so
                // repeating the same search adds no duplicate entry.
                if (recentSearchesViewModel.searchIsUnique(searchFilterParcel)) {
                    recentSearchesViewModel.updateRecentSearches(searchFilterParcel)
                }
                // Navigation uses the clicked view's controller and tags the search as a filter
                // update coming from the results page.
                it?.findNavController()?.navigate(
                    ListingSearchResultsFiltersFragmentDirections.actionFiltersToSrp(
                        searchFilterParcel,
                        SearchType.INVENTORY_FILTER_UPDATE.from(Page.SRP_SHOPPING)
                    )
                )
            }
        }
    }
}
