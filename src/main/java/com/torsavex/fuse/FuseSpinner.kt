/*
 * Draws a Material circular indicator from a spinner model; a percentage is scaled to a fraction
 * and animated, for example 50 becomes 0.5.
 */
package com.torsavex.fuse

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue

/**
 * Renders a Fuse spinner or progress indicator.
 *
 * Parameters:
 * spinnerModel: Spinner configuration that describes determinate or indeterminate progress.
 *
 */
@Composable
fun FuseSpinner(spinnerModel: SpinnerModel) {
    // Computed on every call, with null treated as 0, so the animation state is kept in both
    // branches.
    val progress by animateFloatAsState(
        targetValue = ((spinnerModel.progress ?: 0) / 100f),
        label = "spinner_animation",
    )
    // Null progress selects the indeterminate overload, which never reads the animated value.
    if (spinnerModel.progress == null) {
        CircularProgressIndicator(
            trackColor = MaterialTheme.colorScheme.outlineVariant,
        )
    } else {
        CircularProgressIndicator(
            progress = { progress },
            trackColor = MaterialTheme.colorScheme.outlineVariant,
        )
    }
}
