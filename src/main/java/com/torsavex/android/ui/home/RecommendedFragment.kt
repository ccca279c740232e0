/*
 * Shows a horizontal, snapping carousel of recommended listings from an activity-scoped view model
 * and lets the user open a listing or save and unsave it. onViewCreated builds the adapter and
 * list first, then starts observers for saved ids and recommendations, then asks the view model to
 * load; both observers write into the adapter, so it must already exist. Each save or unsave
 * records a screen action event before calling the helper, and a failure shows an error whose
 * retry runs the whole toggle again. Click, save and viewability handlers reach the adapter as
 * function references.
 */
package com.torsavex.android.ui.home

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.torsavex.android.MainNavDirections
import com.torsavex.android.ResourceIdsPrimary
import com.torsavex.android.analytics.model.analyticscontext.ListingContext
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.analytics.model.analyticsid.ScreenModule
import com.torsavex.android.databinding.RecommendedFragmentBinding
import com.torsavex.android.ext.scrollingFragmentIsViewableFlow
import com.torsavex.android.ext.tryNavigate
import app.listing.details.Listing
import com.torsavex.android.saved.domain.TooManySavedItemsException
import com.torsavex.android.saved.domain.savedvehiclehelper.SaveVehicleHelper
import com.torsavex.android.util.autoCleared
import analytics.event.ScreenActionEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RecommendedFragment : Fragment(), KoinComponent {
    /**
     * Assigned only in setupViews; both observers call into it, so setupViews must run before they
     * start.
     */
    private lateinit var recommendedAdapter: RecommendedAdapter
    /**
     * Scoped to the activity, so the fragment shares this instance and its loaded recommendations
     * with the activity's other users and keeps it across view recreation.
     */
    private val viewModel: RecommendedViewModel by activityViewModel()
    /**
     * Valid only while the view exists; any use after the view is destroyed is outside that
     * window.
     */
    private var binding by autoCleared<RecommendedFragmentBinding>()
    private val savedVehicleHelper: SaveVehicleHelper by inject()
    private val sharedPreferences: SharedPreferences by inject()

    // Falls back to a flow that never reports viewability when the fragment has none
    private val shouldTrackViewability: StateFlow<Boolean>
        get() = scrollingFragmentIsViewableFlow()
            ?.distinctUntilChanged()
            ?.stateIn(
                scope = viewLifecycleOwner.lifecycleScope,
                started = SharingStarted.Eagerly,
                initialValue = false,
            ) ?: MutableStateFlow(false)

    private fun setupViews() {
        // The adapter starts with an empty list that setData fills later, and reads viewability
        // from a flow bound to the view lifecycle scope.
        recommendedAdapter =
            RecommendedAdapter(
                shouldTrackViewability,
                viewLifecycleOwner.lifecycleScope,
                mutableListOf(),
                activity,
                viewModel,
                ::onRecommendedCarClicked,
                ::onFavoriteClicked,
                ::onRecommendedViewability,
            )

        val layoutManager =
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false,
            )

        // Once scrolling stops, the snap helper settles the item nearest the centre of the
        // horizontal list.
        val snapHelper: SnapHelper = LinearSnapHelper()
        binding.rvRecommended.apply {
            this.layoutManager = layoutManager
            adapter = recommendedAdapter
        }
        snapHelper.attachToRecyclerView(binding.rvRecommended)
    }

    /**
     * Chooses save or unsave from the view model's current saved state, not from what the row
     * shows, so a retry re-reads that state and may take the other branch.
     */
    private suspend fun toggleSavedReccommendation(
        listingId: String,
        car: Listing,
        position: Int,
    ) {
        if (!viewModel.listingIsSaved(listingId)) {
            // The event is tracked only when a screen is known, and before the detach check, so a
            // detached fragment still records a save that never runs.
            viewModel.getScreen()?.also {
                viewModel.track(
                    ScreenActionEvent(
                        it,
                        listOf(ScreenModule.RECOMMENDED_LISTING, Element.SAVE),
                        ListingContext(car, position),
                    ),
                )
            }
            val context = this.context ?: return // bail if detached

            // Unlike the tracking above, the save itself falls back to the home screen when no
            // screen is known.
            val result = savedVehicleHelper.save(context, listingId, viewModel, viewModel, viewModel.getScreen() ?: Screen.homeScreen())
            result.onFailure { error ->
                if (!savedVehicleHelper.isIgnorable(error)) {
                    savedVehicleHelper.showSaveError(view, error) {
                        // For too many saved items the error still shows, but its action does
                        // nothing, since repeating the save would fail the same way.
                        if (error !is TooManySavedItemsException) {
                            viewLifecycleOwner.lifecycleScope.launch {
                                toggleSavedReccommendation(listingId, car, position)
                            }
                        }
                    }
                }
            }
        } else {
            viewModel.getScreen()?.also {
                viewModel.track(
                    ScreenActionEvent(
                        it,
                        listOf(ScreenModule.RECOMMENDED_LISTING, Element.UNSAVE),
                        ListingContext(car, position),
                    ),
                )
            }
            // Unsave needs no context, so this branch has no detach check.
            val result = savedVehicleHelper.unsave(listingId, viewModel)
            result.onFailure { error ->
                savedVehicleHelper.showUnsaveError(view, error) {
                    // The retry re-enters the toggle rather than calling unsave directly.
                    viewLifecycleOwner.lifecycleScope.launch {
                        toggleSavedReccommendation(listingId, car, position)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = RecommendedFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()

        // Saved ids and recommendations are observed before the load is requested, so the first
        // results reach an adapter already wired to them.
        observeSavedListings()
        observeRecommendedListings()

        viewModel.getRecommendedCars()
    }

    private fun observeRecommendedListings() {
        viewModel.recommendations.observe(viewLifecycleOwner) { listings ->
            if (!listings.isNullOrEmpty()) {
                // The header is set and shown only for a non-empty list; an empty list leaves the
                // header as it was.
                val titleText: String = getString(ResourceIdsPrimary.recommendedTitle)
                // A debug preference, false by default; when true, the header gains a "(mocked)"
                // suffix.
                val isMocked: Boolean = sharedPreferences.getBoolean("mock_recommended", false)
                binding.recommendedHeader.text =
                    if (isMocked) {
                        "$titleText (mocked)"
                    } else {
                        titleText
                    }
                binding.recommendedHeader.visibility = View.VISIBLE
            }
            // Null is skipped, but an empty list still reaches setData and clears the carousel.
            if (listings != null) {
                recommendedAdapter.setData(listings)
            }
        }
    }

    private fun observeSavedListings() {
        // Collected in the view lifecycle scope, so collection stops with the view; a null set of
        // saved ids is passed on as empty.
        viewModel
            .savedListingIds
            .onEach { savedItems ->
                recommendedAdapter.loadSavedListings(savedItems.orEmpty())
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun onFavoriteClicked(
        car: Listing,
        position: Int,
    ) {
        val listingId = car.listingId
        // The toggle suspends, so it runs in the view's scope and is cancelled if the view is
        // destroyed mid-call.
        viewLifecycleOwner.lifecycleScope.launch {
            toggleSavedReccommendation(listingId, car, position)
        }
    }

    private fun onRecommendedCarClicked(
        car: Listing,
        position: Int,
    ) {
        viewModel.trackRecommendationClick(car, position)
        // Position 0 is passed as "1" to the details screen.
        findNavController().tryNavigate(
            MainNavDirections.listingDetails(
                car.listingId,
                (position + 1).toString(), // index is 1 based
            ),
        )
    }

    /**
     * Each visible position is tracked as its own event.
     */
    private fun onRecommendedViewability(listOf: List<Int>) {
        listOf.forEach { pos ->
            viewModel.trackRecommendationViewed(pos)
        }
    }
}
