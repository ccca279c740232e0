/*
 * Shows a circular progress indicator over the whole available area. The caller's modifier goes on
 * the spinner, not on the full-size box around it. A non-null tag is added to that modifier as a
 * test tag so UI tests can find the spinner.
 */
package com.torsavex.android.listingsearch.filters.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * Displays a loading spinner centered in a box that fills the available space.
 */
@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
    tag: String? = null
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = tag?.let { modifier.testTag(it) } ?: modifier
        )
    }
}
