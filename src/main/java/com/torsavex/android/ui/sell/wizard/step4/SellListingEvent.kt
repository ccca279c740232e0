/*
 * Lists the messages the step-four view model sends to its screen. Data classes carry vehicle
 * answers, note helper text, validation errors and API errors; singleton objects signal save
 * outcomes, dismiss and cancel.
 */
package com.torsavex.android.ui.sell.wizard.step4

import com.torsavex.android.apollo.fragment.UserVehicleFragment

sealed class SellListingEvent {
    data class UpdateAnswers(val userVehicleFragment: UserVehicleFragment) : SellListingEvent()
    data class UpdateSellerNoteHelerText(val message: String) : SellListingEvent()
    /**
     * Either message may be null when that field is valid.
     */
    data class ShowValidationError(
        val carPriceErrorMsg: String?,
        val sellerNoteErrorMsg: String?
    ) : SellListingEvent()
    data class ApiError(val message: String): SellListingEvent()
    object SaveSucceeded : SellListingEvent()
    object SaveAndExitSucceeded : SellListingEvent()
    object Dismiss : SellListingEvent()
    object Cancel : SellListingEvent()
}
