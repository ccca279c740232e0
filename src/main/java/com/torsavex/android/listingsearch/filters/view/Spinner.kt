/*
 * Draws a circular progress indicator centered in a box that fills all available space, and
 * previews it with default arguments inside a full-size column.
 */
package com.torsavex.android.listingsearch.filters.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun Spinner(modifier: Modifier = Modifier, testTag: String? = null) {
    // The box ignores the caller's modifier, so it always fills its parent; only the indicator
    // receives that modifier.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // A null test tag passes the modifier unchanged; otherwise the tag is appended to it.
        CircularProgressIndicator(modifier = testTag?.let { modifier.testTag(testTag) } ?: modifier)
    }
}

@Preview
@Composable
private fun SpinnerPreview() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spinner()
    }
}
