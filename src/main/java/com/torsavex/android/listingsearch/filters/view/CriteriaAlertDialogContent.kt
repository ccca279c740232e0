/*
 * Renders a dialog's confirm action as a tagged text button, so UI tests can locate it by
 * "alertDialogConfirmButton". A click passes the dialog data's confirmAction code to onConfirm.
 */
package com.torsavex.android.listingsearch.filters.view

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.torsavex.android.screenmodel.AlertDialogData

/**
 * onConfirm receives data.confirmAction unchanged, so a dialog without an action code calls it
 * with null.
 */
class CriteriaAlertDialogContent(
    private val data: AlertDialogData,
    private val onConfirm: (Int?) -> Unit,
) {
    @Composable
    fun alertContent() {
        // The confirm button is only shown when the dialog data has a label for it.
        data.confirmButtonTextId?.let { confirmTextId ->
            TextButton(
                onClick = { onConfirm(data.confirmAction) },
                modifier = Modifier.testTag("alertDialogConfirmButton"),
                content = { Text(stringResource(confirmTextId)) }
            )
        }
    }
}
