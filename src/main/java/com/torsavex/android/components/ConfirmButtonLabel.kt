package com.torsavex.android.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.StringResources_androidKt

import messagedetail.AlertDialogData

/**
 * This is the label shown inside the confirm TextButton. The RowScope is received but not used.
 */
class ConfirmButtonLabel(val input: AlertDialogData) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) != 16 || !composer.i()) {


            // The text comes from the input.dismissButtonText resource. The remaining positional
            // arguments must keep their order.
            TextKt.Text(
                StringResources_androidKt.stringResource(
                    input.dismissButtonText,
                    composer,
                    0b0
                ),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070
            )
        } else {
            composer.K()
        }
    }
}
