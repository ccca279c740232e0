/*
 * Cross-fades between a centered loading indicator and the caller's content, with isLoading
 * choosing which one is visible.
 */
package com.torsavex.android.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.torsavex.android.listingsearch.filters.view.LoadingIndicator

@Composable
fun ContentContainer(
    isLoading: Boolean,
    paddingValues: PaddingValues,
    modifier: Modifier = Modifier,
    loadingText: String? = null,
    content: @Composable (PaddingValues) -> Unit
) {
    // Both AnimatedVisibility children sit in one centered Box, so during a fade the outgoing and
    // incoming views overlap rather than stack.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Show loading indicator when loading
        AnimatedVisibility(
            visible = isLoading,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // loadingText may be null; it is passed straight through as the indicator's tag.
            LoadingIndicator(tag = loadingText)
        }

        // Show actual content when not loading
        AnimatedVisibility(
            visible = !isLoading,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Content wrapper

            Surface {
                // paddingValues is not applied here; it is only handed on to content, which must
                // use it itself.
                content(paddingValues)
            }
        }
    }
}
