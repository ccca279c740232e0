/*
 * Draws the confirm button of an error alert dialog. A press sends the dialog's confirm event
 * through the callback, and the button keeps the same test tag as the success dialog's confirm
 * button.
 */
package com.torsavex.android.messagethread.view

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import messagedetail.AlertDialogData
import threadstate.MessageThreadEvent

@Composable
internal fun ErrorConfirmButton(
    dialog: AlertDialogData,
    onEvent: (MessageThreadEvent) -> Unit
) {
    // When there is no confirm text, this returns early, so the error dialog has no confirm
    // button.
    val buttonText = dialog.confirmButtonText ?: return
    TextButton(
        onClick = ErrorConfirmClickAction(onEvent, dialog),
        modifier = Modifier
            .testTag("alertDialogConfirmButton")
    ) {
        ErrorConfirmButtonLabel(buttonText)
    }
}
