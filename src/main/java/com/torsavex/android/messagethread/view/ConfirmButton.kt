/*
 * Draws the confirm button of an alert dialog. Pressing it sends the dialog's confirm event
 * through the callback, and the button carries a test tag for UI tests.
 */
package com.torsavex.android.messagethread.view

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import messagedetail.AlertDialogData
import threadstate.MessageThreadEvent

@Composable
internal fun ConfirmButton(
    dialog: AlertDialogData,
    onEvent: (MessageThreadEvent) -> Unit
) {
    // When there is no confirm text, this returns early, so the dialog shows no confirm button at
    // all.
    val buttonText = dialog.confirmButtonText ?: return
    TextButton(
        onClick = ConfirmClickAction(onEvent, dialog),
        modifier = Modifier
            .testTag("alertDialogConfirmButton")
    ) {
        ConfirmButtonLabel(buttonText)
    }
}
