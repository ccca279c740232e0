/*
 * Renders the confirm button of an alert dialog, whose label is a string resource id stored as
 * text in confirmButtonText, and hands the whole dialog data to onConfirm when clicked.
 */
package com.torsavex.android.listingsearch.filters.view

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.torsavex.android.screenmodel.AlertDialogData

class SuccessAlertDialogContent(
    private val dialogData: AlertDialogData,
    private val onConfirm: (AlertDialogData) -> Unit,
) {
    /**
     * A non-numeric confirmButtonText makes toInt throw a NumberFormatException during
     * composition.
     */
    @Composable
    operator fun invoke() {
        // No confirm button is shown when the dialog has no confirm text
        val actionButtonTextResource: Int = dialogData.confirmButtonText?.toInt() ?: return

        Button(
            onClick = { onConfirm(dialogData) },
            modifier = Modifier.testTag("alertDialogConfirmButton"),
        ) {
            Text(text = stringResource(actionButtonTextResource))
        }
    }
}
