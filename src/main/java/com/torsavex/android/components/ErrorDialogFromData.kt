package com.torsavex.android.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.torsavex.android.R
import com.torsavex.android.screenmodel.AlertDialogData

@Composable
fun <T> ErrorDialogFromData(
    alertData: AlertDialogData<T>,
    onEvent: (T) -> Unit
) {
    // onDismissRequest does nothing, so tapping outside the dialog or pressing back leaves it
    // open. Only a button press sends an event.
    AlertDialog(onDismissRequest = {},
        confirmButton = {
            alertData.confirmButtonText?.let { text ->
                TextButton(
                    onClick = { onEvent(alertData.onConfirmEvent) },
                    modifier = Modifier.testTag("alertDialogConfirmButton")
                ) {
                    Text(stringResource(text))
                }
            }
        },
        dismissButton = {
            TextButton(onClick = { onEvent(alertData.onDismissEvent) }) {
                Text(stringResource(alertData.dismissButtonText))
            }
        },
        title = {
            Text(stringResource(alertData.title))
        },
        text = alertData.message?.let { text ->
            { Text(stringResource(text.toInt())) }
        }
    )
}

/**
 * The retry button appears only when allowRetry is true. Then the dismiss button sends
 * dismissEvent. With allowRetry false, only the dismiss button is shown, and it sends goBackEvent.
 * The message is null, so no body text is drawn.
 */
fun <T> prepareErrorDialogData(
    allowRetry: Boolean,
    dismissEvent: T,
    goBackEvent: T,
    retryEvent: T
) = AlertDialogData(
    title = if (allowRetry) R.string.something_went_wrong_try_again else R.string.something_went_wrong,
    message = null,
    dismissButtonText = if (allowRetry) R.string.dismiss_dialog else R.string.go_back,
    confirmButtonText = if (allowRetry) R.string.try_again else null,
    onDismissEvent = if (allowRetry) dismissEvent else goBackEvent,
    onConfirmEvent = retryEvent
)
