/*
 * Builds the home screen's search-and-filter widget: a row for each refinement, a search button
 * that launches results, and a toggle that expands the advanced fields. The view models are scoped
 * to the activity, so the refinement state the rows show is the same state the refinement
 * selection screen edits. Once the view exists, onViewCreated triggers a refresh and observes
 * data, loading and error streams. Each new result rebinds every row and restyles the search
 * button with the new result count. Reset asks for confirmation before turning off all filters.
 */
package com.torsavex.android.ui.home

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import app.graphql.operations.RefinementsQuery
import com.torsavex.android.Drawables
import com.torsavex.android.MainNavDirections
import com.torsavex.android.Strings
import com.torsavex.android.ad.dfp.DFPTargeting
import com.torsavex.android.analytics.api.AnalyticsListener
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.api.exception.InternetNotAvailableException
import com.torsavex.android.customviews.FilterListItem
import com.torsavex.android.databinding.ListingSearchWidgetFragmentSearchandfilterFlagBinding
import com.torsavex.android.ext.showSnackbar
import com.torsavex.android.ext.tryNavigate
import com.torsavex.android.listingsearch.domain.RefinementId
import com.torsavex.android.listingsearch.domain.ZIPCodeEntryException
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.ui.refinements.RefinementSelectionMode
import com.torsavex.android.ui.refinements.RefinementsViewModel
import com.torsavex.android.util.ButtonStyler
import com.torsavex.android.util.autoCleared
import analytics.event.ScreenActionEvent
import com.torsavex.android.ui.PageCounterViewModel
import androidx.core.content.ContextCompat
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ListingSearchWidgetFragmentSearchAndFilter : Fragment() {

    private val refinementsViewModel: RefinementsViewModel by activityViewModel()
    private val analyticsTracker: AnalyticsListener by inject()
    private val recentSearchesViewModel: RecentSearchesViewModel by activityViewModel()
    val listingSearchViewModel: PageCounterViewModel by activityViewModel()
    private val dfpTargeting: DFPTargeting by inject()
    private val fabScroller: ButtonStyler by inject()
    var binding: ListingSearchWidgetFragmentSearchandfilterFlagBinding by autoCleared()

    /**
     * Falls back to an empty filter when none exists, so search still works before any refinement
     * loads. Before navigating to results tagged with the home widget source, it records the
     * search in recent searches and updates ad targeting.
     */
    private fun onSearchClick(view: View) {
        val searchFilter = refinementsViewModel.searchFilter ?: SearchFilterParcel()
        analyticsTracker.trackEvent(ScreenActionEvent(Screen.homeScreen(), Element.SEARCH))
        recentSearchesViewModel.saveSearch(searchFilter)
        dfpTargeting.updateAdCategory(searchFilter)
        Navigation.findNavController(view).tryNavigate(MainNavDirections.actionGlobalSearchResults(searchFilter, SearchSource.homeSearchWidgetSearchSource()))
    }

    /**
     * The clicked view is not used; only the refinement id decides where to navigate.
     */
    private fun onFilterItemClick(id: RefinementId, view: View) {
        openRefinement(id)
    }

    private fun onToggleClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Visibility is read before the trigger click so the icon is chosen from the state before
        // the transition starts.
        val isOpening = binding.advancedFields.visibility == View.GONE
        binding.hiddenMotionViewTrigger.performClick()
        // The toggle icon reflects the state the sheet is moving into
        val icon = if (isOpening) Drawables.ic_collapse else Drawables.ic_expand
        binding.advancedSearchFabScrolling.icon = ContextCompat.getDrawable(requireContext(), icon)
    }

    /**
     * A null result counts as zero entries for the button styling. The rows are rebound too,
     * because a new result can change each refinement's enabled state and summary.
     */
    private fun onResultCountChanged(data: RefinementsQuery.RefinementData?) {
        bindFilterItems()
        fabScroller.applyStyle(binding.launchSearchFabScrolling, data?.totalEntries ?: 0, refinementsViewModel.isNotLoading)
    }

    /**
     * The new loading value is ignored; the button is restyled from the view model's current count
     * and its isNotLoading flag, so both observers style it the same way.
     */
    private fun onLoadingChanged(ignoredLoadingState: Boolean) {
        fabScroller.applyStyle(
            binding.launchSearchFabScrolling,
            refinementsViewModel.data.value?.totalEntries ?: 0,
            refinementsViewModel.isNotLoading
        )
    }

    /**
     * Null and ZIP code entry errors produce no snackbar. A missing connection gets its own
     * message and every other error the generic one; both offer a retry that refreshes
     * refinements.
     */
    private fun onError(error: Throwable?) {
        if (error == null) return
        if (error is ZIPCodeEntryException) return

        val messageResId = if (error is InternetNotAvailableException) {
            Strings.error_no_internet
        } else {
            Strings.error_generic
        }
        // Nothing is shown if the view is gone or showSnackbar yields no snackbar.
        view?.showSnackbar(
            messageResId,
            0,
            Strings.retry,
            this::onRetryClick
        )?.getOrNull()?.show()
    }

    private fun onRetryClick(view: View) {
        refinementsViewModel.refresh()
    }

    /**
     * Navigation only happens while the fragment has a view; otherwise the click is dropped.
     */
    private fun openRefinement(id: RefinementId) {
        view?.let {
            Navigation.findNavController(it).tryNavigate(
                HomeFragmentDirections.actionHomeToRefinementOptionsSelection(
                    id,
                    RefinementSelectionMode.Standard()
                )
            )
        }
    }

    /**
     * Confirming reset disables every filter through the view model rather than clearing the rows
     * directly; the rows update once new data arrives.
     */
    private fun onResetConfirmed(dialog: DialogInterface, which: Int) {
        refinementsViewModel.setFiltersEnabled(false)
    }

    /**
     * Cancel needs no action; the dialog closes itself.
     */
    private fun onResetCancelled(dialog: DialogInterface, which: Int) {}

    /**
     * When the view model has no refinement for this id, the row stays enabled and shows no value.
     */
    fun bindFilterItem(filterItemView: FilterListItem, id: RefinementId) {
        val refinement = refinementsViewModel.findRefinement(id)
        filterItemView.isEnabled = refinement?.enabled ?: true
        filterItemView.filterValue = refinement?.let { refinementsViewModel.describeRefinement(it) }
        filterItemView.setOnClickListener { onFilterItemClick(id, it) }
    }

    /**
     * Every row is bound to its refinement id on each call, so rows never go stale after a data
     * change.
     */
    fun bindFilterItems() = with(binding) {
        bindFilterItem(filterBodyStyle, RefinementId.BODY_STYLE)
        bindFilterItem(filterDoorCount, RefinementId.DOOR_COUNT)
        bindFilterItem(filterExteriorColor, RefinementId.EXTERIOR_COLOR)
        bindFilterItem(filterInteriorColor, RefinementId.INTERIOR_COLOR)
        bindFilterItem(filterFuel, RefinementId.FUEL_TYPE)
        bindFilterItem(filterTransmission, RefinementId.TRANSMISSION)
        bindFilterItem(filterDrivetrain, RefinementId.DRIVETRAIN)
        bindFilterItem(filterCylinders, RefinementId.CYLINDER_COUNT)
        bindFilterItem(filterMake, RefinementId.MAKE)
        bindFilterItem(filterCabType, RefinementId.CAB_TYPE)
        bindFilterItem(filterModel, RefinementId.MODEL)
        bindFilterItem(filterTrim, RefinementId.TRIM)
        bindFilterItem(filterMileage, RefinementId.MILEAGE)
        bindFilterItem(filterYear, RefinementId.YEAR)
        bindFilterItem(filterSeatingFeatures, RefinementId.SEATING_FEATURE)
        bindFilterItem(filterSafetyFeatures, RefinementId.SAFETY_FEATURE)
        bindFilterItem(filterEntertainmentFeatures, RefinementId.ENTERTAINMENT_FEATURE)
        bindFilterItem(filterConvenienceFeatures, RefinementId.CONVENIENCE_FEATURE)
        bindFilterItem(filterExteriorFeatures, RefinementId.EXTERIOR_FEATURE)
        bindFilterItem(filterDealRatings, RefinementId.DEAL_RATING)
        bindFilterItem(filterPrice, RefinementId.PRICE)
        bindFilterItem(filterStocktype, RefinementId.STOCK_TYPE)
    }

    /**
     * Must run after the view exists, because observers use viewLifecycleOwner and stop with the
     * view. The refresh is requested before observing, so the first data emission reaches
     * onResultCountChanged.
     */
    fun bindObservers() {
        binding.advancedSearchFabScrolling.setOnClickListener(this::onToggleClick)
        refinementsViewModel.refresh()
        refinementsViewModel.data.observe(viewLifecycleOwner, Observer(this::onResultCountChanged))
        refinementsViewModel.isLoading.observe(viewLifecycleOwner, Observer(this::onLoadingChanged))
        refinementsViewModel.errors.observe(viewLifecycleOwner, Observer(this::onError))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListingSearchWidgetFragmentSearchandfilterFlagBinding.inflate(inflater).also { this.binding = it }.root

    override fun onResume() {
        super.onResume()
        // The page view counter is reset every time this screen resumes, and ad targeting receives
        // the value 0.
        listingSearchViewModel.pgv = 0
        dfpTargeting.updatePageViewCount(listingSearchViewModel.pgv)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindObservers()
        binding.resetButton.setOnClickListener(this::onResetClick)
        binding.launchSearchFabScrolling.setOnClickListener(this::onSearchClick)
    }

    /**
     * The reset event is tracked when the dialog opens, whether or not the user confirms.
     */
    fun resetFilters() {
        MaterialAlertDialogBuilder(requireContext()).setTitle(getString(Strings.reset_filters_title))
            .setMessage(getString(Strings.reset_filters_message))
            .setPositiveButton(Strings.reset, this::onResetConfirmed)
            .setNegativeButton(Strings.cancel, this::onResetCancelled)
            .show()
        analyticsTracker.trackEvent(ScreenActionEvent(Screen.homeScreen(), Element.RESET))
    }

    private fun onResetClick(@Suppress("UNUSED_PARAMETER") view: View) = resetFilters()
}
