/*
 * Runs the review step of a sell wizard: loads a preview listing for the wizard's current vehicle,
 * checks the user's email verification and submits the listing. Results reach the UI as events in
 * uiEvents, while eventFlow carries a single number chosen by a split use case. Vehicle and user
 * data come from the shared wizard view model, so its vehicle must be set before this view model
 * is built. Each network call runs in viewModelScope.
 */
package com.torsavex.android.ui.sell.wizard.step6

import com.apollographql.apollo3.api.Optional
import uievent.UiEventStore
import android.content.res.Resources
import analytics.event.ScreenActionEvent
import analytics.event.ScreenEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsavex.android.R
import com.torsavex.android.analytics.api.AnalyticsListener
import com.torsavex.android.analytics.model.analyticscontext.VehicleContext
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.ui.sell.P2PRepository
import com.torsavex.android.split.usecase.SplitUpdateUseCase
import com.torsavex.android.ui.leads.LeadsSuspendAction
import com.torsavex.android.ui.sell.wizard.SellCarDetailsWizardViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class SellReviewListingStep6ViewModel(
    val wizard: SellCarDetailsWizardViewModel
) : ViewModel(), KoinComponent {
    private val resources: Resources by inject()
    private val repository: P2PRepository by inject()
    private val analytics: AnalyticsListener by inject()
    private val leads by inject<LeadsSuspendAction>()
    private val useCase by inject<SplitUpdateUseCase>()

    open val uiEvents = UiEventStore<SellReviewListingStep6UiEvents>()
    val uiStateLiveData by lazy {
        uiEvents.state()
    }
    /**
     * With a replay of one, a collector that subscribes after the init block has emitted still
     * receives the latest value.
     */
    private val eventFlow = MutableSharedFlow<Int>(1)
    fun getEvents(): SharedFlow<Int> = eventFlow.asSharedFlow()

    init {
        // The preview load and the split check run in order inside this one coroutine, but the
        // email check launched below runs alongside them.
        viewModelScope.launch {
            // The vehicle is read once, at construction, so a vehicle set on the wizard later is
            // not loaded here.
            val uv = wizard.userVehicleLiveData.value
            val vehicleId = uv?.id

            if (vehicleId != null) {
                repository.getPreviewListing(vehicleId).onSuccess {
                    uiEvents.emit(SellReviewListingStep6UiEvents.DataLoaded(it))
                }.onFailure {
                    uiEvents.emit(SellReviewListingStep6UiEvents.ApiError(it.message ?: resources.getString(R.string.error_generic)))
                }
            } else {
                uiEvents.emit(SellReviewListingStep6UiEvents.ApiError("Missing vehicle id"))
            }

            // Only a true result emits 7, and both false and null emit 6.
            if(useCase.execute() == true) {
                eventFlow.tryEmit(7)
            } else {
                eventFlow.tryEmit(6)
            }
        }
        checkUserEmailVerified()
    }

    /**
     * With isCarList true and a user who is verified or has an empty email, this goes straight on
     * to submit the listing.
     */
    fun checkUserEmailVerified(isCarList: Boolean = false) {
        viewModelScope.launch {
            val result = wizard.loadRefreshedUser()
            result.onSuccess { user ->
                if (!user.emailVerified && user.email.isNotEmpty()) {
                    uiEvents.emit(SellReviewListingStep6UiEvents.ShowVerifyEmailUi(isCarList, user.email))
                } else if (isCarList) {
                    onCtaClick()
                }
            }
        }
    }

    fun trackNextStep() {
        analytics.track(
            ScreenActionEvent(
                Screen.p2pReviewListingScreen(),
                Element.NEXT_STEP,
                VehicleContext(userVehicle = wizard.userVehicleLiveData.value)
            )
        )
    }

    fun trackScreenView() {
        analytics.track(
            ScreenEvent(
                Screen.p2pReviewListingScreen(),
                VehicleContext(
                    vin = wizard.vin,
                    userVehicle = wizard.userVehicleLiveData.value
                )
            )
        )
    }

    fun onCtaClick() {
        // Returns without any event when there is no vehicle or vehicle id, so the UI sees no
        // error in that case.
        val uv = wizard.userVehicleLiveData.value ?: return
        val vehicleId = uv.id ?: return
        viewModelScope.launch {
            // A null lead result is sent as a present null value, not as an absent field.
            val data = leads.perform()
            repository.submitListing(Optional.present(data?.toString()), vehicleId).onSuccess {
                uiEvents.emit(SellReviewListingStep6UiEvents.NavigateToListingSubmittedUi)
            }.onFailure {
                uiEvents.emit(SellReviewListingStep6UiEvents.ApiError(it.message ?: resources.getString(R.string.error_generic)))
            }
        }
    }

    fun emitPendingEvent() {
        uiEvents.emit(SellReviewListingStep6UiEvents.ShowSaveAndExit)
    }

    fun triggerVerifiedEmail() {
        viewModelScope.launch {
            // The repository reports only success or failure, so any failure maps to the same
            // fixed message.
            if(repository.sendUserVerificationEmail()) {
                uiEvents.emit(SellReviewListingStep6UiEvents.ShowEmailResetSuccessUi)
            } else {
                uiEvents.emit(SellReviewListingStep6UiEvents.ApiError("An unknown error occurred"))
            }
        }
    }
}
