/*
 * Shows a seller's listings as a paged list, with a seller header row and a match-count row above
 * them, plus sort, filter and new-search controls. A view model built from the navigation
 * arguments supplies listing state, paging data, a result count, filter results and refresh
 * signals, and onViewCreated wires each of these to the views. A load-state listener toggles the
 * loader and the sort and filter buttons. When a refresh finishes while the loading flag is set,
 * that listener scrolls to the top and tells the view model to hide loading. Failures appear as
 * snackbars that go home or reopen this screen, and each resume raises the activity's shared
 * page-view count passed to ad targeting.
 */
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
import androidx.lifecycle.asLiveData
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
import com.torsavex.android.databinding.SellerInventoryFragmentSearchandfilterFlagBinding
import com.torsavex.android.ext.onResumeCallbackFlow
import com.torsavex.android.ext.tryNavigate
import com.torsavex.android.ext.showSnackbar
import app.listing.details.Listing
import com.torsavex.android.listingdetails.repository.ListingDetailsStore
import com.torsavex.android.listingsearch.domain.NoResultsForSearchException
import com.torsavex.android.listingsearch.domain.SelectedSearchFilterParcel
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
import app.search.ListingSearchResultArgs
import com.torsavex.android.ui.srp.model.SortOption
import com.torsavex.android.ui.srp.view.ListingSortMenuAdapter
import com.torsavex.android.user.repository.UserRepository
import com.torsavex.android.util.autoCleared
import com.torsavex.android.utils.toPx
import connectivity.ConnectivityChecker
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SellerInventoryFragment : Fragment() {

    /**
     * Carries the search filter parcel and search source, which feed the view model's arguments
     * and the re-navigation in navigateBackToSearch.
     */
    private val navArgs: SellerInventoryFragmentArgs by navArgs()

    /**
     * Scoped to the activity, so the page-view count outlives this fragment and is shared with any
     * fragment using the same activity view model.
     */
    private val pageCounterViewModel: PageCounterViewModel by activityViewModel()

    /**
     * The parameters lambda runs only when the view model is first created, and onCreate's call is
     * that first access, so navArgs must be readable by then.
     */
    private val searchResultsViewModel: ListingSearchResultsViewModel by viewModel(parameters = {
        parametersOf(ListingSearchResultArgs(navArgs.searchFilterParcel, navArgs.searchSource))
    }
    )

    private val dfpTargeting: DFPTargeting by inject()

    /**
     * Assigned in onViewCreated before observeLoadStates registers its listener on it; reading it
     * earlier throws.
     */
    lateinit var adapter: ListingSearchResultsAdapter
    private val headerAdapter by lazy { SellerInventoryHeaderAdapter(searchResultsViewModel) }

    private val numMatchesAdapter by lazy {
        SellerInventoryHeaderNumMatchesAdapter()
    }
    /**
     * Stays null until setSortActionPopupWindow runs, which is why dismiss, toggle and show all go
     * through null-checked calls.
     */
    private var sortPopupWindow: ListPopupWindow? = null
    /**
     * Eagerly started in the view's scope with false as its first value, so it already holds a
     * value when it is handed to the results adapter.
     */
    private lateinit var trueWhenResumed: StateFlow<Boolean>

    var bindingSearchAndFilter: SellerInventoryFragmentSearchandfilterFlagBinding by autoCleared()

    /**
     * Set from the view model's loading state; the list scrolls back to the top once the next refresh has finished.
     */
    private var scrollToTopPending = false
    private var sortPending = false

    /**
     * Does nothing if the popup has not been built yet.
     */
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

    override fun onPause() {
        super.onPause()
        // Closes the modal popup so it does not stay open while the fragment is no longer resumed.
        dismissSortPopup()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trueWhenResumed = onResumeCallbackFlow().stateIn(
            viewLifecycleOwner.lifecycleScope,
            SharingStarted.Eagerly,
            initialValue = false
        )

        // flowWithLifecycle stops collecting below RESUMED and restarts on resume, and the state
        // flow replays its current value to the new collector, so every return to this screen
        // tracks one more screen action.
        searchResultsViewModel.getListingsStateFlow()
            .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
            .filter { true }
            .onEach {
                get<AnalyticsApi>().track(
                    ScreenAction(Screen.sellerInventoryScreen(), searchResultsViewModel.getSearchResultsState().value)
                )
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        adapter = ListingSearchResultsAdapter(
            ListingResultsMode.SellerInventory,
            get<SaveVehicleHelper>(),
            get<ListingDetailsStore>(),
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
        // The adapter order fixes the row order: the seller header first, then the match count,
        // then the paged listings.
        val concatAdapter = ConcatAdapter(headerAdapter, numMatchesAdapter, adapter)
        bindingSearchAndFilter.sellerInventoryRv.adapter = concatAdapter

        observeLoadStates()

        setUpFilter(bindingSearchAndFilter.sellerInventoryFilter)

        bindingSearchAndFilter.sellerNewSearch.setOnClickListener {
            navigateHome()
        }

        setSortActionPopupWindow(bindingSearchAndFilter.sellerInventorySort)

        // Each signal rebinds only the listing rows; the header and count adapters are left as
        // they are.
        searchResultsViewModel.getRefreshAdapterFlow()
            .onEach {
                adapter.notifyDataSetChanged()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // A true value marks a scroll as pending, and the load-state listener clears the flag
        // after the next refresh completes.
        searchResultsViewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            scrollToTopPending = isLoading
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a submit that is still running when newer paging data arrives,
            // so only the latest generation reaches the list.
            searchResultsViewModel.getPagingDataFlow().collectLatest { adapter.submitData(it) }
        }

        searchResultsViewModel.getFilterFlow()
            .onEach {
                // Takes the dealer of the first row that is non-null and yields a non-null dealer,
                // so rows [null, A with no dealer, B with dealer D] give D; a result with no
                // success data sets the seller to null.
                headerAdapter.seller = it.success?.data?.listingSearch?.listing?.firstNotNullOfOrNull { row -> row?.let { Listing(it.listingProperties).dealer } }
                headerAdapter.notifyDataSetChanged()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // A count of 0 swaps the list for the no-results view, and any other count brings the list
        // back, so a later search can undo the empty view.
        searchResultsViewModel.getListingSearchCount().observe(viewLifecycleOwner) { count ->
            if (count == 0) {
                bindingSearchAndFilter.sellerInventoryRv.isGone = true
                bindingSearchAndFilter.sellerInventoryNoResults.isVisible = true
            } else {
                bindingSearchAndFilter.sellerInventoryNoResults.isGone = true
                bindingSearchAndFilter.sellerInventoryRv.isVisible = true
                numMatchesAdapter.sellerInventoryResultCount = count
                numMatchesAdapter.notifyDataSetChanged()
            }
        }

        // mapNotNull passes on only failure states. When online, the message depends on whether
        // the error is a NoResultsForSearchException and the action goes home; when offline, the
        // action reopens this search.
        searchResultsViewModel.getListingsStateFlow().mapNotNull { it.failure?.throwable }.asLiveData().observe(viewLifecycleOwner) { throwable ->
            if (view.context != null) {
                if (ConnectivityChecker.instance.isConnected()) {
                    // If the returned result holds no snackbar, getOrNull yields null and nothing
                    // is shown.
                    view.showSnackbar(
                        messageRes = if (throwable is NoResultsForSearchException) {
                            R.string.b6
                        } else {
                            R.string.Y5
                        },
                        duration = Snackbar.LENGTH_LONG,
                        actionTextRes = R.string.z3,
                        listener = ::onRetryClick
                    ).getOrNull()?.show()
                } else {
                    view.showSnackbar(
                        messageRes = R.string.H3,
                        duration = Snackbar.LENGTH_LONG,
                        actionTextRes = R.string.L6,
                        listener = { navigateBackToSearch(view) }
                    ).getOrNull()?.show()
                }
            }
        }
    }

    /**
     * Observe LoadState of the Paging data and show loader & Scroll to top
     */
    private fun observeLoadStates() {
        // A non-empty dealer id marks the results as not yet loaded before paging starts; a null
        // or empty id leaves that flag as it is.
        val dealerID = navArgs.searchFilterParcel.dealerId

        if (dealerID?.isNotEmpty() == true) {
            searchResultsViewModel.setResultsLoaded(false)
        }

        // The listener fires on every load-state change, including appends, but only the refresh
        // state is read.
        adapter.addLoadStateListener { loadState ->
            val showLoader = loadState.refresh is LoadState.Loading
            bindingSearchAndFilter.progressSellerInventory.isVisible = showLoader
            bindingSearchAndFilter.sellerInventorySort.isEnabled = !showLoader
            bindingSearchAndFilter.sellerInventoryFilter.isEnabled = !showLoader
            // auto-scroll
            if (loadState.refresh is LoadState.NotLoading && scrollToTopPending) {
                bindingSearchAndFilter.sellerInventoryRv.scrollToPosition(0)
                scrollToTopPending = false
                searchResultsViewModel.hideLoading()
            }
        }
    }

    private fun setUpFilter(filterView: View) {
        filterView.setOnClickListener {
            // Reads the state at click time; when the state is not a success this is null, and an
            // empty filter list is passed on.
            val selectedFilters =
                searchResultsViewModel.getListingsStateFlow().value.asSuccess()
                    ?.data
                    ?.listingSearch
                    ?.selectedSearchFilters
                    ?.mapNotNull { it?.selectedSearchFilterProperties }

            findNavController().tryNavigate(
                SellerInventoryFragmentDirections.actionSellerInventoryToCriteriaFragment(
                    SelectedSearchFilterSafeArgsWrapper(
                        (selectedFilters ?: emptyList()).map { SelectedSearchFilterParcel(it.filter, it.enabled, null, it.radiusMiles, it.value, it.values, it.zipCode) }
                    ),
                    adapter.listingMode,
                    searchResultsViewModel.getSearchResultsState().value
                )
            )
        }
        // Enables filtering only on a success state, re-checked on each state emission; the
        // load-state listener also writes isEnabled, so whichever runs last decides.
        searchResultsViewModel.getListingsStateFlow()
            .onEach {
                setupFilterExperimentUi(filterView)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setSortActionPopupWindow(
        sortButton: View,
    ) {
        // The menu reports a picked option through onSortOptionSelected.
        val menuAdapter =
            ListingSortMenuAdapter(
                searchResultsViewModel.sortOptionItems,
                requireContext(),
                ::onSortOptionSelected
            )
        sortPopupWindow = ListPopupWindow(requireContext()).apply {
            setAdapter(menuAdapter)
            anchorView = sortButton
            isModal = true
            // The width is measured once from the current sort items when the popup is built.
            setContentWidth(menuAdapter.measureContentWidth())
        }
        sortButton.setOnClickListener {
            toggleSortPopup()
        }
        searchResultsViewModel.getListingsStateFlow()
            .onEach {
                // Like the filter button, enabled only on a success state and re-checked on each
                // emission, competing with the load-state listener's writes.
                setupSortActionAndRefineExperiment(sortButton)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    // Sort and filter work only on a successful result state, as on the search results.
    private fun setupFilterExperimentUi(filterView: View) {
        filterView.isEnabled = searchResultsViewModel.getListingsStateFlow().value.asSuccess() != null
    }

    private fun setupSortActionAndRefineExperiment(sortButton: View) {
        sortButton.isEnabled = searchResultsViewModel.getListingsStateFlow().value.asSuccess() != null
    }

    private fun toggleSortPopup() {
        sortPopupWindow?.run {
            if (isShowing) dismissSortPopup() else showSortPopup()
        }
    }

    private fun showSortPopup() {
        sortPopupWindow?.apply {
            // Offset = -(screen width − sort button's right edge + 16dp in px); for example, width
            // 1080, right edge 1000 and 16dp = 48px give −128. The system display metrics give the
            // full screen width, not the window width.
            horizontalOffset = -(
                with(Resources.getSystem().displayMetrics) {
                    widthPixels - (bindingSearchAndFilter.sellerInventorySort.right) + 16.toPx()
                }
                )
            show()
        }
    }

    private fun onSortOptionSelected(item: SortOption) {
        sortPopupWindow?.dismiss()
        // The popup is closed before the new sort is applied.
        searchResultsViewModel.setSortOption(item)
        sortPending = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, and is the first access that creates the view model.
        searchResultsViewModel.updateFilterWithSort()
    }

    fun navigateHome() {
        // The search flow and cache are reset before leaving for home.
        searchResultsViewModel.resetSearchFlowAndClearCache()
        findNavController().navigate(MainGraphDirections.actionHome())
    }

    override fun onResume() {
        super.onResume()
        // Raised on every resume, including returns from other screens, and the new total is sent
        // to ad targeting.
        pageCounterViewModel.pgv = pageCounterViewModel.pgv + 1
        dfpTargeting.updatePageViewCount(pageCounterViewModel.pgv)
    }

    /**
     * The View parameter exists only to match the snackbar listener signature.
     */
    private fun onRetryClick(@Suppress("UNUSED_PARAMETER") view: View) = navigateHome()

    private fun navigateBackToSearch(rootView: View) {
        CarsLogger.logMessage("popBackStack navigation seller inventory")
        rootView.findNavController().run {
            // Pops up to and including that destination, then opens this screen again with the
            // same filter and source.
            popBackStack(R.id.j9, true)
            tryNavigate(
                MainGraphDirections.actionSellerInventory(
                    navArgs.searchFilterParcel,
                    navArgs.searchSource
                )
            )
        }
    }
}
