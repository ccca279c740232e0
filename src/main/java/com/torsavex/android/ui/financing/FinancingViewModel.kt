/*
 * Turns the listing stream from ListingDetailsStore into a FinancingFragmentUIState for the
 * financing section and handles its call-to-action click. Listing values flow through listingState
 * into financingStateFlow, which the init block copies into the private MutableStateFlow exposed
 * as uiStateFlow. A click reads the latest listing and tracks a ScreenActionEvent whose analytics
 * context depends on the screen. It then briefly publishes the financing URL in the UI state so
 * the view can open it.
 */
package com.torsavex.android.ui.financing

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.listing.details.StandardFinancing
import analytics.event.ScreenActionEvent
import com.torsavex.android.analytics.api.AnalyticsApi
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticscontext.LeadContext
import com.torsavex.android.analytics.model.analyticscontext.ListingContext
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.analytics.model.analyticsid.ScreenModule
import com.torsavex.android.listingdetails.repository.ListingDetailsStore
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import com.torsavex.android.data.UrlData
import config.AppConfig

class FinancingViewModel(
        private val screen: Screen,
        private val leadSource: LeadSource?,
        private val listingId: String?,
        private val listingDetailsRepository: ListingDetailsStore,
        private val analyticsApi: AnalyticsApi,
        private val environment: AppConfig
) : ViewModel() {
    /**
     * The init collector overwrites this with each mapped state, while onCtaClick changes only
     * urlData on top of the current value.
     */
    private val uiState = MutableStateFlow(FinancingFragmentUIState())
    val uiStateFlow = uiState.asStateFlow()

    /**
     * WhileSubscribed keeps this upstream active only while something collects it, and the init
     * chain does, so listingState.value stays current for onCtaClick and is null until the first
     * listing arrives.
     */
    private val listingState = listingDetailsRepository.observePhotos()
            .map { it.data?.value }
            .stateIn(
                    scope = viewModelScope,
                    started = SharingStarted.WhileSubscribed(),
                    initialValue = null
            )

    /**
     * Null listings and listings without a financingState are dropped, so the last emitted state
     * stays in place instead of being reset.
     */
    private val financingStateFlow = listingState
            .mapNotNull { it?.financingState }
            .map { financingState ->
                val isProminent = financingState is StandardFinancing
                // With StandardFinancing on a non-lead screen, the text is VISIBLE and the button
                // GONE, while on the lead screen the text is GONE and the button becomes VISIBLE;
                // with PreQualifiedFinancing both are hidden, and so is the spacer.
                val hasCtaText = isProminent && screen != Screen.leadScreen()
                val ctaTextViewVisibility = if (hasCtaText) View.VISIBLE else View.GONE
                val ctaButtonViewVisibility =
                        if (isProminent && ctaTextViewVisibility == View.GONE) View.VISIBLE else View.GONE
                FinancingFragmentUIState(
                        financingState = financingState,
                        ctaTextViewVisibility = ctaTextViewVisibility,
                        ctaButtonViewVisibility = ctaButtonViewVisibility,
                        ctaClickListener = ctaClickListener
                )
            }.stateIn(
                    scope = viewModelScope,
                    started = SharingStarted.WhileSubscribed(),
                    initialValue = FinancingFragmentUIState()
            )

    /**
     * Declared after financingStateFlow but read only inside its map lambda, which first runs once
     * the init block below subscribes, by which point this property is already set.
     */
    private val ctaClickListener = View.OnClickListener {
        onCtaClick(it)
    }

    init {
        // Each emission replaces the whole state, so a pending urlData is dropped when a new
        // financing state arrives.
        financingStateFlow.onEach {
            uiState.value = it
        }.launchIn(viewModelScope)
    }

    private fun onCtaClick(view: View) {
        // A click before any listing has loaded does nothing, with no tracking and no URL.
        val listing = listingState.value ?: return
        val analyticsContext: AnalyticsContext = when (screen) {
            // On the lead screen, leadSource and listingId must be non-null, since requireNotNull
            // throws IllegalArgumentException otherwise; listingId is passed on as tabSelected.
            Screen.leadScreen() -> {
                LeadContext(
                        leadSource = requireNotNull(leadSource),
                        listing = listing,
                        contactedFromPosition = listingDetailsRepository.observeError().value?.listingPosition,
                        tabSelected = requireNotNull(listingId)
                )
            }
            else -> {
                ListingContext(
                        listing = listing,
                        listingPosition = listingDetailsRepository.observeError().value?.listingPosition
                )
            }
        }

        analyticsApi.track(
                analyticsEvent = ScreenActionEvent(
                        screen = screen,
                        modules = listOf(
                                ScreenModule.CREDIT_IQ,
                                Element.CREDIT_IQ
                        ),
                        analyticsContext = analyticsContext
                )
        )

        // AppConfig builds the URL from this listing's listingId, paired with an empty map.
        val urlData = UrlData(environment.financingUrl(listing.listingId), emptyMap())
        viewModelScope.launch {
            // Publish the URL once, then clear it again
            uiState.value = uiStateFlow.value.copy(urlData = urlData)
            // Let current collectors receive the URL before it is cleared.
            yield()
            // Clearing afterwards stops a later collector from launching the same URL again.
            uiState.value = uiStateFlow.value.copy(urlData = null)
        }
    }
}
