/*
 * Shows paged listing search results and lets the user sort them, open the filter screen, start a
 * new search, and save or unsave the current search. The view model supplies a paging flow that is
 * submitted to the adapter. The adapter's load states drive updateLoadState, which toggles the
 * progress bar, the enabled state of the buttons and the empty view. The listings state flow
 * separately enables sort, filter and save only while it holds a success, and it also feeds screen
 * analytics and the error snackbar. onViewCreated must assign trueWhenResumed before it builds the
 * adapter, and the adapter must exist before setupUI attaches it to the list.
 */
package com.torsavex.android.ui.srp

import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.torsavex.android.MainGraphDirections
import com.torsavex.android.R
import com.torsavex.android.ad.dfp.DFPTargeting
import com.torsavex.android.analytics.model.action.ScreenAction
import com.torsavex.android.analytics.model.action.UserInteraction
import com.torsavex.android.analytics.model.analyticscontext.SearchContext
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.api.exception.InternetNotAvailableException
import com.torsavex.android.apollo.type.SearchFilterInput
import com.torsavex.android.analytics.api.AnalyticsApi
import com.torsavex.android.listingsearch.legacy.searchFilterInput
import search.parcel.parcelFromParams
import com.torsavex.android.databinding.ListingSearchResultsFragmentSearchandfilterFlagBinding
import com.torsavex.android.ext.showSnackbar
import com.torsavex.android.ext.isDarkMode
import com.torsavex.android.ext.tryNavigate
import com.torsavex.android.ext.onResumeCallbackFlow
import com.torsavex.android.ext.getColorFromThemeAttr
import com.torsavex.android.listingsearch.domain.SelectedSearchFilterParcel
import com.torsavex.android.listingsearch.filters.domain.SelectedSearchFilterSafeArgsWrapper
import com.torsavex.android.saved.domain.TooManySavedItemsException
import com.torsavex.android.saved.domain.savesearchhelper.SaveSearchHelper
import com.torsavex.android.ui.PageCounterViewModel
import app.search.ListingSearchResultArgs
import com.torsavex.android.ui.srp.view.ListingSortMenuAdapter
import com.torsavex.android.user.domain.UserAuthenticator
import com.torsavex.android.util.FeatureFlagManager
import com.torsavex.android.util.autoCleared
import com.torsavex.android.utils.toPx
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@Suppress("LongParameterList")
class ListingSearchResultsFragment : Fragment() {

    /**
     * Assigned in onCreateView and read by the setup and update helpers, so those helpers may run
     * only after onCreateView has inflated the layout.
     */
    var bindingSearchAndFilter: ListingSearchResultsFragmentSearchandfilterFlagBinding by autoCleared()
    /**
     * Shared with the hosting activity, so the counter bumped in onResume keeps growing across
     * every results screen opened in that activity.
     */
    private val pageCounterViewModel: PageCounterViewModel by activityViewModel()

    /**
     * Built lazily on first access, which is in onCreate, with the filter parcel and search source
     * taken from the navigation arguments.
     */
    private val viewModel: ListingSearchResultsViewModel by viewModel {
        parametersOf(ListingSearchResultArgs(args.searchFilterParcel, args.searchSource))
    }

    val args: ListingSearchResultsFragmentArgs by navArgs()

    lateinit var adapter: ListingSearchResultsAdapter
    private val dfpTargeting: DFPTargeting by inject()

    val saveSearchHelper: SaveSearchHelper by inject()
    private val analyticsApi: AnalyticsApi by inject()
    private val userAuthenticator: UserAuthenticator by inject()
    private val featureFlagManager: FeatureFlagManager by inject()

    /**
     * Set from loadingLiveData and consumed by updateLoadState, so the list jumps to the top once
     * after a new load finishes rather than on every load-state change.
     */
    private var scrollToTopPending = false
    /**
     * Assigned in onViewCreated before the adapter is constructed, because the adapter receives
     * this flow.
     */
    private lateinit var trueWhenResumed: StateFlow<Boolean>

