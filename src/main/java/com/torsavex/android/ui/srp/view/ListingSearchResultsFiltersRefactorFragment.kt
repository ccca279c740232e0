/*
 * Runs the filter screen for listing searches, editing a search filter held in an activity-scoped
 * RefinementsViewModel rather than in the fragment. On first creation the filter from the
 * navigation args seeds the view model. After the view exists, observers rebuild every filter row
 * and toggle from the view model's current state each time refinement data arrives. Tapping a row
 * opens the refinement options screen for that refinement. The search button or the Up arrow
 * records the filter as a recent search and then goes to seller inventory or the SRP, depending on
 * whether the filter carries a dealer id.
 */
package com.torsavex.android.ui.srp.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torsavex.android.MainGraphDirections
import com.torsavex.android.R
import com.torsavex.android.analytics.api.AnalyticsApi
import com.torsavex.android.analytics.model.action.ScreenAction
import com.torsavex.android.analytics.model.action.UserInteraction
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.api.exception.InternetNotAvailableException
import com.torsavex.android.customviews.FilterListItem
import com.torsavex.android.databinding.ListingSearchResultsFiltersRefactorFragmentBinding
import com.torsavex.android.ext.safeSnackbar
import com.torsavex.android.ext.tryNavigate
import com.torsavex.android.listingsearch.domain.RefinementId
import com.torsavex.android.listingsearch.domain.ZIPCodeEntryException
import com.torsavex.android.ui.home.RecentSearchesViewModel
import com.torsavex.android.ui.refinements.RefinementSelectionMode
import com.torsavex.android.ui.refinements.RefinementsViewModel
import com.torsavex.android.ui.sell.AbstractSellCarMenuFragment
import com.torsavex.android.ui.srp.ListingResultsMode
import com.torsavex.android.util.autoCleared
import com.torsavex.android.util.SearchButtonLabelFormatter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

