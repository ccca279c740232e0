/*
 * Closed set of UI events for the first sell-car-details step: data updates, navigation signals,
 * dialog text and error payloads.
 */
package com.torsavex.android.ui.sell.wizard.step1

import com.torsavex.android.apollo.MatchUserVehicleByVinQuery
import com.torsavex.android.apollo.fragment.UserVehicleFragment

sealed class SellCarDetailsStep1UiEvents {
    data class UpdateMatchedUserVehicle(val matchedUserVehicleQuery: MatchUserVehicleByVinQuery.Data) : SellCarDetailsStep1UiEvents()
    data class UpdateAnswers(val userVehicleFragment: UserVehicleFragment) : SellCarDetailsStep1UiEvents()
    object ConfirmSaveAndExit : SellCarDetailsStep1UiEvents()
    object NavigateBackToSellLookup : SellCarDetailsStep1UiEvents()
    object NavigateToCarFeaturesUi : SellCarDetailsStep1UiEvents()
    data class ShowCancelDialog(val title: String, val message: String) : SellCarDetailsStep1UiEvents()
    data class ApiError(val message: String) : SellCarDetailsStep1UiEvents()
    /**
     * Unit? holds only Unit or null, so styleError and extColorError are present-or-absent flags
     * without text, while mileageError carries a message; null means no error.
     */
    data class ShowValidationError(val styleError: Unit?, val mileageError: String?, val extColorError: Unit?) : SellCarDetailsStep1UiEvents()
}
