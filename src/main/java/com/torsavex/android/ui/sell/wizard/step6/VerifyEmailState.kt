/*
 * Lists the states of the verify-email screen: idle, empty, loading, showing the verify form with
 * an email and flag, a loaded listing preview, or an API error message.
 */
package com.torsavex.android.ui.sell.wizard.step6

import app.graphql.operations.PreviewListingQuery

sealed class VerifyEmailState {
    object Idle : VerifyEmailState()
    object Empty : VerifyEmailState()
    data class ShowVerifyEmailUi(val isCarListClicked: Boolean, val email: String) :
        VerifyEmailState()

    object Loading : VerifyEmailState()
    data class DataLoaded(val previewListing: PreviewListingQuery.PreviewListing) :
        VerifyEmailState()

    data class ApiError(val message: String) : VerifyEmailState()
}
