/*
 * Renders a dialog's confirm button as composable content: when the dialog data has confirm-button
 * text, it emits a button tagged "alertDialogConfirmButton", labelled by ConfirmButtonLabel from
 * that text, whose click hands the same AlertDialogData to onSelect.
 */
package com.torsavex.android.listingsearch.filters.view

import androidx.compose.material3.ButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.TestTagKt
import messagedetail.AlertDialogData

/**
 * Implements the (Composer, Int) function shape so Compose can call this object directly as slot
 * content.
 */
class ConfirmButtonContent(
    val alertDialogData: AlertDialogData,
    val onSelect: (AlertDialogData) -> Unit
): Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip recomposition when the inputs are unchanged and the composer allows skipping
        if ((changed and 11) == 2 && composer.i()) {
            composer.K()
        } else {
            // A null confirmButtonText emits nothing, so the dialog then shows no confirm button.
            alertDialogData.confirmButtonText?.let {
                ButtonKt.e(
                    { onSelect(alertDialogData) },
                    TestTagKt.testTag(Modifier, "alertDialogConfirmButton"),
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(1921251175, true, ConfirmButtonLabel(it.toInt()), composer, 54),
                    composer,
                    805306416,
                    508
                )
            }
        }
    }
}
