package dialogs

import com.torsavex.android.R
import messagedetail.AlertDialogData

/**
 * The dialog asking to confirm blocking the selected user: dismissing sends onDismissEvent,
 * confirming sends onConfirmEvent.
 */
fun confirmationDialog(onDismissEvent: Any?, onConfirmEvent: Any?): AlertDialogData =
    AlertDialogData(
        title = R.string.block_confirmation_title,
        message = R.string.block_confirmation_rationale,
        dismissButtonText = R.string.cancel,
        confirmButtonText = R.string.block,
        onDismissEvent = onDismissEvent,
        onConfirmEvent = onConfirmEvent,
    )
