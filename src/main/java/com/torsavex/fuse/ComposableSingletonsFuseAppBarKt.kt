/*
 * Holds composable lambdas as object-level values, so app bar code can pass the same instances
 * each time instead of building new ones: two are empty slots and two draw icons.
 */
package com.torsavex.fuse

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.torsavex.fuse.R

/** Composable lambdas shared by the app bar composables. */
object ComposableSingletonsFuseAppBarKt {
    val emptyContent: @Composable () -> Unit = { }

    val emptyRowContent: @Composable RowScope.() -> Unit = { }

    /**
     * stringResource looks up the description during composition, so the call has to stay inside
     * the lambda.
     */
    val backIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back))
    }

    val shareIcon: @Composable () -> Unit = {
        FuseIcon("share-variant", contentDescription = stringResource(R.string.share))
    }
}
