/*
 * Models the offer form screen as exactly one of three states: loading, error or success.
 */
package com.torsavex.android.messagethread.offers.model

import com.torsavex.android.screenmodel.AlertDialogData
import com.torsavex.android.screenmodel.ScreenModel

sealed class OfferFormState {
    data object Loading : OfferFormState()
    /**
     * Error can carry the previously shown model and an optional dialog, and either can be null.
     */
    data class Error(
        val lastModel: ScreenModel?,
        val alertDialogData: AlertDialogData<*>?
    ) : OfferFormState()
    data class Success(
        val model: ScreenModel,
        val alertDialogData: AlertDialogData<*>? = null
    ) : OfferFormState()
}
