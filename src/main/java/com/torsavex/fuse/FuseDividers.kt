/*
 * Draws a horizontal divider, coloured by the system dark-mode setting, whose inset comes from the
 * chosen style.
 */
package com.torsavex.fuse

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torsavex.fuse.theme.FuseColor

@Composable
fun FuseDividers(
    modifier: Modifier = Modifier,
    style: DividersStyle = DividersStyle.FullWidth,
) {
    val dividerModifier = when (style) {
        DividersStyle.FullWidth -> modifier
        // The padding is added after the caller's modifier, so any padding the caller passes
        // stacks with these 16dp insets.
        DividersStyle.Inset -> modifier.padding(start = 16.dp)
        DividersStyle.MiddleInset -> modifier.padding(horizontal = 16.dp)
    }
    HorizontalDivider(
        modifier = dividerModifier,
        color = if (isSystemInDarkTheme()) FuseColor.dividerDark else FuseColor.dividerLight,
    )
}
