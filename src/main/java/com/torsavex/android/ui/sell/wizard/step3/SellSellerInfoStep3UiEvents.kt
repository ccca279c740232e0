/*
 * Sealed set of events for the seller-info step's screen, so a when over an instance can cover
 * every case without an else branch. The singleton objects carry no data, and the data classes
 * carry a user, messages, a zip code or a vehicle fragment.
 */
package com.torsavex.android.ui.sell.wizard.step3

import com.torsavex.android.apollo.fragment.UserVehicleFragment
import com.torsavex.android.user.model.User

sealed class SellSellerInfoStep3UiEvents {

    data class InitialData(val user: User) : SellSellerInfoStep3UiEvents()

    /**
     * oneOwnerErrorMsg is Unit?, so it carries no text and signals only by being present or null.
     */
    data class ShowValidationError(
        val firstNameErrorMsg: String?,
        val lastNameErrorMsg: String?,
        val zipCodeErrorMsg: String?,
        val phoneErrorMsg: String?,
        val oneOwnerErrorMsg: Unit?,
    ) : SellSellerInfoStep3UiEvents()

    object ShowSaveAndExit : SellSellerInfoStep3UiEvents()

    object OpenYourAccount : SellSellerInfoStep3UiEvents()

    object NavigateToListingDetailsUi : SellSellerInfoStep3UiEvents()

    object Loading : SellSellerInfoStep3UiEvents()

    object SaveAndExitSuccess : SellSellerInfoStep3UiEvents()

    data class ApiError(val message: String) : SellSellerInfoStep3UiEvents()

    data class UpdateCachedZipCode(val zipcode: String) : SellSellerInfoStep3UiEvents()

    data class UpdateAnswers(val userVehicleFragment: UserVehicleFragment) : SellSellerInfoStep3UiEvents()
}
