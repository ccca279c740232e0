/*
 * Shows a bottom sheet where the user sets the values of one search refinement, then either
 * reopens itself for another refinement or runs the search. When the view is created, the view
 * model's group type picks the control: two min/max dropdowns, a single slider, or a filterable
 * option list. Every choice goes into the view model. notifyRepositoryChanged is called after each
 * option tap, on dismiss, on the add-models button and before a search. The count LiveData keeps
 * the search button label current. performSearch saves the filter as a recent search, updates ad
 * targeting, then resolves and opens the results screen inside a coroutine.
 */
package com.torsavex.android.ui.refinements

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.torsavex.android.R
import com.torsavex.android.ad.dfp.DFPTargeting
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.apollo.type.RangeSelectionType
import com.torsavex.android.databinding.RefinementOptionsSelectionBinding
import com.torsavex.android.ext.getColorFromThemeAttr
import com.torsavex.android.listingsearch.domain.RefinementId
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.log.CarsLogger
import com.torsavex.android.navigation.Navigator
import com.torsavex.android.navigation.SRPResolver
import com.torsavex.android.ui.home.RecentSearchesViewModel
import com.torsavex.android.ui.refinements.adapter.RefinementListener
import ui.refinements.view.RefinementAdapter
import com.torsavex.android.ui.refinements.adapter.SingleSelectSelectRefinementAdapter
import com.torsavex.android.ui.srp.ListingResultsMode
import com.torsavex.android.util.autoCleared
import com.torsavex.android.util.SearchButtonLabelFormatter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.slider.LabelFormatter
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * Implements RefinementListener so RefinementAdapter can report taps back here. KoinComponent
 * allows direct get/inject of DFPTargeting, SearchButtonLabelFormatter, SRPResolver and Navigator.
 */
