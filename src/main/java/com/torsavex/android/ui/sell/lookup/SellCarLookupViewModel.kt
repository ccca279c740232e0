/*
 * Looks up a car to sell and turns the outcome into LookupState values for the screen, pulling its
 * resources, repositories and analytics through Koin injection. The UI sets lookupMethod, then
 * calls loadCarLookup, which posts Busy and later either Success or an error state. An error state
 * is chosen by matching the failure's message text against ApiValidationErrorMessage. Separately,
 * handleInitialData sends already-known results to GoToWizard, or Blocked when the user is not
 * signed in, and the track methods report screen and submit events.
 */
package com.torsavex.android.ui.sell.lookup

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import analytics.event.ScreenActionEvent
import analytics.event.ScreenEvent
import com.torsavex.android.apollo.type.LicensePlate
import com.torsavex.android.R
import com.torsavex.android.analytics.api.AnalyticsListener
import com.torsavex.android.analytics.model.analyticscontext.VehicleContext
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.ui.sell.P2PRepository
import com.torsavex.android.ui.sell.SellCarLookupMethod
import com.torsavex.android.ui.sell.SellCarLookupResult
import com.torsavex.android.user.repository.UserRepository
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SellCarLookupViewModel : ViewModel(), KoinComponent {
    /**
     * Starts as a license lookup with an empty plate, so trackLicensePlateSubmit's cast succeeds
     * until the caller swaps in a Vin method.
     */
    var lookupMethod: SellCarLookupMethod = SellCarLookupMethod.License(plate = LicensePlate())
    val lookupState = SingleLiveEvent<LookupState>()
    private val resources: Resources by inject()
    private val sellRepository: P2PRepository by inject()
    private val userRepository: UserRepository by inject()
    private val analyticsTracker: AnalyticsListener by inject()

    fun resetState() {
        lookupState.value = LookupState.Idle
    }

    /**
     * The identity map hands observers a read-only LiveData, so only this class writes
     * lookupState; each call builds a new mapped instance.
     */
    fun getUiState(): LiveData<LookupState> = lookupState.map { it }

    fun isNotAuthenticated() = !userRepository.getUser().isAuthenticated()

    /**
     * Busy is set synchronously before the coroutine starts, so observers see it before any result
     * arrives.
     */
    fun loadCarLookup() {
        lookupState.value = LookupState.Busy

        viewModelScope.launch {
            val uploadResponse = sellRepository.lookupVehicle(lookupMethod)
            // A Kotlin Result is either success or failure, so only one of this branch and the
            // exceptionOrNull block below sets a state.
            if (uploadResponse.isSuccess) {
                lookupState.value = LookupState.Success(uploadResponse.getOrThrow())
            }
            uploadResponse.exceptionOrNull()?.let {
                // Matching is on the exact message string. For example, "vin: We don't support
                // your car at this time." yields VinInLineError with vin_not_supported, while any
                // unlisted or null message falls to the generic ApiError.
                when (it.message) {
                    ApiValidationErrorMessage.INVALID_VIN_FORMAT.message -> {
                        lookupState.value =
                            LookupState.VinInLineError(resources.getString(R.string.enter_a_valid_vin))
                    }
                    // Shares the invalid-VIN-format text, so the user sees the same inline hint
                    // for both failures.
                    ApiValidationErrorMessage.INVALID_VIN.message -> {
                        lookupState.value =
                            LookupState.VinInLineError(resources.getString(R.string.enter_a_valid_vin))
                    }
                    ApiValidationErrorMessage.INVALID_LICENSE_PLATE.message -> {
                        lookupState.value =
                            LookupState.LicenseInLineError(resources.getString(R.string.invalid_license_plate_number))
                    }
                    ApiValidationErrorMessage.VIN_NOT_SUPPORTED.message -> {
                        lookupState.value =
                            LookupState.VinInLineError(resources.getString(R.string.vin_not_supported))
                    }
                    ApiValidationErrorMessage.VIN_ALREADY_LISTED.message -> {
                        lookupState.value =
                            LookupState.VinInLineError(resources.getString(R.string.vin_already_listed))
                    }
                    ApiValidationErrorMessage.LICENSE_ALREADY_LISTED.message -> {
                        lookupState.value =
                            LookupState.LicenseInLineError(resources.getString(R.string.license_already_listed))
                    }
                    else -> {
                        lookupState.value = LookupState.ApiError(resources.getString(R.string.api_error_message))
                    }
                }
            }
        }
    }

    fun trackScreenView() {
        analyticsTracker.track(ScreenEvent(Screen.sellCarLookupScreen()))
    }

    /**
     * Call this only while lookupMethod is License; otherwise the cast throws ClassCastException.
     * The state and number are unwrapped with getOrNull, so unset values are sent as null.
     */
    fun trackLicensePlateSubmit() {
        analyticsTracker.track(
            ScreenActionEvent(
                Screen.sellCarLookupScreen(),
                Element.START_YOUR_LISTING,
                VehicleContext(
                    licensePlateState = (lookupMethod as SellCarLookupMethod.License).plate.state.getOrNull(),
                    licensePlateNumber = (lookupMethod as SellCarLookupMethod.License).plate.number.getOrNull()
                )
            )
        )
    }

    /**
     * Call this only while lookupMethod is Vin, or the cast throws ClassCastException.
     */
    fun trackVinSubmit() {
        analyticsTracker.track(
            ScreenActionEvent(
                Screen.sellCarLookupScreen(),
                Element.START_YOUR_LISTING,
                VehicleContext(
                    vin = (lookupMethod as SellCarLookupMethod.Vin).number
                )
            )
        )
    }

    /**
     * Skips the network lookup and checks only authentication: signed-out users get Blocked, and
     * everyone else goes straight to the wizard with the supplied result.
     */
    fun handleInitialData(initialData: SellCarLookupResult) {
        if (isNotAuthenticated()) {
            lookupState.value = LookupState.Blocked
        } else {
            lookupState.value = LookupState.GoToWizard(initialData)
        }
    }

    /**
     * The message strings must match the server's error text character for character, including
     * the "vin:" or "license_plate:" prefix that tells which field to flag. Editing any text here
     * makes that error fall through to the generic ApiError.
     */
    enum class ApiValidationErrorMessage(val message: String) {
        INVALID_VIN_FORMAT("vin: Enter a valid VIN (17 characters: numbers and letters only except I, O, and Q)."),
        INVALID_VIN("vin: We couldn't find a match. Try searching by license plate."),
        INVALID_LICENSE_PLATE("license_plate: We couldn't find a match. Try searching by VIN."),
        VIN_NOT_SUPPORTED("vin: We don't support your car at this time."),
        VIN_ALREADY_LISTED("vin: Enter a different VIN. This car is already listed on our site."),
        LICENSE_ALREADY_LISTED("license_plate: Enter a different license plate. This car is already listed on our site.")
    }
}
