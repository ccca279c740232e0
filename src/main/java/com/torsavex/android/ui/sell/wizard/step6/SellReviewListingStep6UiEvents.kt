/*
 * Defines the closed set of UI events for the review-listing step. Events that carry data are data
 * classes, and the argument-free ones (loading, email-reset success, save-and-exit, submitted
 * navigation) are singletons, so a when over them can be exhaustive.
 */
package com.torsavex.android.ui.sell.wizard.step6

import com.torsavex.android.apollo.PreviewListingQuery

sealed class SellReviewListingStep6UiEvents {

    data class DataLoaded(val previewListing: PreviewListingQuery.PreviewListing) :
        SellReviewListingStep6UiEvents()

    data class ApiError(val message: String) : SellReviewListingStep6UiEvents()
    object Loading : SellReviewListingStep6UiEvents()
    data class ShowVerifyEmailUi(val isCarListClicked: Boolean, val email: String) :
        SellReviewListingStep6UiEvents()

    object ShowEmailResetSuccessUi : SellReviewListingStep6UiEvents()
    object ShowSaveAndExit : SellReviewListingStep6UiEvents()
    object NavigateToListingSubmittedUi : SellReviewListingStep6UiEvents()
}
