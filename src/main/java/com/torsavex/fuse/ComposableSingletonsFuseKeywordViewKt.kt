/*
 * Holds four fixed composable lambdas for a keyword view: three Text labels (an example hint, an
 * entry prompt and a note about comma separation) and a close icon. Each one is created once on
 * the object and reused.
 */
package com.torsavex.fuse

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.InputChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("PrivatePropertyName")
internal object ComposableSingletonsFuseKeywordViewKt {
    @JvmField
    val exampleKeywordsText: @Composable () -> Unit = {
        Text(text = "e.g. sunroof, backup camera")
    }

    @JvmField
    val enterKeywordsText: @Composable () -> Unit = {
        Text(text = "Enter keywords")
    }

    @JvmField
    val separateKeywordsText: @Composable () -> Unit = {
        Text(text = "Separate by comma to add more")
    }

    /**
     * The icon has a null content description, so accessibility services skip it, and it is sized
     * to InputChipDefaults.IconSize to match Material 3 input chips.
     */
    @JvmField
    val closeIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Close,
            contentDescription = null,
            modifier = Modifier.size(InputChipDefaults.IconSize)
        )
    }
}