@SuppressLint("ResourceType")
class ListingSearchResultsFiltersRefactorFragment :
    AbstractSellCarMenuFragment(R.menu.srp_filters_options_menu) {
    /**
     * Activity scoped, so any other fragment of the same activity that asks for this view model
     * gets the same instance and the same filter state.
     */
    private val vm: RefinementsViewModel by activityViewModel()
    private val analyticsApi: AnalyticsApi by inject()
    private val args: ListingSearchResultsFiltersRefactorFragmentArgs by navArgs()
    private val recentSearchesViewModel: RecentSearchesViewModel by activityViewModel()
    /**
     * Assigned in onCreateView and read only from view callbacks and observers bound to
     * viewLifecycleOwner.
     */
    var binding: ListingSearchResultsFiltersRefactorFragmentBinding by autoCleared()
    /**
     * Defaults to SRP until onCreate copies the mode from the navigation args on every creation,
     * including recreation.
     */
    private var listingMode: ListingResultsMode = ListingResultsMode.SRP
    private val searchButtonLabelFormatter by inject<SearchButtonLabelFormatter>()
    /**
     * Lazy because args can only be read once the fragment has arguments; SellerInventory maps to
     * the seller inventory filter screen and every other mode maps to the search result filter
     * screen.
     */
    private val screen by lazy {
        when (args.listingMode) {
            ListingResultsMode.SellerInventory -> Screen.SELLER_INVENTORY_FILTER
            else -> Screen.SEARCH_RESULT_FILTER
        }
    }
    /**
     * Derived from screen, not directly from args, so the two always agree: SellerInventory mode
     * gives SELLER_INVENTORY_FILTER for both. It is sent as the search source when navigating in
     * executeSearch.
     */
    private val searchSource by lazy {
        when (screen) {
            Screen.SELLER_INVENTORY_FILTER -> SearchSource.SELLER_INVENTORY_FILTER
            else -> SearchSource.SEARCH_RESULT_FILTER
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is activity scoped, so the filter passed in the navigation args is stored
        // there and outlives this fragment's view.
        // On recreation the view model already holds the user's current filter, so it is kept.
        if (savedInstanceState == null) {
            vm.searchFilterParcel = args.searchFilter
        }
        listingMode = args.listingMode

    }

    /**
     * The binding is inflated without a parent container, and its root becomes the fragment's
     * view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ListingSearchResultsFiltersRefactorFragmentBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Up runs the search instead of a plain back navigation, so leaving through the toolbar
     * applies the edited filter. Returning false for other items leaves them to other menu
     * handlers.
     */
    override fun onMenuItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> executeSearch()
            R.id.reset_all -> onResetAllClicked()
            else -> return false
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so returning from the options screen logs the screen again.
        analyticsApi.track(
            ScreenAction(
                screen = screen,
                searchContext = args.searchContext,
            ),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Dealer inventory hides the location and basics sections
        val dealerId = vm.searchFilterParcel.dealerId
        // A null or empty dealer id leaves all sections visible; only a non-empty id hides them.
        if (dealerId?.isNotEmpty() == true) {
            with(binding) {
                locationHeader.visibility = View.GONE
                basicsHeader.visibility = View.GONE
                basicsDivider.visibility = View.GONE
                zipCodeEntryFragment.visibility = View.GONE

                notDealerInventoryFiltersContainer.visibility = View.GONE
            }
        }
        // Observers are registered after the sections are hidden, so the first refinement update
        // fills only the rows that are still meant to show.
        setupObservers()
        setupSearchButton()

        // Take care of spacing needed between Filter button and bottom of list
        if (view.isLaidOut && !view.isLayoutRequested) {
            // Spacer height is the button height plus its bottom margin, for example 56 + 16 = 72
            // px, so the last rows can scroll clear of the floating search button; a non-margin
            // layout param counts as 0 margin.
            this.binding.fabSpacer.layoutParams = LinearLayout.LayoutParams(
                binding.srpFilterSearchButton.width,
                binding.srpFilterSearchButton.height + binding.srpFilterSearchButton.run {
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                },
            )
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // Removed first so the spacer is sized on the first layout pass only and not
                    // again on every later layout change.
                    view.removeOnLayoutChangeListener(this)
                    binding.fabSpacer.layoutParams = LinearLayout.LayoutParams(
                        binding.srpFilterSearchButton.width,
                        binding.srpFilterSearchButton.height + binding.srpFilterSearchButton.run {
                            (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                                ?: 0
                        },
                    )
                }
            })
        }
    }

    /**
     * Enablement comes from the refinement's own isEnabled(). The row shows the view model's
     * summary of the selected values, and a tap opens the options screen for this id.
     */
    private fun setFilterItem(filterItemView: FilterListItem, refinementId: RefinementId) {
        vm.getRefinement(refinementId).also { refinement ->
            filterItemView.isEnabled = refinement.isEnabled()
            filterItemView.setFilterValue(vm.getFilterSelectedValuesString(refinement))
            filterItemView.setOnClickListener { navigateToFilterOptionsSelection(refinementId) }
        }
    }

    /**
     * Differs from the two-argument form only in enablement: the row is enabled whenever the
     * refinement has at least one option. It is used for make, model and stock type.
     */
    private fun setFilterItem(
        filterItemView: FilterListItem,
        refinementId: RefinementId,
        listingMode: ListingResultsMode,
    ) {
        vm.getRefinement(refinementId).also { refinement ->
            filterItemView.isEnabled = refinement.options.isNotEmpty()
            filterItemView.setFilterValue(vm.getFilterSelectedValuesString(refinement))
            filterItemView.setOnClickListener { navigateToFilterOptionsSelection(refinementId) }
        }
    }

    /**
     * The recent search is recorded before navigating, so it is saved even if tryNavigate does not
     * move.
     */
    private fun executeSearch() {
        val searchFilterParcel = vm.searchFilterParcel
        recentSearchesViewModel.updateRecentSearches(searchFilterParcel)

        // based on dealerId we navigate to seller inventory or SRP
        if ((vm.searchFilterParcel.dealerId?.isNotEmpty()) == true) {
            findNavController().tryNavigate(
                MainGraphDirections.actionSellerInventory(searchFilterParcel, searchSource)
            )
        } else {
            findNavController().tryNavigate(
                MainGraphDirections.actionSrp(searchFilterParcel, searchSource),
            )
        }
    }

    private fun navigateToFilterOptionsSelection(refinementId: RefinementId) {
        // With no view, as after the view is destroyed, the tap does nothing. The listing mode
        // from the args goes along inside Filters so the options screen knows which mode it
        // serves.
        view?.let {
            val action = ListingSearchResultsFiltersRefactorFragmentDirections.actionFiltersToRefinementOptionsSelection(
                refinementId,
                RefinementSelectionMode.Filters(args.listingMode),
            )
            Navigation.findNavController(it).tryNavigate(action)
        }
    }

    private fun onResetAll() {
        vm.resetFilters(true)
    }

    /**
     * The reset tap is tracked before the dialog opens, so it is logged even when the user then
     * cancels. Cancel only dismisses the dialog, and only the positive button resets.
     */
    private fun onResetAllClicked() {
        analyticsApi.track(
            UserInteraction(
                screen = screen,
                element = Element.RESET,
                searchContext = args.searchContext,
            ),
        )
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.title_reset_all_filters))
            .setMessage(getString(R.string.message_reset_all_filters))
            .setPositiveButton(R.string.reset_all) { _, _ -> onResetAll() }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .show()
    }

    /**
     * Runs again on every refinementData emission, so each row's enabled state, value text and
     * click listener are reassigned from the view model each time.
     */
    private fun setRefinements() {
        with(binding) {
            setFilterItem(filterBodyStyle, RefinementId.BODY_STYLE)
            setFilterItem(filterDoorCount, RefinementId.DOOR_COUNT)
            // Color Filtering
            setFilterItem(filterExteriorColor, RefinementId.EXTERIOR_COLOR)
            setFilterItem(filterInteriorColor, RefinementId.INTERIOR_COLOR)
            setFilterItem(filterFuel, RefinementId.FUEL_TYPE)
            // MECHANICS
            setFilterItem(filterTransmission, RefinementId.TRANSMISSION)
            setFilterItem(filterDrivetrain, RefinementId.DRIVETRAIN)
            setFilterItem(filterCylinders, RefinementId.CYLINDER_COUNT)
            setFilterItem(filterMake, RefinementId.MAKE, listingMode)
            setFilterItem(filterCabType, RefinementId.CAB_TYPE)
            setFilterItem(filterModel, RefinementId.MODEL, listingMode)
            setFilterItem(filterTrim, RefinementId.TRIM)
            // Basics
            setFilterItem(filterMileage, RefinementId.MILEAGE)
            setFilterItem(filterYear, RefinementId.YEAR)
            // Features
            setFilterItem(filterSeatingFeatures, RefinementId.SEATING_FEATURE)
            setFilterItem(filterSafetyFeatures, RefinementId.SAFETY_FEATURE)
            setFilterItem(filterEntertainmentFeatures, RefinementId.ENTERTAINMENT_FEATURE)
            setFilterItem(filterConvenienceFeatures, RefinementId.CONVENIENCE_FEATURE)
            setFilterItem(filterExteriorFeatures, RefinementId.EXTERIOR_FEATURE)
            // Deal
            setFilterItem(filterDealRatings, RefinementId.DEAL_RATING)
            setFilterItem(filterSellerType, RefinementId.SELLER_TYPE)
            setFilterItem(filterPrice, RefinementId.PRICE)
            // New vs Used
            setFilterItem(filterStocktype, RefinementId.STOCK_TYPE, listingMode)
            // EV Specific
            setFilterItem(filterEvRange, RefinementId.EV_RANGE_MILES)
            setFilterItem(filterEvChargeTime, RefinementId.EV_CHARGE_TIME_HOURS_240V)
            // SRP Filters
            filterCarsWithPhotosSwitch.isChecked = vm.searchFilterParcel.onlyWithPhotos
            filterCarsWithPhotosSwitch.setOnCheckedChangeListener { _, isChecked ->
                vm.setOnlyWithPhotos(isChecked)
            }
            filterCarsWithPhotosContainer.setOnClickListener {
                filterCarsWithPhotosSwitch.isChecked = !filterCarsWithPhotosSwitch.isChecked
            }
            // These flags are nullable in the filter, so null shows as off; only an explicit true
            // checks the switch.
            filterCarsWithHomeDeliverySwitch.isChecked = vm.searchFilterParcel.homeDelivery == true
            filterCarsWithHomeDeliverySwitch.setOnCheckedChangeListener { _, isChecked ->
                vm.setHomeDelivery(isChecked)
            }
            filterHomeDeliveryContainer.setOnClickListener {
                filterCarsWithHomeDeliverySwitch.isChecked = !filterCarsWithHomeDeliverySwitch.isChecked
            }
            filterVirtualAppointmentsSwitch.isChecked = vm.searchFilterParcel.virtualAppointments == true
            filterVirtualAppointmentsSwitch.setOnCheckedChangeListener { _, isChecked ->
                vm.setVirtualAppointments(isChecked)
            }
            filterVirtualAppointmentsContainer.setOnClickListener {
                filterVirtualAppointmentsSwitch.isChecked = !filterVirtualAppointmentsSwitch.isChecked
            }

            // SRP Filters
            filterCarsWithNoAccidentsSwitch.isChecked = vm.searchFilterParcel.noAccidents == true
            filterCarsWithNoAccidentsSwitch.setOnCheckedChangeListener { _, isChecked ->
                vm.setNoAccidents(isChecked)
            }
            filterNoAccidentsContainer.setOnClickListener {
                filterCarsWithNoAccidentsSwitch.isChecked = !filterCarsWithNoAccidentsSwitch.isChecked
            }
            filterCarsWithCleanTitleSwitch.isChecked = vm.searchFilterParcel.cleanTitle == true
            filterCarsWithCleanTitleSwitch.setOnCheckedChangeListener { _, isChecked ->
                vm.setCleanTitle(isChecked)
            }
            filterCleanTitleContainer.setOnClickListener {
                filterCarsWithCleanTitleSwitch.isChecked = !filterCarsWithCleanTitleSwitch.isChecked
            }
            filterCarsWithOneOwnerSwitch.isChecked = vm.searchFilterParcel.oneOwner == true
            filterCarsWithOneOwnerSwitch.setOnCheckedChangeListener { _, isChecked ->
                vm.setOneOwner(isChecked)
            }
            filterOneOwnerContainer.setOnClickListener {
                filterCarsWithOneOwnerSwitch.isChecked = !filterCarsWithOneOwnerSwitch.isChecked
            }
            filterCarsWithPersonalUseSwitch.isChecked = vm.searchFilterParcel.personalUse == true
            filterCarsWithPersonalUseSwitch.setOnCheckedChangeListener { _, isChecked ->
                vm.setPersonalUse(isChecked)
            }
            filterPersonalUseContainer.setOnClickListener {
                filterCarsWithPersonalUseSwitch.isChecked = !filterCarsWithPersonalUseSwitch.isChecked
            }
        }
    }

    private fun setupObservers() {
        // Fires on the view lifecycle only. A null payload or missing total shows as 0 results on
        // the button, and needLocation tells the formatter whether the location is missing.
        vm.refinementData.observe(viewLifecycleOwner) {
            setRefinements()

            searchButtonLabelFormatter.configureSearchButton(
                button = binding.srpFilterSearchButton,
                totalResults = it?.totalEntries ?: 0,
                isLocationInvalid = vm.needLocation,
            )
        }

        // Only a true value acts, disabling each direct child of the filters container; a false or
        // null value changes nothing here.
        vm.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == true) {
                with(binding.filtersContainer) {
                    for (i in 0 until childCount) {
                        getChildAt(i).isEnabled = false
                    }
                }
            }
        }

        vm.errorState.observe(viewLifecycleOwner) { errorState ->
            if (errorState == null || errorState is ZIPCodeEntryException) return@observe

            // A missing connection shows the no-network message; every other error, for example a
            // server failure, shows the generic no-content message.
            val error = when (errorState) {
                is InternetNotAvailableException -> R.string.no_network_connection
                else -> R.string.no_content
            }

            view?.let {
                val snackbar = it.safeSnackbar(
                    error,
                    Snackbar.LENGTH_LONG,
                    R.string.try_again,
                ) {
                    // Try again asks the view model to reload refinements; the result comes back
                    // through refinementData and errorState again.
                    vm.retryRefinements()
                }
                // safeSnackbar returns a result, and the snackbar is shown only when it was
                // created.
                snackbar.onSuccess { it.show() }
            }
        }

        // A change in ZIP validity can change the button label without new results, so the label
        // is recomputed from the last known total, which is 0 if nothing has loaded.
        vm.validZipEntry.observe(viewLifecycleOwner) {
            searchButtonLabelFormatter.configureSearchButton(
                button = binding.srpFilterSearchButton,
                totalResults = vm.refinementData.value?.totalEntries ?: 0,
                isLocationInvalid = vm.needLocation,
            )
        }
    }

    private fun setupSearchButton() {
        // The button is enabled once here and searches with whatever filter the view model holds
        // at the moment of the tap.
        with(binding.srpFilterSearchButton) {
            isEnabled = true
            setOnClickListener { executeSearch() }
        }
    }
}
