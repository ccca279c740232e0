/*
 * Holds four fixed composable slots for a keyword input: a close icon and three text labels. Each
 * slot is a lambda stored on one object, so every caller reads the same instance.
 */
package com.torsavex.android.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.InputChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shared composable content used by the keyword input view.
 */
internal object `ComposableSingletons$KeywordViewKt` {
    /**
     * A null contentDescription makes screen readers skip the icon as decorative. Its size uses
     * InputChipDefaults.IconSize so it matches other chip icons.
     */
    internal var `lambda-1`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null,
            modifier = Modifier.size(InputChipDefaults.IconSize)
        )
    }

    internal var `lambda-2`: @Composable () -> Unit = {
        Text(text = "Enter keywords")
    }

    internal var `lambda-3`: @Composable () -> Unit = {
        Text(text = "e.g. sunroof, backup camera")
    }

    internal var `lambda-4`: @Composable () -> Unit = {
        Text(text = "Separate by comma to add more")
    }
}
