/*
 * Keeps the answers for the first wizard step (style, mileage and the two colors) and reports
 * every outcome as a single Step1Event on state. A shared wizard view model fetches vehicles,
 * holds the current user vehicle and submits the step, while the repository matches a vehicle by
 * VIN. A screen must call observeState with its lifecycle owner to get UpdateAnswers whenever the
 * wizard's user vehicle changes. Failures become ApiError, using the error's message or a fallback
 * resource string.
 */
package com.torsavex.android.ui.sell.wizard.step1

import analytics.event.ScreenActionEvent
import analytics.event.ScreenEvent
import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import com.torsavex.android.apollo.fragment.ChromeStyleFragment
import com.torsavex.android.apollo.fragment.ExteriorColorFragment
import com.torsavex.android.apollo.fragment.InteriorColorFragment
import com.torsavex.android.apollo.fragment.UserVehicleFragment
import com.torsavex.android.R
import com.torsavex.android.analytics.api.AnalyticsListener
import com.torsavex.android.analytics.model.analyticscontext.VehicleContext
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.ui.sell.P2PRepository
import com.torsavex.android.ui.sell.wizard.SellCarDetailsWizardViewModel
import livedata.SingleLiveEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal open class SellCarDetailsStep1ViewModel(
    val wizardViewModel: SellCarDetailsWizardViewModel,
) : ViewModel(), KoinComponent {
    private val sellRepository by inject<P2PRepository>()
    private val resources by inject<Resources>()
    private val analytics by inject<AnalyticsListener>()

    private val mutableState = SingleLiveEvent<Step1Event>()
    val state: LiveData<Step1Event> = mutableState.toLiveData()
    /**
     * This getter reads wizardData from the wizard on every access, so it never holds its own
     * copy.
     */
    val vehicleDetails get() = wizardViewModel.wizardData

    /**
     * The screen sets these answers. onCtaClick requires style, mileage and exteriorColor, while
     * interiorColor stays optional and may be submitted as null.
     */
    var style: ChromeStyleFragment? = null
    var mileage: Int? = null
    var exteriorColor: ExteriorColorFragment? = null
    var interiorColor: InteriorColorFragment? = null

    /**
     * A null vehicle is ignored, so state keeps its last event.
     */
    private val observer: (UserVehicleFragment?) -> Unit = { userVehicle ->
        if (userVehicle != null) {
            mutableState.value = Step1Event.UpdateAnswers(userVehicle)
        }
    }

    /**
     * Fetches the vehicle by id, then looks up a match by its VIN, using an empty string when the
     * vehicle or VIN is missing. A failed match emits ApiError from the inner onFailure. The outer
     * onFailure only sees a failed fetch or an exception thrown inside mapCatching.
     */
    fun loadMatchingVehicle(vehicleId: String) {
        viewModelScope.launch {
            wizardViewModel.fetchUserVehicleById(vehicleId)
                .mapCatching { userVehicle ->
                    val vin = userVehicle.vehicle?.vin ?: ""
                    sellRepository.getMatchUserVehicleByVin(Optional.present(vin))
                        .onFailure { error ->
                            val errorMessage = error.message ?: resources.getString(R.string.wizard_no_vehicle_details)
                            mutableState.value = Step1Event.ApiError(errorMessage)
                        }
                        .onSuccess { userVehicle ->
                            mutableState.value = Step1Event.UpdateMatchedUserVehicle(userVehicle)
                        }
                }
                .onFailure { error ->
                    val errorMessage = error.message ?: resources.getString(R.string.wizard_no_vehicle_details)
                    mutableState.value = Step1Event.ApiError(errorMessage)
                }
        }
    }

    /**
     * Parses the first four characters as a number, so "2019-05" gives 2019. Null input, "abcd",
     * or "19" (too short to substring) all give null.
     */
    fun parseYear(string: String?): Int? =
        runCatching {
            string?.substring(0, 4)?.toInt()
        }.getOrNull()

    fun trackScreenView() {
        analytics.track(
            ScreenEvent(
                screen = Screen.p2pVehicleDetailsScreen(),
                context = VehicleContext(
                    vin = wizardViewModel.vin,
                    userVehicle = wizardViewModel.userVehicleLiveData.value,
                ),
            ),
        )
    }

    fun clearEvent() {
        mutableState.value = Step1Event.Dismiss
    }

    fun onCtaClick() {
        analytics.track(
            ScreenActionEvent(
                screen = Screen.p2pVehicleDetailsScreen(),
                analyticsId = Element.NEXT_STEP,
                context = VehicleContext(
                    userVehicle = wizardViewModel.userVehicleLiveData.value,
                ),
            ),
        )
        // requireNotNull throws IllegalArgumentException for a missing answer, and the catch below
        // turns it into validation errors. On success, Confirm is emitted before
        // checkEmailVerification runs.
        viewModelScope.launch {
            try {
                val mappedStyle = requireNotNull(style)
                val mappedExteriorColor = requireNotNull(exteriorColor)
                val mappedMileage = requireNotNull(mileage)
                wizardViewModel.makeStep1Calls(
                    chromeStyle = mappedStyle,
                    exteriorColor = mappedExteriorColor,
                    mileage = mappedMileage,
                    interiorColor = interiorColor,
                ).onFailure { error ->
                    mutableState.value = Step1Event.ApiError(error.message ?: resources.getString(R.string.wizard_no_vehicle_details))
                }.onSuccess {
                    mutableState.value = Step1Event.Confirm
                    wizardViewModel.checkEmailVerification()
                }
            } catch (e: Exception) {
                // Rethrowing keeps coroutine cancellation from being reported as an error.
                if (e is CancellationException) throw e
                // When all required answers are present, the exception came from the submission
                // itself, so it is shown as an API error instead.
                if (style != null && mileage != null && exteriorColor != null) {
                    mutableState.value = Step1Event.ApiError(e.message ?: resources.getString(R.string.wizard_no_vehicle_details))
                    return@launch
                }
                // A required answer is missing; flag each empty field
                val isStyleValid = style != null
                val isMileageValid = mileage != null
                val isExteriorColorValid = exteriorColor != null

                // Style and exterior color errors are only flags with no text. Only the mileage error
                // carries a message.
                val styleError = if (!isStyleValid) Unit else null
                val mileageError =
                    if (!isMileageValid) resources.getString(R.string.wizard_no_vehicle_year) else null
                val extColorError = if (!isExteriorColorValid) Unit else null

                // For example, with style null, mileage 5000 and exteriorColor null, this emits
                // ShowValidationError(Unit, null, Unit).
                mutableState.value = Step1Event.ShowValidationError(styleError, mileageError, extColorError)
            }
        }
    }

    fun requestBack() {
        // Emits Cancel directly, without the confirmation dialog that showHeader asks for.
        mutableState.value = Step1Event.Cancel
    }

    fun showHeader() {
        // Emits a cancel dialog event whose title and message come from resources.
        mutableState.value = Step1Event.ShowCancelDialog(
            title = resources.getString(R.string.wizard_cancel_title),
            message = resources.getString(R.string.wizard_cancel_msg),
        )
    }

    fun observeState(owner: LifecycleOwner) {
        // The observation follows the owner's lifecycle, and updates arrive through the observer
        // field.
        wizardViewModel.userVehicleLiveData.observe(owner, observer)
    }
}
