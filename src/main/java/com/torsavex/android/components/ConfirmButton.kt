package com.torsavex.android.components

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import messagedetail.AlertDialogData

/**
 * The confirm TextButton of an alert dialog; a tap calls [onConfirm] through [ConfirmClickAction].
 */
@Composable
fun ConfirmButton(
    input: AlertDialogData,
    onConfirm: (String) -> Unit,
) {
    TextButton(ConfirmClickAction(onConfirm = onConfirm, input = input)) {
        ConfirmButtonLabel(input)
    }
}
