/*
 * Lists the one-off UI events of the add-photos step as a sealed hierarchy, so a when over them
 * can be exhaustive; only ApiError and UpdateAnswers carry data.
 */
package com.torsavex.android.ui.sell.wizard.step5

import com.torsavex.android.apollo.fragment.UserVehicleFragment

internal sealed class SellAddPhotosStep5UiEvents {
    object Loading : SellAddPhotosStep5UiEvents()

    object ShowSaveAndExit : SellAddPhotosStep5UiEvents()

    object SaveAndExitSuccess : SellAddPhotosStep5UiEvents()

    object Error1PhotoRequired : SellAddPhotosStep5UiEvents()

    data class ApiError(
            val message: String,
    ) : SellAddPhotosStep5UiEvents()

    data class UpdateAnswers(
            val userVehicleFragment: UserVehicleFragment,
    ) : SellAddPhotosStep5UiEvents()

    object NavigateToReviewListingUi : SellAddPhotosStep5UiEvents()
}
