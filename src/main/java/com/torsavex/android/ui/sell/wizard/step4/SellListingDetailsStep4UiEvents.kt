/*
 * Lists the events the step-4 listing details screen reacts to. Data classes carry a message, the
 * vehicle fragment, or per-field validation text, while objects signal payload-free state or
 * navigation changes. Because the class is sealed, a when over these events can be exhaustive.
 */
package com.torsavex.android.ui.sell.wizard.step4

import com.torsavex.android.apollo.fragment.UserVehicleFragment

sealed class SellListingDetailsStep4UiEvents {
    data class ApiError(val message: String):SellListingDetailsStep4UiEvents()
    data class UpdateSellerNoteHelerText(val message: String):SellListingDetailsStep4UiEvents()
    data class UpdateAnswers(val userVehicleFragment: UserVehicleFragment): SellListingDetailsStep4UiEvents()
    /**
     * Both messages default to null, so one field can be flagged without the other.
     */
    data class ShowValidationError(
        val carPriceErrorMsg: String? = null,
        val sellerNoteErrorMsg: String? = null,
    ): SellListingDetailsStep4UiEvents()
    object ShowSaveAndExit: SellListingDetailsStep4UiEvents()
    object Loading: SellListingDetailsStep4UiEvents()
    object SaveAndExitSuccess: SellListingDetailsStep4UiEvents()
    object NavigateToAddPhotosUi: SellListingDetailsStep4UiEvents()
    object ShowPriceTips: SellListingDetailsStep4UiEvents()

}
