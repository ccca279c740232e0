package com.torsavex.fuse

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Adb
import androidx.compose.runtime.Composable

/** Grid item showing a Material icon in the icon catalogue. */
object ComposableSingletonsFuseIconKt {
    /**
     * Uses the Material ImageVector overload rather than the string-named icons used elsewhere.
     */
    val adbIconItem: @Composable LazyGridItemScope.() -> Unit = {
        FuseIcon(Icons.Outlined.Adb, "Adb logo")
    }
}
