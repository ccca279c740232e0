package com.torsavex.android.ui.sellerinventory

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import com.torsavex.android.MainGraphDirections
import com.torsavex.android.R
import com.torsavex.android.ad.dfp.DFPTargeting
import com.torsavex.android.analytics.api.AnalyticsApi
import com.torsavex.android.analytics.model.action.ScreenAction
import com.torsavex.android.analytics.model.analyticscontext.SearchContext
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.connectivity.DeviceConnectivity
import com.torsavex.android.databinding.SellerInventoryFragmentSearchandfilterFlagBinding
import com.torsavex.android.ext.onResumeCallbackFlow
import com.torsavex.android.ext.safeNavigate
import com.torsavex.android.ext.showSnackbar
import com.torsavex.android.listingdetails.repository.ListingDetailsRepository
import com.torsavex.android.listingsearch.domain.NoResultsForSearchException
import com.torsavex.android.listingsearch.filters.model.SelectedSearchFilterParcel
import com.torsavex.android.listingsearch.filters.domain.SelectedSearchFilterSafeArgsWrapper
import com.torsavex.android.log.CarsLogger
import com.torsavex.android.navigation.Navigator
import com.torsavex.android.navigation.VDPResolver
import com.torsavex.android.saved.domain.savedvehiclehelper.SaveVehicleHelper
import com.torsavex.android.saved.repository.SavedRepository
import com.torsavex.android.tracing.TracerHelper
import com.torsavex.android.ui.PageCounterViewModel
import com.torsavex.android.ui.srp.ListingResultsMode
import com.torsavex.android.ui.srp.ListingSearchResultsAdapter
import com.torsavex.android.ui.srp.ListingSearchResultsViewModel
import com.torsavex.android.ui.srp.model.ListingSearchResultArgs
import com.torsavex.android.ui.srp.model.SortOption
import com.torsavex.android.ui.srp.view.ListingSortMenuAdapter
import com.torsavex.android.user.repository.UserRepository
import com.torsavex.android.util.autoClearedValue
import com.torsavex.android.util.units.dpToPx
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SellerInventoryFragment : Fragment() {

    private val navArgs: SellerInventoryFragmentArgs by navArgs()

    private val pageCounterViewModel: PageCounterViewModel by activityViewModel()

    private val searchResultsViewModel: ListingSearchResultsViewModel by viewModel(parameters = {
        parametersOf(ListingSearchResultArgs(navArgs.searchRequest, navArgs.title))
    }
    )

    private val dfpTargeting: DFPTargeting by inject()

    lateinit var adapter: ListingSearchResultsAdapter
    /**
     * Lazy, so the view model is first read after the fragment is attached.
     */
    private val headerAdapter by lazy { SellerInventoryHeaderAdapter(searchResultsViewModel) }

    private val numMatchesAdapter by lazy {
        SellerInventoryHeaderNumMatchesAdapter()
    }
    private var sortPopupWindow: ListPopupWindow? = null
    private lateinit var trueWhenResumed: StateFlow<Boolean>

    var bindingSearchAndFilter: SellerInventoryFragmentSearchandfilterFlagBinding by autoClearedValue()

    /**
     * Set from the view model's loading state; the list scrolls back to the top once the next refresh has finished.
     */
    private var scrollToTopPending = false
    private var sortPending = false

    fun dismissSortPopup() {
        sortPopupWindow?.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindingSearchAndFilter = SellerInventoryFragmentSearchandfilterFlagBinding.inflate(inflater)
        return bindingSearchAndFilter.root
    }

    /**
     * The popup is dismissed here so it never stays open while the fragment is not in the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        dismissSortPopup()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started eagerly on the view's scope with false, so rows built before the first resume
        // see "not resumed". It stops when the view is destroyed, and each new view gets its own
        // flow.
        trueWhenResumed = onResumeCallbackFlow().stateIn(
            viewLifecycleOwner.lifecycleScope,
            SharingStarted.Eagerly,
            initialValue = false
        )

        // flowWithLifecycle restarts collection on every return to RESUMED, and a StateFlow
        // replays its current value, so the screen action is tracked on each resume as well as on
        // each new search state.
        searchResultsViewModel.searchResultsStateFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
            .filter { true }
            .onEach {
                searchResultsViewModel.trackAction(
                    ScreenAction(Screen.sellerInventory(), null, searchResultsViewModel.searchContextStateFlow.value)
                )
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        adapter = ListingSearchResultsAdapter(
            ListingResultsMode.SellerInventory,
            get<SaveVehicleHelper>(),
            get<ListingDetailsRepository>(),
            get<AnalyticsApi>(),
            get<UserRepository>(),
            get<SavedRepository>(),
            trueWhenResumed,
            get<Navigator>(),
            get<VDPResolver>(),
            get<TracerHelper>(),
            viewLifecycleOwner.lifecycleScope
        )

        sortPending = false
        // Order sets the row layout: dealer header, then match count, then listings.
        val concatAdapter = ConcatAdapter(headerAdapter, numMatchesAdapter, adapter)
        bindingSearchAndFilter.sellerInventoryList.adapter = concatAdapter

        observeLoadStates()

        setUpFilter(bindingSearchAndFilter.sellerInventoryFilter)

        bindingSearchAndFilter.sellerInventoryNewSearch.setOnClickListener {
            navigateHome()
        }

        setSortActionPopupWindow(bindingSearchAndFilter.sellerInventorySort)

        searchResultsViewModel.refreshAdapterFlow
            .onEach {
                adapter.notifyDataSetChanged()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Set here and cleared by the load state listener after the next refresh completes.
        searchResultsViewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            scrollToTopPending = isLoading
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the previous submitData when a new PagingData arrives, so only
            // the newest stream feeds the adapter.
            searchResultsViewModel.pagingDataStream.collectLatest { adapter.submitData(it) }
        }

        searchResultsViewModel.filteredSearchFlow
            .onEach {
                headerAdapter.updateDealer(it)
                headerAdapter.notifyDataSetChanged()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // A zero count shows the no-results view and leaves the match count header unchanged.
        searchResultsViewModel.listingSearchCountLiveData.observe(viewLifecycleOwner) { count ->
            if (count == 0) {
                bindingSearchAndFilter.sellerInventoryList.isGone = true
                bindingSearchAndFilter.sellerInventoryNoResults.isVisible = true
            } else {
                bindingSearchAndFilter.sellerInventoryNoResults.isGone = true
                bindingSearchAndFilter.sellerInventoryList.isVisible = true
                numMatchesAdapter.updateNumMatches(count)
                numMatchesAdapter.notifyDataSetChanged()
            }
        }

        // When online, the message depends on whether the search had no results, and retry goes
        // home. When offline, the action returns to the search instead.
        searchResultsViewModel.pagingStateLiveData.observe(viewLifecycleOwner) { throwable ->
            if (view.context != null) {
                if (get<DeviceConnectivity>().isConnected()) {
                    view.showSnackbar(
                        messageResID = if (throwable is NoResultsForSearchException) {
                            R.string.b6
                        } else {
                            R.string.Y5
                        },
                        duration = Snackbar.LENGTH_LONG,
                        actionText = R.string.z3,
                        actionClickListener = ::onRetryClick
                    ).getOrNull()?.show()
                } else {
                    view.showSnackbar(
                        messageResID = R.string.H3,
                        duration = Snackbar.LENGTH_LONG,
                        actionText = R.string.L6,
                        actionClickListener = { navigateBackToSearch(view) }
                    ).getOrNull()?.show()
                }
            }
        }
    }

    /**
     * Observe LoadState of the Paging data and show loader & Scroll to top
     */
    private fun observeLoadStates() {
        val dealerID = navArgs.searchRequest.dealerId

        // A non-null, non-empty dealer ID turns premier ads off. A null or empty ID leaves the
        // setting unchanged.
        if (dealerID?.isNotEmpty() == true) {
            searchResultsViewModel.setPremierAdsShown(false)
        }

        // Sort and filter stay disabled while a refresh runs, so a new request can't start before
        // the current one ends.
        adapter.addLoadStateListener { loadState ->
            val showLoader = loadState.refresh is LoadState.Loading
            bindingSearchAndFilter.sellerInventoryProgress.isVisible = showLoader
            bindingSearchAndFilter.sellerInventorySort.isEnabled = !showLoader
            bindingSearchAndFilter.sellerInventoryFilter.isEnabled = !showLoader
            // auto-scroll
            if (loadState.refresh is LoadState.NotLoading && scrollToTopPending) {
                bindingSearchAndFilter.sellerInventoryList.scrollToPosition(0)
                scrollToTopPending = false
                searchResultsViewModel.hideLoading()
            }
        }
    }

    private fun setUpFilter(filterView: View) {
        filterView.setOnClickListener {
            // Null unless the current state is a success, in which case an empty filter list is
            // passed on.
            val selectedFilters =
                searchResultsViewModel.searchResultsStateFlow.value.asSuccess()
                    ?.result
                    ?.search
                    ?.selectedSearchFilters
                    ?.map { it.selectedSearchFilterProperties }

            findNavController().safeNavigate(
                SellerInventoryFragmentDirections.actionSellerInventoryToCriteriaFragment(
                    SelectedSearchFilterSafeArgsWrapper(
                        (selectedFilters ?: emptyList()).map { SelectedSearchFilterParcel(it) }
                    ),
                    adapter.listingMode,
                    searchResultsViewModel.searchContextStateFlow.value as SearchContext
                )
            )
        }
        // The filter control is set up again on every new search state.
        searchResultsViewModel.searchResultsStateFlow
            .onEach {
                setupFilterExperimentUi(filterView)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setSortActionPopupWindow(
        sortButton: View,
    ) {
        val menuAdapter =
            ListingSortMenuAdapter(
                searchResultsViewModel.sortMenuItems,
                requireContext(),
                ::onSortOptionSelected
            )
        sortPopupWindow = ListPopupWindow(requireContext()).apply {
            setAdapter(menuAdapter)
            anchorView = sortButton
            // Modal, so a touch outside the popup dismisses it instead of reaching the list.
            isModal = true
            setContentWidth(menuAdapter.measureContentWidth())
        }
        sortButton.setOnClickListener {
            toggleSortPopup()
        }
        searchResultsViewModel.searchResultsStateFlow
            .onEach {
                setupSortActionAndRefineExperiment(sortButton)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun toggleSortPopup() {
        sortPopupWindow?.run {
            if (isShowing) dismissSortPopup() else showSortPopup()
        }
    }

    private fun showSortPopup() {
        sortPopupWindow?.apply {
            // The popup is shifted left by the screen width minus the sort button's right edge
            // plus 16dp. For example, with width 1080px, button right 1000px and 16dp as 42px, the
            // offset is -(1080 - 1000 + 42) = -122.
            horizontalOffset = -(
                with(Resources.getSystem().displayMetrics) {
                    widthPixels - (bindingSearchAndFilter.sellerInventorySort.right) + 16.dpToPx()
                }
                )
            show()
        }
    }

    private fun onSortOptionSelected(item: SortOption) {
        sortPopupWindow?.dismiss()
        searchResultsViewModel.changeSortOption(item)
        sortPending = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so it happens once per fragment instance and not again when only the
        // view is recreated, such as on return from the filters screen.
        searchResultsViewModel.applySortAndSearch()
    }

    fun navigateHome() {
        // Cached refinements are cleared before leaving, so they don't carry over to a new search.
        searchResultsViewModel.clearRefinementsCache()
        findNavController().navigate(MainGraphDirections.actionGlobalHome())
    }

    override fun onResume() {
        super.onResume()
        // Counts every resume, including returns from other screens, and the new total goes to ad
        // targeting.
        pageCounterViewModel.pageCount = pageCounterViewModel.pageCount + 1
        dfpTargeting.putPageViewCount(pageCounterViewModel.pageCount)
    }

    /**
     * Takes a View only to match the snackbar click listener's signature.
     */
    private fun onRetryClick(@Suppress("UNUSED_PARAMETER") view: View) = navigateHome()

    private fun navigateBackToSearch(rootView: View) {
        CarsLogger.log("popBackStack navigation seller inventory")
        rootView.findNavController().run {
            // Inclusive pop removes that destination and everything above it before navigating.
            popBackStack(R.id.j9, true)
            safeNavigate(
                MainGraphDirections.actionGlobalCall(
                    navArgs.searchRequest,
                    navArgs.title
                )
            )
        }
    }
}
