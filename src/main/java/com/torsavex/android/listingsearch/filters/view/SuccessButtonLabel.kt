/*
 * Shows a stored string resource id as Text; the RowScope receiver restricts calls to a Row-scoped
 * content lambda.
 */
package com.torsavex.android.listingsearch.filters.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

class SuccessButtonLabel(
    private val textId: Int
) {
    @Composable
    fun RowScope.successButtonText() {
        Text(stringResource(textId))
    }
}
