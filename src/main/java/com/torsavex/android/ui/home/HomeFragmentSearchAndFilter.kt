/*
 * Builds the home screen's search and filter area from shared view models for recommendations,
 * refinements, location and home state. onCreateView inflates the binding, and onViewCreated then
 * wires everything to it: the hidden search-button bottom sheet, location-driven reloads of
 * recommended cars, an ad, scroll forwarding and the sticky search button label. Refinements are
 * saved on every pause, and the homepage screen is tracked on every resume.
 */
package com.torsavex.android.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.torsavex.android.R
import com.torsavex.android.ad.dfp.adRequest
import com.torsavex.android.ad.dfp.loadConditionally
import com.torsavex.android.ad.dfp.lifecycleObserver
import com.torsavex.android.analytics.Page
import com.torsavex.android.analytics.model.PageKey
import com.torsavex.android.analytics.repository.AnalyticsTrackingRepository
import com.torsavex.android.databinding.HomeFragmentSearchandfilterFlagBinding
import com.torsavex.android.location.ZIPCodeEntryViewModel
import com.torsavex.android.location.repository.LocationRepository
import com.torsavex.android.ui.refinements.RefinementsViewModel
import com.torsavex.android.util.AdvancedSearchSynchronizer
import com.torsavex.android.util.SearchButtonLabelFormatter
import com.torsavex.android.util.ViewScrollChangeFlowListener
import com.torsavex.android.util.autoCleared
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class HomeFragmentSearchAndFilter : Fragment(), KoinComponent {

    private val recommendedVm: RecommendedViewModel by sharedViewModel()
    private val refinementsViewModel: RefinementsViewModel by sharedViewModel()
    private val locationChangedVm: ZIPCodeEntryViewModel by sharedViewModel()
    private val homeViewModel: HomeViewModel by sharedViewModel()
    /**
     * Last latitude seen from locationData; it is only updated while wasLocationNullOnStart is
     * true, so otherwise it stays null.
     */
    private var previousLat: Double? = null
    /**
     * Starts true and is cleared in onViewCreated only when both latitude and longitude are known.
     */
    private var wasLocationNullOnStart = true
    private val locationRepository: LocationRepository by inject()
    /**
     * Assigned in onCreateView; onViewCreated and configureSearchButtonBottomSheet read it, so
     * they depend on inflation having run first.
     */
    var binding: HomeFragmentSearchandfilterFlagBinding by autoCleared()
    private val analyticsTrackingRepository: AnalyticsTrackingRepository by inject()
    private val searchButtonLabelFormatter: SearchButtonLabelFormatter by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = HomeFragmentSearchandfilterFlagBinding.inflate(inflater)
        // Stored before returning so the view callbacks that follow can reach the views through
        // the property.
        this.binding = binding
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Saves the current refinements each time the fragment pauses.
        refinementsViewModel.serializeToSharedPreferences()
    }

    override fun onResume() {
        super.onResume()
        analyticsTrackingRepository.run {
            trackScreen(PageKey.HOMEPAGE)
            logALSEventStream(Page.HOME.impression())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureSearchButtonBottomSheet(view)

        // init state of whether location was non-null on screen start
        val latitude = locationRepository.mostRecentLatitude?.toString()
        val longitude = locationRepository.mostRecentLongitude?.toString()
        // Both coordinates must be present; a latitude without a longitude leaves the flag true.
        if (latitude != null && longitude != null) {
            wasLocationNullOnStart = false
        }

        homeViewModel.advancedSearchEnabled.observe(viewLifecycleOwner) {
            locationChangedVm.clearZipFocus()
        }

        // Example with no location at start: the first emission of 40.0 finds previousLat null, so
        // nothing reloads and previousLat becomes 40.0. A later 41.0 differs from a non-null
        // previousLat, so recommended cars are fetched if the repository now has a latitude. With
        // a location at start, previousLat stays null and this never fetches.
        locationChangedVm.locationData.observe(viewLifecycleOwner) {
            val currentLatitude = it?.centroid?.coordinates?.latitude
            if (currentLatitude != previousLat && previousLat != null &&
                wasLocationNullOnStart && locationRepository.mostRecentLatitude?.toString() != null) {
                recommendedVm.getRecommendedCars()
            }
            if (wasLocationNullOnStart) previousLat = currentLatitude
        }

        // The lifecycle observer is attached before the conditional load.
        viewLifecycleOwner.lifecycle.addObserver(binding.adUnderWidget.lifecycleObserver())
        with(binding.adUnderWidget) { loadConditionally(adRequest()) }

        binding.homeScrollview.smoothScrollTo(0, 0)

        // Throws ClassCastException if the container holds a fragment that is not a
        // RecommendedFragment.
        val recommendedFragment = binding.recommendedCars.getFragment() as RecommendedFragment
        recommendedVm.hostType = RecommendedFragmentHostType.HOME_PAGE

        // The listener is both the scroll listener and the source of isScrolling; each emission
        // updates the home scroll state and asks the recommended fragment to run its analytics.
        ViewScrollChangeFlowListener(viewLifecycleOwner.lifecycleScope).run {
            isScrolling
                .onEach { isScrolling ->
                    homeViewModel.notifyScrolling(isScrolling)
                    recommendedFragment.performAnalytics()
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            binding.homeScrollview.setOnScrollChangeListener(this)
        }

        // Null refinement data is shown as zero entries.
        refinementsViewModel.refinementData.observe(viewLifecycleOwner) {
            searchButtonLabelFormatter.configureSearchButton(
                binding.launchSearchFabSticky,
                it?.totalEntries ?: 0,
                refinementsViewModel.needLocation
            )
        }
    }

    private fun configureSearchButtonBottomSheet(view: View) {
        (BottomSheetBehavior.from(
            binding.bottomSheetSearchFabLayout
        ) as AdvancedSearchSynchronizer).apply {
            setState(BottomSheetBehavior.STATE_HIDDEN)
            setBottomNavigationView(requireActivity().findViewById<BottomNavigationView>(R.id.bottom_nav_view))
        }
    }
}