    /**
     * Stays null until setupSortButton runs, so toggle, position and dismiss calls before then do
     * nothing.
     */
    private var sortPopupWindow: ListPopupWindow? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, not per view creation, so a view rebuilt when returning
        // from the back stack does not trigger another filter update.
        viewModel.updateFilterWithSort()
    }

    @Suppress("LongMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindingSearchAndFilter = ListingSearchResultsFragmentSearchandfilterFlagBinding
            .inflate(inflater)

        return bindingSearchAndFilter.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection starts at once in the view's scope, and the value reads false until
        // onResumeCallbackFlow first emits; the collection ends when the view is destroyed.
        trueWhenResumed = onResumeCallbackFlow()
            .stateIn(
                viewLifecycleOwner.lifecycleScope,
                SharingStarted.Eagerly,
                false
            )

        // Gated to RESUMED, so if this flow replays its current value on restart, as a StateFlow
        // does, a successful result is tracked again on each resume as well as on each new
        // success.
        viewModel.getListingsStateFlow()
            .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
            .filter { it.asSuccess() != null }
            .onEach {
                analyticsApi.track(
                    ScreenAction(Screen.searchResultScreen(), viewModel.getSearchResultsState().value)
                )
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Koin resolves each get() from the constructor parameter type at that position, so
        // reordering the adapter's parameters changes what is injected.
        adapter = ListingSearchResultsAdapter(
            ListingResultsMode.SRP,
            get(),
            get(),
            get(),
            get(),
            get(),
            trueWhenResumed,
            get(),
            get(),
            get(),
            viewLifecycleOwner.lifecycleScope
        )

        setupUI()
        setupSortButton(bindingSearchAndFilter.srpSort)
        setupFilterAction(bindingSearchAndFilter.srpFilter)
        setupSaveSearchAction(bindingSearchAndFilter.srpSaveSearch)
        setupSearchButton()

        // collectLatest cancels the previous submitData when a new PagingData arrives, so only the
        // newest query's pages are shown.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getPagingDataFlow()
                .collectLatest {
                    adapter.submitData(it)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission of the combined load states reapplies the loading, enabled and
            // empty-view state in updateLoadState.
            adapter.loadStateFlow
                .collectLatest { loadState ->
                    updateLoadState(loadState)
                }
        }
        // Each signal makes the adapter reload from its current paging source without a new
        // PagingData.
        viewModel.getRefreshAdapterFlow()
            .onEach { adapter.refresh() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.loadingLiveData.observe(viewLifecycleOwner) { loading ->
            scrollToTopPending = loading
        }

        // On an error the snackbar action retries by calling updateFilterWithSort; the snackbar is
        // shown only when showSnackbar yields a non-null result. When the adapter is empty, the
        // empty view is shown and the controls are hidden whether or not an error is present.
        viewModel.getListingsStateFlow().map { it.failure?.throwable }.asLiveData().observe(viewLifecycleOwner) { error ->

            if (adapter.itemCount == 0) {
                bindingSearchAndFilter.emptyView.isVisible = true
                bindingSearchAndFilter.srpSort.isVisible = false
                bindingSearchAndFilter.toolbarSrpLayout.isVisible = false
                bindingSearchAndFilter.srpSaveSearch.isVisible = false
            }

            if (error != null) {
                view.showSnackbar(
                    if (error is InternetNotAvailableException) {
                        // InternetNotAvailableException gets its own message; every other
                        // throwable gets the second string.
                        R.string.H3
                    } else {
                        R.string.Y5
                    },
                    Snackbar.LENGTH_LONG,
                    R.string.L6
                ) {
                    viewModel.updateFilterWithSort()
                }?.getOrNull()?.show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Adds one on each resume and passes the new count to the ad targeting.
        pageCounterViewModel.pgv = pageCounterViewModel.pgv + 1
        dfpTargeting.updatePageViewCount(pageCounterViewModel.pgv)
    }

    override fun onPause() {
        super.onPause()
        // Dismissed on pause so the popup does not outlive the visible screen.
        dismissSortPopup()
    }

    /**
     * Shows the popup when it is hidden and hides it when it is showing.
     */
    private fun toggleSortPopup() {
        sortPopupWindow?.let {
            if (it.isShowing) {
                dismissSortPopup()
            } else {
                positionSortPopup()
            }
        }
    }

    fun dismissSortPopup() {
        sortPopupWindow?.dismiss()
    }

    /**
     * The offset moves the popup left by the distance from the button's right edge to the
     * display's right edge, plus 16.toPx(). For example, with a width of 1080, a right edge of
     * 1000 and 16.toPx() returning 48, the offset is -(1080 - 1000 + 48) = -128.
     */
    fun positionSortPopup() {
        // Shift the popup left according to the sort button's position on screen
        sortPopupWindow?.horizontalOffset = -(
            Resources.getSystem().displayMetrics.widthPixels -
                bindingSearchAndFilter.srpSort.right + 16.toPx()
            )
        sortPopupWindow?.show()
    }

    private fun setupUI() {
        bindingSearchAndFilter.srpContainer.adapter = adapter

        // A non-empty dealerId marks the results as not yet loaded; a null or empty one leaves
        // that state alone.
        args.searchFilterParcel.dealerId?.let {
            if (it.isNotEmpty()) {
                viewModel.setResultsLoaded(false)
            }
        }

        // A null count leaves the title unchanged. A dealer search always uses the dealer title. A
        // count of 10000 or more uses a fixed string. Otherwise the count is both the plural
        // quantity and the format argument; for example, 37 picks the "other" form showing 37.
        viewModel.getListingSearchCount().observe(viewLifecycleOwner) {
            if (it != null) {
                (requireActivity() as AppCompatActivity).supportActionBar?.title =
                    when {
                        !args.searchFilterParcel.dealerId.isNullOrEmpty() -> resources.getString(R.string.B5)
                        it >= 10000 -> resources.getString(R.string.m6)
                        else -> resources.getQuantityString(R.plurals.b, it, it)
                    }
            }
        }

        // Sets the unsaved look before the first isSearchSaved value arrives, and a null value is
        // treated as unsaved.
        updateSaveSearchButton(false)
        viewModel.isSearchSaved.observe(viewLifecycleOwner) {
            updateSaveSearchButton(it ?: false)
        }

        // While a save is in progress, the save button is disabled and the progress bar is shown,
        // but only while the fragment is resumed.
        viewModel.isSaving
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .onEach { isLoading ->
                bindingSearchAndFilter.srpSaveSearch.isEnabled = !isLoading
                bindingSearchAndFilter.progressSrp.isVisible = isLoading
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupSortButton(sortButton: View) {
        // Picking an option closes the popup first and then hands the choice to the view model,
        // which applies the new sort.
        val menuAdapter = ListingSortMenuAdapter(
            viewModel.sortOptionItems,
            requireContext()
        ) {
            sortPopupWindow?.dismiss()
            viewModel.setSortOption(it)
        }

        sortPopupWindow = ListPopupWindow(requireContext()).apply {
            setAdapter(menuAdapter)
            anchorView = sortButton
            isModal = true
            // The popup width comes from the measured menu content rather than from the anchor
            // button.
            width = menuAdapter.measureContentWidth()

            // A custom background is applied only in dark mode; otherwise the default popup
            // background is kept.
            if (sortButton.context.isDarkMode()) {
                setBackgroundDrawable(
                    sortButton.context.resources.getDrawable(
                        R.drawable.j0
                    )
                )
            }
        }

        sortButton.setOnClickListener {
            toggleSortPopup()
        }

        // This listener and updateLoadState both write isEnabled, so the last one to run decides
        // whether the button is enabled.
        viewModel.getListingsStateFlow()
            .onEach { sortButton.isEnabled = it.asSuccess() != null }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    fun setupFilterAction(filterTextView: TextView) {
        filterTextView.setOnClickListener {
            // Reads the state at click time. A non-success state, a null entry or null properties
            // all reduce to fewer criteria, down to an empty list.
            val searchResultUiState = viewModel.getListingsStateFlow().value

            val criteria = searchResultUiState
                .asSuccess()
                ?.data
                ?.listingSearch
                ?.selectedSearchFilters
                ?.mapNotNull {
                    it?.selectedSearchFilterProperties
                }
                .orEmpty()
                .map { SelectedSearchFilterParcel(it.filter, it.enabled, null, it.radiusMiles, it.value, it.values, it.zipCode) }
            findNavController().tryNavigate(
                ListingSearchResultsFragmentDirections.actionNavigationSrpToCriteriaFragment(
                    SelectedSearchFilterSafeArgsWrapper(criteria),
                    adapter.listingMode,
                    viewModel.getSearchResultsState().value
                )
            )
        }

        viewModel.getListingsStateFlow()
            .onEach { filterTextView.isEnabled = it.asSuccess() != null }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    fun setupSearchButton() {
        bindingSearchAndFilter.srpNewSearch.setOnClickListener {
            // The search flow and cache are reset before navigating home, so the next search
            // starts from a clean state.
            viewModel.resetSearchFlowAndClearCache()
            findNavController().tryNavigate(MainGraphDirections.actionHome())
        }
    }

    fun setupSaveSearchAction(saveView: View) {
        saveView.setOnClickListener {
            // Does nothing while the filter value is null; otherwise it converts the filter into a
            // SearchFilterInput and launches the toggle.
            viewModel.getFilterLiveData().value?.let { searchFilter ->
                lifecycleScope.launch {
                    toggleSaveSearch(searchFilter.parcelFromParams().searchFilterInput)
                }
            }
        }
        viewModel.getListingsStateFlow()
            .onEach { saveView.isEnabled = it.asSuccess() != null }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The icon, its tint and the label each switch together on the saved flag.
     */
    fun updateSaveSearchButton(isSearchSaved: Boolean) {
        bindingSearchAndFilter.srpSaveSearch.setIconResource(
            if (isSearchSaved) {
                R.drawable.N
            } else {
                R.drawable.O
            }
        )
        bindingSearchAndFilter.srpSaveSearch.setIconTint(
            ColorStateList.valueOf(
                if (isSearchSaved) {
                    requireContext().getColorFromThemeAttr(R.attr.m)
                } else {
                    resources.getColor(R.color.f, bindingSearchAndFilter.root.context.theme)
                }
            )
        )
        bindingSearchAndFilter.srpSaveSearch.setText(
            if (isSearchSaved) {
                R.string.W6
            } else {
                R.string.N4
            }
        )
    }
    /**
     * A Loading refresh shows progress and disables all four buttons. A NotLoading refresh with
     * zero items shows the empty view and hides sort, toolbar and save. Any other case, including
     * an Error refresh, hides the empty view and shows those controls.
     */
    fun updateLoadState(loadState: CombinedLoadStates) {
        val isLoading = loadState.refresh is LoadState.Loading

        bindingSearchAndFilter.progressSrp.isVisible = isLoading
        bindingSearchAndFilter.srpNewSearch.isEnabled = !isLoading
        bindingSearchAndFilter.srpSort.isEnabled = !isLoading
        bindingSearchAndFilter.srpFilter.isEnabled = !isLoading
        bindingSearchAndFilter.srpSaveSearch.isEnabled = !isLoading

        if (loadState.refresh is LoadState.NotLoading && adapter.itemCount == 0) {
            bindingSearchAndFilter.emptyView.visibility = View.VISIBLE
            bindingSearchAndFilter.srpSort.visibility = View.GONE
            bindingSearchAndFilter.toolbarSrpLayout.visibility = View.GONE
            bindingSearchAndFilter.srpSaveSearch.visibility = View.GONE
        } else {
            bindingSearchAndFilter.emptyView.visibility = View.GONE
            bindingSearchAndFilter.srpSort.visibility = View.VISIBLE
            bindingSearchAndFilter.toolbarSrpLayout.visibility = View.VISIBLE
            bindingSearchAndFilter.srpSaveSearch.visibility = View.VISIBLE
        }

        // Scrolls only once the refresh has finished while a scroll is pending, then clears the
        // flag and hides loading, so it runs once per loading cycle.
        if (loadState.refresh is LoadState.NotLoading && scrollToTopPending) {
            bindingSearchAndFilter.srpContainer.scrollToPosition(0)
            scrollToTopPending = false
            viewModel.hideLoading()
        }
    }

    /**
     * A null isSearchSaved counts as unsaved, so the call saves. Retries call this method again,
     * which re-reads the flag and therefore acts on the current saved state.
     */
    suspend fun toggleSaveSearch(input: SearchFilterInput) {
        if (viewModel.isSearchSaved.value != true) {
            analyticsApi.track(UserInteraction(Screen.searchResultScreen(), Element.SAVE))
            // Returns without saving once the fragment is detached, since the save needs a
            // Context.
            context ?: return
            saveSearchHelper.save(
                requireContext(),
                input,
                viewModel,
                viewModel,
                Screen.searchResultScreen()
            ).onFailure { error ->
                if (!saveSearchHelper.isIgnorable(error)) {
                    saveSearchHelper.showSaveError(view, error) {
                        if (error !is TooManySavedItemsException) {
                            viewLifecycleOwner.lifecycleScope.launch {
                                toggleSaveSearch(input)
                            }
                        }
                    }
                }
            }
        } else {
            analyticsApi.track(UserInteraction(Screen.searchResultScreen(), Element.UNSAVE))
            // Unsave failures always offer a retry through the delete-error callback.
            saveSearchHelper.unsave(
                input,
                viewModel
            ).onFailure { error ->
                saveSearchHelper.showDeleteError(
                    view,
                    error
                ) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        toggleSaveSearch(input)
                    }
                }
            }
        }
    }

    companion object
}
