/*
 * Shows a confirm button's label by turning a string resource id into text; the RowScope receiver
 * limits callers to a row such as a button's content.
 */
package com.torsavex.android.messagethread.view

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
internal fun RowScope.ConfirmButtonLabel(@StringRes stringResId: Int) {
    Text(text = stringResource(stringResId))
}
