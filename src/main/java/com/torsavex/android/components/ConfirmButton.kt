package com.torsavex.android.components

import androidx.compose.material3.ButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt

import messagedetail.AlertDialogData

/**
 * This is a composable body as a class. Compose calls invoke with the composer and a changed
 * bitmask.
 */
class ConfirmButton constructor(

    private val onConfirm: (String) -> Unit,

    private val input: AlertDialogData,

    ) : Function2<Composer, Int, Unit> {

    /**
     * Both arguments are forwarded unchanged, so the skip check sees the caller's flags.
     */
    override fun invoke(p1: Composer, p2: Int) {
        buttonContent(p1, p2)
    }


    private fun buttonContent(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0b1011) != 0b10 || !composer.i()) {


            // All arguments are positional, so keep their order exactly as it is.
            ButtonKt.TextButton(
                ConfirmClickAction(
                    onConfirm = onConfirm,
                    input = input
                ),
                null, false, null, null, null, null, null, null,
                ComposableLambdaKt.rememberComposableLambda(
                    1821949791,
                    true,
                    ConfirmButtonLabel(
                        input
                    ),
                    composer,
                    54
                ),
                composer,
                805306368,
                510
            )
        } else {
            composer.K()
        }
    }
}
