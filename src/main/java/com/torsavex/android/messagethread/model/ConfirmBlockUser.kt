/*
 * Builds the block-user confirmation dialog data from fixed string resources and the two events
 * the caller supplies for dismissing or blocking.
 */
package com.torsavex.android.messagethread.model

import com.torsavex.android.R
import com.torsavex.android.screenmodel.AlertDialogData

fun <T> createBlockUserDialog(onDismissEvent: T, onBlockEvent: T): AlertDialogData<T> =
    AlertDialogData(
        R.string.block_confirmation_title,
        R.string.block_confirmation_rationale,
        R.string.block,
        R.string.cancel,
        onDismissEvent,
        onBlockEvent
    )
