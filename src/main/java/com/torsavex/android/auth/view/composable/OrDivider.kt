/*
 * Draws a full-width row that holds a rule, the localized "or" text and a second rule, all
 * centered vertically.
 */
package com.torsavex.android.auth.view.composable

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torsavex.android.R

/**
 * The line between the social sign-in buttons and the email form, with "or" in its middle.
 */
@Composable
fun OrDivider(modifier: Modifier = Modifier) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Both rules have weight 1f, so they split the width left over after the text equally.
        // This keeps the text in the middle of the row.
        HorizontalDivider(modifier = Modifier.weight(1f))
        // The 8dp horizontal padding keeps a gap between the text and each rule.
        Text(
            text = stringResource(R.string.auth_or_divider),
            modifier = Modifier.padding(horizontal = 8.dp),
            style = MaterialTheme.typography.bodySmall,
        )
        HorizontalDivider(modifier = Modifier.weight(1f))
    }
}
