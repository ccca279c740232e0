package com.torsavex.android.view.compose

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Return an approximation of a disabled color by reducing that same color's alpha. */
private fun Color.disabled() = copy(alpha = 0.38f)

/**
 * Return the current [ContentColor][androidx.compose.material3.LocalContentColor] in enabled or
 * disabled form, depending on the [enabled] parameter.
 */
@Composable
fun localContentColor(enabled: Boolean): Color {
    val currentContentColor = LocalContentColor.current
    // The disabled form keeps the current content color's hue and replaces its alpha with 0.38,
    // whatever alpha it had.
    return if (enabled) currentContentColor else currentContentColor.disabled()
}
