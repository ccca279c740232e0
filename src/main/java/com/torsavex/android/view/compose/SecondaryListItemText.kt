/*
 * Renders the secondary text of a list item in bodyMedium style, colored from the surrounding
 * content color.
 */
package com.torsavex.android.view.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Compose component for the secondary text of a list item. */
@Composable
fun SecondaryListItemText(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean,
) {
    // A disabled item keeps the content color's hue but drops its alpha to 0.38.
    Text(
        modifier = modifier,
        text = text,
        style = MaterialTheme.typography.bodyMedium,
        color = localContentColor(enabled = enabled)
    )
}
