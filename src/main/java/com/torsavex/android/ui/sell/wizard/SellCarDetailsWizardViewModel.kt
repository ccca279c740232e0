/*
 * Holds the state of a multi-step sell-car wizard: the current user vehicle in LiveData, plus the
 * VIN, the refreshed user and the intake options. Each step method builds a UserVehicleIntake
 * tagged with its UserVehicleStep and sends it through P2PRepository. On success it posts the
 * returned vehicle back into the LiveData. The VIN must first be set by setWizardData or
 * fetchUserVehicleById, or step 1 fails. Later steps read the VIN, and the photo calls read the
 * id, from the latest posted vehicle.
 */
package com.torsavex.android.ui.sell.wizard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Upload
import com.torsavex.android.apollo.GetUserVehicleIntakeOptionsQuery
import com.torsavex.android.apollo.fragment.ChromeStyleFragment
import com.torsavex.android.apollo.fragment.ExteriorColorFragment
import com.torsavex.android.apollo.fragment.InteriorColorFragment
import com.torsavex.android.apollo.fragment.UserVehicleFragment
import com.torsavex.android.apollo.type.UserInfoInput
import com.torsavex.android.apollo.type.UserVehicleIntake
import com.torsavex.android.apollo.type.UserVehicleStep
import com.torsavex.android.ext.GenericCallFailure
import com.torsavex.android.ui.sell.P2PRepository
import com.torsavex.android.ui.sell.SellCarLookupResult
import com.torsavex.android.split.usecase.SplitUpdateUseCase
import com.torsavex.android.user.model.User
import com.torsavex.android.util.PhoneFormatter
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SellCarDetailsWizardViewModel :
    ViewModel(),
    KoinComponent {
    /**
     * Only this class writes to it; observers see it through userVehicleLiveData. Because
     * postValue dispatches later, value read right after a post may still hold the previous
     * vehicle.
     */
    private val userVehicle = MutableLiveData<UserVehicleFragment?>(null)
    var user: User? = null
        private set

    val userVehicleLiveData: LiveData<UserVehicleFragment?> = userVehicle

    /**
     * Holds step divided by the total step count, so step 3 with the split flag on gives 3 / 7 ≈
     * 0.43.
     */
    val furthestStepProgress by lazy { MutableLiveData(0f) }

    var wizardData: SellCarLookupResult? = null
        private set

    /**
     * Sets the VIN from the matched vehicle and publishes its fragment, which replaces any vehicle
     * posted earlier.
     */
    fun setWizardData(data: SellCarLookupResult) {
        wizardData = data

        vin = data.matchedUserVehicle.vin

        val userVehicleResult = wizardData?.matchedUserVehicle?.userVehicle?.userVehicleFragment
        userVehicle.postValue(userVehicleResult)
    }

    private var vehicleStepData: GetUserVehicleIntakeOptionsQuery.GetUserVehicleIntakeOptions? = null

    var vin: String? = null
        private set

    private val repository: P2PRepository by inject()
    val splitUseCase: SplitUpdateUseCase by inject()

    /**
     * Returns 7 only when the split use case returns true; false or null both give 6.
     */
    private suspend fun getTotalSteps(): Float {
        val isSplit = splitUseCase.execute() == true
        return if(isSplit) 7f else 6f
    }

    suspend fun makeStep1Calls(
        chromeStyle: ChromeStyleFragment,
        exteriorColor: ExteriorColorFragment,
        mileage: Int,
        interiorColor: InteriorColorFragment?
    ): kotlin.Result<Unit> {
        val id = chromeStyle.id
        // Only the VIN is checked, and a null VIN returns a failure before any network call is
        // made.
        if (vin == null) {
            return kotlin.Result.failure(Exception("Vin and chromeStyleId are required"))
        }
        // Make Graphql Call
        val vehicleIntake = UserVehicleIntake(
            vin = Optional.present(vin),
            chromeStyleId = Optional.present(id),
            exteriorColorId = Optional.present(exteriorColor.id),
            interiorColorId = Optional.presentIfNotNull(interiorColor?.id),
            mileage = Optional.present(mileage),
            step = Optional.present(UserVehicleStep.MOBILE_DETAILS)
        )

        // vin is a mutable property, so Kotlin cannot smart-cast it after the null check and the
        // elvis is needed to pass a String.
        return repository.makeStep1Calls(vehicleIntake, id, vin ?: ""
        ).map {
            userVehicle.postValue(it.userVehicle)
            vehicleStepData = it.userVehicleIntake
        }
    }

    suspend fun makeStep3Calls(
        firstName: String?,
        lastName: String?,
        zipCode: String?,
        phoneNumber: String?,
        offerConsent : Boolean?
    ): kotlin.Result<Unit> {

        // Optional.present with a null value sends an explicit null field. The phone number is
        // reduced to digits before it is sent.
        val userInfo = UserInfoInput(
            firstName = Optional.present(firstName),
            lastName = Optional.present(lastName),
            phoneNumber = Optional.present(phoneNumber
                ?.let { PhoneFormatter.stripNonDigits(it) })
        )

        val userVehicleIntake = UserVehicleIntake(
            vin = Optional.present(userVehicle.value?.vehicle?.vin),
            zipCodeInput = Optional.present(zipCode),
            offerConsent = Optional.present(offerConsent),
            step = Optional.present(UserVehicleStep.MOBILE_SELLER)
        )

        // The user info is dropped entirely when first name, last name and phone are all null; the
        // zip code and consent still go in the intake.
        return repository.makeStep3Calls(userVehicleIntake,
            userInfo.takeUnless { firstName == null && lastName == null && phoneNumber == null }
        ).map {
            userVehicle.postValue(it.userVehicle)
        }
    }

    /**
     * Sends a verification email unless a fresh user load reports the email as verified.
     */
    suspend fun checkEmailVerification() {
        if(isEmailVerified()) {
            return
        }
        repository.sendUserVerificationEmail()
        return
    }

    suspend fun makeStep4Calls(carPrice: Int, sellerNote: String): kotlin.Result<Unit> {
        val userVehicleIntake = UserVehicleIntake(
            vin = Optional.present(userVehicle.value?.vehicle?.vin),
            step = Optional.present(UserVehicleStep.MOBILE_PRICE),
            price = Optional.present(carPrice),
            sellersNotes = Optional.present(sellerNote)
        )
        return repository.makeStep4Calls(userVehicleIntake).map {
            userVehicle.postValue(it.userVehicle)
        }
    }

    /**
     * A failed refresh counts as unverified, so checkEmailVerification still sends the email in
     * that case.
     */
    private suspend fun isEmailVerified(): Boolean {
        return loadRefreshedUser().runCatching {
            getOrThrow().emailVerified
        }.getOrDefault(false)
    }

    /**
     * Caches the user only on success; a failure leaves the previous user in place.
     */
    suspend fun loadRefreshedUser(): kotlin.Result<User> {
        return repository.refreshUser().onSuccess {
            user = it
        }
    }

    fun updateFurthestStep(step: Int) {
        // Launched in viewModelScope because getTotalSteps suspends on the split check.
        viewModelScope.launch {
            val totalSteps = getTotalSteps()
            furthestStepProgress.postValue(step / totalSteps)
        }
    }

    suspend fun uploadVehiclePhoto(imageObject: Upload): kotlin.Result<UserVehicleFragment> {
        val result = repository.uploadVehiclePhoto(
            userVehicleUuid = Optional.presentIfNotNull(userVehicle.value?.id),
            photo = Optional.present(imageObject)
        )
        // The return inside onSuccess is a non-local return from the inline lambda, so the failure
        // line runs only when the call failed.
        result.onSuccess {
            userVehicle.postValue(it)
            return kotlin.Result.success(it)
        }
        return kotlin.Result.failure(result.exceptionOrNull() ?: GenericCallFailure)
    }

    suspend fun reorderPhoto(photoId: String, order: Int): kotlin.Result<UserVehicleFragment> {
        val result = repository.reorderPhoto(
            userVehicleUuid = Optional.presentIfNotNull(userVehicle.value?.id),
            photoId = Optional.present(photoId),
            orderInput = Optional.present(order)
        )
        result.onSuccess {
            userVehicle.postValue(it)
            return kotlin.Result.success(it)
        }
        return kotlin.Result.failure(result.exceptionOrNull() ?: GenericCallFailure)
    }

    suspend fun deleteVehiclePhoto(photoIds: List<String>): kotlin.Result<UserVehicleFragment> {
        val result = repository.deleteVehiclePhoto(
            userVehicleUuid = Optional.presentIfNotNull(userVehicle.value?.id),
            photoIds = Optional.present(photoIds)
        )
        result.onSuccess {
            userVehicle.postValue(it)
            return kotlin.Result.success(it)
        }
        return kotlin.Result.failure(result.exceptionOrNull() ?: GenericCallFailure)
    }

    suspend fun fetchUserVehicleById(id: String): kotlin.Result<UserVehicleFragment> {
        val result = repository.getUserVehicle(id)
        result.onSuccess {
            // Unlike the photo calls, this also updates the VIN, which lets makeStep1Calls proceed
            // after loading by id.
            vin = it.vehicle?.vin
            userVehicle.postValue(it)
            return kotlin.Result.success(it)
        }
        return kotlin.Result.failure(result.exceptionOrNull() ?: GenericCallFailure)
    }

    fun reloadUserVehicle() {
        viewModelScope.launch {
            // Does nothing when no vehicle is loaded or its id is not a String; a failed reload is
            // ignored and the current vehicle is kept.
            val id = userVehicle.value?.id as? String ?: return@launch
            repository.getUserVehicle(id).onSuccess {
                userVehicle.postValue(it)
            }
        }
    }

    fun setUserVehicle(userVehicleFragment: UserVehicleFragment) {
        // postValue lets this be called from any thread.
        userVehicle.postValue(userVehicleFragment)
    }
}
