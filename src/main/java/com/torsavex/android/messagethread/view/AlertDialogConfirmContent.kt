/*
 * Renders the confirm button of an alert dialog from an AlertDialogData, and only when a() returns
 * a non-null string resource ID to label it.
 */
package com.torsavex.android.messagethread.view

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.torsavex.android.screenmodel.AlertDialogData

private class AlertDialogConfirmContent(
    private val data: AlertDialogData,
    private val onConfirm: (Any?) -> Unit,
) {
    @Composable
    fun content() {
        // With a null result no button is composed; d() is called inside the click lambda, so its
        // value is read on each press, not at composition.
        data.a()?.let { confirmLabel ->
            TextButton(
                onClick = { onConfirm(data.d()) },
                modifier = Modifier.testTag("alertDialogConfirmButton"),
            ) {
                Text(text = stringResource(confirmLabel))
            }
        }
    }
}
