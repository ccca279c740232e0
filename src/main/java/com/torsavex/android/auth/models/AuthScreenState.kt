/*
 * Models a screen as loading, failed, or showing a ScreenModel.
 */
package com.torsavex.android.auth.models

import com.torsavex.android.auth.view.AuthScreenEvent
import com.torsavex.android.screenmodel.AlertDialogData
import com.torsavex.android.screenmodel.ScreenModel

sealed class AuthScreenState {
    data object Loading : AuthScreenState()

    /**
     * Both fields are nullable, so an error may have no earlier model and no dialog to show.
     */
    data class Error(val lastModel: ScreenModel?, val alertDialogData: AlertDialogData<AuthScreenEvent>?) :
        AuthScreenState()

    data class Success(val model: ScreenModel) : AuthScreenState()
}
