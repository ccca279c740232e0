/*
 * Draws a horizontally scrolling row of buttons, one per label, and tracks which one is chosen.
 * FuseTabRow holds the chosen index itself and reports each click through onSelected.
 * backgroundColor and textColor pick each button's fill and label colour from that choice and the
 * system dark-theme setting.
 */
package com.torsavex.fuse

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torsavex.fuse.theme.FuseColor

@Composable
fun FuseTabRow(
    tabs: List<String>,
    onSelected: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // The first tab shows as chosen from the start without onSelected being called, and the index
    // is not reset when tabs changes, so a shorter list can leave no button highlighted.
    var selectedIndex by rememberSaveable { mutableIntStateOf(0) }
    val scrollState = rememberScrollState()

    Row(
        modifier = modifier
            .then(Modifier.horizontalScroll(scrollState)),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        tabs.forEachIndexed { index, tab ->
            val isSelected = selectedIndex == index
            // Outer edges get 16dp and inner sides 6dp, so three tabs get 16/6, 6/6 and 6/16: 12dp
            // between neighbours and 16dp at both ends. A single tab gets 16dp on both sides.
            val startPadding = if (index == 0) 16.dp else 6.dp
            val endPadding = if (index == tabs.size - 1) 16.dp else 6.dp

            // The local index is set before onSelected runs, so the highlight moves even if the
            // caller ignores the callback.
            Button(
                onClick = {
                    selectedIndex = index
                    onSelected(index)
                },
                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
                modifier = Modifier.padding(start = startPadding, end = endPadding),
                colors = ButtonDefaults.buttonColors(
                    containerColor = backgroundColor(isSelected),
                    contentColor = textColor(isSelected)
                )
            ) {
                Text(
                    text = tab,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }
    }
}

/**
 * Selected buttons use the primary pair and others the surface pair, each taking its dark variant
 * in dark theme.
 */
@Composable
fun backgroundColor(isSelected: Boolean) = if (isSelected) {
    if (isSystemInDarkTheme()) {
        FuseColor.primaryDark
    } else {
        FuseColor.primary
    }
} else {
    if (isSystemInDarkTheme()) {
        FuseColor.surfaceDark
    } else {
        FuseColor.surface
    }
}

/**
 * A selected label is primary in dark theme and primaryDark in light, and an unselected label
 * takes the opposite of each.
 */
@Composable
fun textColor(isSelected: Boolean) = if (isSelected) {
    if (isSystemInDarkTheme()) {
        FuseColor.primary
    } else {
        FuseColor.primaryDark
    }
} else {
    if (isSystemInDarkTheme()) {
        FuseColor.primaryDark
    } else {
        FuseColor.primary
    }
}
