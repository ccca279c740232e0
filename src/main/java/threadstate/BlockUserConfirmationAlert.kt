package threadstate

import com.torsavex.android.R
import messagedetail.AlertDialogData

/**
 * The block-user confirmation: cancel sends onDismissEvent, block sends onBlockEvent.
 */
fun blockUserConfirmationAlert(onDismissEvent: MessageThreadEvent, onBlockEvent: MessageThreadEvent) =
    AlertDialogData(
        R.string.block_confirmation_title,
        R.string.block_confirmation_rationale,
        R.string.cancel,
        R.string.block,
        onDismissEvent,
        onBlockEvent
    )
