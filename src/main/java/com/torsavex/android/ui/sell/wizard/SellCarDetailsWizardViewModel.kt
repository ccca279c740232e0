package com.torsavex.android.ui.sell.wizard

import K1.D_2
import K1.Y_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.graphql.adapter2.ChromeStyleFragment
import app.graphql.adapter2.ExteriorColorFragment
import app.graphql.adapter2.InteriorColorFragment
import app.graphql.adapter2.UserVehicleFragment
import app.graphql.input.UserInfoInput
import app.graphql.input.UserVehicleIntake
import app.graphql.operations.GetUserVehicleIntakeOptionsQuery
import com.torsavex.android.apollo.type.UserVehicleStep
import com.torsavex.android.ext.GenericCallFailure
import com.torsavex.android.sell.repository.SellRepository
import com.torsavex.android.split.usecase.SplitUpdateUseCase
import com.torsavex.android.user.model.User
import com.torsavex.android.util.PhoneFormatter
import wizard.WizardData
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SellCarDetailsWizardViewModel :
    ViewModel(),
    KoinComponent {
    /**
     * postValue applies on the main thread later, so a read of value right after a post may still
     * see the previous vehicle.
     */
    private val userVehicle = MutableLiveData<UserVehicleFragment?>(null)
    var user: User? = null
        private set

    val userVehicleLiveData: LiveData<UserVehicleFragment?> = userVehicle

    val furthestStepProgress by lazy { MutableLiveData(0f) }

    var wizardData: WizardData? = null
        private set

    fun setWizardData(data: WizardData) {
        wizardData = data

        vin = data.matchUserVehicle?.vin

        val userVehicleResult = wizardData?.matchUserVehicle?.userVehicle?.userVehicleFragment
        userVehicle.postValue(userVehicleResult)
    }

    private var vehicleStepData: GetUserVehicleIntakeOptionsQuery.GetUserVehicleIntakeOptions? = null

    var vin: String? = null
        private set

    private val repository: SellRepository by inject()
    val splitUseCase: SplitUpdateUseCase by inject()

    private suspend fun getTotalSteps(): Float {
        val isSplit = splitUseCase.execute()
        // One more step is counted when the split use case returns true.
        return if(isSplit) 7f else 6f
    }

    suspend fun makeStep1Calls(
        chromeStyle: ChromeStyleFragment,
        exteriorColor: ExteriorColorFragment,
        mileage: Int,
        interiorColor: InteriorColorFragment?
    ): kotlin.Result<Unit> {
        val id = chromeStyle.id
        // Without a vin no call is made; vin comes from setWizardData or fetchUserVehicleById.
        if (vin == null) {
            return kotlin.Result.failure(Exception("Vin and chromeStyleId are required"))
        }
        // Make Graphql Call
        val vehicleIntake = UserVehicleIntake(
            vin = Y_2.c(vin),
            chromeStyleId = Y_2.c(id),
            exteriorColorId = Y_2.c(exteriorColor.id),
            interiorColorId = Y_2.b(interiorColor?.id),
            mileage = Y_2.c(mileage),
            step = Y_2.c(UserVehicleStep.MOBILE_DETAILS)
        )

        // vin is a mutable property and can't be smart-cast after the null check above; the empty
        // fallback only satisfies the type.
        return repository.updateContact(vehicleIntake, id, vin ?: ""
        ).map {
            userVehicle.postValue(it.userVehicleFragment)
            vehicleStepData = it.stepOptions
        }
    }

    suspend fun makeStep3Calls(
        firstName: String?,
        lastName: String?,
        description: String?,
        phoneNumber: String?,
        offerConsent : Boolean?
    ): kotlin.Result<Unit> {

        val userInfo = UserInfoInput(
            firstName = Y_2.c(firstName),
            lastName = Y_2.c(lastName),
            phoneNumber = Y_2.c(phoneNumber
                ?.let { PhoneFormatter.stripNonDigits(it) })
        )

        val userVehicleIntake = UserVehicleIntake(
            vin = Y_2.c(userVehicle.value?.vehicle?.vin),
            sellersNotes = Y_2.c(description),
            offerConsent = Y_2.c(offerConsent),
            step = Y_2.c_2(UserVehicleStep.MOBILE_SELLER)
        )

        return repository.saveDraft(userVehicleIntake,
            userInfo.takeUnless { userInfo.firstName == null && userInfo.lastName == null && userInfo.phoneNumber == null }
        ).map {
            userVehicle.postValue(it.userVehicleFragment)
        }
    }

    /**
     * Clears the draft only when the email is not verified or the profile can't be loaded.
     */
    suspend fun checkEmailVerification() {
        if(isEmailVerified()) {
            return
        }
        repository.clearDraft()
        return
    }

    suspend fun makeStep4Calls(mileage: Int, priceText: String?): kotlin.Result<Unit> {
        val userVehicleIntake = UserVehicleIntake(
            vin = Y_2.c(userVehicle.value?.vehicle?.vin),
            step = Y_2.c(UserVehicleStep.MOBILE_PRICE),
            price = Y_2.c(priceText),
            mileage = Y_2.c(mileage)
        )
        return repository.publishListing(userVehicleIntake).map {
            userVehicle.postValue(it.userVehicleFragment)
        }
    }

    private suspend fun isEmailVerified(): Boolean {
        // A failed profile fetch counts as unverified, so checkEmailVerification then clears the
        // draft.
        return loadRefreshedUser().runCatching {
            getOrThrow().emailVerified
        }.getOrDefault(false)
    }

    /**
     * user is replaced only on success; a failure keeps the previous value.
     */
    suspend fun loadRefreshedUser(): kotlin.Result<User> {
        return repository.fetchSellerProfile().onSuccess {
            user = it
        }
    }

    fun updateFurthestStep(step: Int) {
        viewModelScope.launch {
            val totalSteps = getTotalSteps()
            // Progress is a fraction of the total, e.g. step 3 of 6 gives 0.5, and step 3 of 7
            // gives about 0.43.
            furthestStepProgress.postValue(step / totalSteps)
        }
    }

    suspend fun uploadVehiclePhoto(imageObject: D_2): kotlin.Result<UserVehicleFragment> {
        val result = repository.updateCondition(
            id = Y_2.c(userVehicle.value?.id),
            imageObject = Y_2.c(imageObject)
        )
        // The return inside this inline lambda leaves the whole function with success. A failed
        // result falls through, and there exceptionOrNull is non-null, so GenericCallFailure only
        // satisfies the type.
        result.onSuccess {
            userVehicle.postValue(it)
            return kotlin.Result.success(it)
        }
        return kotlin.Result.failure(result.exceptionOrNull() ?: GenericCallFailure)
    }

    suspend fun reorderPhoto(photoId: String, order: Int): kotlin.Result<UserVehicleFragment> {
        val result = repository.updateAttributes(
            idOptional = Y_2.c(userVehicle.value?.id),
            photoId = Y_2.c(photoId),
            order = Y_2.c(order)
        )
        result.onSuccess {
            userVehicle.postValue(it)
            return kotlin.Result.success(it)
        }
        return kotlin.Result.failure(result.exceptionOrNull() ?: GenericCallFailure)
    }

    suspend fun deleteVehiclePhoto(photoIds: List<String>): kotlin.Result<UserVehicleFragment> {
        val result = repository.updateVehicle(
            id = Y_2.c(userVehicle.value?.id),
            deletePhotoIds = Y_2.c(photoIds)
        )
        result.onSuccess {
            userVehicle.postValue(it)
            return kotlin.Result.success(it)
        }
        return kotlin.Result.failure(result.exceptionOrNull() ?: GenericCallFailure)
    }

    suspend fun fetchUserVehicleById(id: String): kotlin.Result<UserVehicleFragment> {
        val result = repository.fetchZip(id)
        result.onSuccess {
            // Keeps vin in step with the loaded vehicle so makeStep1Calls can use it.
            vin = it.vehicle?.vin
            userVehicle.postValue(it)
            return kotlin.Result.success(it)
        }
        return kotlin.Result.failure(result.exceptionOrNull() ?: GenericCallFailure)
    }

    fun reloadUserVehicle() {
        viewModelScope.launch {
            // Does nothing when no vehicle is loaded or its id is not a String.
            val id = userVehicle.value?.id as? String ?: return@launch
            repository.fetchZip(id).onSuccess {
                userVehicle.postValue(it)
            }
        }
    }

    fun setUserVehicle(userVehicleFragment: UserVehicleFragment) {
        userVehicle.postValue(userVehicleFragment)
    }
}
