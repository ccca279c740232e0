/*
 * Supplies composable slots for a location dialog: a title, a message, and confirm and dismiss
 * labels, each read from a string resource when composed, plus a "menu-down" FuseIcon tinted with
 * the theme's onSurface color.
 */
package com.torsavex.fuse

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Suppress("PrivatePropertyName")
internal object ComposableSingletonsFuseLocationViewKt {
    @JvmField
    val dialogTitle: @Composable () -> Unit = {
        Text(text = stringResource(R.string.location_dialog_title))
    }

    /**
     * This label, like the dismiss label, uses a RowScope receiver so it fits content slots that
     * take a row receiver.
     */
    @JvmField
    val confirmButtonText: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.location_dialog_confirm))
    }

    @JvmField
    val dialogMessage: @Composable () -> Unit = {
        Text(text = stringResource(R.string.location_dialog_message))
    }

    @JvmField
    val dismissButtonText: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.location_dialog_dismiss))
    }

    @JvmField
    val menuDownIcon: @Composable () -> Unit = {
        FuseIcon(
            name = "menu-down",
            tint = MaterialTheme.colorScheme.onSurface
        )
    }
}
