/*
 * Describes an alert dialog with nullable message and confirm text, plus an event of type E for
 * each button.
 */
package com.torsavex.android.screenmodel

data class AlertDialogData<out E>(
    val title: Int,
    val message: Int?,
    val dismissButtonText: Int,
    val confirmButtonText: Int?,
    val onDismissEvent: E,
    val onConfirmEvent: E
)
