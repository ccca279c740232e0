/*
 * Draws the confirm button of an alert dialog as a composable function object: when the dialog
 * data has confirm text, a text button tagged alertDialogConfirmButton shows that text through
 * f_2.a and, on click, passes the data's onConfirmEvent to onEvent; with null text nothing is
 * drawn.
 */
package com.torsavex.android.listingsearch.filters.view

import U.f_2
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import messagedetail.AlertDialogData

internal class AlertDialogContent(
    private val alertDialogData: AlertDialogData,
    private val onEvent: (CriteriaAction) -> Unit,
) : Function2<Composer?, Int, Unit> {
    @Composable
    override operator fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        alertDialogData.confirmButtonText?.let {
            TextButton(
                onClick = { onEvent(alertDialogData.onConfirmEvent) },
                modifier = Modifier.testTag("alertDialogConfirmButton"),
            ) {
                Text(text = f_2.a(it))
            }
        }
    }
}
