/*
 * Drives a private seller offer consent screen: it loads the offer through the injected
 * SellUseCase and, on continue, posts offer consent for the wizard's current vehicle through
 * P2PRepository. Progress is published as a single OfferScreenState flow that moves through
 * Loading, Loaded, Error, Success and Idle. A collector started in init copies every Loaded offer
 * into offerDetails, so the offer can still be read after the state has moved on. The vehicle used
 * for analytics and for the update is read from the shared wizard view model each time it is
 * needed, not cached here.
 */
package com.torsavex.android.ui.sell.wizard.offer.privateseller

import android.content.res.Resources
import analytics.event.ScreenActionEvent
import analytics.event.ScreenEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import app.logging.Logger
import com.torsavex.android.R
import com.torsavex.android.analytics.api.AnalyticsListener
import com.torsavex.android.analytics.model.analyticscontext.VehicleContext
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.apollo.fragment.UserVehicleFragment
import com.torsavex.android.apollo.type.UserVehicleIntake
import com.torsavex.android.sell.domain.usecase.SellUseCase
import com.torsavex.android.ui.sell.P2PRepository
import com.torsavex.android.ui.sell.wizard.SellCarDetailsWizardViewModel
import com.torsavex.android.ui.sell.wizard.offer.privateseller.model.PrivateSellerOfferScreenUIModel
import com.torsavex.android.ui.sell.wizard.offer.privateseller.model.isComplete
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PrivateSellerOfferViewModel(
    val wizardViewModel: SellCarDetailsWizardViewModel,
) : ViewModel(),
    KoinComponent {
    /**
     * Koin resolves these lazily, so each dependency is looked up on its first access rather than
     * when the view model is built.
     */
    val useCase by inject<SellUseCase>()
    val repository by inject<P2PRepository>()
    private val resources by inject<Resources>()
    private val analyticsTracker by inject<AnalyticsListener>()

    /**
     * Starts in Loading, so a collector sees a loading state even before any fetch runs.
     */
    private val _screenState: MutableStateFlow<OfferScreenState> = MutableStateFlow(OfferScreenState.Loading)
    val screenState: StateFlow<OfferScreenState>
        get() = _screenState.asStateFlow()

    /**
     * Stays null until the first Loaded state, and this class never sets it back to null.
     */
    private val _offerDetails: MutableStateFlow<PrivateSellerOfferScreenUIModel?> = MutableStateFlow(null)
    val offerDetails: StateFlow<PrivateSellerOfferScreenUIModel?>
        get() = _offerDetails.asStateFlow()

    init {
        // Keep the last loaded offer available after the screen state moves on
        viewModelScope.launch {
            _screenState.collect { state ->
                if (state is OfferScreenState.Loaded) {
                    _offerDetails.value = state.offer
                }
            }
        }
    }

    fun fetchPrivateSellerOfferScreen() {
        viewModelScope.launch {
            // Set again on every call, so a retry after an Error shows loading again.
            _screenState.value = OfferScreenState.Loading
            try {
                // Each emission overwrites the state, so if the flow emits more than once the last
                // emission decides what is shown. Null or incomplete offers become a generic error
                // instead of a Loaded state.
                useCase.execute().collect { offer ->
                    if (offer == null || !offer.isComplete()) {
                        Logger.info(message = "Failed to map Private Seller Offer api to valid UI model")
                        _screenState.value = OfferScreenState.Error(resources.getString(R.string.generic_error_message))
                    } else {
                        _screenState.value = OfferScreenState.Loaded(offer)
                    }
                }
            } catch (e: Exception) {
                // Any exception thrown during collection becomes an Error that carries its
                // message, falling back to the generic string when the message is null.
                val errorMessage = e.message ?: resources.getString(R.string.generic_error_message)
                Logger.info(message = errorMessage)
                _screenState.value = OfferScreenState.Error(errorMessage)
            }
        }
    }

    fun onContinueClicked() {
        viewModelScope.launch {
            // The click is tracked before the update, so it is recorded even when the update
            // fails.
            trackNextStepClicked()

            // If the wizard holds no vehicle yet, the id passed on is null.
            val userVehicle = wizardViewModel.userVehicleLiveData.value
            val updateResult = updateUserVehicle(userVehicle?.id)

            // Only the Result's success is checked; the updated vehicle it holds is not used.
            if (updateResult.isSuccess) {
                _screenState.value = OfferScreenState.Success
            } else {
                val errorMessage =
                    updateResult.exceptionOrNull()?.message ?: resources.getString(R.string.generic_error_message)
                Logger.info(message = errorMessage)
                _screenState.value = OfferScreenState.Error(errorMessage)
            }
        }
    }

    fun resetScreenState() {
        // Idle is set only here, never by loading or updating.
        _screenState.value = OfferScreenState.Idle
    }

    fun trackNextStepClicked() {
        analyticsTracker.track(
            ScreenActionEvent(
                screen = Screen.p2pCaramelOfferConsentScreen(),
                analyticsId = Element.NEXT_STEP,
                context = VehicleContext(userVehicle = wizardViewModel.userVehicleLiveData.value),
            ),
        )
    }

    fun trackScreenViewed() {
        // Unlike the next-step event, this event also carries the wizard's vin.
        analyticsTracker.track(
            ScreenEvent(
                screen = Screen.p2pCaramelOfferConsentScreen(),
                context =
                    VehicleContext(
                        vin = wizardViewModel.vin,
                        userVehicle = wizardViewModel.userVehicleLiveData.value,
                    ),
            ),
        )
    }

    suspend fun updateUserVehicle(vehicleId: String?): Result<UserVehicleFragment> {
        // Only the id and offer consent are given here, and consent is always true. A null id is
        // still wrapped as a present value rather than left absent.
        val submitListingInput =
            UserVehicleIntake(
                id = Optional.present(vehicleId),
                offerConsent = Optional.present(true),
            )

        return repository.postUpdateUserVehicle(submitListingInput)
    }
}
