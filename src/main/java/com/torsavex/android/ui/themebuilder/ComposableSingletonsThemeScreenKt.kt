/*
 * Holds one shared composable lambda that draws the filled Replay icon, labelled "undo" for
 * accessibility services.
 */
package com.torsavex.android.ui.themebuilder

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Replay
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object ComposableSingletonsThemeScreenKt {

    // Undo icon shown on the theme screen
    val undoIconLambda: @Composable () -> Unit = {
        Icon(Icons.Filled.Replay, contentDescription = "undo")
    }

}
