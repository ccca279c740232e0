/*
 * Draws one tappable criteria row. The name takes the free width, an optional summary sits beside
 * it, and an arrow icon ends the row. The text, summary and icon all take their color from the
 * enabled flag.
 */
package com.torsavex.android.listingsearch.filters.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.torsavex.android.view.compose.SecondaryListItemText
import com.torsavex.android.view.compose.localContentColor

@Composable
fun CriteriaListRow(
    name: String,
    enabled: Boolean,
    selectionSummary: String? = null,
    onClick: () -> Unit
) {
    // Modifier.clickable with enabled set to false makes the whole surface ignore taps, so onClick
    // never runs for a disabled row.
    Surface(modifier = Modifier.clickable(enabled = enabled, onClick = onClick)) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the name whatever width the summary and icon leave, so a long name
            // gives up space before they do and they stay at the end.
            Text(
                text = name,
                modifier = Modifier.weight(1f),
                color = localContentColor(enabled = enabled)
            )
            // Only null drops the summary, while an empty string still adds the composable.
            if (selectionSummary != null) {
                SecondaryListItemText(text = selectionSummary, enabled = enabled)
            }
            // The row name is reused as the icon's accessibility description.
            Icon(
                imageVector = Icons.Default.KeyboardArrowRight,
                contentDescription = name,
                tint = localContentColor(enabled = enabled)
            )
        }
    }
}
