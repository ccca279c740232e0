package com.torsavex.android.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import messagedetail.AlertDialogData

/**
 * The label shown inside the confirm TextButton: the input's dismissButtonText resource. The
 * RowScope is received but not used.
 */
@Composable
fun RowScope.ConfirmButtonLabel(input: AlertDialogData) {
    Text(stringResource(input.dismissButtonText))
}
