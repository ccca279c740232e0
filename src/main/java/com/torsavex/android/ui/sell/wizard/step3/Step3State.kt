/*
 * Lists the third sell-wizard step's states as a sealed set, so a `when` can cover every case;
 * objects mark phases without data, and data classes carry a user, zip code, vehicle answers,
 * field errors or an API message.
 */
package com.torsavex.android.ui.sell.wizard.step3

import com.torsavex.android.user.model.User
import com.torsavex.android.apollo.fragment.UserVehicleFragment

sealed class Step3State {
    object Idle : Step3State()

    object Loading : Step3State()

    object Saving : Step3State()

    object Completed : Step3State()

    object Dismissed : Step3State()

    data class InitialData(val user: User) : Step3State()

    data class UpdateCachedZipCode(val zipcode: String) : Step3State()

    data class UpdateAnswers(val userVehicleFragment: UserVehicleFragment) : Step3State()

    /**
     * oneOwnerErrorMsg is Unit?, so it holds no text and can only signal an error by being
     * non-null.
     */
    data class ShowValidationError(
        val firstNameErrorMsg: String?,
        val lastNameErrorMsg: String?,
        val zipCodeErrorMsg: String?,
        val phoneErrorMsg: String?,
        val oneOwnerErrorMsg: Unit?
    ) : Step3State()

    data class ApiError(val message: String) : Step3State()
}
