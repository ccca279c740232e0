/*
 * A function object that, when invoked, passes the input's onDismissEvent string to onConfirm.
 */
package com.torsavex.android.components

import messagedetail.AlertDialogData

class ConfirmClickAction(
    val onConfirm: (String) -> Unit,
    val input: AlertDialogData
) : () -> Unit {
    override fun invoke() {
        onClick()
    }

    fun onClick() = onConfirm(input.onDismissEvent)
}
