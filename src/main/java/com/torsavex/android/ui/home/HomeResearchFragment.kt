/*
 * Shows the home screen's research card and opens the research address from AppConfig when its
 * call-to-action is tapped. It records a module event once per view creation. It records a further
 * module action each time a viewability flow emits while the view is resumed. That collection is
 * scoped to the view lifecycle, so it ends with the view.
 */
package com.torsavex.android.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.torsavex.android.analytics.api.AnalyticsListener
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.analytics.model.analyticsid.ScreenModule
import com.torsavex.android.databinding.FragmentHomeResearchBinding
import com.torsavex.android.ext.scrollingFragmentShouldTrackViewabilityFlow
import com.torsavex.android.url.UrlViewer
import com.torsavex.android.util.autoCleared
import config.AppConfig
import analytics.event.ModuleActionEvent
import analytics.event.ScreenModuleEvent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject

class HomeResearchFragment : Fragment() {
    private val appConfig: AppConfig by inject()
    private var binding: FragmentHomeResearchBinding by autoCleared()
    private val analyticsTracker: AnalyticsListener by inject()
    private val urlOpener: UrlViewer by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeResearchBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once per onViewCreated, so each recreation of the view logs the module again.
        analyticsTracker.track(ScreenModuleEvent(Screen.homeScreen(), ScreenModule.RESEARCH))
        // Track the module each time it becomes viewable while the view is resumed
        scrollingFragmentShouldTrackViewabilityFlow()
            ?.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            ?.onEach { analyticsTracker.track(ModuleActionEvent(Screen.homeScreen(), ScreenModule.RESEARCH)) }
            ?.launchIn(viewLifecycleOwner.lifecycleScope)
        // Only the call-to-action text is clickable. The URL comes from AppConfig on each tap.
        binding.researchCta.setOnClickListener(::onResearchClick)
    }

    /**
     * Unlike the instant-offer card, this tap sends no analytics event and only opens the address.
     */
    private fun onResearchClick(item: View) {
        urlOpener.attemptToViewUrl(context, appConfig.research)
    }
}
