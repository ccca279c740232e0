/*
 * Drives the seller-info step of the sell wizard. It prefills the names and phone value from the
 * user profile, checks the fields when Next is tapped, and submits them through the shared wizard
 * view model's makeStep3Calls. Progress and outcomes go to the screen as Step3State values through
 * uiState, which the screen reads as uiStates. For its whole life it observes the wizard's
 * userVehicleLiveData, forwarding non-null vehicles as UpdateAnswers, and it removes that observer
 * in onCleared.
 */
package com.torsavex.android.ui.sell.wizard.step3

import analytics.event.ScreenActionEvent
import analytics.event.ScreenEvent
import android.content.res.Resources
import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.torsavex.android.apollo.fragment.UserVehicleFragment
import com.torsavex.android.ResourceIdsPrimary
import com.torsavex.android.analytics.api.AnalyticsListener
import com.torsavex.android.analytics.model.analyticscontext.VehicleContext
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.listingsearch.repository.SearchLocationRepository
import com.torsavex.android.ui.sell.wizard.SellCarDetailsWizardViewModel
import com.torsavex.android.user.repository.UserRepository
import com.torsavex.android.util.PhoneFormatter
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SellSellerInfoStep3ViewModel(
    val wizardViewModel: SellCarDetailsWizardViewModel,
    private val searchLocationRepository: SearchLocationRepository,
) : ViewModel(), KoinComponent {

    /**
     * Koin resolves these lazily on first access; the constructor takes only the wizard and the
     * location repository.
     */
    private val resources: Resources by inject()
    private val userRepository: UserRepository by inject()
    private val analyticsApi: AnalyticsListener by inject()

    private val uiState = SingleLiveEvent<Step3State>()
    val uiStates = uiState.asLiveData()

    /**
     * A null counts as missing in validationErrors, while an empty string passes.
     */
    var firstName: String? = null
    var lastName: String? = null
    var zipCode: String? = null
    var consent: Boolean? = null

    /**
     * Holds the phone number text. loadUserProfile fills it from user.phoneNumber, submit sends it
     * as phoneNumber, and both values below are derived from it.
     */
    val zipCodeData: MutableLiveData<String?> = MutableLiveData(null)
    val zipValid: LiveData<Boolean> = zipCodeData.map { isValidZip(it) }
    val formattedZip: LiveData<String?> = zipCodeData.map { formatZip(it) }

    /**
     * Kept as a field so onCleared removes the same instance that was passed to observeForever.
     */
    private val wizardObserver = Observer<UserVehicleFragment?> { state -> onWizardChanged(state) }

    /**
     * Loading is set first. If the wizard already holds a vehicle, observeForever delivers it at
     * once, and UpdateAnswers then follows Loading.
     */
    init {
        loadUserProfile()
        wizardViewModel.userVehicleLiveData.observeForever(wizardObserver)
    }

    /**
     * Builds a fresh error set on every read, where null means the field passes. For example,
     * firstName "Ann" with lastName null fills only lastNameErrorMsg. The phone entry reads
     * zipValid.value directly, so a value that has not been computed yet counts as invalid.
     */
    val validationErrors: Step3State.ShowValidationError
        get() = Step3State.ShowValidationError(
            firstNameErrorMsg = if (this.firstName == null)
                resources.getString(ResourceIdsPrimary.requiredFieldError)
            else null,

            lastNameErrorMsg = if (this.lastName == null)
                resources.getString(ResourceIdsPrimary.requiredFieldError)
            else null,

            zipCodeErrorMsg = if (this.zipCode == null)
                resources.getString(ResourceIdsPrimary.zipCodeRequiredError)
            else null,

            phoneErrorMsg = if (this.zipValid.value != true)
                resources.getString(ResourceIdsPrimary.phoneInvalidError)
            else null,

            // A missing consent answer is only flagged, it carries no message
            oneOwnerErrorMsg = if (this.consent == null)
                Unit
            else null
        )

    /**
     * Null wizard values are ignored, so the screen keeps its current answers.
     */
    private fun onWizardChanged(state: UserVehicleFragment?) {
        if (state != null) {
            uiState.setValue(Step3State.UpdateAnswers(state))
        }
    }

    fun showLoading() {
        uiState.setValue(Step3State.Loading)
    }

    fun hideLoading() {
        uiState.setValue(Step3State.Saving)
    }

    /**
     * The names and phone value are stored before InitialData is sent, so later validation and
     * submit use the loaded values.
     */
    fun loadUserProfile() {
        uiState.setValue(Step3State.Loading)
        viewModelScope.launch {
            userRepository.refreshUser()
                .onSuccess { user ->
                    this@SellSellerInfoStep3ViewModel.firstName = user.firstName
                    this@SellSellerInfoStep3ViewModel.lastName = user.lastName
                    zipCodeData.value = user.phoneNumber
                    uiState.setValue(Step3State.InitialData(user = user))
                }
                .onFailure {
                    uiState.setValue(Step3State.ApiError(it.message ?: "An unknown error occurred"))
                }
        }
    }

    /**
     * Null or blank input is rejected before the ten-digit check runs.
     */
    private fun isValidZip(zip: String?): Boolean {
        return !zip.isNullOrBlank() && PhoneFormatter.isTenDigits(zip)
    }

    private fun formatZip(zip: String?): String? {
        return PhoneFormatter.formatPhoneNumber(zip)
    }

    val zipInput = MutableLiveData<Editable?>()

    /**
     * Built on first access; each new Editable starts a new location lookup, and the result
     * follows the latest input.
     */
    val zipValidation: LiveData<Boolean> by lazy {
        zipInput.switchMap(::zipEditableToValidation)
    }

    private fun zipEditableToValidation(
        input: Editable?,
    ): LiveData<Boolean> {
        // A null Editable is looked up as an empty string.
        return validateZip(input?.toString() ?: "")
    }

    fun updateZipCode(zipCode: String?) {
        // Text equal to the formatted form of the stored value is ignored, so the formatted text
        // echoed back by the field does not overwrite the raw value.
        if (zipCode != formattedZip.value) {
            zipCodeData.value = zipCode
        }
    }

    /**
     * isSaveAndExit picks Completed or Idle on success; on failure, the exception message falls
     * back to genericError.
     */
    fun submit(isSaveAndExit: Boolean) {
        viewModelScope.launch {
            wizardViewModel.makeStep3Calls(
                firstName = firstName,
                lastName = lastName,
                zipCode = zipCode,
                phoneNumber = zipCodeData.value,
                offerConsent = consent,
            ).onSuccess {
                if (isSaveAndExit) {
                    uiState.setValue(Step3State.Completed)
                } else {
                    uiState.setValue(Step3State.Idle)
                }
            }.onFailure { e ->
                uiState.setValue(Step3State.ApiError(e.message ?: resources.getString(ResourceIdsPrimary.genericError)))
            }
        }
    }

    /**
     * Tracked before validation, so the tap is recorded even when the form fails.
     */
    fun onNextClicked() {
        analyticsApi.track(
            ScreenActionEvent(
                screen = Screen.p2pSellerInfoScreen(),
                analyticsId = Element.NEXT_STEP,
                context = VehicleContext(
                    userVehicle = wizardViewModel.userVehicleLiveData.value
                )
            )
        )

        if (validateForm()) {
            // Next never submits as save-and-exit.
            submit(false)
        }
    }

    /**
     * Passes only when all five entries are null. Errors are published only on failure, so a valid
     * form sets no state here.
     */
    fun validateForm(): Boolean {
        val errors = validationErrors
        val isValid = errors.firstNameErrorMsg == null &&
            errors.lastNameErrorMsg == null &&
            errors.oneOwnerErrorMsg == null &&
            errors.phoneErrorMsg == null &&
            errors.zipCodeErrorMsg == null

        if (!isValid) {
            uiState.setValue(errors)
        }

        return isValid
    }

    /**
     * Emits once: true when the repository resolves coordinates for the zip, with null looked up
     * as an empty string.
     */
    fun validateZip(
        zipCode: String?,
    ): LiveData<Boolean> = liveData {
        emit(searchLocationRepository.getSearchCoordinates(zipCode ?: "").isSuccess)
    }

    override fun onCleared() {
        super.onCleared()
        wizardViewModel.userVehicleLiveData.removeObserver(wizardObserver)
    }

    fun fetchCachedZipCode() {
        viewModelScope.launch {
            val cachedZipCode = searchLocationRepository.cachedZip()
            // With no cached zip, no state is sent.
            if (cachedZipCode != null) {
                uiState.setValue(Step3State.UpdateCachedZipCode(cachedZipCode))
            }
        }
    }

    /**
     * The vehicle context may be null if the wizard has not loaded a vehicle yet.
     */
    fun trackScreenView() {
        analyticsApi.track(
            ScreenEvent(
                screen = Screen.p2pSellerInfoScreen(),
                context = VehicleContext(
                    userVehicle = wizardViewModel.userVehicleLiveData.value
                ),
            ),
        )
    }
}