@Suppress("TooManyFunctions")
class RefinementOptionsSelectionFragment : BottomSheetDialogFragment(), RefinementListener,
    KoinComponent {

    /**
     * Assigned in onCreateView and read by every setup method and click handler, so those must
     * only run while the view exists.
     */
    private var binding: RefinementOptionsSelectionBinding by autoCleared()
    /**
     * Receives search-box filtering and full redraws after toggles and resets; the safe calls skip
     * these while it is null.
     */
    private var refinementsAdapter: RefinementAdapter? = null

    /**
     * Used only in dual-list mode. After a max pick the min list is refilled from optionsUpToMax,
     * and after a min pick the max list from optionsFromMin. Both stay null in the other modes, so
     * resets skip them.
     */
    private var minValueAdapter: SingleSelectSelectRefinementAdapter? = null
    private var maxValueAdapter: SingleSelectSelectRefinementAdapter? = null

    override fun getTheme() = R.style.bottomSheetTheme

    private val recentSearchesViewModel by activityViewModel<RecentSearchesViewModel>()

    /**
     * Scoped to this fragment and built with the refinementId nav argument, which is read only on
     * first access to the view model.
     */
    private val viewModel by viewModel<RefinementOptionsSelectionViewModel> {
        parametersOf(navArgs.refinementId)
    }

    private val navArgs by navArgs<RefinementOptionsSelectionFragmentArgs>()

    private val selectionMode by lazy { navArgs.selectionMode }

    /**
     * Null unless the selection mode is Filters; searchSource depends on that null case.
     */
    private val resultsMode by lazy { (selectionMode as? RefinementSelectionMode.Filters)?.resultsMode }

    private val dfpTargeting by inject<DFPTargeting>()

    private val buttonLabelFormatter by inject<SearchButtonLabelFormatter>()

    /**
     * Chooses the analytics source passed to SRPResolver. The null case covers any non-Filters
     * selection mode.
     */
    private val searchSource by lazy {
        when (resultsMode) {
            null -> SearchSource.searchResultFilterV2SearchSource()
            ListingResultsMode.SRP -> SearchSource.searchResultFilterSearchSource()
            ListingResultsMode.SellerInventory -> SearchSource.sellerInventoryFilterSearchSource()
        }
    }

    /**
     * Builds the dialog with the style returned by getTheme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The sheet is set to open fully expanded, and skipCollapsed makes dismissal skip the
        // half-height state.
        binding = RefinementOptionsSelectionBinding.inflate(inflater)
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        (dialog as? BottomSheetDialog)?.behavior?.skipCollapsed = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupRefinementsList()
        // The add-models button is shown only for the make refinement.
        if (viewModel.isMakeRefinement()) {
            setupDismissButton()
        }
        binding.resetButton.setOnClickListener {
            resetSelections()
        }
        // Each new count relabels the search button; the formatter is also told whether a location
        // is missing.
        viewModel.countLiveData.observe(viewLifecycleOwner) {
            buttonLabelFormatter.configureSearchButton(binding.viewButton, it, viewModel.isLocationMissing())
        }
        binding.viewButton.setOnClickListener {
            performSearch()
        }
        when {
            // The dual-list and range branches hide the recycler view built above and show their
            // own controls. Every other group runs list setup again with a new adapter over the
            // current group.
            viewModel.isDualListGroup() -> setupSelectLists()
            viewModel.isRangeGroup() -> setupEvSlider()
            else -> setupRefinementsList()
        }
        val searchView = binding.searchView
        // The search box is shown only when the view model supplies a title resource, and that
        // same resource becomes its hint.
        searchView.visibility = if (viewModel.titleResId != null) View.VISIBLE else View.GONE
        searchView.queryHint = viewModel.titleResId?.let { getString(it) }

        // Reaches into AppCompat's internal search views by id; the safe calls handle a layout
        // without them. The margin is set in pixels, since LayoutParams margins are pixel values.
        val searchEditText = searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        searchEditText?.setHintTextColor(searchEditText.context.getColorFromThemeAttr(R.attr.hintColor))
        (searchEditText?.layoutParams as LinearLayout.LayoutParams?)?.marginStart = 26
        searchEditText?.invalidate()

        val searchViewParent = searchView.findViewById<View>(androidx.appcompat.R.id.search_plate)
        searchViewParent?.apply {
            background =
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.searchBackground,
                    context.theme,
                )
        }

        // Each text change filters the option list. Returning false from both callbacks leaves
        // SearchView's default handling in place.
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                refinementsAdapter?.filter(newText)
                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }
        })
    }

    /**
     * A tap toggles the option, notifies the repository, then redraws every row instead of a
     * single position.
     */
    override fun onRefinementOptionClicked(refinementOption: RefinementOption) {
        viewModel.toggleOption(refinementOption)
        viewModel.notifyRepositoryChanged()
        refinementsAdapter?.notifyDataSetChanged()
    }

    /**
     * The default option clears every selection. Nothing is sent to the repository here; that
     * happens later on dismiss or search.
     */
    override fun onDefaultOptionClicked() {
        viewModel.clearSelections()
        refinementsAdapter?.notifyDataSetChanged()
    }

    /**
     * Saves the current make choice, then swaps this sheet for the model refinement through
     * returnToRefinement.
     */
    private fun setupDismissButton() {
        binding.addModelsButton.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                viewModel.notifyRepositoryChanged()
                returnToRefinement(RefinementId.MODEL)
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }
        binding.toolbar.title = viewModel.refinementLabel
    }

    /**
     * Hides the list and slider, then fills the min dropdown from optionsUpToMax and the max
     * dropdown from optionsFromMin, so each side starts constrained by the other.
     */
    private fun setupSelectLists() {
        binding.refinementsRecyclerView.isVisible = false
        binding.evSliderComponent.evRangeSelectRootLayout.isVisible = false
        minValueAdapter = SingleSelectSelectRefinementAdapter(
            requireContext(),
            viewModel.optionsUpToMax,
        )

        maxValueAdapter = SingleSelectSelectRefinementAdapter(
            requireContext(),
            viewModel.optionsFromMin,
        )
        binding.rangeSelectComponent.rangeSelectRootLayout.apply {
            isVisible = true
            binding.rangeSelectComponent.firstRefinementInput.hint = viewModel.placeholderText
            binding.rangeSelectComponent.secondRefinementInput.hint = viewModel.placeholderText
            updateRangeLabels()
            binding.rangeSelectComponent.firstRefinementDropdown.setAdapter(minValueAdapter)
            binding.rangeSelectComponent.secondRefinementDropdown.setAdapter(maxValueAdapter)
            // The cast holds because this dropdown's adapter is minValueAdapter. After a min pick,
            // both labels refresh and the max list is rebuilt around the new minimum.
            binding.rangeSelectComponent.firstRefinementDropdown.onItemClickListener =
                AdapterView.OnItemClickListener { parent, _, position, _ ->
                    viewModel.selectOptionInFirstGroup(
                        (parent.adapter as SingleSelectSelectRefinementAdapter).getItem(
                            position,
                        ),
                    )
                    updateRangeLabels()
                    maxValueAdapter?.update(viewModel.optionsFromMin)
                }

            // Mirrors the first dropdown: a max pick refreshes both labels and rebuilds the min
            // list around the new maximum.
            binding.rangeSelectComponent.secondRefinementDropdown.onItemClickListener =
                AdapterView.OnItemClickListener { parent, _, position, _ ->
                    viewModel.selectOptionInSecondGroup(
                        (parent.adapter as SingleSelectSelectRefinementAdapter).getItem(
                            position,
                        ),
                    )
                    updateRangeLabels()
                    minValueAdapter?.update(viewModel.optionsUpToMax)
                }
        }
    }

    /**
     * Hides the range and slider layouts and binds a fresh adapter over currentGroup, with this
     * fragment as its listener.
     */
    private fun setupRefinementsList() {
        binding.rangeSelectComponent.rangeSelectRootLayout.isVisible = false
        binding.evSliderComponent.evRangeSelectRootLayout.isVisible = false

        refinementsAdapter = RefinementAdapter(viewModel.currentGroup, this)
        binding.refinementsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.refinementsRecyclerView.adapter = refinementsAdapter
    }

    /**
     * Single-value slider. For MAX selections the active track, from valueFrom up to the thumb,
     * gets the highlight color. For every other type the colors swap, so the highlighted part runs
     * from the thumb to valueTo.
     */
    private fun setupEvSlider() {
        binding.refinementsRecyclerView.isVisible = false
        binding.rangeSelectComponent.rangeSelectRootLayout.isVisible = false
        binding.evSliderComponent.evRangeSelectRootLayout.isVisible = true

        val thumbTint = ColorStateList.valueOf(requireContext().getColorFromThemeAttr(R.attr.sliderActiveColor))
        val trackTint = ColorStateList.valueOf(requireContext().getColorFromThemeAttr(R.attr.sliderInactiveColor))
        val rangeSelectType = viewModel.rangeSelectionType
        binding.evSliderComponent.evSlider.apply {
            thumbTintList = thumbTint
            trackActiveTintList = if (rangeSelectType == RangeSelectionType.MAX) thumbTint else trackTint
            trackInactiveTintList = if (rangeSelectType == RangeSelectionType.MAX) trackTint else thumbTint
        }
        binding.evSliderComponent.evSlider.stepSize = viewModel.stepSize

        // The value and its label are set from the view model before valueFrom and valueTo are
        // applied.
        binding.evSliderComponent.evSlider.value = viewModel.selectedValue
        binding.evSliderComponent.evRangeSelectLabel.text = viewModel.formatValueLabel(binding.evSliderComponent.evSlider.value)
        binding.evSliderComponent.evSlider.labelBehavior = LabelFormatter.LABEL_GONE
        binding.evSliderComponent.evSlider.valueFrom = viewModel.minSelectableValue
        binding.evSliderComponent.evSlider.valueTo = viewModel.maxSelectableValue
        // Removes earlier listeners before adding this one, so a repeated setup does not stack
        // them. Each move relabels the slider and stores the value in the view model.
        binding.evSliderComponent.evSlider.clearOnChangeListeners()
        binding.evSliderComponent.evSlider.addOnChangeListener { _, value, _ ->
            binding.evSliderComponent.evRangeSelectLabel.text = viewModel.formatValueLabel(binding.evSliderComponent.evSlider.value)
            viewModel.setSliderValue(value)
        }
    }

    /**
     * Pops the current destination inclusively, then navigates to that same destination id with a
     * new refinementId and the unchanged selectionMode. The sheet is replaced rather than stacked.
     * The bundle keys must match the navigation argument names.
     */
    private fun returnToRefinement(newRefId: RefinementId) {
        val mode = navArgs.selectionMode
        findNavController().run {
            currentDestination?.id?.let { fragmentId ->
                CarsLogger.d("popBackStack fragmentId: $fragmentId")
                popBackStack(fragmentId, true)
                navigate(
                    fragmentId,
                    bundleOf(
                        "refinementId" to newRefId,
                        "selectionMode" to mode,
                    ),
                )
            }
        }
    }

    /**
     * Notifies the repository before the base class finishes dismissing, so selections are not
     * lost when the sheet is swiped away.
     */
    override fun onDismiss(dialog: DialogInterface) {
        viewModel.notifyRepositoryChanged()
        super.onDismiss(dialog)
    }

    /**
     * Falls back to an empty SearchFilterParcel when the view model has no filter. Saving and ad
     * targeting run at once. Resolving and navigating run in lifecycleScope, so they are cancelled
     * if the fragment is destroyed before resolve returns.
     */
    fun performSearch() {
        viewModel.notifyRepositoryChanged()
        val parcel = viewModel.searchFilter ?: SearchFilterParcel()
        recentSearchesViewModel.saveSearch(parcel)
        dfpTargeting.updateAdCategory(parcel)

        lifecycleScope.launch {
            val directions = get<SRPResolver>().resolve(parcel, searchSource)
            get<Navigator>().navigateToDirections(directions)
        }
    }

    /**
     * Resets every control, whichever one is visible. The slider goes to valueTo for 240V charge
     * time and to valueFrom otherwise. In slider mode that value change also fires the change
     * listener, which writes the value back into the view model.
     */
    private fun resetSelections() {
        viewModel.clearSelections()
        refinementsAdapter?.notifyDataSetChanged()
        minValueAdapter?.update(viewModel.optionsUpToMax)
        maxValueAdapter?.update(viewModel.optionsFromMin)
        updateRangeLabels()
        binding.evSliderComponent.evSlider.value =
            when (viewModel.currentGroup.refinementId) {
                RefinementId.EV_CHARGE_TIME_HOURS_240V -> binding.evSliderComponent.evSlider.valueTo
                else -> binding.evSliderComponent.evSlider.valueFrom
            }
    }

    /**
     * Only non-null labels overwrite the dropdown text; a null label leaves whatever text is
     * already shown.
     */
    private fun updateRangeLabels() {
        binding.rangeSelectComponent.apply {
            viewModel.minLabel?.let { firstRefinementDropdown.setText(it) }

            viewModel.maxLabel?.let { secondRefinementDropdown.setText(it) }
        }
    }
}
