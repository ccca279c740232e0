/*
 * Shows an alert dialog inside an animated-visibility scope whenever the error state carries alert
 * data, and shows nothing for a null error or null dialog data. The title comes from
 * TextProviderLambda with the data, both the confirm and dismiss buttons receive onConfirm
 * together with the data, and onDismissRequest is a remembered NoOpAction, so outside taps go to
 * that action rather than to onConfirm.
 */
package com.torsavex.android.listingsearch.filters.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.torsavex.android.components.DismissButton
import com.torsavex.android.components.NoOpAction
import com.torsavex.android.components.StringResourceLambda
import com.torsavex.android.components.TextProviderLambda
import listingsearch.filters.selection.CriterionOptions
import composable.ComposableContent

internal class AlertDialogContent(
    private val error: ViewState.Error?,
    private val onConfirm: (CriterionOptions?) -> Unit,
) : ComposableContent<AnimatedVisibilityScope> {
    @Composable
    override fun AnimatedVisibilityScope.Render() {
        error?.alertDialogData?.let { alertDialogData ->
            // The dialog text is only shown when the data carries a message resource.
            val message = alertDialogData.message
            // A null text slot makes AlertDialog leave out the body area instead of showing an
            // empty one.
            val text: (@Composable () -> Unit)? = if (message != null) {
                { StringResourceLambda(message) }
            } else {
                null
            }
            AlertDialog(
                onDismissRequest = remember { NoOpAction },
                confirmButton = { ConfirmButton(alertDialogData, onConfirm) },
                dismissButton = { DismissButton(onConfirm, alertDialogData) },
                title = { TextProviderLambda(alertDialogData) },
                text = text,
            )
        }
    }
}
