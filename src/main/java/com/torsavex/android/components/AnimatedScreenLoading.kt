package com.torsavex.android.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torsavex.android.listingsearch.filters.view.Spinner

/**
 * A composable that shows loading state or the screen content in animated way.
 * This function is a wrapper around the [Spinner] composable.
 * To use it, just wrap your Screen's composable with it and provide the loading state.
 */
@Composable
fun AnimatedScreenLoading(
    isLoading: Boolean,
    paddingValues: PaddingValues,
    modifier: Modifier = Modifier,
    spinnerTestTag: String? = null,
    content: @Composable (PaddingValues) -> Unit,
) {
    // Box stacks both layers, so they crossfade in place rather than being laid out in sequence.
    Box(modifier = modifier) {
        AnimatedVisibility(
            visible = isLoading,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Spinner(testTag = spinnerTestTag)
        }
        // Visibility is the opposite of the spinner's, so only one is the target at a time; once
        // loading turns true, content leaves composition after fading out and loses its remembered
        // state.
        AnimatedVisibility(
            visible = !isLoading,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Surface {
                // Yes, the content of the screen is passed to visible composable directly.
                content(paddingValues)
            }
        }
    }
}
