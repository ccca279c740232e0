/*
 * Shows the home screen's instant-offer card. When its call-to-action is tapped, it records an
 * analytics event and opens the instant-offer address read from AppConfig. Koin supplies the
 * dependencies. The binding set in onCreateView is read in onViewCreated to wire the click.
 */
package com.torsavex.android.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torsavex.android.analytics.api.AnalyticsListener
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.analytics.model.analyticsid.ScreenModule
import com.torsavex.android.databinding.FragmentHomeInstantOfferBinding
import com.torsavex.android.url.UrlViewer
import com.torsavex.android.util.autoCleared
import config.AppConfig
import analytics.event.ScreenActionEvent
import org.koin.android.ext.android.inject

class HomeInstantOfferFragment : Fragment() {
    private val appConfig: AppConfig by inject()
    /**
     * Assigned in onCreateView, so it can only be read from onViewCreated onward in the fragment's
     * view lifecycle.
     */
    private var binding: FragmentHomeInstantOfferBinding by autoCleared()
    private val analyticsTracker: AnalyticsListener by inject()
    private val urlOpener: UrlViewer by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without the container, so the root is returned unattached and the fragment
        // manager adds it to the hierarchy itself.
        binding = FragmentHomeInstantOfferBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the call-to-action text is clickable; the rest of the card does not react to taps.
        binding.cta.setOnClickListener(::onInstantOfferClick)
    }

    /**
     * Records the tap first, tagged with the home screen plus the instant-offer module and
     * element. It then opens the configured address, read on each tap.
     */
    private fun onInstantOfferClick(item: View) {
        analyticsTracker.track(ScreenActionEvent(
            Screen.homeScreen(), listOf(ScreenModule.INSTANT_OFFER, Element.INSTANT_OFFER),
        ))
        urlOpener.attemptToViewUrl(context, appConfig.instantOffer)
    }
}
