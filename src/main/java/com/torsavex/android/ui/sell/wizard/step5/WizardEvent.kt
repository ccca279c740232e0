/*
 * Closed set of events a wizard screen can emit: an API error with its message, plain navigation
 * outcomes, and updated answers carrying a vehicle fragment.
 */
package com.torsavex.android.ui.sell.wizard.step5

import com.torsavex.android.apollo.fragment.UserVehicleFragment

sealed class WizardEvent {
    data class ApiError(val message: String) : WizardEvent()
    object Done : WizardEvent()
    object Cancel : WizardEvent()
    object Retry : WizardEvent()

    object Dismiss : WizardEvent()
    object Skip : WizardEvent()
    data class UpdateAnswers(val userVehicleFragment: UserVehicleFragment) : WizardEvent()
}
