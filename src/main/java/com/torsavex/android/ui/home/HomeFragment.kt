/*
 * Builds the home screen: inflates its layout, loads a banner ad, hides the search bottom sheet
 * and keeps the sticky search button in step with the refinement results. On each new view it may
 * reload recommended cars when the observed location text changes. A scroll viewability tracker
 * tied to the view's lifecycle scope supplies the flow this fragment exposes as a
 * ViewabilityFlowSource. Both the tracker and its flow are resolved lazily, and they are rebuilt
 * after each view is destroyed.
 */
package com.torsavex.android.ui.home

import analytics.event.ScreenEvent
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.torsavex.android.R
import com.torsavex.android.ad.dfp.buildAdRequest
import com.torsavex.android.ad.dfp.loadBannerAd
import com.torsavex.android.ad.dfp.toAdViewWrapper
import com.torsavex.android.analytics.api.AnalyticsListener
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.ext.isDarkMode
import com.torsavex.android.location.ZIPCodeEntryViewModel
import com.torsavex.android.location.repository.LocationRepository
import com.torsavex.android.ui.refinements.RefinementsViewModel
import com.torsavex.android.util.AdvancedSearchSynchronizer
import com.torsavex.android.util.ButtonStyler
import com.torsavex.android.util.autoCleared
import com.torsavex.android.viewability.ScrollViewabilityTracker
import com.torsavex.android.viewability.ViewabilityFlowSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torsavex.android.databinding.FragmentHomeBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf

class HomeFragment : Fragment(), ViewabilityFlowSource {

    var binding by autoCleared<FragmentHomeBinding>()
    /**
     * Holds the latitude from the previous location emission; null until the first emission
     * arrives.
     */
    private var lastSearchRadius: Double? = null
    private val recommendedViewModel: RecommendedViewModel by activityViewModel()
    val refinementsViewModel: RefinementsViewModel by activityViewModel()
    val zipCodeViewModel: ZIPCodeEntryViewModel by activityViewModel()
    val locationRepository: LocationRepository by inject()

    private val analyticsTracker: AnalyticsListener by inject()
    private val fabPositioner: ButtonStyler by inject()
    /**
     * viewLifecycleOwner is read only when the tracker is first resolved, so that first access
     * must happen while a view exists. In this class, that is the scroll listener hookup in
     * onViewCreated.
     */
    private var viewabilityTrackerLazy = inject<ScrollViewabilityTracker> { parametersOf(viewLifecycleOwner.lifecycleScope) }
    private var scrollViewabilityFlowLazy = lazy { viewabilityTracker.getViewabilityFlow() }
    private val viewabilityTracker: ScrollViewabilityTracker get() = viewabilityTrackerLazy.value
    private val scrollViewabilityFlow get() = scrollViewabilityFlowLazy.value
    /**
     * Stays true until onViewCreated finds both coordinates already stored, and this class never
     * sets it back to true. While it is false, the location observer does nothing.
     */
    private var awaitingLocation = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The tracker is bound to this view's scope, so the next view resolves its own.
        viewabilityTrackerLazy = inject<ScrollViewabilityTracker> { parametersOf(viewLifecycleOwner.lifecycleScope) }
        // The flow lazy caches the result of the old tracker, so it must be replaced along with
        // the tracker.
        scrollViewabilityFlowLazy = lazy { viewabilityTracker.getViewabilityFlow() }
        // The view model belongs to the activity, so this reset reaches every screen that shares
        // it.
        refinementsViewModel.resetFilters()
    }

    override fun onResume() {
        super.onResume()
        analyticsTracker.trackEvent(ScreenEvent(Screen.homeScreen()))
    }

    override fun getViewabilityFlow() = scrollViewabilityFlow

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupBottomSheet(view)

        // a location that is already known no longer needs to be awaited
        val longitude = locationRepository.mostRecentLongitude?.toString()
        val latitude = locationRepository.mostRecentLatitude?.toString()
        if (longitude != null && latitude != null) {
            awaitingLocation = false
        }

        // Trace: the first emission has latitude 40.1 and lastSearchRadius is null, so it only
        // stores 40.1. A later emission with 40.5 differs and the previous value is not null, so
        // cars are fetched if a longitude is stored, and then 40.5 is stored.
        zipCodeViewModel.searchLocationText.observe(viewLifecycleOwner) { coordinates ->
            val radius = coordinates?.latitude
            // check radius is different from previous radius and not initialization
            if (radius != lastSearchRadius && lastSearchRadius != null && awaitingLocation) {
                locationRepository.mostRecentLongitude?.toString()?.let {
                    recommendedViewModel.getRecommendedCars()
                }
            }
            // set last radius if we initializing
            if (awaitingLocation) lastSearchRadius = radius
        }

        // The wrapper follows the view lifecycle, so the ad observer ends with this view instead
        // of the fragment.
        viewLifecycleOwner.lifecycle.addObserver(binding.adUnderWidget.toAdViewWrapper())
        // Blocking descendant focus keeps the ad from taking focus, so it cannot pull the scroll
        // view to it.
        binding.adUnderWidget.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        binding.adUnderWidget.loadBannerAd(buildAdRequest(darkMode = view.context.isDarkMode()))

        // Each new view starts scrolled to the top.
        binding.homeScrollview.smoothScrollTo(0, 0)

        // Set before any recommended cars load, so the shared view model knows they are for the
        // home page.
        recommendedViewModel.hostType = RecommendedFragmentHostType.HOME_PAGE

        binding.homeScrollview.setOnScrollChangeListener(viewabilityTracker.scrollListener)

        // update the sticky search FAB with the result count and loading state
        refinementsViewModel.data.observe(viewLifecycleOwner) { data ->
            val size = data?.totalEntries ?: 0
            // When there is no data, the count is 0.
            fabPositioner.applyStyle(binding.launchSearchFabSticky, size, refinementsViewModel.isNotLoading)
        }
    }

    /**
     * Hides the bottom sheet and links it to the activity's bottom navigation.
     */
    fun setupBottomSheet(view: View) {
        // The cast only succeeds if the sheet's behavior is an AdvancedSearchSynchronizer. from()
        // throws if the sheet has no BottomSheetBehavior.
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetSearchFabLayout) as AdvancedSearchSynchronizer

        // The sheet starts hidden every time the view is created.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        // Throws if the activity has no view with the bottomNav id.
        bottomSheetBehavior.bottomNavigationView =
                requireActivity().findViewById(R.id.bottomNav)
    }
}
