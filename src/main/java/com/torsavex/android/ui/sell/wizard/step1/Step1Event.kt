/*
 * Events for the first wizard step, from VIN match results to validation, API errors and the
 * cancel dialog.
 */
package com.torsavex.android.ui.sell.wizard.step1

import com.torsavex.android.apollo.MatchUserVehicleByVinQuery
import com.torsavex.android.apollo.fragment.UserVehicleFragment

sealed class Step1Event {
    data class UpdateMatchedUserVehicle(val matchedUserVehicleQuery: MatchUserVehicleByVinQuery.Data) : Step1Event()
    data class UpdateAnswers(val userVehicleFragment: UserVehicleFragment) : Step1Event()
    /**
     * Null means no error; style and exterior colour only signal presence via Unit, while mileage
     * carries its message text.
     */
    data class ShowValidationError(
        val styleError: Unit?,
        val mileageError: String?,
        val extColorError: Unit?
    ) : Step1Event()

    data class ApiError(val message: String) : Step1Event()
    data class ShowCancelDialog(val title: String, val message: String) : Step1Event()
    object Cancel : Step1Event()
    object Confirm : Step1Event()
    object Dismiss : Step1Event()
}
