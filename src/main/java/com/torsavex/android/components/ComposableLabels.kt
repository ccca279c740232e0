package com.torsavex.android.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.torsavex.android.ResourceIdsPrimary

/**
 * Shared label content kept as lambda values, so it can be passed straight into content slots.
 * Text resolves from resources at composition time.
 */
public object ComposableLabels {
    /**
     * The RowScope receiver matches button content slots.
     */
    public val textButtonLabel: @Composable RowScope.() -> Unit =
        {
            Text(
                text = stringResource(ResourceIdsPrimary.textButtonLabel),
            )
        }

    public val textButtonAltLabel: @Composable RowScope.() -> Unit =
        {
            Text(
                text = stringResource(ResourceIdsPrimary.textButtonAltLabel),
            )
        }

    public val labelText: @Composable () -> Unit =
        {
            Text(
                text = stringResource(ResourceIdsPrimary.labelText),
            )
        }

    public val altLabelText: @Composable () -> Unit =
        {
            Text(
                text = stringResource(ResourceIdsPrimary.altLabelText),
            )
        }
}
