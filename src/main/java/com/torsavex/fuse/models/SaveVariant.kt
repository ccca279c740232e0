/*
 * Defines save control styles: a button, text, or an icon with or without border.
 */
package com.torsavex.fuse.models

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed class SaveVariant {
    data object Button : SaveVariant()

    /**
     * Both icon styles expose a size, each defaulting to 24.dp.
     */
    sealed class IconStyle(open val size : Dp) : SaveVariant() {
        data class Icon(override val size: Dp = 24.dp) : IconStyle(size)
        data class IconBorder(override val size: Dp = 24.dp) : IconStyle(size)
    }
    data object Text : SaveVariant()
}
