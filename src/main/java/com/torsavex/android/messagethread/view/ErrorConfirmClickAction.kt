/*
 * Turns an error dialog into a click handler that casts the dialog's confirm event to
 * MessageThreadEvent and passes it to the callback.
 */
package com.torsavex.android.messagethread.view

import messagedetail.AlertDialogData
import threadstate.MessageThreadEvent

internal class ErrorConfirmClickAction(
    private val onEvent: (MessageThreadEvent) -> Unit,
    private val dialog: AlertDialogData
) : () -> Unit {
    @Suppress("RedundantUnitReturnType")
    override operator fun invoke(): Unit = onEvent(dialog.onConfirmEvent as MessageThreadEvent)
}
