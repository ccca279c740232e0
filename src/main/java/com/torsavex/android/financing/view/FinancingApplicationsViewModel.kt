/*
 * Drives the financing applications listing screen by loading one screen model into a state flow
 * and turning UI events into navigation, dialog changes and analytics actions. State starts as
 * Loading and becomes Success with the model, or Error, once the fetch in init finishes. The badge
 * dialog fields exist only inside Success. handleEvent is the UI's entry point and launches each
 * event on viewModelScope so the suspending navigator calls can run.
 */
package com.torsavex.android.financing.view

import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsavex.android.MainGraphDirections
import com.torsavex.android.analytics.api.AnalyticsApi
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.action.Action
import com.torsavex.android.analytics.model.action.ScreenAction
import com.torsavex.android.analytics.model.action.UserInteraction
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.analytics.model.analyticsid.ScreenModule
import com.torsavex.android.api.CarsApi
import com.torsavex.android.financing.model.FinancingListingsPageState
import com.torsavex.android.financing.model.FinancingPageEvent
import com.torsavex.android.navigation.Navigator
import com.torsavex.android.navigation.VDPResolver
import com.torsavex.android.permissions.model.PhoneCall
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FinancingApplicationsViewModel(
    private val carsApi: CarsApi,
    private val navigator: Navigator,
    private val vdpResolver: VDPResolver,
    private val analyticsApi: AnalyticsApi
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Only this class writes the state, and the UI reads it through the read-only state property.
     */
    private val uiState = MutableStateFlow<FinancingListingsPageState>(FinancingListingsPageState.Loading)

    val state: StateFlow<FinancingListingsPageState> = uiState.asStateFlow()

    init {
        // Load the financing applications screen model once
        viewModelScope.launch {
            // runCatching turns any exception from getScreenModel into a failed Result, so a
            // failed fetch ends in Error instead of escaping the coroutine.
            val screenModelResult = runCatching { carsApi.getScreenModel() }
            // A Result is either success or failure, so exactly one of the two branches runs.
            if (screenModelResult.isSuccess) {
                val screenModelSuccess = screenModelResult.getOrThrow()

                uiState.update { FinancingListingsPageState.Success(model = screenModelSuccess) }
            }
            if (screenModelResult.isFailure) {
                uiState.update { FinancingListingsPageState.Error(null) }
            }
        }
    }

    private fun trackAction(action: Action) {
        analyticsApi.U(action)
    }

    fun dismissBadgeStateDialog() {
        // update applies the change atomically, but the current state must be Success. In Loading
        // or Error, the error call throws IllegalStateException, so dismissing before the model
        // loads throws.
        uiState.update {
            if (it is FinancingListingsPageState.Success) {
                it.copy(
                    showBadgeStateDialog = false,
                    badgeStateContent = null
                )
            } else {
                error("Success state required to dismiss dialog")
            }
        }
    }

    private suspend fun navigateBack() = navigator.navigateBack()

    private suspend fun openCarDetails(listingId: String) {
        // Tracking runs before the listing is resolved, so the interaction is recorded even if
        // resolving or navigating then fails.
        trackAction(UserInteraction(Screen.FINANCING_APPLICATIONS_LISTING, listOf(ScreenModule.VIEW_CAR_DETAILS)))
        navigator.navigateToDirections(vdpResolver.resolve(listingId))
    }

    private fun showBadgeState(badgeState: String?) {
        // A null badge state does nothing: nothing is tracked and no dialog opens.
        if (badgeState != null) {
            trackAction(UserInteraction(Screen.FINANCING_APPLICATIONS_LISTING, listOf(ScreenModule.VIEW_STATUS_BADGE)))
            uiState.update {
                // Like dismissing, showing the dialog requires Success and throws in any other
                // state.
                if (it is FinancingListingsPageState.Success) {
                    it.copy(
                        showBadgeStateDialog = true,
                        badgeStateContent = badgeState
                    )
                } else {
                    error("Success state required to view badge state")
                }
            }
        }
    }

    private suspend fun dialPhoneCall(phoneCall: PhoneCall) {
        // The call is routed through the global phone call action, tagged with the financing
        // application lead source, and the third argument is left null.
        navigator.navigateToDirections(
            MainGraphDirections.actionGlobalPhoneCall(
                phoneCall,
                LeadSource.FINANCING_APPLICATION,
                null
            )
        )
    }

    private suspend fun openDealerSummary(financingApplicationId: String) {
        trackAction(UserInteraction(Screen.FINANCING_APPLICATIONS_LISTING, listOf(ScreenModule.VIEW_DEAL_SUMMARY_OFFER)))
        // The id is placed between a fixed prefix and a "/deal-summary/" suffix, so an id of 42
        // gives the prefix followed by "42/deal-summary/".
        val dealSummaryUri = Uri.parse(
            "https://www.autolot.example/profile/financing-applications/".plus(
                financingApplicationId
            ).plus("/deal-summary/")
        )
        navigator.navigateToUri(dealSummaryUri)
    }

    fun handleEvent(event: FinancingPageEvent) {
        // Each event gets its own coroutine, so several events sent close together may interleave
        // at their suspension points.
        viewModelScope.launch {
            when (event) {
                FinancingPageEvent.GoBack -> navigateBack()
                FinancingPageEvent.DismissBadgeStateDialog -> dismissBadgeStateDialog()
                is FinancingPageEvent.CallDealer -> dialPhoneCall(event.phoneCall)
                is FinancingPageEvent.Track -> trackAction(event.action)
                is FinancingPageEvent.ViewCarDetails -> openCarDetails(event.listingId)
                is FinancingPageEvent.ViewBadgeState -> showBadgeState(event.state)
                is FinancingPageEvent.ViewDealerSummary -> openDealerSummary(event.financingApplicationId)
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // A screen view is recorded on every resume, so coming back to the screen records it
        // again.
        trackAction(ScreenAction(Screen.FINANCING_APPLICATIONS_LISTING))
    }
}
