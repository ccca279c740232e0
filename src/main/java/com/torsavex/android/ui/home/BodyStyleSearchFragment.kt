/*
 * Shows a home-screen carousel of body styles, hides it when the shared refinements view model
 * says so, and opens search results for the style that is tapped. Visibility is re-checked
 * whenever body styles or makes emit, or when totalResults emits true, and the first time the
 * carousel is visible a screen-module event is sent. A separate viewability flow sends module
 * action events while the view is resumed. A search keeps only the area of the current filter and
 * adds the chosen body style slug, and a link opens the research URL from config.
 */
package com.torsavex.android.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.torsavex.android.MainNavDirections
import com.torsavex.android.R
import com.torsavex.android.analytics.api.AnalyticsListener
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.analytics.model.analyticsid.ScreenModule
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.databinding.BodyStyleSearchFragmentBinding
import com.torsavex.android.ext.scrollingFragmentShouldTrackViewabilityFlow
import com.torsavex.android.ext.setClickableLink
import com.torsavex.android.ext.tryNavigate
import com.torsavex.android.listingsearch.legacy.AreaParcel
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.ui.refinements.RefinementsViewModel
import com.torsavex.android.url.UrlViewer
import com.torsavex.android.util.autoCleared
import config.AppConfig
import analytics.event.ModuleActionEvent
import analytics.event.ScreenModuleEvent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.core.content.ContextCompat
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class BodyStyleSearchFragment : Fragment() {

    var binding: BodyStyleSearchFragmentBinding by autoCleared()
    private val refinementsViewModel by activityViewModel<RefinementsViewModel>()
    private val analyticsApi: AnalyticsListener by inject()
    private val urlParamsProvider: AppConfig by inject()
    private val urlBuilder: UrlViewer by inject()
    /**
     * Set after the first visible-state event. It is a field of the fragment, not of its view, and
     * onViewCreated does not reset it, so the screen-module event fires at most once per fragment
     * instance even if the view is recreated.
     */
    private var carouselTracked = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BodyStyleSearchFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The helper may return null, and then no module action events are tracked. Otherwise each
        // emission is tracked only while the view lifecycle is at least RESUMED, and collection
        // ends with the view's lifecycle scope.
        scrollingFragmentShouldTrackViewabilityFlow()
            ?.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            ?.onEach {
                analyticsApi.trackEvent(
                    ModuleActionEvent(
                        Screen.homeScreen(),
                        ScreenModule.BODY_STYLE_SEARCH_CAROUSEL
                    )
                )
            }
            ?.launchIn(viewLifecycleOwner.lifecycleScope)

        // Shows or hides the carousel and tracks its first appearance once
        val visibilityObserver = Observer<Any?> {
            view.visibility =
                if (refinementsViewModel.shouldHideBodyStyleSearch()) View.GONE else View.VISIBLE
            if (view.visibility == View.VISIBLE && !carouselTracked) {
                analyticsApi.trackEvent(
                    ScreenModuleEvent(
                        Screen.homeScreen(),
                        ScreenModule.BODY_STYLE_SEARCH_CAROUSEL
                    )
                )
                carouselTracked = true
            }
        }
        // Both sources share one observer, so a change to either of them re-evaluates
        // shouldHideBodyStyleSearch, whatever value was emitted.
        refinementsViewModel.bodyStyles.observe(viewLifecycleOwner, visibilityObserver)
        refinementsViewModel.makes.observe(viewLifecycleOwner, visibilityObserver)
        // Only a true value triggers a re-check. A false value leaves the current visibility
        // unchanged.
        refinementsViewModel.totalResults.observe(viewLifecycleOwner) { results ->
            if (results) {
                visibilityObserver.onChanged(results)
            }
        }

        binding.bodyStyleResearchLink.setClickableLink(
            getString(R.string.body_style_search_title),
            ContextCompat.getColor(requireContext(), R.color.link),
            ::viewResearchUrl
        )

        // Each tap on an item passes that item's body style to searchByBodyStyle.
        binding.bodyStyleRecyclerView.adapter = BodyStyleAdapter { searchByBodyStyle(it.bodyStyle) }
    }

    /**
     * From the current filter, only the area's radius and coordinates are carried into the new
     * search. The tapped style is the only other value set here.
     */
    fun searchByBodyStyle(bodyStyle: BodyStyle) {
        val searchFilter = refinementsViewModel.searchFilter
        val area = searchFilter?.area

        // A null anywhere in searchFilter, area, point or coordinates makes the matching argument
        // null instead of throwing. For example, with no filter, all three arguments are null.
        val pin =
            AreaParcel.miles(
                area?.radiusMi,
                area?.point?.coordinates?.latitude,
                area?.point?.coordinates?.longitude
            )
        val searchParcel = SearchFilterParcel(pin)

        // If the view is already gone, view is null and no navigation happens.
        view?.findNavController()?.tryNavigate(
            MainNavDirections.actionGlobalSearchResults(
                searchParcel.apply {
                    // apply sets the slugs on the same parcel before it is handed to the
                    // directions, so the search carries exactly one body style slug.
                    bodyStyleSlugs = listOf(bodyStyle.slug)
                },
                SearchSource.homeBodyStyleSearchSearchSource()
            )
        )
    }

    /**
     * Passed as a function reference to the link, so it runs on click. requireContext throws if
     * the fragment is no longer attached.
     */
    private fun viewResearchUrl() {
        urlBuilder.attemptToViewUrl(requireContext(), urlParamsProvider.research)
    }
}
