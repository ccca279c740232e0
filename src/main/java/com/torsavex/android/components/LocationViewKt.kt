/*
 * Supplies the title, message and two button labels for a dialog shown when location is disabled.
 * Each label is read from string resources at composition time, so it follows the current locale.
 */
package com.torsavex.android.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.torsavex.android.R

/**
 * Shared composable content used by the location-disabled dialog.
 */
internal object `ComposableSingletons$LocationViewKt` {
    /**
     * The RowScope receiver matches the shape of Material button content, which lays out its
     * children in a row.
     */
    internal var `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.location_diabled_modal_go_to_settings_prompt))
    }

    internal var `lambda-2`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.location_disabled_modal_cancel_prompt))
    }

    internal var `lambda-3`: @Composable () -> Unit = {
        Text(text = stringResource(R.string.location_disabled_modal_title))
    }

    internal var `lambda-4`: @Composable () -> Unit = {
        Text(text = stringResource(R.string.location_disabled_modal_message))
    }
}
